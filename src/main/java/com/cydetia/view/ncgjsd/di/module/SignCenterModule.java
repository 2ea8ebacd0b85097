/*
 * Dagger module for the sign-center screen that binds the view given at construction and builds a
 * SignCenterModel from two web API contexts plus CouponService and OmService.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.SignCenterContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.SignCenterModel;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;

import dagger.Provides;

@dagger.Module
public class SignCenterModule {
    /**
     * Package-private and set only in the constructor; provideView always returns this stored
     * reference.
     */
    SignCenterContract.View mView;

    public SignCenterModule(SignCenterContract.View View) {
        mView = View;
    }

    @Provides
    public SignCenterContract.View provideView(){return mView;}
    @Provides
     public SignCenterContract.Model provideModel(BizcoupWebAPIContext bizcoupWebAPIContext, BizomWebAPIContext bizomWebAPIContextBus, CouponService service, OmService omService){
        return new SignCenterModel(bizcoupWebAPIContext,bizomWebAPIContextBus,service,omService);
    }
}
