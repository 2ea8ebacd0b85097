/*
 * Supplies StartPresenter instances. get() builds one with a model and a view from the providers
 * and then runs the members injector, which sets the presenter's BizlocWebAPIContext and
 * LocationService fields. Returning the object without that second step would leave both fields
 * null and break the service info lookups.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.StartContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StartPresenter_Factory implements Factory<StartPresenter> {
  private final MembersInjector<StartPresenter> startPresenterMembersInjector;
  private final Provider<StartContract.Model> mModelProvider;
  private final Provider<StartContract.View> mViewProvider;

  public StartPresenter_Factory(
      MembersInjector<StartPresenter> startPresenterMembersInjector,
      Provider<StartContract.Model> mModelProvider,
      Provider<StartContract.View> mViewProvider) {
    this.startPresenterMembersInjector = startPresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public StartPresenter get() {
    // The presenter returned here has already had member injection, so its field dependencies are
    // present when callers get it.
    return MembersInjectors.injectMembers(
        startPresenterMembersInjector,
        new StartPresenter(mModelProvider.get(), mViewProvider.get()));
  }

  /**
   * Static creator that pairs the members injector with the model and view providers in a new
   * factory.
   */
  public static Factory<StartPresenter> create(
      MembersInjector<StartPresenter> startPresenterMembersInjector,
      Provider<StartContract.Model> mModelProvider,
      Provider<StartContract.View> mViewProvider) {
    return new StartPresenter_Factory(startPresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
