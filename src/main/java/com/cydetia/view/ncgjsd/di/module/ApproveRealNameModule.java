/*
 * Supplies the ApproveName contract pieces to Dagger: the view given at construction and an
 * ApproveNameModel. The model needs a CertifyWebAPIContext and a CertifyService, so the component
 * must be able to provide both.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CertifyService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.ApproveNameContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.ApproveNameModel;
import com.meldaza.webapi.certify.v1.CertifyWebAPIContext;

import dagger.Module;
import dagger.Provides;

@Module
public class ApproveRealNameModule {
    ApproveNameContract.View mView;

    public ApproveRealNameModule(ApproveNameContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public ApproveNameContract.View provideView(){
        return mView;
    }
    @Provides
    public ApproveNameContract.Model provideModel(CertifyWebAPIContext certifyWebAPIContext,CertifyService certifyService){
        // Both dependencies are passed to the model constructor in the same order as this method's
        // parameters, and each call creates a fresh model.
        return new ApproveNameModel(certifyWebAPIContext,certifyService);
    }
}
