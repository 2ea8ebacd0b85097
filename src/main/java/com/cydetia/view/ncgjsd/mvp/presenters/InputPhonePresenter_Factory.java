/*
 * Builds InputPhonePresenter for injection: get constructs one from the model and view providers
 * and then runs the members injector, so each returned presenter has its @Inject fields set.
 * create is a static shorthand for the constructor.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.InputPhoneContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class InputPhonePresenter_Factory implements Factory<InputPhonePresenter> {
  private final MembersInjector<InputPhonePresenter> inputPhonePresenterMembersInjector;

  private final Provider<InputPhoneContract.LoginModel> mModelProvider;

  private final Provider<InputPhoneContract.View> mViewProvider;

  public InputPhonePresenter_Factory(
      MembersInjector<InputPhonePresenter> inputPhonePresenterMembersInjector,
      Provider<InputPhoneContract.LoginModel> mModelProvider,
      Provider<InputPhoneContract.View> mViewProvider) {
    this.inputPhonePresenterMembersInjector = inputPhonePresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public InputPhonePresenter get() {
    // Each call asks both providers again and returns a new presenter.
    return MembersInjectors.injectMembers(
        inputPhonePresenterMembersInjector,
        new InputPhonePresenter(mModelProvider.get(), mViewProvider.get()));
  }

  public static Factory<InputPhonePresenter> create(
      MembersInjector<InputPhonePresenter> inputPhonePresenterMembersInjector,
      Provider<InputPhoneContract.LoginModel> mModelProvider,
      Provider<InputPhoneContract.View> mViewProvider) {
    return new InputPhonePresenter_Factory(
        inputPhonePresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
