/*
 * Creates SitePresenter objects for Dagger. It takes a fresh model and view from the providers,
 * runs the constructor, and then runs member injection on the result. The factory holds no
 * presenter itself, so each get() returns a new one.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.SiteContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SitePresenter_Factory implements Factory<SitePresenter> {
  private final MembersInjector<SitePresenter> sitePresenterMembersInjector;
  private final Provider<SiteContract.Model> mModelProvider;
  private final Provider<SiteContract.View> mViewProvider;

  public SitePresenter_Factory(
      MembersInjector<SitePresenter> sitePresenterMembersInjector,
      Provider<SiteContract.Model> mModelProvider,
      Provider<SiteContract.View> mViewProvider) {
    this.sitePresenterMembersInjector = sitePresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public SitePresenter get() {
    return MembersInjectors.injectMembers(
        sitePresenterMembersInjector,
        new SitePresenter(mModelProvider.get(), mViewProvider.get()));
  }

  /**
   * Static creator that only wraps the three providers in a new factory.
   */
  public static Factory<SitePresenter> create(
      MembersInjector<SitePresenter> sitePresenterMembersInjector,
      Provider<SiteContract.Model> mModelProvider,
      Provider<SiteContract.View> mViewProvider) {
    return new SitePresenter_Factory(sitePresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
