/*
 * Builds ReportElectricProblemContract.Model for Dagger by invoking
 * ReportElectricProblemModule.provideModel. The constructor captures the module and the two
 * providers without calling them. get() then requests the ThirdpartyWebAPIContext and the
 * ThirdPartyService, in that order, on every call. Because provideModel uses new, each call
 * returns a distinct model that shares whatever instances those providers hand back.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.ThirdPartyService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.ReportElectricProblemContract;
import com.meldaza.webapi.thirdparty.v1.ThirdpartyWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportElectricProblemModule_ProvideModelFactory implements Factory<ReportElectricProblemContract.Model> {
  private final ReportElectricProblemModule module;
  private final Provider<ThirdpartyWebAPIContext> thirdpartyWebAPIContextProvider;
  private final Provider<ThirdPartyService> thirdPartyServiceProvider;

  public ReportElectricProblemModule_ProvideModelFactory(ReportElectricProblemModule module,
      Provider<ThirdpartyWebAPIContext> thirdpartyWebAPIContextProvider,
      Provider<ThirdPartyService> thirdPartyServiceProvider) {
    this.module = module;
    this.thirdpartyWebAPIContextProvider = thirdpartyWebAPIContextProvider;
    this.thirdPartyServiceProvider = thirdPartyServiceProvider;
  }

  @Override
  public ReportElectricProblemContract.Model get() {
    // checkNotNull turns a null result from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideModel(thirdpartyWebAPIContextProvider.get(), thirdPartyServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<ReportElectricProblemContract.Model> create(ReportElectricProblemModule module, Provider<ThirdpartyWebAPIContext> thirdpartyWebAPIContextProvider, Provider<ThirdPartyService> thirdPartyServiceProvider) {
    return new ReportElectricProblemModule_ProvideModelFactory(module, thirdpartyWebAPIContextProvider, thirdPartyServiceProvider);
  }
}
