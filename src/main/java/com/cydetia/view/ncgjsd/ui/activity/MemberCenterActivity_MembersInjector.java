/*
 * Fills a MemberCenterActivity's presenter and Toast fields through the CommonActivity injector,
 * using the two providers it holds. create is a static factory for the same constructor. Both
 * fields are declared on CommonActivity, so each field goes through that class's static helpers.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.mvp.presenters.MemberCenterPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.CommonActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberCenterActivity_MembersInjector implements MembersInjector<MemberCenterActivity> {
  private final Provider<MemberCenterPresenter> mPresenterProvider;

  private final Provider<Toast> mToastProvider;

  public MemberCenterActivity_MembersInjector(
      Provider<MemberCenterPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mToastProvider = mToastProvider;
  }

  public static MembersInjector<MemberCenterActivity> create(
      Provider<MemberCenterPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    return new MemberCenterActivity_MembersInjector(mPresenterProvider, mToastProvider);
  }

  @Override
  public void injectMembers(MemberCenterActivity instance) {
    // A null target fails right away with a clear message rather than inside the delegate calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    CommonActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // The Toast is injected in the same call as the presenter, so both are set before the activity
    // uses either one.
    CommonActivity_MembersInjector.injectMToast(instance, mToastProvider);
  }
}
