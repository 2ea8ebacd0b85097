/*
 * Supplies BindMobileCardConract.Model to Dagger. It keeps a BindMobileModule and four providers,
 * and on every get it resolves each provider and hands the results to provideModel. The module
 * constructs a new BindMobileModel per call, so the factory returns a different model each time.
 * If the module ever returns null, a NullPointerException with the fixed message is thrown
 * instead. The static create method only wraps the constructor.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.CertifyService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.BindMobileCardConract;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.certify.v1.CertifyWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindMobileModule_ProvideModelFactory implements Factory<BindMobileCardConract.Model> {
  private final BindMobileModule module;
  /**
   * Fields are ordered like provideModel's parameters: bikeca context, CaService, CertifyService,
   * then certify context. Note that this order differs from the BindCard module.
   */
  private final Provider<BikecaWebAPIContext> bikecaWebApiContextProvider;
  private final Provider<CaService> caServiceProvider;
  private final Provider<CertifyService> certifyServiceProvider;
  private final Provider<CertifyWebAPIContext> certifyWebAPIContextProvider;

  public BindMobileModule_ProvideModelFactory(
      BindMobileModule module,
      Provider<BikecaWebAPIContext> bikecaWebApiContextProvider,
      Provider<CaService> caServiceProvider,
      Provider<CertifyService> certifyServiceProvider,
      Provider<CertifyWebAPIContext> certifyWebAPIContextProvider) {
    this.module = module;
    this.bikecaWebApiContextProvider = bikecaWebApiContextProvider;
    this.caServiceProvider = caServiceProvider;
    this.certifyServiceProvider = certifyServiceProvider;
    this.certifyWebAPIContextProvider = certifyWebAPIContextProvider;
  }

  @Override
  public BindMobileCardConract.Model get() {
    // Providers are read only here, one per call, and in parameter order. Whether two gets share
    // the same dependency objects depends on how the component scopes each provider.
    return Preconditions.checkNotNull(
        module.provideModel(
            bikecaWebApiContextProvider.get(),
            caServiceProvider.get(),
            certifyServiceProvider.get(),
            certifyWebAPIContextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes arguments in the same order as the constructor. Passing the two certify providers in
   * swapped positions would not compile, because their types differ.
   */
  public static Factory<BindMobileCardConract.Model> create(
      BindMobileModule module,
      Provider<BikecaWebAPIContext> bikecaWebApiContextProvider,
      Provider<CaService> caServiceProvider,
      Provider<CertifyService> certifyServiceProvider,
      Provider<CertifyWebAPIContext> certifyWebAPIContextProvider) {
    return new BindMobileModule_ProvideModelFactory(
        module, bikecaWebApiContextProvider, caServiceProvider, certifyServiceProvider, certifyWebAPIContextProvider);
  }
}
