/*
 * Prepares SettingActivity by giving it a SettingPresenter and a Toast built from an AppComponent
 * and a SettingModule. Builder requires both inputs, and initialize then links the providers once.
 * The settings model receives the MT web API context and MtService, each fetched from the
 * AppComponent through a provider that rejects null. The module also supplies the view, and the
 * presenter factory joins model and view. Each inject call resolves a presenter and a Toast
 * through this chain.
 */
package com.cydetia.view.ncgjsd.di.component;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.di.http.apiservice.MtService;
import com.cydetia.view.ncgjsd.di.module.SettingModule;
import com.cydetia.view.ncgjsd.di.module.SettingModule_ProviderModelFactory;
import com.cydetia.view.ncgjsd.di.module.SettingModule_ProviderViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.SettingContract;
import com.cydetia.view.ncgjsd.mvp.presenters.SettingPresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.SettingPresenter_Factory;
import com.cydetia.view.ncgjsd.ui.activity.SettingActivity;
import com.cydetia.view.ncgjsd.ui.activity.SettingActivity_MembersInjector;
import com.meldaza.webapi.mt.v1.MtWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSettingComponent implements SettingComponent {
  /**
   * Feeds only the activity injector; the presenter chain does not use it.
   */
  private Provider<Toast> getToastProvider;

  private Provider<MtWebAPIContext> getMtWebAPIContextProvider;

  private Provider<MtService> getMtServiceProvider;

  private Provider<SettingContract.Model> providerModelProvider;

  private Provider<SettingContract.View> providerViewProvider;

  private Provider<SettingPresenter> settingPresenterProvider;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  /**
   * Only Builder.build calls this, after confirming that neither builder field is null.
   */
  private DaggerSettingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the provider fields as they are at that moment, so a provider must
   * be assigned before any factory that receives it. Otherwise the factory would hold null and
   * fail only at injection.
   */
  private void initialize(final Builder builder) {

    this.getMtWebAPIContextProvider =
        new MtWebApiContextProvider(builder.appComponent);

    this.getMtServiceProvider = new MtServiceProvider(builder.appComponent);

    // The model factory takes the context before the service; both come from the AppComponent
    // providers set up just above.
    this.providerModelProvider =
        SettingModule_ProviderModelFactory.create(
            builder.settingModule, getMtWebAPIContextProvider, getMtServiceProvider);

    this.providerViewProvider = SettingModule_ProviderViewFactory.create(builder.settingModule);

    // The no-op members injector means the presenter gets no field injection after construction,
    // only its model and view.
    this.settingPresenterProvider =
        SettingPresenter_Factory.create(
            MembersInjectors.<SettingPresenter>noOp(), providerModelProvider, providerViewProvider);

    // Placed after the presenter because its only consumer is the activity injector created next.
    this.getToastProvider = new ToastProvider(builder.appComponent);

    this.settingActivityMembersInjector =
        SettingActivity_MembersInjector.create(settingPresenterProvider, getToastProvider);
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    settingActivityMembersInjector.injectMembers(settingActivity);
  }

  public static final class Builder {
    private SettingModule settingModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is tested before the AppComponent, so when both are missing the message names
     * SettingModule.
     */
    public SettingComponent build() {
      if (settingModule == null) {
        throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingComponent(this);
    }

    public Builder settingModule(SettingModule settingModule) {
      // Rejects null right away with a NullPointerException; an omitted call is reported by build
      // instead.
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class MtWebApiContextProvider implements Provider<MtWebAPIContext> {
    private final AppComponent appComponent;

    MtWebApiContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MtWebAPIContext get() {
      return Preconditions.checkNotNull(
          appComponent.getMtWebAPIContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MtServiceProvider implements Provider<MtService> {
    private final AppComponent appComponent;

    MtServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MtService get() {
      return Preconditions.checkNotNull(
          appComponent.getMtService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ToastProvider implements Provider<Toast> {
    private final AppComponent appComponent;

    ToastProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Toast get() {
      return Preconditions.checkNotNull(
          appComponent.getToast(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
