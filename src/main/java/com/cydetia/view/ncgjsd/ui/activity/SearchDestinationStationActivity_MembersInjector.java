/*
 * Fills the activity's mPresenter field from a Provider. injectMembers rejects a null activity
 * with a NullPointerException; otherwise it assigns whatever the provider's get() returns. The
 * static injectMPresenter assigns in the same way but has no null check.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import com.cydetia.view.ncgjsd.mvp.presenters.SearchDestinationStationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchDestinationStationActivity_MembersInjector implements MembersInjector<SearchDestinationStationActivity> {
  private final Provider<SearchDestinationStationPresenter> mPresenterProvider;

  public SearchDestinationStationActivity_MembersInjector(
      Provider<SearchDestinationStationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory that wraps the provider; every call returns a new injector.
   */
  public static MembersInjector<SearchDestinationStationActivity> create(
      Provider<SearchDestinationStationPresenter> mPresenterProvider) {
    return new SearchDestinationStationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchDestinationStationActivity instance) {
    // Fails right away on null, instead of failing later on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(SearchDestinationStationActivity instance,
      Provider<SearchDestinationStationPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
