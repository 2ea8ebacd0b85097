/*
 * Builds ReturnElectricBikePresenter instances for Dagger. On each get() it pulls a model and a
 * view from their providers, constructs the presenter with them, then hands it to the members
 * injector for any field or method injection before returning it. Nothing is cached, so each get()
 * yields a separate presenter built from whatever the providers return at that moment.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.ReturnElectricBikeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReturnElectricBikePresenter_Factory
    implements Factory<ReturnElectricBikePresenter> {
  /**
   * Applied after construction, so injected members are set only once the constructor has run with
   * the model and view.
   */
  private final MembersInjector<ReturnElectricBikePresenter> returnElectricBikePresenterMembersInjector;

  private final Provider<ReturnElectricBikeContract.Model> mModelProvider;

  private final Provider<ReturnElectricBikeContract.View> mViewProvider;

  public ReturnElectricBikePresenter_Factory(
      MembersInjector<ReturnElectricBikePresenter> returnElectricBikePresenterMembersInjector,
      Provider<ReturnElectricBikeContract.Model> mModelProvider,
      Provider<ReturnElectricBikeContract.View> mViewProvider) {
    this.returnElectricBikePresenterMembersInjector = returnElectricBikePresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public ReturnElectricBikePresenter get() {
    return MembersInjectors.injectMembers(
        returnElectricBikePresenterMembersInjector,
        new ReturnElectricBikePresenter(mModelProvider.get(), mViewProvider.get()));
  }

  /**
   * Does the same as calling the public constructor.
   */
  public static Factory<ReturnElectricBikePresenter> create(
      MembersInjector<ReturnElectricBikePresenter> returnElectricBikePresenterMembersInjector,
      Provider<ReturnElectricBikeContract.Model> mModelProvider,
      Provider<ReturnElectricBikeContract.View> mViewProvider) {
    return new ReturnElectricBikePresenter_Factory(
        returnElectricBikePresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
