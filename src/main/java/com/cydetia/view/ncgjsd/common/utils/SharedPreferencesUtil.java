package com.cydetia.view.ncgjsd.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static string access to the app's preferences file, the same file SharedPreferencesUtils uses,
 * so a string written by one is read by the other under the same key.
 */
public class SharedPreferencesUtil {

    public static void put(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).apply();
    }

    /**
     * Null when the key is absent.
     */
    public static String get(Context context, String key) {
        return getSp(context).getString(key, null);
    }

    public static boolean contains(Context context, String key) {
        return getSp(context).contains(key);
    }

    public static void delete(Context context, String key) {
        getSp(context).edit().remove(key).apply();
    }

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(SharedPreferencesUtils.FILE_NAME, Context.MODE_PRIVATE);
    }
}
