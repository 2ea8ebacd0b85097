/*
 * Supplies MembershipServicePresenter objects for injection. get() asks the Model and View
 * providers for their values and passes them to the presenter's constructor. It then lets the
 * members injector fill any injected fields of the new object before returning it. Each call
 * builds a fresh presenter. The static create() wires the same three providers as the constructor.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.MembershipServiceContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MembershipServicePresenter_Factory
    implements Factory<MembershipServicePresenter> {
  private final MembersInjector<MembershipServicePresenter>
      membershipServicePresenterMembersInjector;

  private final Provider<MembershipServiceContract.Model> mModelProvider;

  private final Provider<MembershipServiceContract.View> mViewProvider;

  public MembershipServicePresenter_Factory(
      MembersInjector<MembershipServicePresenter>
          membershipServicePresenterMembersInjector,
      Provider<MembershipServiceContract.Model> mModelProvider,
      Provider<MembershipServiceContract.View> mViewProvider) {
    this.membershipServicePresenterMembersInjector =
        membershipServicePresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public MembershipServicePresenter get() {
    // Construction must precede injection, so the constructor can only use the Model and View it
    // receives.
    return MembersInjectors.injectMembers(
        membershipServicePresenterMembersInjector,
        new MembershipServicePresenter(mModelProvider.get(), mViewProvider.get()));
  }

  public static Factory<MembershipServicePresenter> create(
      MembersInjector<MembershipServicePresenter>
          membershipServicePresenterMembersInjector,
      Provider<MembershipServiceContract.Model> mModelProvider,
      Provider<MembershipServiceContract.View> mViewProvider) {
    return new MembershipServicePresenter_Factory(
        membershipServicePresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
