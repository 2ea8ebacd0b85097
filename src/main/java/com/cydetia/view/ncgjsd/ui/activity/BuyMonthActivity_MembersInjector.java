/*
 * Fills BuyMonthActivity's presenter and toast at injection time. For each one it takes a value
 * from its stored provider and hands it to the matching static setter on
 * CommonActivity_MembersInjector. No field belonging to BuyMonthActivity alone is set here. create
 * is simply a static factory for this injector.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.mvp.presenters.BuyMonthPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.CommonActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyMonthActivity_MembersInjector implements MembersInjector<BuyMonthActivity> {
  private final Provider<BuyMonthPresenter> mPresenterProvider;

  private final Provider<Toast> mToastProvider;

  public BuyMonthActivity_MembersInjector(Provider<BuyMonthPresenter> mPresenterProvider,
      Provider<Toast> mToastProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mToastProvider = mToastProvider;
  }

  public static MembersInjector<BuyMonthActivity> create(
      Provider<BuyMonthPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    return new BuyMonthActivity_MembersInjector(mPresenterProvider, mToastProvider);
  }

  @Override
  public void injectMembers(BuyMonthActivity instance) {
    // A null target fails before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set first, then the toast, and each call takes one new value from its
    // provider.
    CommonActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    CommonActivity_MembersInjector.injectMToast(instance, mToastProvider);
  }
}
