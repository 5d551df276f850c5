// Stand-in for the Facebook Audience Network SDK (not served here): a blank banner that logs its
// request and loads nothing.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0); // no ad is ever loaded, so the banner takes no room
    }

    public void loadAd() {
        Log.i("FacebookAds", "banner requested: " + placementId);
    }

    public void destroy() {
        Log.i("FacebookAds", "banner destroyed: " + placementId);
    }
}
