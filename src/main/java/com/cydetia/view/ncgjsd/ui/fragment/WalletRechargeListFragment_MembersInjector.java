/*
 * Supplies the presenter to a WalletRechargeListFragment. Each injectMembers call hands the
 * fragment and the stored Provider to the base PresenterFragment injector. A null fragment is
 * rejected with a NullPointerException before anything is injected.
 */
package com.cydetia.view.ncgjsd.ui.fragment;

import com.cydetia.view.ncgjsd.mvp.presenters.WalletRechargeListPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.PresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletRechargeListFragment_MembersInjector implements MembersInjector<WalletRechargeListFragment> {
  /**
   * The provider is kept as given and passed on unchanged at each injection.
   */
  private final Provider<WalletRechargeListPresenter> mPresenterProvider;

  public WalletRechargeListFragment_MembersInjector(Provider<WalletRechargeListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same provider.
   */
  public static MembersInjector<WalletRechargeListFragment> create(Provider<WalletRechargeListPresenter> mPresenterProvider) {
    return new WalletRechargeListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WalletRechargeListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegates to the base class injector, which is given the provider itself rather than an
    // already created presenter.
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
