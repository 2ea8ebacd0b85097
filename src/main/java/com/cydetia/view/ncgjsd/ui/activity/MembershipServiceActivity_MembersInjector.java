/*
 * Dagger members injector for MembershipServiceActivity. It holds providers for the presenter and
 * a Toast, resolves them only when injectMembers runs, and writes the results through
 * ImgAndImgActivity_MembersInjector, because both fields are declared in that base class. The
 * static create factory only wraps the two providers.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.mvp.presenters.MembershipServicePresenter;
import com.cydetia.view.ncgjsd.ui.baseui.ImgAndImgActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembershipServiceActivity_MembersInjector
    implements MembersInjector<MembershipServiceActivity> {
  private final Provider<MembershipServicePresenter> mPresenterProvider;

  private final Provider<Toast> mToastProvider;

  public MembershipServiceActivity_MembersInjector(
      Provider<MembershipServicePresenter> mPresenterProvider,
      Provider<Toast> mToastProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mToastProvider = mToastProvider;
  }

  public static MembersInjector<MembershipServiceActivity> create(
      Provider<MembershipServicePresenter> mPresenterProvider,
      Provider<Toast> mToastProvider) {
    return new MembershipServiceActivity_MembersInjector(mPresenterProvider, mToastProvider);
  }

  @Override
  public void injectMembers(MembershipServiceActivity instance) {
    // Rejects a null target before any provider is resolved, so no presenter or Toast is created
    // for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a value from its provider. Whether that is a new or shared instance depends
    // on the provider's scope.
    ImgAndImgActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    ImgAndImgActivity_MembersInjector.injectMToast(instance, mToastProvider);
  }
}
