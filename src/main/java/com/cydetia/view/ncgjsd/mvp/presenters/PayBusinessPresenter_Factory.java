/*
 * Creates PayBusinessPresenter objects for Dagger. get() constructs the presenter from the model
 * and view providers and then runs the members injector, which is what sets the presenter's web
 * API context and CaService fields. The order matters because checkOrder and generateOrderId
 * forward those fields.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.PayBusinessContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PayBusinessPresenter_Factory implements Factory<PayBusinessPresenter> {
  private final MembersInjector<PayBusinessPresenter> payBusinessPresenterMembersInjector;
  private final Provider<PayBusinessContract.Model> mModelProvider;
  private final Provider<PayBusinessContract.View> mViewProvider;

  public PayBusinessPresenter_Factory(
      MembersInjector<PayBusinessPresenter> payBusinessPresenterMembersInjector,
      Provider<PayBusinessContract.Model> mModelProvider,
      Provider<PayBusinessContract.View> mViewProvider) {
    this.payBusinessPresenterMembersInjector = payBusinessPresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public PayBusinessPresenter get() {
    // A new presenter is built and injected on each call, and both providers are asked again each
    // time.
    return MembersInjectors.injectMembers(
        payBusinessPresenterMembersInjector,
        new PayBusinessPresenter(mModelProvider.get(), mViewProvider.get()));
  }

  public static Factory<PayBusinessPresenter> create(
      MembersInjector<PayBusinessPresenter> payBusinessPresenterMembersInjector,
      Provider<PayBusinessContract.Model> mModelProvider,
      Provider<PayBusinessContract.View> mViewProvider) {
    return new PayBusinessPresenter_Factory(
        payBusinessPresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
