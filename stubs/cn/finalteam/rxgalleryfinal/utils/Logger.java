/** Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal.utils): its log. */
package cn.finalteam.rxgalleryfinal.utils;

import android.util.Log;

public class Logger {
    private static final String TAG = "RxGalleryFinal";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
