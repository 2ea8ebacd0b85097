/*
 * Supplies WithdrawPresenter instances for injection: each get() takes a model and a view from the
 * providers, builds a new presenter with them and runs the members injector on it before returning
 * it.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.WithdrawContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WithdrawPresenter_Factory implements Factory<WithdrawPresenter> {
  private final MembersInjector<WithdrawPresenter> withdrawPresenterMembersInjector;
  private final Provider<WithdrawContract.Model> mModelProvider;
  private final Provider<WithdrawContract.View> mViewProvider;
  public WithdrawPresenter_Factory
      (MembersInjector<WithdrawPresenter> withdrawPresenterMembersInjector,
       Provider<WithdrawContract.Model> mModelProvider,
       Provider<WithdrawContract.View> mViewProvider)
  {
    this.withdrawPresenterMembersInjector = withdrawPresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }
  @Override
  public WithdrawPresenter get() {
    // A new presenter is built on every call and none is cached; injectMembers runs after
    // construction, so injected members are not yet set inside the constructor.
    return MembersInjectors.injectMembers(
      withdrawPresenterMembersInjector,
      new WithdrawPresenter(mModelProvider.get(), mViewProvider.get()));
  }
  public static Factory<WithdrawPresenter> create(
      MembersInjector<WithdrawPresenter> withdrawPresenterMembersInjector,
      Provider<WithdrawContract.Model> mModelProvider,
      Provider<WithdrawContract.View> mViewProvider) {
    return
      new WithdrawPresenter_Factory(withdrawPresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
