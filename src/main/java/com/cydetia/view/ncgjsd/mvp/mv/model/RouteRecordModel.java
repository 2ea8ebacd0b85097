/*
 * Builds the trip-record request for the bikeca API. getTripRecords fills a PostPerTripRecordsNew
 * from the stored context with caller values plus app and service ids from NetConfig. It then
 * encodes the body and returns CaService's Observable with the RxSchedulers.io_main() transformer
 * applied.
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.common.config.NetConfig;
import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.RouteRecordContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.PostPerTripRecordsNew;
import com.meldaza.webapi.bikeca.v1.RetPerTripRecordsNew;

import io.reactivex.Observable;

public class RouteRecordModel implements RouteRecordContract.Model{

    BikecaWebAPIContext mBikeCaWebAPIContext; //bikeCa网络组层API实例
    CaService mCaService; //bikeCa网络接口实例

    public RouteRecordModel(BikecaWebAPIContext bikecaWebAPIContext, CaService caService) {
        mBikeCaWebAPIContext = bikecaWebAPIContext;
        mCaService = caService;
    }

    @Override
    public Observable<RetPerTripRecordsNew> getTripRecords(String beginIndex, String retCount, String accessToken,String bikeType) {
        PostPerTripRecordsNew pptrn = (PostPerTripRecordsNew) mBikeCaWebAPIContext.createRequestBody("/api/bikeca/business/pertripsNew");
        pptrn.setAccessToken(accessToken);
        pptrn.setAppId(NetConfig.getAppId());
        pptrn.setServiceId(NetConfig.getServiceId());
        // The begin index and count stay strings and are copied as given. No numeric check is
        // made, so malformed values go into the request unchanged.
        pptrn.setBeginindex(beginIndex);
        pptrn.setRetcount(retCount);
        pptrn.setBikeType(bikeType);
        return mCaService.getTripRecords(pptrn.encode()).compose(RxSchedulers.<RetPerTripRecordsNew>io_main());
    }

}
