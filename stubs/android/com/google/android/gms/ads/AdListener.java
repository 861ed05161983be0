// Stand-in for the ad service's listener; the stand-in never loads an ad, so it is never told.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
