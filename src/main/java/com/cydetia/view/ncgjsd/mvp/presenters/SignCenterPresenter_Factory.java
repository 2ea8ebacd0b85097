/*
 * Builds SignCenterPresenter instances for Dagger. get() pulls a model and a view from their
 * providers, calls the @Inject constructor, then passes the new object to the members injector
 * before returning it. Each get() call makes a new presenter and asks each provider again, so any
 * sharing depends on the providers given to create.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.SignCenterContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SignCenterPresenter_Factory implements Factory<SignCenterPresenter> {
  private final MembersInjector<SignCenterPresenter> signCenterPresenterMembersInjector;
  private final Provider<SignCenterContract.Model> mModelProvider;
  private final Provider<SignCenterContract.View> mViewProvider;

  public SignCenterPresenter_Factory(
      MembersInjector<SignCenterPresenter> signCenterPresenterMembersInjector,
      Provider<SignCenterContract.Model> mModelProvider,
      Provider<SignCenterContract.View> mViewProvider) {
    this.signCenterPresenterMembersInjector = signCenterPresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public SignCenterPresenter get() {
    // Constructor injection comes first and member injection second, so injected fields are set
    // only after the constructor has finished.
    return MembersInjectors.injectMembers(
        signCenterPresenterMembersInjector,
        new SignCenterPresenter(mModelProvider.get(), mViewProvider.get()));
  }

  /**
   * Static entry point for wiring; it does the same as calling the constructor with these three
   * arguments.
   */
  public static Factory<SignCenterPresenter> create(
      MembersInjector<SignCenterPresenter> signCenterPresenterMembersInjector,
      Provider<SignCenterContract.Model> mModelProvider,
      Provider<SignCenterContract.View> mViewProvider) {
    return new SignCenterPresenter_Factory(
        signCenterPresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
