/*
 * Supplies MembershipServiceContract.View by forwarding each get() to
 * MembershipServiceModule.providerView(); the factory itself keeps only the module it was created
 * with.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.MembershipServiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MembershipServiceModule_ProviderViewFactory implements Factory<MembershipServiceContract.View> {
  private final MembershipServiceModule module;

  public MembershipServiceModule_ProviderViewFactory(MembershipServiceModule module) {
    this.module = module;
  }

  @Override
  public MembershipServiceContract.View get() {
    // checkNotNull makes a null providerView() result fail immediately as a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MembershipServiceContract.View> create(MembershipServiceModule module) {
    return new MembershipServiceModule_ProviderViewFactory(module);
  }
}
