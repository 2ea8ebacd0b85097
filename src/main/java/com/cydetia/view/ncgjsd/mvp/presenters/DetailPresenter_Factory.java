package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.DetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for DetailPresenter. Each get() builds a separate instance with its own model and
 * view from the providers.
 */
public final class DetailPresenter_Factory implements Factory<DetailPresenter> {
  private final MembersInjector<DetailPresenter> detailPresenterMembersInjector;

  private final Provider<DetailContract.Model> mModelProvider;

  private final Provider<DetailContract.View> mViewProvider;

  public DetailPresenter_Factory(
      MembersInjector<DetailPresenter> detailPresenterMembersInjector,
      Provider<DetailContract.Model> mModelProvider,
      Provider<DetailContract.View> mViewProvider) {
    this.detailPresenterMembersInjector = detailPresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public DetailPresenter get() {
    // Construction comes before field injection, so the constructor cannot rely on injected
    // members.
    return MembersInjectors.injectMembers(
        detailPresenterMembersInjector,
        new DetailPresenter(mModelProvider.get(), mViewProvider.get()));
  }

  public static Factory<DetailPresenter> create(
      MembersInjector<DetailPresenter> detailPresenterMembersInjector,
      Provider<DetailContract.Model> mModelProvider,
      Provider<DetailContract.View> mViewProvider) {
    return new DetailPresenter_Factory(detailPresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
