/*
 * Holds app-wide static values: request codes that callbacks compare against response_code, a base
 * API address, device identifiers, and two helpers that query Android system services for
 * connectivity and the telephony device ID.
 */
package com.lanvanor.KSRTCKarnataka;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class Constant {
    public static String SENDER_ID = "YOUR_GCM_SENDER_ID";
    public static int CODE_GET_POST = 1;
    public static int CODE_CANTACT = 2;
    public static int CODE_UNFAV = 3;
    public static int CODE_GET_REGISTATION = 4;
    public static int CODE_LOGOUT = 5;
    public static int CODE_NOTIFICATION = 7;
    public static int CODE_EXIT= 8;
    public static int CODE_RATE= 9;
    public static int CODE_GET_RETRY= 10;
    public static int CODE_GET_PARSE= 11;

    public static String Base_URL = "http://api.example/all_sport_live/api/api.php";


    public static String DeviceTocken = "";
    public static String GCM_ID = "";
    /**
     * Returns true only when an active network exists and is connected or connecting; with no
     * active network it returns false.
     */
    public static boolean isOnline(Context c) {
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * Also caches the ID in the static DeviceTocken, so later reads of that field see the last
     * value fetched.
     */
    public static String getDeviceId(Context context) {

        TelephonyManager TelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        DeviceTocken = TelephonyMgr.getDeviceId();

        return DeviceTocken;
    }


}
