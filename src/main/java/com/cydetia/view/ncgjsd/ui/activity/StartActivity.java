/*
 * Runs the launch screen. On first run at API 23 and up it shows the permission explanation
 * screen. Otherwise it fetches the current consent version and shows a consent dialog when the
 * stored version is older, then asks for fine location. Once permission is settled,
 * requestPermission starts one location fix and sets up push and analytics. onLocationChanged
 * passes the fix to the presenter, whose city and ad callbacks open AdActivity or MainActivity,
 * and location or ad failures open MainActivity. The activity finishes itself when it leaves, so
 * Back does not return here, and the presenter chooses between the splash image and the guide
 * pager.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.cydetia.view.ncgjsd.BaseApplication;
import com.cydetia.view.ncgjsd.IxnoRioApp;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.bean.PrivateUserProtocol;
import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.DialogUtil;
import com.cydetia.view.ncgjsd.common.utils.LogUtil;
import com.cydetia.view.ncgjsd.common.utils.PermissionsUtil;
import com.cydetia.view.ncgjsd.common.utils.SharedPreferencesUtils;
import com.cydetia.view.ncgjsd.common.utils.UserManager;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerStartComponent;
import com.cydetia.view.ncgjsd.di.http.okhttp.OkHttpUtil;
import com.cydetia.view.ncgjsd.di.http.okhttp.callback.ResponseCallback;
import com.cydetia.view.ncgjsd.di.module.StartModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.StartContract;
import com.cydetia.view.ncgjsd.mvp.presenters.StartPresenter;
import com.cydetia.view.ncgjsd.ui.adapter.GuidePageAdapter;
import com.cydetia.view.ncgjsd.ui.baseui.CommonActivity;
import com.cydetia.view.ncgjsd.views.dialog.IOSDialog;
import com.ixnorio.app.common.utils.GsonUtils;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.meldaza.webapi.bizom.v1.RetGetAPPAds;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import me.relex.circleindicator.CircleIndicator;

public class StartActivity extends CommonActivity<StartPresenter> implements AMapLocationListener, StartContract.View {

    /**
     * Links the ShowPermissionActivity launch in bindViewOrData to the check in onActivityResult;
     * both sides must use this same value.
     */
    public static final int INTENT_REQUEST_CODE = 1111;
    public static String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION};
    private static final String TAG = "StartActivity";

    @BindView(R.id.ivStartSplash)
    ImageView ivStartSplash;
    @BindView(R.id.vpStartGuide)
    ViewPager vpStartGuide;
    @BindView(R.id.tvStartTravel)
    TextView tvStartTravel;
    @BindView(R.id.indicator)
    CircleIndicator mIndicator;


    /**
     * Guide drawables in page order; the last index, 3 for these four, is the page that reveals
     * tvStartTravel.
     */
    private int[] imageUrl = { R.mipmap.guide1,R.mipmap.guide2,R.mipmap.guide3,R.mipmap.guide4};
    /**
     * Filled by showGuidePage with one ImageView per drawable, then handed to the pager adapter.
     */
    private List<View> splashViews = new ArrayList<>();
    private GuidePageAdapter mGuidePageAdapter;
    private IOSDialog mIOSDialog;
    /**
     * Last successful fix from onLocationChanged; stays null when location fails.
     */
    LatLng nowLatlng = null;
    AMapLocationClient mLocationClient;
    AMapLocationClientOption mLocationOption;

    /**
     * Set from the fetched consent file in loadPrivateUserProtocol, compared on the main thread
     * with the stored value, and saved under useProtocolVersion when the user accepts.
     */
    private int privateProtocol = 0; //隐私协议版本号
    /**
     * Assigned in initData; bindViewOrData and the consent flow read it, so it must be set before
     * they run.
     */
    private SharedPreferencesUtils mInstance;

    @Override
    public void initAppComponent(AppComponent appComponent) {
        // Builds the start component with this activity as the StartModule view and injects into
        // this instance, which supplies the mPresenter used by the location and ad callbacks.
        DaggerStartComponent.builder()
                .appComponent(appComponent)
                .startModule(new StartModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        // Full-screen flags hide the status bar while the splash or guide is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mInstance = SharedPreferencesUtils.getInstance(this);
        // When the permission screen has already been accepted, or is never shown below API 23, go
        // straight to the consent check. Otherwise bindViewOrData opens ShowPermissionActivity first.
        if (Build.VERSION.SDK_INT < 23 || SharedPreferencesUtils.getInstance(StartActivity.this).getBoolean("applyPermission")) {
            loadPrivateUserProtocol();
        }
    }

    @Override
    public void bindViewOrData() {
        // On API 23 and up, while applyPermission is not yet true, ShowPermissionActivity opens
        // for a result. Result code 123 then continues in onActivityResult with
        // requestLocationPerm, so on that path loadPrivateUserProtocol is not called.
        if (Build.VERSION.SDK_INT >= 23) {
            if (!mInstance.getBoolean("applyPermission")) {
                Intent intent = new Intent(this, ShowPermissionActivity.class);
                startActivityForResult(intent, INTENT_REQUEST_CODE);
                // Slides the permission screen up from the bottom; it must follow
                // startActivityForResult to apply to that transition.
                overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.fade_out);
            }
        }
    }

    /**
     * 启动定位，初始化推送和统计
     */
    private void requestPermission() {


        // Requests no permission itself. It runs after location permission is granted, or directly
        // when the consent file cannot be loaded or parsed, and it starts the one-shot location
        // fix that drives navigation before setting up push and analytics.
        LogUtil.print("不用获取权限");
        //启动高德定位
        initAndStartPositioning();

        JPushInterface.setDebugMode(true);     // 设置开启日志
        // Push is initialised here, before the alias is set below.
        JPushInterface.init(this);     // 初始化 JPush
        // Only a logged-in user gets an alias, the phoneNo kept in preferences; the callback just
        // logs, and code 0 means the alias was registered.
        if (UserManager.isLogin(mUser)) {
            String phoneNo = SharedPreferencesUtils.getInstance(BaseApplication.mContext).get("phoneNo");
            JPushInterface.setAliasAndTags(getApplicationContext(), phoneNo, null, new TagAliasCallback() {
                @Override
                public void gotResult(int i, String s, Set<String> set) {
                    if (i == 0) {
                        LogUtil.print("推送注册成功");
                    } else {
                        LogUtil.print(i + "," + s);
                    }
                }
            });
        }
        initUM();
    }

    private void initUM() {
        // Sets up analytics for a phone device type and the normal scenario; it runs last in
        // requestPermission, after location has started.
        UMConfigure.init(getApplicationContext(), UMConfigure.DEVICE_TYPE_PHONE,
                "");
        MobclickAgent.setScenarioType(getApplicationContext(), MobclickAgent.EScenarioType.E_UM_NORMAL);
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strings, int[] ints) {
        super.onRequestPermissionsResult(i, strings, ints);
        // Request code 0 is the one both requests in requestLocationPerm use. For that code
        // startup continues through requestPermission; the grant results are not inspected here.
        if (i == 0) {
            //启动高德定位
            requestPermission();
            LogUtil.print("获取权限后的毁掉");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a visible dialog before dropping the reference, so its window is not left on a
        // destroyed activity.
        if (mIOSDialog != null && mIOSDialog.isShowing()) {
            mIOSDialog.dismiss();
        }
        mIOSDialog = null;
        // Releases the location client; initAndStartPositioning likewise destroys an existing
        // client before creating a new one.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    private void initAndStartPositioning() {
        // If requestPermission runs more than once, the earlier client is destroyed here instead
        // of being left running.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        mLocationClient.setLocationListener(this);
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Requests a single fix, so onLocationChanged is expected once; it then stops the client.
        mLocationOption.setOnceLocation(true);
        //返回地址信息
        mLocationOption.setNeedAddress(true);
        // Options must be applied before startLocation so that the mode, one-shot and address
        // settings take effect.
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();


    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Every branch ends in leaving this screen. A fix is sent to the presenter, whose success
        // or failure callback fetches the ad, which opens AdActivity or MainActivity. A null
        // location or a non-zero error code enters MainActivity directly.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            // The presenter answers through getServiceInfo when a city is found and
            // failureServiceInfo otherwise; both fetch the ad.
            nowLatlng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            mPresenter.getServiceInfo(nowLatlng);
        } else {
            enterMainActivity();
        }
        // Runs on both branches after navigation has begun; the one-shot client has nothing more
        // to deliver.
        mLocationClient.stopLocation();
    }

    @Override
    public void hintMessage(int resStringId) {
        toastMessage(resStringId);
    }

    @Override
    public void hintMessage(String message) {
        toastMessage(message);
    }

    @Override
    public void getServiceInfo(String cityName) {
        // The city name sets both service types in NetConfig before the ad request is made.
        NetConfig.setServiceType(cityName);
        NetConfig.setMoveServiceType(cityName);
        mPresenter.getAd();
    }

    @Override
    public void failureServiceInfo() {
        // Without a city the service types keep their current values and the ad is still fetched,
        // so startup moves on to onNext or onError.
        mPresenter.getAd();
    }

    @Override
    public void showSplash() {
        // The splash image and the guide pager are shown one at a time; the presenter chooses
        // which.
        ivStartSplash.setVisibility(View.VISIBLE);
        vpStartGuide.setVisibility(View.GONE);
    }

    @Override
    public void showGuidePage() {
        ivStartSplash.setVisibility(View.GONE);
        vpStartGuide.setVisibility(View.VISIBLE);

        //首次登陆开始滑出图片 首先遍历资源文件里的图片资源，然后导入该viewPage的adapter

        for (int resid:imageUrl) {
            ImageView imageView = new ImageView(this);
            imageView.setBackgroundColor(Color.WHITE);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(resid);
            splashViews.add(imageView);
        }
        // Keeps up to two pages on each side of the current one built; from page 1 or 2, all four
        // guide pages stay in memory.
        vpStartGuide.setOffscreenPageLimit(2);
        mGuidePageAdapter = new GuidePageAdapter(splashViews);
        vpStartGuide.setAdapter(mGuidePageAdapter);

        //设置小点的选择显示界面
        mIndicator.setViewPager(vpStartGuide);
        //ViewPager翻页监听，控制tvStartTravel的显示
        vpStartGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With four images the button shows only at position 3. Any page selection hides
                // the dot indicator, and nothing in this class shows it again.
                if (position == imageUrl.length - 1) {
                    tvStartTravel.setVisibility(View.VISIBLE);
                } else {
                    tvStartTravel.setVisibility(View.GONE);
                }
                mIndicator.setVisibility(View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
                //滑动过程中的事件，暂不设置
            }
        });

    }

    @Override
    public void onNext(RetGetAPPAds retGetAPPAds) {
        Log.e(TAG, "  getAd    onNext: " + retGetAPPAds.getRetcode());
        // The ad screen opens only for retcode "0" with a non-empty media1. Otherwise the main
        // screen opens.
        if (retGetAPPAds.getRetcode().equals("0")) {
            // Both values go to AdActivity, but only media1 decides whether the ad screen opens.
            String media1 = retGetAPPAds.getMedia1();
            String linkURL = retGetAPPAds.getLinkURL();
            if (!AppUtil.isEmpty(media1)) {
                jumpActivity(AdActivity.class, media1, linkURL);
                // Finishing after the launch keeps this screen off the back stack; the fade then
                // applies to the switch.
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                return;
            }
        }
        enterMainActivity();
    }

    /**
     * Common route to the main screen, used on location failure, ad error, a response without an
     * ad, and the guide button.
     */
    private void enterMainActivity() {
        jumpActivity(MainActivity.class);
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_start;
    }


    @Override
    public void initToolBar() {
    }


    @Override
    public void onError() {
        // A failed ad request still lets the user into the app.
        enterMainActivity();
    }

    /**
     * StartActivity_ViewBinding routes the tvStartTravel click here, and the button is visible
     * only on the last guide page.
     */
    @OnClick(R.id.tvStartTravel)
    public void onViewClicked() {
        //点击跳转逻辑事件，将版本号存入sharePreference后进入主页面
        SharedPreferencesUtils.getInstance(this).putString("version", AppUtil.getVersion(this));
        enterMainActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 123 from ShowPermissionActivity continues to the location request; any
        // other result does nothing here.
        if (requestCode == INTENT_REQUEST_CODE && resultCode == 123) {
            requestLocationPerm();
        }
    }

    /**
     * Asks PermissionsUtil how to proceed for fine location. A first request and an earlier denial
     * both request PermissionsUtil.location with code 0, which is answered in
     * onRequestPermissionsResult. "Never ask again" shows the location service dialog, and an
     * existing grant goes straight to requestPermission.
     */
    public void requestLocationPerm() {
        new PermissionsUtil().requestPermission(StartActivity.this, Manifest.permission.ACCESS_FINE_LOCATION, new PermissionsUtil.PermissionRequestListener() {
            @Override
            public void onFirstRequestPermission() {
                ActivityCompat.requestPermissions(StartActivity.this, PermissionsUtil.location, 0);
            }

            @Override
            public void onPermissionPreviousDenied() {
                ActivityCompat.requestPermissions(StartActivity.this, PermissionsUtil.location, 0);
            }

            @Override
            public void onPermissionPreviouslyDeniedWithNeverAskAgain() {
                DialogUtil.showLocServiceDialog(StartActivity.this);
            }

            @Override
            public void onPermissionGranted() {
                requestPermission();
            }
        });
    }

    /**
     * 获取隐私信息
     */
    private void loadPrivateUserProtocol() {
        // A network error skips the consent dialog and goes to requestPermission. On success the
        // UI step is posted with runOnUiThread, so the dialog and permission request run on the
        // main thread whichever thread delivers onSuccess.
        OkHttpUtil.requestWithGet("https://app.example/page/h5/agreement/agreement_firstEnter.json", new ResponseCallback() {
            @Override
            public void onError() {
                requestPermission();
            }


            @Override
            public void onSuccess(String json) {
                try {
                    PrivateUserProtocol userProtocol = GsonUtils.Companion.getInstance().fromJson(json, PrivateUserProtocol.class);

                    // A null parse result throws here and, like malformed JSON, lands in the
                    // catch, which also skips the dialog.
                    privateProtocol = userProtocol.getVersion();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Example: stored 2 and fetched 3 shows the dialog; stored 3 and
                            // fetched 3 goes straight to requestLocationPerm.
                            if (mInstance.getInt("useProtocolVersion") < privateProtocol) {
                                showPrivacyProtocol();
                            } else {
                                requestLocationPerm();
                            }
                        }
                    });
                    LogUtil.print(userProtocol.getVersion()+"版本");
                } catch (Exception e) {
                    requestPermission();
                }
            }
        });
    }

    public void showPrivacyProtocol() {
        String[] proArray = {"《用户协议》", "《隐私政策》"};
        String protocolStr = getString(R.string.user_private_protocol);

        SpannableString pro = new SpannableString(protocolStr);

        // The string resource must contain both bracketed titles, because indexOf gives -1 for a
        // missing one and setSpan rejects a negative start. Example: a six-character title found
        // at index 10 makes the span run from 10 to 16.
        int useProtocol = protocolStr.indexOf(proArray[0]);
        int priProtocol = protocolStr.indexOf(proArray[1]);

        pro.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://app.example/page/h5/agreement/agreement_list_nc.html");
                // The page title is the link text with its book brackets stripped; the other span
                // builds its title the same way.
                bundle.putString("title", proArray[0].replace("《", "").replace("》", ""));
                jumpActivity(WebActivity.class, bundle);

            }

        }, useProtocol, useProtocol + proArray[0].length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        pro.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://app.example/page/h5/agreement/agreement_firstEnter_nc.html");
                bundle.putString("title", proArray[1].replace("《", "").replace("》", ""));
                jumpActivity(WebActivity.class, bundle);
            }

        }, priProtocol, priProtocol + proArray[1].length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


        // setOutCancel(false) stops taps outside from closing the dialog, so the user has to
        // accept or decline.
        NiceDialog.init().setLayoutId(R.layout.dialog_first_protocol)     //设置dialog布局文件
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog baseNiceDialog) {
                        TextView proTextView = holder.getView(R.id.tvProtocol);
                        // LinkMovementMethod is what lets taps reach the ClickableSpans in the
                        // protocol text.
                        proTextView.setMovementMethod(LinkMovementMethod.getInstance());
                        proTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_START);
                        proTextView.setText(pro);

                        TextView sure = holder.getView(R.id.tv_sure);
                        TextView cancel = holder.getView(R.id.tv_cancel);
                        sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                baseNiceDialog.dismiss();
                                // Saving the fetched version keeps the same version from showing
                                // the dialog again. Startup then calls requestPermission directly,
                                // without the fine location request in requestLocationPerm.
                                mInstance.putInt("useProtocolVersion", privateProtocol);
                                requestPermission();
                            }
                        });

                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Declining closes this screen and calls IxnoRioApp.out(). No
                                // consent version is stored, so the dialog appears again on the
                                // next launch.
                                StartActivity.this.finish();
                                IxnoRioApp.out();
                                baseNiceDialog.dismiss();
                            }
                        });
                    }
                })
                .setDimAmount(0.3f)     //调节灰色背景透明度[0-1]
                .setMargin(30)       //dialog左右两边到屏幕边缘的距离（单位：dp）
                .setOutCancel(false)     //点击空白处不可关闭
                .show(getSupportFragmentManager());
    }
}
