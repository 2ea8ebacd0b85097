/*
 * Produces SearchDestinationStationPresenter instances for Dagger. A call to get() reads a model
 * and then a view from the two providers and constructs the presenter with them. It passes the
 * presenter through the members injector, which fills any injectable fields or methods and returns
 * that same object. No instance is remembered between calls, so each get() returns a distinct
 * presenter.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.SearchDestinationStationContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchDestinationStationPresenter_Factory
    implements Factory<SearchDestinationStationPresenter> {
  /**
   * Runs after the constructor, so any member it injects is not yet set while the presenter's
   * constructor executes.
   */
  private final MembersInjector<SearchDestinationStationPresenter>
      searchDestinationStationPresenterMembersInjector;

  private final Provider<SearchDestinationStationContract.Model> mModelProvider;

  private final Provider<SearchDestinationStationContract.View> mViewProvider;

  public SearchDestinationStationPresenter_Factory(
      MembersInjector<SearchDestinationStationPresenter>
          searchDestinationStationPresenterMembersInjector,
      Provider<SearchDestinationStationContract.Model> mModelProvider,
      Provider<SearchDestinationStationContract.View> mViewProvider) {
    this.searchDestinationStationPresenterMembersInjector =
        searchDestinationStationPresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public SearchDestinationStationPresenter get() {
    return MembersInjectors.injectMembers(
        searchDestinationStationPresenterMembersInjector,
        new SearchDestinationStationPresenter(mModelProvider.get(), mViewProvider.get()));
  }

  /**
   * Static entry equivalent to the public constructor; it does no checking of the three arguments.
   */
  public static Factory<SearchDestinationStationPresenter> create(
      MembersInjector<SearchDestinationStationPresenter>
          searchDestinationStationPresenterMembersInjector,
      Provider<SearchDestinationStationContract.Model> mModelProvider,
      Provider<SearchDestinationStationContract.View> mViewProvider) {
    return new SearchDestinationStationPresenter_Factory(
        searchDestinationStationPresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
