/*
 * Provides DetailContract's view and model to Dagger. The view captured in the constructor is
 * returned unchanged. Every providerModel call builds a new DetailModel from an injected
 * CouponService and BizcoupWebAPIContext, passed service first.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.DetailContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.DetailModel;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;

import dagger.Module;
import dagger.Provides;

@Module
public class RedPackageDetailModule {

    private DetailContract.View mView;

    public RedPackageDetailModule(DetailContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public DetailContract.View providerView( ) {
        return mView;
    }

    @Provides
    public DetailContract.Model providerModel(CouponService couponService  ,BizcoupWebAPIContext bizcoupWebAPIContext) {
        return new DetailModel(couponService, bizcoupWebAPIContext );
    }


}
