/*
 * Shows a web page in a WebView: a remote page when a network connection is active, or the bundled
 * 404.html asset otherwise. The back key walks back through the WebView's history and closes the
 * activity once no earlier page is left.
 */
package plus.golden.wts;

import android.support.v7.app.AppCompatActivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import app.messages.ui.DownWebViewClient;

public class DownWt extends AppCompatActivity {

    public void onCreate(Bundle savedInstanceState) {
        // استدعاء الأب
        super.onCreate(savedInstanceState);
        setContentView(R.layout.down_wt);
        // ربط عنصر WebView
        WebView webView = findViewById(R.id.DownView);
        // Passing true clears the disk files too, so the remote page is fetched again on each
        // creation instead of coming from an earlier visit.
        webView.clearCache(true); // مسح ذاكرة التخزين المؤقت

        // التحقق من وجود اتصال بالإنترنت
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo, meaning no active network, counts as offline, as does a network that
        // exists but is not connected.
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();

        if (isConnected) {
            // إذا كان هناك اتصال بالإنترنت، قم بتحميل الرابط
            webView.loadUrl("https://api.updates.example/plus.golden.wts.html");
            // The custom client is attached only on the online path; the offline asset page keeps
            // the default WebView handling.
            webView.setWebViewClient(new DownWebViewClient(this));
        } else {
            // إذا لم يكن هناك اتصال، قم بتحميل صفحة HTML محلية
            webView.loadUrl("file:///android_asset/404.html");
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        WebView webView = findViewById(R.id.DownView);
        // Only the key-down event of the back key is consumed here; any other key, and the back
        // key's up event, goes to the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    } else {
                        finish();
                        return true;}

            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
