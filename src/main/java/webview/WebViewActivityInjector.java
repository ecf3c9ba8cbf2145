package webview;

import com.app.speedwallet.screens.authentication.webview.WebViewActivity;

/**
 * Injects the members of WebViewActivity; the activity component implements it.
 */
public interface WebViewActivityInjector {
    WebViewActivity injectWebViewActivity(WebViewActivity webViewActivity);
}
