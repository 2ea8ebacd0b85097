/*
 * Dagger module for the site screen that binds the view supplied at construction and builds the
 * model from a BikecaWebAPIContext, a BikebhtWebAPIContext, a BhtService and a CaService.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.BhtService;
import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.SiteContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.SiteMode;
import com.meldaza.webapi.bikebht.v1.BikebhtWebAPIContext;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;

import dagger.Provides;

@dagger.Module
public class SiteModule {

    /**
     * Assigned once in the constructor and returned unchanged by provideView.
     */
    SiteContract.View mView;

    public SiteModule(SiteContract.View view) {
        mView = view;
    }

    @Provides
    public SiteContract.View provideView(){
        return mView;
    }

    @Provides
    public SiteContract.Model provideModel(BikecaWebAPIContext bikeCaWebAPIContext, BikebhtWebAPIContext bikebhtWebAPIContext, BhtService bhtService, CaService caService){
        // Returns an anonymous subclass of SiteMode with an empty body, created anew on each call,
        // with arguments in the order ca context, bht context, bht service, ca service.
        return new SiteMode(bikeCaWebAPIContext,bikebhtWebAPIContext,bhtService,caService) {
        };
    }
}
