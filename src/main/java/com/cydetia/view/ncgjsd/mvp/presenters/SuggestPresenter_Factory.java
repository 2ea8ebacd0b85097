/*
 * Lets Dagger make SuggestPresenter. The constructor stores the members injector and the model and
 * view providers. get() builds a new presenter from fresh provider values and runs member
 * injection on it before returning it.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.SuggestContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SuggestPresenter_Factory implements Factory<SuggestPresenter> {
  private final MembersInjector<SuggestPresenter> suggestPresenterMembersInjector;
  private final Provider<SuggestContract.Model> mModelProvider;
  private final Provider<SuggestContract.View> mViewProvider;

  public SuggestPresenter_Factory(
      MembersInjector<SuggestPresenter> suggestPresenterMembersInjector,
      Provider<SuggestContract.Model> mModelProvider,
      Provider<SuggestContract.View> mViewProvider) {
    this.suggestPresenterMembersInjector = suggestPresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public SuggestPresenter get() {
    // Each call asks both providers again and returns a distinct presenter.
    return MembersInjectors.injectMembers(
        suggestPresenterMembersInjector,
        new SuggestPresenter(mModelProvider.get(), mViewProvider.get()));
  }

  /**
   * Static creator that does the same as the public constructor.
   */
  public static Factory<SuggestPresenter> create(
      MembersInjector<SuggestPresenter> suggestPresenterMembersInjector,
      Provider<SuggestContract.Model> mModelProvider,
      Provider<SuggestContract.View> mViewProvider) {
    return new SuggestPresenter_Factory(suggestPresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
