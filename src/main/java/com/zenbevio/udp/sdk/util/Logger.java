/*
 * Sends every SDK message to Android debug log.
 */
package com.zenbevio.udp.sdk.util;

import android.util.Log;

public class Logger {

    /**
     * Tests read logged messages back by this exact tag.
     */
    private static final String TAG = "UDP-SDK";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
