/*
 * Creates PersonalPresenter objects. get builds a presenter from the model and view supplied by
 * their providers, then lets the members injector set the WeChat API and the lazy service fields.
 * Only after that is the instance returned, so each call produces a new, fully injected presenter.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.PersonalContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonalPresenter_Factory implements Factory<PersonalPresenter> {
  /**
   * Sets the presenter's injected fields, including iwxapi, which bindWc depends on.
   */
  private final MembersInjector<PersonalPresenter> personalPresenterMembersInjector;

  private final Provider<PersonalContract.Model> mModelProvider;

  private final Provider<PersonalContract.View> mViewProvider;

  public PersonalPresenter_Factory(
      MembersInjector<PersonalPresenter> personalPresenterMembersInjector,
      Provider<PersonalContract.Model> mModelProvider,
      Provider<PersonalContract.View> mViewProvider) {
    this.personalPresenterMembersInjector = personalPresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public PersonalPresenter get() {
    // The members injector returns the same instance it fills, so the finished presenter is the
    // result of this call.
    return MembersInjectors.injectMembers(
        personalPresenterMembersInjector,
        new PersonalPresenter(mModelProvider.get(), mViewProvider.get()));
  }

  public static Factory<PersonalPresenter> create(
      MembersInjector<PersonalPresenter> personalPresenterMembersInjector,
      Provider<PersonalContract.Model> mModelProvider,
      Provider<PersonalContract.View> mViewProvider) {
    // Only stores the arguments; the model and view are resolved later, on each get.
    return new PersonalPresenter_Factory(personalPresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
