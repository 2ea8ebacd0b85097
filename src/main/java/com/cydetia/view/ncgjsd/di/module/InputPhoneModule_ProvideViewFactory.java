/*
 * Dagger Factory that returns InputPhoneModule.provideView() for InputPhoneContract.View; each
 * get() calls into the module again and keeps no instance of its own.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.InputPhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InputPhoneModule_ProvideViewFactory implements Factory<InputPhoneContract.View> {
  private final InputPhoneModule module;

  public InputPhoneModule_ProvideViewFactory(InputPhoneModule module) {
    this.module = module;
  }

  @Override
  public InputPhoneContract.View get() {
    // A null from provideView() is not passed on: checkNotNull throws a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InputPhoneContract.View> create(InputPhoneModule module) {
    return new InputPhoneModule_ProvideViewFactory(module);
  }
}
