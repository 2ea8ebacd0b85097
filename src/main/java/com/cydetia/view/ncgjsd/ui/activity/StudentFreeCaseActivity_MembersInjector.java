/*
 * Injects StudentFreeCaseActivity's PayBusinessPresenter and toast by passing both providers to
 * the ImgAndImgActivity injector helpers. The constructor and create only store the providers, and
 * each injectMembers call does the actual injection.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.mvp.presenters.PayBusinessPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.ImgAndImgActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentFreeCaseActivity_MembersInjector implements MembersInjector<StudentFreeCaseActivity> {
  /**
   * Presenter source whose type, PayBusinessPresenter, must match the slot that
   * ImgAndImgActivity_MembersInjector fills.
   */
  private final Provider<PayBusinessPresenter> mPresenterProvider;

  private final Provider<Toast> mToastProvider;

  public StudentFreeCaseActivity_MembersInjector(
      Provider<PayBusinessPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mToastProvider = mToastProvider;
  }

  public static MembersInjector<StudentFreeCaseActivity> create(
      Provider<PayBusinessPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    // Factory that only stores both providers; it has no effect on any activity until
    // injectMembers is called.
    return new StudentFreeCaseActivity_MembersInjector(mPresenterProvider, mToastProvider);
  }

  @Override
  public void injectMembers(StudentFreeCaseActivity instance) {
    // A null instance throws before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are set through the ImgAndImgActivity helpers, presenter first and then toast;
    // this class sets no field of its own.
    ImgAndImgActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    ImgAndImgActivity_MembersInjector.injectMToast(instance, mToastProvider);
  }
}
