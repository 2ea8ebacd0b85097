/*
 * Builds and sends the server requests used by the main contract's model. Each method asks one
 * injected web-API context for a request body tied to a fixed endpoint path, fills it from the
 * arguments and from NetConfig, encodes it, and passes the encoded body to the matching service
 * interface. The contexts and services arrive in pairs through the constructor, which also
 * installs one AES key on the cloud POS and IoT contexts. Every method but one composes the
 * returned RxJava Observable with an RxSchedulers transformer: either the plain io_main one or one
 * that turns the reply into station lists or pile data. No field changes after construction, so
 * the methods do not depend on each other's call order.
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import android.util.Log;

import com.amap.api.maps.model.LatLng;
import com.cydetia.view.ncgjsd.bean.PileAllDataBean;
import com.cydetia.view.ncgjsd.common.config.BHTTrip;
import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.ExchangeKeyManager;
import com.cydetia.view.ncgjsd.common.utils.LogUtil;
import com.cydetia.view.ncgjsd.di.http.apiservice.BhtService;
import com.cydetia.view.ncgjsd.di.http.apiservice.BusService;
import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.di.http.apiservice.DeviceService;
import com.cydetia.view.ncgjsd.di.http.apiservice.IotService;
import com.cydetia.view.ncgjsd.di.http.apiservice.MopedService;
import com.cydetia.view.ncgjsd.di.http.apiservice.MscService;
import com.cydetia.view.ncgjsd.di.http.apiservice.MtService;
import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.cydetia.view.ncgjsd.di.http.apiservice.ThirdPartyService;
import com.cydetia.view.ncgjsd.di.http.apiservice.UUmService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.MainContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.ixnorio.map.bean.StationInfo;
import com.meldaza.webapi.bikebht.v1.BikebhtWebAPIContext;
import com.meldaza.webapi.bikebht.v1.PostBHTQueryDevices;
import com.meldaza.webapi.bikebht.v1.PostBHTTrip;
import com.meldaza.webapi.bikebht.v1.PostBhtLockInfo;
import com.meldaza.webapi.bikebht.v1.PostBhtRequest;
import com.meldaza.webapi.bikebht.v1.RetBHTTrip;
import com.meldaza.webapi.bikebht.v1.RetBhtLockInfo;
import com.meldaza.webapi.bikebht.v1.RetBhtRequest;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.PostByBus;
import com.meldaza.webapi.bikeca.v1.RetByBus;
import com.meldaza.webapi.bikeca.v1.PostCheckBuyOrderStatus;
import com.meldaza.webapi.bikeca.v1.PostCheckCloudPosOrderStatus;
import com.meldaza.webapi.bikeca.v1.PostCheckOrderStatus;
import com.meldaza.webapi.bikeca.v1.PostGetBizAgree;
import com.meldaza.webapi.bikeca.v1.PostGetCommonConfigList;
import com.meldaza.webapi.bikeca.v1.PostGetDeviceStatus;
import com.meldaza.webapi.bikeca.v1.PostGetPriceList;
import com.meldaza.webapi.bikeca.v1.PostInsertReletRecord;
import com.meldaza.webapi.bikeca.v1.PostOpenBizAgree;
import com.meldaza.webapi.bikeca.v1.PostPerTripRecordsNew;
import com.meldaza.webapi.bikeca.v1.PostQueryCardDaysRemainingd;
import com.meldaza.webapi.bikeca.v1.PostQueryDevices;
import com.meldaza.webapi.bikeca.v1.PostReletPriceList;
import com.meldaza.webapi.bikeca.v1.PostRequest;
import com.meldaza.webapi.bikeca.v1.PostSuppl;
import com.meldaza.webapi.bikeca.v1.PostTripOverView;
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
import com.meldaza.webapi.bikeca.v1.RetTripOverView;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;
import com.meldaza.webapi.bizcoup.v1.PostHzActivity;
import com.meldaza.webapi.bizcoup.v1.PostReceiveRedpac;
import com.meldaza.webapi.bizcoup.v1.RetHzActivity;
import com.meldaza.webapi.bizcoup.v1.RetReceiveRedpac;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.bizom.v1.PostGetGamesLists;
import com.meldaza.webapi.bizom.v1.PostGetNotices;
import com.meldaza.webapi.bizom.v1.RetGetGamesLists;
import com.meldaza.webapi.bizom.v1.RetGetNotices;
import com.meldaza.webapi.cloudpos.v1.CloudposWebAPIContext;
import com.meldaza.webapi.cloudpos.v1.PostAgree;
import com.meldaza.webapi.cloudpos.v1.PostQRCodeRequest;
import com.meldaza.webapi.cloudpos.v1.RetAgree;
import com.meldaza.webapi.cloudpos.v1.RetQRCodeRequest;
import com.meldaza.webapi.device.v1.DeviceWebAPIContext;
import com.meldaza.webapi.device.v1.PostBikeStatus;
import com.meldaza.webapi.device.v1.RetBikeStatus;
import com.meldaza.webapi.impl.AESSecureKey;
import com.meldaza.webapi.iotca.v1.IotcaWebAPIContext;
import com.meldaza.webapi.iotca.v1.PostCurrentAmount;
import com.meldaza.webapi.iotca.v1.PostGetLockPwd;
import com.meldaza.webapi.iotca.v1.PostIotHireRequest;
import com.meldaza.webapi.iotca.v1.PostIotTrip;
import com.meldaza.webapi.iotca.v1.PostRentBikeFault;
import com.meldaza.webapi.iotca.v1.RetCurrentAmount;
import com.meldaza.webapi.iotca.v1.RetGetLockPwd;
import com.meldaza.webapi.iotca.v1.RetIotHireRequest;
import com.meldaza.webapi.iotca.v1.RetIotTrip;
import com.meldaza.webapi.iotca.v1.RetRentBikeFault;
import com.meldaza.webapi.mopedca.v1.MopedcaWebAPIContext;
import com.meldaza.webapi.mopedca.v1.PostQueryMopedDevices;
import com.meldaza.webapi.msc.v1.MscWebAPIContext;
import com.meldaza.webapi.msc.v1.PostCheckMscOrder;
import com.meldaza.webapi.msc.v1.PostMscBizInfo;
import com.meldaza.webapi.msc.v1.PostMscPriceConfig;
import com.meldaza.webapi.msc.v1.PostQueryMscDevices;
import com.meldaza.webapi.msc.v1.PostQueryMscStation;
import com.meldaza.webapi.msc.v1.PostRequestCharge;
import com.meldaza.webapi.msc.v1.PostRequestRent;
import com.meldaza.webapi.msc.v1.RetCheckMscOrder;
import com.meldaza.webapi.msc.v1.RetMscBizInfo;
import com.meldaza.webapi.msc.v1.RetMscPriceConfig;
import com.meldaza.webapi.msc.v1.RetQueryMscDevices;
import com.meldaza.webapi.msc.v1.RetQueryMscStation;
import com.meldaza.webapi.msc.v1.RetRequestCharge;
import com.meldaza.webapi.msc.v1.RetRequestRent;
import com.meldaza.webapi.mt.v1.MtWebAPIContext;
import com.meldaza.webapi.mt.v1.postSysInfo;
import com.meldaza.webapi.mt.v1.retSysInfo;
import com.meldaza.webapi.thirdparty.v1.PostGetBike;
import com.meldaza.webapi.thirdparty.v1.PostGetScopesNew;
import com.meldaza.webapi.thirdparty.v1.PostGetStations;
import com.meldaza.webapi.thirdparty.v1.PostThirdPartyHireError;
import com.meldaza.webapi.thirdparty.v1.PostThirdPartyHireRequest;
import com.meldaza.webapi.thirdparty.v1.RetGetBike;
import com.meldaza.webapi.thirdparty.v1.RetGetScopesNew;
import com.meldaza.webapi.thirdparty.v1.RetGetStations;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyHireError;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyHireRequest;
import com.meldaza.webapi.thirdparty.v1.ThirdpartyWebAPIContext;
import com.meldaza.webapi.uum.v1.PostGetMemberInfo;
import com.meldaza.webapi.uum.v1.PostMemLoginLog;
import com.meldaza.webapi.uum.v1.RetGetMemberInfo;
import com.meldaza.webapi.uum.v1.RetMemLoginLog;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import io.reactivex.Observable;

import java.util.List;

public class MainModel implements MainContract.Model {

    /**
     * Fields are grouped as a context plus a service per backend. The context creates a typed
     * request object for an endpoint path and encodes it, and the service sends that encoded
     * payload. All of them are package-private and are assigned only in the constructor.
     */
    BikecaWebAPIContext mBikeCaWebAPIContext;
    CaService mCaService;
    DeviceService deviceService;
    MopedService mopedService;
    MopedcaWebAPIContext mopedcaWebAPIContext;
    BhtService bhtService;
    BikebhtWebAPIContext bikebhtWebAPIContext;
    DeviceWebAPIContext deviceWebAPIContext;


    /**
     * Member-account backend pair, used for member info lookup and for login logging.
     */
    UumWebAPIContext mUumWebAPIContext;
    UUmService mUUmService;

    /**
     * IoT backend pair. Its context receives the shared AES key in the constructor, so every
     * request body it encodes is built with that key installed.
     */
    IotcaWebAPIContext mIotcaWebAPIContext;
    IotService mIotService;

    /**
     * Cloud POS context paired with the bus service. This is the other context that gets the
     * shared AES key.
     */
    CloudposWebAPIContext mCloudposWebAPIContext;
    BusService mBusService;

    /**
     * Activity/notice backend pair, used for the game list and notice queries.
     */
    BizomWebAPIContext mBizomWebAPIContext;
    OmService mOmService;

    /**
     * Coupon backend pair, used for the activity check and red packet receipt.
     */
    BizcoupWebAPIContext mBizcoupWebAPIContext;
    CouponService mCouponService;

    /**
     * Third-party backend pair, used for stations, bike info, hire requests, hire errors and
     * scopes.
     */
    ThirdpartyWebAPIContext mThirdpartyWebAPIContext;
    ThirdPartyService mThirdPartyService;

    /**
     * MSC backend pair, used for device and station queries, price config, charge, rent, biz info
     * and order checks.
     */
    MscWebAPIContext mMscWebAPIContext;
    MscService mMscService;

    /**
     * Pair used only by getSysInfo.
     */
    MtWebAPIContext mMtWebAPIContext;
    MtService mMtService;


    /**
     * The DI container supplies twelve context/service pairs in one call. Each field is copied
     * from its argument. The only extra work is building the AES key and setting it on two
     * contexts, which happens before the constructor returns, so no request can be built on those
     * contexts without it.
     */
    public MainModel(BikecaWebAPIContext bikecaWebAPIContext, CaService caService, BikebhtWebAPIContext bikebhtWebAPIContext, BhtService bhtService, DeviceWebAPIContext deviceWebAPIContext, DeviceService deviceService, MopedcaWebAPIContext mopedcaWebAPIContext, MopedService mopedService, UumWebAPIContext uumWebAPIContext, UUmService UServie, IotcaWebAPIContext mIotcaWebAPIContext, IotService mIotService, CloudposWebAPIContext mCloudposWebAPIContext, BusService busService, BizomWebAPIContext mBizomWebAPIContext, OmService mOmService, BizcoupWebAPIContext mBizcoupWebAPIContext, CouponService mCouponService, ThirdpartyWebAPIContext thirdpartyWebAPIContext, ThirdPartyService mThirdPartyService, MscWebAPIContext mMscWebAPIContext, MscService mMscService, MtWebAPIContext mtWebAPIContext,MtService mtService) {
        mBikeCaWebAPIContext = bikecaWebAPIContext;
        this.mCaService = caService;

        this.deviceWebAPIContext = deviceWebAPIContext;
        this.deviceService = deviceService;

        this.bikebhtWebAPIContext = bikebhtWebAPIContext;
        this.bhtService = bhtService;
        this.mopedcaWebAPIContext = mopedcaWebAPIContext;
        this.mopedService = mopedService;

        this.mUumWebAPIContext = uumWebAPIContext;
        this.mUUmService = UServie;

        this.mIotcaWebAPIContext = mIotcaWebAPIContext;
        this.mIotService = mIotService;

        //云pos
        this.mCloudposWebAPIContext = mCloudposWebAPIContext;
        this.mBusService = busService;

        this.mBizomWebAPIContext = mBizomWebAPIContext;
        this.mOmService = mOmService;

        this.mBizcoupWebAPIContext = mBizcoupWebAPIContext;
        this.mCouponService = mCouponService;


        // The exchange key is read once here. A key exchanged later through ExchangeKeyManager is
        // not seen by this instance unless a new MainModel is constructed. One AESSecureKey object
        // is shared by both contexts below, and the other contexts get no key in this class.
        AESSecureKey aesSecureKey = new AESSecureKey(ExchangeKeyManager.getExChangeKey());
        mCloudposWebAPIContext.setSecureKey(aesSecureKey);
        mIotcaWebAPIContext.setSecureKey(aesSecureKey);

        this.mThirdpartyWebAPIContext = thirdpartyWebAPIContext;
        this.mThirdPartyService = mThirdPartyService;

        this.mMscWebAPIContext = mMscWebAPIContext;
        this.mMscService = mMscService;

        this.mMtWebAPIContext = mtWebAPIContext;
        this.mMtService = mtService;

    }

    @Override
    public Observable<List<StationInfo>> getNearPileStation(LatLng position, String cityCode, String serviceId, String coordType) {
        // The cast must match the type the context creates for this path. A mismatched path and
        // class would throw ClassCastException at this line.
        PostQueryDevices postQueryDevices = (PostQueryDevices) mBikeCaWebAPIContext.
                createRequestBody("/api/bikeca/business/querydevices");

        postQueryDevices.setAppId(NetConfig.getAppId());
        postQueryDevices.setServiceId(serviceId);
        // The coordinate string puts longitude first and then latitude, joined by a comma with
        // Java's default double formatting. For example, longitude 120.5 and latitude 30.25 give
        // "120.5,30.25".
        postQueryDevices.setCoordinate(position.longitude + "," + position.latitude);
        postQueryDevices.setCoordType(coordType);
        // The search radius is fixed at "1000" here. The cityCode argument does not appear in the
        // body.
        postQueryDevices.setRange("1000");

        postQueryDevices.setType("1");


        // Instead of the plain thread switch, this uses a transformer whose output type is
        // List<StationInfo>, so callers receive map-ready stations rather than the raw reply.
        return mCaService.getNearStation(postQueryDevices.encode())
                .compose(RxSchedulers.getPileStationInfo());
    }

    @Override
    public Observable<List<StationInfo>> getBhtQueryDevices(LatLng latLng, String range, String appId, String coordType, String accessToken) {
        // Same body-building pattern on the BHT context. Here the caller supplies the range,
        // coordinate type and token.
        PostBHTQueryDevices post = (PostBHTQueryDevices) bikebhtWebAPIContext.createRequestBody("/api/bikebht/business/bhtquerydevices");
        post.setAppId(NetConfig.getAppId());
        // The appId argument is sent as the service id. The app id field itself always comes from
        // NetConfig.
        post.setServiceId(appId);
        post.setAccessToken(accessToken);
        post.setCoordType(coordType);
        // Type code "3" is fixed for this query, compared with "1" in getNearPileStation and "6"
        // in getMopedDevices.
        post.setType("3");
        post.setRange(range);
        post.setCoordinate(latLng.longitude + "," + latLng.latitude);

        // The transformer receives the query position as well as the reply, so the conversion to
        // StationInfo can use the user's location.
        return bhtService.getBhtQueryDevices(post.encode())
                .compose(RxSchedulers.getBhtStationInfo(latLng));

    }

    @Override
    public Observable<List<StationInfo>> getMopedDevices() {
        //电动车点
        PostQueryMopedDevices mopedDevices = (PostQueryMopedDevices) mopedcaWebAPIContext.createRequestBody("/mopedca/business/querydevices");
        // Unlike the other station queries, this one takes no arguments. Keyword, coordinate and
        // range are all sent as empty strings, and the coordinate type is fixed at "2".
        mopedDevices.setServiceId(NetConfig.getServiceId());
        mopedDevices.setAppId(NetConfig.getAppId());
        mopedDevices.setKeyword("");
        mopedDevices.setType("6");
        mopedDevices.setCoordType("2");
        mopedDevices.setCoordinate("");
        mopedDevices.setRange("");


        // The moped-specific transformer converts the reply into the same List<StationInfo> shape
        // as the pile and BHT queries, so all three can feed one map layer.
        return mopedService.queryDevices(mopedDevices.encode())
                .compose(RxSchedulers.getMopedStationInfo());
    }

    @Override
    public Observable<RetBhtLockInfo> getBhtLockInfo(String qrCode, String deviceId, String accessToken, String cityCode, String version) {
        // This overload sends a caller-given device id. The four-argument overload below hits the
        // same path but always sends an empty device id. Note the different argument order: here
        // it is (qrCode, deviceId, accessToken, cityCode, version).
        PostBhtLockInfo postBhtLockInfo = (PostBhtLockInfo) bikebhtWebAPIContext.createRequestBody("/api/bikebht/device/getbhtlockinfo");

        postBhtLockInfo.setAccessToken(accessToken);
        postBhtLockInfo.setQrCode(qrCode);
        postBhtLockInfo.setDeviceId(deviceId);
        postBhtLockInfo.setCityCode(cityCode);
        postBhtLockInfo.setVersion(version);
        postBhtLockInfo.setServiceId(NetConfig.getServiceId());
        // The service id comes from NetConfig. No app id is set on this body.
        return bhtService.getBhtLockInfoApp(postBhtLockInfo.encode())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetBhtRequest> rentBhtRequest(BHTTrip bhtTrip, String accessToken, String version) {
        // Only the device id and business type come from the trip object. Terminal type "8",
        // request type "0" and park number "0" are fixed.
        PostBhtRequest postBhtRequest = (PostBhtRequest) bikebhtWebAPIContext.createRequestBody("/api/bikebht/business/bhtrequest");
        postBhtRequest.setAppId(NetConfig.getAppId());
        postBhtRequest.setServiceId(NetConfig.getServiceId());
        postBhtRequest.setAccessToken(accessToken);
        postBhtRequest.setTerminalType("8");
        postBhtRequest.setRequestType("0");
        postBhtRequest.setDeviceId(bhtTrip.getDeviceId());
        postBhtRequest.setParkNum("0");
        // The body carries a city code only when the trip's business type is exactly "31", and it
        // is taken from the trip. For any other type the city code is left unset. Because equals
        // is called on getBizType(), the trip's business type must be non-null or this line throws
        // NullPointerException. The branch also logs the city code at info level under the
        // "appdev" tag.
        if (bhtTrip.getBizType().equals("31")) {
            Log.i("appdev", "rentBhtRequest: " + bhtTrip.getCityCode());
            postBhtRequest.setCityCode(bhtTrip.getCityCode());
        }
        postBhtRequest.setVersion(version);
        // The business type is copied whether or not the "31" branch ran.
        postBhtRequest.setBizType(bhtTrip.getBizType());

        return bhtService.getBhtLockBike(postBhtRequest.encode())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetBHTTrip> postBhTTrip(BHTTrip bhtTrip, String accessToken, String version) {
        // Reports one trip data point for a BHT device. Most fields are copied straight from the
        // BHTTrip object, so the caller must fill the device id, operation id, device type, city
        // code, data type, lock status, coordinate, battery level and stake id before calling.
        PostBHTTrip trip = (PostBHTTrip) bikebhtWebAPIContext.createRequestBody("/api/bikebht/device/bhttrip");
        trip.setAppId(NetConfig.getAppId());
        trip.setServiceId(NetConfig.getServiceId());
        trip.setAccessToken(accessToken);
        trip.setDeviceId(bhtTrip.getDeviceId());
        trip.setOperId(bhtTrip.getOperId());
        trip.setDeviceType(bhtTrip.getDeviceType());
        trip.setCityCode(bhtTrip.getCityCode());
        trip.setDataType(bhtTrip.getDataType());
        trip.setVersion(version);
        //客户端类型
        trip.setTerminalType("8");

        trip.setLockStatus(bhtTrip.getLockStatus());
        trip.setCoordinate(bhtTrip.getCoordinate());
        // The coordinate type is fixed at "2" regardless of how the trip coordinate was produced.
        // The same "2" is used by most other coordinate-bearing requests in this class.
        trip.setCoordType("2");
        trip.setBatteryLevel(bhtTrip.getBatteryLevel());
        trip.setDeviceStakeId(bhtTrip.getDeviceStakeId());
        // The service method name differs in case from the other BHT calls, but it is the one
        // bound to this trip payload.
        return bhtService.Bhttrip(trip.encode())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetReletPriceList> getRetReletPriceList(String serviceId, String bikeType, String userId) {
        // Lists re-rent prices for a bike type and user. Service id is the caller's argument, and
        // only the app id comes from NetConfig.
        PostReletPriceList postReletPriceList = (PostReletPriceList) mBikeCaWebAPIContext.createRequestBody("/api/bikeca/business/reletPriceList");
        postReletPriceList.setAppId(NetConfig.getAppId());
        postReletPriceList.setServiceId(serviceId);
        postReletPriceList.setBikeType(bikeType);
        postReletPriceList.setUserId(userId);

        // The encoded body and the io_main transformer follow the same send pattern as the other
        // bikeca calls.
        return mCaService.getRetReletPriceList(postReletPriceList.encode()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetInsertReletRecord> getRetInsertReletRecord(String tripId, String reletPrice, String reletHour, String bikeType, String accessToken) {
        // Records a re-rent for a trip. Price and hour are passed through as strings, so any
        // formatting or validation of those values is up to the caller or the server.
        PostInsertReletRecord postInsertReletRecord = (PostInsertReletRecord) mBikeCaWebAPIContext.createRequestBody("/api/bikeca/business/insertReletRecord");
        postInsertReletRecord.setAccessToken(accessToken);
        postInsertReletRecord.setTripId(tripId);
        postInsertReletRecord.setReletHour(reletHour);
        postInsertReletRecord.setReletPrice(reletPrice);
        postInsertReletRecord.setBikeType(bikeType);

        // Sent without app id or service id, so only the token, trip id, hour, price and bike type
        // identify the request.
        return mCaService.getRetInsertReletRecord(postInsertReletRecord.encode()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetTripOverView> getTripData(String accessToken) {

        // Fetches the trip overview for the token's user. App id and service id come from
        // NetConfig.
        PostTripOverView postTripOverView = (PostTripOverView) mBikeCaWebAPIContext.createRequestBody("/api/bikeca/business/tripOverView");
        postTripOverView.setAccessToken(accessToken);
        postTripOverView.setAppId(NetConfig.getAppId());
        postTripOverView.setServiceId(NetConfig.getServiceId());

        return mCaService.getTripData(postTripOverView.encode()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetQueryCardDaysRemaining> getCardDays(String accessToken) {
        // The request class name ends in "Remainingd" while the reply class is
        // RetQueryCardDaysRemaining. Both names must be kept as written because they are the
        // generated types.
        PostQueryCardDaysRemainingd postQueryCardDaysRemainingd = (PostQueryCardDaysRemainingd) mBikeCaWebAPIContext.createRequestBody("/api/bikeca/card/queryCardDaysRemaining");
        postQueryCardDaysRemainingd.setAccessToken(accessToken);

        return mCaService.getCardDays(postQueryCardDaysRemainingd.encode()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetGetMemberInfo> getUserInfo(String accessToken) {
        // Member info needs only the access token. The uum context builds the body, and
        // mUUmService sends it.
        PostGetMemberInfo postGetMemberInfo = (PostGetMemberInfo) mUumWebAPIContext.createRequestBody("/api/uum/member/getMemberInfo");
        postGetMemberInfo.setAccessToken(accessToken);

        return mUUmService.getUserInfo(postGetMemberInfo.encode()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<PileAllDataBean> getPileData(String serviceId, String qRcode, String qrCodeType) {
        // The QR code string goes into the device-id field, and qrCodeType goes into the type
        // field.
        PostGetDeviceStatus postGetDeviceStatus = (PostGetDeviceStatus) mBikeCaWebAPIContext.createRequestBody("/api/bikeca/business/getdevicestatus");
        postGetDeviceStatus.setAppId(NetConfig.getAppId());
        postGetDeviceStatus.setServiceId(serviceId);
        postGetDeviceStatus.setDeviceId(qRcode);
        postGetDeviceStatus.setType(qrCodeType);

        // choicePileRetCompose converts the device-status reply into a PileAllDataBean. Callers
        // therefore get pile data, not the raw RetGetDeviceStatus-style reply.
        return mCaService.getDeviceStatus(postGetDeviceStatus.encode()).compose(RxSchedulers.choicePileRetCompose());
    }

    @Override
    public Observable<RetRequest> choiceRentBike(String cityCode, String deviceId, String parkNum, String bizType
            , String requestType, String accessToken) {
        // Builds exactly the same body as rentPileBike, to the same path. The two methods differ
        // only in the service method that sends it.
        PostRequest post = (PostRequest) mBikeCaWebAPIContext.createRequestBody("/api/bikeca/business/request");
        post.setAccessToken(accessToken);
        post.setAppId(NetConfig.getAppId());
        post.setServiceId(NetConfig.getServiceId());
        post.setTerminalType("8");
        post.setCityCode(cityCode);
        post.setDeviceId(deviceId);
        post.setParkNum(parkNum);
        post.setBizType(bizType);
        post.setRequestType(requestType);

        // choicePileRentBike is the send call that distinguishes this method from rentPileBike
        // further down.
        return mCaService.choicePileRentBike(post.encode()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetCheckBuyOrderStatus> checkBuyStatus(String accessToken, String orderId, String walletFromId, String cardConfigId) {
        // Checks a purchase order's status. The type field depends on which optional id is
        // present.
        PostCheckBuyOrderStatus postCheckBuyOrderStatus = (PostCheckBuyOrderStatus) mBikeCaWebAPIContext.createRequestBody("/api/bikeca/business/checkBuyOrderStatus");
        postCheckBuyOrderStatus.setAccessToken(accessToken);
        postCheckBuyOrderStatus.setOrderId(orderId);
        postCheckBuyOrderStatus.setAppId(NetConfig.getAppId());
        postCheckBuyOrderStatus.setServiceId(NetConfig.getServiceId());
        // With a non-empty wallet id, the wallet config id is set and the type becomes "10".
        if (!AppUtil.isEmpty(walletFromId)) {
            postCheckBuyOrderStatus.setWalletConfigId(walletFromId);
            postCheckBuyOrderStatus.setType("10");
        }
        // With a non-empty card id, the card id is set and the type becomes "8". This check runs
        // after the wallet check, so when both ids are given both are sent and the type ends as
        // "8". For example, walletFromId "w1" with cardConfigId "c1" sends both ids with type "8".
        // When both are empty, no type is set at all.
        if (!AppUtil.isEmpty(cardConfigId)) {
            postCheckBuyOrderStatus.setCardId(cardConfigId);
            postCheckBuyOrderStatus.setType("8");
        }
        return mCaService.checkBuyStatus(postCheckBuyOrderStatus.encode()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetCheckOrderStatus> checkOrderStatus(String orderId, String couponId, String paymoney, String couponType, String accessToken) {
        // Checks a payment order's status, sending along the coupon type, the used coupon id and
        // the final amount so the server can match them against the order.
        PostCheckOrderStatus postCheckOrderStatus = (PostCheckOrderStatus) mBikeCaWebAPIContext.createRequestBody("/api/bikeca/business/checkOrderStatus");
        postCheckOrderStatus.setAccessToken(accessToken);
        postCheckOrderStatus.setOrderId(orderId);
        postCheckOrderStatus.setAppId(NetConfig.getAppId());
        postCheckOrderStatus.setServiceId(NetConfig.getServiceId());
        //使用的优惠券的类型
        postCheckOrderStatus.setCoupType(couponType);
        //优惠券的id
        postCheckOrderStatus.setCoupUsedId(couponId);
        //最终支付费用
        postCheckOrderStatus.setFinalPayMoney(paymoney);
        // The send call is checkPayStatus, although the method and request are named for order
        // status.
        return mCaService.checkPayStatus(postCheckOrderStatus.encode()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetCheckCloudPosOrderStatus> checkPosOderStatus(String accessToken, String orderId, String appId, String serviceId) {
        // Cloud POS order check, built on the bikeca context rather than the cloud POS one, so it
        // does not use the AES key installed on the cloud POS context.
        PostCheckCloudPosOrderStatus postCheckCloudPosOrderStatus = (PostCheckCloudPosOrderStatus) mBikeCaWebAPIContext.createRequestBody("/api/bikeca/business/checkCloudPosOrderStatus");
        postCheckCloudPosOrderStatus.setAccessToken(accessToken);
        postCheckCloudPosOrderStatus.setOrderId(orderId);
        // App id and service id here come from the arguments, not from NetConfig. The type is
        // fixed at "9".
        postCheckCloudPosOrderStatus.setAppId(appId);
        postCheckCloudPosOrderStatus.setType("9");
        postCheckCloudPosOrderStatus.setServiceId(serviceId);

        return mCaService.checkCloudPosOrderStatus(postCheckCloudPosOrderStatus.encode()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetPerTripRecordsNew> getTripRecords(String beginIndex, String retcount, String accessToken) {
        // Paged trip records. beginIndex and retcount are passed through unchanged as strings.
        PostPerTripRecordsNew postPerTripRecordsNew = (PostPerTripRecordsNew) mBikeCaWebAPIContext.createRequestBody("/api/bikeca/business/pertripsNew");
        postPerTripRecordsNew.setAccessToken(accessToken);
        postPerTripRecordsNew.setAppId(NetConfig.getAppId());
        postPerTripRecordsNew.setServiceId(NetConfig.getServiceId());
        // The setter names use lowercase "index" and "count", matching the generated request
        // class.
        postPerTripRecordsNew.setBeginindex(beginIndex);
        postPerTripRecordsNew.setRetcount(retcount);

        return mCaService.getTripRecords(postPerTripRecordsNew.encode()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetIotHireRequest> rentN2Bike(String parkNum, String deviceId, String accessToken, String cityCode
            , String bizType, String deviceStakeId, String coordinate, String version, String deviceType) {
        // Hire request on the IoT context. This body is encoded with the AES key set in the
        // constructor.
        PostIotHireRequest n2Bike = (PostIotHireRequest) mIotcaWebAPIContext.createRequestBody("/api/iotca/business/hirerequest");
        n2Bike.setAccessToken(accessToken);
        n2Bike.setServiceId(NetConfig.getServiceId());
        n2Bike.setAppId(NetConfig.getAppId());
        n2Bike.setTerminalType("8");
        n2Bike.setRequestType("0");
        n2Bike.setDeviceId(deviceId);
        n2Bike.setParkNum(parkNum);
        n2Bike.setCityCode(cityCode);
        n2Bike.setBizType(bizType);
        n2Bike.setDeviceStakeId(deviceStakeId);
        n2Bike.setCoordType("2");
        n2Bike.setCoordinate(coordinate);
        n2Bike.setVersion(version);
        // Every field except the fixed terminal type "8", request type "0" and coordinate type "2"
        // comes from the arguments, including device type and stake id.
        n2Bike.setDeviceType(deviceType);

        return mIotService.getN2Bike(n2Bike.encode()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetGetCommonConfigList> getCommonConfigList() {
        // The variable is named after the price list, but the object is the common-config request
        // for its own path.
        PostGetCommonConfigList postGetPriceList = (PostGetCommonConfigList) mBikeCaWebAPIContext.createRequestBody("/api/bikeca/config/getCommonConfigList");
        postGetPriceList.setAppId(NetConfig.getAppId());
        postGetPriceList.setServiceId(NetConfig.getServiceId());
        postGetPriceList.setServiceId(NetConfig.getServiceId());
        // This is the one method that applies no RxSchedulers transformer, so the threads for
        // subscription and delivery are left to the caller.
        return mCaService.getCommonConfigList(postGetPriceList.encode());
    }

    @Override
    public Observable<RetQRCodeRequest> qrCodeRequest(String qrCodeType, String accessToken) {
        // QR code request on the cloud POS context, which uses the shared AES key. The QR code
        // type is passed through from the caller.
        PostQRCodeRequest qRCodeRequest = (PostQRCodeRequest) mCloudposWebAPIContext.createRequestBody("/api/cloudpos/business/qrcoderequest");
        qRCodeRequest.setAccessToken(accessToken);
        qRCodeRequest.setServiceId(NetConfig.getServiceId());
        qRCodeRequest.setAppId(NetConfig.getAppId());
        qRCodeRequest.setQRCodeType(qrCodeType);

        return mBusService.qrcodeRequest(qRCodeRequest.encode()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetAgree> agreeBusProtocol(String agree, String accessToken) {

        // Sends the caller's agree value as given. Only the token and that value are in the body.
        PostAgree postAgree = (PostAgree) mCloudposWebAPIContext.createRequestBody("/api/cloudpos/business/agree");
        postAgree.setAccessToken(accessToken);
        postAgree.setAgree(agree);

        return mBusService.agree(postAgree.encode()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetByBus> bugBus(String accessToken, String serviceId, String busNum) {
        // Built on the bikeca context but sent through mCaService.byBus. Service id and bus number
        // come from the caller.
        PostByBus postByBus = (PostByBus) mBikeCaWebAPIContext.createRequestBody("/api/bikeca/business/byBus");
        postByBus.setAccessToken(accessToken);
        postByBus.setServiceId(serviceId);
        postByBus.setBusNum(busNum);
        return mCaService.byBus(postByBus.encode()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetGetGamesLists> getGameLists(String appId, String serviceId, String type) {
        // The service id argument goes into the field named serId.
        PostGetGamesLists lists = (PostGetGamesLists) mBizomWebAPIContext.createRequestBody("/api/bizom/games/getGamesLists");
        lists.setAppId(appId);
        lists.setSerId(serviceId);
        lists.setType(type);
        // Start and limit are fixed at "0" and "1" no matter what the caller wants, so this method
        // cannot page through the list.
        lists.setStart("0");
        lists.setLimit("1");
        return mOmService.getGamesLists(lists.encode())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetGetNotices> getNotices(String start, String limit) {
        // Notice query with caller-chosen start and limit. App id and serId come from NetConfig.
        PostGetNotices getNotices = (PostGetNotices) mBizomWebAPIContext.createRequestBody("/api/bizom/activity/getNotices");
        getNotices.setAppId(NetConfig.getAppId());
        getNotices.setSerId(NetConfig.getServiceId());
        getNotices.setStart(start);
        getNotices.setLimit(limit);

        return mOmService.getNotices(getNotices.encode())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetBhtLockInfo> getBhtLockInfo(String qrCode, String cityCode, String accessToken, String version) {
        // Four-argument overload with the argument order (qrCode, cityCode, accessToken, version).
        // It hits the same path and service as the five-argument version.
        PostBhtLockInfo postBhtLockInfo = (PostBhtLockInfo) bikebhtWebAPIContext.createRequestBody("/api/bikebht/device/getbhtlockinfo");
        postBhtLockInfo.setAccessToken(accessToken);
        postBhtLockInfo.setQrCode(qrCode);
        // The device id is always sent as an empty string, so the lock is identified by the QR
        // code alone.
        postBhtLockInfo.setDeviceId("");
        postBhtLockInfo.setVersion(version);
        postBhtLockInfo.setCityCode(cityCode);
        postBhtLockInfo.setServiceId(NetConfig.getServiceId());
        return bhtService.getBhtLockInfoApp(postBhtLockInfo.encode())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetHzActivity> getHzCoupon(String accessToken) {
        // Only the access token is sent. The reply type is RetHzActivity.
        PostHzActivity getHzAct = (PostHzActivity) mBizcoupWebAPIContext.createRequestBody("/api/coupon/business/hzActivity");
        getHzAct.setAccessToken(accessToken);
        return mCouponService.checkHzStatus(getHzAct.encode()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetGetStations> getStations(String coordinate) {
        // Station lookup around a caller-formatted coordinate string. The coordinate type is fixed
        // at "2".
        PostGetStations postGetStations = (PostGetStations) mThirdpartyWebAPIContext.createRequestBody("/api/thirdparty/business/getStations");
        postGetStations.setAppId(NetConfig.getAppId());
        postGetStations.setCoordinate(coordinate);
        postGetStations.setCoordType("2");
        postGetStations.setServiceId(NetConfig.getServiceId());
        return mThirdPartyService.getStations(postGetStations.encode()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetGetBike> getBikeinfo(String code) {

        // Logs a marker with the current time in milliseconds before building the request.
        LogUtil.print("调用了bizinfo接口" + System.currentTimeMillis());
        // Only the scanned code is sent. No token, app id or service id is included.
        PostGetBike postGetBike = (PostGetBike) mThirdpartyWebAPIContext.createRequestBody("/api/thirdparty/business/getBikeInfo");
        postGetBike.setCode(code);
        return mThirdPartyService.getBikeInfo(postGetBike.encode()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetThirdPartyHireError> postThirdPartyHireError(String accessToken, String transid, String deviceId, String coordinate, String electricity, String restoreStationName, String failBody, String failType, String failTypeId) {
        // The variable name mentions ending a trip, but the body is a hire-error report.
        PostThirdPartyHireError thirdPartyEndTrip = (PostThirdPartyHireError) mThirdpartyWebAPIContext.createRequestBody("/api/thirdparty/business/hireerror");
        thirdPartyEndTrip.setAccessToken(accessToken);
        // The transid argument is stored as the operation id.
        thirdPartyEndTrip.setOperId(transid);
        thirdPartyEndTrip.setDeviceId(deviceId);
        thirdPartyEndTrip.setCoordinate(coordinate);
        thirdPartyEndTrip.setCoordType("2");
        thirdPartyEndTrip.setElectricity(electricity);
        thirdPartyEndTrip.setRestoreStationName(restoreStationName);
        thirdPartyEndTrip.setFailBody(failBody);
        thirdPartyEndTrip.setFailType(failType);
        // failTypeId is sent in the kind id field, while failType goes separately into the fail
        // type field.
        thirdPartyEndTrip.setKindId(failTypeId);
        return mThirdPartyService.postThirdPartyHireError(thirdPartyEndTrip.encode()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetGetScopesNew> getElectricScope(String cityCode) {
        // Only the city code is sent.
        PostGetScopesNew pgsn = (PostGetScopesNew) mThirdpartyWebAPIContext.createRequestBody("/api/thirdparty/business/businessScopesNew");
        pgsn.setCityCode(cityCode);
        return mThirdPartyService.getElectricScope(pgsn.encode()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetGetPriceList> getPriceList() {
        // Price list query with app id and service id taken from NetConfig.
        PostGetPriceList postGetPriceList = (PostGetPriceList) mBikeCaWebAPIContext.createRequestBody("/api/bikeca/business/getPriceList");
        postGetPriceList.setAppId(NetConfig.getAppId());
        postGetPriceList.setServiceId(NetConfig.getServiceId());
        return mCaService.getPriceList(postGetPriceList.encode()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetQueryMscDevices> queryMscDevices(String coordinate, String version) {
        // Device and station queries on MSC build bodies that are the same apart from the class
        // and path: coordinate type "2", range "1000", terminal type "8".
        PostQueryMscDevices postQueryMscDevices = (PostQueryMscDevices) mMscWebAPIContext.createRequestBody("/api/msc/business/queryMscDevices");
        postQueryMscDevices.setServiceId(NetConfig.getServiceId());
        postQueryMscDevices.setCoordinate(coordinate);
        postQueryMscDevices.setCoordType("2");
        // Range is fixed at "1000", the same value getNearPileStation uses.
        postQueryMscDevices.setRange("1000");
        postQueryMscDevices.setVersion(version);
        postQueryMscDevices.setTerminalType("8");
        return mMscService.queryMscDevices(postQueryMscDevices.encode()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetQueryMscStation> queryMscStation(String coordinate, String version) {
        // Same fields as queryMscDevices, but sent to the station path.
        PostQueryMscStation postQueryMscStation = (PostQueryMscStation) mMscWebAPIContext.createRequestBody("/api/msc/business/queryMscStation");
        postQueryMscStation.setServiceId(NetConfig.getServiceId());
        postQueryMscStation.setCoordinate(coordinate);
        postQueryMscStation.setCoordType("2");
        postQueryMscStation.setRange("1000");
        postQueryMscStation.setVersion(version);
        postQueryMscStation.setTerminalType("8");
        return mMscService.queryMscStation(postQueryMscStation.encode()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetSuppl> suppl(String accessToken) {
        // Token plus NetConfig app id and service id, with terminal type "8".
        PostSuppl postSuppl = (PostSuppl) mBikeCaWebAPIContext.createRequestBody("/api/bikeca/business/suppl");
        postSuppl.setAppId(NetConfig.getAppId());
        postSuppl.setServiceId(NetConfig.getServiceId());
        postSuppl.setTerminalType("8");
        postSuppl.setAccessToken(accessToken);
        return mCaService.suppl(postSuppl.encode()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<retSysInfo> getSysInfo() {
        // The request and reply class names start with lowercase letters, and the app id setter is
        // setAppid. These names must match the generated API exactly.
        postSysInfo postSysInfo = (postSysInfo) mMtWebAPIContext.createRequestBody("/bikemt/manager/sysinfo");
        postSysInfo.setAppid(NetConfig.getAppId());

        return mMtService.getSysinfo(postSysInfo.encode()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetMscPriceConfig> getMscPriceConfig(String version, String deviceId, String isNew) {
        // No access token and no app id are sent. isNew is passed through as a string.
        PostMscPriceConfig post = (PostMscPriceConfig) mMscWebAPIContext.createRequestBody("/api/msc/business/getMscPriceConfig");
        post.setServiceId(NetConfig.getServiceId());
        post.setVersion(version);
        post.setTerminalType("8");
        post.setDeviceId(deviceId);
        post.setIsNew(isNew);
        return mMscService.getMscPriceConfig(post.encode()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetRequestCharge> requestCharge(String accessToken, String version, String deviceId, String priceConfigId) {
        // Starts a charge for a device at the chosen price config. The priceConfigId would
        // normally come from a prior getMscPriceConfig reply.
        PostRequestCharge postRequestCharge = (PostRequestCharge) mMscWebAPIContext.createRequestBody("/api/msc/business/requestCharge");
        postRequestCharge.setAccessToken(accessToken);
        postRequestCharge.setAppId(NetConfig.getAppId());
        postRequestCharge.setServiceId(NetConfig.getServiceId());
        postRequestCharge.setVersion(version);
        postRequestCharge.setDeviceId(deviceId);
        postRequestCharge.setPriceConfigId(priceConfigId);
        postRequestCharge.setTerminalType("8");

        return mMscService.requestCharge(postRequestCharge.encode()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetRequestRent> requestRent(String accessToken, String version, String deviceId, String priceConfigId, String portId) {
        // Same fields as requestCharge plus a port id, sent to the rent path instead.
        PostRequestRent postRequestRent = (PostRequestRent) mMscWebAPIContext.createRequestBody("/api/msc/business/requestRent");
        postRequestRent.setAccessToken(accessToken);
        postRequestRent.setAppId(NetConfig.getAppId());
        postRequestRent.setServiceId(NetConfig.getServiceId());
        postRequestRent.setVersion(version);
        postRequestRent.setDeviceId(deviceId);
        postRequestRent.setPriceConfigId(priceConfigId);
        postRequestRent.setTerminalType("8");
        // portId is the only field this request has that requestCharge does not.
        postRequestRent.setPortId(portId);

        return mMscService.requestRent(postRequestRent.encode()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetOpenBizAgree> openBizAgree(String accessToken, String bizType, String version) {
        // Opens a business agreement for the given business type. No app id or service id is set.
        PostOpenBizAgree postOpenBizAgree = (PostOpenBizAgree) mBikeCaWebAPIContext.createRequestBody("/api/bikeca/business/openBizAgree");
        postOpenBizAgree.setAccessToken(accessToken);
        postOpenBizAgree.setBizType(bizType);
        postOpenBizAgree.setVersion(version);
        postOpenBizAgree.setTerminalType("8");

        return mCaService.openBizAgree(postOpenBizAgree.encode()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetGetBizAgree> getBizAgree(String accessToken) {
        // Only the access token is sent.
        PostGetBizAgree postGetBizAgree = (PostGetBizAgree) mBikeCaWebAPIContext.createRequestBody("/api/bikeca/business/getBizAgree");
        postGetBizAgree.setAccessToken(accessToken);

        return mCaService.getBizAgree(postGetBizAgree.encode()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetBikeStatus> getDeviceStatus(String deviceId) {
        // This is the only method that uses the device context pair. It sends just the device id.
        PostBikeStatus postBikeStatus = (PostBikeStatus) deviceWebAPIContext.createRequestBody("/api/device/bike/getDeviceStatus");
        postBikeStatus.setDeviceId(deviceId);
        return deviceService.getDeviceStatus(postBikeStatus.encode())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetMscBizInfo> getMscBizInfo(String accessToken, String version) {
        // Token, version and terminal type "8", plus app id and service id from NetConfig.
        PostMscBizInfo postMscBizInfo = (PostMscBizInfo) mMscWebAPIContext.createRequestBody("/api/msc/business/getMscBizInfo");
        postMscBizInfo.setAccessToken(accessToken);
        postMscBizInfo.setAppId(NetConfig.getAppId());
        postMscBizInfo.setServiceId(NetConfig.getServiceId());
        postMscBizInfo.setVersion(version);
        postMscBizInfo.setTerminalType("8");

        return mMscService.getMscBizInfo(postMscBizInfo.encode()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetCheckMscOrder> checkMscOrder(String accessToken, String version, String orderId, String isNew) {
        // Checks an MSC order. The type is fixed at "11", differing from the "8", "9" and "10"
        // used by the bikeca order checks.
        PostCheckMscOrder getCheckMscOrder = (PostCheckMscOrder) mMscWebAPIContext.createRequestBody("/api/msc/business/checkMscOrder");
        getCheckMscOrder.setAccessToken(accessToken);
        getCheckMscOrder.setOrderId(orderId);
        getCheckMscOrder.setVersion(version);
        getCheckMscOrder.setTerminalType("8");
        getCheckMscOrder.setIsNew(isNew);
        getCheckMscOrder.setAppId(NetConfig.getAppId());
        getCheckMscOrder.setServiceId(NetConfig.getServiceId());
        // The type is set last, but the order of setters does not matter because encode() runs
        // only afterwards.
        getCheckMscOrder.setType("11");

        return mMscService.checkMscOrder(getCheckMscOrder.encode()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetGetLockPwd> getLockPwd(String deviceId) {
        // City code comes from NetConfig, not from a caller, and the device type code is fixed at
        // "5". Sent on the IoT context with its AES key.
        PostGetLockPwd postGetLockPwd = (PostGetLockPwd) mIotcaWebAPIContext.createRequestBody("/api/iotca/business/getLockPwd");
        postGetLockPwd.setCityCode(NetConfig.getCityCode());
        postGetLockPwd.setDeviceId(deviceId);
        postGetLockPwd.setDevType("5");

        return mIotService.getLockPwd(postGetLockPwd.encode()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetMemLoginLog> memLoginLog(String accessToken, String phoneFirm, String phoneModel, String phoneVersion, String appVersion, String ipAdd) {
        // Records a login with the phone maker, model, OS version, app version and IP address.
        PostMemLoginLog memLoginLog = (PostMemLoginLog) mUumWebAPIContext.createRequestBody("/api/uum/security/memLoginLog");
        memLoginLog.setAccessToken(accessToken);
        // Terminal type here is "1", while the other requests in this class send "8". The setter
        // also uses a lowercase "t".
        memLoginLog.setTerminaltype("1");
        memLoginLog.setPhonemodel(phoneModel);
        memLoginLog.setServiceId(NetConfig.getServiceId());
        memLoginLog.setPhoneVersion(phoneVersion);
        memLoginLog.setAppVersion(appVersion);
        memLoginLog.setIpAdd(ipAdd);
        memLoginLog.setPhoneFirm(phoneFirm);
        return mUUmService.memLoginLog(memLoginLog.encode()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetIotTrip> iottrip(String dataTypeNum, String deviceId, String lockStatus, String coordinate, String batteryLevel) {
        // Reports IoT trip data. City code comes from NetConfig, and the device type and
        // coordinate type are fixed at "5" and "2".
        PostIotTrip iotTrip = (PostIotTrip) mIotcaWebAPIContext.createRequestBody("/api/iotca/business/iottrip");

        iotTrip.setDataType(dataTypeNum);
        iotTrip.setDeviceId(deviceId);
        iotTrip.setCityCode(NetConfig.getCityCode());
        iotTrip.setDeviceType("5");
        iotTrip.setLockStatus(lockStatus);
        iotTrip.setCoordinate(coordinate);
        iotTrip.setCoordType("2");
        // The data time is the current epoch milliseconds turned into a decimal string by
        // concatenation. For example, 1234567890123L becomes "1234567890123".
        iotTrip.setDataTime(System.currentTimeMillis() + "");
        iotTrip.setBatteryLevel(batteryLevel);

        return mIotService.iottrip(iotTrip.encode()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetThirdPartyHireRequest> getRetGetOrder(String accessToken, String deviceId, String qr, String hireStationName, String coordinate, String electricity) {

        // Third-party hire request. Business type "6", hire type "yj", terminal type "8" and
        // coordinate type "2" are fixed, and the city code comes from NetConfig.
        PostThirdPartyHireRequest postGetOrder = (PostThirdPartyHireRequest) mThirdpartyWebAPIContext.createRequestBody("/api/thirdparty/business/hirerequest");
        postGetOrder.setAccessToken(accessToken);
        postGetOrder.setAppId(NetConfig.getAppId());
        postGetOrder.setServiceId(NetConfig.getServiceId());
        postGetOrder.setBizType("6");
        postGetOrder.setCityCode(NetConfig.getCityCode());
        postGetOrder.setCoordinate(coordinate);
        postGetOrder.setCoordType("2");
        postGetOrder.setDeviceId(deviceId);
        postGetOrder.setHireStationName(hireStationName);
        // The hire type is the literal "yj", not a numeric code like the other fields.
        postGetOrder.setHireType("yj");
        postGetOrder.setElectricity(electricity);
        postGetOrder.setQR(qr);
        postGetOrder.setTerminalType("8");

        return mThirdPartyService.getRetGetOrder(postGetOrder.encode()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetRequest> rentPileBike(String cityCode, String deviceId, String parkNum, String bizType
            , String requestType, String accessToken) {
        // Body identical to choiceRentBike, sent to the same path. Only the service method used to
        // send it differs.
        PostRequest post = (PostRequest) mBikeCaWebAPIContext.createRequestBody("/api/bikeca/business/request");
        post.setAccessToken(accessToken);
        post.setAppId(NetConfig.getAppId());
        post.setServiceId(NetConfig.getServiceId());
        post.setTerminalType("8");
        post.setCityCode(cityCode);
        post.setDeviceId(deviceId);
        post.setParkNum(parkNum);
        post.setBizType(bizType);
        post.setRequestType(requestType);

        // rentPileBike on mCaService is what separates this call from choiceRentBike.
        return mCaService.rentPileBike(post.encode()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetCurrentAmount> currentAmount(String deviceId) {
        // Only the device id is sent, on the IoT context.
        PostCurrentAmount postCurrentAmount = (PostCurrentAmount) mIotcaWebAPIContext.createRequestBody("/api/iotca/business/currentAmount");
        postCurrentAmount.setDeviceId(deviceId);
        return mIotService.currentAmount(postCurrentAmount.encode()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetReceiveRedpac> receiveRedpac(String accessToken, String obtainChannel, String couponId) {
        // Receives a red packet for the token's user through the coupon context.
        PostReceiveRedpac postReceiveRedpac = (PostReceiveRedpac) mBizcoupWebAPIContext.createRequestBody("/api/coupon/redpac/receiveRedpac");
        postReceiveRedpac.setAccessToken(accessToken);
        postReceiveRedpac.setServiceId(NetConfig.getServiceId());
        postReceiveRedpac.setObtainChannel(obtainChannel);
        // The couponId argument is stored in the redpacPerc field.
        postReceiveRedpac.setRedpacPerc(couponId);

        return mCouponService.receiveRedpac(postReceiveRedpac.encode()).compose(RxSchedulers.io_main());
    }


    @Override
    public Observable<RetRentBikeFault> rentBikeFault(String accessToken, String deviceId) {

        // Fault report on the IoT context with the token and the bike id.
        PostRentBikeFault postRentBikeFault = (PostRentBikeFault) mIotcaWebAPIContext.createRequestBody("/api/iotca/business/rentBikeFault");
        postRentBikeFault.setAccessToken(accessToken);
        // The deviceId argument is sent in the bike id field.
        postRentBikeFault.setBikeId(deviceId);

        return mIotService.rentBikeFault(postRentBikeFault.encode()).compose(RxSchedulers.io_main());
    }
}
