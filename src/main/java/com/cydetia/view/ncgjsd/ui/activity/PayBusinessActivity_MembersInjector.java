/*
 * Sets the presenter and toast on a PayBusinessActivity by handing its two stored providers to
 * ImgAndImgActivity_MembersInjector; create just calls the constructor.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.mvp.presenters.PayBusinessPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.ImgAndImgActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayBusinessActivity_MembersInjector implements MembersInjector<PayBusinessActivity> {
  private final Provider<PayBusinessPresenter> mPresenterProvider;
  private final Provider<Toast> mToastProvider;

  public PayBusinessActivity_MembersInjector(Provider<PayBusinessPresenter> mPresenterProvider,
      Provider<Toast> mToastProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mToastProvider = mToastProvider;
  }

  public static MembersInjector<PayBusinessActivity> create(
      Provider<PayBusinessPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    return new PayBusinessActivity_MembersInjector(mPresenterProvider, mToastProvider);
  }

  @Override
  public void injectMembers(PayBusinessActivity instance) {
    // Null targets fail fast with a NullPointerException rather than reaching the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is injected before the toast, both through the base screen's injector.
    ImgAndImgActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    ImgAndImgActivity_MembersInjector.injectMToast(instance, mToastProvider);
  }
}
