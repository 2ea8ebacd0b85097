/*
 * Produces RecommendPresenter objects. get resolves the model and the view, calls the constructor,
 * runs the members injector on the result and returns it, so a new presenter is made on every
 * request.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.RecommendContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecommendPresenter_Factory implements Factory<RecommendPresenter> {
  /**
   * Runs on each newly constructed presenter before it is returned, so injected fields are in
   * place.
   */
  private final MembersInjector<RecommendPresenter> recommendPresenterMembersInjector;

  private final Provider<RecommendContract.Model> mModelProvider;

  private final Provider<RecommendContract.View> mViewProvider;

  public RecommendPresenter_Factory(
      MembersInjector<RecommendPresenter> recommendPresenterMembersInjector,
      Provider<RecommendContract.Model> mModelProvider,
      Provider<RecommendContract.View> mViewProvider) {
    this.recommendPresenterMembersInjector = recommendPresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public RecommendPresenter get() {
    // Returns the same instance the injector filled.
    return MembersInjectors.injectMembers(
        recommendPresenterMembersInjector,
        new RecommendPresenter(mModelProvider.get(), mViewProvider.get()));
  }

  public static Factory<RecommendPresenter> create(
      MembersInjector<RecommendPresenter> recommendPresenterMembersInjector,
      Provider<RecommendContract.Model> mModelProvider,
      Provider<RecommendContract.View> mViewProvider) {
    // Only wraps the given injector and providers; resolution waits until get.
    return new RecommendPresenter_Factory(recommendPresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
