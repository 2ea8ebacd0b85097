/*
 * Presenter for the main map screen. It loads stations, piles, Bluetooth bikes, mopeds, fences and
 * prices into the view, and it drives the Bluetooth-lock rent, return, temporary-park and carry-on
 * flows. Each of those flows starts from an entry method that sets reqBikeType and a fresh
 * bhtTrip. The entry method then looks up the lock MAC and hands it to the view. Lock events come
 * back through the RxBus BackLockState listener, which routes authentication to rentBhtLockBike
 * and lock open or close to postBikeData. Those steps share bhtTrip, bikeId, reqBikeType,
 * rentBikeType, mN3BikeType, isLock, isSuccess, loadingDialog and num. A 15-second watchdog reads
 * isSuccess to cancel a flow that never got an answer.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import android.bluetooth.BluetoothDevice;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.amap.api.maps.model.LatLng;
import com.cydetia.view.ncgjsd.IxnoRioApp;
import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.bean.BizAgreeBean;
import com.cydetia.view.ncgjsd.bean.BusQRExtraBean;
import com.cydetia.view.ncgjsd.bean.ExpandBizExtraBean;
import com.cydetia.view.ncgjsd.bean.GeoCoordinate;
import com.cydetia.view.ncgjsd.bean.LongConnectBean;
import com.cydetia.view.ncgjsd.bean.PileAllDataBean;
import com.cydetia.view.ncgjsd.bean.RentReturnBikeTypeBean;
import com.cydetia.view.ncgjsd.bean.User;
import com.cydetia.view.ncgjsd.bthbike.BthLockCommandAndCode;
import com.cydetia.view.ncgjsd.bthbike.BthState;
import com.cydetia.view.ncgjsd.common.config.BHTTrip;
import com.cydetia.view.ncgjsd.common.config.LongConnectConfig;
import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.GPSUtil;
import com.cydetia.view.ncgjsd.common.utils.LogUtil;
import com.cydetia.view.ncgjsd.common.utils.SharedPreferencesUtils;
import com.cydetia.view.ncgjsd.common.utils.SystemUtil;
import com.cydetia.view.ncgjsd.common.utils.ToastUtils;
import com.cydetia.view.ncgjsd.common.utils.UserManager;
import com.cydetia.view.ncgjsd.common.utils.UserTokenManager;
import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.LocationService;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.mv.contract.MainContract;
import com.cydetia.view.ncgjsd.qc.decoding.QRCodeUtil;
import com.cydetia.view.ncgjsd.rxjava.RxBus;
import com.cydetia.view.ncgjsd.rxjava.base.RxBaseObservableImp;
import com.cydetia.view.ncgjsd.rxjava.base.RxLoadingObservable;
import com.cydetia.view.ncgjsd.rxjava.base.RxNoLoadingObservable;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.cydetia.view.ncgjsd.rxjava.exceptions.RxBaseException;
import com.cydetia.view.ncgjsd.rxjava.rxbean.ActivityEnum;
import com.cydetia.view.ncgjsd.rxjava.rxbean.BackLockState;
import com.cydetia.view.ncgjsd.service.BthLockService;
import com.cydetia.view.ncgjsd.ui.activity.BikeQRScanActivity;
import com.cydetia.view.ncgjsd.ui.activity.CaptureActivity;
import com.cydetia.view.ncgjsd.ui.activity.CaptureElectricBikeActivity;
import com.cydetia.view.ncgjsd.ui.activity.ErrorPrompt;
import com.cydetia.view.ncgjsd.ui.activity.InputPhoneActivity;
import com.cydetia.view.ncgjsd.ui.activity.MainActivity;
import com.cydetia.view.ncgjsd.ui.activity.PayMoneyActivity;
import com.cydetia.view.ncgjsd.ui.activity.RouteRecordActivity;
import com.cydetia.view.ncgjsd.ui.baseui.PileScanCallback;
import com.cydetia.view.ncgjsd.views.LoadingDialog;
import com.ixnorio.map.bean.StationInfo;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.meldaza.webapi.bikebht.v1.RetBHTTrip;
import com.meldaza.webapi.bikebht.v1.RetBhtLockInfo;
import com.meldaza.webapi.bikebht.v1.RetBhtRequest;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.RetBizinfo;
import com.meldaza.webapi.bikeca.v1.RetCheckBuyOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetCheckCloudPosOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetCheckOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetGetBizAgree;
import com.meldaza.webapi.bikeca.v1.RetGetCommonConfigList;
import com.meldaza.webapi.bikeca.v1.RetGetPriceList;
import com.meldaza.webapi.bikeca.v1.RetInsertReletRecord;
import com.meldaza.webapi.bikeca.v1.RetOpenBizAgree;
import com.meldaza.webapi.bikeca.v1.RetPerTripRecordsNew;
import com.meldaza.webapi.bikeca.v1.RetQueryCardDaysRemaining;
import com.meldaza.webapi.bikeca.v1.RetReletPriceList;
import com.meldaza.webapi.bikeca.v1.RetRequest;
import com.meldaza.webapi.bikeca.v1.RetSuppl;
import com.meldaza.webapi.bizcoup.v1.RetReceiveRedpac;
import com.meldaza.webapi.bizloc.v1.BizlocWebAPIContext;
import com.meldaza.webapi.bizom.v1.RetGetGamesLists;
import com.meldaza.webapi.bizom.v1.RetGetNotices;
import com.meldaza.webapi.cloudpos.v1.RetAgree;
import com.meldaza.webapi.cloudpos.v1.RetQRCodeRequest;
import com.meldaza.webapi.device.v1.RetBikeStatus;
import com.meldaza.webapi.dingd.v1.DingdWebAPIContext;
import com.meldaza.webapi.iotca.v1.RetCurrentAmount;
import com.meldaza.webapi.iotca.v1.RetGetLockPwd;
import com.meldaza.webapi.iotca.v1.RetIotHireRequest;
import com.meldaza.webapi.iotca.v1.RetIotTrip;
import com.meldaza.webapi.msc.v1.RetCheckMscOrder;
import com.meldaza.webapi.msc.v1.RetMscBizInfo;
import com.meldaza.webapi.msc.v1.RetMscPriceConfig;
import com.meldaza.webapi.msc.v1.RetQueryMscDevices;
import com.meldaza.webapi.msc.v1.RetQueryMscStation;
import com.meldaza.webapi.msc.v1.RetRequestCharge;
import com.meldaza.webapi.msc.v1.RetRequestRent;
import com.meldaza.webapi.mt.v1.retSysInfo;
import com.meldaza.webapi.thirdparty.v1.RetGetBike;
import com.meldaza.webapi.thirdparty.v1.RetGetScopesNew;
import com.meldaza.webapi.thirdparty.v1.RetGetStations;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyHireError;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyHireRequest;
import com.meldaza.webapi.uum.v1.RetGetMemberInfo;
import com.meldaza.webapi.uum.v1.RetMemLoginLog;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * mModel, mView, mACache, getActivity, initBizInfo, getServiceInfo, subscribe and initMqtt are not
 * declared here, so they come from BasePresenter. Many replies come back through overrides of its
 * hooks (onBizSuccess, onSuccessServiceInfo, onCommand).
 */
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    /**
     * caService is only ever passed together with bikecaWebAPIContext to the inherited
     * initBizInfo. That is how refreshBizInfo, OnCloseLockSuccess and postBikeData refresh the
     * business state, and the answer comes back in onBizSuccess.
     */
    @Inject
    CaService caService;
    /**
     * locationService and bizlocWebAPIContext are only handed on to the inherited service-info
     * helpers. Their results return through onSuccessServiceInfo, onSuccessMoveServiceInfo or
     * onFailureServiceInfo.
     */
    @Inject
    LocationService locationService;
    @Inject
    BizlocWebAPIContext bizlocWebAPIContext;
    @Inject
    BikecaWebAPIContext bikecaWebAPIContext;
    @Inject
    DingdWebAPIContext dingdWebAPIContext;
    /**
     * Trip record for the Bluetooth-lock operation in progress. Each flow entry method replaces
     * it. Scan, MAC, auth and lock callbacks fill in stake id, device MAC, battery, lock status,
     * operId and coordinate, and postBikeData finally uploads it. It is also cached under "bhtrip"
     * and BthState.Data_Appear.
     */
    BHTTrip bhtTrip;
    /**
     * Bike number for the current Bluetooth flow. It is set by repayBike, getRepayBike,
     * getCarryOnBike and rentBhtBike, and rentBhtLockBike copies it into bhtTrip as the device id.
     */
    String bikeId;
    /**
     * 蓝牙锁的状态 true: 已开锁
     * false: 已关锁或未连接
     */
    boolean isLock = false;
    /**
     * 取车的类型，N3 设备时为 "N3"
     */
    private String rentBikeType;
    /**
     * N3取车的类型
     */
    private String mN3BikeType;
    /**
     * 锁车的类型
     * <p>
     * 开锁租车：31   关锁还车：32  临时停车：35  随身车开锁：36
     */
    String reqBikeType = "-1";
    /**
     * Watchdog flag shared by every 15-second timer in this class. Reply and lock callbacks set it
     * true so a pending timer stays quiet. Each timer that fires resets it to false, so the next
     * flow starts unflagged.
     */
    private boolean isSuccess = false;
    /**
     * Progress dialog of the current Bluetooth flow. It is replaced by each entry method, so an
     * older dialog reference is dropped without being dismissed. Every access checks for null,
     * because onDestroy clears it.
     */
    LoadingDialog loadingDialog;
    /**
     * Server config entries keyed by name. The map is never cleared, so values from earlier calls
     * stay, and a repeated name keeps the last value received.
     */
    public Map<String, String> commonConfigMap = new HashMap<>();
    /**
     * Retry counter for trip uploads, managed only by postDelayed and reset in postBikeData. It is
     * an instance field, so overlapping uploads share one budget.
     */
    private int num = 1;


    /**
     * The lock-state listener is registered once, at construction. It is bound to the activity's
     * ONDESTORY event, so it lives as long as the screen and no other method needs to register it.
     */
    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
        addBackLockStateListener();
    }

    /**
     * 获取电桩
     */
    public void getPileBike(LatLng lng, String cityCode, String appId, String getCachePile) {
        // Near piles are fetched for the given point and city. The subscription is bound to the
        // activity's ONDESTORY and onCameraChange events. Errors are only logged, so the view
        // keeps whatever stations it already shows.
        mModel.getNearPileStation(lng, cityCode, appId, getCachePile).compose(getActivity().<List<StationInfo>>getBindTransFormer(ActivityEnum.ONDESTORY, ActivityEnum.onCameraChange)).subscribe(new RxBaseObservableImp<List<StationInfo>>(getActivity()) {
            @Override
            public void onOtherNext(List<StationInfo> list) {
                mView.successGetPileStation(list);
            }

            @Override
            public void onDingError(Throwable throwable) {
                if (throwable instanceof RxBaseException) {
                    LogUtil.print("onDingError" + ((RxBaseException) throwable).getRxMessage());
                } else {
                    LogUtil.print("onDingError" + throwable.getMessage());
                }
            }
        });
    }

    /**
     * 获取蓝牙自行车
     */
    public void getBhtBike(LatLng lng, String appId, String cityCode, String getCacheBhtDevice) {
        // Same pattern as getPileBike, but the call also carries the user token. Both a failure
        // reply and a thrown error call failureGetBhtStation, so the view hears about every
        // unsuccessful outcome, not only server refusals.
        mModel.getBhtQueryDevices(lng, appId, cityCode, getCacheBhtDevice, UserTokenManager.getToken()).compose(getActivity().<List<StationInfo>>getBindTransFormer(ActivityEnum.ONDESTORY, ActivityEnum.onCameraChange)).subscribe(new RxBaseObservableImp<List<StationInfo>>(getActivity()) {
            @Override
            public void onOtherNext(List<StationInfo> list) {
                mView.successGetBhtStation(list);
            }

            @Override
            public void onDingFailure(List<StationInfo> list) {
                super.onDingFailure(list);
                mView.failureGetBhtStation();
            }

            @Override
            public void onDingError(Throwable throwable) {
                if (throwable instanceof RxBaseException) {
                    LogUtil.print("onDingError" + ((RxBaseException) throwable).getRxMessage());
                } else {
                    LogUtil.print("onDingError" + throwable.getMessage());
                }
                mView.failureGetBhtStation();
            }
        });
    }

    /**
     * 获取电动车
     */
    public void getMoped() {
        // Mopeds reuse successGetPileStation, so the view draws them through the same path as
        // piles. Errors are only logged.
        mModel.getMopedDevices().compose(getActivity().<List<StationInfo>>getBindTransFormer(ActivityEnum.ONDESTORY, ActivityEnum.onCameraChange)).subscribe(new RxBaseObservableImp<List<StationInfo>>(getActivity()) {
            @Override
            public void onOtherNext(List<StationInfo> list) {
                mView.successGetPileStation(list);
            }

            @Override
            public void onDingError(Throwable throwable) {
                if (throwable instanceof RxBaseException) {
                    LogUtil.print("onDingError" + ((RxBaseException) throwable).getRxMessage());
                } else {
                    LogUtil.print("onDingError" + throwable.getMessage());
                }
            }
        });
    }

    //获取续租价格列表
    public void getRetReletPriceList(String appId, String bikesn, String cityCode) {
        // The relet price list is shown under a loading dialog. A failure reply gets only the
        // base-class handling and no view call.
        mModel.getRetReletPriceList(appId, bikesn, cityCode).compose(getActivity().<RetReletPriceList>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxLoadingObservable<RetReletPriceList>(getActivity()) {
            @Override
            public void onDingSuccess(RetReletPriceList list) {
                super.onDingSuccess(list);
                mView.showReletPriceList(list);
            }

            @Override
            public void onDingFailure(RetReletPriceList list) {
                super.onDingFailure(list);
            }
        });
    }


    //插入续租记录
    public void insertReletRecord(String appId, String bikesn, String cityCode, String orderSn) {
        // On success the record goes to mView.ReletSuccess. A failure reply gets only the
        // base-class handling.
        mModel.getRetInsertReletRecord(appId, bikesn, cityCode, orderSn, UserTokenManager.getToken()).compose(getActivity().<RetInsertReletRecord>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxLoadingObservable<RetInsertReletRecord>(getActivity()) {
            @Override
            public void onDingSuccess(RetInsertReletRecord record) {
                super.onDingSuccess(record);
                mView.ReletSuccess(record);
            }

            @Override
            public void onDingFailure(RetInsertReletRecord record) {
                super.onDingFailure(record);
            }
        });
    }

    /**
     * 刷新业务状态信息
     */
    public void refreshBizInfo() {
        // Refreshes the business state through the inherited helper. The result arrives
        // asynchronously in onBizSuccess, not as a return value.
        initBizInfo(bikecaWebAPIContext, caService);
    }

    /**
     * 获取次卡剩余天数
     */
    public void getCarDays() {
        // A failure reply shows the server message. A thrown error is only logged, so the view
        // gets no callback in that case.
        mModel.getCardDays(UserTokenManager.getToken()).compose(getActivity().<RetQueryCardDaysRemaining>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxBaseObservableImp<RetQueryCardDaysRemaining>(getActivity()) {
            @Override
            public void onDingSuccess(RetQueryCardDaysRemaining remaining) {
                super.onDingSuccess(remaining);
                mView.successGetCardDays(remaining);
            }

            @Override
            public void onDingFailure(RetQueryCardDaysRemaining remaining) {
                super.onDingFailure(remaining);
                mView.hintMessage(remaining.getRetmsg());
            }

            @Override
            public void onDingError(Throwable throwable) {
                if (throwable instanceof RxBaseException) {
                    LogUtil.print("onDingError" + ((RxBaseException) throwable).getRxMessage());
                } else {
                    LogUtil.print("onDingError" + throwable.getMessage());
                }
            }
        });
    }

    /**
     * Called by the base class when initBizInfo succeeds. The base handling runs first, then the
     * view is refreshed with the same object.
     */
    @Override
    public void onBizSuccess(RetBizinfo bizinfo) {
        super.onBizSuccess(bizinfo);
        mView.refreshBizInfoSuccess(bizinfo);
    }

    @Override
    public void onBizFailure(RetBizinfo bizinfo) {
        super.onBizFailure(bizinfo);
    }

    @Override
    public void onBizError(Throwable e) {
        super.onBizError(e);
    }

    /**
     * 获取客服电话
     */
    public void getServiceInfo(LatLng mLatlng) {
        // Delegates with the injected location contexts. The answer arrives in
        // onSuccessServiceInfo or onFailureServiceInfo.
        getServiceInfo(bizlocWebAPIContext, locationService, mLatlng);
    }

    /**
     * Variant for the moved map centre. Its success is routed to onSuccessMoveServiceInfo.
     */
    public void getMoveServiceInfo(LatLng mLatlng) {
        getMoveServiceInfo(bizlocWebAPIContext, locationService, mLatlng);
    }

    /**
     * Base-class hook: city code, address and phone number go straight to the view.
     */
    @Override
    public void onSuccessServiceInfo(String cityCode, String address, String telphone) {
        mView.getServiceInfo(cityCode, address, telphone);
    }

    /**
     * Base-class hook for the moved-centre lookup, kept apart so the view can tell the two lookups
     * apart.
     */
    @Override
    public void onSuccessMoveServiceInfo(String cityCode, String address, String telphone) {
        mView.getMoveServiceInfo(cityCode, address, telphone);
    }

    /**
     * Base-class hook shared by the service-info lookups. The view is told only that the lookup
     * failed.
     */
    @Override
    public void onFailureServiceInfo() {
        mView.failureServiceInfo();
    }

    /**
     * RxBus subscription that turns Bluetooth lock events into view updates and into steps of the
     * rent, return or park flow. io_main moves delivery to the main thread, so mView and dialog
     * calls are made there. It is bound to ONDESTORY.
     */
    private void addBackLockStateListener() {
        RxBus.getDefault().toObservable(BackLockState.class).compose(RxSchedulers.<BackLockState>io_main()).compose(getActivity().<BackLockState>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new Consumer<BackLockState>() {
            @Override
            public void accept(BackLockState backLockState) throws Exception {
                // The same event type is posted for several screens, so events that name another
                // activity are logged and dropped here.
                if (!MainActivity.class.getName().equals(backLockState.getNowNeedMessageActivity())) {
                    LogUtil.print("activityName" + backLockState.getNowNeedMessageActivity());
                    return;
                }
                switch (backLockState) {
                    // The three write, enable and command failures share one message and also
                    // close the progress dialog.
                    case OnCommandFail:
                    case onWriteFailure:
                    case onEnableFailure:
                        mView.disconnectBth(getStringFromRes(R.string.commandFail));
                        dismissDialog();
                        break;
                    // A timeout also drops the cached Data_Appear trip, so a trip that never
                    // finished is not left in the cache.
                    case OnCommandTimeout:
                        dismissDialog();
                        mView.disconnectBth(getStringFromRes(R.string.closeLockLost));
                        mACache.remove(BthState.Data_Appear);
                        break;
                    case OnCommandError:
                        mView.disconnectBth(getStringFromRes(R.string.commandError));
                        break;
                    case OnParameterError:
                        mView.disconnectBth(getStringFromRes(R.string.parameterError));
                        break;
                    case OnUnKnowError:
                        mView.disconnectBth(getStringFromRes(R.string.unknowError));
                        break;
                    // An interrupted connection disconnects with an empty message, so the view
                    // gets no error text.
                    case onConnectInterrupt:
                        mView.disconnectBth("");
                        break;
                    case OnBthServiceBeNull:
                        mView.disconnectBth(getStringFromRes(R.string.onBthServiceBeNull));
                        break;
                    // A Bluetooth-off event produces the retry toast only when a dialog exists.
                    // With no flow in progress it is silent.
                    case BluetoothClose:
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                            Toast.makeText(getActivity(), "操作失败，请重试！", Toast.LENGTH_SHORT).show();
                        }

                        break;
                    case OnAuthenFailure:
                        mView.disconnectBth(getStringFromRes(R.string.onAuthenFailure));
                        break;
                    // The three success events carry string arrays from the lock service and hand
                    // them to the public handlers below. Those handlers continue the flow set up
                    // by the entry methods.
                    case OnAuthenSuccess:
                        OnAuthenSuccess(backLockState.getData());
                        break;
                    case OnOpenLockSuccess:
                        OnOpenLockSuccess(backLockState.getData());
                        break;
                    case OnCloseLockSuccess:
                        OnCloseLockSuccess(backLockState.getData());
                        break;
                    // When the lock reports closed, the prompt depends on the pending request: 32
                    // asks the user to press the lock to return the bike, 35 to park it. Other
                    // request types close the dialog without a toast.
                    case OnCloseLock:
                        if (reqBikeType.equals("32")) {
                            getActivity().toastMessage("请扣锁还车");
                        } else if (reqBikeType.equals("35")) {
                            getActivity().toastMessage("请扣锁停车");
                        }

                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        break;

                }
            }
        });
    }

    /**
     * Null-guarded because onDestroy clears loadingDialog while lock callbacks and timers can
     * still arrive.
     */
    private void dismissDialog() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    /**
     * 获取车辆锁的状态
     */
    public void getDeviceStatus(String bikeId) {
        // Both a failure reply and an error show a message. An error shows the throwable's own
        // message.
        mModel.getDeviceStatus(bikeId).compose(getActivity().<RetBikeStatus>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxLoadingObservable<RetBikeStatus>(getActivity()) {
            @Override
            public void onDingSuccess(RetBikeStatus status) {
                super.onDingSuccess(status);
                mView.successGetDevice(status);
            }

            @Override
            public void onDingFailure(RetBikeStatus status) {
                super.onDingFailure(status);
                mView.hintMessage(status.getRetmsg());
            }

            @Override
            public void onDingError(Throwable throwable) {
                super.onDingError(throwable);
                mView.hintMessage(throwable.getMessage());
            }
        });
    }

    /**
     * 开锁成功，向服务器提交车锁数据
     */
    public void OnOpenLockSuccess(String[] data) {
        // Handles the lock-opened event. For N3 rentals it reports an iot trip; otherwise it
        // finishes the Bluetooth trip record and uploads it. data[0] is battery level and data[1]
        // is lock status in both paths.
        final User user = SharedPreferencesUtils.getInstance(getActivity()).getObject("user", User.class);
        // rentBikeType is set to "N3" only in OnAuthenSuccess. Every Bluetooth entry method nulls
        // it, so this branch only follows an N3 authentication.
        if ("N3".equals(rentBikeType)) {
            String s = SharedPreferencesUtils.getInstance(getActivity()).get("lonLat");
            String s1 = SharedPreferencesUtils.getInstance(getActivity()).get("currentLatLng");
            // The "lonLat" (longitude) and "currentLatLng" (latitude) preferences become the
            // LatLng, which is converted with GPSUtil.gaoDe2BaiDu. The string sent is
            // "longitude,latitude".
            LatLng latLng = new LatLng(Double.valueOf(s1), Double.valueOf(s));
            LatLng lng = GPSUtil.gaoDe2BaiDu(latLng);
            //开锁成功
            if ("61".equals(mN3BikeType)) {
                iottrip("1", user.getBikeId(), data[1], lng.longitude + "," + lng.latitude, data[0]);

            } else if ("66".equals(mN3BikeType)) {
                iottrip("6", user.getBikeId(), data[1], lng.longitude + "," + lng.latitude, data[0]);

            }
            return;
        }
        // The Bluetooth path marks isSuccess, so a pending 15-second watchdog does not also report
        // a timeout.
        dismissDialog();
        isSuccess = true;
        // The upload needs both the event data and a trip record from an entry method. Without
        // them only the view message and isLock are updated.
        if (data != null & bhtTrip != null) {
            String operId = mACache.getAsString("operId");
            // A cached operId replaces the trip's only if it is longer than 9 characters. The same
            // length test is used wherever operId is cached.
            if (!AppUtil.isEmpty(operId) && operId.length() > 9) {
                bhtTrip.setOperId(operId);
            }
            // Data type follows the pending request: 31 gives "1", 32 gives "2", and anything else
            // (36 from getCarryOnBike, or 35) gives "6". postBikeData later branches on this
            // value.
            if (reqBikeType.equals("31")) {
                bhtTrip.setDataType("1");
            } else if (reqBikeType.equals("32")) {
                bhtTrip.setDataType("2");
            } else {
                bhtTrip.setDataType("6");
            }

            bhtTrip.setBatteryLevel(data[0]);
            bhtTrip.setLockStatus(data[1]);
            mACache.put("BhtDataType", "1");
            postBikeData(bhtTrip);
        }
        // isLock = true tells the 15-second check in rentBhtLockBike that the lock did open, so no
        // dataType 3 upload is sent. The trip is cached under Data_Appear until postBikeData gets
        // a reply.
        mView.disconnectBth(getStringFromRes(R.string.openLockSuccess));
        isLock = true;
        mACache.put(BthState.Data_Appear, bhtTrip);

    }

    /**
     * 关锁还车
     *
     * @param bikeId 根据获取到的蓝牙锁MAC地址进行匹配 然后连接
     */
    public void repayBike(final String bikeId, BthLockService mService) {
        // Return flow. A stake must be detected nearby before the lock is looked up, so bhtTrip
        // gets the stake MAC or "". reqBikeType 32 makes the later auth, close and upload steps
        // treat this as a return.
        this.bikeId = bikeId;
        isLock = true;
        bhtTrip = new BHTTrip();
        bhtTrip.setDataType("2");
        reqBikeType = "32";
        // The N3 types are cleared so OnAuthenSuccess and the lock handlers take the Bluetooth
        // path for this flow.
        rentBikeType = mN3BikeType = null;
        loadingDialog = new LoadingDialog(getActivity(), "正在检测停车区域,请耐心等候..");
        loadingDialog.setCancelable(true);
        loadingDialog.show();
        // A stake found continues to the MAC lookup. No stake ends the flow with a toast that the
        // bike cannot be returned.
        mService.isPile(new PileScanCallback() {
            @Override
            public void onScanCallback(BluetoothDevice device, int rssi, String macAddress) {
                bhtTrip.setDeviceStakeId(macAddress);
                loadingDialog.setLoadingHint("检测到还车区域，正在连接…");
                searchNoUUID(bikeId);
                // Watchdog: if no reply or lock event set isSuccess within 15 s, the dialog closes
                // and the view's C1 temporary buttons are reset. It is posted only after a stake
                // was found.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isSuccess && loadingDialog != null) {
                            loadingDialog.dismiss();
                            getActivity().toastMessage("请重新操作！");
                            mView.C1TemButtonReset();
                        }
                        isSuccess = false;
                    }
                }, 15000);

            }

            // The stake id is cleared, so a later upload does not carry a stale stake MAC.
            @Override
            public void OnSearchFail() {
                dismissDialog();
                bhtTrip.setDeviceStakeId("");
                mView.c1SearchPileFail();
                getActivity().toastMessage("未检测到电子桩，不能进行还车！");
            }
        }, false);

    }

    /**
     * 检测是否处于电子桩内
     */
    public void isInPile(BthLockService mService) {
        // Scans for a stake only to report position. The view gets onInPile or onOutPile, and
        // bhtTrip is replaced with one holding just the stake id or "".
        bhtTrip = new BHTTrip();
        loadingDialog = new LoadingDialog(getActivity(), "正在检测停车区域,请耐心等候..");
        mService.isPile(new PileScanCallback() {
            @Override
            public void onScanCallback(BluetoothDevice device, int rssi, String macAddress) {
                bhtTrip.setDeviceStakeId(macAddress);
                mView.onInPile();
                loadingDialog.dismiss();
            }

            @Override
            public void OnSearchFail() {
                bhtTrip.setDeviceStakeId("");
                mView.onOutPile();
                loadingDialog.dismiss();
            }
        }, false);
    }

    /**
     * 获取通用配置（调度费用）
     */
    public void getCommonConfigList() {
        // The dispatch-fee config is fetched and merged into commonConfigMap. Only retcode "0"
        // updates the map and the view. Entries with an empty name or value are skipped, and the
        // whole map, including older entries, is passed to the view.
        mModel.getCommonConfigList().compose(this.<RetGetCommonConfigList>getActivity().getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxLoadingObservable<RetGetCommonConfigList>(getActivity()) {
            @Override
            public void onDingSuccess(RetGetCommonConfigList configList) {
                super.onDingSuccess(configList);
                if ("0".equals(configList.getRetcode())) {
                    List<RetGetCommonConfigList.GetCommonConfigList> data = configList.getData();
                    for (RetGetCommonConfigList.GetCommonConfigList list : data) {
                        if (!AppUtil.isEmpty(list.getName()) && !AppUtil.isEmpty(list.getValue())) {
                            commonConfigMap.put(list.getName(), list.getValue());
                        }
                    }
                    mView.getDispatchFeeSuccess(commonConfigMap);
                }
            }

            @Override
            public void onDingFailure(RetGetCommonConfigList configList) {
                super.onDingFailure(configList);
            }
        });
    }

    /**
     * 租车、还车、临停、携车进入
     */
    public void getN2Request(String appId, String bikeId, String coordinate, final String bizType, String orderSn, String cityCode, String mainCardMunber) {
        // The biz type is stored before the request. OnAuthenSuccess checks mN3BikeType for 61,
        // 62, 65 or 66 to choose N3 commands, so this must be set before the lock authenticates.
        mN3BikeType = bizType;
        mModel.rentN2Bike(bikeId, appId, UserTokenManager.getToken(), coordinate, bizType, orderSn, cityCode, AppUtil.getVersion(getActivity()), mainCardMunber).compose(getActivity().<RetIotHireRequest>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxLoadingObservable<RetIotHireRequest>(getActivity()) {
            // The cached user is read when this observer is created, so the 65 and 66 branches use
            // the bike id known at request time.
            private User user = SharedPreferencesUtils.getInstance(getActivity()).getObject("user", User.class);

            @Override
            public void onDingSuccess(RetIotHireRequest n2Request) {
                String reqStatus = n2Request.getReqStatus();
                LogUtil.print("reqStatus" + reqStatus);
                // With no reqStatus the reply cannot be matched to any case, so the server message
                // is shown on the error screen.
                if (AppUtil.isEmpty(reqStatus)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("hintMessage", n2Request.getRetmsg());
                    getActivity().jumpActivity(ErrorPrompt.class, bundle);
                    return;
                }
                // Each biz type accepts one reqStatus: 51 and 61 need 4000; 55, 62 and 65 need
                // 4001; 56 and 66 need 4003. Example: bizType 62 with 4001 looks up the lock MAC
                // for the bike id returned by the server. Any other status mostly toasts the
                // server message.
                if ("51".equals(bizType)) {
                    if ("4000".equals(reqStatus)) {
                        // A successful rent also stamps "rentTime", which other code reads as the
                        // start of the rental.
                        subscribe();
                        SharedPreferencesUtils.getInstance(getActivity()).putLong("rentTime", System.currentTimeMillis());
                    } else {
                        mView.hintMessage(n2Request.getRetmsg());
                        mView.rentN2Failure();
                    }
                } else if ("55".equals(bizType)) {
                    if ("4001".equals(reqStatus)) {
                        getActivity().toastMessage("请扣锁停车");
                    } else {
                        getActivity().toastMessage(n2Request.getRetmsg());
                        mView.rentN2Failure();
                    }
                } else if ("56".equals(bizType)) {
                    if (!"4003".equals(reqStatus)) {
                        getActivity().toastMessage(n2Request.getRetmsg());
                        mView.rentN2Failure();
                    }
                } else if ("61".equals(bizType)) {
//                    圈提租车
                    if ("4000".equals(reqStatus)) {
                        getBhtMacAddress("", n2Request.getBikeId());
                    } else {
                        getActivity().toastMessage(n2Request.getRetmsg());
                    }
                } else if ("62".equals(bizType)) {
//                    圈提还车
                    if ("4001".equals(reqStatus)) {
                        searchNoUUID(n2Request.getBikeId());
                    } else {
                        getActivity().toastMessage(n2Request.getRetmsg());
                    }
                } else if ("65".equals(bizType)) {
//                    圈提携车进入
                    if ("4001".equals(reqStatus)) {
                        // The two-argument searchNoUUID stores "65" or "66" again as mN3BikeType,
                        // so the coming authentication picks the carry-in or carry-out command.
                        searchNoUUID(user.getBikeId(), "65");
                    } else {
                        getActivity().toastMessage(n2Request.getRetmsg());
                    }
                } else if ("66".equals(bizType)) {
//                    圈提携车取出
                    if ("4003".equals(reqStatus)) {
                        searchNoUUID(user.getBikeId(), "66");
                    } else {
                        getActivity().toastMessage(n2Request.getRetmsg());
                    }
                }
            }

            // A failure reply and a thrown error both call rentN2Failure, so the view can reset
            // its buttons in every unsuccessful case.
            @Override
            public void onDingFailure(RetIotHireRequest n2Request) {
                super.onDingFailure(n2Request);
                mView.hintMessage(n2Request.getRetmsg());
                mView.rentN2Failure();
            }

            @Override
            public void onDingError(Throwable throwable) {
                super.onDingError(throwable);
                mView.rentN2Failure();
            }
        });
    }

    /**
     * 临时停车锁车
     */
    public void getRepayBike(final String bikeId, BthLockService mService) {
        // Temporary parking is the reverse of repayBike: it is only allowed outside a stake area.
        // reqBikeType 35 and dataType "5" make the close-lock upload a temporary stop.
        this.bikeId = bikeId;
        reqBikeType = "35";
        rentBikeType = mN3BikeType = null;
        loadingDialog = new LoadingDialog(getActivity(), "检查停车区域...");
        loadingDialog.setCancelable(true);
        loadingDialog.show();
        bhtTrip = new BHTTrip();
        bhtTrip.setDataType("5");
        mService.isPile(new PileScanCallback() {
            @Override
            public void onScanCallback(BluetoothDevice device, int rssi, String macAddress) {
                bhtTrip.setDeviceStakeId(macAddress);
                getActivity().toastMessage("当前位于停车区域内，不可临时锁车哦");
                loadingDialog.dismiss();
                mView.onTemporaryFault();

            }

            // Outside a stake the lock MAC is requested. A 15-second watchdog then resets the view
            // if isSuccess was not set by a reply.
            @Override
            public void OnSearchFail() {
                bhtTrip.setDeviceStakeId("");
                getBhtMacAddress("", bikeId);
                if (loadingDialog != null)
                    loadingDialog.setLoadingHint("正在连接蓝牙");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isSuccess && loadingDialog != null) {
                            loadingDialog.dismiss();
                            getActivity().toastMessage("请重新操作！");
                            mView.C1TemButtonReset();

                        }
                        isSuccess = false;
                    }
                }, 15000);

            }
        }, false);
    }

    /**
     * 根据车辆编号获取车锁Mac地址
     *
     * @param bikeId 车辆编号
     */
    public void searchNoUUID(String bikeId) {
        // Looks up the lock MAC for a bike number through getBhtMacAddress, with an empty lookup
        // type.
        getBhtMacAddress("", bikeId);
    }

    /**
     * Besides the lookup, this overrides mN3BikeType, which later decides the N3 branch in
     * OnAuthenSuccess.
     */
    public void searchNoUUID(String bikeId, String bizType) {
        getBhtMacAddress("", bikeId);
        this.mN3BikeType = bizType;

    }

    /**
     * 获取车锁Mac地址
     *
     * @param bikeId 车辆编号
     */
    private void getBhtMacAddress(String getMacType, String bikeId) {
        // This call has no activity-bound transformer. Only reqStatus 4010 with a non-empty MAC
        // counts as success. The city code returned is cached and read back by rentBhtLockBike,
        // and the view receives the MAC to connect to.
        mModel.getBhtLockInfo(getMacType, bikeId, UserTokenManager.getToken(), mACache.getAsString("cityCode"), AppUtil.getVersion(getActivity())).subscribe(new RxBaseObservableImp<RetBhtLockInfo>(getActivity()) {
            @Override
            public void onDingSuccess(RetBhtLockInfo bhtLockInfo) {
                if ("4010".equals(bhtLockInfo.getReqStatus())) {
                    String devMac = bhtLockInfo.getDevMac();
                    if (!AppUtil.isEmpty(devMac)) {
                        // bhtTrip can be null here when no Bluetooth entry method ran first, for
                        // example on the N3 path from getN2Request.
                        if (bhtTrip != null) {
                            bhtTrip.setDeviceMac(devMac);
                        }
                        mACache.put("cityCode", bhtLockInfo.getCityCode());
                        mView.successGetMac(devMac);
                        return;
                    }
                }
                // Any other status, or 4010 without a MAC, shows the "lock info not found" toast.
                // The dialog stays open until the watchdog fires.
                getActivity().toastMessage(R.string.notGetLockInfo);
            }

            @Override
            public void onDingFailure(RetBhtLockInfo bhtLockInfo) {
                mView.hintMessage(bhtLockInfo.getRetmsg());
            }
        });
    }


    /**
     * Sends the rent, return, park or carry-on request for the authenticated lock. bizType is the
     * pending reqBikeType (31, 32, 35 or 36). Based on the reply it asks the view to open or close
     * the lock, or routes the user to an error, payment or login screen.
     */
    private void rentBhtLockBike(final String bizType) {
        bhtTrip.setCityCode(mACache.getAsString("cityCode"));
        bhtTrip.setDeviceId(bikeId);
        bhtTrip.setDeviceType(BthState.Lock_Device);
        bhtTrip.setBizType(bizType);
        mModel.rentBhtRequest(bhtTrip, UserTokenManager.getToken(), AppUtil.getVersion(getActivity())).subscribe(new RxBaseObservableImp<RetBhtRequest>(getActivity()) {
            @Override
            public void onDingSuccess(RetBhtRequest requestBikeInfo) {
                // Any reply counts as an answer for the watchdog, whatever its status.
                isSuccess = true;
                String requestStatus = requestBikeInfo.getReqStatus();

                String bizStatus = requestBikeInfo.getBizStatus();
                if (AppUtil.isEmpty(requestStatus)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("hintMessage", getStringFromRes(R.string.tryOtherBike));
                    getActivity().jumpActivity(ErrorPrompt.class, bundle);
                    dismissDialog();
                    return;
                }
                // The cached user's bizStatus is updated from the reply. A bizStatus of "0" is
                // stored as "1004".
                User user = getActivity().getMyACacheUser();
                if (!"0".equals(bizStatus)) {
                    user.setBizStatus(bizStatus);
                } else {
                    user.setBizStatus("1004");
                }
                getActivity().setACacheUser(user);
                // Status 4001 together with bizStatus 1003 stops here with the server message,
                // before the 4000/4001 branch below can run.
                if (requestStatus.equals("4001") && bizStatus.equals("1003")) {
                    dismissDialog();
                    getActivity().toastMessage(requestBikeInfo.getRetmsg());
                    return;
                }
                if (requestStatus.equals("4004")) {
                    getActivity().toastMessage(R.string.bikeIsRented);
                } else if (requestStatus.equals("4003")) {
                    // For 4003 the trip gets the current app location as "longitude,latitude"
                    // (either side blank when no location is known). The lock command flag is true
                    // only for bizType 36.
                    if (bizStatus.equals("1003")) {
                        getActivity().toastMessage(requestBikeInfo.getRetmsg());
                        return;
                    }
                    IxnoRioApp.getApplication(getActivity());
                    LatLng latLng = IxnoRioApp.getLatLng();
                    bhtTrip.setCoordinate((latLng == null ? "" : latLng.longitude + "") + "," + (latLng == null ? "" : latLng.latitude));
                    // openOrCloseLock receives true only for the carry-on request (36).
                    mView.openOrCloseLock("36".equals(bizType));
                    if (!AppUtil.isEmpty(requestBikeInfo.getOperId())) {
                        bhtTrip.setOperId(requestBikeInfo.getOperId());

                    }

                } else if (requestStatus.equals("1001") || requestStatus.equals("1002")) {
                    // Statuses 1001, 1002, 1009, 1004, 1005, 4102 and 4006 each leave this screen
                    // with finish() after a toast or a jump. 1009 goes to phone input and 1005 to
                    // the trip record list.
                    getActivity().toastMessage(R.string.notOpenFirstOpen);
                    getActivity().finish();
                } else if (requestStatus.equals("1009")) {
                    getActivity().jumpActivity(InputPhoneActivity.class);
                    getActivity().finish();
                } else if (requestStatus.equals("1004")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("hintMessage", requestBikeInfo.getRetmsg());
                    getActivity().jumpActivity(ErrorPrompt.class, bundle);
                    getActivity().finish();
                } else if (requestStatus.equals("1005")) {
                    getActivity().toastMessage(R.string.firstPayRouteMoney);
                    getActivity().jumpActivity(RouteRecordActivity.class);
                    getActivity().finish();
                } else if (requestStatus.equals("4102")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("hintMessage", requestBikeInfo.getRetmsg());
                    getActivity().jumpActivity(ErrorPrompt.class, bundle);
                    getActivity().finish();
                } else if (requestStatus.equals("4006")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("hintMessage", requestBikeInfo.getRetmsg());
                    getActivity().jumpActivity(ErrorPrompt.class, bundle);
                    getActivity().finish();
                } else if ("4000".equals(requestStatus) || "4001".equals(requestStatus)) {
                    // Only a rent (31) takes the operId from the reply and caches it. Return and
                    // park reuse the cached one, so they carry the operId of the rent that started
                    // the trip.
                    if (!AppUtil.isEmpty(requestBikeInfo.getOperId()) && "31".equals(bizType)) {
                        bhtTrip.setOperId(requestBikeInfo.getOperId());
                        mACache.put("operId", requestBikeInfo.getOperId());
                    } else {
                        String operId = mACache.getAsString("operId");
                        bhtTrip.setOperId(operId);
                    }
                    IxnoRioApp.getApplication(getActivity());
                    LatLng latLng = IxnoRioApp.getLatLng();
                    bhtTrip.setCoordinate((latLng == null ? "" : latLng.longitude + "") + "," + (latLng == null ? "" : latLng.latitude));
                    bhtTrip.setDeviceType(BthState.Lock_Device);
                    // time is used only by the 31 timer below, which fires 15000 ms later.
                    int time = 15000;
                    if ("31".equals(bizType)) {
                        bhtTrip.setDeviceId(requestBikeInfo.getBikeId());
                    } else {
                        time = 30000;
                    }
                    mView.openOrCloseLock("31".equals(bizType));

                    // The trip is cached before the check is posted, so the delayed runnable can
                    // reload it from the cache.
                    mACache.put("bhtrip", bhtTrip);
                    if ("31".equals(bizType)) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (bhtTrip != null && getActivity() != null) {
                                    // The field is replaced by the cached copy. The dataType 3
                                    // upload is sent only if isLock is still false, meaning
                                    // OnOpenLockSuccess never arrived within 15 s. It reports lock
                                    // status "2".
                                    bhtTrip = (BHTTrip) mACache.getAsObject("bhtrip");
                                    if ("31".equals(bizType) && bhtTrip != null && !isLock) {
                                        bhtTrip.setDataType("3");
                                        bhtTrip.setLockStatus("2");
                                        mACache.put("BhtDataType", "3");
                                        postBikeData(bhtTrip);
                                    }
                                }
                            }
                        }, time);
                    }

                }
            }

            // A failure or error marks isSuccess so the watchdog does not add a second message
            // after this one.
            @Override
            public void onDingFailure(RetBhtRequest bhtRequest) {
                mView.hintMessage(bhtRequest.getRetmsg());
                dismissDialog();
                isSuccess = true;
            }

            @Override
            public void onDingError(Throwable throwable) {
                dismissDialog();
                isSuccess = true;
            }
        });
    }

    /**
     * 蓝牙锁授权成功，发送N3开关锁指令或请求租车
     */
    public void OnAuthenSuccess(String[] inf) {
        // Called when the lock authenticates. inf[1] is battery level and inf[2] is lock status. A
        // null array ends the screen with an error toast.
        if (inf == null) {
            getActivity().toastMessage(R.string.openALittleError);
            getActivity().finish();
            return;
        }
        if (inf[2] != null && inf[2].equals(1)) {
            getActivity().toastMessage(R.string.bikeIsRented);
            getActivity().finish();
            return;
        }

//         N3设备开关锁
        if (!AppUtil.isEmpty(mN3BikeType) && "61".equals(mN3BikeType) || "62".equals(mN3BikeType) || "65".equals(mN3BikeType) || "66".equals(mN3BikeType)) {
            rentBikeType = "N3";
            User user = SharedPreferencesUtils.getInstance(getActivity()).getObject("user", User.class);
            byte[] cmd = null;
            // The byte passed to insertElement with position 3 matches the last digit of the N3
            // biz type: 5 for 65, 6 for 66, 2 for 62, and 1 for a 61 rental. cmd stays null, and
            // actionN3 receives null, when a renting user has type 61 or a non-renting user may
            // not rent.
            if (UserManager.isRenting(user)) {
                if (!AppUtil.isEmpty(mN3BikeType)) {
                    if ("65".equals(mN3BikeType)) {
//                        圈提携车进入
                        cmd = AppUtil.insertElement(BthLockCommandAndCode.N3_CLOSE_LOCK, (byte) 5, 3);
                    } else if ("66".equals(mN3BikeType)) {
//                        圈提携车取出
                        cmd = AppUtil.insertElement(BthLockCommandAndCode.N3_OPEN_LOCK, (byte) 6, 3);
                    } else if ("62".equals(mN3BikeType)) {
//                        圈提还车
                        cmd = AppUtil.insertElement(BthLockCommandAndCode.N3_CLOSE_LOCK, (byte) 2, 3);
                    }
                }
            } else {
                if (UserManager.isCanRentCat(user)) {
//                    圈提租车
                    cmd = AppUtil.insertElement(BthLockCommandAndCode.N3_OPEN_LOCK, (byte) 1, 3);
                }
            }

            mView.actionN3(cmd);
        } else {
            // For Bluetooth flows the lock's battery and status are recorded, then reqBikeType
            // doubles as the server biz type. Without a trip record the authentication is ignored.
            if (bhtTrip != null) {
                bhtTrip.setBatteryLevel(inf[1]);
                bhtTrip.setLockStatus(inf[2]);
                rentBhtLockBike(reqBikeType);

            }
        }

    }

    /**
     * 执行蓝牙数据提交任务
     */
    public void OnCloseLockSuccess(String[] data) {
        // Handles the lock-closed event. The N3 path only refreshes business info, with no trip
        // upload.
        if ("N3".equals(rentBikeType)) {
            initBizInfo(bikecaWebAPIContext, caService);
            return;
        }
        // isSuccess is set before the null checks, so even an incomplete event silences the
        // watchdog.
        isSuccess = true;
        if (data == null) {
            return;
        }
        if (bhtTrip == null) {
            return;
        }
        String operId = mACache.getAsString("operId");
        if (!AppUtil.isEmpty(operId) && operId.length() > 9) {
            bhtTrip.setOperId(operId);
        }
        // 32 sets dataType "2" and 35 sets "5". Other requests keep the dataType set at flow
        // start, such as "6" from getCarryOnBike. data[1] then sets the lock status for every
        // type.
        if (reqBikeType.equals("32")) {
            bhtTrip.setDataType("2");
        } else if (reqBikeType.equals("35")) {
            bhtTrip.setLockStatus("5");
            bhtTrip.setDataType("5");
        }
        bhtTrip.setBatteryLevel(data[0]);
        bhtTrip.setLockStatus(data[1]);
        // isLock false records that the lock is now shut, for the 15-second check in
        // rentBhtLockBike. The trip is cached under Data_Appear until the upload reply removes it.
        mACache.put("BhtDataType", "2");

        postBikeData(bhtTrip);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        isLock = false;
        mACache.put(BthState.Data_Appear, bhtTrip);

    }

    /**
     * 获取电子桩可用及可停车辆
     */
    public void loadPileData(String cityCode, String appId) {
        // onNext is overridden instead of onDingSuccess, so each emitted item reaches the view
        // directly. The mView check covers a view already released.
        mModel.getPileData(cityCode, appId, "1").compose(getActivity().<PileAllDataBean>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxLoadingObservable<PileAllDataBean>(getActivity()) {
            @Override
            public void onNext(PileAllDataBean list) {
                if (mView != null) {
                    mView.showPileData(list);
                }
            }

            @Override
            public void onDingFailure(PileAllDataBean pileAllDataBean) {
                super.onDingFailure(pileAllDataBean);
            }
        });
    }

    /**
     * 提交车锁数据
     */
    private void postBikeData(final BHTTrip bhTrip) {
        // Uploads a trip record and reacts to reqStatus and the record's dataType. It does this
        // without a loading dialog, since it runs after the lock action. Failures, errors and
        // reqStatus 4009 go to postDelayed for a limited number of retries.
        mModel.postBhTTrip(bhTrip, UserTokenManager.getToken(), AppUtil.getVersion(getActivity())).compose(getActivity().<RetBHTTrip>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxNoLoadingObservable<RetBHTTrip>(getActivity()) {
            @Override
            public void onDingSuccess(RetBHTTrip bhtTrip) {
                String reqStatus = bhtTrip.getReqStatus();
                // The retry uses bhTrip, the record sent, not the reply object, which shares the
                // outer field's name.
                if (reqStatus.equals("4009")) {
                    postDelayed(bhTrip);
                } else if (reqStatus.equals("104")) {
                    ToastUtils.showToast(getActivity(), bhtTrip.getRetmsg());
                } else if (bhTrip.getDataType().equals("1") && reqStatus.equals("4000")) {
                    initBizInfo(bikecaWebAPIContext, caService);
                    MobclickAgent.onEvent(getActivity(), "dataReportForRent");
                } else if (bhTrip.getDataType().equals("2") && reqStatus.equals("4000")) {
                    MobclickAgent.onEvent(getActivity(), "dataReportForReturn");
                    getActivity().toastMessage(bhtTrip.getRetmsg());
                    initBizInfo(bikecaWebAPIContext, caService);
                    mView.closeLockSuccess();
                } else if (bhTrip.getDataType().equals("5") && reqStatus.equals("4000")) {
                    MobclickAgent.onEvent(getActivity(), "temporaryParking");
                    getActivity().toastMessage(bhtTrip.getRetmsg());
                    mView.onTemporaryStopBikeSuccess();
                } else if (bhTrip.getDataType().equals("6") && reqStatus.equals("4000")) {
                    getActivity().toastMessage(bhtTrip.getRetmsg());
                    initBizInfo(bikecaWebAPIContext, caService);
                } else {
                    if (!getActivity().isFinishing() && getActivity() instanceof CaptureActivity) {
                        getActivity().toastMessage("异常租车请重试");
                        MobclickAgent.onEvent(getActivity(), "dataReportForRentFail");
                    }
                }
                // The cached trip is removed after every reply, so a finished or refused upload is
                // not kept in the cache.
                mACache.remove(BthState.Data_Appear);
                // Only a final answer restores the retry budget. A 4009 reply has just spent part
                // of it in postDelayed.
                if (!reqStatus.equals("4009")) {
                    num = 1;
                }

            }

            // Both server failures and thrown errors go through the same bounded retry.
            @Override
            public void onDingFailure(RetBHTTrip bhtTrip) {
                super.onDingFailure(bhtTrip);
                postDelayed(bhTrip);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                postDelayed(bhTrip);
            }
        });
    }

    /**
     * 超过重试次数后不再重新提交
     */
    private void postDelayed(final BHTTrip bhTrip) {
        // num starts at 1 and is bumped twice per retry: once in this test and once just below.
        // The first retry leaves it at 3 and the second at 5. On the third call the test sees 6
        // and stops, so a trip is resubmitted at most twice. num goes back to 1 when a trip gives
        // up or the server answers, so the next upload starts with a fresh budget.
        if (++num > 5) {
            num = 1;
            return;
        }
        ++num;
        // Each retry waits one second and then removes the cached Data_Appear trip as well.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                postBikeData(bhTrip);
                mACache.remove(BthState.Data_Appear);

            }
        }, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * 获取用户信息
     */
    public void getUserInfoMessage() {
        // The token comes from the "accessToken" preference rather than UserTokenManager. A thrown
        // error is only logged.
        mModel.getUserInfo(SharedPreferencesUtils.getInstance(getActivity()).get("accessToken")).compose(getActivity().<RetGetMemberInfo>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxBaseObservableImp<RetGetMemberInfo>(getActivity()) {
            @Override
            public void onDingSuccess(RetGetMemberInfo memberInfo) {
                super.onDingSuccess(memberInfo);
                mView.getUserInfoSuccessed(memberInfo);
            }

            @Override
            public void onDingFailure(RetGetMemberInfo memberInfo) {
                super.onDingFailure(memberInfo);
                mView.getUserInfoFailed(memberInfo.getRetmsg());
            }

            @Override
            public void onDingError(Throwable throwable) {
                if (throwable instanceof RxBaseException) {
                    LogUtil.print("getUserInfoMessage   onDingError" + ((RxBaseException) throwable).getRxMessage());
                } else {
                    LogUtil.print("getUserInfoMessage    onDingError" + throwable.getMessage());
                }
            }
        });
    }

    /**
     * Requests a pile rental for the chosen bike and location. Status "0" tells the view the
     * rental succeeded and calls the inherited subscribe(). Other statuses go to
     * handlerOtherStatus.
     */
    public void choicePileRentBike(String bikeId, String cityCode, String lat, String lng, String orderSn) {
        mModel.choiceRentBike(bikeId, cityCode, lat, lng, orderSn, UserTokenManager.getToken()).compose(getActivity().<RetRequest>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxLoadingObservable<RetRequest>(getActivity(), R.string.requestRentBike) {
            @Override
            public void onDingSuccess(RetRequest reqBike) {
                super.onDingSuccess(reqBike);
                String reqStatus = reqBike.getReqStatus();
                String bizStatus = reqBike.getBizStatus();
                if (AppUtil.isEmpty(reqStatus)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("hintMessage", getStringFromRes(R.string.tryOtherBike));
                    getActivity().jumpActivity(ErrorPrompt.class, bundle);
                    return;
                }
                // An operId longer than 9 characters is cached for the later Bluetooth trip
                // uploads that read "operId".
                String operId = reqBike.getOperId();
                if (!AppUtil.isEmpty(operId) && operId.length() > 9) {
                    mACache.put("operId", operId);
                }
                if ("0".equals(reqStatus)) {
                    mView.successRentPileBike(bizStatus);
                    subscribe();
                } else {
                    handlerOtherStatus(reqStatus);
                }

            }

            @Override
            public void onDingFailure(RetRequest reqBike) {
                super.onDingFailure(reqBike);
                mView.hintMessage(reqBike.getRetmsg());
            }

            // Every thrown error shows the same fixed failure string, not the throwable's message.
            @Override
            public void onDingError(Throwable throwable) {

                mView.hintMessage(R.string.rentBikeFailure);


            }
        });
    }

    /**
     * 对后台返回的取车状态码分类处理
     */
    private void handlerOtherStatus(String reqStatus) {
        // Maps a rent status code to a message and always opens ErrorPrompt. Codes with no case
        // use the server-busy text. For example "2006" shows notExistPark, while "2000", "2002",
        // "2008", "108" and "109" all show tryOtherPark.
        Bundle bundle = new Bundle();
        String hint = getStringFromRes(R.string.serverBusy);
        switch (reqStatus) {
            case "1004":
                hint = getStringFromRes(R.string.alreadyRent);
                break;
            case "2003":
                hint = getStringFromRes(R.string.openLockFailureTryOther);
                break;
            case "2004":
                hint = getStringFromRes(R.string.notLineTryOther);
                break;
            case "2005":
                hint = getStringFromRes(R.string.notFindCity);
                break;
            case "2006":
                hint = getStringFromRes(R.string.notExistPark);

                break;
            case "2007":
                hint = getStringFromRes(R.string.serviceNoParkTryOther);
                break;

            case "2008":
                hint = getStringFromRes(R.string.tryOtherPark);

                break;
            case "2002":
                hint = getStringFromRes(R.string.tryOtherPark);
                break;
            case "108":
                hint = getStringFromRes(R.string.tryOtherPark);
                break;
            case "2000":
                hint = getStringFromRes(R.string.tryOtherPark);
                break;
            case "109":
                hint = getStringFromRes(R.string.tryOtherPark);
                break;
            case "2009":
                hint = getStringFromRes(R.string.notServiceTime);
                break;
            default:
                break;
        }
        bundle.putString("hintMessage", hint);
        getActivity().jumpActivity(ErrorPrompt.class, bundle);
    }

    /**
     * 查询个人行程列表
     */
    public void getTrips(String sTime, String eTime) {
        // Trips between sTime and eTime are loaded without a loading dialog. An error is only
        // logged.
        mModel.getTripRecords(sTime, eTime, UserTokenManager.getToken()).compose(this.<RetPerTripRecordsNew>getActivity().<RetPerTripRecordsNew>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxNoLoadingObservable<RetPerTripRecordsNew>(getActivity()) {
            @Override
            public void onDingSuccess(RetPerTripRecordsNew tripRecords) {
                mView.successGetTrips(tripRecords);
            }

            @Override
            public void onDingFailure(RetPerTripRecordsNew tripRecords) {
                mView.hintMessage(tripRecords.getRetmsg());
            }

            @Override
            public void onDingError(Throwable throwable) {

                if (throwable instanceof RxBaseException) {
                    LogUtil.print("getTrips   onDingError" + ((RxBaseException) throwable).getRxMessage());
                } else {
                    LogUtil.print("getTrips    onDingError" + throwable.getMessage());
                }

            }
        });
    }

    /**
     * 交易查询（加钱加时）
     */
    public void checkBuyOrderStatus(String buyOrderId, String flag, String businessType) {
        // Only the base-class success handling runs, so the view gets nothing from this check.
        mModel.checkBuyStatus(SharedPreferencesUtils.getInstance(getActivity()).get("accessToken"), buyOrderId, flag, businessType).compose(getActivity().<RetCheckBuyOrderStatus>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxBaseObservableImp<RetCheckBuyOrderStatus>(getActivity()) {
            @Override
            public void onDingSuccess(RetCheckBuyOrderStatus checkBuyOrderStatus) {
                super.onDingSuccess(checkBuyOrderStatus);
            }
        });
    }

    /**
     * When the order status is "1013" and the screen is MainActivity, the cached user takes the
     * new bizStatus and bizMoney and the rent status layout is rebuilt. Other statuses are ignored
     * on success.
     */
    public void checkOrderStatus(String orderId, String busType, String walletNo, String mainOrderId) {
        mModel.checkOrderStatus(orderId, busType, walletNo, mainOrderId, SharedPreferencesUtils.getInstance(getActivity()).get("accessToken")).compose(getActivity().<RetCheckOrderStatus>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxBaseObservableImp<RetCheckOrderStatus>(getActivity()) {
            @Override
            public void onDingSuccess(RetCheckOrderStatus checkPayOrderStatus) {
                super.onDingSuccess(checkPayOrderStatus);
                if ("1013".equalsIgnoreCase(checkPayOrderStatus.getOrderStatus()) && getActivity() instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) getActivity();
                    //添加缓存
                    User user2 = SharedPreferencesUtils.getInstance(getActivity()).getObject("user", User.class);
                    user2.setBizStatus(checkPayOrderStatus.getBizStatus());
                    user2.setBizMoney(checkPayOrderStatus.getBizMoney());
                    getActivity().setACacheUser(user2);
                    mainActivity.initRentStatus();
                }
            }

            @Override
            public void onDingFailure(RetCheckOrderStatus checkPayOrderStatus) {
                super.onDingFailure(checkPayOrderStatus);
                mView.hintMessage(checkPayOrderStatus.getRetmsg());
            }
        });
    }

    /**
     * 请求租用乘车码
     */
    public void requestPosQr() {
        // Requests the bus QR code. No bizExtra, or an agree flag other than "1", shows the bus
        // protocol with type "3". A pending posOrderId is checked first. Otherwise a QR string is
        // shown and the fetch time stamped, and with neither the cached code string is cleared.
        mModel.qrCodeRequest("1", UserTokenManager.getToken()).compose(getActivity().<RetQRCodeRequest>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxLoadingObservable<RetQRCodeRequest>(getActivity()) {
            @Override
            public void onDingSuccess(RetQRCodeRequest qrCodeRequest) {
                super.onDingSuccess(qrCodeRequest);
                if (AppUtil.isEmpty(qrCodeRequest.getBizExtra())) {
                    mView.showUserProtocol("http://h5.example/html/agreement/agreement_bus.html", "3");
                    return;
                }
                final Gson gson = new Gson();
                BusQRExtraBean extraBean = gson.fromJson(qrCodeRequest.getBizExtra(), BusQRExtraBean.class);
                String posOrderId = extraBean.getPosOrderId();
                // The posOrderId is stored on the cached user even when it is empty, replacing any
                // earlier one.
                User user = getActivity().getMyACacheUser();
                user.setPosOrderId(posOrderId);
                getActivity().setACacheUser(user);
                if (!"1".equalsIgnoreCase(extraBean.getAgree())) {
                    mView.showUserProtocol("http://h5.example/html/agreement/agreement_bus.html", "3");
                } else if (!AppUtil.isEmpty(posOrderId)) {
                    checkPosOrder(extraBean.getPosOrderId());
                } else if (!AppUtil.isEmpty(qrCodeRequest.getQRCodeStr())) {
                    mView.showBusQr(qrCodeRequest.getQRCodeStr());
                    SharedPreferencesUtils.getInstance(getActivity()).putLong("getPosQrTime", System.currentTimeMillis());
                } else {
                    mACache.put("pos_qr_code_string", "");
                }
            }

            // A thrown error still stamps "getPosQrTime", like a shown code does.
            @Override
            public void onDingError(Throwable throwable) {
                super.onDingError(throwable);
                SharedPreferencesUtils.getInstance(getActivity()).putLong("getPosQrTime", System.currentTimeMillis());
            }

            @Override
            public void onDingFailure(RetQRCodeRequest qrCodeRequest) {
                super.onDingFailure(qrCodeRequest);
                mView.hintMessage(qrCodeRequest.getRetmsg());
            }

        });
    }

    /**
     * Builds a square QR bitmap 200 dp wide in pixels, with the app logo as the inset icon.
     */
    public Bitmap productQcode(String qr_code) {
        int qcodeWidth = AppUtil.dp2px(getActivity(), 200.0F);
        int qcodeHeight = qcodeWidth;
        Bitmap icon = BitmapFactory.decodeResource(getActivity().getResources(), R.mipmap.logo);
        Bitmap bitmap = QRCodeUtil.createImage(qr_code, qcodeWidth, qcodeHeight, icon);
        return bitmap;
    }

    public void agreeBusProtocol() {
        // On success the view is told the protocol was accepted. A failure gets only base-class
        // handling.
        mModel.agreeBusProtocol("1", UserTokenManager.getToken()).compose(getActivity().<RetAgree>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxBaseObservableImp<RetAgree>(getActivity()) {
            @Override
            public void onDingSuccess(RetAgree posOrderRetAgree) {
                mView.agreeBusProtocol();
            }

            @Override
            public void onDingFailure(RetAgree posOrderRetAgree) {
                super.onDingFailure(posOrderRetAgree);
            }
        });
    }

    /**
     * 检查当前订单是否还有未支付的行程
     */
    public void checkPosOrder(String posOderId) {
        // Checks the cloud-pos order before a QR code is issued. Order status "1013" leads
        // straight back to requestPosQr. Any other status stamps the fetch time and tells the view
        // there is an unpaid order.
        mModel.checkPosOderStatus(UserTokenManager.getToken(), posOderId, NetConfig.getAppId(), NetConfig.getServiceId()).compose(this.<RetCheckCloudPosOrderStatus>getActivity().getBindTransFormer()).subscribe(new RxLoadingObservable<RetCheckCloudPosOrderStatus>(getActivity(), "正在检查中...") {
            @Override
            public void onDingSuccess(RetCheckCloudPosOrderStatus orderRetAgree) {
                super.onDingSuccess(orderRetAgree);
                if ("1013".equalsIgnoreCase(orderRetAgree.getOrderStatus())) {
                    requestPosQr();
                } else {
                    SharedPreferencesUtils.getInstance(getActivity()).putLong("getPosQrTime", System.currentTimeMillis());
                    mView.busHaveNoPayOrder();
                }
            }

            @Override
            public void onDingFailure(RetCheckCloudPosOrderStatus orderRetAgree) {
                super.onDingFailure(orderRetAgree);
                ToastUtils.showToast(getActivity(), orderRetAgree.getRetmsg());
            }
        });
    }

    /**
     * 随身车开锁
     */
    public void getCarryOnBike(final String bikeId, BthLockService mService) {
        // Carry-on unlock flow. It skips the stake scan, sets reqBikeType 36 and dataType "6", and
        // goes straight to the MAC lookup. isLock is set true here, and OnOpenLockSuccess sets it
        // true again.
        this.bikeId = bikeId;
        isLock = true;
        bhtTrip = new BHTTrip();
        loadingDialog = new LoadingDialog(getActivity(), "正在开锁中..");
        loadingDialog.setCancelable(true);
        loadingDialog.show();
        bhtTrip.setDataType("6");
        reqBikeType = "36";
        rentBikeType = mN3BikeType = null;
        searchNoUUID(bikeId);
        // Watchdog: after 15 s without isSuccess the dialog closes and C1TemporaryReset runs, a
        // different reset from the return and park flows.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isSuccess && loadingDialog != null) {
                    loadingDialog.dismiss();
                    getActivity().toastMessage("请重新操作！");
                    mView.C1TemporaryReset();
                }
                isSuccess = false;
            }
        }, 15000);


    }

    /**
     * 获取游戏
     */
    public void getGame() {
        // The game counts as found only when exactly one entry comes back. Zero or several entries
        // report the server message as a failure.
        mModel.getGameLists(NetConfig.getAppId(), NetConfig.getServiceId(), "1").compose(getActivity().<RetGetGamesLists>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxBaseObservableImp<RetGetGamesLists>(getActivity()) {
            @Override
            public void onDingSuccess(RetGetGamesLists retGetGamesLists) {
                super.onDingSuccess(retGetGamesLists);
                List<RetGetGamesLists.RetGetGames> data = retGetGamesLists.getData();
                if (data != null && data.size() == 1) {
                    mView.getGameSuccessed(data.get(0));
                } else {
                    mView.getGameFailed(retGetGamesLists.getRetmsg());
                }
            }

            @Override
            public void onDingFailure(RetGetGamesLists retGetGamesLists) {
                super.onDingFailure(retGetGamesLists);
                mView.getGameFailed(retGetGamesLists.getRetmsg());
            }

            @Override
            public void onDingError(Throwable throwable) {
                mView.getGameFailed(throwable.getMessage());
                if (throwable instanceof RxBaseException) {
                    LogUtil.print("getGame   onDingError" + ((RxBaseException) throwable).getRxMessage());
                } else {
                    LogUtil.print("getGame    onDingError" + throwable.getMessage());
                }
            }
        });
    }

    /**
     * 获取锚点信息
     */
    public void getNotices(String cityCode, String noticeType) {
        // A failure reply gives the whole reply object to getAnchorFault. A thrown error is only
        // logged.
        mModel.getNotices(cityCode, noticeType).compose(getActivity().<RetGetNotices>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxBaseObservableImp<RetGetNotices>(getActivity()) {
            @Override
            public void onDingSuccess(RetGetNotices getNotices) {
                mView.getAnchorSuccess(getNotices);
            }

            @Override
            public void onDingFailure(RetGetNotices getNotices) {
                super.onDingFailure(getNotices);
                mView.getAnchorFault(getNotices);

            }

            @Override
            public void onDingError(Throwable throwable) {

                if (throwable instanceof RxBaseException) {
                    LogUtil.print("getNotices   onDingError" + ((RxBaseException) throwable).getRxMessage());
                } else {
                    LogUtil.print("getNotices    onDingError" + throwable.getMessage());
                }
            }
        });
    }

    /**
     * 扫码开锁
     */
    public void rentBhtBike(final String cityCode, final String bikeNumber, final BthLockService mService) {
        // Scan-to-rent flow. isLock starts false so the 15-second check in rentBhtLockBike can
        // tell whether the lock opened. reqBikeType 31 makes auth and upload treat this as a
        // rental.
        isLock = false;
        bikeId = bikeNumber;
        bhtTrip = new BHTTrip();
        reqBikeType = "31";
        rentBikeType = mN3BikeType = null;
        loadingDialog = new LoadingDialog(getActivity(), "正在为您开锁中..");
        loadingDialog.setCancelable(true);
        loadingDialog.show();
        // Unlike the return flow, the stake scan only records the stake id or "". Both outcomes
        // start the same watchdog and MAC lookup by city code.
        mService.isPile(new PileScanCallback() {
            @Override
            public void onScanCallback(BluetoothDevice device, int rssi, String macAddress) {
                bhtTrip.setDeviceStakeId(macAddress);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isSuccess && loadingDialog != null) {
                            loadingDialog.dismiss();
                            getActivity().toastMessage("请重新操作！");
                        }
                        isSuccess = false;
                    }
                }, 15000);
                getBhtMacAddressByCityCode(bikeNumber, cityCode);

            }

            @Override
            public void OnSearchFail() {
                bhtTrip.setDeviceStakeId("");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isSuccess && loadingDialog != null) {
                            loadingDialog.dismiss();
                            getActivity().toastMessage("请重新操作！");
                        }
                        isSuccess = false;
                    }
                }, 15000);
                getBhtMacAddressByCityCode(bikeNumber, cityCode);
            }
        }, false);
    }

    /**
     * 获取车锁Mac地址
     *
     * @param bikeNumber 车辆编号
     */
    private void getBhtMacAddressByCityCode(final String bikeNumber, final String cityCode) {
        // MAC lookup by bike number and city code, bound to ONDESTORY. Unlike getBhtMacAddress,
        // every unsuccessful outcome closes the dialog and sets isSuccess, so the watchdog adds no
        // second message.
        mModel.getBhtLockInfo(bikeNumber, cityCode, UserTokenManager.getToken(), AppUtil.getVersion(getActivity())).compose(getActivity().<RetBhtLockInfo>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxBaseObservableImp<RetBhtLockInfo>(getActivity()) {
            @Override
            public void onDingSuccess(RetBhtLockInfo bhtLockInfo) {
                if ("4010".equals(bhtLockInfo.getReqStatus())) {
                    String devMac = bhtLockInfo.getDevMac();
                    if (!AppUtil.isEmpty(devMac)) {
                        bhtTrip.setDeviceMac(devMac);
                        mACache.put("cityCode", bhtLockInfo.getCityCode());
                        mView.successGetMac(devMac);
                        return;
                    }
                    // Status 4010 without a MAC ends here and then falls through to the toast
                    // below. Other statuses only toast and close the dialog, leaving isSuccess for
                    // the watchdog to handle.
                    dismissDialog();
                    isSuccess = true;
                }
                getActivity().toastMessage(R.string.notGetLockInfo);
                dismissDialog();

            }

            @Override
            public void onDingFailure(RetBhtLockInfo bhtLockInfo) {
                mView.hintMessage(bhtLockInfo.getRetmsg());
                dismissDialog();
                isSuccess = true;
            }

            @Override
            public void onDingError(Throwable throwable) {
                super.onDingError(throwable);
                dismissDialog();
                isSuccess = true;
            }
        });
    }

    /**
     * Stations come as polygons and are turned into map points in dealStation. A failure shows the
     * server message.
     */
    public void getStations(String cityCode) {
        mModel.getStations(cityCode).compose(getActivity().<RetGetStations>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxBaseObservableImp<RetGetStations>(getActivity()) {
            @Override
            public void onDingSuccess(RetGetStations stationBeanResponse) {
                dealStation(stationBeanResponse);
            }

            @Override
            public void onDingFailure(RetGetStations stationBeanResponse) {
                mView.hintMessage(stationBeanResponse.getRetmsg());
            }
        });
    }

    /**
     * Each station becomes one StationInfo at the centre of its polygon, computed by AppUtil from
     * the valid vertices. Every point is tagged bikeType "5". Vertices with an empty lat or lng
     * are skipped.
     */
    private void dealStation(RetGetStations stationBeanResponse) {
        List<RetGetStations.RetStation> data = stationBeanResponse.getData();
        List<StationInfo> stationInfos = new ArrayList<>();
        for (RetGetStations.RetStation getStationBean : data) {
            List<RetGetStations.RetStation.RetVertexes> vertexes = getStationBean.getVertexes();
            List<GeoCoordinate> coordinateList = new ArrayList<>();
            for (RetGetStations.RetStation.RetVertexes vertexes1 : vertexes) {
                if (AppUtil.isEmpty(vertexes1.getLat()) || AppUtil.isEmpty(vertexes1.getLng())) {
                    continue;
                }
                // GeoCoordinate takes latitude first and then longitude, matching the getLat and
                // getLng order.
                coordinateList.add(new GeoCoordinate(Double.valueOf(vertexes1.getLat()), Double.valueOf(vertexes1.getLng())));
            }
            GeoCoordinate geoCoordinate = AppUtil.getCenterPointFromListOfCoordinates(coordinateList);
            StationInfo info = new StationInfo();
            info.setAddressname(getStationBean.getName());
            info.setLatitude(geoCoordinate.getLatitude());
            info.setLongitude(geoCoordinate.getLongitude());
            info.setBikeType("5");
            stationInfos.add(info);
        }
        mView.successGetPileStation(stationInfos);
    }

    /**
     * Bike details go to getBikeInfoSuccess. getRentBikeInfo calls the same model method but
     * reports to another view callback.
     */
    public void getBikeInfo(String bikeId) {
        mModel.getBikeinfo(bikeId).compose(getActivity().<RetGetBike>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxLoadingObservable<RetGetBike>(getActivity(), R.string.loadingHint) {
            @Override
            public void onDingSuccess(RetGetBike bike) {
                mView.getBikeInfoSuccess(bike);
            }

            @Override
            public void onDingFailure(RetGetBike bike) {
                mView.hintMessage(bike.getRetmsg());
            }
        });
    }

    public void postThirdPartyHireError(String orderSn, String appId, String lat, String lng, String bikeId, String
            faultType, String faultDesc, String failureReason) {
        // Reports a failed third-party hire. 40004 and 40005 both ask the user to retry. 40000
        // confirms the report and calls reportErrorSuccess. Any other status shows the server
        // message.
        mModel.postThirdPartyHireError(UserTokenManager.getToken(), orderSn, appId, lat, lng, bikeId, faultType, faultDesc, failureReason).compose(getActivity().<RetThirdPartyHireError>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxLoadingObservable<RetThirdPartyHireError>(getActivity(), R.string.loadingHint) {
            @Override
            public void onDingSuccess(RetThirdPartyHireError thirdPartyHireError) {
                String reqStatus = thirdPartyHireError.getReqStatus();
                if ("40004".equals(reqStatus)) {
                    getActivity().toastMessage("故障上报失败，请重试");
                } else if ("40005".equals(reqStatus)) {
                    getActivity().toastMessage("故障上报失败，请重试");
                } else if ("40000".equals(reqStatus)) {
                    getActivity().toastMessage("上报成功，请尝试其他车辆");
                    mView.reportErrorSuccess();
                } else {
                    mView.hintMessage(thirdPartyHireError.getRetmsg());
                }
            }

            @Override
            public void onDingFailure(RetThirdPartyHireError thirdPartyHireError) {
                mView.hintMessage(thirdPartyHireError.getRetmsg());
            }
        });
    }

    /**
     * The fence boundaries for the city are drawn through dealWithScopesData.
     */
    public void getElectricScope(String cityCode) {
        LogUtil.print("cityCode" + cityCode);
        mModel.getElectricScope(cityCode).compose(getActivity().<RetGetScopesNew>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxBaseObservableImp<RetGetScopesNew>(getActivity()) {
            @Override
            public void onDingSuccess(RetGetScopesNew getScopesResponse) {
                dealWithScopesData(getScopesResponse.getData());
            }

            @Override
            public void onDingFailure(RetGetScopesNew getScopesResponse) {
                mView.hintMessage(getScopesResponse.getRetmsg());
            }
        });
    }

    /**
     * 处理电子围栏经纬度
     */
    private void dealWithScopesData(List<RetGetScopesNew.RetGetScopesDetailNew> scopesDetails) {
        // One polyline per scope, in server order. Points with a missing coordinate are dropped,
        // and a scope with no valid points still produces an empty polyline call.
        for (int i = 0; i < scopesDetails.size(); i++) {
            List<RetGetScopesNew.RetGetScopesDetailNew.RetBoundaryNew> boundaries = scopesDetails.get(i).getBoundary();
            List<LatLng> latLngs = new ArrayList<>();
            for (int j = 0; j < boundaries.size(); j++) {
                if (AppUtil.isEmpty(boundaries.get(j).getLat()) || AppUtil.isEmpty(boundaries.get(j).getLng())) {
                    continue;
                }
                double lat = Double.valueOf(boundaries.get(j).getLat());
                double lon = Double.valueOf(boundaries.get(j).getLng());
                latLngs.add(new LatLng(lat, lon));
            }
            mView.addPolyLine(latLngs);
        }
    }

    public void getPriceList() {
        mModel.getPriceList().compose(getActivity().<RetGetPriceList>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxLoadingObservable<RetGetPriceList>(getActivity(), R.string.loadingHint) {
            @Override
            public void onDingSuccess(RetGetPriceList getPriceResponse) {
                mView.getPriceSuccess(getPriceResponse);
            }

            @Override
            public void onDingFailure(RetGetPriceList getPriceResponse) {
                mView.hintMessage(getPriceResponse.getRetmsg());
            }
        });
    }

    public void queryMscDevices(String bizId) {
        // Each device coordinate is a "longitude,latitude" string, so index 0 becomes longitude
        // and index 1 latitude. Devices with no coordinate are skipped, and the rest are shown
        // through successGetPileStation.
        mModel.queryMscDevices(bizId, AppUtil.getVersion(getActivity())).compose(getActivity().<RetQueryMscDevices>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxLoadingObservable<RetQueryMscDevices>(getActivity(), R.string.loadingHint) {
            @Override
            public void onDingSuccess(RetQueryMscDevices queryMscDevices) {
                List<RetQueryMscDevices.RetMscQueryDevicesDetail> mscStations = queryMscDevices.getData();
                List<StationInfo> stationInfoList = new ArrayList<>();
                for (RetQueryMscDevices.RetMscQueryDevicesDetail mscStation : mscStations) {
                    String coordinate = mscStation.getCoordinate();
                    if (AppUtil.isEmpty(coordinate)) continue;
                    String[] splitStrings = coordinate.split(",");
                    StationInfo stationInfo = new StationInfo();
                    stationInfo.setLongitude(Double.valueOf(splitStrings[0]));
                    stationInfo.setLatitude(Double.valueOf(splitStrings[1]));
                    stationInfo.setAddressname(mscStation.getDeviceName());
                    stationInfo.setRentcount(mscStation.getRentcount());
                    stationInfoList.add(stationInfo);
                }
                mView.successGetPileStation(stationInfoList);
            }

            @Override
            public void onDingFailure(RetQueryMscDevices queryMscDevices) {
                mView.hintMessage(queryMscDevices.getRetmsg());
            }
        });
    }

    public void queryMscStation(String bizId) {
        // Same conversion as queryMscDevices but for stations: an empty coordinate is skipped, and
        // "a,b" becomes longitude a and latitude b.
        mModel.queryMscStation(bizId, AppUtil.getVersion(getActivity())).compose(getActivity().<RetQueryMscStation>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxLoadingObservable<RetQueryMscStation>(getActivity(), R.string.loadingHint) {
            @Override
            public void onDingSuccess(RetQueryMscStation mscStation) {
                List<RetQueryMscStation.RetQueryMscStationDetail> mSdata = mscStation.getData();
                List<StationInfo> mStationList = new ArrayList<>();
                for (RetQueryMscStation.RetQueryMscStationDetail retQueryMscStationDetail : mSdata) {
                    String coordinate = retQueryMscStationDetail.getCoordinate();
                    if (AppUtil.isEmpty(coordinate)) continue;
                    String[] strs = coordinate.split(",");
                    StationInfo stationInfo = new StationInfo();
                    stationInfo.setLongitude(Double.valueOf(strs[0]));
                    stationInfo.setLatitude(Double.valueOf(strs[1]));
                    stationInfo.setAddressname(retQueryMscStationDetail.getDeviceName());
                    stationInfo.setRentcount(retQueryMscStationDetail.getRentcount());
                    mStationList.add(stationInfo);
                }
                mView.successGetPileStation(mStationList);
            }

            @Override
            public void onDingFailure(RetQueryMscStation mscStation) {
                mView.hintMessage(mscStation.getRetmsg());
            }
        });
    }

    public void getMscPriceConfig(String bizid, String bikeType) {
        // The price configuration for the biz id and bike type goes to the view unchanged.
        mModel.getMscPriceConfig(AppUtil.getVersion(getActivity()), bizid, bikeType).compose(getActivity().<RetMscPriceConfig>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxLoadingObservable<RetMscPriceConfig>(getActivity(), R.string.loadingHint) {
            @Override
            public void onDingSuccess(RetMscPriceConfig retMscPriceConfig) {
                mView.getRetMscPriceConfigSuccess(retMscPriceConfig);
            }

            @Override
            public void onDingFailure(RetMscPriceConfig retMscPriceConfig) {
                mView.hintMessage(retMscPriceConfig.getRetmsg());
            }
        });
    }

    public void requestCharge(String bikeId, String cityCode) {
        // Starts a charge. On 4000 the returned order id is stored on the cached user even when
        // empty. An empty id means no payment is needed, so only a toast follows. Otherwise
        // PayMoneyActivity opens with orderid_tag "6".
        mModel.requestCharge(UserTokenManager.getToken(), AppUtil.getVersion(getActivity()), bikeId, cityCode).compose(getActivity().<RetRequestCharge>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxLoadingObservable<RetRequestCharge>(getActivity(), R.string.loadingHint) {
            @Override
            public void onDingSuccess(RetRequestCharge retRequestCharge) {
                String reqStatus = retRequestCharge.getReqStatus();
                if ("4000".equals(reqStatus)) {
                    Bundle bundle = new Bundle();
                    User user = SharedPreferencesUtils.getInstance(getActivity()).getObject("user", User.class);
                    String orderId = retRequestCharge.getOrderId();
                    user.setOrderMSCId(orderId);
                    getActivity().setACacheUser(user);
                    if (AppUtil.isEmpty(orderId)) {
                        getActivity().toastMessage("免费充电成功");
                        return;
                    }
                    bundle.putString("orderId", orderId);
                    bundle.putString("orderid_tag", "6");
                    bundle.putString("payTitle", "码上充支付");
                    bundle.putString("pay_item_one", "码上充支付");
                    getActivity().jumpActivity(PayMoneyActivity.class, bundle);
                    mView.retRequestChargeSuccess();
                } else {
                    mView.hintMessage(retRequestCharge.getRetmsg());
                }
            }

            @Override
            public void onDingFailure(RetRequestCharge retRequestCharge) {
                mView.hintMessage(retRequestCharge.getRetmsg());
            }
        });
    }

    public void requestRent(String bikeId, String cityCode, String bizId) {
        // Same as requestCharge, but orderid_tag is "7" and the inherited subscribe() is called
        // before the payment screen opens.
        mModel.requestRent(UserTokenManager.getToken(), AppUtil.getVersion(getActivity()), bikeId, cityCode, bizId).compose(getActivity().<RetRequestRent>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxLoadingObservable<RetRequestRent>(getActivity(), R.string.loadingHint) {
            @Override
            public void onDingSuccess(RetRequestRent retRequestRent) {
                String reqStatus = retRequestRent.getReqStatus();
                if ("4000".equals(reqStatus)) {
                    Bundle bundle = new Bundle();
                    User user = SharedPreferencesUtils.getInstance(getActivity()).getObject("user", User.class);
                    String orderId = retRequestRent.getOrderId();
                    user.setOrderMSCId(orderId);
                    getActivity().setACacheUser(user);
                    if (AppUtil.isEmpty(orderId)) {
                        getActivity().toastMessage("免费充电成功");
                        return;
                    }
                    bundle.putString("orderId", orderId);
                    bundle.putString("orderid_tag", "7");
                    bundle.putString("payTitle", "码上充支付");
                    bundle.putString("pay_item_one", "码上充支付");
                    subscribe();
                    getActivity().jumpActivity(PayMoneyActivity.class, bundle);
                    mView.retRequestChargeSuccess();
                } else {
                    mView.hintMessage(retRequestRent.getRetmsg());
                }

            }

            @Override
            public void onDingFailure(RetRequestRent retRequestRent) {
                mView.hintMessage(retRequestRent.getRetmsg());
            }
        });
    }


    public void openBizAgree(String bizType, final String type) {
        // After the agreement is opened, the cached bizAgree is updated. Type "2" marks MSC as "1"
        // and opens the electric-bike scanner. Type "1" opens the QR scanner with captureType "3".
        // The bean is written back in every case.
        mModel.openBizAgree(UserTokenManager.getToken(), bizType, AppUtil.getVersion(getActivity())).compose(getActivity().<RetOpenBizAgree>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxLoadingObservable<RetOpenBizAgree>(getActivity(), R.string.loadingHint) {
            @Override
            public void onDingSuccess(RetOpenBizAgree openBizAgreeRet) {
                BizAgreeBean bizAgreeBean = SharedPreferencesUtils.getInstance(getActivity()).getObject("bizAgree", BizAgreeBean.class);
                if (!AppUtil.isEmpty(type)) {
                    if (type.equals("2")) {
                        bizAgreeBean.setMSC("1");
                        getActivity().jumpActivity(CaptureElectricBikeActivity.class);
                    } else if (type.equals("1")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("captureType", "3");
                        getActivity().jumpActivity(BikeQRScanActivity.class, bundle);
                    }
                }
                SharedPreferencesUtils.getInstance(getActivity()).setObject("bizAgree", bizAgreeBean);

            }

            @Override
            public void onDingFailure(RetOpenBizAgree openBizAgreeRet) {
                mView.hintMessage(openBizAgreeRet.getRetmsg());
            }
        });
    }


    //加载业务到场景协议
    public void getBizAgree(final String type, final String msg) {
        // Loads the agreement flags and caches them. For type "1", no MSC flag shows the charging
        // protocol with type "1", while a set flag opens the scanner only when msg is non-empty.
        // For type "6", an empty AF flag asks for the privacy protocol.
        mModel.getBizAgree(UserTokenManager.getToken()).compose(getActivity().<RetGetBizAgree>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxLoadingObservable<RetGetBizAgree>(getActivity(), R.string.loadingHint) {
            @Override
            public void onDingSuccess(RetGetBizAgree getBizAgree) {
                Gson gson = new Gson();
                BizAgreeBean bizAgreeBean = gson.fromJson(getBizAgree.getAgreeExtra(), BizAgreeBean.class);
                String msc = bizAgreeBean.getMSC();
                String diiiiPv = bizAgreeBean.getAF();

                SharedPreferencesUtils.getInstance(getActivity()).setObject("bizAgree", bizAgreeBean);
                if ("1".equals(type)) {
                    if (AppUtil.isEmpty(msc)) {
                        mView.showUserProtocol("http://h5.example/html/agreement/agreement_mscserver.html", "1");
                    } else {
                        if (!AppUtil.isEmpty(msg)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("captureType", "3");
                            getActivity().jumpActivity(BikeQRScanActivity.class, bundle);
                        }
                    }
                } else if ("6".equals(type)) {
                    if (AppUtil.isEmpty(diiiiPv)) {
                        mView.showPrivacyProtocol();
                    }
                }
            }

            @Override
            public void onDingFailure(RetGetBizAgree getBizAgree) {
                mView.hintMessage(getBizAgree.getRetmsg());
            }
        });
    }

    public void getMscBizInfo() {
        // Open MSC orders are checked from the biz extra: the older id with an empty order source
        // and the newer one with source "1". Both checks can run.
        mModel.getMscBizInfo(UserTokenManager.getToken(), AppUtil.getVersion(getActivity())).compose(getActivity().<RetMscBizInfo>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxLoadingObservable<RetMscBizInfo>(getActivity(), R.string.loadingHint) {
            @Override
            public void onDingSuccess(RetMscBizInfo mscBizInfoBean) {
                ExpandBizExtraBean bizExtraBean = new Gson().fromJson(mscBizInfoBean.getBizExtra(), ExpandBizExtraBean.class);
                if (bizExtraBean == null) return;
                String mschema = bizExtraBean.getMscOrderId();
                String newschema = bizExtraBean.getNewOrderId();

                if (!AppUtil.isEmpty(mschema)) {
                    checkMscOrder(mschema, "");
                }
                if (!AppUtil.isEmpty(newschema)) {
                    checkMscOrder(newschema, "1");
                }

            }

            @Override
            public void onDingFailure(RetMscBizInfo mscBizInfoBean) {
                mView.hintMessage(mscBizInfoBean.getRetmsg());
            }
        });
    }

    public void checkMscOrder(String schemaId, String orderSource) {

        // A successful check changes nothing here. Only a failure reply is shown.
        mModel.checkMscOrder(UserTokenManager.getToken(), AppUtil.getVersion(getActivity()), schemaId, orderSource).compose(getActivity().<RetCheckMscOrder>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxLoadingObservable<RetCheckMscOrder>(getActivity(), R.string.loadingHint) {
            @Override
            public void onDingSuccess(RetCheckMscOrder retCheckMscOrder) {

            }

            @Override
            public void onDingFailure(RetCheckMscOrder retCheckMscOrder) {
                mView.hintMessage(retCheckMscOrder.getRetmsg());
            }
        });
    }

    public void getBizAgree() {
        // Agreement and long-connection settings are cached. The product key and device secret go
        // into LongConnectConfig before initMqtt runs. initMqtt starts when rentFlag is "true" or
        // empty, and a set MSC flag goes on to getMscBizInfo.
        mModel.getBizAgree(UserTokenManager.getToken()).compose(getActivity().<RetGetBizAgree>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxLoadingObservable<RetGetBizAgree>(getActivity(), R.string.loadingHint) {
            @Override
            public void onDingSuccess(RetGetBizAgree getBizAgree) {
                Gson gson = new Gson();
                BizAgreeBean bizAgreeBean = gson.fromJson(getBizAgree.getAgreeExtra(), BizAgreeBean.class);
                LongConnectBean connectBean = gson.fromJson(getBizAgree.getBaseExtra(), LongConnectBean.class);
                String mscServer = bizAgreeBean.getMSC();
                SharedPreferencesUtils.getInstance(getActivity()).setObject("bizAgree", bizAgreeBean);
                SharedPreferencesUtils.getInstance(getActivity()).setObject("longConnect", connectBean);
                LongConnectConfig.productKey = connectBean.getPKey();
                LongConnectConfig.deviceSecret = connectBean.getDSecret();
                LogUtil.print(getBizAgree.getAgreeExtra());
                if ("true".equals(getBizAgree.getRentFlag()) || AppUtil.isEmpty(getBizAgree.getRentFlag())) {
                    initMqtt();
                }

                if (!AppUtil.isEmpty(mscServer)) {
                    getMscBizInfo();
                }
                SharedPreferencesUtils.getInstance(getActivity()).setObject("bizAgree", bizAgreeBean);
            }

            @Override
            public void onDingFailure(RetGetBizAgree getBizAgree) {
                mView.hintMessage(getBizAgree.getRetmsg());

            }
        });
    }

    public void getLockPwd(String bikeId) {
        // The returned lock password is shown only as a toast.
        mModel.getLockPwd(bikeId).compose(getActivity().<RetGetLockPwd>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxLoadingObservable<RetGetLockPwd>(getActivity(), R.string.loadingHint) {
            @Override
            public void onDingSuccess(RetGetLockPwd getLockPwd) {


                getActivity().toastMessage(getLockPwd.getOpenPwd());
            }

            @Override
            public void onDingFailure(RetGetLockPwd getLockPwd) {
                mView.hintMessage(getLockPwd.getRetmsg());
            }
        });
    }

    public void memLoginLog(String loginerType) {
        // Logs the login with device brand, model, OS version and app version. The reply's expire
        // value is in seconds and is turned into an absolute time in milliseconds. Example: expire
        // "7200" stores now + 7,200,000 under "expire".
        mModel.memLoginLog(UserTokenManager.getToken(), SystemUtil.getDeviceBrand(), SystemUtil.getSystemModel(), SystemUtil.getSystemVersion(), AppUtil.getVersion(getActivity()), loginerType).compose(getActivity().<RetMemLoginLog>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxLoadingObservable<RetMemLoginLog>(getActivity(), R.string.loadingHint) {
            @Override
            public void onDingSuccess(RetMemLoginLog memLoginLog) {
                String expire = memLoginLog.getExpire();
                if (!AppUtil.isEmpty(expire)) {
                    SharedPreferencesUtils.getInstance(getActivity()).putLong("expire", System.currentTimeMillis() + (Long.valueOf(expire)) * 1000);
                }


            }

            @Override
            public void onDingFailure(RetMemLoginLog memLoginLog) {
                mView.hintMessage(memLoginLog.getRetmsg());

            }
        });
    }


    public void iottrip(String bizType, String bikeId, String lockStatus, String coordinate, String batteryLevel) {

        // Sends an N3 trip report. Any successful reply refreshes business info; the returned
        // bizStatus is not used beyond that.
        mModel.iottrip(bizType, bikeId, lockStatus, coordinate, batteryLevel).compose(getActivity().<RetIotTrip>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxLoadingObservable<RetIotTrip>(getActivity(), R.string.loadingHint) {
            @Override
            public void onDingSuccess(RetIotTrip iotTrip) {
                String bizStatus = iotTrip.getBizStatus();
                refreshBizInfo();
            }

            @Override
            public void onDingFailure(RetIotTrip iotTrip) {
                mView.hintMessage(iotTrip.getRetmsg());
            }
        });
    }

    public void getRentBikeInfo(String bikeId) {
        // Fetches the same bike info as getBikeInfo, for the rented bike's callback.
        mModel.getBikeinfo(bikeId).compose(getActivity().<RetGetBike>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxLoadingObservable<RetGetBike>(getActivity(), R.string.loadingHint) {
            @Override
            public void onDingSuccess(RetGetBike bike) {
                mView.getRentBikeInfoSuccess(bike);
            }

            @Override
            public void onDingFailure(RetGetBike bike) {
                mView.hintMessage(bike.getRetmsg());
            }
        });
    }

    public void getRetGetOrder(String bikeId, String third_party_alias, String lat, String lng, String failure_reason) {
        // Statuses 40001, 40002 and 40003 show the server message on ErrorPrompt. 40006 shows a
        // fixed "bike already rented" text. hLockType "6" is passed in both cases. Every other
        // status counts as a successful hire.
        mModel.getRetGetOrder(UserTokenManager.getToken(), bikeId, third_party_alias, lat, lng, failure_reason).compose(getActivity().<RetThirdPartyHireRequest>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxLoadingObservable<RetThirdPartyHireRequest>(getActivity(), R.string.openLock) {
            @Override
            public void onDingSuccess(RetThirdPartyHireRequest getOrder) {
                String reqStatus = getOrder.getReqStatus();
                if ("40001".equals(reqStatus) || "40002".equals(reqStatus) || "40003".equals(reqStatus)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("hLockType", "6");
                    bundle.putString("hintMessage", getOrder.getRetmsg());
                    getActivity().jumpActivity(ErrorPrompt.class, bundle);
                } else if ("40006".equals(reqStatus)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("hLockType", "6");
                    bundle.putString("hintMessage", "该车已被租，请尝试其他车辆");
                    getActivity().jumpActivity(ErrorPrompt.class, bundle);
                } else {
                    mView.rentBikeSuccess(getOrder);
                }
            }

            @Override
            public void onDingFailure(RetThirdPartyHireRequest getOrder) {
                mView.hintMessage(getOrder.getRetmsg());
            }
        });
    }

    public void rentPileBike(String bikeId, String lonLat, String currentLatLng) {
        // retcode is checked before reqStatus, so a non-"0" retcode only toasts.
        mModel.rentPileBike(bikeId, lonLat, currentLatLng, "1", "0", UserTokenManager.getToken()).compose(getActivity().<RetRequest>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxLoadingObservable<RetRequest>(getActivity()) {
            @Override
            public void onDingSuccess(RetRequest retRequest) {
                String reqStatus = retRequest.getReqStatus();
                String retcode = retRequest.getRetcode();
                if (!"0".equals(retcode)) {
                    getActivity().toastMessage(retRequest.getRetmsg());
                    return;
                }
                if (AppUtil.isEmpty(reqStatus)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("hintMessage", retRequest.getRetmsg());
                    getActivity().jumpActivity(ErrorPrompt.class, bundle);
                    return;
                }
                // An operId longer than 9 characters is cached for later trip uploads.
                String operId = retRequest.getOperId();
                if (!AppUtil.isEmpty(operId) && operId.length() > 9) {
                    mACache.put("operId", operId);
                }
                // A successful rent subscribes, stamps "rentTime", and pops the offline tip when
                // iotStatus is "1". Other statuses go to rentPileFailure and handlerOtherStatus.
                if ("0".equals(reqStatus)) {
                    subscribe();
                    SharedPreferencesUtils.getInstance(getActivity()).putLong("rentTime", System.currentTimeMillis());
                    if ("1".equals(retRequest.getIotStatus())) {
                        mView.popOffLineTip();
                    }
                } else {
                    mView.rentPileFailure();
                    handlerOtherStatus(reqStatus);
                }
            }

            @Override
            public void onDingFailure(RetRequest retRequest) {
                mView.rentPileFailure();
            }

            @Override
            public void onDingError(Throwable throwable) {
                mView.rentPileFailure();
            }
        });
    }


    @Override
    protected void onCommand(String result) {
        RentReturnBikeTypeBean bean = new Gson().fromJson(result, RentReturnBikeTypeBean.class);
        RxBus.getDefault().post(bean);
    }

    public void currentAmount(String type) {
        // Only the reply's datacount goes to the view.
        mModel.currentAmount(type).compose(getActivity().<RetCurrentAmount>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxLoadingObservable<RetCurrentAmount>(getActivity(), R.string.loadingHint) {

            @Override
            public void onDingSuccess(RetCurrentAmount retCurrentAmount) {
                mView.getCurrentAmountSuccess(retCurrentAmount.getDatacount());
            }

            @Override
            public void onDingFailure(RetCurrentAmount retCurrentAmount) {
                mView.hintMessage(retCurrentAmount.getRetmsg());
            }

        });

    }

    //领取红包
    public void receiveRedpac(String ownRedpacId, String bizCode) {
        // Failure code "30109" gets its own toast instead of the server message.
        // getReceiveRedpacFailure runs for every failure reply.
        mModel.receiveRedpac(UserTokenManager.getToken(), ownRedpacId, bizCode).compose(getActivity().<RetReceiveRedpac>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxLoadingObservable<RetReceiveRedpac>(getActivity(), R.string.loadingHint) {
            @Override
            public void onDingSuccess(RetReceiveRedpac retReceiveRedpac) {
                mView.getReceiveRedpacSuccess(retReceiveRedpac);
            }

            @Override
            public void onDingFailure(RetReceiveRedpac retReceiveRedpac) {
                if ("30109".equals(retReceiveRedpac.getRetcode())) {
                    getActivity().toastMessage("哎呀，与红包擦肩而过");
                } else {
                    mView.hintMessage(retReceiveRedpac.getRetmsg());
                }
                mView.getReceiveRedpacFailure();
            }
        });
    }


    /**
     * Picks the screen state for the user. If the rent-status layout should not show, the cached
     * "userCardStatus" goes to validState. Otherwise a user prompted to open the business is sent
     * to refund, unpaid or nothing depending on logout, refund and bizStatus 1001/1002. An
     * overtime payer is asked to pay, and anyone else gets the relet and return controls.
     */
    public void judgmentBusiness(User user) {
        String status = SharedPreferencesUtils.getInstance(getActivity()).get("userCardStatus");
        if (UserManager.showRentStatusLayout(user)) {
            if (UserManager.isHintUserOpenBusiness(user)) {
                if (UserManager.isLogOut(user)) {
                    if (UserManager.isRefund(user)) {
//                       退款
                        mView.logoutBusiness();
                    } else {
                        mView.notPayBusiness();
                    }
                } else if (user.getBizStatus().equals("1002") || user.getBizStatus().equals("1001")) {
//                未支付
                    mView.notPayBusiness();
                }
            } else if (UserManager.isOverTimePaying(user)) {
//                支付超时完成

                mView.payOverTimeMoney();
            } else {
//                可用
                mView.initReletAndReturn();
            }
        } else {
            mView.validState(status);
        }
    }

    public void suppl() {
        // supplResponse runs when the call ends, whether by error or completion. Emitted items are
        // left to the base class.
        mModel.suppl(UserTokenManager.getToken()).compose(getActivity().<RetSuppl>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxLoadingObservable<RetSuppl>(getActivity(), R.string.loadingHint) {
            @Override
            public void onError(Throwable e) {
                mView.supplResponse();
            }

            @Override
            public void onComplete() {
                mView.supplResponse();
            }
        });
    }

    public void getSysInfo() {
        // No loading dialog. A failure reply and a thrown error both report update-info failure.
        mModel.getSysInfo().compose(getActivity().<retSysInfo>getBindTransFormer(ActivityEnum.ONDESTORY)).subscribe(new RxNoLoadingObservable<retSysInfo>(getActivity()) {
            @Override
            public void onDingSuccess(retSysInfo retSysInfo) {
                mView.getUpdateInfoSuccess(retSysInfo);
            }

            @Override
            public void onDingFailure(retSysInfo retSysInfo) {
                mView.getUpdateInfoFailure();
            }

            @Override
            public void onDingError(Throwable throwable) {
                mView.getUpdateInfoFailure();
            }
        });
    }
}
