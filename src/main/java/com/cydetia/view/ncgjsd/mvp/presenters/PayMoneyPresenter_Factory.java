/*
 * Builds PayMoneyPresenter instances for Dagger. get() takes a model and a view from the providers
 * and constructs the presenter. It then passes the presenter to the members injector, so the
 * field-injected dependencies are set before the presenter is returned.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.PayMoneyContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PayMoneyPresenter_Factory implements Factory<PayMoneyPresenter> {
  private final MembersInjector<PayMoneyPresenter> payMoneyPresenterMembersInjector;

  private final Provider<PayMoneyContract.Model> mModelProvider;

  private final Provider<PayMoneyContract.View> mViewProvider;

  public PayMoneyPresenter_Factory(
      MembersInjector<PayMoneyPresenter> payMoneyPresenterMembersInjector,
      Provider<PayMoneyContract.Model> mModelProvider,
      Provider<PayMoneyContract.View> mViewProvider) {
    this.payMoneyPresenterMembersInjector = payMoneyPresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public PayMoneyPresenter get() {
    // Constructor injection comes first and field injection second. The object returned is
    // whatever MembersInjectors.injectMembers gives back for the new presenter.
    return MembersInjectors.injectMembers(
        payMoneyPresenterMembersInjector,
        new PayMoneyPresenter(mModelProvider.get(), mViewProvider.get()));
  }

  /**
   * Static entry point that only wraps the three arguments in a new factory.
   */
  public static Factory<PayMoneyPresenter> create(
      MembersInjector<PayMoneyPresenter> payMoneyPresenterMembersInjector,
      Provider<PayMoneyContract.Model> mModelProvider,
      Provider<PayMoneyContract.View> mViewProvider) {
    return new PayMoneyPresenter_Factory(payMoneyPresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
