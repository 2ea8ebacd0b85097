/*
 * Creates MyWalletPresenter objects for Dagger by pulling a model and a view from their providers,
 * calling the presenter's constructor, and then running the members injector on the result. create
 * is a static shortcut that builds this factory from the same three collaborators.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.MyWalletContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyWalletPresenter_Factory implements Factory<MyWalletPresenter> {
  private final MembersInjector<MyWalletPresenter> myWalletPresenterMembersInjector;
  private final Provider<MyWalletContract.Model> mModelProvider;
  private final Provider<MyWalletContract.View> mViewProvider;

  public MyWalletPresenter_Factory(
      MembersInjector<MyWalletPresenter> myWalletPresenterMembersInjector,
      Provider<MyWalletContract.Model> mModelProvider,
      Provider<MyWalletContract.View> mViewProvider) {
    this.myWalletPresenterMembersInjector = myWalletPresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public MyWalletPresenter get() {
    // Construction comes first and member injection second; the injected presenter is returned,
    // and a new one is built on every call.
    return MembersInjectors.injectMembers(
        myWalletPresenterMembersInjector,
        new MyWalletPresenter(mModelProvider.get(), mViewProvider.get()));
  }

  public static Factory<MyWalletPresenter> create(
      MembersInjector<MyWalletPresenter> myWalletPresenterMembersInjector,
      Provider<MyWalletContract.Model> mModelProvider,
      Provider<MyWalletContract.View> mViewProvider) {
    return new MyWalletPresenter_Factory(
        myWalletPresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
