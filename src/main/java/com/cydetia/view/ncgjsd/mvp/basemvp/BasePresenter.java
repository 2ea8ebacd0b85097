/*
 * Base presenter for MVP screens: it holds the model and view, finds the hosting BaseActivity (and
 * fragment) through weak references at construction, and reads the stored access token and a cache
 * from it. It offers shared network calls whose results go to empty hook methods that subclasses
 * override: a service-info lookup by location, and a business-info refresh that updates the stored
 * user. It also drives an MQTT long connection. initMqtt starts the channel and registers the
 * connection listener, and each connect subscribes the topic when the stored user is renting.
 * Pushed data reaches onCommand, and deinitMqtt unregisters both listeners and destroys the
 * channel.
 */
package com.cydetia.view.ncgjsd.mvp.basemvp;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.aliyun.alink.linksdk.channel.core.base.AError;
import com.aliyun.alink.linksdk.channel.core.persistent.IOnSubscribeListener;
import com.aliyun.alink.linksdk.channel.core.persistent.PersistentNet;
import com.aliyun.alink.linksdk.channel.core.persistent.event.IConnectionStateListener;
import com.aliyun.alink.linksdk.channel.core.persistent.event.IOnPushListener;
import com.aliyun.alink.linksdk.channel.core.persistent.event.PersistentEventDispatcher;
import com.aliyun.alink.linksdk.channel.core.persistent.mqtt.MqttConfigure;
import com.aliyun.alink.linksdk.channel.core.persistent.mqtt.MqttInitParams;
import com.amap.api.maps.model.LatLng;
import com.cydetia.view.ncgjsd.bean.User;
import com.cydetia.view.ncgjsd.common.config.LongConnectConfig;
import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.common.utils.ACache;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.LogUtil;
import com.cydetia.view.ncgjsd.common.utils.SharedPreferencesUtils;
import com.cydetia.view.ncgjsd.common.utils.UserManager;
import com.cydetia.view.ncgjsd.common.utils.UserTokenManager;
import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.LocationService;
import com.cydetia.view.ncgjsd.rxjava.base.RxBaseObservableImp;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.cydetia.view.ncgjsd.ui.baseui.BaseActivity;
import com.cydetia.view.ncgjsd.ui.baseui.RxFragment;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.PostBizinfo;
import com.meldaza.webapi.bikeca.v1.RetBizinfo;
import com.meldaza.webapi.bizloc.v1.BizlocWebAPIContext;
import com.meldaza.webapi.bizloc.v1.PostGetServiceInfo;
import com.meldaza.webapi.bizloc.v1.RetGetServiceInfo;

import java.lang.ref.WeakReference;

/**
 * 描述: 用于获取数据和返回给View
 */

public class BasePresenter<M extends BaseModel, V extends BaseView> {
    /**
     * Weak references keep the presenter from holding a finished screen alive; getActivity and
     * getFragment return null once the referent is gone.
     */
    protected WeakReference<BaseActivity> mActivityWeakReference;
    protected WeakReference<RxFragment> mFragmentWeakReference;

    protected M mModel;
    protected V mView;
    /**
     * Read once in initContext from shared preferences; a later change to the stored token does
     * not update this field.
     */
    protected String token;//令牌

    /**
     * Per-activity cache set up in initContext; initBizInfo writes the refreshed user here under
     * "user".
     */
    protected ACache mACache;

    /**
     * initContext runs at once, so the view must already be an Activity, or a Fragment attached to
     * a BaseActivity, when the presenter is built.
     */
    public BasePresenter(M model, V view) {
        this.mModel = model;
        this.mView = view;
        initContext(view);
    }

    /**
     * Registered by initMqtt; on every successful connect it re-reads the stored user and
     * subscribes only when that user is renting, so a renting user is subscribed again after each
     * reconnect.
     */
    protected IConnectionStateListener connectionStateListener = new IConnectionStateListener() {

        @Override
        public void onConnected() {
            LogUtil.print("长链接连接成功");
            User user = SharedPreferencesUtils.getInstance(getActivity()).getObject("user", User.class);
            if (UserManager.isRenting(user)) {
                subscribe();
            }
        }

        @Override
        public void onDisconnect() {
            LogUtil.print("长链接断开连接");
        }

        @Override
        public void onConnectFail(String errMsg) {
            LogUtil.print("connection onConnectFail " + errMsg);
        }
    };

    /**
     * The same instance goes to both subscribe and unSubscribe; it only logs the outcome.
     */
    private IOnSubscribeListener subscribeListener = new IOnSubscribeListener() {
        @Override
        public void onSuccess(String s) {
            LogUtil.print("subscribeListenerOnSuccess: " + s);
        }

        @Override
        public void onFailed(String s, AError aError) {
            LogUtil.print("onFailed: " + s + "   AError" + aError.getMsg() + "     " + aError.getCode());
        }

        @Override
        public boolean needUISafety() {
            return false;
        }
    };


    private void initContext(V view) {
        // An Activity view is cast to BaseActivity, and a Fragment view to RxFragment with its
        // host cast to BaseActivity; another type fails here with ClassCastException.
        if (view instanceof Activity) {
            this.mActivityWeakReference = new WeakReference((BaseActivity) view);
        } else if (view instanceof Fragment) {
            this.mActivityWeakReference = new WeakReference((BaseActivity) ((Fragment) view).getActivity());
            this.mFragmentWeakReference = new WeakReference((RxFragment) view);
        }

        // A fragment not yet attached gives a null activity, so construction stops here before the
        // cache and token are read.
        if (this.mActivityWeakReference.get() == null) {
            throw new NullPointerException("Context can't be null in ACache");
        }
        mACache = ACache.get(mActivityWeakReference.get());

        // Safe to call getActivity here because the null check above has passed.
        token = SharedPreferencesUtils.getInstance(getActivity()).get("accessToken");
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }


    /**
     * Null when no reference was set or the activity has been collected or cleared by onDestroy.
     */
    protected BaseActivity getActivity() {
        return null == this.mActivityWeakReference ? null : (BaseActivity) this.mActivityWeakReference.get();
    }

    protected RxFragment getFragment() {
        return null == this.mFragmentWeakReference ? null : (RxFragment) this.mFragmentWeakReference.get();
    }

    /**
     * 获取服务信息
     *
     * @param context
     */
    public void getServiceInfo(BizlocWebAPIContext context, LocationService locationService, LatLng latLng) {
        PostGetServiceInfo postGetServiceInfo = (PostGetServiceInfo) context.createRequestBody
                ("/api/bizloc/service/getServiceInfo");
        // Longitude goes first: LatLng(31.2, 121.4) becomes "121.4,31.2".
        postGetServiceInfo.setCoordinate(latLng.longitude + "," + latLng.latitude);
        postGetServiceInfo.setCoordType("2");

        // The encoded body is sent through locationService, and the outcome comes back through the
        // RxBaseObservableImp overrides below, bound to the current activity.
        locationService.getServiceInfo(postGetServiceInfo.encode()).compose(RxSchedulers.io_main())
                .subscribe(new RxBaseObservableImp<RetGetServiceInfo>(getActivity()) {

                    @Override
                    public void onDingSuccess(RetGetServiceInfo retGetServiceInfo) {
                        // The result is stored in NetConfig before the hook runs; initBizInfo
                        // later sends NetConfig.getServiceId in its request.
                        NetConfig.setServiceId(retGetServiceInfo.getServiceId());
                        NetConfig.setServiceType(retGetServiceInfo.getServiceType());
                        NetConfig.setServiceName(retGetServiceInfo.getServiceName());
                        NetConfig.setCityCode(retGetServiceInfo.getCityCode());
                        onSuccessServiceInfo(retGetServiceInfo.getServiceId(), retGetServiceInfo.getServiceType(), retGetServiceInfo.getServiceName());
                    }


                    @Override
                    public void onDingFailure(RetGetServiceInfo retGetServiceInfo) {
                        // Failure and error both end in onFailureServiceInfo with no details; the
                        // error path runs the base handling first.
                        onFailureServiceInfo();
                    }

                    @Override
                    public void onDingError(Throwable e) {
                        super.onDingError(e);
                        onFailureServiceInfo();
                    }
                });
    }

    /**
     * Empty hooks for subclasses; by default a lookup has no effect beyond NetConfig.
     */
    public void onSuccessServiceInfo(String serviceId, String serviceType, String serviceName) {

    }

    public void onFailureServiceInfo() {

    }

    /**
     * 获取服务信息
     *
     * @param context
     */
    public void getMoveServiceInfo(BizlocWebAPIContext context, LocationService locationService, LatLng latLng) {
        // Same request as getServiceInfo, but the result goes to NetConfig's separate Move fields
        // and onSuccessMoveServiceInfo, so this lookup does not overwrite the values from the
        // other one.
        PostGetServiceInfo postGetServiceInfo = (PostGetServiceInfo) context.createRequestBody
                ("/api/bizloc/service/getServiceInfo");
        postGetServiceInfo.setCoordinate(latLng.longitude + "," + latLng.latitude);
        postGetServiceInfo.setCoordType("2");

        locationService.getServiceInfo(postGetServiceInfo.encode()).compose(RxSchedulers.io_main())
                .subscribe(new RxBaseObservableImp<RetGetServiceInfo>(getActivity()) {

                    @Override
                    public void onDingSuccess(RetGetServiceInfo retGetServiceInfo) {
                        NetConfig.setMoveServiceId(retGetServiceInfo.getServiceId());
                        NetConfig.setMoveServiceType(retGetServiceInfo.getServiceType());
                        NetConfig.setMoveServiceName(retGetServiceInfo.getServiceName());
                        NetConfig.setMoveCityCode(retGetServiceInfo.getCityCode());
                        onSuccessMoveServiceInfo(retGetServiceInfo.getServiceId(), retGetServiceInfo.getServiceType(), retGetServiceInfo.getServiceName());
                    }


                    @Override
                    public void onDingFailure(RetGetServiceInfo retGetServiceInfo) {
                        // Failures share onFailureServiceInfo with getServiceInfo, so a subclass
                        // cannot tell which lookup failed.
                        onFailureServiceInfo();
                    }

                    @Override
                    public void onDingError(Throwable e) {
                        super.onDingError(e);
                        onFailureServiceInfo();
                    }
                });
    }

    protected void onSuccessMoveServiceInfo(String serviceId, String serviceType, String serviceName) {

    }


    /**
     * 获取用户状态
     *
     * @param context
     * @param userService
     */
    public void initBizInfo(BikecaWebAPIContext context, CaService userService) {

        // With no stored user or an empty user id the request is skipped and no hook is called.
        User user = SharedPreferencesUtils.getInstance(getActivity()).getObject("user", User.class);
        if (user == null) {
            return;
        }
        if (AppUtil.isEmpty(user.getUserID())) {
            return;
        }
        PostBizinfo postBizinfo = (PostBizinfo) context.createRequestBody("/api/bikeca/business/bizinfo");
        // The token comes from UserTokenManager, not from the token field read at construction.
        postBizinfo.setAccessToken(UserTokenManager.getToken());
        postBizinfo.setTerminalType("8");
        postBizinfo.setAppId(NetConfig.getAppId());
        // The service id is whatever NetConfig holds now, normally set by an earlier successful
        // getServiceInfo.
        postBizinfo.setServiceId(NetConfig.getServiceId());
        userService.getBizInfo(postBizinfo.encode()).compose(RxSchedulers.io_main())
                .subscribe(new RxBaseObservableImp<RetBizinfo>(getActivity()) {
                    @Override
                    public void onDingSuccess(RetBizinfo info) {
                        // A success reply with a null bizExtra changes nothing and calls no hook.
                        if (info.getBizExtra() != null) {
                            user.setBizMoney(info.getBizMoney());
                            user.setBizStatus(info.getBizStatus());
                            // This status resets the stored rentTime to 0; other statuses leave it
                            // as it is.
                            if ("1003".equals(info.getBizStatus())) {
                                SharedPreferencesUtils.getInstance(getActivity()).putLong("rentTime", 0);
                            }
                            user.setCertStatus(info.getCertStatus());
                            user.setOpenTime(info.getOpenTime());
                            user.setCloseTime(info.getCloseTime());
                            SharedPreferencesUtils.getInstance(getActivity()).putString("operId", info.getOperId());
                            String bizExtra = (info.getBizExtra());
                            user.setSysTime(info.getSysTime());
                            // An empty bizExtra keeps the value the user already had.
                            if (!AppUtil.isEmpty(bizExtra)) {
                                user.setBizExtra(bizExtra);
                            }
                            // Saved in both user stores before the hook, so onBizSuccess and the
                            // screens opened next see the updated user.
                            SharedPreferencesUtils.getInstance(getActivity()).setObject("user", user);
                            mACache.put("user", user);
                            onBizSuccess(info);
                        }
                    }

                    @Override
                    public void onDingFailure(RetBizinfo info) {
                        // Failure and error go to separate hooks here; the error path skips the
                        // base onDingError handling that the service-info calls run.
                        onBizFailure(info);
                    }

                    @Override
                    public void onDingError(Throwable e) {
                        onBizError(e);
                    }
                });
    }

    public void onBizSuccess(RetBizinfo info) {

    }

    public void onBizFailure(RetBizinfo info) {

    }

    public void onBizError(Throwable e) {

    }

    /**
     * Empty hook for subclasses that handle activity results.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }


    public void onDestroy() {
        // Only the activity reference is cleared; getActivity returns null afterwards.
        mActivityWeakReference.clear();
    }

    /**
     * Needs the activity to still be referenced, since getActivity is used directly.
     */
    public String getStringFromRes(int id) {
        return getActivity().getString(id);
    }

    /**
     * Blanks the three stored keys only; the token field and the stored "user" object are left as
     * they are.
     */
    public void clearUserInfo() {
        SharedPreferencesUtils sp = SharedPreferencesUtils.getInstance(getActivity());
        sp.putString("accessToken", "");
        sp.putString("phoneNo", "");
        sp.putString("userToken", "");
    }

    /**
     * Hook for subclasses; it gets only the payload of a push, not its topic.
     */
    protected void onCommand(String s) {
    }

    /**
     * shouldHandle returns true for every topic, so each push is logged and passed to onCommand.
     */
    private IOnPushListener onPushListener = new IOnPushListener() {
        @Override
        public void onCommand(String s, String s1) {
            LogUtil.print("onPush , onCommand topic=" + s + ",data=" + s1);
            BasePresenter.this.onCommand(s1);
        }

        @Override
        public boolean shouldHandle(String s) {
            return true;
        }
    };

    protected void initMqtt() {
        // The host is built from the product key and set on the static MqttConfigure before
        // PersistentNet is initialised.
        MqttConfigure.mqttHost = "ssl://" + LongConnectConfig.productKey + ".iot-as-mqtt.cn-shanghai.aliyuncs.com:1883";
        MqttInitParams initParams = new MqttInitParams(LongConnectConfig.productKey, LongConnectConfig.deviceName, LongConnectConfig.deviceSecret);
        PersistentNet.getInstance().init(getActivity(), initParams);
        // Only the connection listener is registered here; the push listener is added later by
        // subscribe.
        PersistentEventDispatcher.getInstance().registerOnTunnelStateListener(connectionStateListener, false);

    }

    /**
     * Unregisters both listeners and destroys the channel; PersistentNet is reached through
     * getInstance, so this ends the connection for any other user of that instance.
     */
    public void deinitMqtt() {
        PersistentEventDispatcher.getInstance().unregisterOnTunnelStateListener(connectionStateListener);
        PersistentEventDispatcher.getInstance().unregisterOnPushListener(onPushListener);
        PersistentNet.getInstance().destroy();
    }


    /**
     * Called from onConnected for a renting user; it subscribes the configured topic and starts
     * delivering pushes to onPushListener.
     */
    public void subscribe() {
        PersistentNet.getInstance().subscribe(LongConnectConfig.subTopic, subscribeListener);
        PersistentEventDispatcher.getInstance().registerOnPushListener(onPushListener, false);
    }

    /**
     * Undoes subscribe but keeps the connection and its listener, so the next onConnected may
     * subscribe again if the user is still renting.
     */
    public void cancelSubscribe() {
        PersistentNet.getInstance().unSubscribe(LongConnectConfig.subTopic, subscribeListener);
        PersistentEventDispatcher.getInstance().unregisterOnPushListener(onPushListener);
    }
}
