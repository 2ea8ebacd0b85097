/*
 * Supplies BindMobilePresenter instances. get() obtains a model and a view from their providers,
 * passes them to the constructor, then hands the new object to the members injector, so its field
 * dependencies are set before it is returned. Every call builds a fresh presenter and asks each
 * provider again.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.BindMobileCardConract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BindMobilePresenter_Factory implements Factory<BindMobilePresenter> {
  private final MembersInjector<BindMobilePresenter>
      bindMobilePresenterMembersInjector;

  private final Provider<BindMobileCardConract.Model> mModelProvider;

  private final Provider<BindMobileCardConract.View> mViewProvider;

  public BindMobilePresenter_Factory(
      MembersInjector<BindMobilePresenter> bindMobilePresenterMembersInjector,
      Provider<BindMobileCardConract.Model> mModelProvider,
      Provider<BindMobileCardConract.View> mViewProvider) {
    this.bindMobilePresenterMembersInjector = bindMobilePresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public BindMobilePresenter get() {
    // MembersInjectors.injectMembers runs the injector on the instance and returns that same
    // instance, so callers never receive a presenter whose injected fields are unset.
    return MembersInjectors.injectMembers(
        bindMobilePresenterMembersInjector,
        new BindMobilePresenter(mModelProvider.get(), mViewProvider.get()));
  }

  /**
   * Static creator that takes the same three dependencies as the constructor and only wraps them
   * in a new factory.
   */
  public static Factory<BindMobilePresenter> create(
      MembersInjector<BindMobilePresenter> bindMobilePresenterMembersInjector,
      Provider<BindMobileCardConract.Model> mModelProvider,
      Provider<BindMobileCardConract.View> mViewProvider) {
    return new BindMobilePresenter_Factory(
        bindMobilePresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
