/*
 * Supplies the presenter to a WalletUsedListFragment. injectMembers passes the fragment and the
 * stored Provider to the base PresenterFragment injector. A null fragment is rejected with a
 * NullPointerException first.
 */
package com.cydetia.view.ncgjsd.ui.fragment;

import com.cydetia.view.ncgjsd.mvp.presenters.WalletUsedListPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.PresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletUsedListFragment_MembersInjector implements MembersInjector<WalletUsedListFragment> {
  /**
   * Stored once and handed on unchanged for each injection.
   */
  private final Provider<WalletUsedListPresenter> mPresenterProvider;

  public WalletUsedListFragment_MembersInjector(Provider<WalletUsedListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same provider.
   */
  public static MembersInjector<WalletUsedListFragment> create(Provider<WalletUsedListPresenter> mPresenterProvider) {
    return new WalletUsedListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WalletUsedListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class injector receives the provider itself, not a presenter already taken from it.
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
