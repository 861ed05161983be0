package app.messages.ui;

import c.c.b.a.a.AdListener;
import c.c.b.a.a.c_2;
import c.c.b.a.a.h_2;

import plus.golden.wts.ListViewSup;
import plus.golden.wts.Main2Activity;

/**
 * When an interstitial closes, asks for the next one.
 */
public class InterstitialAdListener extends AdListener {
    public final h_2 interstitialAd;

    public InterstitialAdListener(Main2Activity activity) {
        this.interstitialAd = activity.interstitialAd;
    }

    public InterstitialAdListener(ListViewSup activity) {
        this.interstitialAd = activity.interstitialAd;
    }

    @Override
    public void onAdClosed() {
        interstitialAd.a_5.a(new c_2.a_2().a().a);
    }
}
