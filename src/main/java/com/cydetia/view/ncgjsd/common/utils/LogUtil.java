package com.cydetia.view.ncgjsd.common.utils;

import android.util.Log;

/**
 * 日志输出. A null message is logged as "null" rather than making Log throw.
 */
public class LogUtil {

    private static final String TAG = "ncgjsd";

    public static void print(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void print(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
