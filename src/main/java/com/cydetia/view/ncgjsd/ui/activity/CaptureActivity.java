/*
 * Scans bike QR codes with the camera and starts a rental or unlock from the result. The camera
 * opens only once a preview surface exists: bindViewOrData and onResume either open it straight
 * away or register this activity as the SurfaceHolder callback, so that surfaceCreated does it.
 * onPause closes the camera and drops the decode handler, so the next resume rebuilds both. Each
 * decoded result from handleDecode may vibrate, plays a sound, schedules a preview restart and
 * passes the text to the inherited getBike. Presenter callbacks then save a normalized business
 * status on the cached user and close the activity after a delay.
 */
package com.cydetia.view.ncgjsd.ui.activity;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.bean.BizAgreeBean;
import com.cydetia.view.ncgjsd.common.utils.LogUtil;
import com.cydetia.view.ncgjsd.common.utils.SharedPreferencesUtils;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerCaptureComponent;
import com.cydetia.view.ncgjsd.di.module.CaptureModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.CaptureContract;
import com.cydetia.view.ncgjsd.mvp.presenters.CapturePresenter;
import com.cydetia.view.ncgjsd.qc.ViewfinderView;
import com.cydetia.view.ncgjsd.qc.camera.CameraManager;
import com.cydetia.view.ncgjsd.qc.decoding.CaptureActivityHandler;
import com.cydetia.view.ncgjsd.qc.decoding.InactivityTimer;
import com.cydetia.view.ncgjsd.ui.baseui.BaseCaptureActivity;
import com.cydetia.view.ncgjsd.views.LoadingDialog;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.Vector;

import javax.inject.Inject;

public class CaptureActivity extends BaseCaptureActivity<CapturePresenter>
        implements SurfaceHolder.Callback,CaptureContract.View{
    CaptureActivityHandler mHandler;
    /**
     * True while the preview surface exists; decides whether the camera can open now or must wait
     * for surfaceCreated.
     */
    boolean hasSurface;
    /**
     * decodeFormats and characterSet are only ever set to null here, so the decode handler is
     * always built with null values.
     */
    Vector<BarcodeFormat> decodeFormats;
    String characterSet;
    InactivityTimer mInactivityTimer;
    MediaPlayer player;
    CameraManager cameraManager;
    ImageView openLightImageView;
    /**
     * Tracks the torch so the toggle knows which way to switch; reset in onPause because the light
     * is turned off there.
     */
    boolean flash_mode = false;
    SurfaceView surfaceView;
    ViewfinderView viewfinderView;
    RelativeLayout leftLayout;
    RelativeLayout light;
    TextView tvCaptureShowLightState;
    private LoadingDialog mLoadingDialog;

    private String mQr;
    @Inject
    protected CapturePresenter mPresenter;
    private String mCaptureType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 保持Activity处于唤醒状态
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // After a pause the surface may still exist, in which case surfaceCreated will not fire
        // again and the camera must be opened here.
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
    public void initAppComponent(AppComponent appComponent) {
        DaggerCaptureComponent.builder()
                .appComponent(appComponent)
                .captureModule(new CaptureModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void bindViewOrData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mCaptureType = bundle.getString("captureType");
        }

        // hasSurface was just set false, so this always takes the callback branch and the camera
        // opens from surfaceCreated.
        hasSurface = false;
        mInactivityTimer = new InactivityTimer(this);
        cameraManager = CameraManager.init(this.getApplication());
        viewfinderView.setCameraManager(cameraManager);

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

    @Override
    public void hintMessage(int resId){

    }

    @Override
    public void hintMessage(String message) {
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        try {
            // The handler is created only after the driver opens. Exceptions here are caught and
            // ignored, so if openDriver throws, mHandler stays null and restartPreviewAfterDelay
            // has nothing to act on.
            cameraManager.openDriver(surfaceHolder);
            // An existing handler is reused, so repeated calls do not create a second one.
            if (mHandler == null) {
                mHandler = new CaptureActivityHandler(this, decodeFormats,
                        characterSet);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The guard keeps a second surfaceCreated from reopening the camera while it is already
        // open.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Only the flag changes here; the camera itself is closed in onPause.
        hasSurface = false;
    }

    /**
     * 重写回调接口
     */
    @Override
    public void handleDecode(Result rawResult, Bitmap barcode) {
        if (mInactivityTimer != null) {
            mInactivityTimer.onActivity();
        }
        // The device vibrates only when a bitmap accompanies the result.
        boolean fromLiveScan = barcode != null;
        if (fromLiveScan) {
            playBeepSoundAndVibrate();
        }
        String resultString = rawResult.getText();
        dispatchResult(resultString);
    }

    //处理扫码结果
    private void dispatchResult(String qr) {
        BizAgreeBean bizAgree = SharedPreferencesUtils.getInstance(this).getObject("bizAgree", BizAgreeBean.class);
        LogUtil.print("dispatchResult" + qr);
        // Preview decoding resumes 2000 ms later through a restart_preview message, but only if
        // the handler exists.
        restartPreviewAfterDelay(2000);
        // A new player is created for each result and releases itself when the sound completes.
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
        // The rental flow continues in the inherited getBike with the raw QR text.
        getBike(qr);
    }

    @Override
    protected void rentMopedBike(String systemNo, String bikeLongitude, String bikeLatitude, String qr) {
        mPresenter.rentMopedBike(systemNo, bikeLongitude, bikeLatitude, qr);
    }

    @Override
    public void successRentPileBike(String biz_status) {

        // Status "0" and "1003" are kept; anything else, including null, becomes "1004". For
        // example, "2001" is saved as "1004".
        if ("0".equals(biz_status) || "1003".equals(biz_status)) {
            mUser.setBizStatus(biz_status);
        } else {
            mUser.setBizStatus("1004");
        }
        // The user is cached before the delayed finish is scheduled.
        setACacheUser(mUser);

        // Closes the scanner 5 s after success.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 5000);
    }

    @Override
    public void openN2LockSuccess(String biz_status) {
        if ("0".equals(biz_status) || "1003".equals(biz_status)) {
            mUser.setBizStatus(biz_status);
        } else {
            mUser.setBizStatus("1004");
        }
        setACacheUser(mUser);

        mLoadingDialog = new LoadingDialog(this, "全力开锁中..");
        if (mLoadingDialog != null) {
            mLoadingDialog.show();
        }

        // After 10 s the dialog is dismissed and the activity finished, but only if the dialog is
        // still showing; if it was closed earlier, this runnable does not finish the activity.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                    finish();
                }
            }
        }, 10000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The handler is stopped and dropped, so initCamera builds a fresh one on the next resume.
        if (mHandler != null) {
            mHandler.quitSynchronously();
            mHandler = null;
        }
        cameraManager.closeDriver();
        cameraManager.offLight();
        flash_mode = false;
        // The callback is removed only when no surface exists; otherwise onResume opens the camera
        // directly without it.
        if (!hasSurface) {
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            surfaceHolder.removeCallback(this);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        cameraManager.offLight();
        // After shutdown the timer is nulled, and handleDecode checks for null before using it.
        mInactivityTimer.shutdown();
        cameraManager.offLight();
        mInactivityTimer = null;
    }

    public void viewOnclick(View view) {
        switch (view.getId()) {
            case R.id.leftLayout:
                finish();
                break;
            case R.id.open_light_imageView:

                // The icon and label are set to the action the next tap will take.
                if (flash_mode == false) {
                    cameraManager.openLight();
                    openLightImageView.setImageResource(R.mipmap.light_close);
                    tvCaptureShowLightState.setText("关闭手电筒");
                    flash_mode = true;
                } else {
                    cameraManager.offLight();
                    openLightImageView.setImageResource(R.mipmap.light_open);
                    tvCaptureShowLightState.setText("打开手电筒");
                    flash_mode = false;
                }

                break;
            default:
                break;
        }

    }

    private void playBeepSoundAndVibrate() {
        // Vibrates for 100 ms; the sound is played separately in dispatchResult.
        Vibrator vibrator = (Vibrator) this.getSystemService(this.VIBRATOR_SERVICE);
        vibrator.vibrate(100);
    }

    @Override
    public Handler getHandler() {
        // Null between onPause and the next successful initCamera.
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

    public void restartPreviewAfterDelay(long delayMS) {
        // Does nothing when no handler exists, for example after the camera failed to open.
        if (mHandler != null) {
            mHandler.sendEmptyMessageDelayed(R.id.restart_preview, delayMS);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_capture;
    }
}
