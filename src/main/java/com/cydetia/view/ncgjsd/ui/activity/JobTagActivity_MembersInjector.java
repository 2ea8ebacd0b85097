/*
 * Dagger members injector for JobTagActivity. It holds providers for the presenter and the toast.
 * On injectMembers it hands both to the static helpers of ImgAndImgActivity_MembersInjector.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.mvp.presenters.JobTagPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.ImgAndImgActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobTagActivity_MembersInjector implements MembersInjector<JobTagActivity> {
  private final Provider<JobTagPresenter> mPresenterProvider;

  private final Provider<Toast> mToastProvider;

  public JobTagActivity_MembersInjector(
      Provider<JobTagPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mToastProvider = mToastProvider;
  }

  /**
   * Static factory that only forwards to the constructor.
   */
  public static MembersInjector<JobTagActivity> create(
      Provider<JobTagPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    return new JobTagActivity_MembersInjector(mPresenterProvider, mToastProvider);
  }

  @Override
  public void injectMembers(JobTagActivity instance) {
    // A null instance fails at once with NullPointerException, before either helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter first, then toast; each helper is given the provider itself rather than an already
    // created value.
    ImgAndImgActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    ImgAndImgActivity_MembersInjector.injectMToast(instance, mToastProvider);
  }
}
