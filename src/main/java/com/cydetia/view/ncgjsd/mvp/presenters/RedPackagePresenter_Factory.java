/*
 * Builds RedPackagePresenter instances for Dagger. get() takes a model and a view from the two
 * providers, calls the @Inject constructor, then hands the new object to the members injector
 * through MembersInjectors.injectMembers and returns the result. Every get() call constructs a new
 * presenter; the providers decide whether model and view are shared between them.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.RedPackageContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RedPackagePresenter_Factory implements Factory<RedPackagePresenter> {
  private final MembersInjector<RedPackagePresenter> redPackagePresenterMembersInjector;

  private final Provider<RedPackageContract.Model> mModelProvider;

  private final Provider<RedPackageContract.View> mViewProvider;

  public RedPackagePresenter_Factory(
      MembersInjector<RedPackagePresenter> redPackagePresenterMembersInjector,
      Provider<RedPackageContract.Model> mModelProvider,
      Provider<RedPackageContract.View> mViewProvider) {
    this.redPackagePresenterMembersInjector = redPackagePresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public RedPackagePresenter get() {
    // Construction comes before member injection, so any @Inject fields are still unset while the
    // constructor runs.
    return MembersInjectors.injectMembers(
        redPackagePresenterMembersInjector,
        new RedPackagePresenter(mModelProvider.get(), mViewProvider.get()));
  }

  public static Factory<RedPackagePresenter> create(
      MembersInjector<RedPackagePresenter> redPackagePresenterMembersInjector,
      Provider<RedPackageContract.Model> mModelProvider,
      Provider<RedPackageContract.View> mViewProvider) {
    return new RedPackagePresenter_Factory(
        redPackagePresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
