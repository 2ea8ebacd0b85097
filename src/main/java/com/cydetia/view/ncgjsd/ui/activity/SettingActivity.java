/*
 * Runs the settings screen, which shows the local cache size and the app version and sends taps on
 * the about, agreement, logout, clear-cache, version and rating rows through onViewClicked.
 * Dependencies arrive in initAppComponent, which has to run before any handler uses the inherited
 * presenter. Clearing the cache and logging out each wait for confirmation in a CommonDialog. The
 * version check is a chain: the version row calls requestStoragePerm, a granted permission asks
 * the presenter for system info, and getUpdateInfoSuccess parses the reply and then either offers
 * an update dialog or reports that the app is current.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.cydetia.view.ncgjsd.BaseApplication;
import com.cydetia.view.ncgjsd.IxnoRioApp;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.DataCleanManager;
import com.cydetia.view.ncgjsd.common.utils.DialogUtil;
import com.cydetia.view.ncgjsd.common.utils.LogUtil;
import com.cydetia.view.ncgjsd.common.utils.NetWorkUtil;
import com.cydetia.view.ncgjsd.common.utils.PermissionsUtil;
import com.cydetia.view.ncgjsd.common.utils.SharedPreferencesUtils;
import com.cydetia.view.ncgjsd.common.utils.UpdateAPK;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerSettingComponent;
import com.cydetia.view.ncgjsd.di.module.SettingModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.SettingContract;
import com.cydetia.view.ncgjsd.mvp.presenters.SettingPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.ImgAndImgActivity;
import com.cydetia.view.ncgjsd.views.IconTextRow;
import com.cydetia.view.ncgjsd.views.dialog.CommonDialog;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.umeng.analytics.MobclickAgent;
import com.meldaza.webapi.mt.v1.retSysInfo;

import java.util.Set;

/**
 * 设置界面
 */

public class SettingActivity extends ImgAndImgActivity<SettingPresenter> implements SettingContract.View{


    @BindView(R.id.txt_About_Us)
    TextView mTxtAboutUs;
    @BindView(R.id.txt_User_Agreement)
    TextView mTxtUserAgreement;
    @BindView(R.id.ll_clear)
    IconTextRow mLLClear;
    @BindView(R.id.itrAppVersion)
    IconTextRow itrAppVersion;

    private static final String PICASSO_CACHE = "picasso-cache";

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initToolBar() {
        super.initToolBar();

    }

    @Override
    public void initData() {
        // After the base setup, sets the bar title, hides the right bar control, and fills the
        // cache and version rows. A failure while measuring the cache is only printed, so the
        // screen still opens.
        super.initData();
        setBarTitleContent("设置");
        setBarRightContentVisibility(View.GONE);

        try {
            initCacheData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The version shown here is a literal, and getUpdateInfoSuccess compares against the same
        // literal, so the two must change together.
        itrAppVersion.setSubText(getString(R.string.currentVersion) + "6.6.11");

    }

    @Override
    public void initAppComponent(AppComponent appComponent) {
        // Builds the settings component from the app-wide component plus a SettingModule wrapping
        // this view, then injects this activity. That supplies the presenter that logout and the
        // version check call later.
        DaggerSettingComponent.builder().appComponent(appComponent).settingModule(new SettingModule(this)).build().inject(this);
    }

    /**
     * One handler serves all six clickable ids. bundle stays null except for the agreement row,
     * which passes the page address to WebActivity under the key url.
     */
    @OnClick({R.id.txt_About_Us, R.id.txt_User_Agreement, R.id.txt_logout, R.id.ll_clear,R.id.itrAppVersion,R.id.tvScore})
    public void onViewClicked(View view) {
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.txt_About_Us:
                jumpActivity(AboutUsActivity.class);
                break;
            case R.id.txt_User_Agreement:
                bundle = new Bundle();
                bundle.putString("url", "http://app.example/h5/html/agreement/agreement_list.html");
                jumpActivity(WebActivity.class, bundle);
                break;
            case R.id.txt_logout:
                logout();
                break;
            case R.id.ll_clear:
                //清除缓存
                CommonDialog cd = new CommonDialog(this);
                // On confirm, clears the app caches through DataCleanManager and then measures
                // again, so the row's subtitle shows the new total. A failure while measuring is
                // only printed.
                cd.setCanCelable(false).setBtnOkText("清除")
                        .setTitleText("")
                        .setDescText("确定清理本地缓存数据?")
                        .setBtnClickListener(new CommonDialog.OnBtnClickListener() {
                            @Override
                            public void onOkClick() {
                                DataCleanManager.clearAllCache(getApplicationContext());
                                try {
                                    initCacheData();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        }).showDialog();
                break;

            case R.id.itrAppVersion://获取新版本
                // The update check starts only through requestStoragePerm, so it runs only once
                // write access to external storage is granted.
                requestStoragePerm();
                break;
            case R.id.tvScore://五星评价
                try {
                    // Opens this package's store listing through a market: URI. If no installed
                    // app can handle it, startActivity throws, and the catch shows a toast instead
                    // of crashing.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, "您的手机上没有安装Android应用市场", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 初始化缓存数据大小
     *
     * @throws Exception
     */
    private void initCacheData() throws Exception {
        // Exceptions from measuring are not caught here; both callers wrap this call in try/catch.
        String size = DataCleanManager.getTotalCacheSize(getApplicationContext());
        mLLClear.setSubText(size);

    }

    /**
     * 退出登录
     */
    private void logout() {
        // Asks for confirmation first. Only the OK path acts, and only when mUser is non-null;
        // otherwise confirming does nothing.
        CommonDialog cd = new CommonDialog(this);
        cd.setCanCelable(false).setBtnOkText("确定")
                .setBtnCancelText("取消")
                .setTitleText("")
                .setDescText("您确定要退出登录吗？")
                .setBtnClickListener(new CommonDialog.OnBtnClickListener() {
                    @Override
                    public void onOkClick() {

                        if (mUser != null) {
                            // Sets a new push alias for this device. The callback ignores the
                            // result, so logout continues whether or not the alias change
                            // succeeds.
                            JPushInterface.setAlias(SettingActivity.this, "removcAllAlias_IxnoRio", new TagAliasCallback() {
                                @Override
                                public void gotResult(int code, String alias, Set<String> tags) {
                                }
                            });
                            // Wipes the inherited cache, then overwrites the stored session: the
                            // user object becomes null, the token empty and the expiry 0.
                            mACache.clear();
                            SharedPreferencesUtils.getInstance(SettingActivity.this).setObject("user", null);
                            SharedPreferencesUtils.getInstance(SettingActivity.this).putString("userToken", "");
                            SharedPreferencesUtils.getInstance(SettingActivity.this).putLong("expire", 0);
                            // The presenter drops its subscriptions and shuts down its MQTT link
                            // before the screen closes, and BaseApplication's vCodeTime is reset
                            // to 0.
                            mPresenter.cancelSubscribe();
                            mPresenter.deinitMqtt();
                            BaseApplication.setvCodeTime(0);
                            //友盟统计账号退出
                            MobclickAgent.onProfileSignOff();
                            // finish removes this screen before InputPhoneActivity starts, so
                            // pressing back from there does not return to settings.
                            finish();
                            jumpActivity(InputPhoneActivity.class);

                        }
                    }

                    @Override
                    public void onCancelClick() {

                    }
                }).showDialog();

    }

    @Override
    public void jumpToActivity(Class c) {

    }

    /**
     * 获取版本信息失败
     */
    @Override
    public void getUpdateInfoFailure() {

    }

    /**
     * 获取版本信息成功
     *
     * @param updateInfo 版本信息
     */
    @Override
    public void getUpdateInfoSuccess(retSysInfo updateInfo) {
        // Turns the installed version into a number by dropping the dots: 6.6.11 becomes 6611.
        int nowVersionCode = Integer.valueOf("6.6.11".replace(".", ""));
        String version = updateInfo.getAppver();
        LogUtil.print(version);
        if (!AppUtil.isEmpty(version)) {
            // appver is read as comma-separated entries, with the second entry made of
            // colon-separated fields. For example, a,b:6.6.12:1 gives the entry b:6.6.12:1, so the
            // version is 6.6.12 and the flag is 1. Input with fewer pieces falls through with no
            // dialog and no toast.
            String[] strFn = version.split(",");
            if (strFn.length > 1) {
                String strAndorid = strFn[1];
                if (!AppUtil.isEmpty(strAndorid)) {
                    String[] strFnSec = strAndorid.split(":");
                    if (strFnSec.length > 2) {
                        String androidVersion = strFnSec[1];
                        String updateNeed = strFnSec[2];
                        // The remote version is reduced the same way: 6.6.12 becomes 6612, which
                        // is above 6611, so the update dialog opens. A segment holding any
                        // non-digit other than dots makes Integer.valueOf throw
                        // NumberFormatException.
                        int versionCode = Integer.valueOf(androidVersion.replace(".", ""));
                        if (nowVersionCode < versionCode) {
                            // Builds the update dialog from dialog_app_update. convertView puts
                            // the new version into the tip and wires the update button and the
                            // close icon.
                            NiceDialog.init()
                                    .setLayoutId(R.layout.dialog_app_update)
                                    .setConvertListener(new ViewConvertListener() {
                                        @Override
                                        public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                            ((TextView) holder.getView(R.id.tvUpdateTips)).setText(getString(R.string.apk_update_tips, androidVersion));

                                            final TextView updateContentView = (TextView) holder.getView(R.id.tvUpdateContent);
                                            final LinearLayout updateInfoView = (LinearLayout) holder.getView(R.id.llUpdateInfo);

                                            ((TextView) holder.getView(R.id.tvUpdateNow)).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // On Wi-Fi the download starts at once. Otherwise a
                                                    // warning dialog appears first: continuing downloads
                                                    // anyway, and choosing the old version calls dismiss
                                                    // on the update dialog itself.
                                                    if (NetWorkUtil.isWifi(SettingActivity.this)) {
                                                        new UpdateAPK(SettingActivity.this).getApkDwnload(androidVersion);
                                                    } else {
                                                        CommonDialog commonDialog = new CommonDialog(SettingActivity.this);
                                                        commonDialog.setTitleText(getString(R.string.hint));
                                                        commonDialog.setDescText(getString(R.string.no_wifi_update_tip));
                                                        commonDialog.setBtnOkText("继续更新");
                                                        commonDialog.setBtnCancelText("使用旧版");
                                                        commonDialog.setBtnClickListener(new CommonDialog.OnBtnClickListener() {
                                                            @Override
                                                            public void onOkClick() {
                                                                new UpdateAPK(SettingActivity.this).getApkDwnload(androidVersion);
                                                            }

                                                            @Override
                                                            public void onCancelClick() {
                                                                dialog.dismiss();
                                                            }
                                                        });
                                                        commonDialog.showDialog();
                                                    }
                                                }
                                            });
                                            ((ImageView) holder.getView(R.id.ivDialogClose)).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    //判断是不是强制更新
                                                    if ("1".equals(updateNeed)) {
                                                        if (NetWorkUtil.isWifi(SettingActivity.this)) {
                                                            finish();
                                                            IxnoRioApp.out();
                                                            android.os.Process.killProcess(android.os.Process.myPid());
                                                        } else {
                                                            dialog.dismiss();
                                                        }

                                                    } else {
                                                        dialog.dismiss();
                                                    }
                                                }
                                            });
                                        }
                                    })
                                    .setMargin(30)
                                    .setDimAmount(0.3f)
                                    .setOutCancel(false)
                                    .setAnimStyle(R.style.InOutAnimation)
                                    .show(getSupportFragmentManager());
                        } else {
                            // Reached only when the parse succeeded and the remote number is not
                            // above the local one, such as 6.6.11 or 6.6.10 against 6611.
                            toastMessage("当前已是最新版");
                        }

                    }
                }
            }
        }
    }

    /**
     * 请求外部存储授权
     */
    public void requestStoragePerm() {
        // Sorts the storage permission state into four outcomes. A first request and an earlier
        // denial both show the system request with code 0. Never-ask-again shows DialogUtil's
        // permission-manager dialog, labelled for storage. Only a permission that is already
        // granted goes on to fetch system info.
        new PermissionsUtil().
                requestPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionsUtil.PermissionRequestListener() {
                    @Override
                    public void onFirstRequestPermission() {
                        ActivityCompat.requestPermissions(SettingActivity.this,
                                PermissionsUtil.eternalStorage, 0);
                    }

                    @Override
                    public void onPermissionPreviouslyDeniedWithNeverAskAgain() {
                        DialogUtil.showPermissionManagerDialog(SettingActivity.this, "存储");
                    }

                    @Override
                    public void onPermissionGranted() {
                        mPresenter.getSysInfo();
                    }

                    @Override
                    public void onPermissionPreviousDenied() {
                        ActivityCompat.requestPermissions(SettingActivity.this,
                                PermissionsUtil.eternalStorage, 0);
                    }
                });
    }
}
