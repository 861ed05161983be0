package app.messages.ui;

import android.webkit.WebView;

import plus.golden.wts.DownWt;

/**
 * Keeps links inside the WebView, and shows the bundled 404 page when a page fails to load.
 */
public class DownWebViewClient extends PolicyWebViewClient {

    public DownWebViewClient(DownWt activity) {
        super(activity);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        view.loadUrl("file:///android_asset/404.html");
    }
}
