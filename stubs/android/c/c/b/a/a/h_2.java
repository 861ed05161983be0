// Stand-in for the ad service's interstitial ad. No ad ever loads: a_5.a() answers false, so the
// app never shows one.
package c.c.b.a.a;

import android.content.Context;

public class h_2 {
    public final Ad a_5 = new Ad();
    public String adUnitId;
    public AdListener listener;

    public h_2(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    public static class Ad {
        /** Load: no ad ever comes. */
        public void a(Object request) {
        }

        /** Whether an ad has loaded. */
        public boolean a() {
            return false;
        }

        /** Show: there is nothing to show. */
        public void b() {
        }
    }
}
