/*
 * Callback that dialogs use to report a button press, keyed by a response code.
 */
package com.lanvanor.KSRTCKarnataka;

public interface AdapterCallback {
    void onMethodCallback(String response, int response_code,int pos);

}
