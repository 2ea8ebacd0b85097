/*
 * Generated Dagger graph for the about-us screen. initialize links, in order, the two
 * AboutUsModule factories, the presenter factory built on them, the Toast provider and finally the
 * activity's members injector; inject then fills an AboutUsActivity through that injector.
 * Builder.build refuses to create the graph until both the module and AppComponent are set. No
 * provider is wrapped in a caching provider, so every get reaches its factory again.
 */
package com.cydetia.view.ncgjsd.di.component;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.di.module.AboutUsModule;
import com.cydetia.view.ncgjsd.di.module.AboutUsModule_ProviderModelFactory;
import com.cydetia.view.ncgjsd.di.module.AboutUsModule_ProviderViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.AboutUsContract;
import com.cydetia.view.ncgjsd.mvp.presenters.AboutUsPresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.AboutUsPresenter_Factory;
import com.cydetia.view.ncgjsd.ui.activity.AboutUsActivity;
import com.cydetia.view.ncgjsd.ui.activity.AboutUsActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires AboutUsActivity to its presenter and a Toast. The model and view come from AboutUsModule;
 * AppComponent supplies only the Toast.
 */
public final class DaggerAboutUsComponent implements AboutUsComponent {
  private Provider<AboutUsContract.Model> providerModelProvider;

  private Provider<AboutUsContract.View> providerViewProvider;

  private Provider<AboutUsPresenter> aboutUsPresenterProvider;

  private Provider<Toast> getToastProvider;

  private MembersInjector<AboutUsActivity> aboutUsActivityMembersInjector;

  private DaggerAboutUsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Both module factories read from the one module handed to the builder.
    this.providerModelProvider = AboutUsModule_ProviderModelFactory.create(builder.aboutUsModule);
    this.providerViewProvider = AboutUsModule_ProviderViewFactory.create(builder.aboutUsModule);
    // The presenter has no @Inject fields, so it gets a no-op members injector.
    this.aboutUsPresenterProvider =
        AboutUsPresenter_Factory.create(
            MembersInjectors.<AboutUsPresenter>noOp(), providerModelProvider, providerViewProvider);
    // getToast is not called here; ToastProvider asks AppComponent each time a Toast is needed.
    this.getToastProvider = new ToastProvider(builder.appComponent);
    // Must come last: it captures the presenter and Toast providers by value, so building it
    // before they are assigned would hand it null providers.
    this.aboutUsActivityMembersInjector =
        AboutUsActivity_MembersInjector.create(aboutUsPresenterProvider, getToastProvider);
  }

  @Override
  public void inject(AboutUsActivity activity) {
    // Each call asks the presenter and Toast providers anew, since none of them caches.
    aboutUsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AboutUsModule aboutUsModule;

    private AppComponent appComponent;

    private Builder() {}

    public AboutUsComponent build() {
      // The checks live here because a setter may be skipped; the setters only reject a null
      // argument.
      if (aboutUsModule == null) {
        throw new IllegalStateException(AboutUsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAboutUsComponent(this);
    }

    public Builder aboutUsModule(AboutUsModule aboutUsModule) {
      this.aboutUsModule = Preconditions.checkNotNull(aboutUsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class ToastProvider implements Provider<Toast> {
    private final AppComponent appComponent;

    ToastProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Toast get() {
      // A null Toast from AppComponent throws NullPointerException here, at injection time,
      // instead of reaching the activity.
      return Preconditions.checkNotNull(
          appComponent.getToast(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
