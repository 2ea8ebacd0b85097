/*
 * Builds BindPhonePresenter instances on demand. get() asks the providers for a model and a view,
 * constructs the presenter with them, and then passes it through the members injector before
 * returning it. A new presenter comes back from every call, and both providers are consulted each
 * time.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.BindPhoneContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BindPhonePresenter_Factory implements Factory<BindPhonePresenter> {
  private final MembersInjector<BindPhonePresenter> bindPhonePresenterMembersInjector;

  private final Provider<BindPhoneContract.Model> mModelProvider;

  private final Provider<BindPhoneContract.View> mViewProvider;

  public BindPhonePresenter_Factory(
      MembersInjector<BindPhonePresenter> bindPhonePresenterMembersInjector,
      Provider<BindPhoneContract.Model> mModelProvider,
      Provider<BindPhoneContract.View> mViewProvider) {
    this.bindPhonePresenterMembersInjector = bindPhonePresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public BindPhonePresenter get() {
    return MembersInjectors.injectMembers(
        bindPhonePresenterMembersInjector,
        new BindPhonePresenter(mModelProvider.get(), mViewProvider.get()));
  }

  /**
   * Static creator that mirrors the constructor's three parameters and does no work beyond
   * building the factory.
   */
  public static Factory<BindPhonePresenter> create(
      MembersInjector<BindPhonePresenter> bindPhonePresenterMembersInjector,
      Provider<BindPhoneContract.Model> mModelProvider,
      Provider<BindPhoneContract.View> mViewProvider) {
    return new BindPhonePresenter_Factory(
        bindPhonePresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
