// Stand-in for the Facebook Audience Network SDK (not served here): a load answers "loaded" on the
// main thread, as the real service would, and show() only logs.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded(InterstitialAd.this);
                }
            }
        });
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        Log.i("FacebookAds", "interstitial shown: " + placementId);
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
        }
        return true;
    }

    /** Drops the listener, so a load still on its way reports to no one. */
    public void destroy() {
        listener = null;
        loaded = false;
    }
}
