/*
 * Injects the presenter and toast providers into a RouteRecordActivity by passing each one to the
 * shared CommonActivity_MembersInjector helpers, which set the fields declared on the base class.
 * The component calls injectMembers once the activity exists, and create is the factory it uses to
 * build this injector.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.mvp.presenters.RouteRecordAPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.CommonActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteRecordActivity_MembersInjector
    implements MembersInjector<RouteRecordActivity> {
  private final Provider<RouteRecordAPresenter> mPresenterProvider;

  private final Provider<Toast> mToastProvider;

  public RouteRecordActivity_MembersInjector(
      Provider<RouteRecordAPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mToastProvider = mToastProvider;
  }

  public static MembersInjector<RouteRecordActivity> create(
      Provider<RouteRecordAPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    return new RouteRecordActivity_MembersInjector(mPresenterProvider, mToastProvider);
  }

  @Override
  public void injectMembers(RouteRecordActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    CommonActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    CommonActivity_MembersInjector.injectMToast(instance, mToastProvider);
  }
}
