/*
 * Wires HandlerLockActivity to its presenter and to app-level IoT dependencies. Builder requires a
 * HandlerLockModule and an AppComponent, and build() checks both before the constructor runs
 * initialize. Two AppComponent-backed factories supply an IotcaWebAPIContext and an IotService to
 * the module's model factory. The module's view and that model form the presenter.
 * inject(HandlerLockActivity) pulls the presenter and a Toast through the members injector.
 */
package com.cydetia.view.ncgjsd.di.component;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.di.http.apiservice.IotService;
import com.cydetia.view.ncgjsd.di.module.HandlerLockModule;
import com.cydetia.view.ncgjsd.di.module.HandlerLockModule_ProviderModelFactory;
import com.cydetia.view.ncgjsd.di.module.HandlerLockModule_ProviderViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.HandlerLockContract;
import com.cydetia.view.ncgjsd.mvp.presenters.HandlerLockPresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.HandlerLockPresenter_Factory;
import com.cydetia.view.ncgjsd.ui.activity.HandlerLockActivity;
import com.cydetia.view.ncgjsd.ui.activity.HandlerLockActivity_MembersInjector;
import com.meldaza.webapi.iotca.v1.IotcaWebAPIContext;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHandlerLockComponent implements HandlerLockComponent {
  /**
   * All of these are set once in initialize; later inject calls only read them.
   */
  private Provider<HandlerLockContract.Model> providerModelProvider;

  private Provider<HandlerLockContract.View> providerViewProvider;

  private Provider<HandlerLockPresenter> handlerLockPresenterProvider;

  private Provider<IotcaWebAPIContext> getIotcaWebAPIContextProvider;

  private Provider<IotService> getIotServiceProvider;

  private Provider<Toast> getToastProvider;

  private MembersInjector<HandlerLockActivity> handlerLockActivityMembersInjector;

  private DaggerHandlerLockComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the model and view providers must exist before the presenter factory captures
   * them, and the presenter and Toast providers before the activity injector does.
   */
  private void initialize(final Builder builder) {

    this.getIotcaWebAPIContextProvider =
        new Factory<IotcaWebAPIContext>() {
          // Captures the Builder's AppComponent at factory creation; build() has already
          // guaranteed it is non-null.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public IotcaWebAPIContext get() {
            // If AppComponent returns null, checkNotNull throws with this message at the moment
            // the value is requested.
            return Preconditions.checkNotNull(
                appComponent.getIotcaWebAPIContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getIotServiceProvider =
        new Factory<IotService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public IotService get() {
            return Preconditions.checkNotNull(
                appComponent.getIotService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The model is built from the module plus the two IoT providers, whose AppComponent getters
    // run only when the model is requested.
    this.providerModelProvider =
        HandlerLockModule_ProviderModelFactory.create(
            builder.handlerLockModule, getIotcaWebAPIContextProvider, getIotServiceProvider);

    this.providerViewProvider =
        HandlerLockModule_ProviderViewFactory.create(builder.handlerLockModule);

    // No field injection is done on the presenter (no-op injector); it gets only model and view
    // through its constructor.
    this.handlerLockPresenterProvider =
        HandlerLockPresenter_Factory.create(
            MembersInjectors.<HandlerLockPresenter>noOp(),
            providerModelProvider,
            providerViewProvider);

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

    this.handlerLockActivityMembersInjector =
        HandlerLockActivity_MembersInjector.create(
            handlerLockPresenterProvider, getToastProvider);
  }

  @Override
  public void inject(HandlerLockActivity activity) {
    // Each call requests a presenter and Toast from their providers for this activity; it must
    // precede any use of those fields.
    handlerLockActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private HandlerLockModule handlerLockModule;

    private AppComponent appComponent;

    private Builder() {}

    public HandlerLockComponent build() {
      // A missing module throws IllegalStateException naming HandlerLockModule before any provider
      // is created.
      if (handlerLockModule == null) {
        throw new IllegalStateException(
            HandlerLockModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHandlerLockComponent(this);
    }

    public Builder handlerLockModule(HandlerLockModule handlerLockModule) {
      // Rejects null immediately, so the only way build() fails on this field is if the setter was
      // never called.
      this.handlerLockModule = Preconditions.checkNotNull(handlerLockModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
