// Stand-in for the ad service's listener; the stand-in never loads an ad, so it is never told.
package c.c.b.a.a;

public class AdListener {

    public void onAdClosed() {
    }
}
