/*
 * Returns SelectedCityContract.View from SelectCityModule.providerView() on every get(), holding
 * only the module passed to create() or the constructor.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.SelectedCityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCityModule_ProviderViewFactory implements Factory<SelectedCityContract.View> {
  private final SelectCityModule module;

  public SelectCityModule_ProviderViewFactory(SelectCityModule module) {
    this.module = module;
  }

  @Override
  public SelectedCityContract.View get() {
    // If the module gives null, this throws a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectedCityContract.View> create(SelectCityModule module) {
    return new SelectCityModule_ProviderViewFactory(module);
  }
}
