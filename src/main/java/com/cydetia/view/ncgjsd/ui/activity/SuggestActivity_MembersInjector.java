/*
 * Fills the Dagger-injected fields of a SuggestActivity from the providers it was built with.
 * injectMembers first sets the presenter and toast fields declared on the CommonActivity base
 * class, then SuggestActivity's own mPresenter field, which is declared again on the subclass. The
 * static injectMPresenter sets only that subclass field.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.mvp.presenters.SuggestPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.CommonActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestActivity_MembersInjector
    implements MembersInjector<SuggestActivity> {
  private final Provider<SuggestPresenter> mPresenterProvider;

  private final Provider<Toast> mToastProvider;

  public SuggestActivity_MembersInjector(
      Provider<SuggestPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mToastProvider = mToastProvider;
  }

  public static MembersInjector<SuggestActivity> create(
      Provider<SuggestPresenter> mPresenterProvider, Provider<Toast> mToastProvider) {
    return new SuggestActivity_MembersInjector(mPresenterProvider, mToastProvider);
  }

  @Override
  public void injectMembers(SuggestActivity instance) {
    // Fails fast with a clear message, not on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    CommonActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    CommonActivity_MembersInjector.injectMToast(instance, mToastProvider);
    // The provider is asked a second time for the subclass field. The base and subclass fields
    // hold the same presenter only if the provider returns the same object on each get.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      SuggestActivity instance, Provider<SuggestPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
