/*
 * Creates RefundRecordPresenter instances for Dagger. get() pulls a model and a view from the
 * providers, runs the @Inject constructor, then passes the new presenter through the supplied
 * members injector before returning it. Every call produces a fresh presenter.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.RefundRecordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RefundRecordPresenter_Factory implements Factory<RefundRecordPresenter> {
  private final MembersInjector<RefundRecordPresenter> refundRecordPresenterMembersInjector;

  private final Provider<RefundRecordContract.Model> mModelProvider;

  private final Provider<RefundRecordContract.View> mViewProvider;

  public RefundRecordPresenter_Factory(
      MembersInjector<RefundRecordPresenter> refundRecordPresenterMembersInjector,
      Provider<RefundRecordContract.Model> mModelProvider,
      Provider<RefundRecordContract.View> mViewProvider) {
    this.refundRecordPresenterMembersInjector = refundRecordPresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public RefundRecordPresenter get() {
    // The presenter is returned only after member injection, so cancel can use the injected
    // service and context right away when the injector sets them.
    return MembersInjectors.injectMembers(
        refundRecordPresenterMembersInjector,
        new RefundRecordPresenter(mModelProvider.get(), mViewProvider.get()));
  }

  public static Factory<RefundRecordPresenter> create(
      MembersInjector<RefundRecordPresenter> refundRecordPresenterMembersInjector,
      Provider<RefundRecordContract.Model> mModelProvider,
      Provider<RefundRecordContract.View> mViewProvider) {
    return new RefundRecordPresenter_Factory(
        refundRecordPresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
