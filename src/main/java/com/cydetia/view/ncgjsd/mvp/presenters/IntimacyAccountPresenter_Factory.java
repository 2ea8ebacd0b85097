/*
 * Builds IntimacyAccountPresenter instances for Dagger. Each get() pulls a fresh Model and View
 * from the stored providers and passes them to the presenter's constructor. It then hands the new
 * object to the members injector, so its field dependencies are filled before it is returned. The
 * static create() and the public constructor are interchangeable ways to wire the three providers.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.IntimacyAccountContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class IntimacyAccountPresenter_Factory
    implements Factory<IntimacyAccountPresenter> {
  private final MembersInjector<IntimacyAccountPresenter>
      intimacyAccountPresenterMembersInjector;

  private final Provider<IntimacyAccountContract.Model> mModelProvider;

  private final Provider<IntimacyAccountContract.View> mViewProvider;

  public IntimacyAccountPresenter_Factory(
      MembersInjector<IntimacyAccountPresenter> intimacyAccountPresenterMembersInjector,
      Provider<IntimacyAccountContract.Model> mModelProvider,
      Provider<IntimacyAccountContract.View> mViewProvider) {
    this.intimacyAccountPresenterMembersInjector =
        intimacyAccountPresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public IntimacyAccountPresenter get() {
    // Construction comes first and field injection second, so the constructor cannot rely on the
    // injected fields. MembersInjectors.injectMembers returns the same instance it was given, now
    // with its fields set.
    return MembersInjectors.injectMembers(
        intimacyAccountPresenterMembersInjector,
        new IntimacyAccountPresenter(mModelProvider.get(), mViewProvider.get()));
  }

  public static Factory<IntimacyAccountPresenter> create(
      MembersInjector<IntimacyAccountPresenter> intimacyAccountPresenterMembersInjector,
      Provider<IntimacyAccountContract.Model> mModelProvider,
      Provider<IntimacyAccountContract.View> mViewProvider) {
    return new IntimacyAccountPresenter_Factory(
        intimacyAccountPresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
