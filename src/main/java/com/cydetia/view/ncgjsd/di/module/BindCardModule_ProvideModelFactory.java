/*
 * Supplies BindCardContract.Model to Dagger. It stores the BindCardModule plus four providers, and
 * on each get it resolves all four and calls provideModel with them. Since the module method
 * constructs a new BindCardModel every time, each get yields a separate model. A null result is
 * turned into a NullPointerException carrying the fixed message. The static create method builds
 * the same factory as the constructor.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.CertifyService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.BindCardContract;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.certify.v1.CertifyWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindCardModule_ProvideModelFactory implements Factory<BindCardContract.Model> {
  private final BindCardModule module;
  /**
   * There is one provider per parameter of provideModel. They are read only inside get, so
   * building this factory never creates the dependencies.
   */
  private final Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider;
  private final Provider<CaService> caServiceProvider;
  private final Provider<CertifyWebAPIContext> certifyWebAPIContextProvider;
  private final Provider<CertifyService> certifyServiceProvider;

  public BindCardModule_ProvideModelFactory(
      BindCardModule module,
      Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider,
      Provider<CaService> caServiceProvider,
      Provider<CertifyWebAPIContext> certifyWebAPIContextProvider,
      Provider<CertifyService> certifyServiceProvider) {
    this.module = module;
    this.bikecaWebAPIContextProvider = bikecaWebAPIContextProvider;
    this.caServiceProvider = caServiceProvider;
    this.certifyWebAPIContextProvider = certifyWebAPIContextProvider;
    this.certifyServiceProvider = certifyServiceProvider;
  }

  @Override
  public BindCardContract.Model get() {
    // Arguments follow provideModel's parameter order: bikeca context, CaService, certify context,
    // CertifyService. The module then swaps the last two for the model constructor, so changing
    // either signature means updating both places.
    return Preconditions.checkNotNull(
        module.provideModel(bikecaWebAPIContextProvider.get(), caServiceProvider.get(), certifyWebAPIContextProvider.get(), certifyServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same arguments in the same order as the constructor and simply wraps them in a new
   * factory.
   */
  public static Factory<BindCardContract.Model> create(
      BindCardModule module,
      Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider,
      Provider<CaService> caServiceProvider,
      Provider<CertifyWebAPIContext> certifyWebAPIContextProvider,
      Provider<CertifyService> certifyServiceProvider) {
    return new BindCardModule_ProvideModelFactory(
        module, bikecaWebAPIContextProvider, caServiceProvider, certifyWebAPIContextProvider, certifyServiceProvider);
  }
}
