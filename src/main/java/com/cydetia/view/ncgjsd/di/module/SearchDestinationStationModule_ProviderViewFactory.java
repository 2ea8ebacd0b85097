/*
 * Supplies SearchDestinationStationContract.View by delegating every get() to
 * SearchDestinationStationModule.providerView(); the factory keeps only that module, so repeated
 * calls return whatever the module hands back each time.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.SearchDestinationStationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchDestinationStationModule_ProviderViewFactory implements Factory<SearchDestinationStationContract.View> {
  private final SearchDestinationStationModule module;

  public SearchDestinationStationModule_ProviderViewFactory(SearchDestinationStationModule module) {
    this.module = module;
  }

  @Override
  public SearchDestinationStationContract.View get() {
    // A null view is refused: checkNotNull throws a NullPointerException with this message during
    // injection.
    return Preconditions.checkNotNull(
        module.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchDestinationStationContract.View> create(SearchDestinationStationModule module) {
    return new SearchDestinationStationModule_ProviderViewFactory(module);
  }
}
