/*
 * Fetches the common configuration list from the bikeca API. It builds the request with the
 * injected BikecaWebAPIContext, sends it through CaService, and returns the result on the shared
 * RxSchedulers.io_main() transformer.
 */
package com.cydetia.view.ncgjsd.mvp.mv.model;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.RecommendContract;
import com.cydetia.view.ncgjsd.rxjava.base.RxSchedulers;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bikeca.v1.PostGetCommonConfigList;
import com.meldaza.webapi.bikeca.v1.RetGetCommonConfigList;

import io.reactivex.Observable;

public class RecommendModel implements RecommendContract.Model {

    CaService mCaService;
    BikecaWebAPIContext mBikecaWebAPIContext;

    public RecommendModel(BikecaWebAPIContext bikecaWebAPIContext, CaService caService) {
        this.mBikecaWebAPIContext = bikecaWebAPIContext;

        this.mCaService = caService;
    }

    /**
     * serviceId and appId come from the caller, not from NetConfig. The request goes through the
     * CaService method named getBindMobileCardInfo.
     */
    @Override
    public Observable<RetGetCommonConfigList> getBindMobileCardDesc(String serviceId, String appId) {
        PostGetCommonConfigList post = (PostGetCommonConfigList)
                mBikecaWebAPIContext.createRequestBody("/api/bikeca/config/getCommonConfigList");
        post.setServiceId(serviceId);
        post.setAppId(appId);

        return mCaService.getBindMobileCardInfo(post.encode()).compose(RxSchedulers.<RetGetCommonConfigList>io_main());
    }
}
