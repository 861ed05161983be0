// Stand-in for the ad service's banner sizes; SMART_BANNER is the one the app asks for.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}
