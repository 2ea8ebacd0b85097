/*
 * Supplies WalletRechargeListPresenter to Dagger. get() builds the presenter with the model and
 * view from their providers, then runs the members injector on it and returns that instance. Each
 * call builds a new presenter, and create() only wraps the constructor.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.WalletRechargeListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WalletRechargeListPresenter_Factory implements Factory<WalletRechargeListPresenter> {
  private final MembersInjector<WalletRechargeListPresenter>
      walletRechargeListPresenterMembersInjector;

  private final Provider<WalletRechargeListContract.Model> mModelProvider;

  private final Provider<WalletRechargeListContract.View> mViewProvider;

  public WalletRechargeListPresenter_Factory(
      MembersInjector<WalletRechargeListPresenter> walletRechargeListPresenterMembersInjector,
      Provider<WalletRechargeListContract.Model> mModelProvider,
      Provider<WalletRechargeListContract.View> mViewProvider) {
    this.walletRechargeListPresenterMembersInjector = walletRechargeListPresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public WalletRechargeListPresenter get() {
    return MembersInjectors.injectMembers(
        walletRechargeListPresenterMembersInjector,
        new WalletRechargeListPresenter(mModelProvider.get(), mViewProvider.get()));
  }

  public static Factory<WalletRechargeListPresenter> create(
      MembersInjector<WalletRechargeListPresenter> walletRechargeListPresenterMembersInjector,
      Provider<WalletRechargeListContract.Model> mModelProvider,
      Provider<WalletRechargeListContract.View> mViewProvider) {
    return new WalletRechargeListPresenter_Factory(
        walletRechargeListPresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
