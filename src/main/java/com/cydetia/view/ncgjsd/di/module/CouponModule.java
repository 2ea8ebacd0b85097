/*
 * Gives Dagger the CouponContract view passed at construction, and a CanUseCouPonModel built from
 * the Bizcoup API context and CouponService.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.CouponContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.CanUseCouPonModel;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;

import dagger.Module;
import dagger.Provides;

@Module
public class CouponModule {
    CouponContract.View mView;
    public CouponModule(CouponContract.View view) {
        mView = view;
    }

    @Provides
    public CouponContract.View provideView() {
        return mView;
    }

    /**
     * The arguments are swapped on the way into CanUseCouPonModel, whose constructor takes the
     * service first and the context second.
     */
    @Provides
    public CouponContract.Model provideModel(BizcoupWebAPIContext bizcoupContext,CouponService couponService) {
        return new CanUseCouPonModel(couponService,bizcoupContext);
    }
}
