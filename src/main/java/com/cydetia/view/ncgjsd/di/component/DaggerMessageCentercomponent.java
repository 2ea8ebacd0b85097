/*
 * Assembles MessageCenterActivity's presenter and Toast from an AppComponent and a
 * MessageCenterModule. The Builder checks that both are set, and initialize then chains the
 * providers once. OmService and BizomWebAPIContext wrappers feed the module's Model factory, and
 * the module also supplies the View. The presenter factory combines the two, and inject() passes
 * the activity to a members injector holding the presenter and Toast providers.
 */
package com.cydetia.view.ncgjsd.di.component;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.di.http.apiservice.OmService;
import com.cydetia.view.ncgjsd.di.module.MessageCenterModule;
import com.cydetia.view.ncgjsd.di.module.MessageCenterModule_ProviderModelFactory;
import com.cydetia.view.ncgjsd.di.module.MessageCenterModule_ProviderViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.MessageCenterContract;
import com.cydetia.view.ncgjsd.mvp.presenters.MessageCenterPresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.MessageCenterPresenter_Factory;
import com.cydetia.view.ncgjsd.ui.activity.MessageCenterActivity;
import com.cydetia.view.ncgjsd.ui.activity.MessageCenterActivity_MembersInjector;
import com.meldaza.webapi.bizom.v1.BizomWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessageCentercomponent implements MessageCentercomponent {
  private Provider<OmService> getOmServiceProvider;

  private Provider<BizomWebAPIContext> getBizOmWebApiContextProvider;

  private Provider<MessageCenterContract.Model> providerModelProvider;

  private Provider<MessageCenterContract.View> providerViewProvider;

  private Provider<MessageCenterPresenter> messageCenterPresenterProvider;

  private Provider<Toast> getToastProvider;

  private MembersInjector<MessageCenterActivity> messageCenterActivityMembersInjector;

  private DaggerMessageCentercomponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.getBizOmWebApiContextProvider = new BizOmWebApiContextProvider(builder.appComponent);

    this.getOmServiceProvider = new OmServiceProvider(builder.appComponent);

    // The model factory takes the BizomWebAPIContext provider before the OmService provider, which
    // is why the context wrapper is assigned first above; both must be assigned before this line,
    // or the factory would capture a null field.
    this.providerModelProvider =
        MessageCenterModule_ProviderModelFactory.create(
            builder.messageCenterModule, getBizOmWebApiContextProvider, getOmServiceProvider);

    this.providerViewProvider =
        MessageCenterModule_ProviderViewFactory.create(builder.messageCenterModule);

    // The presenter is built only from the Model and View providers; noOp() means no further field
    // injection is done on it.
    this.messageCenterPresenterProvider =
        MessageCenterPresenter_Factory.create(
            MembersInjectors.<MessageCenterPresenter>noOp(),
            providerModelProvider,
            providerViewProvider);

    this.getToastProvider = new ToastProvider(builder.appComponent);

    // This must come last because it captures both messageCenterPresenterProvider and
    // getToastProvider as they are at this point.
    this.messageCenterActivityMembersInjector =
        MessageCenterActivity_MembersInjector.create(
            messageCenterPresenterProvider, getToastProvider);
  }

  /**
   * Each call fills the fields of the given activity through the members injector. Nothing here
   * stops the same component from injecting several activity instances.
   */
  @Override
  public void inject(MessageCenterActivity activity) {
    messageCenterActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MessageCenterModule messageCenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * If messageCenterModule was never set, this throws IllegalStateException before appComponent
     * is looked at. Only when both checks pass is a component constructed.
     */
    public MessageCentercomponent build() {
      if (messageCenterModule == null) {
        throw new IllegalStateException(
            MessageCenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageCentercomponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a missing module can only
     * come from never calling this setter.
     */
    public Builder messageCenterModule(MessageCenterModule messageCenterModule) {
      this.messageCenterModule = Preconditions.checkNotNull(messageCenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() delegates to AppComponent on every call and caches nothing; a null result fails
   * fast with the message shown.
   */
  private static class OmServiceProvider implements Provider<OmService> {
    private final AppComponent appComponent;

    OmServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OmService get() {
      return Preconditions.checkNotNull(
          appComponent.getOmService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class BizOmWebApiContextProvider implements Provider<BizomWebAPIContext> {
    private final AppComponent appComponent;

    BizOmWebApiContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BizomWebAPIContext get() {
      return Preconditions.checkNotNull(
          appComponent.getBizOmWebApiContext(),
          "Cannot return null from a non-@Nullable component method");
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
