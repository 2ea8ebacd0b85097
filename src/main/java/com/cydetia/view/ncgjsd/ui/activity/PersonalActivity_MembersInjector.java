/*
 * Fills a PersonalActivity's injected fields for Dagger. It holds one Provider per dependency and,
 * in injectMembers, sets the presenter and toast through the CommonActivity injector and assigns
 * the two WeChat helpers directly. Each injection calls get() on every provider, so whether
 * instances are shared depends on the providers' scopes.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.mvp.presenters.PersonalPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.CommonActivity_MembersInjector;
import com.cydetia.view.ncgjsd.wxapi.WXLogin;
import com.cydetia.view.ncgjsd.wxapi.WXisThirdBind;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalActivity_MembersInjector implements MembersInjector<PersonalActivity> {
  private final Provider<PersonalPresenter> mPresenterProvider;

  private final Provider<Toast> mToastProvider;

  private final Provider<WXLogin> wxLoginProvider;

  private final Provider<WXisThirdBind> wXisThirdBindProvider;

  public PersonalActivity_MembersInjector(
      Provider<PersonalPresenter> mPresenterProvider,
      Provider<Toast> mToastProvider,
      Provider<WXLogin> wxLoginProvider,
      Provider<WXisThirdBind> wXisThirdBindProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mToastProvider = mToastProvider;
    this.wxLoginProvider = wxLoginProvider;
    this.wXisThirdBindProvider = wXisThirdBindProvider;
  }

  public static MembersInjector<PersonalActivity> create(
      Provider<PersonalPresenter> mPresenterProvider,
      Provider<Toast> mToastProvider,
      Provider<WXLogin> wxLoginProvider,
      Provider<WXisThirdBind> wXisThirdBindProvider) {
    return new PersonalActivity_MembersInjector(
        mPresenterProvider, mToastProvider, wxLoginProvider, wXisThirdBindProvider);
  }

  @Override
  public void injectMembers(PersonalActivity instance) {
    // A null activity fails at once with NullPointerException instead of partway through the
    // assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first, then this class's own; the static inject methods below set
    // a single WeChat helper on its own.
    CommonActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    CommonActivity_MembersInjector.injectMToast(instance, mToastProvider);
    instance.wxLogin = wxLoginProvider.get();
    instance.wXisThirdBind = wXisThirdBindProvider.get();
  }

  public static void injectWxLogin(
      PersonalActivity instance, Provider<WXLogin> wxLoginProvider) {
    instance.wxLogin = wxLoginProvider.get();
  }

  public static void injectWXisThirdBind(
      PersonalActivity instance, Provider<WXisThirdBind> wXisThirdBindProvider) {
    instance.wXisThirdBind = wXisThirdBindProvider.get();
  }
}
