/*
 * Declares the main screen contract: a Model of RxJava Observable calls for renting bikes, bus
 * ride QR codes, pile stations and charging, relets, trips, notices, coupons, and user and system
 * info, and a View of callbacks. The callbacks take either what those calls emit or plain values
 * such as strings, byte arrays, flags or point lists. Most Model calls take a user id, many add a
 * timeStamp, and some also take a sign string. Several View callbacks take no argument and only
 * signal a state or a failure.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.amap.api.maps.model.LatLng;
import com.cydetia.view.ncgjsd.bean.PileAllDataBean;
import com.cydetia.view.ncgjsd.common.config.BHTTrip;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.ixnorio.map.bean.StationInfo;
import com.meldaza.webapi.bikebht.v1.RetBHTTrip;
import com.meldaza.webapi.bikebht.v1.RetBhtLockInfo;
import com.meldaza.webapi.bikebht.v1.RetBhtRequest;
import com.meldaza.webapi.bikeca.v1.RetBizinfo;
import com.meldaza.webapi.bikeca.v1.RetByBus;
import com.meldaza.webapi.bikeca.v1.RetCheckBuyOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetCheckCloudPosOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetCheckOrderStatus;
import com.meldaza.webapi.bikeca.v1.RetGetBizAgree;
import com.meldaza.webapi.bikeca.v1.RetGetCommonConfigList;
import com.meldaza.webapi.bikeca.v1.RetGetPriceList;
import com.meldaza.webapi.bikeca.v1.RetInsertReletRecord;
import com.meldaza.webapi.bikeca.v1.RetOpenBizAgree;
import com.meldaza.webapi.bikeca.v1.RetPerTripRecords;
import com.meldaza.webapi.bikeca.v1.RetPerTripRecordsNew;
import com.meldaza.webapi.bikeca.v1.RetQueryCardDaysRemaining;
import com.meldaza.webapi.bikeca.v1.RetReletPriceList;
import com.meldaza.webapi.bikeca.v1.RetRequest;
import com.meldaza.webapi.bikeca.v1.RetSuppl;
import com.meldaza.webapi.bikeca.v1.RetTripOverView;
import com.meldaza.webapi.bizcoup.v1.RetHzActivity;
import com.meldaza.webapi.bizcoup.v1.RetReceiveRedpac;
import com.meldaza.webapi.bizom.v1.RetGetGamesLists;
import com.meldaza.webapi.bizom.v1.RetGetNotices;
import com.meldaza.webapi.cloudpos.v1.RetAgree;
import com.meldaza.webapi.cloudpos.v1.RetQRCodeRequest;
import com.meldaza.webapi.device.v1.RetBikeStatus;
import com.meldaza.webapi.iotca.v1.RetCurrentAmount;
import com.meldaza.webapi.iotca.v1.RetGetLockPwd;
import com.meldaza.webapi.iotca.v1.RetIotHireRequest;
import com.meldaza.webapi.iotca.v1.RetIotTrip;
import com.meldaza.webapi.iotca.v1.RetRentBikeFault;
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

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;

public interface MainContract {

    interface Model extends BaseModel{
        /**
         * agreeBusProtocol and bugBus are scoped by serviceId; the View's byBusSuccess takes the
         * RetByBus that bugBus emits, while the View's agreeBusProtocol takes nothing.
         */
        Observable<RetAgree> agreeBusProtocol(String userId, String serviceId);

        Observable<RetByBus> bugBus(String userId, String serviceId, String timeStamp);

        /**
         * The four order-status checks share the user id, timeStamp and sign arguments; only
         * checkOrderStatus selects by queryType and scene instead of by an order id.
         */
        Observable<RetCheckBuyOrderStatus> checkBuyStatus(String userId, String orderId,
                                                          String timeStamp, String sign);

        Observable<RetCheckMscOrder> checkMscOrder(String userId, String orderId,
                                                   String timeStamp, String sign);

        Observable<RetCheckOrderStatus> checkOrderStatus(String userId, String queryType,
                                                         String scene, String timeStamp,
                                                         String sign);

        Observable<RetCheckCloudPosOrderStatus> checkPosOderStatus(String userId, String orderId,
                                                                   String timeStamp, String sign);

        /**
         * choiceRentBike and rentPileBike take the same ids and string coordinates and both emit
         * RetRequest, with no sign argument.
         */
        Observable<RetRequest> choiceRentBike(String userId, String bikeId, String stationId,
                                              String lon, String lat, String timeStamp);

        /**
         * Emits RetCurrentAmount, while the View's getCurrentAmountSuccess takes just a string
         * amount.
         */
        Observable<RetCurrentAmount> currentAmount(String userId);

        Observable<RetBhtLockInfo> getBhtLockInfo(String userId, String lockId,
                                                  String timeStamp, String sign);

        /**
         * Overload of the call above that also passes an orderId.
         */
        Observable<RetBhtLockInfo> getBhtLockInfo(String userId, String lockId, String orderId,
                                                  String timeStamp, String sign);

        /**
         * Like getMopedDevices and getNearPileStation, this emits a list of StationInfo rather
         * than a web API result, matching the list that successGetBhtStation and
         * successGetPileStation take.
         */
        Observable<List<StationInfo>> getBhtQueryDevices(LatLng latLng, String userId, String radius,
                                                         String timeStamp, String sign);

        /**
         * Emits the RetGetBike that both getBikeInfoSuccess and getRentBikeInfoSuccess take.
         */
        Observable<RetGetBike> getBikeinfo(String bikeId);

        Observable<RetGetBizAgree> getBizAgree(String userId);

        /**
         * Takes only a user id and emits the type that successGetCardDays receives.
         */
        Observable<RetQueryCardDaysRemaining> getCardDays(String userId);

        Observable<RetGetCommonConfigList> getCommonConfigList();

        Observable<RetBikeStatus> getDeviceStatus(String deviceId);

        Observable<RetGetScopesNew> getElectricScope(String serviceId);

        /**
         * Emits the whole RetGetGamesLists, while getGameSuccessed takes a single nested
         * RetGetGames.
         */
        Observable<RetGetGamesLists> getGameLists(String userId, String serviceId, String type);

        Observable<RetHzActivity> getHzCoupon(String userId);

        Observable<RetGetLockPwd> getLockPwd(String userId);

        Observable<List<StationInfo>> getMopedDevices();

        Observable<RetMscBizInfo> getMscBizInfo(String userId, String serviceId);

        /**
         * Needs the device id besides user and service; its result type is the one
         * getRetMscPriceConfigSuccess takes.
         */
        Observable<RetMscPriceConfig> getMscPriceConfig(String userId, String serviceId, String deviceId);

        /**
         * Takes a timeStamp but, unlike getBhtQueryDevices, no sign.
         */
        Observable<List<StationInfo>> getNearPileStation(LatLng latLng, String userId, String radius,
                                                         String timeStamp);

        /**
         * Its RetGetNotices result is the argument type of both getAnchorSuccess and
         * getAnchorFault, so success and fault callbacks can both carry a notices result.
         */
        Observable<RetGetNotices> getNotices(String serviceId, String type);

        /**
         * Coordinates are passed here as strings, whereas the station queries take a LatLng.
         */
        Observable<PileAllDataBean> getPileData(String userId, String lon, String lat);

        Observable<RetGetPriceList> getPriceList();

        /**
         * Signed request whose RetThirdPartyHireRequest result is the type rentBikeSuccess takes.
         */
        Observable<RetThirdPartyHireRequest> getRetGetOrder(String userId, String bikeId,
                                                            String lon, String lat,
                                                            String timeStamp, String sign);

        /**
         * The relet record and relet price list calls are both signed; ReletSuccess and
         * successRelet both take the record type, and showReletPriceList and successGetReletList
         * both take the price list type.
         */
        Observable<RetInsertReletRecord> getRetInsertReletRecord(String userId, String orderId,
                                                                 String priceId, String timeStamp,
                                                                 String sign);

        Observable<RetReletPriceList> getRetReletPriceList(String userId, String timeStamp, String sign);

        Observable<RetGetStations> getStations(String serviceId);

        Observable<retSysInfo> getSysInfo();

        Observable<RetTripOverView> getTripData(String userId);

        /**
         * The page index is passed as a string like every other argument; successGetTrips takes
         * the emitted type.
         */
        Observable<RetPerTripRecordsNew> getTripRecords(String userId, String timeStamp, String pageIndex);

        Observable<RetGetMemberInfo> getUserInfo(String userId);

        /**
         * Signed call that takes the user, bike and order ids.
         */
        Observable<RetIotTrip> iottrip(String userId, String bikeId, String orderId,
                                       String timeStamp, String sign);

        /**
         * Sends the device model, OS version and app version as strings with a timeStamp and no
         * sign.
         */
        Observable<RetMemLoginLog> memLoginLog(String userId, String deviceId, String deviceModel,
                                               String osVersion, String appVersion, String timeStamp);

        Observable<RetOpenBizAgree> openBizAgree(String userId, String agreeId, String timeStamp);

        /**
         * postBhTTrip and rentBhtRequest both take a BHTTrip object rather than separate string
         * fields, plus the user id and a timeStamp.
         */
        Observable<RetBHTTrip> postBhTTrip(BHTTrip trip, String userId, String timeStamp);

        /**
         * The widest signed call: it reports an error code and message together with the ids and
         * coordinates.
         */
        Observable<RetThirdPartyHireError> postThirdPartyHireError(String userId, String bikeId,
                                                                   String orderId, String errorCode,
                                                                   String errorMsg, String lon,
                                                                   String lat, String timeStamp,
                                                                   String sign);

        /**
         * Takes the request body as one prebuilt string rather than separate fields, followed by
         * the user id.
         */
        Observable<RetQRCodeRequest> qrCodeRequest(@Body String body, String userId);

        /**
         * queryMscStation is scoped by serviceId and queryMscDevices by stationId.
         */
        Observable<RetQueryMscDevices> queryMscDevices(String userId, String stationId);

        Observable<RetQueryMscStation> queryMscStation(String userId, String serviceId);

        /**
         * Emits the RetReceiveRedpac that getReceiveRedpacSuccess takes.
         */
        Observable<RetReceiveRedpac> receiveRedpac(String userId, String activityId, String timeStamp);

        Observable<RetBhtRequest> rentBhtRequest(BHTTrip trip, String userId, String timeStamp);

        Observable<RetRentBikeFault> rentBikeFault(String userId, String bikeId);

        /**
         * Signed rent call that also passes a lock id, a scene and an imsi.
         */
        Observable<RetIotHireRequest> rentN2Bike(String userId, String bikeId, String lockId,
                                                 String lon, String lat, String scene,
                                                 String imsi, String timeStamp, String sign);

        Observable<RetRequest> rentPileBike(String userId, String bikeId, String stationId,
                                            String lon, String lat, String timeStamp);

        /**
         * requestCharge and requestRent both address a device port; requestRent adds a priceId.
         */
        Observable<RetRequestCharge> requestCharge(String userId, String deviceId, String portId,
                                                   String timeStamp);

        Observable<RetRequestRent> requestRent(String userId, String deviceId, String portId,
                                               String priceId, String timeStamp);

        Observable<RetSuppl> suppl(String userId);
    }

    /**
     * Callbacks mix result objects, plain values and no-argument signals; failures arrive as a
     * message string, a result object or nothing, depending on the callback.
     */
    interface View extends BaseView{
        void C1TemButtonReset();

        void C1TemporaryReset();

        void ReletSuccess(RetInsertReletRecord bean);

        /**
         * Receives raw bytes rather than a parsed result.
         */
        void actionN3(byte[] data);

        /**
         * Takes the points of the line as LatLng values.
         */
        void addPolyLine(List<LatLng> points);

        void agreeBusProtocol();

        void busHaveNoPayOrder();

        void byBusSuccess(RetByBus bean);

        void c1SearchPileFail();

        void closeLockSuccess();

        /**
         * disconnectBth and successGetMac both identify the device by a mac string.
         */
        void disconnectBth(String mac);

        void failureGetBhtStation();

        void failureGetReletList();

        void failureServiceInfo();

        void getAnchorFault(RetGetNotices bean);

        void getAnchorSuccess(RetGetNotices bean);

        void getBikeInfoSuccess(RetGetBike bean);

        void getCurrentAmountSuccess(String amount);

        /**
         * Takes the fees as a string-to-string map rather than a result object.
         */
        void getDispatchFeeSuccess(Map<String, String> feeMap);

        void getGameFailed(String msg);

        void getGameSuccessed(RetGetGamesLists.RetGetGames bean);

        /**
         * Same three-string signature as getServiceInfo.
         */
        void getMoveServiceInfo(String serviceId, String serviceName, String serviceTel);

        void getPriceSuccess(RetGetPriceList bean);

        void getReceiveRedpacFailure();

        void getReceiveRedpacSuccess(RetReceiveRedpac bean);

        void getRentBikeInfoSuccess(RetGetBike bean);

        void getRetMscPriceConfigSuccess(RetMscPriceConfig bean);

        void getServiceInfo(String serviceId, String serviceName, String serviceTel);

        /**
         * Takes RetPerTripRecords, a different type from the RetPerTripRecordsNew that
         * getTripRecords emits and successGetTrips takes.
         */
        void getTripsFailure(RetPerTripRecords bean);

        void getUpdateInfoFailure();

        void getUpdateInfoSuccess(retSysInfo bean);

        void getUserInfoFailed(String msg);

        void getUserInfoSuccessed(RetGetMemberInfo bean);

        void initReletAndReturn();

        void logoutBusiness();

        void notPayBusiness();

        void notRealName();

        void onInPile();

        void onOutPile();

        void onRentBikeSuccess();

        void onTemporaryFault();

        void onTemporaryStopBikeSuccess();

        /**
         * One callback serves both directions; the open flag selects which.
         */
        void openOrCloseLock(boolean open);

        void payOverTimeMoney();

        void popOffLineTip();

        void refreshBizInfoFailed(String msg);

        void refreshBizInfoSuccess(RetBizinfo bean);

        void rentBikeSuccess(RetThirdPartyHireRequest bean);

        void rentN2Failure();

        void rentPileFailure();

        void reportErrorSuccess();

        void retRequestChargeSuccess();

        void showBusQr(String qrCode);

        void showElectricUseGuide();

        void showPileData(PileAllDataBean bean);

        void showPrivacyProtocol();

        void showReletPriceList(RetReletPriceList bean);

        /**
         * Takes a title and content pair, whereas showPrivacyProtocol takes nothing.
         */
        void showUserProtocol(String title, String content);

        void stopRefresh();

        void successGetBhtStation(List<StationInfo> stations);

        void successGetCardDays(RetQueryCardDaysRemaining bean);

        void successGetDevice(RetBikeStatus bean);

        void successGetMac(String mac);

        void successGetPileStation(List<StationInfo> stations);

        void successGetReletList(RetReletPriceList bean);

        void successGetTrips(RetPerTripRecordsNew bean);

        void successRelet(RetInsertReletRecord bean);

        void successRentPileBike(String msg);

        void supplResponse();

        /**
         * Receives the state as a bare string.
         */
        void validState(String state);
    }

}
