/*
 * Creates OpenLockByNumPresenter objects for Dagger. get() builds the presenter from a model and a
 * view taken from their providers, then passes it through the members injector before returning
 * it. create builds a new factory from the same collaborators, which are held in final fields for
 * the factory's lifetime.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.OpenLockByNumContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OpenLockByNumPresenter_Factory implements Factory<OpenLockByNumPresenter> {
  private final MembersInjector<OpenLockByNumPresenter> openLockByNumPresenterMembersInjector;
  private final Provider<OpenLockByNumContract.Model> mModelProvider;
  private final Provider<OpenLockByNumContract.View> mViewProvider;

  public OpenLockByNumPresenter_Factory(
      MembersInjector<OpenLockByNumPresenter> openLockByNumPresenterMembersInjector,
      Provider<OpenLockByNumContract.Model> mModelProvider,
      Provider<OpenLockByNumContract.View> mViewProvider) {
    this.openLockByNumPresenterMembersInjector = openLockByNumPresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public OpenLockByNumPresenter get() {
    // The constructor runs before member injection, so any injected fields are still unset while
    // the constructor body executes. A new presenter is produced on every call.
    return MembersInjectors.injectMembers(
        openLockByNumPresenterMembersInjector,
        new OpenLockByNumPresenter(mModelProvider.get(), mViewProvider.get()));
  }

  public static Factory<OpenLockByNumPresenter> create(
      MembersInjector<OpenLockByNumPresenter> openLockByNumPresenterMembersInjector,
      Provider<OpenLockByNumContract.Model> mModelProvider,
      Provider<OpenLockByNumContract.View> mViewProvider) {
    return new OpenLockByNumPresenter_Factory(
        openLockByNumPresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
