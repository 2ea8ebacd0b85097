/*
 * Supplies ApproveNameContract.Model instances to Dagger. It pulls a CertifyWebAPIContext and a
 * CertifyService from their providers and passes them to ApproveRealNameModule.provideModel. The
 * constructor only stores the module and providers, so no dependency is created until get runs.
 * Each get builds a new model, and a null return raises a NullPointerException with the fixed
 * message.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CertifyService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.ApproveNameContract;
import com.meldaza.webapi.certify.v1.CertifyWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApproveRealNameModule_ProvideModelFactory implements Factory<ApproveNameContract.Model> {
  private final ApproveRealNameModule module;
  private final Provider<CertifyWebAPIContext> certifyWebAPIContextProvider;
  private final Provider<CertifyService> certifyServiceProvider;

  public ApproveRealNameModule_ProvideModelFactory(
      ApproveRealNameModule module,
      Provider<CertifyWebAPIContext> certifyWebAPIContextProvider,
      Provider<CertifyService> certifyServiceProvider) {
    this.module = module;
    this.certifyWebAPIContextProvider = certifyWebAPIContextProvider;
    this.certifyServiceProvider = certifyServiceProvider;
  }

  @Override
  public ApproveNameContract.Model get() {
    // Providers are read in the order of the parameters: context first, then service. Whether
    // repeated gets share these objects depends on how each provider is scoped.
    return Preconditions.checkNotNull(
        module.provideModel(certifyWebAPIContextProvider.get(), certifyServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApproveNameContract.Model> create(
      ApproveRealNameModule module,
      Provider<CertifyWebAPIContext> certifyWebAPIContextProvider,
      Provider<CertifyService> certifyServiceProvider) {
    return new ApproveRealNameModule_ProvideModelFactory(
        module, certifyWebAPIContextProvider, certifyServiceProvider);
  }
}
