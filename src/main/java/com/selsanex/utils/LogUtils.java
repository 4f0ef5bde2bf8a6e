/*
 * Sends debug messages to Logcat under one fixed tag, with the throwable's stack trace where one
 * is given.
 */
package com.selsanex.utils;

import android.util.Log;

/** Debug logging of the older screens. */
public final class LogUtils {

    private static final String TAG = "Selsanex";

    private LogUtils() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void d(String message, Throwable throwable) {
        Log.d(TAG, message, throwable);
    }
}
