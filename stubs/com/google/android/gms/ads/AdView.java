// Stand-in for Google Mobile Ads (not served here): a blank banner that logs what it is asked to
// do and loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0); // no ad is ever loaded, so the banner takes no room
    }

    public void loadAd(AdRequest adRequest) {
        Log.i("AdMob", "banner requested");
    }

    public void pause() {
        Log.i("AdMob", "banner paused");
    }

    public void resume() {
        Log.i("AdMob", "banner resumed");
    }

    public void destroy() {
        Log.i("AdMob", "banner destroyed");
    }
}
