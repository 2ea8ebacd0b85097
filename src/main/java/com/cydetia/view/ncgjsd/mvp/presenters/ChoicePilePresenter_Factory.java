/*
 * Supplies ChoicePilePresenter instances: each get call constructs one from the model and view
 * providers, then passes it through the members injector before returning it.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.ChoicePileContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChoicePilePresenter_Factory implements Factory<ChoicePilePresenter> {
  /**
   * Applied to every new presenter after the constructor, covering any field injection the class
   * hierarchy needs.
   */
  private final MembersInjector<ChoicePilePresenter> choicePilePresenterMembersInjector;

  private final Provider<ChoicePileContract.Model> mModelProvider;

  private final Provider<ChoicePileContract.View> mViewProvider;

  public ChoicePilePresenter_Factory(
      MembersInjector<ChoicePilePresenter> choicePilePresenterMembersInjector,
      Provider<ChoicePileContract.Model> mModelProvider,
      Provider<ChoicePileContract.View> mViewProvider) {
    this.choicePilePresenterMembersInjector = choicePilePresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public ChoicePilePresenter get() {
    return MembersInjectors.injectMembers(
        choicePilePresenterMembersInjector,
        new ChoicePilePresenter(mModelProvider.get(), mViewProvider.get()));
  }

  public static Factory<ChoicePilePresenter> create(
      MembersInjector<ChoicePilePresenter> choicePilePresenterMembersInjector,
      Provider<ChoicePileContract.Model> mModelProvider,
      Provider<ChoicePileContract.View> mViewProvider) {
    return new ChoicePilePresenter_Factory(
        choicePilePresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
