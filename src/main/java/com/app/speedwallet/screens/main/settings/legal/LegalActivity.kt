/*
 * Shows the legal links screen. Each of its two rows hides the keyboard and opens WebViewActivity
 * with a FROM tag and a URL in the extras, and the web view screen uses these to load the page.
 * onCreate sets the content, then setupToolbar wires back navigation and also sets up the link
 * rows.
 */
package com.app.speedwallet.screens.main.settings.legal

import android.os.Bundle
import com.app.speedwallet.databinding.ActivityLegalBinding
import com.app.speedwallet.extension.getRootView
import com.app.speedwallet.extension.launchActivity
import com.app.speedwallet.extension.setOnDebounceClickListener
import com.app.speedwallet.extension.setupToolbar
import com.app.speedwallet.screens.authentication.webview.WebViewActivity
import dagger.hilt.android.AndroidEntryPoint
import app.util.ViewFeedback

@AndroidEntryPoint
class LegalActivity : Hilt_LegalActivity() {
    private val binding by lazy { ActivityLegalBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupToolbar()
    }

    private fun setupToolbar() {
        binding.toolbarLegal.setupToolbar(
            activity = this,
            navigationClickListener = {
                onBackPressedDispatcher.onBackPressed()
            }
        )

        // The link listeners are attached only through this call, so the rows do nothing if it is
        // removed.
        setupLinkClicks()
    }

    private fun setupLinkClicks() {
        binding.cclPrivacyPolicy.setOnDebounceClickListener {
            // Hides the keyboard so it does not stay open over the web view that opens next.
            ViewFeedback.hideKeyboard(getRootView())
            launchActivity(WebViewActivity::class.java) {
                // The FROM and URL keys must match the extra names WebViewActivity reads;
                // PRIVACY_POLICY tags which page is being opened.
                putString("FROM", "PRIVACY_POLICY")
                putString("URL", "https://www.wallet.example/privacy-policy/")
            }
        }

        binding.cclTermsCondition.setOnDebounceClickListener {
            ViewFeedback.hideKeyboard(getRootView())
            launchActivity(WebViewActivity::class.java) {
                // Same extras as the privacy row, with TERMS_CONDITION as the tag so the web view
                // can tell the two pages apart.
                putString("FROM", "TERMS_CONDITION")
                putString("URL", "https://www.wallet.example/terms-of-use/")
            }
        }
    }
}
