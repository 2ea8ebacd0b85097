/*
 * Creates RefundPresenter instances: get() builds one with the model and view from its providers,
 * then passes it to the supplied members injector and returns it. Each call yields a new
 * presenter, and the three dependencies are fixed once at construction.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.RefundContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RefundPresenter_Factory implements Factory<RefundPresenter> {
  private final MembersInjector<RefundPresenter> refundPresenterMembersInjector;

  private final Provider<RefundContract.Model> mModelProvider;

  private final Provider<RefundContract.View> mViewProvider;

  public RefundPresenter_Factory(
      MembersInjector<RefundPresenter> refundPresenterMembersInjector,
      Provider<RefundContract.Model> mModelProvider,
      Provider<RefundContract.View> mViewProvider) {
    this.refundPresenterMembersInjector = refundPresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public RefundPresenter get() {
    // Injection completes before the presenter is returned, so when the injector sets the context
    // and service fields, a caller can invoke refundOrder at once.
    return MembersInjectors.injectMembers(
        refundPresenterMembersInjector,
        new RefundPresenter(mModelProvider.get(), mViewProvider.get()));
  }

  /**
   * A static alternative to the constructor that takes the same three dependencies in the same
   * order.
   */
  public static Factory<RefundPresenter> create(
      MembersInjector<RefundPresenter> refundPresenterMembersInjector,
      Provider<RefundContract.Model> mModelProvider,
      Provider<RefundContract.View> mViewProvider) {
    return new RefundPresenter_Factory(
        refundPresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
