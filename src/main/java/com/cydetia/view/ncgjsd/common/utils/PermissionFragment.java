/*
 * Runs a runtime permission request inside a retained, headless fragment and reports the outcome
 * to one CheckPermissionListener. checkPermissions joins every permission not yet granted into an
 * '@'-separated string; if none remain it calls onGranted at once, otherwise it asks the system,
 * and onRequestPermissionsResult later splits the refused ones back out and calls onRefused or
 * onGranted.
 */
package com.cydetia.view.ncgjsd.common.utils;

import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

public class PermissionFragment extends Fragment {
    private final static int PERMISSION_REQUEST_CODE = 0X00000001;
    PermissionUtils.CheckPermissionListener checkPermissionListener;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the stored listener across configuration changes while the
        // system dialog is open.
        setRetainInstance(true);
    }

    protected void checkPermissions(PermissionUtils.CheckPermissionListener checkPermissionListener, String...
            permissions) {

        // Example: requesting CAMERA and ACCESS_FINE_LOCATION with only CAMERA granted builds the
        // location name followed by '@'; split drops the trailing empty piece, leaving a
        // one-element array.
        String permissionsNeedToRequest = "";

        this.checkPermissionListener = checkPermissionListener;
        for (int i = 0; i < permissions.length; i++) {
            // 检查权限是否已经有了
            if (ContextCompat.checkSelfPermission(getContext(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                // 没有权限则拼接到待申请的字符串中
                permissionsNeedToRequest = permissionsNeedToRequest + permissions[i] + "@";
            }
            if (i == permissions.length - 1 || !TextUtils.isEmpty(permissionsNeedToRequest)) {
                permissionsNeedToRequest = permissionsNeedToRequest.substring(0, permissionsNeedToRequest.length());
            } else {
                continue;
            }
        }
        //  检查权限已经获取
        if (TextUtils.isEmpty(permissionsNeedToRequest)) {
            // With nothing missing, no dialog is shown and the listener gets the caller's original
            // array.
            this.checkPermissionListener.onGranted(permissions);
            onDestroy();
            return;
        }
        // 申请还没有获取的权限
        requestPermissions(permissionsNeedToRequest.split("@"), PERMISSION_REQUEST_CODE);
    }

    /**
     * 处理权限申请结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissionsNeedToRequest, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissionsNeedToRequest, grantResults);
        // Results for other request codes, or an empty result array, produce no listener call.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0) {
            //  检查权限已经获取
            String permissions = "";
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    permissions += permissionsNeedToRequest[i] + "@";
                }
                if (i == grantResults.length - 1 || !TextUtils.isEmpty(permissions)) {
                    permissions = permissions.substring(0, permissions.length());
                } else {
                    continue;
                }
            }
            if (checkPermissionListener != null) {
                if (TextUtils.isEmpty(permissions)) {
                    // onGranted here receives only the permissions that were actually requested,
                    // not the full list passed to checkPermissions.
                    checkPermissionListener.onGranted(permissionsNeedToRequest);
                } else {
                    checkPermissionListener.onRefused(permissions.split("@"));
                }
            }
            onDestroy();
        }
    }
}
