/*
 * Dagger module for the wallet used list screen. providerView returns the View passed to the
 * constructor, so that view lives as long as this module. providerModel builds a new
 * WalletUsedListModel from the injected BizcoupWebAPIContext and CouponService on each call.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.WalletUsedListContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.WalletUsedListModel;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;

import dagger.Provides;

@dagger.Module
public class WalletUsedListModule {
    WalletUsedListContract.View mView;
    public WalletUsedListModule(WalletUsedListContract.View mView){this.mView=mView;}
    @Provides
    public WalletUsedListContract.View providerView(){
        return this.mView;
    }

    @Provides
    public WalletUsedListContract.Model providerModel(BizcoupWebAPIContext apiContext, CouponService couponService){
        return new WalletUsedListModel(apiContext,couponService);
    }
}
