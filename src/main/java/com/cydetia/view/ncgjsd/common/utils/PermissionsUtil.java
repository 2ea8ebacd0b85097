package com.cydetia.view.ncgjsd.common.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Tells the caller which of four situations a runtime permission is in, so it can ask, explain
 * or send the user to the settings. The request itself stays with the caller.
 */
public class PermissionsUtil {

    public static final String camera = Manifest.permission.CAMERA;
    public static final String[] location = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    public static final String[] eternalStorage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    // 记录某权限是否已经申请过，用来区分"从未申请"与"拒绝且不再询问"
    private static final String ASKED_PREFIX = "permissionAsked_";

    public static boolean isPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Calls exactly one listener method: granted; never asked before; denied before (the system
     * still shows its prompt); or denied with "never ask again".
     */
    public void requestPermission(Activity activity, String permission, PermissionRequestListener listener) {
        if (isPermission(activity, permission)) {
            listener.onPermissionGranted();
            return;
        }
        SharedPreferencesUtils sp = SharedPreferencesUtils.getInstance(activity);
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            listener.onPermissionPreviousDenied();
        } else if (!sp.getBoolean(ASKED_PREFIX + permission)) {
            sp.putBoolean(ASKED_PREFIX + permission, true);
            listener.onFirstRequestPermission();
        } else {
            listener.onPermissionPreviouslyDeniedWithNeverAskAgain();
        }
    }

    public interface PermissionRequestListener {
        void onFirstRequestPermission();

        void onPermissionPreviousDenied();

        void onPermissionPreviouslyDeniedWithNeverAskAgain();

        void onPermissionGranted();
    }
}
