/*
 * Wires the dependencies for PersonalActivity. The nested Builder collects a PersonalModule and an
 * AppComponent, build() rejects a missing one, and initialize() links providers so that inject()
 * can fill the activity's fields. Services and web contexts come from the AppComponent through
 * small providers that call it on every get() and reject null. Module factories supply the model,
 * view, base activity and IWXAPI. The presenter gets six extra members through a members injector,
 * and WXLogin and WXisThirdBind share the module's base activity provider.
 */
package com.cydetia.view.ncgjsd.di.component;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.common.utils.OOSUtil;
import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.cydetia.view.ncgjsd.di.http.apiservice.UUmService;
import com.cydetia.view.ncgjsd.di.module.PersonalModule;
import com.cydetia.view.ncgjsd.di.module.PersonalModule_ProvideBaseActivityFactory;
import com.cydetia.view.ncgjsd.di.module.PersonalModule_ProvideIWAPIFactory;
import com.cydetia.view.ncgjsd.di.module.PersonalModule_ProvideModelFactory;
import com.cydetia.view.ncgjsd.di.module.PersonalModule_ProvideViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.PersonalContract;
import com.cydetia.view.ncgjsd.mvp.presenters.PersonalPresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.PersonalPresenter_Factory;
import com.cydetia.view.ncgjsd.mvp.presenters.PersonalPresenter_MembersInjector;
import com.cydetia.view.ncgjsd.ui.activity.PersonalActivity;
import com.cydetia.view.ncgjsd.ui.activity.PersonalActivity_MembersInjector;
import com.cydetia.view.ncgjsd.ui.baseui.BaseActivity;
import com.cydetia.view.ncgjsd.wxapi.WXLogin;
import com.cydetia.view.ncgjsd.wxapi.WXLogin_Factory;
import com.cydetia.view.ncgjsd.wxapi.WXisThirdBind;
import com.cydetia.view.ncgjsd.wxapi.WXisThirdBind_Factory;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;
import com.meldaza.webapi.uum.v1.UumWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonalComponent implements PersonalComponent {
  /**
   * Builds presenters for the activity injector from the presenter members injector and the model
   * and view providers.
   */
  private Provider<PersonalPresenter> personalPresenterProvider;

  private Provider<UUmService> getUUmServiceProvider;

  private Provider<UumWebAPIContext> getUumWebApiContextProvider;

  private Provider<BizomWebAPIContext> getBizOmWebApiContextProvider;

  private Provider<OmService> getOmServiceProvider;

  private Provider<OOSUtil> getOosUtilProvider;

  private Provider<IWXAPI> provideIWAPIProvider;

  /**
   * Sets the four AppComponent-backed values, plus the OOSUtil and IWXAPI, on a presenter. It is
   * handed to the presenter factory, not used by inject() directly.
   */
  private MembersInjector<PersonalPresenter> personalPresenterMembersInjector;

  private Provider<PersonalContract.Model> provideModelProvider;

  private Provider<PersonalContract.View> provideViewProvider;

  private Provider<Toast> getToastProvider;

  private Provider<BaseActivity> provideBaseActivityProvider;

  private Provider<WXLogin> wXLoginProvider;

  private Provider<WXisThirdBind> wXisThirdBindProvider;

  /**
   * The only field inject() reads. Every other provider reaches the activity through it.
   */
  private MembersInjector<PersonalActivity> personalActivityMembersInjector;

  /**
   * Private, so an instance exists only through Builder.build(), after both inputs have passed the
   * null checks.
   */
  private DaggerPersonalComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Kept as a final local so the anonymous providers below can capture it. They hold the
    // AppComponent itself, not values read from it.
    final AppComponent appComponent = builder.appComponent;

    // Each get() asks the AppComponent again. A null from it throws NullPointerException with this
    // message when the value is requested, not when the component is built.
    this.getUUmServiceProvider = new Provider<UUmService>() {
      @Override
      public UUmService get() {
        return Preconditions.checkNotNull(
            appComponent.getUUmService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.getUumWebApiContextProvider = new Provider<UumWebAPIContext>() {
      @Override
      public UumWebAPIContext get() {
        return Preconditions.checkNotNull(
            appComponent.getUumWebApiContext(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.getBizOmWebApiContextProvider = new Provider<BizomWebAPIContext>() {
      @Override
      public BizomWebAPIContext get() {
        return Preconditions.checkNotNull(
            appComponent.getBizOmWebApiContext(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.getOmServiceProvider = new Provider<OmService>() {
      @Override
      public OmService get() {
        return Preconditions.checkNotNull(
            appComponent.getOmService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.getOosUtilProvider = new Provider<OOSUtil>() {
      @Override
      public OOSUtil get() {
        return Preconditions.checkNotNull(
            appComponent.getOosUtil(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Unlike the providers above, this one comes from the module, so it depends on the
    // PersonalModule passed to the builder.
    this.provideIWAPIProvider =
        PersonalModule_ProvideIWAPIFactory.create(builder.personalModule);

    // The providers are passed in the order of create's parameter list. All six must already be
    // assigned, which is why this step follows them.
    this.personalPresenterMembersInjector =
        PersonalPresenter_MembersInjector.create(
            getOosUtilProvider,
            getBizOmWebApiContextProvider,
            getOmServiceProvider,
            getUumWebApiContextProvider,
            getUUmServiceProvider,
            provideIWAPIProvider);

    this.provideModelProvider =
        PersonalModule_ProvideModelFactory.create(builder.personalModule);

    this.provideViewProvider =
        PersonalModule_ProvideViewFactory.create(builder.personalModule);

    // The members injector goes first, then the model and view from the module. This is why
    // personalPresenterMembersInjector has to be set before this line.
    this.personalPresenterProvider =
        PersonalPresenter_Factory.create(
            personalPresenterMembersInjector,
            provideModelProvider,
            provideViewProvider);

    this.getToastProvider = new Provider<Toast>() {
      @Override
      public Toast get() {
        return Preconditions.checkNotNull(
            appComponent.getToast(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // One base activity provider feeds both WX helpers below, so both take their activity from the
    // same module method.
    this.provideBaseActivityProvider =
        PersonalModule_ProvideBaseActivityFactory.create(builder.personalModule);

    this.wXLoginProvider =
        WXLogin_Factory.create(provideBaseActivityProvider);

    // Reuses the same UUm service and context providers as the presenter, so both read the same
    // AppComponent methods.
    this.wXisThirdBindProvider =
        WXisThirdBind_Factory.create(
            provideBaseActivityProvider, getUUmServiceProvider, getUumWebApiContextProvider);

    // Must stay last, because it captures four providers assigned above. Moved earlier, it would
    // receive null fields.
    this.personalActivityMembersInjector =
        PersonalActivity_MembersInjector.create(
            personalPresenterProvider,
            getToastProvider,
            wXLoginProvider,
            wXisThirdBindProvider);
  }

  /**
   * Sets the activity's injected members from the chain built in initialize(). AppComponent-backed
   * values are fetched from the AppComponent during this call.
   */
  @Override
  public void inject(PersonalActivity personalActivity) {
    personalActivityMembersInjector.injectMembers(personalActivity);
  }

  public static final class Builder {
    private PersonalModule personalModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required. For example, builder().appComponent(app).build() without
     * personalModule(...) throws IllegalStateException with PersonalModule's canonical name
     * followed by " must be set".
     */
    public PersonalComponent build() {
      if (personalModule == null) {
        throw new IllegalStateException(PersonalModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException instead of later in build(). Calling a
     * setter twice keeps the last value.
     */
    public Builder personalModule(PersonalModule personalModule) {
      this.personalModule = Preconditions.checkNotNull(personalModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
