/*
 * Supplies VerificationCodePresenter to Dagger. get() builds the presenter with the model and view
 * from their providers, then runs the members injector to fill its @Inject fields and returns the
 * same instance. Those fields are therefore still null while the constructor runs.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.VerificationCodeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VerificationCodePresenter_Factory implements Factory<VerificationCodePresenter> {
  private final MembersInjector<VerificationCodePresenter>
      verificationCodePresenterMembersInjector;

  private final Provider<VerificationCodeContract.VCodeModel> mModelProvider;

  private final Provider<VerificationCodeContract.View> mViewProvider;

  public VerificationCodePresenter_Factory(
      MembersInjector<VerificationCodePresenter> verificationCodePresenterMembersInjector,
      Provider<VerificationCodeContract.VCodeModel> mModelProvider,
      Provider<VerificationCodeContract.View> mViewProvider) {
    this.verificationCodePresenterMembersInjector = verificationCodePresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public VerificationCodePresenter get() {
    return MembersInjectors.injectMembers(
        verificationCodePresenterMembersInjector,
        new VerificationCodePresenter(mModelProvider.get(), mViewProvider.get()));
  }

  /**
   * A static entry point that only wraps the constructor; no provider is called until get().
   */
  public static Factory<VerificationCodePresenter> create(
      MembersInjector<VerificationCodePresenter> verificationCodePresenterMembersInjector,
      Provider<VerificationCodeContract.VCodeModel> mModelProvider,
      Provider<VerificationCodeContract.View> mViewProvider) {
    return new VerificationCodePresenter_Factory(
        verificationCodePresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
