/*
 * Hands the pay-business screen's view and model to Dagger. The view stored by the constructor is
 * returned unchanged. provideModel combines three context and service pairs, bizpay, certify and
 * bikeca, into a new PayBusinessModel.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.CertifyService;
import com.cydetia.view.ncgjsd.di.http.apiservice.PayService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.PayBusinessContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.PayBusinessModel;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bizpay.v1.BizpayWebAPIContext;
import com.meldaza.webapi.certify.v1.CertifyWebAPIContext;

import dagger.Module;
import dagger.Provides;

@Module
public class PayBusinessModule {

    PayBusinessContract.View mView;

    public PayBusinessModule(PayBusinessContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public PayBusinessContract.View provideView() {
        return mView;
    }

    /**
     * Parameters arrive grouped as context then service for each pair and are forwarded in that
     * same order, which must match PayBusinessModel's constructor. Each call creates a separate
     * model.
     */
    @Provides
    public PayBusinessContract.Model provideModel(BizpayWebAPIContext bizpayWebAPIContext, PayService payService, CertifyWebAPIContext certifyWebAPIContext,
                                            CertifyService certifyService, BikecaWebAPIContext bikecaWebAPIContext, CaService caService) {
        return new PayBusinessModel( bizpayWebAPIContext, payService, certifyWebAPIContext, certifyService, bikecaWebAPIContext, caService);
    }

}
