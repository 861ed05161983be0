/*
 * Displays the privacy policy bundled in the app's assets in a WebView, with navigation inside it
 * handled by PolicyWebViewClient.
 */
package plus.golden.wts;

import android.support.v7.app.AppCompatActivity;

import android.os.Bundle;
import android.webkit.WebView;

import app.messages.ui.PolicyWebViewClient;

public class PolicyActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        WebView webView = (WebView)findViewById(R.id.PolicyView);
        String url = "file:///android_asset/PrivacyPolicy.html";
        webView.loadUrl(url);

        webView.setWebViewClient(new PolicyWebViewClient(this));}
}
