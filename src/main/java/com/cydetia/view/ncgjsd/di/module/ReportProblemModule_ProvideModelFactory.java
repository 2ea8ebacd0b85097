/*
 * Supplies ReportProblemContract.Model through Dagger's Factory by calling
 * ReportProblemModule.provideModel with four dependencies. The constructor and create only store
 * the module and the four providers. Every get() resolves them in order (BizomWebAPIContext,
 * OmService, IotcaWebAPIContext, IotService) and passes them positionally, so the provider order
 * here must match the module method's parameter order. Because provideModel uses new, each get()
 * returns its own ReportProblemModel.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.IotService;
import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.ReportProblemContract;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.iotca.v1.IotcaWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportProblemModule_ProvideModelFactory implements Factory<ReportProblemContract.Model> {
  private final ReportProblemModule module;
  private final Provider<BizomWebAPIContext> bizOmWebAPIContextProvider;
  private final Provider<OmService> omServiceProvider;
  /**
   * This pair of providers supplies only the last two arguments of provideModel.
   */
  private final Provider<IotcaWebAPIContext> iotcaWebAPIContextProvider;
  private final Provider<IotService> iotServiceProvider;

  public ReportProblemModule_ProvideModelFactory(ReportProblemModule module,
      Provider<BizomWebAPIContext> bizOmWebAPIContextProvider,
      Provider<OmService> omServiceProvider,
      Provider<IotcaWebAPIContext> iotcaWebAPIContextProvider,
      Provider<IotService> iotServiceProvider) {
    this.module = module;
    this.bizOmWebAPIContextProvider = bizOmWebAPIContextProvider;
    this.omServiceProvider = omServiceProvider;
    this.iotcaWebAPIContextProvider = iotcaWebAPIContextProvider;
    this.iotServiceProvider = iotServiceProvider;
  }

  @Override
  public ReportProblemContract.Model get() {
    // An exception thrown by any provider's get() propagates before the module is called; a null
    // model becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(bizOmWebAPIContextProvider.get(), omServiceProvider.get(), iotcaWebAPIContextProvider.get(), iotServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportProblemContract.Model> create(ReportProblemModule module, Provider<BizomWebAPIContext> bizOmWebAPIContextProvider, Provider<OmService> omServiceProvider, Provider<IotcaWebAPIContext> iotcaWebAPIContextProvider, Provider<IotService> iotServiceProvider) {
    return new ReportProblemModule_ProvideModelFactory(module, bizOmWebAPIContextProvider, omServiceProvider, iotcaWebAPIContextProvider, iotServiceProvider);
  }
}
