/*
 * Fills a RecommendActivity's presenter and toast from two providers, handing both assignments to
 * the CommonActivity injector because those fields belong to the base class.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.mvp.presenters.RecommendPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.CommonActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendActivity_MembersInjector implements MembersInjector<RecommendActivity> {
  private final Provider<RecommendPresenter> mPresenterProvider;

  private final Provider<Toast> mToastProvider;

  public RecommendActivity_MembersInjector(Provider<RecommendPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mToastProvider = mToastProvider;
  }

  /**
   * Factory that simply wraps the two providers.
   */
  public static MembersInjector<RecommendActivity> create(Provider<RecommendPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    return new RecommendActivity_MembersInjector(mPresenterProvider, mToastProvider);
  }

  @Override
  public void injectMembers(RecommendActivity instance) {
    // Fails before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter is injected before the toast.
    CommonActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    CommonActivity_MembersInjector.injectMToast(instance, mToastProvider);
  }
}
