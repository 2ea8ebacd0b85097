/*
 * Drives a map screen that follows the device location, loads stations around wherever the camera
 * settles, draws them as markers and shows a bottom panel for the station the user taps. Location
 * fixes go to onLocationChanged, which stores the position and asks the presenter for service
 * info. getMoveServiceInfo picks the station queries from the service type string, and the station
 * callbacks feed totalList, nearInfo and the markers. A marker tap sets mChooseStation, starts a
 * walking route search and asks for pile data, which showPileData turns into one of several
 * panels. Subclasses supply initRentStatus and isInNCU, and the view fields must be assigned by
 * the time super.onCreate returns, because onCreate uses them straight away.
 */
package com.cydetia.view.ncgjsd.ui.baseui;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.Projection;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.cydetia.view.map.util.AMapUtil;
import com.cydetia.view.ncgjsd.IxnoRioApp;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.bean.BizAgreeBean;
import com.cydetia.view.ncgjsd.bean.IPBean;
import com.cydetia.view.ncgjsd.bean.PileAllDataBean;
import com.cydetia.view.ncgjsd.bean.PileDataBean;
import com.cydetia.view.ncgjsd.bean.User;
import com.cydetia.view.ncgjsd.common.config.Constant;
import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.DialogUtil;
import com.cydetia.view.ncgjsd.common.utils.LogUtil;
import com.cydetia.view.ncgjsd.common.utils.MapUtils;
import com.cydetia.view.ncgjsd.common.utils.PermissionsUtil;
import com.cydetia.view.ncgjsd.common.utils.SharedPreferencesUtils;
import com.cydetia.view.ncgjsd.common.utils.UserManager;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerMainComponent;
import com.cydetia.view.ncgjsd.di.module.MainModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.MainContract;
import com.cydetia.view.ncgjsd.mvp.presenters.MainPresenter;
import com.cydetia.view.ncgjsd.ui.activity.BikeQRScanActivity;
import com.cydetia.view.ncgjsd.ui.activity.InputPhoneActivity;
import com.cydetia.view.ncgjsd.ui.activity.PayBusinessActivity;
import com.cydetia.view.ncgjsd.ui.activity.RefundRecordActivity;
import com.cydetia.view.ncgjsd.ui.activity.RouteRecordActivity;
import com.cydetia.view.ncgjsd.ui.activity.SiteActivity;
import com.cydetia.view.ncgjsd.ui.activity.WebActivity;
import com.cydetia.view.ncgjsd.ui.adapter.ChoicePileAdapter;
import com.cydetia.view.ncgjsd.ui.fragment.ViewpagerDialog;
import com.cydetia.view.ncgjsd.views.dialog.CommonDialog;
import com.ixnorio.map.bean.StationInfo;
import com.ixnorio.map.route.WalkRouteOverlay;
import com.google.gson.Gson;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.umeng.analytics.MobclickAgent;
import com.meldaza.webapi.bikeca.v1.RetGetPriceList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The class implements every map, location, route and geocoder listener itself. initMap and
 * initMapListener register this one instance with each source, so all callbacks run against the
 * shared fields below.
 */
public abstract class MainBaseActivity extends CommonActivity<MainPresenter> implements AMapLocationListener, AMap.OnMarkerClickListener,
        AMap.OnCameraChangeListener, AMap.OnMapClickListener, MainContract.View, RouteSearch.OnRouteSearchListener, LocationSource,
        AMap.OnMapTouchListener, GeocodeSearch.OnGeocodeSearchListener {
    /**
     * These two values are the only ones clickMapMarkerType takes. onMarkerClick chooses the over
     * type when the station is more than 300 m in a straight line from nowLatLng, and showPileData
     * uses the type to choose between the pile-picking sheet and the over-distance panel.
     */
    private static final int MARKER_NORMAL_TYPE = 1;//Marker普通状态
    private static final int MARKER_OVER_TYPE = 2;//Marker超过300米范围
    protected MapView mMapView;
    ImageView ivBusQr;
    LinearLayout llOpenOrClosePile;
    LinearLayout llQrFindFinishStation;
    ImageView ivMainBottomDialogGuide;
    TextView tvMainBottomDialogSiteName;
    TextView tvMainBottomDialogSiteDistance;
    TextView tvMainBottomDialogBorrowable;
    TextView tvMainBottomDialogCanReturn;

    TextView tvMainSiteName;
    TextView tvMainSiteDistance;
    TextView tvMainBorrowable;
    TextView tvMainCanReturn;
    TextView tvMainDistanceBorrowable;

    TextView tvMainDistanceSiteName;
    TextView tvMainDistanceSiteDistance;
    TextView tvMainDistanceCanReturn;
    TextView tvRedPackageRaiders;
    TextView tvMainNoPileSiteName;
    TextView tvMainNoPileSiteDistance;
    TextView tvMainNoPileBorrow;
    TextView tvMainNoPilePrice;
    TextView tvMainSearchText;
    TextView tvMainScanText;
    TextView tvBottomCommit;
    TextView tvBottomScanQr;
    FrameLayout cvMainBottomDialog;
    FrameLayout cvMainBottomCheckPileDialog;
    LinearLayout llBottomDialog;

    RecyclerView pileRecyclerView;
    LinearLayout llChooseBileSlideBottom;

    LinearLayout llMainPileOverDistance;
    LinearLayout llMainNoPile;
    LinearLayout llMainBusUnPay;

    FrameLayout cvMainBottomRentTime;
    FrameLayout cvMainBottomRentTimeC1;
    FrameLayout cvMainBottomN2RentTime;
    FrameLayout cvMainBottomElectricBikeTime;

    LinearLayout llMainRefreshBusQr;
    LinearLayout llPos;
    ImageView centerImg;
    protected AMap mAMap;
    String mapServiceID;

    protected TabLayout tabs;
    protected ImageView ivOpenOrClose;

    private PopupWindow mPopupWindow;
    private ChoicePileAdapter choicePileAdapter;
    private PileDataBean mPileDataBean;

    RelativeLayout llMainBanner;
    protected TextView tvBannerTips;

    /**
     * Holds the stations of the current area from both fetch callbacks. clear() empties it, and
     * successGetBhtStation empties it before adding its own list. Case 1 of requestLocationPerm
     * hands it to SiteActivity.
     */
    protected List<StationInfo> totalList = new ArrayList<>();
    private StationInfo nearInfo;
    /**
     * Reference point for AddStation's 500 m reload test. findNearStation copies it from
     * changeLoaction, so it stays 0 until then, and a latitude of 0 forces a reload on the first
     * settled camera move.
     */
    private double oldLongitude;
    private double oldLatitude;

    /**
     * The last settled camera target. When it is non-null, every station query centers on it
     * instead of target.
     */
    private LatLng changeLoaction;
    /**
     * Set to false by any map touch and in onDestroy.
     */
    protected boolean useMoveToLocationWithMapMode = true;


    /**
     * True while the bottom panel is at its resting position. onMarkerClick animates it back to
     * translationY 0 and flips the flag when it was false, and the red-packet popup and
     * reductionBottomDialogState act only while it is true.
     */
    protected boolean mIsUp = true;

    private List<String> tabNameLists = new ArrayList<>();//tab名称
    boolean isPlanRoute = false;
    Projection projection;
    private RegeocodeQuery mQuery;
    Marker locationMarker;
    private GeocodeSearch mGeocodeSearch;
    private Marker lastMark;
    /**
     * The latest successful location fix. It stays null until the first fix, so marker taps before
     * then measure the distance as 0.
     */
    protected LatLng nowLatLng;
    /**
     * The point station queries use when changeLoaction is null. Both location fixes and settled
     * camera moves overwrite it.
     */
    protected LatLng target;        //定位后，目标位置
    private StationInfo mChooseStation;

    protected CharSequence mText;
    private boolean isFirstLoc = true;
    /**
     * Set once, from whichever location callback arrives first.
     */
    protected LatLng statusLatLng;          //首次定位的位置

    /**
     * A string of digit codes tested with contains(). "3" or "5" triggers getBhtBike, and "1"
     * triggers getPileBike, either directly or after the getBhtBike callbacks.
     */
    protected String serviceType = "1";     //通用的地图类型

    public String mAddress;

    private LocationSource.OnLocationChangedListener mListener;
    protected AMapLocationClient mLocationClient;
    protected AMapLocationClientOption mLocationOption;

    private WalkRouteOverlay mWalkRouteOverlay;
    private WalkRouteResult mWalkRouteResult;

    protected boolean showRedPackageText;

    RouteSearch mRouteSearch;
    protected boolean isShowBanner = true;

    protected boolean isShowLoginTips = true;


    /**
     * 2 makes checkUserStatus request an agreement instead of opening the scanner, and makes a
     * city change fetch the electric scope. 3 skips the user checks on scan and lets marker taps
     * show panels even while renting.
     */
    protected int scanType = 1; //1 表示扫码用车
    /**
     * Starts empty, so the first getMoveServiceInfo call always counts as a change of service
     * type.
     */
    private String oldServiceType = "";
    private String mCityCode = "";

    private List<Polygon> mPolygonOptionsList = new ArrayList<>();

    /**
     * Both prices stay empty until getPriceSuccess fills them. showFeeDialog formats whichever is
     * current into the price line.
     */
    private String mElectricBikePrice = "";
    private String mBhtBikePrice = "";
    private static final int BTN_SCAN = 1;
    private static final int BTN_COMMIT = 2;
    protected BottomSheetBehavior mSheetBehavior;
    protected int mHeight;

    protected boolean mIsBike = true;

    RelativeLayout rlMainLoginTips;  //登陆提示

    /**
     * Set only when scanType 2 asks for an agreement from checkUserStatus. The confirm button in
     * showUserProtocol reads it once and resets it, passing the type again as the second argument
     * to openBizAgree.
     */
    private boolean isClickYjBtn = false;

    /**
     * Read only by showFeeDialog to pick the price line: 6 shows rent count, 3 the hourly price,
     * and 5 the half-hour price.
     */
    protected int bikeType = 1;
    /**
     * Holds BTN_SCAN until a pile in the grid is selected, and then BTN_COMMIT.
     * requestCameraPerm(1) uses it to choose between opening the scanner and confirming a pile
     * rental.
     */
    private int btnType = BTN_SCAN;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The map view must get the saved bundle before initMap calls getMap, and initMap must run
        // before initView so that mAMap exists for later callbacks.
        mMapView.onCreate(bundle);
        initMap();
        initView();
        // Only one tab is added, and the bar is then hidden, so tabReset's getTabAt(0) always
        // finds this tab.
        tabNameLists.add(getString(R.string.public_bike));
        tabs.addTab(tabs.newTab().setText(getString(R.string.public_bike)));
        tabs.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        super.initData();
        // The check-pile sheet starts hidden and can be hidden again. showPileData later installs
        // its state callback.
        mSheetBehavior = BottomSheetBehavior.from(cvMainBottomCheckPileDialog);
        mSheetBehavior.setHideable(true);
        mSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        // Writes the flag that initView reads to decide whether llBottomDialog is shown.
        SharedPreferencesUtils.getInstance(this).putBoolean("showOrHidden", true);
        mPresenter.getPriceList();
        if (UserManager.isLogin(mUser)) {
            mPresenter.getBizAgree();
        }
        // A stored expiry of 0 or one in the past starts a NetIpThread for a logged-in user. For
        // example, with an expiry of 1000 ms and a current time of 2000 ms the thread starts, and
        // with a future expiry nothing happens.
        long expireTime = SharedPreferencesUtils.getInstance(this).getLong("expire");
        if (UserManager.isLogin(mUser)) {
            if (expireTime == 0) {
                NetIpThread netIpThread = new NetIpThread();
                netIpThread.start();
            } else {
                long currentTime = System.currentTimeMillis();
                if (currentTime > expireTime) {
                    NetIpThread netIpThread = new NetIpThread();
                    netIpThread.start();
                }
            }
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Runs only for result code 1000 and a non-null result. The stored city code and mCityCode
        // change only when the new code differs, so repeated geocodes inside one city do nothing.
        if (rCode == 1000) {
            if (result != null) {
                result.getRegeocodeAddress().getCityCode();
                if (!mCityCode.equals(result.getRegeocodeAddress().getCityCode())) {
                    SharedPreferencesUtils.getInstance(this).putString("gdCityCode", result.getRegeocodeAddress().getCityCode());
                    mCityCode = result.getRegeocodeAddress().getCityCode();
                    // Only scan type 2 needs the electric scope, and it is refetched once for each
                    // change of city.
                    if (scanType == 2) {
                        mPresenter.getElectricScope(mCityCode);
                    }
                }
            }
        }
    }

    private void initView() {
        // Restores map mode by showing the map, the panels and the center pin, and hides llPos.
        // showPos does the reverse.
        cvMainBottomCheckPileDialog.setVisibility(View.VISIBLE);
        cvMainBottomRentTime.setVisibility(View.VISIBLE);
        cvMainBottomRentTimeC1.setVisibility(View.VISIBLE);
        cvMainBottomN2RentTime.setVisibility(View.VISIBLE);
        cvMainBottomElectricBikeTime.setVisibility(View.VISIBLE);
        centerImg.setVisibility(View.VISIBLE);
        mMapView.setVisibility(View.VISIBLE);

        // The showOrHidden preference decides whether the bottom dialog shows. initData sets it to
        // true.
        if (SharedPreferencesUtils.getInstance(this).getBoolean("showOrHidden")) {
            llBottomDialog.setVisibility(View.VISIBLE);
        } else {
            llBottomDialog.setVisibility(View.GONE);
        }
        llPos.setVisibility(View.GONE);
        initRentStatus();
    }

    protected void initTab() {
        // Reloads the move service type from NetConfig and clears the markers before querying. The
        // radius is passed as the string "1000". When the type holds both "3" and "1", only
        // getBhtBike is called here, and the pile query follows from the getBhtBike callbacks.
        serviceType = NetConfig.getMoveServiceType();
        clear();
        if (serviceType.contains("3") || serviceType.contains("5")) {
            if (changeLoaction == null) {
                mPresenter.getBhtBike(target, "1000", NetConfig.getMoveServiceId(), "2");
            } else {
                mPresenter.getBhtBike(changeLoaction, "1000", NetConfig.getMoveServiceId(), "2");
            }
        } else if (serviceType.contains("1")) {
            if (changeLoaction == null) {
                mPresenter.getPileBike(target, "1000", NetConfig.getMoveServiceId(), "2");
            } else {
                mPresenter.getPileBike(changeLoaction, "1000", NetConfig.getMoveServiceId(), "2");
            }
        }
    }

    /**
     * Swaps map mode for the llPos layout by hiding the map, every bottom panel and the center
     * pin.
     */
    private void showPos() {
        cvMainBottomCheckPileDialog.setVisibility(View.GONE);
        cvMainBottomRentTime.setVisibility(View.GONE);
        cvMainBottomRentTimeC1.setVisibility(View.GONE);
        cvMainBottomN2RentTime.setVisibility(View.GONE);
        cvMainBottomElectricBikeTime.setVisibility(View.GONE);
        mMapView.setVisibility(View.GONE);
        llPos.setVisibility(View.VISIBLE);
        llBottomDialog.setVisibility(View.GONE);
        centerImg.setVisibility(View.GONE);
    }

    @Override
    public void showBusQr(String qrCode) {
        if (!AppUtil.isEmpty(qrCode)) {
            ivBusQr.setVisibility(View.VISIBLE);
            ivBusQr.setImageBitmap(mPresenter.productQcode(qrCode));
            llMainBusUnPay.setVisibility(View.GONE);
        }
    }

    @Override
    public void busHaveNoPayOrder() {
        // Shows the unpaid notice, then tries the cached QR string. If a cached code exists,
        // showBusQr hides the notice again and shows the QR instead, after which the user is sent
        // to the record screen with recordType "3".
        llMainBusUnPay.setVisibility(View.VISIBLE);
        ivBusQr.setVisibility(View.GONE);
        String qrCode = mACache.getAsString("pos_qr_code_string");
        showBusQr(qrCode);
        toastMessage("您有未支付订单，请先支付订单");
        Bundle bundle = new Bundle();
        bundle.putString("recordType", "3");
        jumpActivity(RouteRecordActivity.class, bundle);
    }

    @Override
    public void initAppComponent(AppComponent appComponent) {
        // Builds the Dagger component with this view in MainModule and injects it, which is how
        // mPresenter gets set.
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    protected void initMap() {
        // getMap runs only on first use. Case 0 of requestLocationPerm can call initMap again,
        // which builds a fresh RouteSearch and re-registers every listener on the same map.
        if (mAMap == null) {
            mAMap = mMapView.getMap();
        }
        //构造 RouteSearch 对象，并设置监听。
        mRouteSearch = new RouteSearch(this);
        mRouteSearch.setRouteSearchListener(this);
        initMapListener();

        UiSettings mUiSettings = mAMap.getUiSettings();
        //定位按钮
        mUiSettings.setMyLocationButtonEnabled(false);
        // initMapListener has already installed this class as the location source, so enabling
        // my-location lets the map call activate() on this instance.
        mAMap.setMyLocationEnabled(true);
        mUiSettings.setZoomControlsEnabled(false);
        // Negative margins of 200 shift the map logo by that amount from its default left and
        // bottom position.
        mUiSettings.setLogoLeftMargin(-200);
        mUiSettings.setLogoBottomMargin(-200);
    }

    public LatLng getMapCenterPoint() {
        // Converts the view's screen center into map coordinates. Integer halves are used, so for
        // a view 1080 wide and 1920 tall at x = 0, y = 0 the point is (540, 960). It depends on
        // the current projection, so it changes as the camera moves.
        int left = mMapView.getLeft();
        int top = mMapView.getTop();
        int right = mMapView.getRight();
        int bottom = mMapView.getBottom();
        // 获得地图的中心点位置
        float x = mMapView.getX() + (right - left) / 2;
        float y = mMapView.getY() + (bottom - top) / 2;
        Point point = new Point();
        point.set((int) x, (int) y);
        LatLng centerpoint = mAMap.getProjection().fromScreenLocation(point);
        return centerpoint;
    }

    void initMapListener() {
        mAMap.setOnCameraChangeListener(this);
        mAMap.setOnMarkerClickListener(this);
        mAMap.setOnMapClickListener(this);
        mAMap.setLocationSource(this);
        mAMap.setOnMapTouchListener(this);
        // The geocoder is created here rather than in initMap, so AddStation's reverse geocode
        // relies on initMapListener having run first.
        mGeocodeSearch = new GeocodeSearch(this);
        mGeocodeSearch.setOnGeocodeSearchListener(this);
    }

    /**
     * Removes every marker in the shared MapUtils list from the map, redraws, and empties
     * totalList. With no map it returns before touching totalList.
     */
    private void clear() {
        if (mAMap == null) {
            return;
        }
        if (MapUtils.mMarkerList != null) {
            for (Marker marker : MapUtils.mMarkerList) {
                String markerId = marker.getId();
                if (markerId == null) {
                    return;
                } else {
                    marker.remove();
                }
            }
            mMapView.invalidate();
        }
        totalList.clear();
    }

    @Override
    public void getServiceInfo(String serviceID, String type, String title) {
        mapServiceID = serviceID;
        serviceType = type;
        if (!oldServiceType.equals(serviceType)) {
            NetConfig.setServiceType(serviceType);
        }
    }

    @Override
    public void getMoveServiceInfo(String serviceID, String type, String title) {
        mapServiceID = serviceID;
        serviceType = type;
        clear();
        if (!oldServiceType.equals(serviceType)) {
            oldServiceType = serviceType;
            NetConfig.setMoveServiceType(serviceType);
            initTab();
            mPresenter.getPriceList();
        } else {
            if (serviceType.contains("3") || serviceType.contains("5")) {
                if (changeLoaction == null) {
                    mPresenter.getBhtBike(target, "1000", NetConfig.getMoveServiceId(), "2");
                } else {
                    mPresenter.getBhtBike(changeLoaction, "1000", NetConfig.getMoveServiceId(), "2");
                }
            } else if (serviceType.contains("1")) {
                if (changeLoaction == null) {
                    mPresenter.getPileBike(target, "1000", NetConfig.getMoveServiceId(), "2");
                } else {
                    mPresenter.getPileBike(changeLoaction, "1000", NetConfig.getMoveServiceId(), "2");
                }
            }
        }
    }

    public void bottomClick(View view) {
        // Routes bottom-bar clicks by view id. The numbers passed to requestLocationPerm and
        // requestCameraPerm select what happens once permission is granted, as described in those
        // methods.
        switch (view.getId()) {
            case R.id.scan:  //扫码
                requestLocationPerm(2);
                break;

            case R.id.ivMainGuide: //空桩导航
            case R.id.ivMainBottomDialogGuide:
            case R.id.ivMainSheetGuide:
            case R.id.ivMainNoPileGuide:
                // The two package names are checked directly. With both apps installed the user
                // picks one, and with one app installed it opens straight away. Every path reads
                // mChooseStation, which only a marker tap sets.
                if (MapUtils.checkMapAppsIsExist(MainBaseActivity.this, "com.autonavi.minimap") &&
                        MapUtils.checkMapAppsIsExist(MainBaseActivity.this, "com.baidu.BaiduMap")) {
                    showChooseMapDialog();
                } else if (MapUtils.checkMapAppsIsExist(MainBaseActivity.this, "com.autonavi.minimap")) {
                    MapUtils.openGaoDe(MainBaseActivity.this, mChooseStation.getLatitude(), mChooseStation.getLongitude());
                } else if (MapUtils.checkMapAppsIsExist(MainBaseActivity.this, "com.baidu.BaiduMap")) {
                    MapUtils.openBaidu(MainBaseActivity.this, new MarkerOptions().position(mChooseStation.getLatLng()));
                } else {
                    toastMessage("检测到本机尚未安装地图,请先下载安装");
                }
                break;

            case R.id.ivMainNews: //跳转到站点列表
                requestLocationPerm(1);
                break;

            case R.id.llChooseBileScan: //弹出Bottom时，点击扫码
                requestCameraPerm(1);
                break;
            //关闭
            case R.id.ivMainCloseBanner:
                isShowBanner = false;
                llMainBanner.setVisibility(View.GONE);
                break;

            case R.id.startLocationNow:
            case R.id.startPileLocationNow:
            case R.id.startN2LocationNow:
            case R.id.startC1LocationNow:
            case R.id.startElectricLocationNow:
                requestLocationPerm(0);
                break;

            case R.id.llOpenOrClosePile: //openOrClosePile
                // Hides the check-pile sheet only when it is not already hidden.
                if (mSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
                    mSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
                break;
            case R.id.tvRedPackageRaiders:
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://h5.example/html/agreement/redEnvelopes.html");
                jumpActivity(WebActivity.class, bundle);
                break;

            case R.id.llMainRefreshBusQr:
                // Refreshes the bus QR at most once every 30 seconds, measured from the timestamp
                // stored under getPosQrTime. For example, a last request 20000 ms ago gives 20 and
                // is ignored, while 45000 ms gives 45 and calls requestPosQr.
                long lastQrTime = SharedPreferencesUtils.getInstance(this).getLong("getPosQrTime");
                long InteralTime = System.currentTimeMillis() - lastQrTime;
                if (InteralTime / 1000 >= 30) {
                    mPresenter.requestPosQr();
                }
                break;
            case R.id.tvGoBusPay:
                // Logged-in users go to the record list filtered with recordType "3", and everyone
                // else goes to the phone input screen.
                if (UserManager.isLogin(mUser)) {
                    Bundle busUnPayBundle = new Bundle();
                    busUnPayBundle.putString("recordType", "3");
                    jumpActivity(RouteRecordActivity.class, busUnPayBundle);
                } else {
                    jumpActivity(InputPhoneActivity.class);
                }
                break;

            case R.id.llMainBusRecord:
                Bundle bundleRecord = new Bundle();
                bundleRecord.putString("recordType", "3");
                jumpActivity(RouteRecordActivity.class, bundleRecord);
                break;

            case R.id.ll_pos_rule:
                Bundle bundleJump = new Bundle();
                bundleJump.putString("url", "http://h5.example/html/agreement/agreement_busrule.html");
                jumpActivity(WebActivity.class, bundleJump);
                break;

            default:
                break;
        }
    }

    private void showChooseMapDialog() {
        // Bottom chooser dialog with one entry per map app. Each entry checks again that its app
        // is installed before opening it at mChooseStation, and then dismisses the dialog.
        NiceDialog.init().setLayoutId(R.layout.dialog_chosse_map).setConvertListener(new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                TextView tvGaodeMap = holder.getView(R.id.tvGaodeMap);
                tvGaodeMap.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (MapUtils.checkMapAppsIsExist(MainBaseActivity.this, "com.autonavi.minimap")) {
                            MapUtils.openGaoDe(MainBaseActivity.this, mChooseStation.getLatitude(), mChooseStation.getLongitude());
                        } else {
                            toastMessage("尚未安装高德地图,请先下载安装");
                        }
                        dialog.dismiss();
                    }
                });

                TextView tvBaiduMap = holder.getView(R.id.tvBaiduMap);
                tvBaiduMap.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (MapUtils.checkMapAppsIsExist(MainBaseActivity.this, "com.baidu.BaiduMap")) {
                            MapUtils.openBaidu(MainBaseActivity.this, new MarkerOptions().position(mChooseStation.getLatLng()));
                        } else {
                            toastMessage("尚未安装百度地图,请先下载安装");
                        }
                        dialog.dismiss();
                    }
                });
            }
        }).setDimAmount(0.5f)
                .setShowBottom(true)
                .setOutCancel(true)
                .setAnimStyle(R.style.bottom_menu_animation)
                .show(getSupportFragmentManager());
    }

    private void checkUserStatus() {
        // Reloads the user from preferences before checking, so any login or status change stored
        // since the screen opened is seen.
        SharedPreferencesUtils instance = SharedPreferencesUtils.getInstance(this);
        mUser = instance.getObject("user", User.class);
        if (UserManager.isLogin(mUser)) {
            BizAgreeBean agreeBean = instance.getObject("bizAgree", BizAgreeBean.class);
            // An agreement record with an empty AF value triggers a fresh agreement request and
            // stops. Otherwise the privacy protocol is shown when no version is stored or the
            // stored version differs from the fixed string. Either case ends the method without
            // routing the user.
            if (agreeBean != null) {
                if (AppUtil.isEmpty(agreeBean.getAF())) {
                    mPresenter.getBizAgree("6", "");
                    return;
                } else {
                    String oldVersion = SharedPreferencesUtils.getInstance(this).get("oldVersion");
                    if (AppUtil.isEmpty(oldVersion) || !oldVersion.equals("6.6.11")) {
                        showPrivacyProtocol();
                        return;
                    }
                }
            }
            // The checks run in this order, and the first match wins: biz status 1001 or 1002 goes
            // to payment, then 1005 or renting goes to the route record, then refund plus logout
            // goes to refunds, then logout alone goes to payment, then a lock shows a toast. Only
            // a user who matches none of these reaches the scan branch.
            if ("1002".equals(mUser.getBizStatus()) || "1001".equals(mUser.getBizStatus())) {
                jumpActivity(PayBusinessActivity.class);
            } else if ("1005".equals(mUser.getBizStatus()) || UserManager.isRenting(mUser)) {
                jumpActivity(RouteRecordActivity.class);
            } else if (UserManager.isRefund(mUser) && UserManager.isLogOut(mUser)) {
                jumpActivity(RefundRecordActivity.class);
            } else if (UserManager.isLogOut(mUser)) {
                jumpActivity(PayBusinessActivity.class);
            } else if (UserManager.isAccountLock(mUser)) {
                toastMessage("该用户已被锁定，请联系客服");
            } else {
                // Scan type 1 opens the QR scanner. Scan type 2 instead requests agreement type
                // "2" and marks isClickYjBtn, so the confirm button in showUserProtocol can finish
                // the flow.
                if (scanType == 1) {
                    jumpActivity(BikeQRScanActivity.class);
                } else if (scanType == 2) {
                    mPresenter.getBizAgree("2", "2");
                    isClickYjBtn = true;
                }
            }
        } else {
            jumpActivity(InputPhoneActivity.class);
        }
    }

    @Override
    public void successGetPileStation(List<StationInfo> list) {
        findNearStation(list);
        MapUtils.addAddMarker(list, 1, mAMap, nearInfo, this);
    }

    @Override
    public void successGetBhtStation(List<StationInfo> list) {
        // Resets totalList, draws these stations with marker type 3, and then chains the pile
        // query when the service type also holds "1", so mixed areas show both kinds.
        totalList.clear();
        findNearStation(list);
        MapUtils.addAddMarker(list, 3, mAMap, nearInfo, this);
        if (serviceType.contains("1")) {
            if (changeLoaction == null) {
                mPresenter.getPileBike(target, "1000", NetConfig.getMoveServiceId(), "2");
            } else {
                mPresenter.getPileBike(changeLoaction, "1000", NetConfig.getMoveServiceId(), "2");
            }
        }
    }

    @Override
    public void failureGetBhtStation() {
        // A failed bht fetch still empties totalList and still runs the pile query, so a pile-only
        // result is not lost.
        totalList.clear();
        if (serviceType.contains("1")) {
            if (changeLoaction == null) {
                mPresenter.getPileBike(target, "1000", NetConfig.getMoveServiceId(), "2");
            } else {
                mPresenter.getPileBike(changeLoaction, "1000", NetConfig.getMoveServiceId(), "2");
            }
        }
    }

    private void findNearStation(List<StationInfo> list) {
        // Moves the reload reference to changeLoaction, then picks the station nearest to the
        // current map center, not to the user. Null entries are skipped. With an empty list,
        // nearInfo keeps its previous value.
        totalList.addAll(list);
        if (changeLoaction != null) {
            oldLongitude = changeLoaction.longitude;
            oldLatitude = changeLoaction.latitude;
        }

        float distance = Float.MAX_VALUE;
        for (StationInfo pInfo : list) {
            if (pInfo != null) {
                LatLng loc = new LatLng(pInfo.getLatitude(), pInfo.getLongitude());
                // Strict less-than keeps the first of two equally near stations. For example,
                // distances of 400, 250 and 250 choose the second station.
                float dis = AMapUtils.calculateLineDistance(getMapCenterPoint(), loc);
                if (dis < distance) {
                    distance = dis;
                    nearInfo = pInfo;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // deactivate stops and destroys the location client after the map view is destroyed, so no
        // more fixes arrive for this screen.
        mMapView.onDestroy();
        deactivate();
        useMoveToLocationWithMapMode = false;
    }

    @Override
    public void hintMessage(String message) {
        toastMessage(message);
    }

    @Override
    public void hintMessage(int message) {
        toastMessage(message);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
        // When the remembered tab text equals the fixed label, both the login tips and the banner
        // are hidden on every resume.
        if (null != tabs && "公交".equals(mText)) {
            rlMainLoginTips.setVisibility(View.GONE);
            llMainBanner.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    private void dismissMark() {
        // Puts back the normal icon of the previously tapped marker. Red-packet markers are
        // skipped because onMarkerClick never enlarges them.
        if (null != this.lastMark) {
            StationInfo stationInfo = (StationInfo) this.lastMark.getObject();
            if (!"true".equals(stationInfo.getRedpacPileFlag())) {
                BitmapDescriptor ic = MapUtils.getBitmapDescriptor(stationInfo, Integer.valueOf(stationInfo.getBikeType()));
                this.lastMark.setIcon(ic);
            }
        }
    }

    private int clickMapMarkerType = 1;

    @Override
    public boolean onMarkerClick(Marker marker) {
        MobclickAgent.onEvent(MainBaseActivity.this, "mapPop");
        // Runs after layout so cvMainBottomDialog has a real height, which mHeight later uses to
        // place the red-packet popup.
        cvMainBottomDialog.post(new Runnable() {
            @Override
            public void run() {
                mHeight = cvMainBottomDialog.getHeight();
                if (!mIsUp) {
                    llBottomDialog.animate().translationY(0);
                    ivOpenOrClose.animate().rotation(0);
                    mIsUp = !mIsUp;
                }
            }
        });
        marker.setInfoWindowEnable(false);
        Object obj = marker.getObject();
        // Markers without a StationInfo, such as the location pointer, are consumed without
        // changing the selection.
        if (obj == null) {
            return true;
        }
        // Tapping the selected marker again does nothing, because lastMark keeps it selected until
        // onMapClick resets it.
        if (this.lastMark == marker) {
            return true;
        }
        StationInfo stationInfo = (StationInfo) obj;
        mChooseStation = stationInfo;
        // The route search starts before the icons change, and onWalkRouteSearched draws its
        // result later. It passes nowLatLng as given, which is null before the first fix.
        MapUtils.searchRoute(nowLatLng, mChooseStation, mRouteSearch);
        dismissMark();
        this.lastMark = marker;
        // Enlarges the new marker's normal icon through changeBitmapSize. Red-packet markers keep
        // their own icon.
        if (!"true".equals(stationInfo.getRedpacPileFlag())) {
            BitmapDescriptor ic = MapUtils.getBitmapDescriptor(stationInfo, Integer.valueOf(stationInfo.getBikeType()));
            Bitmap oldBitmap = ic.getBitmap();
            Bitmap resize = AppUtil.changeBitmapSize(oldBitmap);
            BitmapDescriptor afterIcon = BitmapDescriptorFactory.fromBitmap(resize);
            marker.setIcon(afterIcon);
            mMapView.invalidate();
        }
        // Without a fix the distance stays 0. A pile station then takes the normal branch and
        // shows "0" plus the unit, overwriting the "--" set just below.
        float distance = 0;
        if (null != nowLatLng) {
            distance = AMapUtils.calculateLineDistance(nowLatLng, stationInfo.getLatLng());
        } else {
            tvMainSiteDistance.setText("--");
        }
        String bikeType = stationInfo.getBikeType();
        // Panels appear only when scanType is 3, no user is loaded, or the user is not renting. A
        // renting user's tap only selects the marker and plans the route.
        if ((scanType == 3 || mUser == null) || !UserManager.isRenting(mUser)) {
            if ("9".equals(stationInfo.getStatus())) {  //站点故障
                showSiteFaultDialog(stationInfo.getAddressname());
            } else { //正常站点
                if ("1".equals(bikeType)) { //公共自行车
                    showRedPackageText = "true".equals(stationInfo.getRedpacPileFlag()); //是否为红包站点
                    // The distance is truncated for display, so 450.8 m shows as "450" and 299.9 m
                    // counts as within range. Both branches load pile data, and the type stored
                    // here decides the panel in showPileData.
                    if (distance > 300) {
                        clickMapMarkerType = MARKER_OVER_TYPE;
                        mPresenter.loadPileData(mapServiceID, stationInfo.getNumber());
                        tvMainDistanceSiteName.setText(stationInfo.getAddressname());
                        tvMainDistanceSiteDistance.setText(String.valueOf((int) distance) + getString(R.string.unit_m));
                    } else {
                        clickMapMarkerType = MARKER_NORMAL_TYPE;
                        tvMainSiteDistance.setText(String.valueOf((int) distance) + getString(R.string.unit_m));
                        tvMainBottomDialogSiteDistance.setText(String.valueOf((int) distance) + getString(R.string.unit_m));
                        tvMainSiteName.setText(stationInfo.getAddressname());
                        tvMainBottomDialogSiteName.setText(stationInfo.getAddressname());
                        mPresenter.loadPileData(mapServiceID, stationInfo.getNumber());  //获取桩数量
                    }
                } else if ("3".equals(bikeType)) {         //公共自行车无桩
                    // Stations of type 3 also request the current amount, which
                    // getCurrentAmountSuccess writes over the price line.
                    showFeeDialog(stationInfo);
                    mPresenter.currentAmount(stationInfo.getNumber());
                } else if ("4".equals(bikeType)) {        //公共电动车
                } else if ("5".equals(bikeType)) {
                    showFeeDialog(stationInfo);
                } else {            //默认显示无桩
                    showFeeDialog(stationInfo);
                }
                isPlanRoute = true;
            }
        }
        return true;
    }

    private void showFeeDialog(StationInfo stationInfo) {
        // The price line is chosen from the activity's bikeType field, not from the station's
        // type. For bikeType 3 it formats mBhtBikePrice per hour, for 5 mElectricBikePrice per
        // half hour, and for 6 the station's rent count with different scan text. Any other value
        // keeps the previous price text.
        llMainPileOverDistance.setVisibility(View.GONE);
        float distance = AMapUtils.calculateLineDistance(nowLatLng, stationInfo.getLatLng());
        tvMainNoPileSiteDistance.setText(String.valueOf((int) distance) + getString(R.string.unit_m));
        tvMainScanText.setText(getString(R.string.main_scan_unlocked));
        if (bikeType == 6) {
            tvMainNoPilePrice.setText(getString(R.string.main_msc_can_user, stationInfo.getRentcount()));
            tvMainScanText.setText(getString(R.string.main_scan_electric));
            tvMainNoPileBorrow.setVisibility(View.GONE);
        } else if ("3".equals(bikeType + "")) {
            tvMainNoPilePrice.setText(getString(R.string.main_price_hour, mBhtBikePrice));
        } else if ("5".equals(bikeType + "")) {
            tvMainNoPilePrice.setText(getString(R.string.main_price_half_hour, mElectricBikePrice));
        }
        tvMainNoPileSiteName.setText(stationInfo.getAddressname());
        llMainNoPile.setVisibility(View.VISIBLE);
        llQrFindFinishStation.setVisibility(View.GONE);
        llChooseBileSlideBottom.setVisibility(View.GONE);
    }

    private void showSiteFaultDialog(String address) {
        // A transparent, cancelable dialog naming the faulty station. An empty address keeps the
        // layout's default text.
        NiceDialog.init().setLayoutId(R.layout.dialog_main_sit_fault_tips).setConvertListener(new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                TextView tvDialogMainProblemSiteName = holder.getView(R.id.tvDialogMainProblemSiteName);
                if (!AppUtil.isEmpty(address)) {
                    tvDialogMainProblemSiteName.setText(address);
                }
            }
        }).setDimAmount(0.0f).setMargin(20).setOutCancel(true).show(getSupportFragmentManager());

    }

    private void showOverDistanceDialog(PileAllDataBean data) {
        // Shows counts for a station out of range. The borrowable count comes from getCanRetNum
        // and the return count from getCanBackNum, the same pairing showPileData uses.
        llMainNoPile.setVisibility(View.GONE);
        tvMainDistanceBorrowable.setText(getString(R.string.main_borrowable, String.valueOf(data.getCanRetNum())));
        tvMainDistanceCanReturn.setText(getString(R.string.main_can_return, String.valueOf(data.getCanBackNum())));
        llChooseBileSlideBottom.setVisibility(View.GONE);
        llMainPileOverDistance.setVisibility(View.VISIBLE);
        llQrFindFinishStation.setVisibility(View.GONE);
        if (showRedPackageText) {
            // Waits 500 ms and then one layout pass so the panel has its final height before
            // placing the popup, and shows it only if the panel is still raised.
            // showRedPackageText is cleared at once, so the popup appears once per red-packet tap.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    cvMainBottomDialog.post(new Runnable() {
                        @Override
                        public void run() {
                            mHeight = cvMainBottomDialog.getHeight();
                            if (mIsUp) {
                                showRedPackagePop();
                            }
                        }

                    });
                }
            }, 500);
            tvRedPackageRaiders.setVisibility(View.VISIBLE);
            showRedPackageText = false;
        } else {
            tvRedPackageRaiders.setVisibility(View.GONE);
            dismissRedPackagePop();
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * Fixed point for the banner check in onCameraChangeFinish.
     */
    LatLng latLng2 = new LatLng(29.036503, 115.953790);

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // A settled camera becomes both target and changeLoaction, so every later station query
        // centers here rather than on the user.
        target = cameraPosition.target;
        changeLoaction = target;
        AddStation(cameraPosition.target);
        //判断当前位置与指定位置之间的距离
        if (AMapUtils.calculateLineDistance(cameraPosition.target, latLng2) < 2000) {
            llMainBanner.setVisibility(View.VISIBLE);
            tvBannerTips.setText("海昏侯景区车辆租赁费用：1元/15分钟");
        } else {
            llMainBanner.setVisibility(View.GONE);
        }
    }

    private void AddStation(LatLng latLng) {
        // The app-wide move position is updated even when no reload follows.
        mIxnoRioApp.setMoveLatLng(latLng);
        if (latLng == null) {
            return;
        }
        // An exactly unchanged center, such as the reload reference itself, skips all work.
        if (latLng.longitude == oldLongitude && latLng.latitude == oldLatitude) {
            return;
        }
        // Reloads only on the first pass, when the latitude is 0, or after a move of more than 500
        // m from the reference. A 300 m pan keeps the current markers, while a 600 m pan clears
        // them, reverse-geocodes within a radius of 200 and asks for service info at the new
        // center.
        if (oldLatitude == 0 || AMapUtils.calculateLineDistance(new LatLng(oldLatitude, oldLongitude),
                new LatLng(latLng.latitude, latLng.longitude)) > 500) {
            clear();
            mAMap.removecache();
            mQuery = new RegeocodeQuery(new LatLonPoint(latLng.latitude, latLng.longitude), 200, GeocodeSearch.AMAP);
            mGeocodeSearch.getFromLocationAsyn(mQuery);
            mPresenter.getMoveServiceInfo(latLng);
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes are ignored while the location source is deactivated, since deactivate sets
        // mListener to null.
        if (aMapLocation == null || null == mListener) {
            return;
        }
        if (aMapLocation.getErrorCode() == 0) {
            nowLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            target = nowLatLng;
            mIxnoRioApp.setLatLng(nowLatLng);
            mIxnoRioApp.setLocation(aMapLocation);
            // Longitude and latitude are stored as strings under separate keys.
            SharedPreferencesUtils.getInstance(this).putString("lonLat", aMapLocation.getLongitude() + "");
            SharedPreferencesUtils.getInstance(this).putString("currentLatLng", aMapLocation.getLatitude() + "");
            mAddress = aMapLocation.getAddress();
            // The first good fix creates the pointer marker, fetches service info, moves the
            // camera to zoom 15 and tests the position against the polygon. Later fixes only move
            // the marker and repeat the test, passing true as the last argument instead of false.
            if (null == locationMarker) {
                locationMarker = mAMap.addMarker(new MarkerOptions()
                        .position(target)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_pointer))
                        .anchor(0.5f, 0.5f));
                mPresenter.getServiceInfo(nowLatLng);
                mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(target, 15f));
                IxnoRioApp.isInNCU = AMapUtil.MAPolygonContainsPoint(mMapView, nowLatLng, Constant.NCU_LAN_LIST, false);
                isInNCU(IxnoRioApp.isInNCU);
            } else {
                startChangeLocation(target);
                IxnoRioApp.isInNCU = AMapUtil.MAPolygonContainsPoint(mMapView, nowLatLng, Constant.NCU_LAN_LIST, true);
                isInNCU(IxnoRioApp.isInNCU);
            }
        } else {
            String errText = "location Error, ErrCode:"
                    + aMapLocation.getErrorCode() + ", errInfo:"
                    + aMapLocation.getErrorInfo();
            Log.e("AmapError", errText);
        }

        // This block runs after both branches, so the first callback sets statusLatLng even when
        // it reported an error.
        if (isFirstLoc) {
            isFirstLoc = false;
            statusLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        }
    }

    private void startChangeLocation(LatLng latLng) {
        // Moves the pointer only when its position differs, which avoids redundant updates on the
        // 2000 ms fix interval.
        if (locationMarker != null) {
            LatLng curLatlng = locationMarker.getPosition();
            if ((curLatlng == null || !curLatlng.equals(latLng))) {
                locationMarker.setPosition(latLng);
            }
        }
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        useMoveToLocationWithMapMode = false;
    }

    /**
     * Both ends of the camera animation move the pointer to targetLatlng, so a cancelled animation
     * leaves it in the same place as a finished one.
     */
    class MyCancelCallback implements AMap.CancelableCallback {
        LatLng targetLatlng;
        public void setTargetLatlng(LatLng targetLatlng) {
            this.targetLatlng = targetLatlng;
        }
        @Override
        public void onFinish() {
            if (locationMarker != null && targetLatlng != null) {
                locationMarker.setPosition(targetLatlng);
            }
        }
        @Override
        public void onCancel() {
            if (locationMarker != null && targetLatlng != null) {
                locationMarker.setPosition(targetLatlng);
            }
        }
    }

    MyCancelCallback myCancelCallback = new MyCancelCallback();
    /**
     * Pins the pointer to its current pixel position so it stays fixed on screen while the camera
     * pans for 1000 ms. The callback then puts it back on geographic coordinates at the new
     * target.
     */
    private void startMoveLocationAndMap(LatLng latLng) {
        if (projection == null) {
            projection = mAMap.getProjection();
        }

        if (locationMarker != null && projection != null) {
            LatLng markerLocation = locationMarker.getPosition();
            Point screenPosition = mAMap.getProjection().toScreenLocation(markerLocation);
            locationMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
        }

        myCancelCallback.setTargetLatlng(latLng);
        mAMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng), 1000, myCancelCallback);
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        // The client is built only once. A second activate while it exists just replaces the
        // listener. The options ask for high-accuracy fixes every 2000 ms for the sport purpose,
        // and stopLocation before startLocation restarts the client with these options applied.
        mListener = listener;
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            mLocationClient.setLocationListener(this);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setInterval(2000);
            mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Sport);
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        // Clears the listener first, so any fix that is already queued is dropped by
        // onLocationChanged. The client is destroyed and nulled, and the next activate builds a
        // new one.
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Resets the panels, shows the center pin and drops the walking route.
        // reductionBottomDialogState runs a second time after the overlay is removed.
        reductionBottomDialogState();
        centerImg.setVisibility(View.VISIBLE);
        isPlanRoute = false;
        if (mWalkRouteOverlay != null) {
            mWalkRouteOverlay.removeFromMap();
            reductionBottomDialogState();
        }
        // The icon is restored and lastMark is cleared, so the same marker can be tapped again.
        dismissMark();
        this.lastMark = null;
    }

    abstract protected void initRentStatus();

    /**
     * 点击地图，恢复抽屉的状态
     */
    protected void reductionBottomDialogState() {
        if (mIsUp) {
            llMainNoPile.setVisibility(View.GONE);
            llMainPileOverDistance.setVisibility(View.GONE);
            llQrFindFinishStation.setVisibility(View.VISIBLE);
            llChooseBileSlideBottom.setVisibility(View.GONE);
            dismissRedPackagePop();
        }
    }

    @Override
    public void showPileData(PileAllDataBean data) {
        MobclickAgent.onEvent(MainBaseActivity.this, "chooseSite");
        btnType = BTN_SCAN;
        if (clickMapMarkerType == MARKER_NORMAL_TYPE) {
            tvBottomScanQr.setVisibility(View.VISIBLE);
            tvBottomCommit.setVisibility(View.GONE);
            tvMainBorrowable.setText(getString(R.string.main_borrowable, String.valueOf(data.getCanRetNum())));
            tvMainBottomDialogBorrowable.setText(getString(R.string.main_borrowable, String.valueOf(data.getCanRetNum())));
            llMainPileOverDistance.setVisibility(View.GONE);
            llQrFindFinishStation.setVisibility(View.GONE);
            llMainNoPile.setVisibility(View.GONE);
            tvMainCanReturn.setText(getString(R.string.main_can_return, String.valueOf(data.getCanBackNum())));
            tvMainBottomDialogCanReturn.setText(getString(R.string.main_can_return, String.valueOf(data.getCanBackNum())));
            initRecyclerView(data.getList());
            llChooseBileSlideBottom.setVisibility(View.VISIBLE);
            cvMainBottomCheckPileDialog.setVisibility(View.VISIBLE);
            // Replaces any earlier callback on each response. Expanding the sheet hides the bottom
            // bar and slide hint, while collapsing or hiding it brings them back and hides the
            // search layout.
            mSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(View bottomSheet, int newState) {
                    if (BottomSheetBehavior.STATE_EXPANDED == newState) { //展开
                        llBottomDialog.setVisibility(View.GONE);
                        llChooseBileSlideBottom.setVisibility(View.GONE);
                    } else if (BottomSheetBehavior.STATE_COLLAPSED == newState || BottomSheetBehavior.STATE_HIDDEN == newState) {    //折叠
                        llBottomDialog.setVisibility(View.VISIBLE);
                        llQrFindFinishStation.setVisibility(View.GONE);
                        llChooseBileSlideBottom.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onSlide(View bottomSheet, float slideOffset) {
                    // Fades the slide hint as the sheet opens, for example to an alpha of 0.75 at
                    // an offset of 0.25. Negative offsets between collapsed and hidden leave the
                    // alpha unchanged.
                    if (slideOffset >= 0) {
                        llChooseBileSlideBottom.animate().alpha(1 - slideOffset).start();
                    }
                }
            });
        } else {
            showOverDistanceDialog(data);
        }
    }

    private void initRecyclerView(List<PileDataBean> pileDataBeanList) {
        // A 5-column vertical grid. A new adapter and listener are created for every response, so
        // the listener's memory of the last tap starts empty for each station.
        pileRecyclerView.setLayoutManager(new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false));
        choicePileAdapter = new ChoicePileAdapter(pileDataBeanList, this);
        pileRecyclerView.setAdapter(choicePileAdapter);
        choicePileAdapter.setOnclick(new ChoicePileAdapter.Onclick() {
            View lastView = null;
            PileDataBean lastPileDataBean = null;
            int lastChoice = -1;

            @Override
            public void clickListener(View view, int position, PileDataBean pileDataBean) {
                // Flag state 2 is an available pile that is not selected, 3 is the selected one,
                // and 0 or 1 cannot be chosen. Choosing a 2 reverts the previous tap to purple
                // only if that bean's getState() is 2, then marks this pile 3 in orange and
                // switches the button to commit.
                int status = pileDataBean.getFlagState();
                mPileDataBean = pileDataBean;
                if (status == 2) {
                    if (lastChoice != -1 && lastView != null) {
                        int oldStatus = lastPileDataBean.getState();
                        if (oldStatus == 2) { //当前选中类型为紫色非选中状态
                            lastPileDataBean.setFlagState(2);
                            AppUtil.statFlipAnimation(lastView, R.mipmap.pile_purple);
                        }
                    }
                    pileDataBean.setFlagState(3);
                    AppUtil.statFlipAnimation(view, R.mipmap.pile_orange);
                    tvBottomScanQr.setVisibility(View.GONE);
                    tvBottomCommit.setVisibility(View.VISIBLE);
                    btnType = BTN_COMMIT;
                } else if (status == 0 || status == 1) {
                    if (lastChoice != -1 && lastView != null) {
                        int oldStatus = lastPileDataBean.getState();
                        if (oldStatus == 2) { //当前选中类型为紫色非选中状态
                            lastPileDataBean.setFlagState(2);
                            AppUtil.statFlipAnimation(lastView, R.mipmap.pile_purple);
                            tvBottomScanQr.setVisibility(View.VISIBLE);
                            tvBottomCommit.setVisibility(View.GONE);
                            btnType = BTN_SCAN;
                        }
                    }
                } else if (status == 3) {
                    AppUtil.statFlipAnimation(view, R.mipmap.pile_orange);
                    tvBottomScanQr.setVisibility(View.GONE);
                    tvBottomCommit.setVisibility(View.VISIBLE);
                    btnType = BTN_COMMIT;
                }
                // Every tap, whatever its status, becomes the last choice that the next tap
                // compares against.
                lastChoice = position;
                lastView = view;
                lastPileDataBean = pileDataBean;
            }


        });

    }

    @Override
    public void showUserProtocol(String htmlProtocol, String type) {
        final String bus_protocol = htmlProtocol;
        NiceDialog.init().setLayoutId(R.layout.dialog_bus_protocol).setConvertListener(new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder holder, BaseNiceDialog baseNiceDialog) {
                WebView wbMainPoaProtocol = holder.getView(R.id.wbMainPoaProtocol);
                wbMainPoaProtocol.loadUrl(bus_protocol);
                TextView tv_sure = holder.getView(R.id.tv_sure);
                TextView tv_cancel = holder.getView(R.id.tv_cancel);
                tv_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("3".equals(type)) { //公交公司
                            mPresenter.agreeBusProtocol();
                        } else if ("2".equals(type)) { //有桩电单车协议
                            if (isClickYjBtn) {
                                mPresenter.openBizAgree("2", "2");
                                isClickYjBtn = false;
                            } else {
                                mPresenter.openBizAgree("2", "");
                            }

                            if (!SharedPreferencesUtils.getInstance(MainBaseActivity.this).getBoolean("showElectricGuide")) {
                                showElectricUseGuide();
                            }
                        } else if ("1".equals(type)) { //无桩电单车
                            if (isClickYjBtn) {
                                mPresenter.openBizAgree("1", "1");
                                isClickYjBtn = false;
                            } else {
                                mPresenter.openBizAgree("1", "");
                            }
                        }
                        baseNiceDialog.dismiss();
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("3".equals(type)) { //公交公司
                            tabReset();
                        } else if ("2".equals(type)) { //有桩电单车协议
                            if (!SharedPreferencesUtils.getInstance(MainBaseActivity.this).getBoolean("showElectricGuide")) {
                                showElectricUseGuide();
                            }
                        } else if ("1".equals(type)) { //无桩电单车
                            tabReset();
                        }


                        baseNiceDialog.dismiss();
                    }
                });
            }
        }).setDimAmount(0.3f).setMargin(20).setOutCancel(false).show(getSupportFragmentManager());

    }

    private void tabReset() {
        // Selects the first tab, which onCreate always adds, so getTabAt(0) is non-null while tabs
        // is set.
        if (null != tabs) {
            TabLayout.Tab tab = tabs.getTabAt(0);
            tab.select();
        }
    }

    @Override
    public void showElectricUseGuide() {
        // Storing showElectricGuide makes the checks in showUserProtocol skip the guide
        // afterwards, so it appears once per install.
        new ViewpagerDialog().setMargin(20).setAnimStyle(R.style.InOutAnimation).setOutCancel(false).show(getSupportFragmentManager());
        SharedPreferencesUtils.getInstance(MainBaseActivity.this).putBoolean("showElectricGuide", true);
    }

    @Override
    public void agreeBusProtocol() {
        // Shows the QR view, requests a fresh code and sets the stored agreement's CP to "1". This
        // assumes an agreement record is already saved under bizAgree.
        ivBusQr.setVisibility(View.VISIBLE);
        mPresenter.requestPosQr();
        BizAgreeBean agreeBean = SharedPreferencesUtils.getInstance(this).getObject("bizAgree", BizAgreeBean.class);
        agreeBean.setCP("1");
        SharedPreferencesUtils.getInstance(this).setObject("bizAgree", agreeBean);
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {
        // Only code 1000 with at least one path draws a route. The first path replaces any earlier
        // overlay, and an empty path list shows the no-result toast.
        if (errorCode == 1000) {
            if (walkRouteResult != null && walkRouteResult.getPaths() != null) {
                if (walkRouteResult.getPaths().size() > 0) {
                    mWalkRouteResult = walkRouteResult;
                    WalkPath walkPath = mWalkRouteResult.getPaths().get(0);
                    if (walkPath == null) {
                        return;
                    }
                    if (mWalkRouteOverlay != null) {
                        mWalkRouteOverlay.removeFromMap();
                    }
                    mWalkRouteOverlay = new WalkRouteOverlay(
                            this, mAMap, walkPath,
                            mWalkRouteResult.getStartPos(),
                            mWalkRouteResult.getTargetPos());
                    mWalkRouteOverlay.addToMap();

                } else {
                    toastMessage(R.string.no_result);
                }

            }
        }
    }

    @Override
    public void addPolyLine(List<LatLng> latLngList) {
        // The earlier outlines are removed from the map before the new one is drawn. The outline
        // uses a stroke of 10 and is filled with the same color at alpha 25 of 255, about 10%
        // opacity.
        cleanPolyLine();
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.addAll(latLngList);
        polygonOptions.strokeWidth(10).strokeColor(Color.argb(255, 80, 77, 115)).fillColor(Color.argb(25, 80, 77, 115));
        Polygon polygon = mAMap.addPolygon(polygonOptions);
        mPolygonOptionsList.add(polygon);
        LogUtil.print("addPolyLine");
    }

    private void cleanPolyLine() {
        LogUtil.print("removePolyLine");
        for (Polygon polygon : mPolygonOptionsList) {
            polygon.remove();
        }
    }

    @Override
    public void getPriceSuccess(RetGetPriceList priceList) {
        List<RetGetPriceList.PriceRecord> list = priceList.getData();
        for (RetGetPriceList.PriceRecord serviceFeeInfo : list) {
            if ("4".equals(serviceFeeInfo.getBikeType())) {
                mElectricBikePrice = AppUtil.parseBizMoney(serviceFeeInfo.getPrice());
            } else {
                if ("0".equals(serviceFeeInfo.getBikeType())) {
                    mBhtBikePrice = AppUtil.parseBizMoney(serviceFeeInfo.getPrice());
                }
            }
        }
    }

    /**
     * Built during field initialization with the default constructor, so it is bound to the thread
     * that creates the activity. The IP found on the network thread is logged through the
     * presenter on that thread. Messages with any what other than 1 are ignored.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                String ip = (String) msg.obj;
                mPresenter.memLoginLog(ip);
            }
        }
    };

    /**
     * Sends an asynchronous GET to a public IP echo service. Both outcomes post message 1 carrying
     * the ip field, which stays at its initial value on failure, on an empty body or when the JSON
     * does not parse.
     */
    public void getMobileIP() {
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url("https://ifconfig.co/json")
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            String ip = "";

            @Override
            public void onFailure(Call call, IOException e) {
                Message message = Message.obtain();
                message.what = 1;
                message.obj = ip;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A parse error is swallowed and leaves ipBean null, so the message still goes out
                // and the login log is sent either way.
                String res = response.body().string();
                if (!res.isEmpty()) {
                    IPBean ipBean = null;
                    try {
                        ipBean = new Gson().fromJson(res, IPBean.class);
                    } catch (Exception e) {
                    }
                    if (ipBean != null) {
                        ip = ipBean.getIp();
                    }
                }
                Message message = Message.obtain();
                message.what = 1;
                message.obj = ip;
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * Only starts the asynchronous request. The network work itself runs on OkHttp's own threads.
     */
    class NetIpThread extends Thread {
        @Override
        public void run() {
            super.run();
            getMobileIP();
        }
    }

    /**
     * Called after each successful fix with the result of the polygon test, and the same value is
     * also stored in IxnoRioApp.isInNCU.
     */
    public abstract void isInNCU(boolean isInNCU);    //用户是否在南昌大学 需要子Activity来实现

    @Override
    public void getCurrentAmountSuccess(String amount) {
        // Reuses the borrowable string format for the amount, and the price line is made visible
        // in case showFeeDialog hid it.
        tvMainNoPilePrice.setText(getString(R.string.main_borrowable, amount));
        tvMainNoPilePrice.setVisibility(View.VISIBLE);
    }

    @Override
    public void failureServiceInfo() {

    }

    protected void showRedPackagePop() {
        // Dismisses any earlier popup first, so only one is open at a time. measure(0, 0) gives
        // the wrap-content height used for the offset. For example, with the anchor at y 1500,
        // mHeight 600, a height of 120 and 20 dp equal to 60 px, the popup is drawn at y = 1500 -
        // 300 + 120 + 60 = 1380.
        dismissRedPackagePop();
        mPopupWindow = new PopupWindow();
        View view = LayoutInflater.from(this).inflate(R.layout.pop_red_package_raiders, null);
        mPopupWindow.setContentView(view);
        mPopupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        view.measure(0, 0);
        view.getMeasuredWidth();
        int height = view.getMeasuredHeight();  //这里是具体的数值，上面可以没有设置高宽
        int[] location = new int[2];// 存放控件的坐标
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        tvRedPackageRaiders.getLocationOnScreen(location);
        mPopupWindow.showAtLocation(tvRedPackageRaiders, Gravity.NO_GRAVITY, location[0], location[1] - mHeight / 2 + height + AppUtil.dp2px(this, 20));
    }

    protected void dismissRedPackagePop() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }


    /**
     * Both request paths ask for the whole location permission set with request code 0, and a
     * permanent denial opens the location service dialog. Once granted, type 0 centers on the
     * user, 1 opens the station list and 2 moves on to the camera permission.
     */
    public void requestLocationPerm(int type) {
        PermissionsUtil permissionsUtil = new PermissionsUtil();
        permissionsUtil.requestPermission(MainBaseActivity.this, Manifest.permission.ACCESS_FINE_LOCATION, new PermissionsUtil.PermissionRequestListener() {
            @Override
            public void onFirstRequestPermission() {
                ActivityCompat.requestPermissions(MainBaseActivity.this,
                        PermissionsUtil.location, 0);

            }

            @Override
            public void onPermissionPreviousDenied() {
                ActivityCompat.requestPermissions(MainBaseActivity.this,
                        PermissionsUtil.location, 0);

            }

            @Override
            public void onPermissionPreviouslyDeniedWithNeverAskAgain() {
                DialogUtil.showLocServiceDialog(MainBaseActivity.this);
            }

            @Override
            public void onPermissionGranted() {
                switch (type) {
                    case 0: //通过GPS定位找到我的位置
                        if (mWalkRouteOverlay != null) {
                            mWalkRouteOverlay.removeFromMap();
                        }
                        // With a fix, the camera animates to zoom 15. Without one, a missing
                        // client sends control back to initMap, and an existing client simply
                        // restarts location.
                        if (nowLatLng != null && mAMap != null) {
                            mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(nowLatLng, 15));
                        } else {
                            if (mLocationClient == null) {
                                initMap();
                            } else {
                                mLocationClient.startLocation();
                            }
                        }
                        reductionBottomDialogState();
                        break;
                    case 1: //跳转到 选择站点界面
                        Bundle bundle = new Bundle();
                        // The cast works because totalList is created as an ArrayList and only
                        // cleared or appended to.
                        bundle.putParcelableArrayList("parcelable", (ArrayList<? extends Parcelable>) totalList);
                        jumpActivity(SiteActivity.class, bundle);
                        break;
                    case 2: //跳转到扫描界面，此处需要动态申请相机权限
                        requestCameraPerm(0);
                        break;
                }
            }
        });
    }

    /**
     * From 0, scanType 3 only requires login, and every other scan type goes through
     * checkUserStatus. From 1, the user is reloaded and checked in a shorter order in which only
     * status 1002 goes to payment. A user who passes all checks then scans or confirms the chosen
     * pile, depending on btnType.
     */
    public void requestCameraPerm(int from) {
        PermissionsUtil permissionsUtil = new PermissionsUtil();
        permissionsUtil.requestPermission(MainBaseActivity.this, PermissionsUtil.camera, new PermissionsUtil.PermissionRequestListener() {
            @Override
            public void onFirstRequestPermission() {
                ActivityCompat.requestPermissions(MainBaseActivity.this,
                        new String[]{PermissionsUtil.camera}, 0);
            }

            @Override
            public void onPermissionPreviousDenied() {
                ActivityCompat.requestPermissions(MainBaseActivity.this,
                        new String[]{PermissionsUtil.camera}, 0);
            }

            @Override
            public void onPermissionPreviouslyDeniedWithNeverAskAgain() {
                DialogUtil.showPermissionManagerDialog(MainBaseActivity.this, "相机");
            }

            @Override
            public void onPermissionGranted() {
                if (from == 0) {
                    if (scanType == 3) {
                        if (!UserManager.isLogin(mUser)) {
                            jumpActivity(InputPhoneActivity.class);
                        }
                    } else {
                        checkUserStatus();
                    }

                } else if (from == 1) { //跳转到扫描页面，此处需要在本地动态申请相机权限
                    mUser = SharedPreferencesUtils.getInstance(MainBaseActivity.this).getObject("user", User.class);
                    // A user with no ID, like a missing user, is sent to the phone input screen.
                    if (mUser != null && !AppUtil.isEmpty(mUser.getUserID())) {
                        if ("1002".equals(mUser.getBizStatus())) {
                            jumpActivity(PayBusinessActivity.class);
                        } else if ("1005".equals(mUser.getBizStatus()) || UserManager.isRenting(mUser)) {
                            jumpActivity(RouteRecordActivity.class);
                        } else if (UserManager.isRefund(mUser) && UserManager.isLogOut(mUser)) {
                            jumpActivity(RefundRecordActivity.class);
                        } else if (UserManager.isLogOut(mUser)) {
                            jumpActivity(PayBusinessActivity.class);
                        } else if (UserManager.isAccountLock(mUser)) {
                            toastMessage("该用户已被锁定，请联系客服");
                        } else {
                            if (btnType == BTN_SCAN) {
                                jumpActivity(BikeQRScanActivity.class);
                            } else {
                                final CommonDialog dialog = new CommonDialog(MainBaseActivity.this);
                                dialog.setTitleText("确定选桩租车");
                                dialog.setDescText("请在附近站点选桩租车，谨防丢车");
                                dialog.setBtnClickListener(new CommonDialog.OnBtnClickListener() {
                                    @Override
                                    public void onOkClick() {
                                        if (mPresenter != null) {
                                            // Rents the pile chosen in the grid at the tapped
                                            // station. It relies on mChooseStation and
                                            // mPileDataBean having been set by the marker tap and
                                            // the grid tap that switched btnType to commit.
                                            mPresenter.choicePileRentBike(NetConfig.getCityCode(),
                                                    mChooseStation.getNumber(),
                                                    mPileDataBean.getPidId() + "", "1", "0");
                                        }
                                    }

                                    @Override
                                    public void onCancelClick() {

                                    }
                                });
                                dialog.showDialog();
                            }
                        }
                    } else {
                        jumpActivity(InputPhoneActivity.class);
                    }
                }
            }
        });
    }

}
