/*
 * Supplies the pay-money screen's view and model to Dagger. provideView returns the view given to
 * the constructor. provideModel takes four context and service pairs, bizpay, bikeca, bizcoup and
 * msc, and builds a new PayMoneyModel from them.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.di.http.apiservice.MscService;
import com.cydetia.view.ncgjsd.di.http.apiservice.PayService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.PayMoneyContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.PayMoneyModel;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;
import com.meldaza.webapi.bizpay.v1.BizpayWebAPIContext;
import com.meldaza.webapi.msc.v1.MscWebAPIContext;

import dagger.Module;
import dagger.Provides;

@Module
public class PayMoneyModule {

    /**
     * Set once by the constructor and read only by provideView.
     */
    PayMoneyContract.View mView;

    public PayMoneyModule(PayMoneyContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public PayMoneyContract.View provideView() {
        return mView;
    }

    /**
     * The eight arguments are forwarded in the order declared, context before service in each
     * pair, so PayMoneyModel's constructor must keep that order. Each call returns a separate
     * model instance.
     */
    @Provides
    public PayMoneyContract.Model provideModel(BizpayWebAPIContext bizpayWebAPIContext,
                                        PayService payService,
                                        BikecaWebAPIContext bikecaWebAPIContext,
                                        CaService caService,
                                        BizcoupWebAPIContext bizcoupWebAPIContext,
                                        CouponService couponService,
                                        MscWebAPIContext mscWebAPIContext, MscService mscService) {
        return new PayMoneyModel( bizpayWebAPIContext, payService,bikecaWebAPIContext,caService,bizcoupWebAPIContext,couponService,mscWebAPIContext,mscService);
    }

}
