/*
 * Reloads an interstitial after each close, so a fresh ad is ready for the next show; both
 * constructors only copy the ad object out of their activity.
 */
package app.messages.ui;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import plus.golden.wts.ListViewSup;
import plus.golden.wts.Main2Activity;

/**
 * When an interstitial closes, asks for the next one.
 */
public class InterstitialAdListener extends AdListener {
    public final InterstitialAd interstitialAd;

    public InterstitialAdListener(Main2Activity activity) {
        // The field is read once here, so the activity's interstitialAd must be set before this
        // listener is made.
        this.interstitialAd = activity.interstitialAd;
    }

    public InterstitialAdListener(ListViewSup activity) {
        this.interstitialAd = activity.interstitialAd;
    }

    @Override
    public void onAdClosed() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
