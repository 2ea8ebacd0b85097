package com.cydetia.view.ncgjsd.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * The app's preferences. Objects are stored as their Gson JSON text, so get returns that text
 * and getObject turns it back into the object.
 */
public class SharedPreferencesUtils {

    public static final String FILE_NAME = "ncgjsd_config";

    private static SharedPreferencesUtils sInstance;

    private final SharedPreferences mSp;
    private final Gson mGson = new Gson();

    private SharedPreferencesUtils(Context context) {
        mSp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPreferencesUtils getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SharedPreferencesUtils(context);
        }
        return sInstance;
    }

    /**
     * "" when the key is absent.
     */
    public String get(String key) {
        return mSp.getString(key, "");
    }

    public void putString(String key, String value) {
        mSp.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return mSp.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        mSp.edit().putBoolean(key, value).apply();
    }

    public long getLong(String key) {
        return mSp.getLong(key, 0);
    }

    public void putLong(String key, long value) {
        mSp.edit().putLong(key, value).apply();
    }

    public int getInt(String key) {
        return mSp.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        mSp.edit().putInt(key, value).apply();
    }

    /**
     * Null when nothing is stored under key or the text is not valid JSON for cls.
     */
    public <T> T getObject(String key, Class<T> cls) {
        try {
            return mGson.fromJson(mSp.getString(key, null), cls);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A null object removes the key.
     */
    public void setObject(String key, Object object) {
        if (object == null) {
            mSp.edit().remove(key).apply();
        } else {
            mSp.edit().putString(key, mGson.toJson(object)).apply();
        }
    }
}
