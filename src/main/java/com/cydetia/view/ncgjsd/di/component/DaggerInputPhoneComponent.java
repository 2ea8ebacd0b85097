/*
 * Builds the object graph for the phone-input login flow. Builder requires an InputPhoneModule and
 * an AppComponent, and initialize chains module-provided and AppComponent-provided factories.
 * Unlike the plain screens, the presenter has its own members injector: after construction from
 * the login model and view, it also receives an IWXAPI, a WXisThirdBind, a BikecaWebAPIContext and
 * a CaService. The module's BaseActivity provider is shared by WXisThirdBind and WXLogin. The
 * IWXAPI provider serves both the presenter and the activity. inject(WXEntryActivity) injects
 * nothing.
 */
package com.cydetia.view.ncgjsd.di.component;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.di.http.apiservice.CaService;
import com.cydetia.view.ncgjsd.di.http.apiservice.UUmService;
import com.cydetia.view.ncgjsd.di.module.InputPhoneModule;
import com.cydetia.view.ncgjsd.di.module.InputPhoneModule_ProvideBaseActivityFactory;
import com.cydetia.view.ncgjsd.di.module.InputPhoneModule_ProvideIWAPIFactory;
import com.cydetia.view.ncgjsd.di.module.InputPhoneModule_ProvideLoginModelFactory;
import com.cydetia.view.ncgjsd.di.module.InputPhoneModule_ProvideViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.InputPhoneContract;
import com.cydetia.view.ncgjsd.mvp.presenters.InputPhonePresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.InputPhonePresenter_Factory;
import com.cydetia.view.ncgjsd.mvp.presenters.InputPhonePresenter_MembersInjector;
import com.cydetia.view.ncgjsd.ui.activity.InputPhoneActivity;
import com.cydetia.view.ncgjsd.ui.activity.InputPhoneActivity_MembersInjector;
import com.cydetia.view.ncgjsd.ui.baseui.BaseActivity;
import com.cydetia.view.ncgjsd.wxapi.WXEntryActivity;
import com.cydetia.view.ncgjsd.wxapi.WXLogin;
import com.cydetia.view.ncgjsd.wxapi.WXLogin_Factory;
import com.cydetia.view.ncgjsd.wxapi.WXisThirdBind;
import com.cydetia.view.ncgjsd.wxapi.WXisThirdBind_Factory;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.meldaza.webapi.bikeca.v1.BikecaWebAPIContext;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInputPhoneComponent implements InputPhoneComponent {
  /**
   * Assigned only in initialize. Several providers here, such as provideIWAPIProvider and
   * provideBaseActivityProvider, are passed to more than one consumer, so whether consumers share
   * instances depends on the module's factories.
   */
  private Provider<IWXAPI> provideIWAPIProvider;

  private Provider<BaseActivity> provideBaseActivityProvider;

  private Provider<UUmService> getUUmServiceProvider;

  private Provider<UumWebAPIContext> getUumWebApiContextProvider;

  private Provider<WXisThirdBind> wXisThirdBindProvider;

  private Provider<BikecaWebAPIContext> getBikecaWebApiContextProvider;

  private Provider<CaService> getCaServiceProvider;

  private MembersInjector<InputPhonePresenter> inputPhonePresenterMembersInjector;

  private Provider<InputPhoneContract.LoginModel> provideLoginModelProvider;

  private Provider<InputPhoneContract.View> provideViewProvider;

  private Provider<InputPhonePresenter> inputPhonePresenterProvider;

  private Provider<Toast> getToastProvider;

  private Provider<WXLogin> wXLoginProvider;

  private MembersInjector<InputPhoneActivity> inputPhoneActivityMembersInjector;

  private DaggerInputPhoneComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order follows dependencies. The module providers come first because WXisThirdBind and WXLogin
   * need the BaseActivity provider. The presenter members injector must exist before the presenter
   * factory that receives it.
   */
  private void initialize(final Builder builder) {

    // The same IWXAPI provider is reused below for both presenter and activity injection.
    this.provideIWAPIProvider =
        InputPhoneModule_ProvideIWAPIFactory.create(builder.inputPhoneModule);

    this.provideBaseActivityProvider =
        InputPhoneModule_ProvideBaseActivityFactory.create(builder.inputPhoneModule);

    this.getUUmServiceProvider =
        new Factory<UUmService>() {
          // Takes the Builder's AppComponent once at factory creation; each get() then calls the
          // AppComponent getter anew.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UUmService get() {
            // A null service from AppComponent throws NullPointerException with this message when
            // requested.
            return Preconditions.checkNotNull(
                appComponent.getUUmService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getUumWebApiContextProvider =
        new Factory<UumWebAPIContext>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UumWebAPIContext get() {
            return Preconditions.checkNotNull(
                appComponent.getUumWebApiContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // WXisThirdBind is built from the module's BaseActivity plus the UUm service and web context,
    // the same two providers that also feed the login model.
    this.wXisThirdBindProvider =
        WXisThirdBind_Factory.create(
            provideBaseActivityProvider, getUUmServiceProvider, getUumWebApiContextProvider);

    this.getBikecaWebApiContextProvider =
        new Factory<BikecaWebAPIContext>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public BikecaWebAPIContext get() {
            return Preconditions.checkNotNull(
                appComponent.getBikecaWebApiContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getCaServiceProvider =
        new Factory<CaService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CaService get() {
            return Preconditions.checkNotNull(
                appComponent.getCaService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The presenter's extra fields come from this injector, which the presenter factory receives;
    // dropping it would leave those four fields unset.
    this.inputPhonePresenterMembersInjector =
        InputPhonePresenter_MembersInjector.create(
            provideIWAPIProvider,
            wXisThirdBindProvider,
            getBikecaWebApiContextProvider,
            getCaServiceProvider);

    // The login model reuses the UUm service and context providers already created for
    // WXisThirdBind.
    this.provideLoginModelProvider =
        InputPhoneModule_ProvideLoginModelFactory.create(
            builder.inputPhoneModule, getUUmServiceProvider, getUumWebApiContextProvider);

    this.provideViewProvider = InputPhoneModule_ProvideViewFactory.create(builder.inputPhoneModule);

    // The presenter is constructed from the login model and view, then passed through
    // inputPhonePresenterMembersInjector for its remaining fields.
    this.inputPhonePresenterProvider =
        InputPhonePresenter_Factory.create(
            inputPhonePresenterMembersInjector, provideLoginModelProvider, provideViewProvider);

    this.getToastProvider =
        new Factory<Toast>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Toast get() {
            return Preconditions.checkNotNull(
                appComponent.getToast(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // WXLogin depends only on the module's BaseActivity provider.
    this.wXLoginProvider = WXLogin_Factory.create(provideBaseActivityProvider);

    // The activity receives four members: the presenter, Toast, IWXAPI and WXLogin.
    this.inputPhoneActivityMembersInjector =
        InputPhoneActivity_MembersInjector.create(
            inputPhonePresenterProvider, getToastProvider, provideIWAPIProvider, wXLoginProvider);
  }

  @Override
  public void inject(InputPhoneActivity activity) {
    // Requests all four activity members from their providers for this activity; the presenter
    // request also triggers its own field injection.
    inputPhoneActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WXEntryActivity activity) {
    // WXEntryActivity has no injected members here, so the no-op injector leaves it unchanged.
    MembersInjectors.<WXEntryActivity>noOp().injectMembers(activity);
  }

  public static final class Builder {
    private InputPhoneModule inputPhoneModule;

    private AppComponent appComponent;

    private Builder() {}

    public InputPhoneComponent build() {
      // Both module and AppComponent are required; a missing one throws IllegalStateException
      // naming its canonical class name plus " must be set".
      if (inputPhoneModule == null) {
        throw new IllegalStateException(InputPhoneModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInputPhoneComponent(this);
    }

    public Builder inputPhoneModule(InputPhoneModule inputPhoneModule) {
      // Null is rejected at set time, keeping the module non-null for every factory that captures
      // it.
      this.inputPhoneModule = Preconditions.checkNotNull(inputPhoneModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
