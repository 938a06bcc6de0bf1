/*
 * Writes debug messages to Logcat under the single tag "LogUtil".
 */
package com.zalvidor.commonlib.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "LogUtil";

    public static void print(String msg) {
        Log.d(TAG, msg);
    }
}
