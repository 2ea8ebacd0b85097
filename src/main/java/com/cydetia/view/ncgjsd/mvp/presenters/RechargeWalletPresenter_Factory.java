/*
 * Supplies RechargeWalletPresenter objects. get pulls a model and a view from their providers,
 * constructs the presenter with them and passes it through the members injector before handing it
 * back. Every call creates a new presenter.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.RechargeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RechargeWalletPresenter_Factory implements Factory<RechargeWalletPresenter> {
  /**
   * Applied to each new presenter so its injected fields are set before the caller uses it.
   */
  private final MembersInjector<RechargeWalletPresenter> rechargeWalletPresenterMembersInjector;

  private final Provider<RechargeContract.Model> mModelProvider;

  private final Provider<RechargeContract.View> mViewProvider;

  public RechargeWalletPresenter_Factory(
      MembersInjector<RechargeWalletPresenter> rechargeWalletPresenterMembersInjector,
      Provider<RechargeContract.Model> mModelProvider,
      Provider<RechargeContract.View> mViewProvider) {
    this.rechargeWalletPresenterMembersInjector = rechargeWalletPresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public RechargeWalletPresenter get() {
    // The injector returns the instance it was given, so this call returns the constructed and
    // filled presenter.
    return MembersInjectors.injectMembers(
        rechargeWalletPresenterMembersInjector,
        new RechargeWalletPresenter(mModelProvider.get(), mViewProvider.get()));
  }

  public static Factory<RechargeWalletPresenter> create(
      MembersInjector<RechargeWalletPresenter> rechargeWalletPresenterMembersInjector,
      Provider<RechargeContract.Model> mModelProvider,
      Provider<RechargeContract.View> mViewProvider) {
    // Only captures the injector and the two providers; no presenter is built until get is called.
    return new RechargeWalletPresenter_Factory(rechargeWalletPresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
