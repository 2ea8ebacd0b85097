/*
 * Builds request bodies for the scan screen: a moped hire, an IoT hire and a bike lookup by
 * scanned code. Each method gets a typed body from one of three contexts, fills it, encodes it and
 * hands it to the matching service, composing the Observable with RxSchedulers.io_main(). The
 * constructor gives an AES key from ExchangeKeyManager to the iotca context only. That makes
 * rentN2Bike the one call built on a context that was keyed here.
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.common.utils.ExchangeKeyManager;
import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.IotService;
import com.cydetia.view.ncgjsd.di.http.apiservice.MopedService;
import com.cydetia.view.ncgjsd.di.http.apiservice.ThirdPartyService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.CaptureContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.impl.AESSecureKey;
import com.meldaza.webapi.iotca.v1.IotcaWebAPIContext;
import com.meldaza.webapi.iotca.v1.PostIotHireRequest;
import com.meldaza.webapi.iotca.v1.RetIotHireRequest;
import com.meldaza.webapi.mopedca.v1.MopedcaWebAPIContext;
import com.meldaza.webapi.mopedca.v1.PostMopedRequest;
import com.meldaza.webapi.mopedca.v1.RetMopedRequest;
import com.meldaza.webapi.thirdparty.v1.PostGetBike;
import com.meldaza.webapi.thirdparty.v1.RetGetBike;
import com.meldaza.webapi.thirdparty.v1.ThirdpartyWebAPIContext;

import io.reactivex.Observable;

public class CaptureModel implements CaptureContract.Model {

    CaService caService;
    MopedService mopedService;
    MopedcaWebAPIContext mopedcaWebAPIContext;
    BikecaWebAPIContext bikecaWebAPIContext;

    /**
     * This is the IoT hire pair, and its context is the one keyed in the constructor.
     */
    IotcaWebAPIContext mIotcaWebAPIContext;
    IotService mIotService;

    ThirdpartyWebAPIContext mThirdpartyWebAPIContext;
    ThirdPartyService mThirdPartyService;

    public CaptureModel(BikecaWebAPIContext bikecaWebAPIContext, CaService caService, MopedcaWebAPIContext mopedcaWebAPIContext, MopedService mopedService,
                        IotcaWebAPIContext IotcaWebAPIContext, IotService iotService, ThirdpartyWebAPIContext thirdpartyWebAPIContext, ThirdPartyService thirdPartyService) {
        this.bikecaWebAPIContext = bikecaWebAPIContext;
        this.caService = caService;
        this.mopedcaWebAPIContext = mopedcaWebAPIContext;
        this.mopedService = mopedService;

        this.mIotcaWebAPIContext = IotcaWebAPIContext;
        this.mIotService = iotService;

        // The key is read once, at construction, so the context is keyed before any method can use
        // it. The moped and third-party contexts are left exactly as they were passed in.
        AESSecureKey secureKey = new AESSecureKey(ExchangeKeyManager.getExChangeKey());
        mIotcaWebAPIContext.setSecureKey(secureKey);

        mThirdpartyWebAPIContext = thirdpartyWebAPIContext;
        mThirdPartyService = thirdPartyService;
    }

    @Override
    public Observable<RetMopedRequest> rentMopedBike(String siteNum, String parkNum, String deviceId, String cityCode, String token) {

        // Builds the same moped body as the electric capture model. Terminal type "8", request
        // type "0" and business type "4" are fixed, and site, park and device come from the
        // caller.
        PostMopedRequest sendRequest = (PostMopedRequest) mopedcaWebAPIContext.createRequestBody("/mopedca/business/request");

        sendRequest.setAccessToken(token);
        sendRequest.setServiceId(NetConfig.getServiceId());
        sendRequest.setAppId(NetConfig.getAppId());
        sendRequest.setTerminalType("8");
        sendRequest.setRequestType("0");


        sendRequest.setParkNum(parkNum);
        sendRequest.setSiteNum(siteNum);
        sendRequest.setDeviceId(deviceId);

        sendRequest.setCityCode("");

        sendRequest.setDateTime(cityCode);

        sendRequest.setBizType("4");
        return mopedService.getMopedBike(sendRequest.encode()).compose(RxSchedulers.<RetMopedRequest>io_main());
    }

    @Override
    public io.reactivex.Observable<RetIotHireRequest> rentN2Bike(String parkNum, String deviceId, String token, String cityCode,
                                                          String bizType, String deviceStakeId, String coordinate, String version) {
        // Copies every argument into its like-named field, while coordinate type "2" and request
        // type "0" are fixed.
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

        return mIotService.getN2Bike(sendRequest.encode()).compose(RxSchedulers.<RetIotHireRequest>io_main());
    }


    @Override
    public Observable<RetGetBike> getBikeinfo(String qrCode) {
        // Looks up a bike by its scanned code alone, through the third-party context, which this
        // class does not key.
        PostGetBike sendRequest = (PostGetBike)mThirdpartyWebAPIContext.createRequestBody("/api/thirdparty/business/getBikeInfo");
        sendRequest.setCode(qrCode);
        return mThirdPartyService.getBikeInfo(sendRequest.encode()).compose(RxSchedulers.<RetGetBike>io_main());

    }
}
