/*
 * Connects PayBusinessModule.provideModel to Dagger's Factory contract for
 * PayBusinessContract.Model. The constructor and create store the module and six providers: the
 * bizpay, certify and bikeca web API contexts and the pay, certify and CaService services. None of
 * them is resolved until get() runs, so every provider must be non-null by then. get() pulls one
 * value from each provider, lets the module build the model, and rejects a null result.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.CertifyService;
import com.cydetia.view.ncgjsd.di.http.apiservice.PayService;
import com.cydetia.view.ncgjsd.mvp.mv.contract.PayBusinessContract;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.bizpay.v1.BizpayWebAPIContext;
import com.meldaza.webapi.certify.v1.CertifyWebAPIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps PayBusinessModule.provideModel, so each get() produces a new model from six providers
 * held by reference.
 */
public final class PayBusinessModule_ProvideModelFactory
    implements Factory<PayBusinessContract.Model> {
  /**
   * Target of every get(). Its provideModel returns a new PayBusinessModel per call, and its view
   * field plays no part here.
   */
  private final PayBusinessModule module;

  private final Provider<BizpayWebAPIContext> bizpayWebAPIContextProvider;

  private final Provider<PayService> payServiceProvider;

  private final Provider<CertifyWebAPIContext> certifyWebAPIContextProvider;

  private final Provider<CertifyService> certifyServiceProvider;

  private final Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider;

  private final Provider<CaService> caServiceProvider;

  /**
   * Only assigns fields and queries no provider, so a dependency that cannot be built surfaces in
   * get() rather than here.
   */
  public PayBusinessModule_ProvideModelFactory(
      PayBusinessModule module,
      Provider<BizpayWebAPIContext> bizpayWebAPIContextProvider,
      Provider<PayService> payServiceProvider,
      Provider<CertifyWebAPIContext> certifyWebAPIContextProvider,
      Provider<CertifyService> certifyServiceProvider,
      Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider,
      Provider<CaService> caServiceProvider) {
    this.module = module;
    this.bizpayWebAPIContextProvider = bizpayWebAPIContextProvider;
    this.payServiceProvider = payServiceProvider;
    this.certifyWebAPIContextProvider = certifyWebAPIContextProvider;
    this.certifyServiceProvider = certifyServiceProvider;
    this.bikecaWebAPIContextProvider = bikecaWebAPIContextProvider;
    this.caServiceProvider = caServiceProvider;
  }

  /**
   * Providers are read in the order bizpay context, pay service, certify context, certify service,
   * bikeca context, CA service, each once per call. A null model raises NullPointerException with
   * the message given.
   */
  @Override
  public PayBusinessContract.Model get() {
    // Java evaluates these arguments left to right, so if one provider throws, the later ones are
    // not read and no model is built.
    return Preconditions.checkNotNull(
        module.provideModel(
            bizpayWebAPIContextProvider.get(),
            payServiceProvider.get(),
            certifyWebAPIContextProvider.get(),
            certifyServiceProvider.get(),
            bikecaWebAPIContextProvider.get(),
            caServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor with identical parameter order. Every parameter has a
   * distinct type, so a provider in the wrong slot fails to compile.
   */
  public static Factory<PayBusinessContract.Model> create(
      PayBusinessModule module,
      Provider<BizpayWebAPIContext> bizpayWebAPIContextProvider,
      Provider<PayService> payServiceProvider,
      Provider<CertifyWebAPIContext> certifyWebAPIContextProvider,
      Provider<CertifyService> certifyServiceProvider,
      Provider<BikecaWebAPIContext> bikecaWebAPIContextProvider,
      Provider<CaService> caServiceProvider) {
    return new PayBusinessModule_ProvideModelFactory(
        module,
        bizpayWebAPIContextProvider,
        payServiceProvider,
        certifyWebAPIContextProvider,
        certifyServiceProvider,
        bikecaWebAPIContextProvider,
        caServiceProvider);
  }
}
