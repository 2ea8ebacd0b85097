/*
 * Dagger module for the withdraw screen. provideView hands back the View captured by the
 * constructor. provideModel combines four injected dependencies, CouponService,
 * BizcoupWebAPIContext, DingdWebAPIContext and DingdService, into a new WithdrawModel on each
 * call, passing them to its constructor in that same order.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.di.http.apiservice.DingdService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.WithdrawContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.WithdrawModel;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;
import com.meldaza.webapi.dingd.v1.DingdWebAPIContext;

import dagger.Provides;

@dagger.Module
public class WithdrawModule {

    WithdrawContract.View mView;

    public  WithdrawModule(WithdrawContract.View  mView){
        this.mView= mView;
    }

    @Provides
    public WithdrawContract.View provideView(){
        return mView;
    }

    @Provides
    public WithdrawContract.Model provideModel(CouponService couponService, BizcoupWebAPIContext bizapi, DingdWebAPIContext dingdapi, DingdService dingdService){
        return new WithdrawModel(couponService,bizapi,dingdapi,dingdService);
    }
}
