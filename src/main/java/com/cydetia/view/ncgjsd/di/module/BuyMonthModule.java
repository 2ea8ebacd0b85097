/*
 * Supplies the BuyMonth contract pieces to Dagger: the view given at construction and a new
 * BuyMonthModel. The model needs a BikecaWebAPIContext and a CaService from the component.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.BuyMonthContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.BuyMonthModel;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.Module;
import dagger.Provides;

@Module
public class BuyMonthModule {
    BuyMonthContract.View mView;

    public BuyMonthModule(BuyMonthContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public BuyMonthContract.View provideView(){
        return mView;
    }
    @Provides
    public BuyMonthContract.Model provideModel(BikecaWebAPIContext webAPIContext,CaService caService){
        // The arguments are reversed here, because the model constructor takes the CaService
        // before the web API context.
        return new BuyMonthModel(caService,webAPIContext);
    }
}
