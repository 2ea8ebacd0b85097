/*
 * Supplies the capture-electric screen's dependencies to a Dagger graph. The view given to the
 * constructor is handed back as is. The model is a fresh CaptureElectricModel built from four
 * pairs of API context and service objects that the graph injects.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.IotService;
import com.cydetia.view.ncgjsd.di.http.apiservice.MopedService;
import com.cydetia.view.ncgjsd.di.http.apiservice.ThirdPartyService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.CaptureElectricContract;
import com.cydetia.view.ncgjsd.mvp.mv.model.CaptureElectricModel;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.iotca.v1.IotcaWebAPIContext;
import com.meldaza.webapi.mopedca.v1.MopedcaWebAPIContext;
import com.meldaza.webapi.thirdparty.v1.ThirdpartyWebAPIContext;

import dagger.Module;
import dagger.Provides;

@Module
public class CaptureEletricModule {
    /**
     * Set once by the constructor and never reassigned, so every request for the view returns this
     * same object, or null if null was passed in.
     */
    private CaptureElectricContract.View mView;

    public CaptureEletricModule(CaptureElectricContract.View view){
        mView = view;
    }
    @Provides
    public CaptureElectricContract.View providerView(){
        return mView;
    }
    /**
     * Each call constructs a new model. The parameter order here (Thirdparty pair first, Iotca
     * pair last) is the order in which CaptureEletricModule_ProviderModelFactory reads its
     * providers, and it is passed straight through to the model constructor.
     */
    @Provides
    public CaptureElectricContract.Model providerModel(ThirdpartyWebAPIContext thirdpartyContext, ThirdPartyService thirdPartyService,
                                                BikecaWebAPIContext bikecaContext, CaService caService, MopedcaWebAPIContext mopedcaContext,MopedService mopedService, IotcaWebAPIContext iotcaContext, IotService iotService){
        return new CaptureElectricModel(thirdpartyContext,thirdPartyService,bikecaContext,caService,mopedcaContext,mopedService,iotcaContext,iotService);
    }
}
