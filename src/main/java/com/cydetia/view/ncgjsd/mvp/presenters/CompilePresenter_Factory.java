/*
 * Builds CompilePresenter instances for the injection graph: each get() asks the model and view
 * providers for their current values, passes them to the presenter's constructor, then runs the
 * members injector on the new object before returning it. The injector and both providers are
 * fixed when the factory is created. The static create() takes the same three arguments as the
 * constructor and just calls it.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.CompileContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CompilePresenter_Factory implements Factory<CompilePresenter> {
  private final MembersInjector<CompilePresenter> compilePresenterMembersInjector;

  private final Provider<CompileContract.Model> mModelProvider;

  private final Provider<CompileContract.View> mViewProvider;

  public CompilePresenter_Factory(
      MembersInjector<CompilePresenter> compilePresenterMembersInjector,
      Provider<CompileContract.Model> mModelProvider,
      Provider<CompileContract.View> mViewProvider) {
    this.compilePresenterMembersInjector = compilePresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public CompilePresenter get() {
    // Nothing is cached, so every call constructs a separate presenter and calls both providers
    // again.
    return MembersInjectors.injectMembers(
        compilePresenterMembersInjector,
        new CompilePresenter(mModelProvider.get(), mViewProvider.get()));
  }

  public static Factory<CompilePresenter> create(
      MembersInjector<CompilePresenter> compilePresenterMembersInjector,
      Provider<CompileContract.Model> mModelProvider,
      Provider<CompileContract.View> mViewProvider) {
    return new CompilePresenter_Factory(compilePresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
