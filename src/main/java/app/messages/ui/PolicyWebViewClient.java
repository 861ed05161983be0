package app.messages.ui;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps every link inside the WebView instead of handing it to a browser.
 */
public class PolicyWebViewClient extends WebViewClient {
    public final Activity activity;

    public PolicyWebViewClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
