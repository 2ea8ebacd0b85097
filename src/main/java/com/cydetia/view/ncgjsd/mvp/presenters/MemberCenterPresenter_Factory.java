/*
 * Makes MemberCenterPresenter objects. get() obtains a Model and a View from the two providers,
 * constructs the presenter, and runs the members injector over it before returning. Nothing is
 * cached, so each call gives a distinct presenter. The static create() takes the same three
 * providers as the public constructor and returns the result typed as Factory.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.MemberCenterContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MemberCenterPresenter_Factory
    implements Factory<MemberCenterPresenter> {
  private final MembersInjector<MemberCenterPresenter>
      memberCenterPresenterMembersInjector;

  private final Provider<MemberCenterContract.Model> mModelProvider;

  private final Provider<MemberCenterContract.View> mViewProvider;

  public MemberCenterPresenter_Factory(
      MembersInjector<MemberCenterPresenter> memberCenterPresenterMembersInjector,
      Provider<MemberCenterContract.Model> mModelProvider,
      Provider<MemberCenterContract.View> mViewProvider) {
    this.memberCenterPresenterMembersInjector = memberCenterPresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public MemberCenterPresenter get() {
    // Injection follows construction, so any injected fields are still unset inside the
    // presenter's constructor.
    return MembersInjectors.injectMembers(
        memberCenterPresenterMembersInjector,
        new MemberCenterPresenter(mModelProvider.get(), mViewProvider.get()));
  }

  public static Factory<MemberCenterPresenter> create(
      MembersInjector<MemberCenterPresenter> memberCenterPresenterMembersInjector,
      Provider<MemberCenterContract.Model> mModelProvider,
      Provider<MemberCenterContract.View> mViewProvider) {
    return new MemberCenterPresenter_Factory(
        memberCenterPresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
