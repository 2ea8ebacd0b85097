/*
 * Lets a rider end an electric-bike trip by showing the rider's position and nearby return
 * stations on an AMap map, tracking two geofences (ride area and return area), and sending the
 * return once the rider completes the slide button. Location fixes from activate feed
 * onLocationChanged, which records the position, asks the presenter for the city's area polygons
 * and refreshes the station labels. The presenter answers through addPolyLine and
 * getReturnBikeScopeSuccess, which register the fences, and fence broadcasts then set mFlag
 * through checkReturnState. A completed slide either binds BthLockService to check for a pile
 * (flags "2" and "3") or goes straight to getBikeInfo, and the chain getBikeInfoSuccess,
 * restoreRequestSuccess, postTripPathSuccess closes the trip and finishes the screen.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.fence.GeoFence;
import com.amap.api.fence.GeoFenceClient;
import com.amap.api.fence.GeoFenceListener;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.DPoint;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.Projection;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.LogUtil;
import com.cydetia.view.ncgjsd.common.utils.MapUtils;
import com.cydetia.view.ncgjsd.common.utils.SharedPreferencesUtils;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerReturnEletricBikeComponent;
import com.cydetia.view.ncgjsd.di.module.ReturnEletricBikeModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.ReturnElectricBikeContract;
import com.cydetia.view.ncgjsd.mvp.presenters.ReturnElectricBikePresenter;
import com.cydetia.view.ncgjsd.service.BthLockService;
import com.cydetia.view.ncgjsd.ui.baseui.CommonActivity;
import com.cydetia.view.ncgjsd.views.LoadingDialog;
import com.cydetia.view.ncgjsd.views.SlideButton;
import com.cydetia.view.ncgjsd.views.mapmarker.IxnorioOverScopeInfoWindow;
import com.ixnorio.map.bean.StationInfo;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.umeng.analytics.MobclickAgent;
import com.meldaza.webapi.thirdparty.v1.RetGetBike;
import com.meldaza.webapi.thirdparty.v1.RetGetStations;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyTrip;
import com.meldaza.webapi.thirdparty.v1.RetTripPath;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Serves as its own location source, location listener, route-search listener, map and marker
 * listener and service connection, so every callback arrives on this one instance and reads and
 * writes the same fields.
 */
public class ReturnElectricBikeActivity extends
		CommonActivity<ReturnElectricBikePresenter> implements
		AMap.OnMarkerClickListener,
		ReturnElectricBikeContract.View, LocationSource, AMap.OnMapTouchListener,
		AMapLocationListener,
		RouteSearch.OnRouteSearchListener, AMap.OnMapClickListener, ServiceConnection {

	@BindView(R.id.toolBar)
	Toolbar toolBar;
	@BindView(R.id.tv_return_electric_start_navi)
	TextView tvReturnElectricStartNavi;
	@BindView(R.id.tvReturnElectricName)
	TextView tvReturnElectricName;
	@BindView(R.id.tvReturnElectricDistance)
	TextView tvReturnElectricDistance;
	@BindView(R.id.sbReturnElectricSlideButton)
	SlideButton sbReturnElectricSlideButton;
	@BindView(R.id.map)
	protected MapView mMapView;
	@BindView(R.id.tvReturnBikeArrive)
	TextView tvReturnBikeArrive;
	@BindView(R.id.llReturnBikeNotArrive)
	LinearLayout llReturnBikeNotArrive;
	/**
	 * Obtained once in init; every marker, polygon and camera call in this class goes through it.
	 */
	private AMap aMap;
	/**
	 * Marker the rider last tapped and enlarged; dismissMark restores its normal icon, and a
	 * second tap on the same marker is ignored.
	 */
	private Marker lastMark;
	boolean useMoveToLocationWithMapMode = true;//触摸地图后置为false
	private RideRouteResult mRideRouteResult;
	/**
	 * Station used for the name and distance labels and as the navigation destination; it starts
	 * as the station nearest the map centre and changes when a station marker is tapped.
	 */
	private StationInfo mChooseStation;
	private LatLng mTarget;//我的位置MyLatLong
	private RouteSearch mRouteSearch;
	private StationInfo nearInfo;//附近的网点信息
	Projection projection;//地图可视区域计算
	/**
	 * Empty until the first fix, so the first fix carrying a city code always differs from it and
	 * triggers a scope request.
	 */
	private String mCityCode = "";
	private double oldLatitude;
	private double oldLongitude;
	/**
	 * Null until the first slide binds the service; onDestroy also uses it to decide whether to
	 * unbind.
	 */
	private BthLockService mBthLockService;
	private String mBikeCode;
	private String mreturnBikeAddress;
	private LoadingDialog mLoadingDialog;
	List<DPoint> mPoints = new ArrayList<>();//电子围栏的点
	/**
	 * Ride-area and return-area state, changed only by fence broadcasts and combined in
	 * checkReturnState.
	 */
	private boolean isRideScope = false;//电子围栏状态
	private boolean isReturnScope = false;
	/**
	 * Area code sent with the return: "1" inside both fences, "2" inside the ride area only, "3"
	 * outside the ride area. It starts at "3", so a slide before any fence broadcast goes through
	 * the pile check.
	 */
	private String mFlag = "3";
	/**
	 * "map" for a return made by position, "bht" once a Bluetooth pile was found; passed as the
	 * rent flag of restoreRequest.
	 */
	private String mRentFlag = "map";
	/**
	 * Single marker for the rider's position, created on the first fix and rebuilt each time
	 * checkReturnState sees the rider outside the ride area.
	 */
	Marker locationMarker;
	private LocationSource.OnLocationChangedListener mListener;//定位监听器
	private AMapLocationClient mlocationClient;
	private AMapLocationClientOption mLocationOption;
	private GeoFenceClient mGeoFenceClient;
	/**
	 * Action the fence client's PendingIntent broadcasts with; the receiver below accepts only
	 * this action.
	 */
	public static final String GEOFENCE_BROADCAST_ACTION = "com.cydetia.view.ncgjsd.geofencedemo.broadcast";
	/**
	 * Turns fence enter and leave broadcasts into the two scope flags, keyed by the custom id each
	 * fence was added with, then redraws the return state.
	 */
	private BroadcastReceiver mGeoFenceReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			final String action = intent.getAction();
			// The filter also lets connectivity-change broadcasts through; they stop here.
			if (!action.equals(GEOFENCE_BROADCAST_ACTION)) {
				return;
			}
			Bundle bundle = intent.getExtras();
			String customId = bundle.getString(GeoFence.BUNDLE_KEY_CUSTOMID);
			int status = bundle.getInt(GeoFence.BUNDLE_KEY_FENCESTATUS);
			// "pointId" is the ride-area fence added in addPolyLine; any status other than in or
			// out leaves the flag as it was.
			if ("pointId".equals(customId)) {
				if (status == GeoFence.STATUS_IN) {
					isRideScope = true;
				}
				if (status == GeoFence.STATUS_OUT) {
					isRideScope = false;
				}
			}
			// "returnBikeScope" is the return-area fence added in getReturnBikeScopeSuccess.
			if ("returnBikeScope".equals(customId)) {
				if (status == GeoFence.STATUS_IN) {
					isReturnScope = true;
				}
				if (status == GeoFence.STATUS_OUT) {
					isReturnScope = false;
				}
			}

			String fenceId = bundle.getString(GeoFence.BUNDLE_KEY_FENCEID);
			GeoFence fence = bundle.getParcelable(GeoFence.BUNDLE_KEY_FENCE);
			// Runs for every broadcast with the fence action, even one whose custom id matched
			// neither fence, recomputing the screen from the current pair of flags.
			checkReturnState(isReturnScope, isRideScope);
		}
	};
	private String mPileName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mMapView.onCreate(savedInstanceState);//此方法必须重写
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_return_electric_bike;
	}

	@Override
	public void initAppComponent(AppComponent appComponent) {
		// Builds the Dagger graph with this activity handed to the module as the view, which fills
		// the activity's injected fields such as the presenter.
		DaggerReturnEletricBikeComponent
				.builder()
				.appComponent(appComponent)
				.returnEletricBikeModule(new ReturnEletricBikeModule(this))
				.build()
				.inject(this);
	}

	@Override
	public void initToolBar() {
		setSupportActionBar(toolBar);
		ActionBar actionbar = getSupportActionBar();
		actionbar.setHomeAsUpIndicator(R.mipmap.ic_back_white);//显示左上角图标
		actionbar.setDisplayHomeAsUpEnabled(true);//点击左上角事件启用
		actionbar.setDisplayShowTitleEnabled(false);//NavitationBar窗体显示标题开关
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				// The up arrow closes the screen without returning the bike.
				finish();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void bindViewOrData() {
		// The map must exist before station results arrive, because successGetPileStation draws
		// its markers on aMap.
		init();
		// Position is sent as "longitude,latitude" from the app's last stored location, for
		// example "115.9,28.7".
		mPresenter.getStations(mIxnoRioApp.getLatLng().longitude + ","
				+ mIxnoRioApp.getLatLng().latitude);
		// Fences from addPolyLine or getReturnBikeScopeSuccess are added only once this client
		// exists; results arriving earlier are skipped by their null checks.
		initGeoFenceClient();
		sbReturnElectricSlideButton.setOnSlideCallback(new SlideButton.OnSlideCallback() {
			@Override
			public void onComplete() {
				// The bike id is read at slide time, so it follows the current user record.
				mBikeCode = mUser.getBikeId();
                // Flags "2" and "3" mean the rider is outside the return area, so a nearby
                // Bluetooth pile is checked first; the service is bound only on the first slide,
                // and onServiceConnected then starts the check.
                if ("2".equals(mFlag) || "3".equals(mFlag)) {
                    mLoadingDialog = new LoadingDialog(ReturnElectricBikeActivity.this, "全力关锁中..");
                    mLoadingDialog.show();
                    if (mBthLockService == null) {
                        bindService(new Intent(ReturnElectricBikeActivity.this, BthLockService.class),
                                ReturnElectricBikeActivity.this, Context.BIND_AUTO_CREATE);
                    } else {
                        mPresenter.checkPile(mBthLockService);
                    }
                } else {
					//还车在区域1 不需要检测网点
					mRentFlag = "map";
					// Flag "1" returns directly by position through the getBikeInfo chain.
					mPresenter.getBikeInfo(mBikeCode);
				}
			}
		});
	}

	/**
	 * 进行一些必须的设置
	 */
	private void init() {
		// Map setup runs once even if init is called again; the listeners below are simply set
		// again.
		if (aMap == null) {
			aMap = mMapView.getMap();
			setUpMap();
		}
		// Results of ride route queries come back in onRideRouteSearched.
		mRouteSearch = new RouteSearch(ReturnElectricBikeActivity.this);
		mRouteSearch.setRouteSearchListener(this);
		aMap.setOnMarkerClickListener(ReturnElectricBikeActivity.this);
		aMap.setOnMapClickListener(this);
	}

	/**
	 * 初始化电子围栏客户端并注册围栏广播
	 */
	private void initGeoFenceClient() {
		// The application context keeps the fence client from holding this activity instance.
		mGeoFenceClient = new GeoFenceClient(getApplicationContext());
		mGeoFenceClient.setActivateAction(GeoFenceClient.GEOFENCE_IN | GeoFenceClient.GEOFENCE_OUT);//进入或者出去时提醒
		// Creation results are ignored; fence state reaches this screen only through the
		// broadcast.
		GeoFenceListener fenceListener = new GeoFenceListener() {

			@Override
			public void onGeoFenceCreateFinished(List<GeoFence> geoFenceList, int errCode,
												 String customId) {
			}
		};
		//围栏创建回调
		mGeoFenceClient.setGeoFenceListener(fenceListener);
		//设置通知广播
		mGeoFenceClient.createPendingIntent(GEOFENCE_BROADCAST_ACTION);
		// Registered here and unregistered in onDestroy, so the receiver lives as long as the
		// screen.
		IntentFilter filter = new IntentFilter(
				ConnectivityManager.CONNECTIVITY_ACTION);
		filter.addAction(GEOFENCE_BROADCAST_ACTION);
		registerReceiver(mGeoFenceReceiver, filter);
	}

	/**
	 * 检测还车状态
	 *
	 * 根据两个电子围栏的状态更新还车提示和还车标志
	 */
	private void checkReturnState(boolean returnScope, boolean rideScope) {
		// Cases: ride true and return true shows the arrived text and sets "1"; ride true and
		// return false shows the not-arrived row and sets "2"; ride false sets "3" whatever
		// returnScope is.
		if (rideScope) {
			if (returnScope) {
				tvReturnBikeArrive.setVisibility(View.VISIBLE);
				llReturnBikeNotArrive.setVisibility(View.GONE);
				mFlag = "1";
			} else {
				tvReturnBikeArrive.setVisibility(View.GONE);
				llReturnBikeNotArrive.setVisibility(View.VISIBLE);
				mFlag = "2";
			}
			// Inside the ride area the position marker's info window is switched off.
			locationMarker.setInfoWindowEnable(false);
		} else {
			mFlag = "3";
			if (locationMarker != null) {
				locationMarker.remove();
			}
			if (locationMarker != null) {
				locationMarker.setInfoWindowEnable(true);
			}
			// Outside the ride area the old marker is replaced by a new one at mTarget, whose
			// over-scope info window is shown at once through the custom adapter.
			locationMarker = aMap.addMarker(new MarkerOptions().position(mTarget)
					.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_pointer))
					.anchor(0.5f, 0.5f));
			locationMarker.setTitle("已超可骑行区域");
			aMap.setInfoWindowAdapter(new IxnorioOverScopeInfoWindow(this));
			locationMarker.showInfoWindow();
			tvReturnBikeArrive.setVisibility(View.GONE);
			llReturnBikeNotArrive.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * @param flag 类型
	 *             初始化显示不同样式的dialog
	 */
	private void showOverRideDialog(final String flag) {
		// Content is chosen by flag: "3" shows the out-of-ride-area text and picture, "2" the
		// out-of-return-area ones, and any other flag leaves the layout's own content.
		NiceDialog.init()
				.setLayoutId(R.layout.dialog_over_ride_scope)
				.setConvertListener(new ViewConvertListener() {
					@Override
					public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
						TextView tvReturnElectricBikeDialogTips = holder.getView(R.id
								.tvReturnElectricBikeDialogTips);
						TextView tvOverScopeTip = holder.getView(R.id.tvOverScopeTip);
						ImageView ivReturnElectricBikeDialogPic = holder.getView(R.id
								.ivReturnElectricBikeDialogPic);
						if ("3".equals(flag)) {
							tvReturnElectricBikeDialogTips.setText(Html.fromHtml
									(getString(R.string.over_ride_scope_content)));
							ivReturnElectricBikeDialogPic.setImageResource(R.mipmap.pic_100);
							tvOverScopeTip.setText(getString(R.string.over_ride_scope));
						} else if ("2".equals(flag)) {
							tvReturnElectricBikeDialogTips.setText(Html.fromHtml
									(getString(R.string.over_return_bike_scope_content)));
							ivReturnElectricBikeDialogPic.setImageResource(R.mipmap.pic_10);
							tvOverScopeTip.setText(getString(R.string.over_return_scope_content));
						}
						ImageView ivMainCloseElectricProblemDialog = holder.getView(R.id
								.ivMainCloseElectricProblemDialog);
						ivMainCloseElectricProblemDialog.setOnClickListener(new View
								.OnClickListener() {
							@Override
							public void onClick(View v) {
								// Each of the three buttons resets the slide button so the rider
								// can slide again.
								dialog.dismiss();
								sbReturnElectricSlideButton.setState(SlideButton.SlideState
										.UN_FINISH);
							}
						});
						TextView tvPayFee = holder.getView(R.id.tvPayFee);
						tvPayFee.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// Paying the fee continues the return with the current mFlag
								// through the getBikeInfo chain.
								mPresenter.getBikeInfo(mBikeCode);
								dialog.dismiss();
								sbReturnElectricSlideButton.setState(SlideButton.SlideState
										.UN_FINISH);
							}
						});
						TextView tvReLocation = holder.getView(R.id.tvReLocation);
						tvReLocation.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// Re-locating restarts location updates with the stored listener.
								activate(mListener);
								dialog.dismiss();
								sbReturnElectricSlideButton.setState(SlideButton.SlideState
										.UN_FINISH);
							}
						});
					}
				})
				.setDimAmount(0.3f)
				.setMargin(30)
				.setOutCancel(true)
				.setAnimStyle(R.style.InOutAnimation)
				.show(getSupportFragmentManager());
	}


	/**
	 * 设置相关地图参数
	 */
	private void setUpMap() {
		// The map now calls activate and deactivate on this activity to get position updates.
		aMap.setLocationSource(this);//激活蓝点定位类
		aMap.setMyLocationEnabled(true);//蓝点定位
		aMap.setOnMapTouchListener(this);
		UiSettings settings = aMap.getUiSettings();
		settings.setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
		aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
		settings.setZoomControlsEnabled(false);//隐藏缩放图箭
		settings.setLogoLeftMargin(-200);//隐藏logo
		settings.setLogoBottomMargin(-200);
	}


	/**
	 * 方法必须重写
	 */
	@Override
	protected void onResume() {
		super.onResume();
		mMapView.onResume();
		// Resuming re-enables map-follow mode; touching the map or pausing turns it off.
		useMoveToLocationWithMapMode = true;
		// Location is restarted here only after a first fix has created the marker.
		if (locationMarker != null) {
			activate(mListener);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		mMapView.onPause();
		// deactivate clears mListener and destroys the location client, so the next activate
		// builds a new client.
		deactivate();
		useMoveToLocationWithMapMode = false;
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mMapView.onSaveInstanceState(outState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mMapView.onDestroy();
		if (null != mlocationClient) {
			mlocationClient.onDestroy();
		}
		// Drops every fence so no further broadcasts reach the receiver unregistered below.
		mGeoFenceClient.removeGeoFence();
		if (mGeoFenceReceiver != null) {
			unregisterReceiver(mGeoFenceReceiver);
		}
		// The pile check's binding, made on a slide, ends with the screen.
		if (mBthLockService != null) unbindService(this);
	}


	/**
	 * 定位成功后回调函数
	 */
	@Override
	public void onLocationChanged(AMapLocation aMapLocation) {
		// Fixes are ignored while no listener is set, that is between deactivate and the next
		// activate with a listener.
		if (mListener != null && aMapLocation != null) {
			if (aMapLocation != null
					&& aMapLocation.getErrorCode() == 0) {
				// With no city code on the fix, the saved code is used and the scope is requested
				// again on every such fix; with a code, the scope is requested only when it
				// changes, e.g. "" to "X" triggers once and later fixes with "X" do not.
				if (AppUtil.isEmpty(aMapLocation.getCityCode())) {
					String code = SharedPreferencesUtils.getInstance
							(this).get("gdCityCode");
					mCityCode = code;
					if (!AppUtil.isEmpty(code)) {
						mPresenter.getElectricScope(mCityCode);
					}
				} else {
					if (!mCityCode.equals(aMapLocation.getCityCode())) {
						SharedPreferencesUtils.getInstance(this).putString
								("gdCityCode", aMapLocation.getCityCode());
						mCityCode = aMapLocation.getCityCode();
						mPresenter.getElectricScope(mCityCode);
					}
				}
				// Description, street and street number are concatenated into the address sent
				// with the return.
				mreturnBikeAddress = aMapLocation.getDescription() + aMapLocation
						.getStreet() + aMapLocation.getStreetNum();
				mTarget = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
				// The app-wide location is updated because the station query and the return
				// request read it from there.
				mIxnoRioApp.setLatLng(mTarget);
				mIxnoRioApp.setLocation(aMapLocation);
				// The first fix creates the marker and zooms the camera to level 16; later fixes
				// move the marker without animation. Both refresh the station labels.
				if (locationMarker == null) {
					locationMarker = aMap.addMarker(new MarkerOptions().position(mTarget)
							.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_pointer))
							.anchor(0.5f, 0.5f));
					aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mTarget, 16));
					planRoute(mChooseStation);
				} else {
					planRoute(mChooseStation);
					startChangeLocation(mTarget);
				}
			} else {
				// Failed fixes are only logged; position and flags stay as they were.
				String errText = "定位失败," + aMapLocation.getErrorCode() + ": " +
						aMapLocation.getErrorInfo();
				Log.e("AmapErr", errText);
			}
		}
	}


	/**
	 * 改变位置,无动画效果
	 */
	private void startChangeLocation(LatLng targetLatlng) {
		if (locationMarker == null) {
			return;
		}
		LatLng currentLatlng = locationMarker.getPosition();
		// Setting the marker is skipped when it is already at the target.
		if (currentLatlng != null && currentLatlng.equals(targetLatlng)) {
			return;
		}
		locationMarker.setPosition(targetLatlng);
	}

	/**
	 * 改变位置,跟随地图移动
	 */
	private void startMoveLocationAndMap(LatLng targetLatlng) {
		//将小蓝点提取到屏幕上
		if (projection == null) {
			projection = aMap.getProjection();
		}
		if (locationMarker != null && projection != null) {
			LatLng markerLocation = locationMarker.getPosition();
			Point screenPosition = aMap.getProjection()
					.toScreenLocation(markerLocation);
			locationMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
		}
		// One shared callback instance; each call overwrites its target, so an interrupted
		// animation leaves the marker at the latest target.
		myCancelCallback.setTargetLatlng(targetLatlng);
		//移动地图
		aMap.animateCamera(CameraUpdateFactory.changeLatLng(targetLatlng), 1000,
				myCancelCallback);
	}

	@Override
	public void hintMessage(String tip) {
		if (!AppUtil.isEmpty(tip)) {
			toastMessage(tip);
		}
	}

	@Override
	public void getBikeInfoSuccess(RetGetBike retGetBike) {
		// Final return request: bike code, "longitude,latitude" position, battery from the bike
		// info, address from the last fix, mFlag, saved operator id, mRentFlag, and mPileName,
		// which stays null unless haveBthPile ran.
		mPresenter.restoreRequest(retGetBike.getCode(), mIxnoRioApp
						.getLatLng().longitude + ","
						+ mIxnoRioApp.getLatLng().latitude, retGetBike.getBattery(),
				mreturnBikeAddress,
				mFlag, SharedPreferencesUtils.getInstance(this).get("operId"),
				mRentFlag, mPileName);
	}


	@Override
	public void onRideRouteSearched(RideRouteResult result, int errorCode) {
		// Only the result is stored; nothing is drawn from the first path.
		if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
			if (result != null && result.getPaths() != null) {
				if (result.getPaths().size() > 0) {
					mRideRouteResult = result;
					final RidePath ridePath = mRideRouteResult.getPaths().get(0);
					if (ridePath == null) {
						return;
					}

				} else {
					toastMessage(R.string.no_result);
				}
			} else {
				toastMessage(R.string.no_result);
			}

		} else {
			// The raw error code is shown as the toast text.
			toastMessage(String.valueOf(errorCode));
		}
	}

	@OnClick(R.id.tv_return_electric_start_navi)
	public void onViewClicked() {
		// Both map apps installed opens the chooser; only one opens it directly at mChooseStation;
		// none shows a toast. mChooseStation must already be set by station results or a marker
		// tap.
		if (MapUtils.checkMapAppsIsExist(this, "com.autonavi.minimap")
				&& MapUtils.checkMapAppsIsExist(this, "com.baidu.BaiduMap")) {
			showChooseMapDialog();
		} else if (MapUtils.checkMapAppsIsExist(this, "com.autonavi.minimap")) {
			MapUtils.openGaoDe(ReturnElectricBikeActivity.this, mChooseStation
					.getLatitude(), mChooseStation.getLongitude());
		} else if (MapUtils.checkMapAppsIsExist(this, "com.baidu.BaiduMap")) {
			MapUtils.openBaidu(ReturnElectricBikeActivity.this,
					new MarkerOptions().position(mChooseStation.getLatLng()));
		} else {
			toastMessage("检测到本机尚未安装地图,请先下载安装");
		}
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		// The binder comes from the bind made in the slide callback; the pile check runs as soon
		// as the service is available.
		BthLockService.BthLockBinder binder = (BthLockService.BthLockBinder) service;
		mBthLockService = binder.getBthLockService();
		if (mBthLockService != null) {
			mPresenter.checkPile(mBthLockService);
		}
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {

	}

	/**
	 * 激活定位
	 */
	@Override
	public void activate(OnLocationChangedListener listener) {
		// Only the first call builds the client (high accuracy, 2000 ms interval, sport purpose);
		// stopping before starting makes any call, repeat ones included, begin a fresh round of
		// updates.
		mListener = listener;
		if (mlocationClient == null) {
			mlocationClient = new AMapLocationClient(this);
			mLocationOption = new AMapLocationClientOption();
			mlocationClient.setLocationListener(this);
			mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
			mLocationOption.setInterval(2000);
			mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose
					.Sport);
			mlocationClient.setLocationOption(mLocationOption);
			mlocationClient.stopLocation();
			mlocationClient.startLocation();
		} else {
			mlocationClient.stopLocation();
			mlocationClient.startLocation();
		}

	}


	/**
	 * 停止定位
	 */
	@Override
	public void deactivate() {
		// The client is nulled after destroying it, so activate must recreate it.
		mListener = null;
		if (mlocationClient != null) {
			mlocationClient.stopLocation();
			mlocationClient.onDestroy();
		}
		mlocationClient = null;
	}

	@Override
	public void onMapClick(LatLng latLng) {

	}

	@Override
	public void onTouch(MotionEvent motionEvent) {
		// Any touch stops map-follow mode until the next resume.
		useMoveToLocationWithMapMode = false;
	}

	@Override
	public void addPolyLine(List<LatLng> list) {
		// The area is drawn with a 10 px outline and the same colour at alpha 25 of 255 (about 10%
		// opacity) as fill.
		PolygonOptions polylineOptions = new PolygonOptions();
		polylineOptions.addAll(list);
		polylineOptions.strokeWidth(10)
				.strokeColor(Color.argb(255, 80, 77, 115))
				.fillColor(Color.argb(25, 80, 77, 115));
		aMap.addPolygon(polylineOptions);

		LogUtil.print("addPolyLine");
		// Each scope, and each reload of the scopes, gets a fence of its own points.
		mPoints = new ArrayList<>();
		for (LatLng latLng : list) {
			// DPoint takes latitude first, matching LatLng.
			mPoints.add(new DPoint(latLng.latitude, latLng.longitude));
		}
		if (mGeoFenceClient != null) {
			// The ride-area fence is built from this scope's points.
			mGeoFenceClient.addGeoFence(mPoints, "pointId");
		}
	}

	@Override
	public void successGetPileStation(List<StationInfo> stationInfos) {
		// A null list is ignored and leaves the current markers and chosen station as they were.
		if (stationInfos == null) {
			return;
		}
		if (mTarget != null) {
			oldLongitude = mTarget.longitude;
			oldLatitude = mTarget.latitude;
		}
		int mapMode;
		mapMode = 5;
		// Starts at Float.MAX_VALUE and keeps the smallest distance to the map centre, e.g.
		// stations 300 m and 120 m away leave the 120 m one in nearInfo. If every entry is null,
		// nearInfo keeps its earlier value.
		float maxDistance = Float.MAX_VALUE;
		for (StationInfo info : stationInfos) {
			if (info != null) {
				LatLng presentPoint = new LatLng(info.getLatitude(), info.getLongitude());
				LatLng centerPoint = getMapCenterPoint();
				float distance = AMapUtils.calculateLineDistance(centerPoint,
						presentPoint);
				if (distance < maxDistance) {
					nearInfo = info;
					maxDistance = distance;
				}
			}
		}
		MapUtils.addAddMarker(stationInfos, mapMode, aMap, nearInfo,
				this);
		// The nearest station becomes the default navigation target until a marker is tapped.
		mChooseStation = nearInfo;
	}

	/**
	 * 获取地图中心位置
	 */
	public LatLng getMapCenterPoint() {
		// Half the view's size plus its offset gives the centre pixel, e.g. left 0, right 1080,
		// top 0, bottom 1600 at offset (0, 0) gives (540, 800), which the projection turns into a
		// coordinate. The halves use integer division.
		int left = mMapView.getLeft();
		int top = mMapView.getTop();
		int right = mMapView.getRight();
		int bottom = mMapView.getBottom();

		// 获得屏幕point
		int x = (int) ((right - left) / 2 + mMapView.getX());
		int y = (int) ((bottom - top) / 2 + mMapView.getY());
		Point centerPoint = new Point(x, y);

		// 转换为坐标
		LatLng centerLatLng = aMap.getProjection().
				fromScreenLocation(centerPoint);
		return centerLatLng;
	}

	MyCancelCallback myCancelCallback = new MyCancelCallback();

	/**
	 * Puts the marker on the stored target when the camera animation ends, whether it finished or
	 * was interrupted.
	 */
	class MyCancelCallback implements AMap.CancelableCallback {

		LatLng targetLatlng;

		public void setTargetLatlng(LatLng targetLatlng) {
			this.targetLatlng = targetLatlng;
		}

		public MyCancelCallback() {

		}

		@Override
		public void onFinish() {
			//动画完成后修正mark的位置
			if (locationMarker != null && targetLatlng != null) {
				locationMarker.setPosition(targetLatlng);
			}
		}

		@Override
		public void onCancel() {
			//动画被打断就立刻将mark设置到预设位置
			if (locationMarker != null && targetLatlng != null) {
				locationMarker.setPosition(targetLatlng);
			}
		}
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		// The tapped marker's info window is disabled so no default window appears.
		marker.setInfoWindowEnable(false);
		// The analytics event is counted for every tap, including the ones ignored below.
		MobclickAgent.onEvent(this, "mapPop");
		Object tag = marker.getObject();
		// Markers without a station object, such as the position marker, are consumed with no
		// effect.
		if (tag == null) {
			return true;
		}
		if (lastMark == marker) {
			return true;
		}
		// Before the first location fix there is no start for the route query.
		if (mTarget == null) {
			return true;
		}
		StationInfo stationInfo = (StationInfo) tag;
		mChooseStation = stationInfo;
		// The camera fits both the rider and the station with 18 dp padding; a failure here is
		// printed and the route search still runs.
		try {
			LatLngBounds latLngBounds = LatLngBounds.builder().include(mTarget)
					.include(new LatLng(stationInfo.getLatitude(), stationInfo.getLongitude())).build();
			aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, AppUtil.dp2px
					(this, 18)));
		} catch (Exception e) {
			e.printStackTrace();
		}
		LatLonPoint mStartPoint = new LatLonPoint(mTarget.latitude, mTarget
				.longitude);
		LatLonPoint mEndPoint = new LatLonPoint(stationInfo.getLatitude(), stationInfo
				.getLongitude());
		RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
				mStartPoint, mEndPoint);
		// Mode 0 ride route, computed asynchronously; the result arrives in onRideRouteSearched.
		RouteSearch.RideRouteQuery query = new RouteSearch
				.RideRouteQuery(fromAndTo, 0);
		mRouteSearch.calculateRideRouteAsyn(query);
		planRoute(mChooseStation);
		// The previous marker gets its normal icon back before this one is enlarged and remembered
		// as lastMark.
		dismissMark();
		BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory
				.fromBitmap(AppUtil.changeBitmapSize(MapUtils.getBitmapDescriptor(stationInfo,
						5).getBitmap()));
		lastMark = marker;
		marker.setIcon(bitmapDescriptor);
		// Returning false lets the map apply its default marker handling.
		return false;
	}

	/**
	 * @param stationInfo 网点
	 *                    更改网点地址信息，距离长度
	 */
	private void planRoute(StationInfo stationInfo) {
		// Straight-line distance in metres shown as a raw float, e.g. 152.5 shows "152.5m".
		if (mTarget == null || stationInfo == null) {
			return;
		}
		float distance = AMapUtils.calculateLineDistance(mTarget, stationInfo
				.getLatLng());
		tvReturnElectricName.setText(AppUtil.getString(stationInfo.getAddressname()));
		tvReturnElectricDistance.setText(distance + "m");
	}

	/**
	 * 隐藏掉选中的网点
	 */
	private void dismissMark() {
		if (lastMark == null) {
			return;
		}
		// Relies on the last tapped marker carrying a StationInfo, which onMarkerClick guarantees
		// by ignoring markers without one.
		StationInfo lastItem = (StationInfo) lastMark.getObject();
		lastMark.setIcon(MapUtils.getBitmapDescriptor(lastItem,
				5));
	}


	@Override
	public void getReturnBikeScopeSuccess(List<RetGetStations.RetStation
			.RetVertexes> list) {
		// Vertices with an empty latitude or longitude are skipped; a non-numeric value makes
		// Double.valueOf throw NumberFormatException.
		List<DPoint> returnPoints = new ArrayList<>();
		for (RetGetStations.RetStation.RetVertexes obj : list) {
			if (!AppUtil.isEmpty(obj.getLat()) && !AppUtil.isEmpty(obj
					.getLng())) {
				returnPoints.add(new DPoint(Double.valueOf(obj.getLat()),
						Double.valueOf(obj.getLng())));
			}
		}
		if (mGeoFenceClient != null) {
			// Registered under "returnBikeScope", the id the receiver matches for the return area.
			mGeoFenceClient.addGeoFence(returnPoints, "returnBikeScope");
		}
	}

	@Override
	public void restoreRequestFault() {
		// Closes the loading dialog and resets the slide so the rider can retry.
		dismissDialog();
		sbReturnElectricSlideButton.setState(SlideButton.SlideState.UN_FINISH);
	}

	@Override
	public void restoreRequestSuccess(RetThirdPartyTrip retThirdPartyTrip) {
		//上传骑行轨迹
		mPresenter.PostTripPath(SharedPreferencesUtils.getInstance(this).get("operId"),
				SharedPreferencesUtils.getInstance(this).get("rideTrack"));
	}

	@Override
	public void postTripPathSuccess(RetTripPath mRetTripPath) {
		dismissDialog();
		// The track is cleared only after a successful upload, so a failed upload keeps it stored.
		SharedPreferencesUtils.getInstance(this).putString("rideTrack", "");
		toastMessage("还车成功");
		finish();
	}

	private void dismissDialog() {
		if (mLoadingDialog != null) {
			mLoadingDialog.dismiss();
		}
	}

	@Override
	public void haveBthPile(String pileName) {
		// A pile counts as an in-area return: flag "1", rent flag "bht" and the pile name go into
		// the return request.
		mFlag = "1";
		mPileName = pileName;
		mRentFlag = "bht";
		mPresenter.getBikeInfo(mBikeCode);
		dismissDialog();
	}

	@Override
	public void haveNotBthPile() {
		// With no pile, the dialog for the current flag ("2" or "3") lets the rider pay, re-locate
		// or close.
		showOverRideDialog(mFlag);
		dismissDialog();
	}

	@Override
	public void getElectricScopeFailure() {
		// If the area scopes can't be loaded, flag "1" makes the next slide return directly by
		// position.
		mFlag = "1";
	}

	@Override
	public void restoreRequestFailure() {
		// Resets the slide so the rider can try the return again.
		sbReturnElectricSlideButton.setState(SlideButton.SlideState.UN_FINISH);
	}

	private void showChooseMapDialog() {
		// Bottom-sheet chooser; each option checks again that its app is installed before opening
		// it at mChooseStation.
		NiceDialog.init()
				.setLayoutId(R.layout.dialog_chosse_map)     //设置dialog布局文件
				.setConvertListener(new ViewConvertListener() {
					@Override
					protected void convertView(ViewHolder holder, final BaseNiceDialog baseNiceDialog) {
						TextView tvGaodeMap = holder.getView(R.id.tvGaodeMap);
						tvGaodeMap.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								if (MapUtils.checkMapAppsIsExist(ReturnElectricBikeActivity.this,
										"com.autonavi.minimap")) {
									MapUtils.openGaoDe(ReturnElectricBikeActivity.this, mChooseStation
											.getLatitude(), mChooseStation.getLongitude());
								} else {
									toastMessage("尚未安装高德地图,请先下载安装");
								}
								baseNiceDialog.dismiss();
							}
						});
						TextView tvBaiduMap = holder.getView(R.id.tvBaiduMap);
						tvBaiduMap.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								if (MapUtils.checkMapAppsIsExist(ReturnElectricBikeActivity.this,
										"com.baidu.BaiduMap")) {
									MapUtils.openBaidu(ReturnElectricBikeActivity.this,
											new MarkerOptions().position(mChooseStation.getLatLng()));
								} else {
									toastMessage("尚未安装百度地图,请先下载安装");
								}
								baseNiceDialog.dismiss();
							}
						});
					}
				})
				.setDimAmount(0.5f)     //调暗背景
				.setShowBottom(true)     //底部弹出
				.setOutCancel(true)     //点击外部取消
				.setAnimStyle(R.style.bottom_menu_animation)
				.show(getSupportFragmentManager());   //显示dialog
	}

	@Override
	public void hintMessage(int messageId) {

	}

	@Override
	public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

	}

	@Override
	public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

	}

	@Override
	public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

	}

	@Override
	public void onPointerCaptureChanged(boolean b) {

	}
}
