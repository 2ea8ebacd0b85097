/*
 * Dagger factory for StartContract.Model that holds one StartModule and eight providers and, on
 * each get(), resolves all eight dependencies and passes them to provideModel. The providers are
 * stored at construction and not consulted until get(), and no result is cached, so every call
 * gives the module's newly built model. The field and parameter order mirrors provideModel: bizom
 * context, OmService, bikeca context, CaService, msc context, MscService, uum context, UUmService.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.MscService;
import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.cydetia.view.ncgjsd.di.http.apiservice.UUmService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.StartContract;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.msc.v1.MscWebAPIContext;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartModule_ProvideModelFactory implements Factory<StartContract.Model> {
  private final StartModule module;

  /**
   * Supplies the BizomWebAPIContext, resolved first on each get().
   */
  private final Provider<BizomWebAPIContext> webAPIContextProvider;

  /**
   * Second argument, pairing OmService with the bizom context above.
   */
  private final Provider<OmService> omServiceProvider;

  /**
   * Third argument, the BikecaWebAPIContext.
   */
  private final Provider<BikecaWebAPIContext> bikeCaWebAPIContextProvider;

  /**
   * Fourth argument, CaService.
   */
  private final Provider<CaService> caServiceProvider;

  /**
   * Fifth argument, resolved before MscService.
   */
  private final Provider<MscWebAPIContext> mscWebAPIContextProvider;

  /**
   * Sixth argument; its binding's scope decides whether repeated get() calls share an instance.
   */
  private final Provider<MscService> mscServiceProvider;

  /**
   * Seventh argument, the UumWebAPIContext.
   */
  private final Provider<UumWebAPIContext> uumWebAPIContextProvider;

  /**
   * Last of the eight dependencies, resolved after every other provider.
   */
  private final Provider<UUmService> uumServiceProvider;

  /**
   * Only stores the references, so a missing binding surfaces when get() runs, not here.
   */
  public StartModule_ProvideModelFactory(StartModule module,
      Provider<BizomWebAPIContext> webAPIContextProvider, Provider<OmService> omServiceProvider,
      Provider<BikecaWebAPIContext> bikeCaWebAPIContextProvider,
      Provider<CaService> caServiceProvider, Provider<MscWebAPIContext> mscWebAPIContextProvider,
      Provider<MscService> mscServiceProvider, Provider<UumWebAPIContext> uumWebAPIContextProvider,
      Provider<UUmService> uumServiceProvider) {
    this.module = module;
    this.webAPIContextProvider = webAPIContextProvider;
    this.omServiceProvider = omServiceProvider;
    this.bikeCaWebAPIContextProvider = bikeCaWebAPIContextProvider;
    this.caServiceProvider = caServiceProvider;
    this.mscWebAPIContextProvider = mscWebAPIContextProvider;
    this.mscServiceProvider = mscServiceProvider;
    this.uumWebAPIContextProvider = uumWebAPIContextProvider;
    this.uumServiceProvider = uumServiceProvider;
  }

  @Override
  public StartContract.Model get() {
    // The eight provider calls are evaluated left to right before provideModel runs, so an
    // exception from one, say the third, means the remaining five are never asked; a null model
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(webAPIContextProvider.get(), omServiceProvider.get(), bikeCaWebAPIContextProvider.get(), caServiceProvider.get(), mscWebAPIContextProvider.get(), mscServiceProvider.get(), uumWebAPIContextProvider.get(), uumServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point taking the constructor's exact parameter order; each call returns a new
   * factory instance.
   */
  public static Factory<StartContract.Model> create(StartModule module,
      Provider<BizomWebAPIContext> webAPIContextProvider, Provider<OmService> omServiceProvider,
      Provider<BikecaWebAPIContext> bikeCaWebAPIContextProvider,
      Provider<CaService> caServiceProvider, Provider<MscWebAPIContext> mscWebAPIContextProvider,
      Provider<MscService> mscServiceProvider, Provider<UumWebAPIContext> uumWebAPIContextProvider,
      Provider<UUmService> uumServiceProvider) {
    return new StartModule_ProvideModelFactory(module, webAPIContextProvider, omServiceProvider, bikeCaWebAPIContextProvider, caServiceProvider, mscWebAPIContextProvider, mscServiceProvider, uumWebAPIContextProvider, uumServiceProvider);
  }
}
