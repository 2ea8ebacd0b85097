/*
 * Supplies VerificationCodeContract.View by calling VerificationCodeModule.provideView() on every
 * get(); the factory holds only the module and never stores the view it returns.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.VerificationCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerificationCodeModule_ProvideViewFactory implements Factory<VerificationCodeContract.View> {
  private final VerificationCodeModule module;

  public VerificationCodeModule_ProvideViewFactory(VerificationCodeModule module) {
    this.module = module;
  }

  @Override
  public VerificationCodeContract.View get() {
    // checkNotNull throws a NullPointerException with this message when the module hands back
    // null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerificationCodeContract.View> create(VerificationCodeModule module) {
    return new VerificationCodeModule_ProvideViewFactory(module);
  }
}
