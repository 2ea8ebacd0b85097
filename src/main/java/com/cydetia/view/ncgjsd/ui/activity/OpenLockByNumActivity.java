/*
 * Screen for renting a bike by typing its number. When the code field reports a complete entry,
 * the number is kept in mBikeID and sent to the presenter, whose callbacks drive the rest.
 * getBikeInfoSuccess checks the battery level and requests an order with the rider's address and
 * coordinates. rentBikeSuccess stores the returned bike and operator ids and closes the screen,
 * and getBikeSuccess either re-requests info for a listed bike or opens an error screen. A
 * separate torch button toggles the flash through CameraManager on API 23 and up, or through the
 * legacy Camera otherwise, and onPause turns a lit torch off.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.content.Context;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.IxnoRioApp;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.SharedPreferencesUtils;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerOpenLockByNumComponent;
import com.cydetia.view.ncgjsd.di.module.OpenLockByNumModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.OpenLockByNumContract;
import com.cydetia.view.ncgjsd.mvp.presenters.OpenLockByNumPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.CommonActivity;
import com.cydetia.view.ncgjsd.views.VerificationCodeEditText;
import com.cydetia.view.ncgjsd.views.listenerimp.VerificationAction;
import com.meldaza.webapi.thirdparty.v1.RetGetBike;
import com.meldaza.webapi.thirdparty.v1.RetGetBikes;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyHireRequest;

import java.util.List;

import butterknife.OnClick;

/**
 * The presenter arrives in mPresenter through initAppComponent; the three view fields below are
 * filled by OpenLockByNumActivity_ViewBinding.
 */
public class OpenLockByNumActivity extends CommonActivity<OpenLockByNumPresenter> implements OpenLockByNumContract.View {

    Toolbar toolBar;

    VerificationCodeEditText vcetBikeNum;
    TextView tvOpenLockOpenLight;

    /**
     * Used only on API 23 and up; it is set in bindViewOrData, so lightSwitch must not take that
     * path before then.
     */
    private CameraManager mCameraManager;
    /**
     * Only the pre-23 path opens this; non-null means the camera is held in torch mode and must be
     * released when switching off.
     */
    private Camera mCamera = null;//获取相机
    /**
     * Inverted sense: true means the torch is off and the button offers to turn it on; false means
     * the torch is lit.
     */
    private boolean openLight = true;
    /**
     * Last fully entered bike number; getBikeSuccess compares device ids against it.
     */
    private String mBikeID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void hintMessage(int msg) {

    }

    @Override
    public void hintMessage(String msg) {
        // Messages that AppUtil.isEmpty rejects are not shown, so no blank toast appears.
        if (!AppUtil.isEmpty(msg))
            toastMessage(msg);
    }

    @Override
    public void initToolBar() {
        setSupportActionBar(toolBar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeAsUpIndicator(R.mipmap.ic_back_white);
        //设置返回导航键可用
        actionBar.setDisplayHomeAsUpEnabled(true);
        //是否显示标题
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's back arrow arrives as android.R.id.home and closes this screen.
        if (id == android.R.id.home) {

            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void bindViewOrData() {
        mCameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        vcetBikeNum.setOnVerificationCodeChangedListener(new VerificationAction.OnVerificationCodeChangedListener() {
            @Override
            public void onVerCodeChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onInputCompleted(CharSequence s) {
                // Stored before the request so a later getBikeSuccess callback can match device
                // ids against it.
                mBikeID = s.toString();
                mPresenter.getBikeInfo(mBikeID);
                AppUtil.hideSystemSofeKeyboard(OpenLockByNumActivity.this, vcetBikeNum);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_lock_by_num;
    }

    @Override
    public void initAppComponent(AppComponent appComponent) {
        // Builds the screen's component from the app component and a module bound to this view,
        // then injects the presenter and toast fields.
        DaggerOpenLockByNumComponent
                .builder()
                .appComponent(appComponent)
                .openLockByNumModule(new OpenLockByNumModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.tvOpenLockOpenLight)
    public void onViewClicked() {
        // The assignment inside the test flips openLight and branches on the new value: from true
        // it becomes false, the label switches to the close text and lightSwitch(false) turns the
        // torch on.
        if (openLight = !openLight) {
            tvOpenLockOpenLight.setText(getResources().getString(R.string.capture_open_light));
        } else {
            tvOpenLockOpenLight.setText(getResources().getString(R.string.capture_close_light));
        }
        lightSwitch(openLight);
    }

    /**
     * 闪光灯开关
     */
    private void lightSwitch(boolean isClose) {
        if (isClose) {
            if (isM()) {
                try {
                    // Camera id "0" is addressed directly; an exception while switching off is
                    // only printed and the flag is left as already set.
                    mCameraManager.setTorchMode("0", false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Stop preview and release, then null the field so the next switch-on opens the
                // camera again.
                if (null != mCamera) {
                    //关闭预览并释放资源
                    mCamera.stopPreview();
                    mCamera.release();
                    mCamera = null;
                }
            }
        } else {
            if (isM()) {
                try {
                    mCameraManager.setTorchMode("0", true);
                } catch (Exception e) {
                    e.printStackTrace();
                    // If the torch cannot be lit, flag and label fall back to the off state so the
                    // button matches the hardware.
                    openLight = true;
                    tvOpenLockOpenLight.setText(getResources().getString(R.string.capture_open_light));
                }
            } else {
                PackageManager pm = getPackageManager();
                FeatureInfo[] features = pm.getSystemAvailableFeatures();
                // Only when the system reports FEATURE_CAMERA_FLASH is the camera opened; without
                // it nothing changes here.
                for (FeatureInfo f : features) {
                    if (PackageManager.FEATURE_CAMERA_FLASH.equals(f.name)) {
                        if (null == mCamera) {
                            // An already open camera is reused so repeated switch-ons do not open
                            // it twice.
                            mCamera = Camera.open();
                        }
                        Camera.Parameters parameters = mCamera.getParameters();
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        mCamera.setParameters(parameters);
                        // Preview is started after setting torch mode and is stopped again by the
                        // off branch.
                        mCamera.startPreview();
                    }
                }
            }
        }
    }

    /**
     * 是否可用 CameraManager 的手电筒模式（API 23 及以上）
     */
    private boolean isM() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A lit torch is switched off and flag and label reset, so the screen shows the off state
        // when it resumes.
        if (!openLight) {
            lightSwitch(true);
            openLight = true;
            tvOpenLockOpenLight.setText(getResources().getString(R.string.capture_open_light));
        }//关闭闪光灯
        AppUtil.hideSystemSofeKeyboard(this, vcetBikeNum);
    }

    @Override
    public void getBikeInfoSuccess(RetGetBike message) {
        String battery = message.getBattery();

        // Battery arrives as text; an empty value skips both branches, so neither a toast nor an
        // order follows.
        if (!AppUtil.isEmpty(battery)) {
            int bat = Integer.parseInt(battery);
            // Ten or below is refused: "10" shows not_enough_power, while "11" goes on to request
            // the order.
            if (bat <= 10) {
                toastMessage(R.string.not_enough_power);
            } else {
                // The bike code fills both first arguments; the address joins description, street
                // and street number, and the position is sent as "longitude,latitude".
                mPresenter.getRetGetOrder(message.getCode(), message.getCode(), mIxnoRioApp.mLocation.getDescription() + mIxnoRioApp.mLocation.getStreet()
                        + mIxnoRioApp.mLocation.getStreetNum(), IxnoRioApp.getLatLng().longitude + "," + IxnoRioApp.getLatLng().latitude, battery);
            }
        }
    }


    @Override
    public void rentBikeSuccess(RetThirdPartyHireRequest message) {
        // Saves the rented bike id and operator id under fixed keys and clears any stored ride
        // track before closing.
        SharedPreferencesUtils.getInstance(this).putString("electricBikeCode", message.getBikeId());
        SharedPreferencesUtils.getInstance(this).putString("operId", message.getOperId());
        SharedPreferencesUtils.getInstance(this).putString("rideTrack", "");
        toastMessage(R.string.please_sure_battery);
        this.finish();
    }


    @Override
    public void getBikeSuccess(List<RetGetBikes.RetGetBikesDetail> bikesList) {
        // Only a bike whose device id equals the typed number leads on to getBikeInfo; the first
        // match ends the scan.
        for (RetGetBikes.RetGetBikesDetail bikes : bikesList) {
            if (bikes.getDeviceId().equals(mBikeID)) {
                mPresenter.getBikeInfo(mBikeID);
                return;
            }
        }

        // No match, including an empty list, opens ErrorPrompt with lock type "6" and the
        // rent-failure message.
        Bundle bundle = new Bundle();
        bundle.putString("hLockType", "6");
        bundle.putString("hintMessage", getString(R.string.rent_bike_failure));
        jumpActivity(ErrorPrompt.class, bundle);
    }
}
