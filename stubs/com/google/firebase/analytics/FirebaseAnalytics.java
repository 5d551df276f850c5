// Stand-in for Firebase Analytics (not served here): logs each user property instead of sending it.
package com.google.firebase.analytics;

import android.content.Context;
import android.util.Log;

public class FirebaseAnalytics {
    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics();
    }

    public void setUserProperty(String name, String value) {
        Log.i("FirebaseAnalytics", name + "=" + value);
    }
}
