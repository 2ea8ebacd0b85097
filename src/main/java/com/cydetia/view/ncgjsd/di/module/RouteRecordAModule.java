/*
 * Dagger module for the route record A screen. It keeps the view handed to its constructor and
 * gives it back as the contract view. It also builds the contract model from three web API
 * contexts and three services injected by the component. The module must be constructed with its
 * view before the component is built, because provideView only returns that stored reference.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.MscService;
import com.cydetia.view.ncgjsd.di.http.apiservice.PayService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.RouteRecordAContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.RouteRecordAModel;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bizpay.v1.BizpayWebAPIContext;
import com.meldaza.webapi.msc.v1.MscWebAPIContext;

import dagger.Provides;

@dagger.Module
public class RouteRecordAModule {

    RouteRecordAContract.View mView;

    public RouteRecordAModule(RouteRecordAContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public RouteRecordAContract.View provideView() {
        return mView;
    }

    @Provides
    public RouteRecordAContract.Model provideModel(BikecaWebAPIContext bikeCaWebAPIContext, CaService caService, MscWebAPIContext mscWebAPIContext,
                                            MscService mscService, BizpayWebAPIContext webAPIContext, PayService payService) {
        return new RouteRecordAModel(bikeCaWebAPIContext, caService, mscWebAPIContext, mscService, webAPIContext, payService);
    }
}
