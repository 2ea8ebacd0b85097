/*
 * Lets Dagger obtain SettingPresenter objects. Each get() constructs a new presenter from the
 * current model and view providers, then passes it through the stored members injector, which sets
 * any injectable members and returns the same instance. The static create() is only a shortcut for
 * the constructor.
 */
package com.cydetia.view.ncgjsd.mvp.presenters;

import com.cydetia.view.ncgjsd.mvp.mv.contract.SettingContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  /**
   * Used on every get(), after construction, so its injected members are never present while the
   * constructor runs.
   */
  private final MembersInjector<SettingPresenter> settingPresenterMembersInjector;

  private final Provider<SettingContract.Model> mModelProvider;

  private final Provider<SettingContract.View> mViewProvider;

  public SettingPresenter_Factory(
      MembersInjector<SettingPresenter> settingPresenterMembersInjector,
      Provider<SettingContract.Model> mModelProvider,
      Provider<SettingContract.View> mViewProvider) {
    this.settingPresenterMembersInjector = settingPresenterMembersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public SettingPresenter get() {
    return MembersInjectors.injectMembers(
        settingPresenterMembersInjector,
        new SettingPresenter(mModelProvider.get(), mViewProvider.get()));
  }

  public static Factory<SettingPresenter> create(
      MembersInjector<SettingPresenter> settingPresenterMembersInjector,
      Provider<SettingContract.Model> mModelProvider,
      Provider<SettingContract.View> mViewProvider) {
    return new SettingPresenter_Factory(
        settingPresenterMembersInjector, mModelProvider, mViewProvider);
  }
}
