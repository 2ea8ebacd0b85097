/*
 * Home screen: the map from MainBaseActivity, a side drawer, and one bottom panel for each bike
 * type (dock, Bluetooth, N2/N3, electric). Intents from the login or scan screens land in
 * handleIntent, which stores the pending bike's fields and calls initRentStatus. initRentStatus
 * rereads the user cached in SharedPreferences, resets the panels and asks the presenter to judge
 * the user's business state. The view callbacks further down then show a tip, the pending-bike
 * panel, or the ride panel with its one-second timer. Slide buttons send rent, return and parking
 * requests, and several success callbacks call refreshBizInfo, whose success runs initRentStatus
 * again. Bluetooth lock work goes through BthLockService, which is bound in initData and unbound
 * in onDestroy.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.airbnb.lottie.LottieAnimationView;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.bean.RedPackagePileJpush;
import com.cydetia.view.ncgjsd.bean.RentReturnBikeTypeBean;
import com.cydetia.view.ncgjsd.bean.User;
import com.cydetia.view.ncgjsd.bean.UserInfo;
import com.cydetia.view.ncgjsd.bthbike.BaseBth;
import com.cydetia.view.ncgjsd.bthbike.BthLockDataHandler;
import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.common.config.UrlManager;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.SharedPreferencesUtils;
import com.cydetia.view.ncgjsd.common.utils.UpdateAPK;
import com.cydetia.view.ncgjsd.common.utils.UserManager;
import com.cydetia.view.ncgjsd.push.JpushModel;
import com.cydetia.view.ncgjsd.rxjava.RxBus;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.cydetia.view.ncgjsd.service.BthLockService;
import com.cydetia.view.ncgjsd.ui.baseui.MainBaseActivity;
import com.cydetia.view.ncgjsd.ui.dialog.ReturnBikeProblemDialog;
import com.cydetia.view.ncgjsd.views.RoundImageView;
import com.cydetia.view.ncgjsd.views.SlideButton;
import com.cydetia.view.ncgjsd.views.SlideCenterButton;
import com.cydetia.view.ncgjsd.views.dialog.CommonDialog;
import com.ixnorio.map.bean.StationInfo;
import com.meldaza.webapi.bikeca.v1.RetBizinfo;
import com.meldaza.webapi.bikeca.v1.RetByBus;
import com.meldaza.webapi.bikeca.v1.RetInsertReletRecord;
import com.meldaza.webapi.bikeca.v1.RetPerTripRecords;
import com.meldaza.webapi.bikeca.v1.RetPerTripRecordsNew;
import com.meldaza.webapi.bikeca.v1.RetQueryCardDaysRemaining;
import com.meldaza.webapi.bikeca.v1.RetReletPriceList;
import com.meldaza.webapi.bizcoup.v1.RetReceiveRedpac;
import com.meldaza.webapi.bizom.v1.RetGetGamesLists;
import com.meldaza.webapi.bizom.v1.RetGetNotices;
import com.meldaza.webapi.device.v1.RetBikeStatus;
import com.meldaza.webapi.msc.v1.RetMscPriceConfig;
import com.meldaza.webapi.mt.v1.retSysInfo;
import com.meldaza.webapi.thirdparty.v1.RetGetBike;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyHireRequest;
import com.meldaza.webapi.uum.v1.RetGetMemberInfo;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.squareup.picasso.Picasso;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 首页：地图、侧滑菜单与各车型的借车/骑行面板。扫码页带来的车辆信息在 onCreate 和 onNewIntent 中读取，
 * 先显示对应面板，滑动确认后再交给 MainPresenter 借车。
 */
public class MainActivity extends MainBaseActivity {

    /**
     * Request code for the station search screen; onActivityResult acts only on results that carry
     * this code.
     */
    private static final int REQUEST_FIND_STATION = 1;

    /**
     * Values for mTipsType, which decide where tvMainGoLoginOrPay leads: TIPS_LOGIN goes to
     * InputPhoneActivity, TIPS_OPEN_BUSINESS to PayBusinessActivity, and any other value, such as
     * TIPS_PAY, to RouteRecordActivity.
     */
    private static final int TIPS_LOGIN = 1;
    private static final int TIPS_OPEN_BUSINESS = 2;
    private static final int TIPS_PAY = 3;

    @BindView(R.id.leftMenu)
    RelativeLayout leftMenu;
    @BindView(R.id.headImg)
    RoundImageView headImageView;
    @BindView(R.id.drawerLayout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.llBottomDialog)
    LinearLayout llBottomDialog;
    @BindView(R.id.llMainBottomDialogCountDown)
    LinearLayout llMainBottomDialogCountDown;
    /**
     * Ride panel for dock bikes, shown by showRidePanel when the user's bike type is "1".
     */
    @BindView(R.id.cvMainBottomRentTime)
    FrameLayout cvMainBottomRentTime;
    /**
     * Ride panel for Bluetooth bikes, which holds the return and temporary-stop sliders.
     */
    @BindView(R.id.cvMainBottomRentTimeC1)
    FrameLayout cvMainBottomRentTimeC1;
    @BindView(R.id.sbMainElectricSlideButton)
    SlideButton sbMainElectricSlideButton;
    @BindView(R.id.btnMainSeePSWD)
    Button btnMainSeePSWD;
    @BindView(R.id.animation_view)
    LottieAnimationView animationView;
    @BindView(R.id.btnMainSignPrize)
    ImageView btnMainSignPrize;
    @BindView(R.id.ll_Mine_Wallet)
    LinearLayout llMineWallet;
    @BindView(R.id.ll_Mine_Route)
    LinearLayout llMineRoute;
    @BindView(R.id.ll_Mine_Month_Card)
    LinearLayout llMineMothCard;
    @BindView(R.id.ll_Intimacy_Account)
    LinearLayout llIntimacyAccount;
    @BindView(R.id.ll_Call_Service)
    LinearLayout llCallService;
    @BindView(R.id.ll_Setting)
    LinearLayout llSetting;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sbMain)
    SlideButton mSlideButton;           //桩车滑动开锁
    @BindView(R.id.sbMainN2)
    SlideButton mSlideButtonN2;         //N2 滑动开锁 / N3 滑动还车
    @BindView(R.id.scbMain)
    SlideCenterButton mSlideButtonC1;   //蓝牙车滑动还车
    @BindView(R.id.sbC1Temporary)
    SlideButton sbC1Temporary;          //蓝牙车临停后继续骑行
    @BindView(R.id.sbN2Temporary)
    SlideButton sbN2Temporary;          //N2/N3 临时停车与继续骑行
    /**
     * Default bottom panel. hideRentPanels shows it, and the pending or ride panels hide it.
     */
    @BindView(R.id.cvMainBottomDialog)
    FrameLayout cvMainBottomDialog;
    /**
     * Panel shared by a pending N2 bike and an N2/N3 ride.
     */
    @BindView(R.id.cvMainBottomN2RentTime)
    FrameLayout cvMainBottomN2RentTime;
    /**
     * Panel shared by a pending electric bike and an electric ride.
     */
    @BindView(R.id.cvMainBottomElectricBikeTime)
    FrameLayout cvMainBottomElectricBikeTime;
    @BindView(R.id.sbC1YuTong)
    SlideButton sbC1YuTong;             //蓝牙车临时停车
    @BindView(R.id.llOpenOrClose)
    LinearLayout llOpenOrClose;
    @BindView(R.id.llMainBanner)
    RelativeLayout llMainBanner;
    /**
     * Tip bar whose text and button label come from showTips.
     */
    @BindView(R.id.rlMainLoginTips)
    RelativeLayout rlMainLoginTips;
    @BindView(R.id.txt_Nickname)
    TextView mTxtNickname;
    @BindView(R.id.tvMainPileRentTime)
    TextView tvMainPileRentTime;
    @BindView(R.id.tvMainC1RentTime)
    TextView tvMainC1RentTime;
    @BindView(R.id.tvMainN2RentTime)
    TextView tvMainN2RentTime;
    @BindView(R.id.llC1BottomDialog)
    LinearLayout llC1BottomDialog;
    @BindView(R.id.tvMainPileProblemReport)
    TextView tvMainPileProblemReport;
    @BindView(R.id.tvMainElectricRentTime)
    TextView tvMainElectricRentTime;
    /**
     * Counts down the time left to collect a dock bike after successRentPileBike.
     */
    @BindView(R.id.countdownView)
    CountdownView countdownView;
    @BindView(R.id.txt_Phone)
    TextView mTxtPhone;
    @BindView(R.id.llQrFindFinishStation)
    LinearLayout llQrFindFinishStation;
    @BindView(R.id.btnMainMoreService)
    Button btnMainMoreService;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.tvMainGoLoginOrPay)
    TextView tvMainGoLoginOrPay;
    @BindView(R.id.llMainBusRecord)
    LinearLayout llMainBusRecord;
    @BindView(R.id.startLocationNow)
    Button startLocationNow;
    @BindView(R.id.scan)
    LinearLayout scan;
    @BindView(R.id.llChooseBileScan)
    LinearLayout llChooseBileScan;
    @BindView(R.id.startPileLocationNow)
    Button startPileLocationNow;
    @BindView(R.id.btnPileMainMoreService)
    Button btnPileMainMoreService;
    @BindView(R.id.startC1LocationNow)
    Button startC1LocationNow;
    @BindView(R.id.btnC1MainMoreService)
    Button btnC1MainMoreService;
    @BindView(R.id.tvMainC1ProblemReport)
    TextView tvMainC1ProblemReport;
    @BindView(R.id.startN2LocationNow)
    Button startN2LocationNow;
    @BindView(R.id.btnN2MainMoreService)
    Button btnN2MainMoreService;
    @BindView(R.id.tvMainN2ProblemReport)
    TextView tvMainN2ProblemReport;
    @BindView(R.id.cl_User_Info)
    ConstraintLayout clUserInfo;
    @BindView(R.id.txt_Mine_Wallet)
    TextView txtMineWallet;
    @BindView(R.id.txt_Mine_Route)
    TextView txtMineRoute;
    @BindView(R.id.txt_Intimacy_Account)
    TextView txtIntimacyAccount;
    @BindView(R.id.txt_Call_Service)
    TextView txtCallService;
    @BindView(R.id.txt_Setting)
    TextView txtSetting;
    @BindView(R.id.txt_Recommend)
    TextView txtRecommend;
    @BindView(R.id.txt_Mutural)
    TextView txtMutural;
    @BindView(R.id.txt_Report)
    TextView txtReport;
    @BindView(R.id.tvMainElectricElectricity)
    TextView tvMainElectricElectricity;
    /**
     * Shown during the first two minutes of a ride; the ride timer swaps it with
     * llTwoMinuteAfterShow.
     */
    @BindView(R.id.llTwoMinuteShow)
    LinearLayout llTwoMinuteShow;
    @BindView(R.id.llTwoMinuteAfterShow)
    LinearLayout llTwoMinuteAfterShow;
    @BindView(R.id.ivMainElectricIcon)
    ImageView ivMainElectricIcon;

    /**
     * Null until onServiceConnected, and null again after onServiceDisconnected. Several sliders
     * hand it to the presenter, and some callbacks call it directly.
     */
    private BthLockService mBthLockService;
    /**
     * Holds the result of bindService. onDestroy unbinds only when this is true, because unbinding
     * a connection that was never bound throws.
     */
    private boolean mIsBindService;
    /**
     * On connect, subscribes to the lock's RxBus events for this activity's lifetime; on
     * disconnect, drops the service reference.
     */
    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is the service's own local binder, so the service object is taken from it
            // directly.
            mBthLockService = ((BthLockService.BthLockBinder) service).getBthLockService();
            // 锁的通知转成 MainPresenter 所听的 BackLockState
            RxBus.getDefault().toObservable(BaseBth.class).compose(MainActivity.this.<BaseBth>getBindTransFormer(ActivityEnum.ONDESTORY))
                    .subscribe(new BthLockDataHandler(mBthLockService, MainActivity.class.getName()));
            // 蓝牙车的扫码结果可能先于服务连接到达
            if (!AppUtil.isEmpty(mBthSn)) {
                rentBhtBike();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mBthLockService = null;
        }
    };

    /**
     * 扫码后待借的车：1 桩车，5 N2，yj 电动车。借车成功后由 initRentStatus 换成骑行面板。
     */
    private String mPendingBikeType;
    /**
     * Dock bike location codes from the scan intent, read when mSlideButton completes.
     */
    private String mPileCityCode;
    private String mPileSiteNum;
    private String mPileParkNum;
    /**
     * Id of the scanned N2 or electric bike; clearPendingBike leaves it in place.
     */
    private String mPendingBikeId;
    /**
     * Electric bike details set by getRentBikeInfoSuccess. The electric slider and showPendingBike
     * read them when the pending type is "yj".
     */
    private RetGetBike mPendingBike;
    private String mBthCityCode;
    /**
     * Serial from a Bluetooth scan. rentBhtBike nulls it once the request is sent, so a later
     * service reconnect does not rent again.
     */
    private String mBthSn;
    /**
     * Charging device id, kept until retRequestChargeSuccess clears it.
     */
    private String mMscDeviceId;

    private int mTipsType = TIPS_LOGIN;
    /**
     * Built in getUserInfoSuccessed and null before that; showDrawerUser allows for the null.
     */
    private UserInfo mUserInfo;
    private Map<String, String> mDispatchFeeMap;

    /**
     * Created during field initialisation on the main thread, so the ride ticks run there and can
     * update views.
     */
    private Handler mRideHandler = new Handler();
    /**
     * The label the ticks write to; showRidePanel picks it before posting the runnable.
     */
    private TextView mRideTimeView;
    /**
     * Ride start in epoch milliseconds. showRidePanel sets it, and successGetTrips may replace it.
     */
    private long mRideStartTime;
    /**
     * Reposts itself every second until hideRentPanels or onDestroy removes it.
     */
    private Runnable mRideTimeRunnable = new Runnable() {
        @Override
        public void run() {
            long time = System.currentTimeMillis() - mRideStartTime;
            // A start time in the future gives a negative difference, which is shown as 00:00:00.
            long second = Math.max(time, 0) / 1000;
            // Example: 3725000 ms is 3725 s, shown as 01:02:05. Hours are not wrapped, so 100
            // hours shows as 100:00:00.
            mRideTimeView.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", second / 3600, second % 3600 / 60, second % 60));
            // 借车后两分钟内显示故障上报入口
            llTwoMinuteShow.setVisibility(time < 2 * 60 * 1000 ? View.VISIBLE : View.GONE);
            // From 120000 ms onward the two rows swap.
            llTwoMinuteAfterShow.setVisibility(time < 2 * 60 * 1000 ? View.GONE : View.VISIBLE);
            mRideHandler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The launching intent is handled here once; later intents to the same instance go through
        // onNewIntent.
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent instead of the one that created the
        // activity.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initToolBar() {
        // The base toolbar setup runs first; then this activity's toolbar replaces the action bar
        // and gets the drawer toggle.
        super.initToolBar();
        setSupportActionBar(toolbar);
        // Hides the action bar's title text.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.app_name, R.string.app_name);
        mDrawerLayout.addDrawerListener(toggle);
        // syncState sets the drawer icon to match whether the drawer is currently open or closed.
        toggle.syncState();
    }

    @Override
    public void initData() {
        super.initData();
        // BIND_AUTO_CREATE starts the service if needed. The connection callback arrives later, so
        // mBthLockService is still null right after this call.
        mIsBindService = bindService(new Intent(this, BthLockService.class), mConnection, Service.BIND_AUTO_CREATE);
        // System info is requested whether or not the user is logged in; the user-specific
        // requests below run only when logged in.
        mPresenter.getSysInfo();
        if (UserManager.isLogin(mUser)) {
            mPresenter.getUserInfoMessage();
            mPresenter.refreshBizInfo();
            mPresenter.getCarDays();
        }
    }

    @Override
    public void bindViewOrData() {
        super.bindViewOrData();
        mSlideButton.setOnSlideCallback(new SlideButton.OnSlideCallback() {
            @Override
            public void onComplete() {
                // Uses the dock codes that handleIntent stored for bike type "1".
                mPresenter.rentPileBike(mPileCityCode, mPileSiteNum, mPileParkNum);
            }
        });
        mSlideButtonN2.setOnSlideCallback(new SlideButton.OnSlideCallback() {
            @Override
            public void onComplete() {
                // A ride in progress sends the current bike with one business code; otherwise the
                // scanned bike is sent with another. Both go through getN2Request.
                if (UserManager.isRenting(mUser)) {
                    getN2Request(mUser.getBikeId(), "62");
                } else {
                    getN2Request(mPendingBikeId, "51");
                }
            }
        });
        // Sends the opposite of the current stop state for the rented bike; the status prefix
        // picks either the N3 pair or the N2 pair.
        sbN2Temporary.setOnSlideCallback(new SlideButton.OnSlideCallback() {
            @Override
            public void onComplete() {
                // N2：55 临时停车，56 继续骑行；N3：65 携车进入，66 携车取出
                String hireStatus = mUser.getHireStatus();
                // Worked cases: "65" sends "66", and any other status starting with "6" sends
                // "65". "55" sends "56", and null or any other value sends "55".
                if (hireStatus != null && hireStatus.startsWith("6")) {
                    getN2Request(mUser.getBikeId(), "65".equals(hireStatus) ? "66" : "65");
                } else {
                    getN2Request(mUser.getBikeId(), "55".equals(hireStatus) ? "56" : "55");
                }
            }
        });
        mSlideButtonC1.setOnSlideCallback(new SlideButton.OnSlideCallback() {
            @Override
            public void onComplete() {
                // The three Bluetooth sliders pass mBthLockService as it stands, which is null
                // while the service is not connected.
                mPresenter.repayBike(mUser.getBikeId(), mBthLockService);
            }
        });
        sbC1YuTong.setOnSlideCallback(new SlideButton.OnSlideCallback() {
            @Override
            public void onComplete() {
                mPresenter.getRepayBike(mUser.getBikeId(), mBthLockService);
            }
        });
        sbC1Temporary.setOnSlideCallback(new SlideButton.OnSlideCallback() {
            @Override
            public void onComplete() {
                mPresenter.getCarryOnBike(mUser.getBikeId(), mBthLockService);
            }
        });
        sbMainElectricSlideButton.setOnSlideCallback(new SlideButton.OnSlideCallback() {
            @Override
            public void onComplete() {
                if (UserManager.isRenting(mUser)) {
                    // While renting, this slider does not return the bike itself; it resets and
                    // opens ReturnElectricBikeActivity.
                    sbMainElectricSlideButton.setState(SlideButton.SlideState.UN_FINISH);
                    jumpActivity(ReturnElectricBikeActivity.class);
                } else {
                    // When not renting, rents the scanned bike with its code and battery level, so
                    // getRentBikeInfoSuccess must already have set mPendingBike.
                    mPresenter.getRetGetOrder(mPendingBikeId, mPendingBike.getCode(), mAddress, getCoordinate(), mPendingBike.getBattery());
                }
            }
        });
        countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                // When the pickup countdown ends, the row hides and the business state is
                // reloaded.
                llMainBottomDialogCountDown.setVisibility(View.GONE);
                mPresenter.refreshBizInfo();
            }
        });
        // 长连接推送的借还车结果
        RxBus.getDefault().toObservable(RentReturnBikeTypeBean.class).compose(RxSchedulers.<RentReturnBikeTypeBean>io_main())
                .compose(this.<RentReturnBikeTypeBean>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new Consumer<RentReturnBikeTypeBean>() {
            @Override
            public void accept(RentReturnBikeTypeBean bean) throws Exception {
                // Events with an empty type are ignored; any other type reloads the business
                // state.
                if (!AppUtil.isEmpty(bean.getType())) {
                    mPresenter.refreshBizInfo();
                }
            }
        });
        // Push messages with a web link open WebActivity. Each subscription here ends at
        // ONDESTORY.
        RxBus.getDefault().toObservable(JpushModel.class).compose(this.<JpushModel>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new Consumer<JpushModel>() {
            @Override
            public void accept(JpushModel jpushModel) throws Exception {
                openWeb(jpushModel.getWebUrl());
            }
        });
        // 桩体红包推送：重新加载站点，地图上显示红包桩
        RxBus.getDefault().toObservable(RedPackagePileJpush.class).compose(this.<RedPackagePileJpush>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new Consumer<RedPackagePileJpush>() {
            @Override
            public void accept(RedPackagePileJpush redPackagePileJpush) throws Exception {
                initTab();
            }
        });
    }

    /**
     * 读取扫码、登录等页面带来的参数
     */
    private void handleIntent(Intent intent) {
        // Null extras mean a plain launch, so nothing pending is stored.
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        String bikeType = bundle.getString("bikeType");
        String bikeId = bundle.getString("bikeId");
        // After login, the user is reread from SharedPreferences and all account data is requested
        // again before the panels are redrawn.
        if ("login".equals(bundle.getString("jumpType"))) {
            mUser = SharedPreferencesUtils.getInstance(this).getObject("user", User.class);
            mPresenter.getBizAgree();
            mPresenter.getUserInfoMessage();
            mPresenter.refreshBizInfo();
            mPresenter.getCarDays();
            initRentStatus();
        }
        if ("msc".equals(bundle.getString("agree"))) {
            mPresenter.getBizAgree("1", "");
        }
        // A login extra and a bike type can arrive in the same intent. Each block here runs on its
        // own, so initRentStatus may run twice.
        if ("1".equals(bikeType)) {             //桩车
            mPendingBikeType = bikeType;
            mPileCityCode = bundle.getString("pileCityCode");
            mPileSiteNum = bundle.getString("pileSiteNum");
            mPileParkNum = bundle.getString("pileParkNum");
            initRentStatus();
        } else if ("5".equals(bikeType)) {      //N2
            mPendingBikeType = bikeType;
            mPendingBikeId = bikeId;
            initRentStatus();
        } else if ("yj".equals(bikeType)) {     //电动车，先查车辆电量
            // The pending type is not stored yet; getRentBikeInfoSuccess sets "yj" once the bike's
            // details arrive.
            mPendingBikeId = bikeId;
            mPresenter.getRentBikeInfo(bikeId);
        } else if ("3".equals(bikeType)) {      //蓝牙车
            mBthCityCode = bundle.getString("cityCode");
            mBthSn = bundle.getString("sn");
            // If the service is not connected yet, mBthSn stays set and onServiceConnected starts
            // the rent.
            if (mBthLockService != null) {
                rentBhtBike();
            }
        } else if ("vip".equals(bikeType)) {    //去开通会员
            jumpActivity(MemberCenterActivity.class);
        } else if (bikeType == null && !AppUtil.isEmpty(bikeId)) {   //码上充设备
            // No bike type but an id means a charging device, whose price config is requested
            // before any charge.
            mMscDeviceId = bikeId;
            mPresenter.getMscPriceConfig(bikeId, "1");
        }
    }

    /**
     * Clears mBthSn after the request, so the connection callback cannot send the same rent again.
     */
    private void rentBhtBike() {
        mPresenter.rentBhtBike(mBthCityCode, mBthSn, mBthLockService);
        mBthSn = null;
    }

    private void getN2Request(String bikeId, String bizType) {
        // Only the bike id and the business code vary. The city comes from NetConfig, the position
        // from getCoordinate, and the other arguments are fixed.
        mPresenter.getN2Request(bikeId, "", NetConfig.getCityCode(), bizType, "", getCoordinate(), "5");
    }

    /**
     * 当前位置，经度在前："114.3,30.5"
     */
    private String getCoordinate() {
        // Without a location fix this returns an empty string rather than a partial pair.
        if (nowLatLng == null) {
            return "";
        }
        return nowLatLng.longitude + "," + nowLatLng.latitude;
    }

    private void openWeb(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        jumpActivity(WebActivity.class, bundle);
    }

    /**
     * 未登录时去登录，返回是否已登录
     */
    private boolean checkLogin() {
        // When not logged in, opens the phone input screen and returns false, so callers skip
        // their own jump.
        if (UserManager.isLogin(mUser)) {
            return true;
        }
        jumpActivity(InputPhoneActivity.class);
        return false;
    }

    @OnClick({R.id.btnMainSeePSWD, R.id.btnMainSignPrize, R.id.llOpenOrClose, R.id.tvMainPileProblemReport, R.id.llQrFindFinishStation,
            R.id.btnMainMoreService, R.id.tvMainGoLoginOrPay, R.id.btnPileMainMoreService, R.id.btnC1MainMoreService, R.id.tvMainC1ProblemReport,
            R.id.btnN2MainMoreService, R.id.tvMainN2ProblemReport, R.id.llPileFindFinishStation, R.id.llC1FindFinishStation, R.id.llN2FindFinishStation,
            R.id.tvMainPileBackGuide, R.id.tvMainC1BackGuide, R.id.tvMainN2BackGuide, R.id.tvPileSafetyAgreement, R.id.tvC1SafetyAgreement,
            R.id.tvN2SafetyAgreement, R.id.btnElectricMainMoreService, R.id.tvMainElectricProblemReport, R.id.tvMainElectricBackGuide, R.id.btnMainHB,
            R.id.tvMainMember, R.id.llMainOpenTime})
    public void mainClickListener(View view) {
        // Panel and map buttons; several ids share one case where the same action appears on every
        // bike panel.
        switch (view.getId()) {
            case R.id.btnMainSeePSWD:       //查看开锁密码
                // Asks for the lock password of the bike currently rented.
                mPresenter.getLockPwd(mUser.getBikeId());
                break;
            case R.id.btnMainSignPrize:     //签到有奖
                if (checkLogin()) {
                    jumpActivity(SignCenterActivity.class);
                }
                break;
            case R.id.llOpenOrClose:        //收起/展开底部面板，保留把手
                // The collapse distance keeps the handle visible: a 600 px panel with an 80 px
                // handle moves down 520 px.
                mHeight = llBottomDialog.getHeight() - llOpenOrClose.getHeight();
                // When mIsUp is true the panel collapses and the arrow turns 180 degrees;
                // otherwise both return to 0.
                if (mIsUp) {
                    llBottomDialog.animate().translationY(mHeight);
                    ivOpenOrClose.animate().rotation(180);
                } else {
                    llBottomDialog.animate().translationY(0);
                    ivOpenOrClose.animate().rotation(0);
                }
                mIsUp = !mIsUp;
                break;
            case R.id.tvMainPileProblemReport:
            case R.id.tvMainC1ProblemReport:
            case R.id.tvMainN2ProblemReport:
                // The dock, Bluetooth and N2 panels share the return-problem dialog; the electric
                // panel opens its own report screen.
                new ReturnBikeProblemDialog().setMargin(20).setOutCancel(true).show(getSupportFragmentManager());
                break;
            case R.id.tvMainElectricProblemReport:
                jumpActivity(ReportMaProblemActivity.class);
                break;
            case R.id.llQrFindFinishStation:    //找还车点
            case R.id.llPileFindFinishStation:
            case R.id.llC1FindFinishStation:
            case R.id.llN2FindFinishStation:
                // The chosen station comes back in onActivityResult under REQUEST_FIND_STATION.
                jumpActivityForResult(SearchDestinationStationActivity.class, REQUEST_FIND_STATION);
                break;
            case R.id.btnMainMoreService:       //更多服务在侧滑菜单中
            case R.id.btnPileMainMoreService:
            case R.id.btnC1MainMoreService:
            case R.id.btnN2MainMoreService:
            case R.id.btnElectricMainMoreService:
                // Every "more service" button just opens the drawer.
                mDrawerLayout.openDrawer(GravityCompat.START);
                break;
            case R.id.tvMainGoLoginOrPay:
                // The target follows the tip type last set by showTips.
                if (mTipsType == TIPS_LOGIN) {
                    jumpActivity(InputPhoneActivity.class);
                } else if (mTipsType == TIPS_OPEN_BUSINESS) {
                    jumpActivity(PayBusinessActivity.class);
                } else {
                    jumpActivity(RouteRecordActivity.class);
                }
                break;
            case R.id.tvMainPileBackGuide:      //还车引导
            case R.id.tvMainC1BackGuide:
            case R.id.tvMainN2BackGuide:
            case R.id.tvMainElectricBackGuide:
                openWeb(UrlManager.BIKE_BACK_GUIDE);
                break;
            case R.id.tvPileSafetyAgreement:    //安全保障
            case R.id.tvC1SafetyAgreement:
            case R.id.tvN2SafetyAgreement:
                openWeb(UrlManager.AGREEMENT_SECURITY_INSURANCE);
                break;
            case R.id.btnMainHB:                //红包
                if (checkLogin()) {
                    jumpActivity(RedPackageActivity.class);
                }
                break;
            case R.id.tvMainMember:             //会员中心
                if (checkLogin()) {
                    jumpActivity(MemberCenterActivity.class);
                }
                break;
            case R.id.llMainOpenTime:           //会员服务（开通时间、余额）
                if (checkLogin()) {
                    jumpActivity(MembershipServiceActivity.class);
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.ll_Mine_Wallet, R.id.ll_Mine_Route, R.id.ll_Mine_Month_Card, R.id.ll_Intimacy_Account, R.id.ll_Call_Service, R.id.ll_Setting,
            R.id.llMainBanner, R.id.cl_User_Info, R.id.txt_Recommend, R.id.txt_Mutural, R.id.txt_Report, R.id.llTwoMinuteShow, R.id.btnMainHB,
            R.id.ll_Fault_Report, R.id.llUseGuide, R.id.llUserProtocol})
    public void menuClickListener(View view) {
        // Ids handled below close the drawer after their action. Any other id, such as btnMainHB,
        // returns early and leaves the drawer open.
        switch (view.getId()) {
            case R.id.ll_Mine_Wallet:
                if (checkLogin()) {
                    jumpActivity(MyWalletActivity.class);
                }
                break;
            case R.id.ll_Mine_Route:
                if (checkLogin()) {
                    jumpActivity(RouteRecordActivity.class);
                }
                break;
            case R.id.ll_Mine_Month_Card:
                if (checkLogin()) {
                    jumpActivity(BuyMonthActivity.class);
                }
                break;
            case R.id.ll_Intimacy_Account:
                if (checkLogin()) {
                    jumpActivity(IntimacyAccountActivity.class);
                }
                break;
            case R.id.ll_Call_Service:
                showServicePhone();
                break;
            case R.id.ll_Setting:
                jumpActivity(SettingActivity.class);
                break;
            case R.id.llMainBanner:     //横幅为景区收费提示，打开收费说明
                openWeb(UrlManager.ABOUT_COST);
                break;
            case R.id.cl_User_Info:
                if (checkLogin()) {
                    Bundle bundle = new Bundle();
                    // mUserInfo may still be null if the member info has not arrived; it is passed
                    // as it is.
                    bundle.putParcelable("userinfo", mUserInfo);
                    jumpActivity(PersonalActivity.class, bundle);
                }
                break;
            case R.id.txt_Recommend:
                if (checkLogin()) {
                    jumpActivity(RecommendActivity.class);
                }
                break;
            case R.id.txt_Mutural:
                jumpActivity(MessageCenterActivity.class);
                break;
            case R.id.txt_Report:       //举报：经纬度_地址
                if (checkLogin()) {
                    Bundle bundle = new Bundle();
                    // Example value: "114.3,30.5_未知位置" when no address is known, or "_未知位置" when
                    // there is no location either.
                    bundle.putString("lonLat", getCoordinate() + "_" + (AppUtil.isEmpty(mAddress) ? "未知位置" : mAddress));
                    jumpActivity(ReportActivity.class, bundle);
                }
                break;
            case R.id.llTwoMinuteShow:  //借车两分钟内车辆故障
            case R.id.ll_Fault_Report:
                if (checkLogin()) {
                    jumpActivity(ReportProblemActivity.class);
                }
                break;
            case R.id.llUseGuide:
                openWeb(UrlManager.USE_GUIDE);
                break;
            case R.id.llUserProtocol:
                openWeb(UrlManager.USER_AGREEMENT);
                break;
            default:
                return;
        }
        // Reached only after a handled case; the early return skips it.
        mDrawerLayout.closeDrawer(GravityCompat.START);
    }

    private void showServicePhone() {
        // Service phone dialog: cancel closes it, and the number button opens the dialer and then
        // closes it.
        NiceDialog.init().setLayoutId(R.layout.dialog_service_phone).setConvertListener(new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                holder.getView(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                holder.getView(R.id.tvCallNum).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_DIAL only fills in the dialer and the user still places the call,
                        // so no call permission is needed.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "0000-00000000"));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });
            }
        }).setDimAmount(0.3f).setMargin(48).setOutCancel(true).setAnimStyle(R.style.InOutAnimation).show(getSupportFragmentManager());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选中的还车点：地图移到该处，移动结束后加载附近站点
        if (requestCode == REQUEST_FIND_STATION && resultCode == RESULT_OK && data != null) {
            StationInfo stationInfo = (StationInfo) data.getExtras().get("stationInfo");
            if (stationInfo != null) {
                // Zoom level 16, centred on the station's position.
                mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(stationInfo.getLatLng(), 16));
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 回到首页：重新查询用户状态（其他页面里的借车、退押金、绑卡和解绑）
        mPresenter.refreshBizInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user is reread on every resume, so changes made on other screens show in the drawer
        // header.
        mUser = SharedPreferencesUtils.getInstance(this).getObject("user", User.class);
        showDrawerUser();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; only when the drawer is closed does the activity
        // handle back.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the ride ticks and the pickup countdown before the views go away, and unbinds only
        // a connection that was bound.
        mRideHandler.removeCallbacks(mRideTimeRunnable);
        countdownView.stop();
        if (mIsBindService) {
            unbindService(mConnection);
        }
        super.onDestroy();
    }

    /**
     * 侧滑菜单头部：登录后显示昵称和手机号
     */
    private void showDrawerUser() {
        if (UserManager.isLogin(mUser)) {
            // The nickname comes from member info, which may not have loaded yet; an empty
            // nickname falls back to a placeholder.
            String nickname = mUserInfo == null ? null : mUserInfo.getNickName();
            mTxtNickname.setText(AppUtil.isEmpty(nickname) ? "未设置昵称" : nickname);
            String phone = mUser.getUserPhone();
            // An empty phone on the user falls back to the "phoneNo" preference entry.
            mTxtPhone.setText(AppUtil.isEmpty(phone) ? SharedPreferencesUtils.getInstance(this).get("phoneNo") : phone);
        } else {
            mTxtNickname.setText("登录/注册");
            // Logged out: clears the phone and resets the avatar to the app logo.
            mTxtPhone.setText("");
            headImageView.setImageResource(R.mipmap.logo);
        }
    }

    private void showTips(int type, String tips, String btnText) {
        // Stores the type so that tvMainGoLoginOrPay knows where to lead.
        mTipsType = type;
        tvTips.setText(tips);
        tvMainGoLoginOrPay.setText(btnText);
        rlMainLoginTips.setVisibility(View.VISIBLE);
    }

    private void hideRentPanels() {
        // Returns to the default panel and stops the timer; callers then show the panel that fits
        // the user's state.
        mRideHandler.removeCallbacks(mRideTimeRunnable);
        cvMainBottomRentTime.setVisibility(View.GONE);
        cvMainBottomRentTimeC1.setVisibility(View.GONE);
        cvMainBottomN2RentTime.setVisibility(View.GONE);
        cvMainBottomElectricBikeTime.setVisibility(View.GONE);
        mSlideButton.setVisibility(View.GONE);
        cvMainBottomDialog.setVisibility(View.VISIBLE);
    }

    /**
     * 按缓存的用户状态刷新首页：未登录提示登录，其余交给 judgmentBusiness 分派
     */
    @Override
    public void initRentStatus() {
        // The order is reread, drawer, reset, then the login check, so the panels are cleared even
        // for a logged-out user.
        mUser = SharedPreferencesUtils.getInstance(this).getObject("user", User.class);
        showDrawerUser();
        hideRentPanels();
        if (!UserManager.isLogin(mUser)) {
            showTips(TIPS_LOGIN, "登录后即可扫码骑行", "立即登录");
            return;
        }
        rlMainLoginTips.setVisibility(View.GONE);
        // Which panel appears next is left to the presenter's judgment of this user.
        mPresenter.judgmentBusiness(mUser);
    }

    /**
     * 骑行中：按车型显示骑行面板并计时
     */
    private void showRidePanel() {
        // A null hire status becomes an empty string, so the startsWith checks below cannot throw.
        String hireStatus = mUser.getHireStatus() == null ? "" : mUser.getHireStatus();
        cvMainBottomDialog.setVisibility(View.GONE);
        // Branch order matters: bike type "1" is checked first, then a Bluetooth rental, then a
        // status starting with "5" or "6", and anything else is treated as electric.
        if ("1".equals(mUser.getBikeType())) {
            cvMainBottomRentTime.setVisibility(View.VISIBLE);
            mRideTimeView = tvMainPileRentTime;
        } else if (UserManager.isRentBhtBike(mUser)) {
            cvMainBottomRentTimeC1.setVisibility(View.VISIBLE);
            mSlideButtonC1.setState(SlideButton.SlideState.UN_FINISH);
            sbC1YuTong.setState(SlideButton.SlideState.UN_FINISH);
            sbC1Temporary.setState(SlideButton.SlideState.UN_FINISH);
            // A temporarily stopped Bluetooth bike shows only the continue slider; otherwise only
            // the temporary-stop slider shows.
            boolean isTemporaryStop = UserManager.isTemporaryStop(mUser);
            sbC1YuTong.setVisibility(isTemporaryStop ? View.GONE : View.VISIBLE);
            sbC1Temporary.setVisibility(isTemporaryStop ? View.VISIBLE : View.GONE);
            mRideTimeView = tvMainC1RentTime;
        } else if (hireStatus.startsWith("5") || hireStatus.startsWith("6")) {
            cvMainBottomN2RentTime.setVisibility(View.VISIBLE);
            // N3 可滑动还车，N2 由关锁还车
            mSlideButtonN2.setVisibility(hireStatus.startsWith("6") ? View.VISIBLE : View.GONE);
            mSlideButtonN2.setState(SlideButton.SlideState.UN_FINISH);
            sbN2Temporary.setVisibility(View.VISIBLE);
            sbN2Temporary.setState(SlideButton.SlideState.UN_FINISH);
            btnMainSeePSWD.setVisibility(View.VISIBLE);
            mRideTimeView = tvMainN2RentTime;
        } else {
            cvMainBottomElectricBikeTime.setVisibility(View.VISIBLE);
            sbMainElectricSlideButton.setState(SlideButton.SlideState.UN_FINISH);
            mPresenter.getBikeInfo(mUser.getBikeId());
            mRideTimeView = tvMainElectricRentTime;
        }
        String hireTime = mUser.getHireTime();
        // The start time is the user's hire time parsed as yyyy-MM-dd HH:mm:ss; if that is empty,
        // the "rentTime" preference; and if that is 0, the current time.
        mRideStartTime = AppUtil.isEmpty(hireTime) ? SharedPreferencesUtils.getInstance(this).getLong("rentTime")
                : AppUtil.date2TimeStamp(hireTime, "yyyy-MM-dd HH:mm:ss");
        if (mRideStartTime == 0) {
            mRideStartTime = System.currentTimeMillis();
        }
        // post runs the first tick right away rather than after a second.
        mRideHandler.post(mRideTimeRunnable);
        // successGetTrips can replace the start time with the latest trip's, and the next tick
        // uses it.
        mPresenter.getTrips("0", "1");
    }

    /**
     * 可借车时：显示扫码后待借车辆的面板
     */
    private void showPendingBike() {
        // A null pending type adds nothing, leaving the default panel from hideRentPanels.
        if ("1".equals(mPendingBikeType)) {
            mSlideButton.setState(SlideButton.SlideState.UN_FINISH);
            // Dock bikes show the unlock slider on the default panel instead of swapping panels.
            mSlideButton.setVisibility(View.VISIBLE);
        } else if ("5".equals(mPendingBikeType)) {
            cvMainBottomDialog.setVisibility(View.GONE);
            cvMainBottomN2RentTime.setVisibility(View.VISIBLE);
            tvMainN2RentTime.setText("车辆编号：" + mPendingBikeId);
            mSlideButtonN2.setState(SlideButton.SlideState.UN_FINISH);
            mSlideButtonN2.setVisibility(View.VISIBLE);
            // A pending N2 bike can only be unlocked, so the parking and password controls are
            // hidden.
            sbN2Temporary.setVisibility(View.GONE);
            btnMainSeePSWD.setVisibility(View.GONE);
        } else if ("yj".equals(mPendingBikeType)) {
            cvMainBottomDialog.setVisibility(View.GONE);
            cvMainBottomElectricBikeTime.setVisibility(View.VISIBLE);
            tvMainElectricRentTime.setText("车辆编号：" + mPendingBikeId);
            // Needs mPendingBike, which getRentBikeInfoSuccess sets together with the "yj" type.
            tvMainElectricElectricity.setText(mPendingBike.getBattery() + "%");
            sbMainElectricSlideButton.setState(SlideButton.SlideState.UN_FINISH);
        }
    }

    private void clearPendingBike() {
        // Clears only the type and the bike details; the dock codes and mPendingBikeId keep their
        // values.
        mPendingBikeType = null;
        mPendingBike = null;
    }

    @Override
    public void isInNCU(boolean isInNCU) {
        // IxnoRioApp.isInNCU 已由父类记录，支付页据此判断南昌大学免费骑行；首页无需另作显示
    }

    @Override
    public void showPrivacyProtocol() {
        // Tapping outside does not dismiss the dialog, so the user must accept or refuse.
        NiceDialog.init().setLayoutId(R.layout.dialog_bus_protocol).setConvertListener(new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                WebView wbMainPoaProtocol = holder.getView(R.id.wbMainPoaProtocol);
                // The dialog's WebView shows the privacy policy page; the link below opens the
                // full user agreement in WebActivity.
                wbMainPoaProtocol.loadUrl(UrlManager.LOGIN_PRIVACY_POLICY);
                TextView lookAllView = holder.getView(R.id.tvLookAllProtocol);
                lookAllView.setVisibility(View.VISIBLE);
                lookAllView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWeb(UrlManager.USER_AGREEMENT);
                    }
                });
                holder.getView(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 同意隐私协议（业务类型 6），本版本不再询问
                        mPresenter.openBizAgree("6", "");
                        SharedPreferencesUtils.getInstance(MainActivity.this).putString("oldVersion", "6.6.11");
                        dialog.dismiss();
                    }
                });
                holder.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Refusing the privacy policy closes the home screen as well as the
                        // dialog.
                        finish();
                    }
                });
            }
        }).setDimAmount(0.3f).setMargin(20).setOutCancel(false).show(getSupportFragmentManager());
    }

    @Override
    public void validState(String state) {
        // 可正常借车：隐藏提示，显示扫码面板或待借车辆
        rlMainLoginTips.setVisibility(View.GONE);
        showPendingBike();
    }

    @Override
    public void initReletAndReturn() {
        // When renting, any pending scan is dropped in favour of the ride panel.
        if (UserManager.isRenting(mUser)) {
            clearPendingBike();
            showRidePanel();
        } else {
            showPendingBike();
        }
    }

    @Override
    public void logoutBusiness() {
        // The tip methods differ only in text and tip type; both logout and not-opened lead to
        // PayBusinessActivity.
        showTips(TIPS_OPEN_BUSINESS, "您已退出骑行业务，重新开通后即可骑行", "重新开通");
    }

    @Override
    public void notPayBusiness() {
        showTips(TIPS_OPEN_BUSINESS, "您尚未开通骑行业务", "立即开通");
    }

    @Override
    public void payOverTimeMoney() {
        showTips(TIPS_PAY, "您有未支付的骑行费用", "立即支付");
    }

    @Override
    public void notRealName() {
        toastMessage("请先完成实名认证");
        jumpActivity(ApproveRealNameActivity.class);
    }

    @Override
    public void refreshBizInfoSuccess(RetBizinfo bean) {
        // The bean is not read here; the screen is redrawn from the cached user.
        initRentStatus();
    }

    @Override
    public void refreshBizInfoFailed(String msg) {
        hintMessage(msg);
    }

    @Override
    public void onRentBikeSuccess() {
        // Clears the pending bike before the refresh, so the following redraw does not show it
        // again.
        clearPendingBike();
        mPresenter.refreshBizInfo();
    }

    @Override
    public void successRentPileBike(String msg) {
        // 选桩借车成功：倒计时内到桩取车
        clearPendingBike();
        // Pickup countdown of 60 × 1000 = 60000 ms; when it ends, this row hides and the state is
        // refreshed.
        llMainBottomDialogCountDown.setVisibility(View.VISIBLE);
        countdownView.start(60 * 1000);
    }

    @Override
    public void rentPileFailure() {
        // Resets the slider so the user can slide again after a failed rent.
        mSlideButton.setState(SlideButton.SlideState.UN_FINISH);
    }

    @Override
    public void rentN2Failure() {
        // Both N2 sliders reset, since either one may have sent the failed request.
        mSlideButtonN2.setState(SlideButton.SlideState.UN_FINISH);
        sbN2Temporary.setState(SlideButton.SlideState.UN_FINISH);
    }

    @Override
    public void popOffLineTip() {
        // Drops the pending bike first, so a later redraw does not offer it again.
        clearPendingBike();
        new CommonDialog(this).setSingle(true).setTitleText(getString(R.string.hint))
                .setDescText("车桩网络信号较弱，开锁可能稍有延迟，请确认车辆已解锁后再取车").showDialog();
    }

    @Override
    public void getRentBikeInfoSuccess(RetGetBike bean) {
        // The electric bike becomes pending now; the redraw can then reach showPendingBike, which
        // shows its battery.
        mPendingBikeType = "yj";
        mPendingBike = bean;
        initRentStatus();
    }

    @Override
    public void getBikeInfoSuccess(RetGetBike bean) {
        // Battery shown as a percentage: 80 becomes "80%".
        tvMainElectricElectricity.setText(bean.getBattery() + "%");
    }

    @Override
    public void rentBikeSuccess(RetThirdPartyHireRequest bean) {
        clearPendingBike();
        toastMessage(getString(R.string.openLockSuccess));
        mPresenter.refreshBizInfo();
    }

    @Override
    public void reportErrorSuccess() {
        // After a fault report, the scanned bike is dropped and the screen is redrawn.
        clearPendingBike();
        initRentStatus();
    }

    @Override
    public void successGetMac(String mac) {
        // Calls the service directly, so this relies on the service having connected.
        mBthLockService.connectBthLock(mac);
    }

    @Override
    public void openOrCloseLock(boolean open) {
        mBthLockService.openOrCloseLock(open);
    }

    @Override
    public void actionN3(byte[] data) {
        // 用户状态不符时 data 为 null
        if (data == null) {
            toastMessage("当前状态不能操作该车辆");
            return;
        }
        // The raw bytes go to the lock unchanged.
        mBthLockService.writeByteToLock(data);
    }

    @Override
    public void disconnectBth(String mac) {
        hintMessage(mac);
        // Closing Bluetooth is skipped if the service has already disconnected.
        if (mBthLockService != null) {
            mBthLockService.closeBluetooth();
        }
    }

    @Override
    public void closeLockSuccess() {
        // Resetting the slider after a close, or after a failed search, lets the user try again.
        mSlideButtonC1.setState(SlideButton.SlideState.UN_FINISH);
    }

    @Override
    public void c1SearchPileFail() {
        mSlideButtonC1.setState(SlideButton.SlideState.UN_FINISH);
    }

    @Override
    public void C1TemButtonReset() {
        mSlideButtonC1.setState(SlideButton.SlideState.UN_FINISH);
        sbC1YuTong.setState(SlideButton.SlideState.UN_FINISH);
    }

    @Override
    public void C1TemporaryReset() {
        sbC1Temporary.setState(SlideButton.SlideState.UN_FINISH);
    }

    @Override
    public void onTemporaryFault() {
        sbC1YuTong.setState(SlideButton.SlideState.UN_FINISH);
    }

    @Override
    public void onTemporaryStopBikeSuccess() {
        // Swaps the temporary-stop slider for the continue slider, then refreshes the state.
        sbC1YuTong.setVisibility(View.GONE);
        sbC1Temporary.setState(SlideButton.SlideState.UN_FINISH);
        sbC1Temporary.setVisibility(View.VISIBLE);
        mPresenter.refreshBizInfo();
    }

    @Override
    public void onInPile() {
        // 停车区域内只能还车，不能临时停车
        sbC1YuTong.setVisibility(View.GONE);
    }

    @Override
    public void onOutPile() {
        // Leaving the parking area brings the temporary-stop slider back, unless the bike is
        // already stopped.
        sbC1YuTong.setVisibility(UserManager.isTemporaryStop(mUser) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void getUserInfoSuccessed(RetGetMemberInfo bean) {
        // Wraps the member info and redraws the drawer header with the nickname.
        mUserInfo = new UserInfo(bean);
        showDrawerUser();
        // The avatar is loaded only when a URL is present; otherwise the current image stays.
        if (!AppUtil.isEmpty(bean.getAvatarURL())) {
            Picasso.with(this).load(bean.getAvatarURL()).into(headImageView);
        }
    }

    @Override
    public void getUserInfoFailed(String msg) {
        hintMessage(msg);
    }

    @Override
    public void successGetCardDays(RetQueryCardDaysRemaining bean) {
        // Reads a fresh copy of the user from preferences rather than using mUser, updates the
        // card fields and saves it with onlyChangeACacheUser.
        User user = SharedPreferencesUtils.getInstance(this).getObject("user", User.class);
        user.setUserCardStatus(bean.getUserCardStatus());
        user.setDaysRemaining(bean.getDaysRemaining());
        onlyChangeACacheUser(user);
    }

    @Override
    public void getUpdateInfoSuccess(retSysInfo bean) {
        // appver 形如 "ios:x.x.x:0,android:6.6.12:1"，第三段为 1 时强制更新
        String version = bean.getAppver();
        // Without at least two comma-separated entries, there is no Android entry to read.
        if (AppUtil.isEmpty(version) || version.split(",").length < 2) {
            return;
        }
        final String[] android = version.split(",")[1].split(":");
        // Worked example: "android:6.6.12:1" splits into three parts. 6612 > 6611, so the dialog
        // is shown, and the third part "1" passes true to setSingle. Equal or lower versions
        // return here.
        if (android.length < 3 || Integer.valueOf(android[1].replace(".", "")) <= Integer.valueOf("6.6.11".replace(".", ""))) {
            return;
        }
        new CommonDialog(this).setCanCelable(false).setTitleText(getString(R.string.hint))
                .setDescText(getString(R.string.apk_update_tips, android[1])).setSingle("1".equals(android[2]))
                .setBtnClickListener(new CommonDialog.OnBtnClickListener() {
                    @Override
                    public void onOkClick() {
                        // Downloads the version named in the Android entry.
                        new UpdateAPK(MainActivity.this).getApkDwnload(android[1]);
                    }

                    @Override
                    public void onCancelClick() {
                    }
                }).showDialog();
    }

    @Override
    public void getUpdateInfoFailure() {
    }

    @Override
    public void getRetMscPriceConfigSuccess(RetMscPriceConfig bean) {
        // Asks for confirmation before charging: OK sends the stored device id, and cancel does
        // nothing.
        new CommonDialog(this).setTitleText(getString(R.string.hint)).setDescText("确定使用该设备充电吗？")
                .setBtnClickListener(new CommonDialog.OnBtnClickListener() {
                    @Override
                    public void onOkClick() {
                        mPresenter.requestCharge(mMscDeviceId, "");
                    }

                    @Override
                    public void onCancelClick() {
                    }
                }).showDialog();
    }

    @Override
    public void retRequestChargeSuccess() {
        // Clears the device id so a finished charge request is not reused.
        mMscDeviceId = null;
    }

    @Override
    public void getDispatchFeeSuccess(Map<String, String> feeMap) {
        mDispatchFeeMap = feeMap;
    }

    @Override
    public void showReletPriceList(RetReletPriceList bean) {
        // Shows the server's message; the price list itself is not displayed.
        hintMessage(bean.getRetmsg());
    }

    @Override
    public void successGetReletList(RetReletPriceList bean) {
        // Both relet callbacks lead to the same handling.
        showReletPriceList(bean);
    }

    @Override
    public void failureGetReletList() {
        toastMessage("获取续租价格失败");
    }

    @Override
    public void ReletSuccess(RetInsertReletRecord bean) {
        toastMessage("续租成功");
        // A renewal changes the rental, so the business state is reloaded.
        mPresenter.refreshBizInfo();
    }

    @Override
    public void successRelet(RetInsertReletRecord bean) {
        ReletSuccess(bean);
    }

    @Override
    public void getReceiveRedpacSuccess(RetReceiveRedpac bean) {
        toastMessage("红包领取成功");
    }

    @Override
    public void getReceiveRedpacFailure() {
    }

    /**
     * 最近一条行程骑行中时，以其租车时间为计时起点
     */
    @Override
    public void successGetTrips(RetPerTripRecordsNew bean) {
        List<RetPerTripRecordsNew.PerTripRecordNew> trips = bean.getData();
        // Only a first trip with hire status "1" replaces the start time; the running timer shows
        // the change on its next tick.
        if (trips != null && !trips.isEmpty() && "1".equals(trips.get(0).getHireStatus())) {
            mRideStartTime = AppUtil.date2TimeStamp(trips.get(0).getHireTime(), "yyyy-MM-dd HH:mm:ss");
        }
    }

    @Override
    public void getTripsFailure(RetPerTripRecords bean) {
        hintMessage(bean.getRetmsg());
    }

    @Override
    public void successGetDevice(RetBikeStatus bean) {
    }

    @Override
    public void byBusSuccess(RetByBus bean) {
        // Reloads the business state, as supplResponse does.
        mPresenter.refreshBizInfo();
    }

    @Override
    public void getAnchorSuccess(RetGetNotices bean) {
    }

    @Override
    public void getAnchorFault(RetGetNotices bean) {
    }

    @Override
    public void getGameSuccessed(RetGetGamesLists.RetGetGames bean) {
    }

    @Override
    public void getGameFailed(String msg) {
    }

    @Override
    public void supplResponse() {
        mPresenter.refreshBizInfo();
    }

    @Override
    public void stopRefresh() {
    }

    /**
     * 首页只规划步行路线（见 onWalkRouteSearched），其余路线结果不处理
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {
    }
}
