/*
 * Builds HandlerLockPresenter instances for the injection graph. Each get() takes the current
 * model and view from the providers, constructs the presenter with them, then runs the members
 * injector on it before returning it. The three collaborators are stored once in the constructor
 * and never change. The static create() simply wraps the constructor with the same arguments.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.HandlerLockContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HandlerLockPresenter_Factory implements Factory<HandlerLockPresenter> {
  private final MembersInjector<HandlerLockPresenter> handlerLockPresenterMembersInjector;

  private final Provider<HandlerLockContract.Model> mModelProvider;

  private final Provider<HandlerLockContract.View> mViewProvider;

  public HandlerLockPresenter_Factory(
      MembersInjector<HandlerLockPresenter> handlerLockPresenterMembersInjector,
      Provider<HandlerLockContract.Model> mModelProvider,
      Provider<HandlerLockContract.View> mViewProvider) {
    this.handlerLockPresenterMembersInjector = handlerLockPresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public HandlerLockPresenter get() {
    // A new presenter comes back on each call, so any sharing of one instance has to be arranged
    // by whoever holds this factory.
    return MembersInjectors.injectMembers(
        handlerLockPresenterMembersInjector,
        new HandlerLockPresenter(mModelProvider.get(), mViewProvider.get()));
  }

  public static Factory<HandlerLockPresenter> create(
      MembersInjector<HandlerLockPresenter> handlerLockPresenterMembersInjector,
      Provider<HandlerLockContract.Model> mModelProvider,
      Provider<HandlerLockContract.View> mViewProvider) {
    return new HandlerLockPresenter_Factory(handlerLockPresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
