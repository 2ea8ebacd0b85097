/*
 * Builds two dialogs with CommonDialog's chained setters: one names a permission, the other asks
 * for location. The confirm button of each opens this app's system details page through
 * openAppSettings. The context is captured as final so the click listener can still reach it after
 * the dialog is shown.
 */
package com.cydetia.view.ncgjsd.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.cydetia.view.ncgjsd.views.dialog.CommonDialog;

/**
 * Dialogs that send the user to the system settings when a permission can no longer be asked for.
 */
public class DialogUtil {

    /**
     * permissionName names the permission in the text, e.g. "相机" or "存储".
     */
    public static void showPermissionManagerDialog(final Context context, String permissionName) {
        new CommonDialog(context)
                .setTitleText("权限申请")
                .setDescText("请在设置-应用-权限中开启" + permissionName + "权限，以正常使用该功能")
                .setBtnOkText("去设置")
                .setBtnCancelText("取消")
                .setBtnClickListener(new CommonDialog.OnBtnClickListener() {
                    @Override
                    public void onOkClick() {
                        openAppSettings(context);
                    }

                    // Cancel takes no action here, so nothing changes in the settings.
                    @Override
                    public void onCancelClick() {
                    }
                })
                .showDialog();
    }

    /**
     * Follows the same steps as showPermissionManagerDialog but with fixed location text; confirm
     * opens the app's details page, not the system location-service switch.
     */
    public static void showLocServiceDialog(final Context context) {
        new CommonDialog(context)
                .setTitleText("定位权限")
                .setDescText("请在设置中开启定位服务及定位权限，以便查找附近的车辆和站点")
                .setBtnOkText("去设置")
                .setBtnCancelText("取消")
                .setBtnClickListener(new CommonDialog.OnBtnClickListener() {
                    @Override
                    public void onOkClick() {
                        openAppSettings(context);
                    }

                    @Override
                    public void onCancelClick() {
                    }
                })
                .showDialog();
    }

    /**
     * 打开本应用的系统设置页（权限在此开启）
     */
    private static void openAppSettings(Context context) {
        // A "package" URI built from this app's own package name points the settings action at
        // this app's page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK lets startActivity succeed when the context is not an Activity, such as an
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
