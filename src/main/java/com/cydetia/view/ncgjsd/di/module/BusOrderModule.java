/*
 * Supplies the BusOrder contract pieces to Dagger: the view passed at construction and a new
 * BusOrderModel for each model request. The model is built from a BizpayWebAPIContext and a
 * PayService that the component must supply.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.PayService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.BusOrderContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.BusOrderModel;
import com.meldaza.webapi.bizpay.v1.BizpayWebAPIContext;

import dagger.Module;
import dagger.Provides;

@Module
public class BusOrderModule {
    BusOrderContract.View mView;

    public BusOrderModule(BusOrderContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public BusOrderContract.View provideView(){
        return mView;
    }

    @Provides
    public BusOrderContract.Model provideModel(BizpayWebAPIContext bizpayWebAPIContext, PayService payService){
        // Dependencies are forwarded to the model constructor in the same order they arrive.
        return new BusOrderModel(bizpayWebAPIContext,payService);
    }
}
