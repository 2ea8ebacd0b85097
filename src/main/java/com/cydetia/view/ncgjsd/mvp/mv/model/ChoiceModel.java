/*
 * Talks to the bikeca API for the pile-selection screen: one call fetches a pile's device status,
 * and the other requests a bike from a chosen pile. Both get a typed body from the shared bikeca
 * context, fill it, encode it and send it through caService. The status call is composed with
 * RxSchedulers.choicePileRetCompose(), which yields a PileAllDataBean, while the rent call uses
 * io_main().
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.bean.PileAllDataBean;
import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.ChoicePileContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.PostGetDeviceStatus;
import com.meldaza.webapi.bikeca.v1.PostRequest;
import com.meldaza.webapi.bikeca.v1.RetRequest;

import io.reactivex.Observable;

public class ChoiceModel implements ChoicePileContract.Model {

    CaService caService;

    BikecaWebAPIContext bikecaWebAPIContext;

    public ChoiceModel(BikecaWebAPIContext bikecaWebAPIContext, CaService caService) {
        this.bikecaWebAPIContext = bikecaWebAPIContext;
        this.caService = caService;
    }

    @Override
    public Observable<PileAllDataBean> getPileData(String serviceId, String deviceId, String type) {
        // Here serviceId comes from the caller rather than from NetConfig as in choiceRentBike;
        // only the app id is taken from config.
        PostGetDeviceStatus sendRequest = (PostGetDeviceStatus) bikecaWebAPIContext.createRequestBody("/api/bikeca/business/getdevicestatus");
        sendRequest.setAppId(NetConfig.getAppId());
        sendRequest.setServiceId(serviceId);
        sendRequest.setDeviceId(deviceId);
        sendRequest.setType(type);
        return caService.getDeviceStatus(sendRequest.encode()).compose(RxSchedulers.<PileAllDataBean>choicePileRetCompose());
    }


    @Override
    public Observable<RetRequest> choiceRentBike(String cityCode, String deviceId, String parkNum,
                                                 String bizType, String requestType, String token) {
        // Builds the same body as the pile rental in the electric capture model, but sends it
        // through choicePileRentBike instead of rentPileBike.
        PostRequest sendRequest = (PostRequest) bikecaWebAPIContext.createRequestBody("/api/bikeca/business/request");
        sendRequest.setAccessToken(token);
        sendRequest.setAppId(NetConfig.getAppId());
        sendRequest.setServiceId(NetConfig.getServiceId());
        sendRequest.setTerminalType("8");
        sendRequest.setCityCode(cityCode);
        sendRequest.setDeviceId(deviceId);
        sendRequest.setParkNum(parkNum);
        sendRequest.setBizType(bizType);
        sendRequest.setRequestType(requestType);
        return caService.choicePileRentBike(sendRequest.encode()).compose(RxSchedulers.<RetRequest>io_main());
    }
}
