/*
 * Generated Dagger graph for the ad screen, built the same way as the about-us one. initialize
 * links the two AdModule factories, the presenter factory that takes their providers, the Toast
 * provider and, last, the activity's members injector; inject fills an AdActivity through it.
 * build throws IllegalStateException unless both adModule and appComponent were set first.
 */
package com.cydetia.view.ncgjsd.di.component;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.di.module.AdModule;
import com.cydetia.view.ncgjsd.di.module.AdModule_ProvideModelFactory;
import com.cydetia.view.ncgjsd.di.module.AdModule_ProvideViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.AdContract;
import com.cydetia.view.ncgjsd.mvp.presenters.AdPresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.AdPresenter_Factory;
import com.cydetia.view.ncgjsd.ui.activity.AdActivity;
import com.cydetia.view.ncgjsd.ui.activity.AdActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires AdActivity to its presenter and a Toast. The model and view come from AdModule;
 * AppComponent supplies only the Toast.
 */
public final class DaggerAdComponent implements AdComponent {
  private Provider<AdContract.Model> provideModelProvider;

  private Provider<AdContract.View> provideViewProvider;

  private Provider<AdPresenter> adPresenterProvider;

  private Provider<Toast> getToastProvider;

  private MembersInjector<AdActivity> adActivityMembersInjector;

  private DaggerAdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Model and view factories share the single AdModule given to the builder.
    this.provideModelProvider = AdModule_ProvideModelFactory.create(builder.adModule);
    this.provideViewProvider = AdModule_ProvideViewFactory.create(builder.adModule);
    // The presenter has no @Inject fields, so it gets a no-op members injector.
    this.adPresenterProvider =
        AdPresenter_Factory.create(
            MembersInjectors.<AdPresenter>noOp(), provideModelProvider, provideViewProvider);
    // The Toast is not fetched yet; AppComponent.getToast runs on each get.
    this.getToastProvider = new ToastProvider(builder.appComponent);
    // Created after the providers it takes, since it keeps the references it is given; reordering
    // would leave it holding nulls.
    this.adActivityMembersInjector =
        AdActivity_MembersInjector.create(adPresenterProvider, getToastProvider);
  }

  @Override
  public void inject(AdActivity activity) {
    // Injection sets the activity's presenter and Toast through the providers above, calling the
    // factories again on each inject.
    adActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AdModule adModule;

    private AppComponent appComponent;

    private Builder() {}

    public AdComponent build() {
      // build is the only place the two required inputs are checked; a missing one fails here,
      // before any provider exists.
      if (adModule == null) {
        throw new IllegalStateException(AdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAdComponent(this);
    }

    public Builder adModule(AdModule adModule) {
      // Rejects a null module at once with NullPointerException.
      this.adModule = Preconditions.checkNotNull(adModule);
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
      // Fails with NullPointerException if AppComponent returns a null Toast.
      return Preconditions.checkNotNull(
          appComponent.getToast(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
