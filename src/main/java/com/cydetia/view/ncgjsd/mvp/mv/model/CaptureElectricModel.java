/*
 * Builds request bodies for the bike-capture screen and sends them as RxJava Observables. Each
 * method asks one of four web API contexts to create a body for a fixed path and casts it to the
 * matching request type. It then fills the body from arguments, NetConfig and fixed literals,
 * passes the encoded body to the paired service, and composes the result with
 * RxSchedulers.io_main(). The constructor gives an AES key to the third-party context only, so
 * that key is in place before getRetGetOrder, getBikeinfo or getBike can run.
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.common.utils.ExchangeKeyManager;
import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.IotService;
import com.cydetia.view.ncgjsd.di.http.apiservice.MopedService;
import com.cydetia.view.ncgjsd.di.http.apiservice.ThirdPartyService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.CaptureElectricContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.PostRequest;
import com.meldaza.webapi.bikeca.v1.RetRequest;
import com.meldaza.webapi.impl.AESSecureKey;
import com.meldaza.webapi.iotca.v1.IotcaWebAPIContext;
import com.meldaza.webapi.iotca.v1.PostIotHireRequest;
import com.meldaza.webapi.iotca.v1.RetIotHireRequest;
import com.meldaza.webapi.mopedca.v1.MopedcaWebAPIContext;
import com.meldaza.webapi.mopedca.v1.PostMopedRequest;
import com.meldaza.webapi.mopedca.v1.RetMopedRequest;
import com.meldaza.webapi.thirdparty.v1.PostGetBike;
import com.meldaza.webapi.thirdparty.v1.PostGetBikes;
import com.meldaza.webapi.thirdparty.v1.PostThirdPartyHireRequest;
import com.meldaza.webapi.thirdparty.v1.RetGetBike;
import com.meldaza.webapi.thirdparty.v1.RetGetBikes;
import com.meldaza.webapi.thirdparty.v1.RetThirdPartyHireRequest;
import com.meldaza.webapi.thirdparty.v1.ThirdpartyWebAPIContext;

import io.reactivex.Observable;

public class CaptureElectricModel implements CaptureElectricContract.Model {


    /**
     * This context creates and encodes the bodies for the three third-party calls, and
     * mThirdPartyService sends them. Each context and service pair below plays the same two roles
     * for its own API.
     */
    ThirdpartyWebAPIContext mThirdpartyWebAPIContext;
    ThirdPartyService mThirdPartyService;

    BikecaWebAPIContext mBikecaWebAPIContext;
    CaService mCaService;

    MopedcaWebAPIContext mMopedcaWebAPIContext;
    MopedService mMopedService;

    IotcaWebAPIContext mIotcaWebAPIContext;
    IotService mIotService;

    public CaptureElectricModel(ThirdpartyWebAPIContext thirdpartyWebAPIContext, ThirdPartyService thirdPartyService, BikecaWebAPIContext bikecaWebAPIContext, CaService caService, MopedcaWebAPIContext mopedcaWebAPIContext, MopedService mopedService, IotcaWebAPIContext mIotcaWebAPIContext, IotService mIotService) {
        this.mThirdpartyWebAPIContext = thirdpartyWebAPIContext;

        // The exchange key is read once, at construction, and wrapped in an AESSecureKey. Only the
        // third-party context receives it; the bikeca, mopedca and iotca contexts are stored
        // without being touched.
        AESSecureKey secureKey = new AESSecureKey(ExchangeKeyManager.getExChangeKey());
        mThirdpartyWebAPIContext.setSecureKey(secureKey);

        this.mThirdPartyService = thirdPartyService;
        this.mBikecaWebAPIContext = bikecaWebAPIContext;
        this.mCaService = caService;
        this.mMopedcaWebAPIContext = mopedcaWebAPIContext;
        this.mMopedService = mopedService;
        this.mIotcaWebAPIContext = mIotcaWebAPIContext;
        this.mIotService = mIotService;
    }

    @Override
    public io.reactivex.Observable<RetThirdPartyHireRequest> getRetGetOrder(String token, String deviceID, String qr, String hireStationName,
                                                                            String coordinate, String electricity) {
        // The cast relies on the context returning a PostThirdPartyHireRequest for this path; any
        // other type throws ClassCastException before anything is sent. Every field is set before
        // encode() is called at the end.
        PostThirdPartyHireRequest sendRequest = (PostThirdPartyHireRequest) mThirdpartyWebAPIContext.createRequestBody("/api/thirdparty/business/hirerequest");

        sendRequest.setAccessToken(token);
        sendRequest.setAppId(NetConfig.getAppId());
        sendRequest.setServiceId(NetConfig.getServiceId());
        // Business type, coordinate type, hire type and terminal type are fixed literals.
        // Coordinate, device, station, electricity and QR come from the caller, and token becomes
        // the access token.
        sendRequest.setBizType("6");
        sendRequest.setCityCode(NetConfig.getCityCode());
        sendRequest.setCoordinate(coordinate);
        sendRequest.setCoordType("2");
        sendRequest.setDeviceId(deviceID);
        sendRequest.setHireStationName(hireStationName);
        sendRequest.setHireType("yj");
        sendRequest.setElectricity(electricity);
        sendRequest.setQR(qr);
        sendRequest.setTerminalType("8");

        // Only the encoded body goes to the service, and the service's Observable is returned
        // through io_main().
        return mThirdPartyService.getRetGetOrder(sendRequest.encode()).compose(RxSchedulers.<RetThirdPartyHireRequest>io_main());
    }

    @Override
    public io.reactivex.Observable<RetGetBike> getBikeinfo(String qrCode) {
        // Only the scanned code is set. Unlike the other third-party calls, this one adds no app
        // id, service id or token.
        PostGetBike sendRequest = (PostGetBike)mThirdpartyWebAPIContext.createRequestBody("/api/thirdparty/business/getBikeInfo");
        sendRequest.setCode(qrCode);
        return mThirdPartyService.getBikeInfo(sendRequest.encode()).compose(RxSchedulers.<RetGetBike>io_main());
    }

    @Override
    public io.reactivex.Observable<RetGetBikes> getBike(String coordinate) {
        // Looks up bikes by coordinate. App and service ids come from NetConfig, and the
        // coordinate type is the same fixed "2" that getRetGetOrder sends.
        PostGetBikes sendRequest = (PostGetBikes)mThirdpartyWebAPIContext.createRequestBody("/api/thirdparty/business/getBikes");
        sendRequest.setAppId(NetConfig.getAppId());
        sendRequest.setServiceId(NetConfig.getServiceId());
        sendRequest.setCoordinate(coordinate);
        sendRequest.setCoordType("2");
        return mThirdPartyService.getBike(sendRequest.encode()).compose(RxSchedulers.<RetGetBikes>io_main());
    }

    @Override
    public io.reactivex.Observable<RetRequest> rentPileBike(String cityCode, String deviceId, String parkNum,
                                                    String bizType, String requestType, String token) {
        // Unlike the other methods here, cityCode, bizType and requestType all come from the
        // caller. App id, service id and terminal type "8" are still fixed.
        PostRequest sendRequest = (PostRequest) mBikecaWebAPIContext.createRequestBody("/api/bikeca/business/request");
        sendRequest.setAccessToken(token);
        sendRequest.setAppId(NetConfig.getAppId());
        sendRequest.setServiceId(NetConfig.getServiceId());
        sendRequest.setTerminalType("8");
        sendRequest.setCityCode(cityCode);
        sendRequest.setDeviceId(deviceId);
        sendRequest.setParkNum(parkNum);
        sendRequest.setBizType(bizType);
        sendRequest.setRequestType(requestType);
        return mCaService.rentPileBike(sendRequest.encode()).compose(RxSchedulers.<RetRequest>io_main());
    }

    @Override
    public Observable<RetMopedRequest> rentMopedBike(String siteNum, String parkNum, String deviceId, String cityCode, String token) {

        // This path has no "/api" prefix, unlike every other path in this class.
        PostMopedRequest sendRequest = (PostMopedRequest) mMopedcaWebAPIContext.createRequestBody("/mopedca/business/request");

        sendRequest.setAccessToken(token);
        sendRequest.setServiceId(NetConfig.getServiceId());
        sendRequest.setAppId(NetConfig.getAppId());
        sendRequest.setTerminalType("8");
        // Request type "0" and business type "4" are fixed, while siteNum, parkNum and deviceId
        // pass through unchanged.
        sendRequest.setRequestType("0");
        sendRequest.setParkNum(parkNum);
        sendRequest.setSiteNum(siteNum);
        sendRequest.setDeviceId(deviceId);
        sendRequest.setCityCode("");
        sendRequest.setDateTime(cityCode);
        sendRequest.setBizType("4");
        return mMopedService.getMopedBike(sendRequest.encode()).compose(RxSchedulers.<RetMopedRequest>io_main());
    }

    @Override
    public io.reactivex.Observable<RetIotHireRequest> rentN2Bike(String parkNum, String deviceId, String token, String cityCode,
                                                          String bizType, String deviceStakeId, String coordinate,String version) {
        // Follows the same pattern through the iotca context. Business type, stake id, coordinate
        // and version come from the caller, request type "0" is fixed, and the coordinate type
        // matches the "2" used in the third-party calls.
        PostIotHireRequest sendRequest = (PostIotHireRequest) mIotcaWebAPIContext.createRequestBody("/api/iotca/business/hirerequest");
        sendRequest.setAccessToken(token);
        sendRequest.setServiceId(NetConfig.getServiceId());
        sendRequest.setAppId(NetConfig.getAppId());
        sendRequest.setTerminalType("8");
        sendRequest.setRequestType("0");
        sendRequest.setDeviceId(deviceId);
        sendRequest.setParkNum(parkNum);
        sendRequest.setCityCode(cityCode);
        sendRequest.setBizType(bizType);
        sendRequest.setDeviceStakeId(deviceStakeId);//智能桩的编码
        sendRequest.setCoordType("2");
        sendRequest.setCoordinate(coordinate);
        sendRequest.setVersion(version);

        // The body goes to getN2Bike on mIotService, and its Observable is returned through
        // io_main().
        return mIotService.getN2Bike(sendRequest.encode()).compose(RxSchedulers.<RetIotHireRequest>io_main());
    }
}
