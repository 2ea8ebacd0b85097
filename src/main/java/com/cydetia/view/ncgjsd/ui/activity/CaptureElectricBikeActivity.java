/*
 * Runs a barcode scanning screen for renting an electric bike. The camera opens once the preview
 * surface exists, and each decoded text goes through handleDecode to dispatchResult, which gives
 * feedback and routes the scan by its parameters. Scans with bikeCode or jiqi_code go straight to
 * MainActivity, and any other text is passed to getBike. The presenter answers through the
 * contract callbacks: getBikeSuccess checks the returned list against mQr, getBikeInfoSuccess
 * checks the battery and requests an order, and rentBikeSuccess stores the rental. hasSurface and
 * mHandler are shared by the surface callbacks and the lifecycle methods, so onResume either opens
 * the camera directly or waits for surfaceCreated, and onPause drops the handler and closes the
 * camera.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.app.Service;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.IxnoRioApp;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.bean.BizAgreeBean;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.LogUtil;
import com.cydetia.view.ncgjsd.common.utils.ScanUtils;
import com.cydetia.view.ncgjsd.common.utils.SharedPreferencesUtils;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerCaptuerEletricComponent;
import com.cydetia.view.ncgjsd.di.module.CaptureEletricModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.CaptureElectricContract;
import com.cydetia.view.ncgjsd.mvp.presenters.CaptureElectricPresenter;
import com.cydetia.view.ncgjsd.qc.ViewfinderView;
import com.cydetia.view.ncgjsd.qc.camera.CameraManager;
import com.cydetia.view.ncgjsd.qc.decoding.CaptureActivityHandler;
import com.cydetia.view.ncgjsd.qc.decoding.InactivityTimer;
import com.cydetia.view.ncgjsd.ui.baseui.BaseCaptureActivity;
import com.cydetia.view.ncgjsd.views.LoadingDialog;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.meldaza.webapi.thirdparty.v1.RetGetBike;
import com.meldaza.webapi.thirdparty.v1.RetGetBikes;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyHireRequest;

import java.util.List;
import java.util.Map;
import java.util.Vector;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 描述：扫电单车
 */

public class CaptureElectricBikeActivity extends BaseCaptureActivity<CaptureElectricPresenter>
        implements CaptureElectricContract.View, SurfaceHolder.Callback {
    @BindView(R.id.viewfinder_view)
    ViewfinderView viewfinderView;
    @BindView(R.id.preview_view)
    SurfaceView surfaceView;
    @BindView(R.id.open_light_imageView)
    ImageView openLightImageView;
    @BindView(R.id.tv_capture_show_light_state)
    TextView tvCaptureShowLightState;
    @BindView(R.id.ll_capture_electric_bike_num)
    LinearLayout llCaptureElectricBikeNum;

    /**
     * Decode handler, built in initCamera only while this is null and quit and nulled in onPause,
     * so each resume gets a fresh one; getHandler and restartPreviewAfterDelay see null while
     * paused or after opening the camera failed.
     */
    CaptureActivityHandler mHandler;
    private CameraManager mCameraManager;
    /**
     * True from surfaceCreated until surfaceDestroyed; onResume reads it to choose between opening
     * the camera at once and waiting for the surface callback.
     */
    boolean hasSurface;
    /**
     * This and characterSet are set to null before the camera opens and are passed as they are to
     * the CaptureActivityHandler constructor.
     */
    Vector<BarcodeFormat> decodeFormats;
    String characterSet;
    InactivityTimer mInactivityTimer;
    MediaPlayer player;

    /**
     * Torch state used by the toggle in viewOnclick; onPause resets it to false after switching
     * the light off.
     */
    private boolean flash_mode;
    private LoadingDialog mLoadingDialog;
    /**
     * Value of the bikeCode parameter from the latest scan, possibly null or empty; getBikeSuccess
     * and getBikeInfoSuccess read it later, so they act on the most recent scan.
     */
    private String mQr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The keep-screen-on window flag stops the display from sleeping while the user aims at a
        // code.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initAppComponent(AppComponent component) {
        // Builds the screen's component from the app component and a module that wraps this view,
        // then injects the presenter and toast into this instance.
        DaggerCaptuerEletricComponent.builder().
                appComponent(component).
                captureEletricModule(new CaptureEletricModule(this)).
                build().
                inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_capture_electric_bike;
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
    }

    @Override
    public void bindViewOrData() {
        // hasSurface was just set to false, so this method always takes the else branch and
        // registers for surface callbacks, and the camera opens later in surfaceCreated.
        hasSurface = false;
        mInactivityTimer = new InactivityTimer(this);
        mCameraManager = CameraManager.init(getApplication());
        viewfinderView.setCameraManager(mCameraManager);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }

        decodeFormats = null;
        characterSet = null;
    }

    /**
     * Throws on a null holder; any exception from opening the driver or building the handler is
     * caught and ignored, which leaves mHandler null.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        if (null == surfaceHolder) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        try {
            mCameraManager.openDriver(surfaceHolder);
            if (mHandler == null) {
                mHandler = new CaptureActivityHandler(this, decodeFormats, characterSet);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The guard keeps a repeated surfaceCreated from opening the camera again while the
        // surface is already marked present.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // onPause does not clear hasSurface, so after a pause the surface may still exist and the
        // camera reopens here directly; otherwise surfaceCreated opens it once the surface is
        // ready.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }

        decodeFormats = null;
        characterSet = null;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    @Override
    public void handleDecode(Result rawResult, Bitmap barcode) {
        if (mInactivityTimer != null) {
            mInactivityTimer.onActivity();
        }
        playBeepSoundAndVibrate();
        dispatchResult(rawResult.getText());
    }

    private void playBeepSoundAndVibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        vibrator.vibrate(100);
    }

    private void dispatchResult(String result) {
        // Queues a restart_preview message 2000 ms ahead, so scanning resumes if this screen stays
        // open after routing.
        restartPreviewAfterDelay(2000L);
        // A new MediaPlayer is created for every scan and releases itself when the sound finishes.
        player = MediaPlayer.create(this, R.raw.ding);
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        if (!player.isPlaying()) {
            player.start();
        }
        LogUtil.print(result);
        rentElectricBike(result);
    }

    /**
     * The branches are checked in order. A non-empty bikeCode wins and finishes this screen.
     * Otherwise a non-empty jiqi_code opens MainActivity without finishing: with agree "msc" when
     * the stored bizAgree bean has an empty MSC, or with bikeId set to jiqi_code when it has one.
     * With neither parameter, the whole text goes to getBike. For example, an empty bikeCode,
     * jiqi_code "A1" and a set MSC open MainActivity with bikeId "A1".
     */
    private void rentElectricBike(String result) {
        Map<String, String> codeMap = ScanUtils.URLRequest(result);
        BizAgreeBean bizAgreeBean = SharedPreferencesUtils.getInstance(this).getObject("bizAgree",
                BizAgreeBean.class);
        mQr = codeMap.get("bikeCode");
        String jiqiCode = codeMap.get("jiqi_code");

        if (!AppUtil.isEmpty(mQr)) {
            Bundle bundle = new Bundle();
            bundle.putString("bikeId", mQr);
            bundle.putString("bikeType", "yj");
            jumpActivity(MainActivity.class, bundle);
            finish();
        } else if (!AppUtil.isEmpty(jiqiCode)) {
            if (AppUtil.isEmpty(bizAgreeBean.getMSC())) {
                Bundle bundle = new Bundle();
                bundle.putString("agree", "msc");
                jumpActivity(MainActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("bikeId", jiqiCode);
                jumpActivity(MainActivity.class, bundle);
            }
        } else {
            getBike(result);
        }
    }

    @Override
    protected void rentMopedBike(String userId, String bikeId, String latitude, String longitude) {
        mPresenter.rentMopedBike(userId, bikeId, latitude, longitude);
    }

    public void restartPreviewAfterDelay(long delayMS) {
        // Does nothing while mHandler is null, so no restart is queued while paused or after the
        // camera failed to open.
        if (mHandler != null) {
            mHandler.sendEmptyMessageDelayed(R.id.restart_preview, delayMS);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mHandler != null) {
            mHandler.quitSynchronously();
            mHandler = null;
        }
        mCameraManager.closeDriver();
        mCameraManager.offLight();
        flash_mode = false;
        if (!hasSurface) {
            surfaceView.getHolder().removeCallback(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCameraManager.offLight();
        mInactivityTimer.shutdown();
        mInactivityTimer = null;
    }

    @OnClick({R.id.back_view, R.id.open_light_imageView, R.id.ll_capture_electric_bike_num})
    public void viewOnclick(View v){
        switch (v.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.open_light_imageView:
                if (flash_mode) {
                    mCameraManager.offLight();
                    openLightImageView.setImageResource(R.mipmap.light_open);
                    tvCaptureShowLightState.setText("打开手电筒");
                    flash_mode = false;
                } else {
                    mCameraManager.openLight();
                    openLightImageView.setImageResource(R.mipmap.light_close);
                    tvCaptureShowLightState.setText("关闭手电筒");
                    flash_mode = true;
                }
                break;
            case R.id.ll_capture_electric_bike_num:
                jumpActivity(OpenLockByNumActivity.class);
                finish();
                break;
        }
    }

    @Override
    public Handler getHandler() {
        return mHandler;
    }

    @Override
    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    @Override
    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

    @Override
    public void getBikeInfoSuccess(RetGetBike retGetBike) {
        String bike = retGetBike.getBattery();
        if (!AppUtil.isEmpty(bike)) {
            int batteryLevel = Integer.parseInt(bike);
            if (batteryLevel <= 10) {
                toastMessage(R.string.not_enough_power);
            } else {
                mPresenter.getRetGetOrder(mQr, mQr, mIxnoRioApp.mLocation.getDescription() +
                        mIxnoRioApp.mLocation.getStreet() + mIxnoRioApp.mLocation.getStreetNum(),
                        IxnoRioApp.getLatLng().longitude + "," +
                                IxnoRioApp.getLatLng().latitude, bike);
            }

        }
    }

    @Override
    public void rentBikeSuccess(RetThirdPartyHireRequest retThirdPartyHireRequest) {
        SharedPreferencesUtils sharedPreferencesUtils = SharedPreferencesUtils.getInstance(this);
        sharedPreferencesUtils.putString("electricBikeCode", retThirdPartyHireRequest.getBikeId());
        sharedPreferencesUtils.putString("operId", retThirdPartyHireRequest.getOperId());
        sharedPreferencesUtils.putString("rideTrack", "");
        toastMessage(R.string.please_sure_battery);
        finish();
    }

    @Override
    public void getBikeSuccess(List<RetGetBikes.RetGetBikesDetail> retGetBikesDetails) {
        boolean state = false;
        for (RetGetBikes.RetGetBikesDetail bean : retGetBikesDetails) {
            if (bean.getDeviceId().equals(mQr)) {
                state = true;
                break;
            }
        }
        if (state) {
            mPresenter.getBikeInfo(mQr);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("hLockType", "6");
            bundle.putString("hintMessage", getString(R.string.rent_bike_failure));
            jumpActivity(ErrorPrompt.class, bundle);
        }
    }

    @Override
    public void successRentPileBike(String bizStatus) {
        if ("0".equals(bizStatus) ||
                "1003".equals(bizStatus)) {
            mUser.setBizStatus(bizStatus);
        } else {
            mUser.setBizStatus("1004");
        }
        setACacheUser(mUser);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 5000);
    }

    @Override
    public void hintMessage(int viewId) {

    }

    @Override
    public void hintMessage(String message) {

    }

    @Override
    public void openN2LockSuccess(String bizStatus) {
        if ("0".equals(bizStatus) ||
                "1003".equals(bizStatus)) {
            mUser.setBizStatus(bizStatus);
        } else {
            mUser.setBizStatus("1004");
        }
        setACacheUser(mUser);
        mLoadingDialog = new LoadingDialog(this, "全力开锁中..");
        if (null != mLoadingDialog) {
            mLoadingDialog.show();
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                    finish();
                }
            }
        }, 10000);
    }
}
