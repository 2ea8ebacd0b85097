/*
 * Wires the capture screen for Dagger. It hands back the view given at construction and builds a
 * new CaptureModel from the Bikeca, Mopedca, Iotca and Thirdparty API contexts and services that
 * the graph supplies.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.IotService;
import com.cydetia.view.ncgjsd.di.http.apiservice.MopedService;
import com.cydetia.view.ncgjsd.di.http.apiservice.ThirdPartyService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.CaptureContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.CaptureModel;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.iotca.v1.IotcaWebAPIContext;
import com.meldaza.webapi.mopedca.v1.MopedcaWebAPIContext;
import com.meldaza.webapi.thirdparty.v1.ThirdpartyWebAPIContext;

import dagger.Module;
import dagger.Provides;

@Module
public class CaptureModule {
    /**
     * Package-private and set only in the constructor; provideView returns it unchanged, including
     * null.
     */
    CaptureContract.View view;

    public CaptureModule(CaptureContract.View view) {
        this.view = view;
    }

    @Provides
    public CaptureContract.View provideView() {
        return view;
    }
    /**
     * Unlike CaptureEletricModule, the Bikeca pair comes first here and the Thirdparty pair last.
     * This order fixes the order in which CaptureModule_ProvideModelFactory reads its providers.
     */
    @Provides
    public CaptureContract.Model provideModel(BikecaWebAPIContext bikecaContext, CaService caService, MopedcaWebAPIContext mopedcaContext, MopedService mopedService, IotcaWebAPIContext iotcaContext, IotService iotService, ThirdpartyWebAPIContext thirdpartyContext, ThirdPartyService thirdPartyService){
        return new CaptureModel(bikecaContext,caService,mopedcaContext,mopedService,iotcaContext,iotService,thirdpartyContext,thirdPartyService);
    }
}
