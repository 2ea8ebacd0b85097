/*
 * Base for QR-scan screens. After the shared BaseActivity setup it sets the layout, binds views,
 * passes the app component to the subclass, and runs its data, toolbar and view hooks in that
 * order. Subclasses supply the decoding and viewfinder hooks. getBike turns a scanned string into
 * a launch of either MainActivity with bike extras or ErrorPrompt, and closes the scanner in both
 * cases.
 */
package com.cydetia.view.ncgjsd.ui.baseui;

import android.bluetooth.BluetoothAdapter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.LogUtil;
import com.cydetia.view.ncgjsd.common.utils.ScanUtils;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.qc.ViewfinderView;
import com.cydetia.view.ncgjsd.ui.activity.ErrorPrompt;
import com.cydetia.view.ncgjsd.ui.activity.MainActivity;
import com.google.zxing.Result;
import com.gyf.barlibrary.ImmersionBar;

import javax.inject.Inject;

/**
 * 二维码扫码界面基类
 */
public abstract class BaseCaptureActivity <T extends BasePresenter> extends BaseActivity {
    @Inject
    protected T mPresenter;
    @Inject
    protected Toast mToast;
    private ImmersionBar mImmersionBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds views. initAppComponent runs before
        // initData, so an override that injects mPresenter there has it ready for the later hooks.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initAppComponent(mIxnoRioApp.getAppComponent());
        initData();
        initToolBar();
        bindViewOrData();
    }

    /**
     * 处理扫码结果
     *
     * @param rawResult
     * @param barcode
     * @return void
     */
    public abstract void handleDecode(Result rawResult, Bitmap barcode);

    public abstract void drawViewfinder();

    public abstract ViewfinderView getViewfinderView();

    public abstract Handler getHandler();


    /**
     * @param qr_code
     * @return void
     * @Description 解析二维码
     */

    protected void getBike(String qr_code) {

        // Index 0 holds the code type and later indexes hold its data. A non-numeric type or a
        // too-short array throws and ends in the catch below.
        String[] results = ScanUtils.getTypeResult(qr_code);     //0:二维码类型 1：数据
        try {
            switch (Integer.parseInt(results[0])) {
                case 0: {
                    //不是租车二维码
                    Bundle bundle = new Bundle();
                    bundle.putString("hintMessage", getString(R.string.notRentCode));
                    jumpActivity(ErrorPrompt.class, bundle);
                    finish();
                    break;
                }
                case 1: {
                    //带城市、站点、桩位信息的二维码
                    Bundle bundle = new Bundle();
                    // Type 1 needs at least four entries: city, site and park number at indexes 1
                    // to 3.
                    bundle.putString("pileCityCode", results[1]);
                    bundle.putString("pileSiteNum", results[2]);
                    bundle.putString("pileParkNum", results[3]);
                    bundle.putString("bikeType", "1");
                    jumpActivity(MainActivity.class, bundle);
                    finish();
                    break;
                }
                case 7: {
                    Bundle bundle = new Bundle();
                    // Type 7 reads only index 2 as the bike id; for example, {"7", a, "123"} gives
                    // bikeId "123" with bikeType "5".
                    bundle.putString("bikeId", results[2]);
                    bundle.putString("bikeType", "5");
                    jumpActivity(MainActivity.class, bundle);
                    finish();
                    break;
                }
                default:
                    //不是租车二维码
                    jumpActivity(ErrorPrompt.class, "不是租车二维码");
                    finish();
                    break;
            }
        } catch (Exception e) {
            jumpActivity(ErrorPrompt.class, getString(R.string.unsupport_qr));
            finish();

        }

    }

    protected abstract void rentMopedBike(String cityCode, String siteNum, String parkNum, String
            bikeId);


    /**
     * 蓝牙单车二维码
     */
    private void rentBthBike(String citycode, String sn) {
        LogUtil.print("rentBthBike");
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // If an adapter is present but off, it only shows a hint and asks to enable Bluetooth,
        // staying on this screen. If there is no adapter, or the adapter is already on, it goes
        // straight to MainActivity with bikeType "3".
        if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
            toastMessage(R.string.scan_bth_hint);
            bluetoothAdapter.enable();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("bikeType", "3");
            bundle.putString("cityCode", citycode);
            bundle.putString("sn", sn);
            jumpActivity(MainActivity.class,bundle);
            finish();
        }
    }

    @Override
    public void initToolBar() {
        mImmersionBar=ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.cameraBg).init();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mImmersionBar is created in initToolBar during onCreate and released here.
        mImmersionBar.destroy();
    }
}
