/*
 * Dagger module that binds RedPackageContract's view and model. It hands out the view given at
 * construction and builds the model from a CouponService and a BizcoupWebAPIContext supplied by
 * the graph.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CouponService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.RedPackageContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.RedPackageModel;
import com.meldaza.webapi.bizcoup.v1.BizcoupWebAPIContext;

import dagger.Provides;

@dagger.Module
public class RedPackageModule {
    /**
     * Set once by the constructor; providerView returns this same instance for every request, and
     * returns null if null was passed in.
     */
    private RedPackageContract.View mView;

    public RedPackageModule(RedPackageContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public RedPackageContract.View providerView() {
        return this.mView;
    }

    @Provides
    public RedPackageContract.Model providerModel(CouponService couponService,
                                                  BizcoupWebAPIContext bizcoupWebAPIContext) {
        return new RedPackageModel(couponService, bizcoupWebAPIContext) {};
    }
}
