/*
 * Supplies WalletUsedListPresenter to Dagger. get() builds the presenter with the model and view
 * from their providers, then runs the members injector on it and returns that instance. create()
 * only wraps the constructor.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.WalletUsedListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WalletUsedListPresenter_Factory implements Factory<WalletUsedListPresenter> {
  private final MembersInjector<WalletUsedListPresenter> walletUsedListPresenterMembersInjector;

  private final Provider<WalletUsedListContract.Model> mModelProvider;

  private final Provider<WalletUsedListContract.View> mViewProvider;

  public WalletUsedListPresenter_Factory(
      MembersInjector<WalletUsedListPresenter> walletUsedListPresenterMembersInjector,
      Provider<WalletUsedListContract.Model> mModelProvider,
      Provider<WalletUsedListContract.View> mViewProvider) {
    this.walletUsedListPresenterMembersInjector = walletUsedListPresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public WalletUsedListPresenter get() {
    return MembersInjectors.injectMembers(
        walletUsedListPresenterMembersInjector,
        new WalletUsedListPresenter(mModelProvider.get(), mViewProvider.get()));
  }

  public static Factory<WalletUsedListPresenter> create(
      MembersInjector<WalletUsedListPresenter> walletUsedListPresenterMembersInjector,
      Provider<WalletUsedListContract.Model> mModelProvider,
      Provider<WalletUsedListContract.View> mViewProvider) {
    return new WalletUsedListPresenter_Factory(
        walletUsedListPresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
