/*
 * Supplies the BindCard contract pieces to Dagger: the view given at construction and a new
 * BindCardModel. The model needs four bindings from the component: a BikecaWebAPIContext, a
 * CaService, a CertifyWebAPIContext and a CertifyService.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.CertifyService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.BindCardContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.BindCardModel;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.certify.v1.CertifyWebAPIContext;

import dagger.Module;
import dagger.Provides;

@Module
public class BindCardModule {
    BindCardContract.View mView;

    public BindCardModule(BindCardContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public BindCardContract.View provideView(){
        return mView;
    }
    @Provides
    public BindCardContract.Model provideModel(BikecaWebAPIContext bikecaWebAPIContext, CaService caService, CertifyWebAPIContext certifyWebAPIContext, CertifyService certifyService){
        // The last two arguments are swapped here, because the model constructor takes the
        // CertifyService before the CertifyWebAPIContext.
        return new BindCardModel(bikecaWebAPIContext,caService,certifyService,certifyWebAPIContext);
    }
}
