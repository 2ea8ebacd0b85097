/*
 * Fills a MaElectricFragment's presenter field by passing the stored provider to the
 * PresenterFragment injector. create is a static factory that wraps the same constructor.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import com.cydetia.view.ncgjsd.mvp.presenters.MaElectricRoutePresenter;
import com.cydetia.view.ncgjsd.ui.baseui.PresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaElectricFragment_MembersInjector implements MembersInjector<MaElectricFragment> {
  private final Provider<MaElectricRoutePresenter> mPresenterProvider;

  public MaElectricFragment_MembersInjector(Provider<MaElectricRoutePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MaElectricFragment> create(
      Provider<MaElectricRoutePresenter> mPresenterProvider) {
    return new MaElectricFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MaElectricFragment instance) {
    // A null target fails right away with a clear message instead of failing later inside the
    // delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injection goes through the superclass injector because mPresenter is declared on
    // PresenterFragment.
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
