/*
 * Supplies the BindMobileCardConract pieces to Dagger: the view given at construction and a new
 * BindMobileModel. provideModel needs four bindings: a BikecaWebAPIContext, a CaService, a
 * CertifyService and a CertifyWebAPIContext.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.CertifyService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.BindMobileCardConract;
import com.cydetia.view.ncgjsd.mvp.mv.model.BindMobileModel;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.certify.v1.CertifyWebAPIContext;

import dagger.Module;
import dagger.Provides;

@Module
public class BindMobileModule {
    BindMobileCardConract.View mView;

    public BindMobileModule(BindMobileCardConract.View mView) {
        this.mView = mView;
    }

    @Provides
    public BindMobileCardConract.View provideView(){
        return mView;
    }
    @Provides
    public BindMobileCardConract.Model provideModel(BikecaWebAPIContext bikecaWebAPIContext, CaService bindNubmerService, CertifyService certifyService,CertifyWebAPIContext certifyWebAPIContext){
        // Arguments go to the model constructor unchanged, in this method's order, with the
        // CertifyService ahead of the CertifyWebAPIContext.
        return new BindMobileModel(bikecaWebAPIContext,bindNubmerService,certifyService,certifyWebAPIContext);
    }
}
