/*
 * Dagger module for the electric-route screen. It returns the view given at construction and
 * builds a MaElectricRouteModel from an injected MscWebAPIContext and MscService.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.MscService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.MaElectricRouteContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.MaElectricRouteModel;
import com.meldaza.webapi.msc.v1.MscWebAPIContext;

import dagger.Module;
import dagger.Provides;

@Module
public class MaElectricRouteModule {
    MaElectricRouteContract.View mView;

    public MaElectricRouteModule(MaElectricRouteContract.View view) {
        mView = view;
    }

    @Provides
    public MaElectricRouteContract.View providerView(){
        return mView;
    }

    /**
     * Here the context comes before the service, the reverse of the order used in
     * IntimacyAccountModule and InputPhoneModule. The model constructor takes them in this same
     * order.
     */
    @Provides
    public MaElectricRouteContract.Model providerModel(MscWebAPIContext mscWebAPIContext, MscService mscService){
        return new MaElectricRouteModel(mscWebAPIContext,mscService);
    }
}
