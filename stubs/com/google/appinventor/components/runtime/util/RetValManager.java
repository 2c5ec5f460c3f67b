/*
 * Stand-in for App Inventor's RetValManager, the channel that carries errors to the Companion. No
 * Companion is attached here, so an error goes to the log.
 */
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public final class RetValManager {
    private static final String LOG_TAG = "RetValManager";

    private RetValManager() {
    }

    public static void sendError(String error) {
        Log.e(LOG_TAG, String.valueOf(error));
    }
}
