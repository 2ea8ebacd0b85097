/*
 * Dagger module for the wallet recharge list screen. providerView returns the View stored by the
 * constructor, and providerModel wraps the injected BizcoupWebAPIContext and CouponService in a
 * new WalletRechargeListModel on each call.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.WalletRechargeListContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.WalletRechargeListModel;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;

import dagger.Provides;

@dagger.Module
public class WalletRechargeListModule {
    WalletRechargeListContract.View mView;
    public WalletRechargeListModule(WalletRechargeListContract.View  mllView){
        this.mView=mllView;
    }
    @Provides
    public WalletRechargeListContract.View providerView(){
        return this.mView;
    }
    @Provides
    public WalletRechargeListContract.Model providerModel(BizcoupWebAPIContext apiContext, CouponService service){
        return new WalletRechargeListModel(apiContext,service);
    }
}
