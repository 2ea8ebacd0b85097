/*
 * Builds and sends the bike-lock requests behind the unlock flow: looking up a lock by its QR
 * code, requesting a rental for a device, and reporting a device's trip and lock state. Each
 * method asks the shared BikebhtWebAPIContext for a request body by API path, fills it from its
 * arguments, NetConfig and fixed literals, encodes it, and hands it to the matching BhtService
 * call. The constructor installs a secure key on that context, so it must run before any body is
 * created. Every returned Observable is composed with RxSchedulers.io_main().
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.common.config.BHTTrip;
import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.common.utils.ExchangeKeyManager;
import com.cydetia.view.ncgjsd.di.http.apiservice.BhtService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.OpenLockContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.meldaza.webapi.bikebht.v1.BikebhtWebAPIContext;
import com.meldaza.webapi.bikebht.v1.PostBHTTrip;
import com.meldaza.webapi.bikebht.v1.PostBhtLockInfo;
import com.meldaza.webapi.bikebht.v1.PostBhtRequest;
import com.meldaza.webapi.bikebht.v1.RetBHTTrip;
import com.meldaza.webapi.bikebht.v1.RetBhtLockInfo;
import com.meldaza.webapi.bikebht.v1.RetBhtRequest;
import com.meldaza.webapi.impl.AESSecureKey;

import io.reactivex.Observable;

public class OpenLockModel implements  OpenLockContract.Model{
    /**
     * Reads the exchange key from ExchangeKeyManager once, wraps it in an AESSecureKey and sets it
     * on the injected context before any request body is built. A key that changes in
     * ExchangeKeyManager later is not picked up by this model.
     */
    public OpenLockModel(BikebhtWebAPIContext bikebhtWebAPIContext, BhtService bhtService) {
        this.bikebhtWebAPIContext = bikebhtWebAPIContext;
        this.bhtService = bhtService;
        AESSecureKey key = new AESSecureKey(ExchangeKeyManager.getExChangeKey());
        bikebhtWebAPIContext.setSecureKey(key);
    }

    /**
     * Shared by all three request methods; its body factory returns a generic type that each
     * method casts, so a path that yields another body type fails with ClassCastException.
     */
    BikebhtWebAPIContext bikebhtWebAPIContext;

    @Override
    public Observable<RetBhtLockInfo> getBhtLockInfo(String qrcode,String cityCode,String accessToken, String version) {

        // Sends the scanned QR code with the caller's city code, token and version; the service id
        // comes from NetConfig, and the device id is left blank because the QR code identifies the
        // lock.
        PostBhtLockInfo postBhtLockInfo= (PostBhtLockInfo) bikebhtWebAPIContext.createRequestBody("/api/bikebht/device/getbhtlockinfo");
        postBhtLockInfo.setAccessToken(accessToken);
        postBhtLockInfo.setQrCode(qrcode);
        postBhtLockInfo.setDeviceId("");
        postBhtLockInfo.setVersion(version);
        postBhtLockInfo.setCityCode(cityCode);
        postBhtLockInfo.setServiceId(NetConfig.getServiceId());
        return bhtService.getBhtLockInfoApp(postBhtLockInfo.encode()).compose(RxSchedulers.io_main());
    }

    BhtService bhtService;
    @Override
    public Observable<RetBhtRequest> rentBhtRequest(BHTTrip bhtTrip, String accessToken, String version) {

        // Unlike getBhtLockInfo, which starts from a QR code, this request is keyed by the device
        // id already stored on the BHTTrip. App and service ids come from NetConfig, and terminal
        // type, request type and park number are fixed literals.
        PostBhtRequest postBhtRequest = (PostBhtRequest)
                bikebhtWebAPIContext.createRequestBody("/api/bikebht/business/bhtrequest");

        postBhtRequest.setAppId(NetConfig.getAppId());
        postBhtRequest.setServiceId(NetConfig.getServiceId());
        postBhtRequest.setAccessToken(accessToken);
        postBhtRequest.setTerminalType("8");
        postBhtRequest.setRequestType("0");
        postBhtRequest.setVersion(version);
        postBhtRequest.setDeviceId(bhtTrip.getDeviceId());
        postBhtRequest.setParkNum("0");
        // The city code is only sent for biz type "31"
        if(bhtTrip.getBizType().equals("31")){
            postBhtRequest.setCityCode(bhtTrip.getCityCode());
        }
        // The biz type is read twice, once for the city-code check above and once here. A null biz
        // type makes that equals call throw NullPointerException before any request is sent.
        postBhtRequest.setBizType(bhtTrip.getBizType());

        return bhtService.getBhtLockBike(postBhtRequest.encode()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RetBHTTrip> postBhTTrip(BHTTrip bhtTrip, String accessToken, String version) {
        // Copies the device, operator, city, data type, lock status, coordinate, battery level and
        // stake id from the BHTTrip as they are. Only the terminal type and coordinate type are
        // fixed literals, so every other value sent comes from the trip object the caller filled.
        PostBHTTrip postBhtTrip = (PostBHTTrip) bikebhtWebAPIContext.createRequestBody("/api/bikebht/device/bhttrip");
        postBhtTrip.setAppId(NetConfig.getAppId());
        postBhtTrip.setServiceId(NetConfig.getServiceId());
        postBhtTrip.setAccessToken(accessToken);
        postBhtTrip.setVersion(version);
        postBhtTrip.setDeviceId(bhtTrip.getDeviceId());
        postBhtTrip.setOperId(bhtTrip.getOperId());
        postBhtTrip.setDeviceType(bhtTrip.getDeviceType());
        postBhtTrip.setCityCode(bhtTrip.getCityCode());
        postBhtTrip.setDataType(bhtTrip.getDataType());
        postBhtTrip.setTerminalType("8");
        postBhtTrip.setLockStatus(bhtTrip.getLockStatus());
        postBhtTrip.setCoordinate(bhtTrip.getCoordinate());
        postBhtTrip.setCoordType("2");
        postBhtTrip.setBatteryLevel(bhtTrip.getBatteryLevel());
        postBhtTrip.setDeviceStakeId(bhtTrip.getDeviceStakeId());
        return bhtService.Bhttrip(postBhtTrip.encode()).compose(RxSchedulers.io_main());
    }




}
