/*
 * Builds MessageCenterPresenter objects for Dagger. get() takes a model and a view from the two
 * providers and passes them to the presenter's constructor. It then gives the new object to the
 * members injector, so field injection runs after construction and the returned presenter has its
 * fields filled. The static create method wraps the same three collaborators in a new factory.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.MessageCenterContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageCenterPresenter_Factory implements Factory<MessageCenterPresenter> {
  /**
   * Runs on every presenter after construction to fill the fields that the constructor does not
   * take.
   */
  private final MembersInjector<MessageCenterPresenter> messageCenterPresenterMembersInjector;
  private final Provider<MessageCenterContract.Model> mModelProvider;
  private final Provider<MessageCenterContract.View> mViewProvider;

  public MessageCenterPresenter_Factory(
      MembersInjector<MessageCenterPresenter> messageCenterPresenterMembersInjector,
      Provider<MessageCenterContract.Model> mModelProvider,
      Provider<MessageCenterContract.View> mViewProvider) {
    this.messageCenterPresenterMembersInjector = messageCenterPresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public MessageCenterPresenter get() {
    // Each call builds a new presenter and asks both providers again, because nothing is cached in
    // this factory.
    return MembersInjectors.injectMembers(
        messageCenterPresenterMembersInjector,
        new MessageCenterPresenter(mModelProvider.get(), mViewProvider.get()));
  }

  public static Factory<MessageCenterPresenter> create(
      MembersInjector<MessageCenterPresenter> messageCenterPresenterMembersInjector,
      Provider<MessageCenterContract.Model> mModelProvider,
      Provider<MessageCenterContract.View> mViewProvider) {
    return new MessageCenterPresenter_Factory(
        messageCenterPresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
