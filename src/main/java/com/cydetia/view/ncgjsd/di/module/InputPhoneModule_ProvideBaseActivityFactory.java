/*
 * Feeds InputPhoneModule.provideBaseActivity into Dagger as a Factory<BaseActivity>, storing only
 * the module.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.ui.baseui.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InputPhoneModule_ProvideBaseActivityFactory implements Factory<BaseActivity> {
  private final InputPhoneModule module;

  public InputPhoneModule_ProvideBaseActivityFactory(InputPhoneModule module) {
    this.module = module;
  }

  @Override
  public BaseActivity get() {
    // Fails with a NullPointerException if the module returns null. The module's cast can also
    // throw a ClassCastException from here.
    return Preconditions.checkNotNull(
        module.provideBaseActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseActivity> create(InputPhoneModule module) {
    return new InputPhoneModule_ProvideBaseActivityFactory(module);
  }
}
