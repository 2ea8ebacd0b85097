/*
 * Binds ReturnElectricBikeContract.View by forwarding each get() to
 * ReturnEletricBikeModule.providerView(); the module is the only state, and create() simply wraps
 * the constructor.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.ReturnElectricBikeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReturnEletricBikeModule_ProviderViewFactory implements Factory<ReturnElectricBikeContract.View> {
  private final ReturnEletricBikeModule module;

  public ReturnEletricBikeModule_ProviderViewFactory(ReturnEletricBikeModule module) {
    this.module = module;
  }

  @Override
  public ReturnElectricBikeContract.View get() {
    // checkNotNull throws a NullPointerException carrying this message whenever the module returns
    // null for the view.
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReturnElectricBikeContract.View> create(ReturnEletricBikeModule module) {
    return new ReturnEletricBikeModule_ProviderViewFactory(module);
  }
}
