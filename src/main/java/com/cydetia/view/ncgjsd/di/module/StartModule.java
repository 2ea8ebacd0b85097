/*
 * Dagger module for the start screen that binds the view supplied at construction and builds a
 * StartMode from four web API context and service pairs, one each for bizom/om, bikeca/ca, msc and
 * uum.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.MscService;
import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.cydetia.view.ncgjsd.di.http.apiservice.UUmService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.StartContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.StartMode;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.msc.v1.MscWebAPIContext;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import dagger.Provides;

@dagger.Module
public class StartModule {
    /**
     * Package-private, set once by the constructor and returned by provideView on every request.
     */
    StartContract.View mView;

    public StartModule(StartContract.View view) {
        mView = view;
    }

    @Provides
    public StartContract.View provideView(){
        return mView;
    }

    /**
     * The parameters run as context, service pairs, and that order must match both the generated
     * factory and StartMode's constructor.
     */
    @Provides
    public StartContract.Model provideModel(BizomWebAPIContext bizomWebAPIContext,OmService omService,
                                            BikecaWebAPIContext bikecaWebAPIContext,CaService caService,
                                            MscWebAPIContext mscWebAPIContext,MscService mscService,
                                            UumWebAPIContext uumWebAPIContext,UUmService uUmService){
        // A new StartMode is built per call, with all eight dependencies passed positionally in
        // the order received.
        return new StartMode(bizomWebAPIContext,omService,bikecaWebAPIContext,caService,mscWebAPIContext,mscService,uumWebAPIContext,uUmService);
    }


}
