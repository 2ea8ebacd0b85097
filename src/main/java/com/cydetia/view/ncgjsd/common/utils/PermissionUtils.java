/*
 * Gives an Activity a permission checker backed by a PermissionFragment that is attached once and
 * found again by tag, then delegates each check to it.
 */
package com.cydetia.view.ncgjsd.common.utils;

import android.app.Activity;
import android.app.FragmentManager;

/**
 * Describe: 权限检测工具类
 */

public class PermissionUtils {
    private final String TAG = "PermissionsFragment";
    private PermissionFragment mPermissionsFragment;

    public PermissionUtils(Activity activity) {
        mPermissionsFragment = getRxPermissionsFragment(activity);
    }

    private PermissionFragment getRxPermissionsFragment(Activity activity) {
        PermissionFragment rxPermissionsFragment = findRxPermissionsFragment(activity);
        boolean isNewInstance = rxPermissionsFragment == null;
        if (isNewInstance) {
            rxPermissionsFragment = new PermissionFragment();
            FragmentManager fragmentManager = activity.getFragmentManager();
            fragmentManager
                    .beginTransaction()
                    .add(rxPermissionsFragment, TAG)
                    .commit();
            // Running pending transactions makes the fragment attached before the constructor
            // returns, so checkPermissions can use its context straight away.
            fragmentManager.executePendingTransactions();
        }
        return rxPermissionsFragment;
    }

    private PermissionFragment findRxPermissionsFragment(Activity activity) {
        return (PermissionFragment) activity.getFragmentManager().findFragmentByTag(TAG);
    }

    public  void checkPermission(CheckPermissionListener checkPermissionListener, String... permissions) {
        // The fragment keeps only the latest listener, so a second check started before the first
        // result arrives replaces the first listener.
        mPermissionsFragment.checkPermissions(checkPermissionListener, permissions);
    }
    public interface CheckPermissionListener{
        void onGranted(String[] permissions);

        void onRefused(String[] permissions);
    }
}
