/*
 * Dagger members injector for BusOrderFragment that supplies its BusOrderPresenter. It stores the
 * presenter Provider and, on injectMembers, passes it to the shared PresenterFragment injector.
 */
package com.cydetia.view.ncgjsd.ui.fragment;

import com.cydetia.view.ncgjsd.mvp.presenters.BusOrderPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.PresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusOrderFragment_MembersInjector
    implements MembersInjector<BusOrderFragment> {
  private final Provider<BusOrderPresenter> mPresenterProvider;

  public BusOrderFragment_MembersInjector(Provider<BusOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BusOrderFragment> create(
      Provider<BusOrderPresenter> mPresenterProvider) {
    return new BusOrderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusOrderFragment instance) {
    // Injecting into null fails immediately with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mPresenter is declared in PresenterFragment, so that class's injector performs the
    // assignment.
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
