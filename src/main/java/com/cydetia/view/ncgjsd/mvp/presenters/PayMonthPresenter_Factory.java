/*
 * Builds PayMonthPresenter objects on request. get asks the model and view providers for their
 * current values, passes them to the constructor, and then runs the members injector on the new
 * object before returning it, so every call yields a fresh presenter with its fields filled.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.PayMonthContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PayMonthPresenter_Factory implements Factory<PayMonthPresenter> {
  /**
   * Applied to each presenter after the constructor returns, so field dependencies are set before
   * any caller receives the object.
   */
  private final MembersInjector<PayMonthPresenter> payMonthPresenterMembersInjector;

  private final Provider<PayMonthContract.Model> mModelProvider;

  private final Provider<PayMonthContract.View> mViewProvider;

  public PayMonthPresenter_Factory(
      MembersInjector<PayMonthPresenter> payMonthPresenterMembersInjector,
      Provider<PayMonthContract.Model> mModelProvider,
      Provider<PayMonthContract.View> mViewProvider) {
    this.payMonthPresenterMembersInjector = payMonthPresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public PayMonthPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the instance and returns that same
    // instance, which is why construction and injection fit in one expression.
    return MembersInjectors.injectMembers(
        payMonthPresenterMembersInjector,
        new PayMonthPresenter(mModelProvider.get(), mViewProvider.get()));
  }

  public static Factory<PayMonthPresenter> create(
      MembersInjector<PayMonthPresenter> payMonthPresenterMembersInjector,
      Provider<PayMonthContract.Model> mModelProvider,
      Provider<PayMonthContract.View> mViewProvider) {
    // Only stores the three arguments; no provider is queried until get is called.
    return new PayMonthPresenter_Factory(payMonthPresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
