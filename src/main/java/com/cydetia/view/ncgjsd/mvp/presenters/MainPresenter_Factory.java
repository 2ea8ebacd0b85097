/*
 * Produces a new MainPresenter on each get() call. It fetches a Model and View from their
 * providers and passes them to the constructor. It then runs the members injector, which assigns
 * the five fields handled by MainPresenter_MembersInjector. The static create() wraps the same
 * three providers.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.MainContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> mainPresenterMembersInjector;

  private final Provider<MainContract.Model> mModelProvider;

  private final Provider<MainContract.View> mViewProvider;

  public MainPresenter_Factory(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<MainContract.Model> mModelProvider,
      Provider<MainContract.View> mViewProvider) {
    this.mainPresenterMembersInjector = mainPresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public MainPresenter get() {
    // The presenter must exist before its fields can be injected, so those fields are still unset
    // while the constructor runs.
    return MembersInjectors.injectMembers(
        mainPresenterMembersInjector,
        new MainPresenter(mModelProvider.get(), mViewProvider.get()));
  }

  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<MainContract.Model> mModelProvider,
      Provider<MainContract.View> mViewProvider) {
    return new MainPresenter_Factory(
        mainPresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
