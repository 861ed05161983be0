// Stand-in for the ad service's start-up call. The ad service is not rebuilt here: nothing starts.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String appId) {
    }
}
