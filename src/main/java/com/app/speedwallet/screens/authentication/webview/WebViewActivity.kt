/*
 * Shows a web page in a WebView with a title chosen from the intent. Navigation to the two known
 * hosts stays inside the view, and any other link opens in the external browser. readIntentExtras
 * stores the URL and title, configureWebView installs the settings and both clients, and loadUrl
 * runs only from onScreenVisibilityChanged. The URL must therefore already be read when the screen
 * becomes visible, or the fallback address loads. Back presses step through WebView history and
 * finish the activity once there is none, while ChromeClient drives a loading indicator from page
 * progress and logs console messages.
 */
package com.app.speedwallet.screens.authentication.webview

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import com.app.speedwallet.R
import com.app.speedwallet.databinding.ActivityWebViewBinding
import com.app.speedwallet.extension.callWebBrowser
import com.app.speedwallet.extension.getExtraString
import com.app.speedwallet.extension.setupToolbar
import com.app.speedwallet.screens.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import loading.LoadingIndicator
import logging.Logger
import device.DeviceChecker

@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity() {
    private val binding: ActivityWebViewBinding by lazy {
        ActivityWebViewBinding.inflate(layoutInflater)
    }

    /**
     * Filled from the intent's URL extra and may be null. In that case the fallback in
     * onScreenVisibilityChanged is loaded.
     */
    private var url: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        binding.lifecycleOwner = this
        binding.activity = this

        setupViews()
    }

    override fun onDestroy() {
        clearUrl()
        super.onDestroy()
    }

    // region - setup
    private fun setupViews() {
        readIntentExtras()

        binding.toolbarWebview.setupToolbar(
            this,
            navigationClickListener = { onBackPressedDispatcher.onBackPressed() }
        )

        // The toolbar's navigation click goes through onBackPressedDispatcher to this callback, so
        // the toolbar arrow and system back share the same history-aware behaviour.
        registerBackCallback()
        configureWebView()
    }
    // endregion

    // region - intent extras
    fun readIntentExtras() {
        intent?.also {
            val from = it.getExtraString("FROM")
            // A missing or unrecognised FROM value leaves the title blank.
            binding.titleText.text =
                when (from) {
                    "TERMS_CONDITION" -> resources.getString(R.string.settings_view_terms_condition)
                    "PRIVACY_POLICY" -> resources.getString(R.string.settings_view_privacy_policy)
                    else -> ""
                }

            url = it.getExtraString("URL")
        }
    }
    // endregion

    // region - web view
    private fun registerBackCallback() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Each press undoes one in-view navigation, and only an empty history closes
                    // the screen.
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack()
                    } else {
                        finish()
                    }
                }
            }
        )
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun configureWebView() {
        // Remote inspection of page contents is turned on only when DeviceChecker reports a
        // debuggable build.
        WebView.setWebContentsDebuggingEnabled(DeviceChecker.isDebuggable())
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        // Pages are always fetched from the network instead of the HTTP cache.
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        binding.webView.settings.useWideViewPort = true

        binding.webView.webChromeClient = ChromeClient(this, getLoadingIndicator())
        binding.webView.webViewClient = LinkInterceptClient(this)
    }

    companion object {
        /**
         * These are compared exactly against Uri.host, so a host without the www prefix counts as
         * external.
         */
        const val WEBSITE_HOST = "www.web-home.example"
        const val APP_HOST = "www.app-home.example"
    }

    class LinkInterceptClient(private val activity: BaseActivity) :
        WebViewClient() {
        // Links to hosts other than the app's own open in the external browser
        private fun openExternalLink(uri: Uri?): Boolean {
            return uri?.let {
                if (it.host != WEBSITE_HOST && it.host != APP_HOST) {
                    activity.callWebBrowser(it)
                    // This non-local return leaves openExternalLink directly, skipping the false
                    // below.
                    return true
                }
                false
            } ?: false
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean =
            openExternalLink(request?.url)
    }

    class ChromeClient(
        private val activity: BaseActivity,
        private val progressCallback: LoadingIndicator?
    ) : WebChromeClient() {
        override fun onProgressChanged(
            view: WebView,
            newProgress: Int
        ) {
            when {
                // Every progress update below 100 calls show again, and exactly 100 hides the
                // indicator. Any other value does nothing.
                newProgress < 100 -> {
                    progressCallback?.show(activity)
                }
                newProgress == 100 -> {
                    progressCallback?.hide(activity)
                }
            }
        }

        override fun onConsoleMessage(message: ConsoleMessage): Boolean {
            Logger.log(
                "Message: ${message.message()}\nLine: ${message.lineNumber()}\nOf: ${message.sourceId()}"
            )
            // Returning true marks the message as handled by this client.
            return true
        }
    }
    // endregion

    // region - helper
    private fun clearUrl() {
        url = null
    }

    override fun onScreenVisibilityChanged(isVisible: Boolean) {
        super.onScreenVisibilityChanged(isVisible)

        if (isVisible) {
            // This runs on every change to visible, not only the first, so coming back to the
            // screen reloads the page from the stored URL.
            binding.webView.loadUrl(url ?: "www.app-home.example")
        }
    }
    // endregion
}
