/*
 * Supplies the recharge screen's RechargeContract view and model to Dagger. providerView returns
 * the view saved by the constructor. providerModel assembles a RechargeWalletModel from the
 * bizpay, bizcoup and bikeca contexts plus PayService, CouponService and CaService.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.di.http.apiservice.PayService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.RechargeContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.RechargeWalletModel;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;
import com.meldaza.webapi.bizpay.v1.BizpayWebAPIContext;

import dagger.Module;
import dagger.Provides;

@Module
public class RechargeWalletModule {

    RechargeContract.View mView;

    public RechargeWalletModule(RechargeContract.View mView) {
        this.mView = mView;
    }

    /**
     * Parameter order differs from the constructor call: payService comes first here but second in
     * the RechargeWalletModel arguments. Since the types differ, a mismatch would not compile.
     * Each call creates a new model.
     */
    @Provides
    public RechargeContract.Model providerModel(PayService payService, BizpayWebAPIContext bizpayWebAPIContext,
                                         BizcoupWebAPIContext bizcoupWebAPIContext, CouponService couponService,
                                         CaService caService, BikecaWebAPIContext bikecaWebAPIContext) {
        return new RechargeWalletModel( bizpayWebAPIContext, payService,bizcoupWebAPIContext,couponService,caService,bikecaWebAPIContext);
    }

    @Provides
    public RechargeContract.View providerView( ) {
        return mView;
    }


}
