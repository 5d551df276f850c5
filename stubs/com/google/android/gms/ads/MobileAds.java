// Stand-in for Google Mobile Ads (not served here): no network, no real ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
        Log.i("AdMob", "initialized: " + applicationCode);
    }
}
