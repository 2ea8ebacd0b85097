/*
 * Gives Dagger a way to obtain SelectedCtiyPresenter objects. get() builds a new presenter from
 * whatever the model and view providers return at that moment. It then lets the members injector
 * fill the presenter's injectable members and returns that instance, while create() simply wraps
 * the constructor. Since nothing is cached, every call yields a new presenter.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.SelectedCityContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectedCtiyPresenter_Factory implements Factory<SelectedCtiyPresenter> {
  private final MembersInjector<SelectedCtiyPresenter> selectedCtiyPresenterMembersInjector;

  private final Provider<SelectedCityContract.Model> mModelProvider;

  private final Provider<SelectedCityContract.View> mViewProvider;

  public SelectedCtiyPresenter_Factory(
      MembersInjector<SelectedCtiyPresenter> selectedCtiyPresenterMembersInjector,
      Provider<SelectedCityContract.Model> mModelProvider,
      Provider<SelectedCityContract.View> mViewProvider) {
    this.selectedCtiyPresenterMembersInjector = selectedCtiyPresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public SelectedCtiyPresenter get() {
    // The providers are called in argument order, model then view, and both calls happen before
    // members are injected.
    return MembersInjectors.injectMembers(
        selectedCtiyPresenterMembersInjector,
        new SelectedCtiyPresenter(mModelProvider.get(), mViewProvider.get()));
  }

  public static Factory<SelectedCtiyPresenter> create(
      MembersInjector<SelectedCtiyPresenter> selectedCtiyPresenterMembersInjector,
      Provider<SelectedCityContract.Model> mModelProvider,
      Provider<SelectedCityContract.View> mViewProvider) {
    return new SelectedCtiyPresenter_Factory(
        selectedCtiyPresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
