/*
 * Yields SettingContract.View by calling SettingModule.providerView() each time get() runs,
 * without caching.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.SettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModule_ProviderViewFactory implements Factory<SettingContract.View> {
  private final SettingModule module;

  public SettingModule_ProviderViewFactory(SettingModule module) {
    this.module = module;
  }

  @Override
  public SettingContract.View get() {
    // checkNotNull turns a null view into a NullPointerException with this message at injection.
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingContract.View> create(SettingModule module) {
    return new SettingModule_ProviderViewFactory(module);
  }
}
