/*
 * Checks two Constant helpers under Robolectric: isOnline follows the active network of the shadow
 * ConnectivityManager, and getDeviceId returns the id set on the shadow TelephonyManager.
 */
package com.lanvanor.KSRTCKarnataka;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConstantTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void isOnlineFollowsTheActiveNetwork() {
        assertTrue(Constant.isOnline(context));
        // Clearing the active network info is what turns isOnline from true to false.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFalse(Constant.isOnline(context));
    }

    @Test
    public void getDeviceIdKeepsTheTelephonyId() {
        shadowOf(context.getSystemService(TelephonyManager.class)).setDeviceId("356938035643809");
        assertEquals("356938035643809", Constant.getDeviceId(context));
        // getDeviceId also keeps the id in the static DeviceTocken, so later reads see the same
        // value.
        assertEquals("356938035643809", Constant.DeviceTocken);
    }
}
