/*
 * Wires ApproveRealNameForOtherActivity for Dagger injection from an ApproveRealNameForOtherModule
 * and an AppComponent. The module alone supplies the presenter's model and view, and the presenter
 * gets no further member injection. AppComponent contributes only the Toast. inject passes the
 * activity to a members injector that draws a presenter and a Toast from providers set up once in
 * the constructor.
 */
package com.cydetia.view.ncgjsd.di.component;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.di.module.ApproveRealNameForOtherModule;
import com.cydetia.view.ncgjsd.di.module.ApproveRealNameForOtherModule_ProvideModelFactory;
import com.cydetia.view.ncgjsd.di.module.ApproveRealNameForOtherModule_ProvideViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.ApproveRealNameForOtherContract;
import com.cydetia.view.ncgjsd.mvp.presenters.ApproveRealNameForOtherPresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.ApproveRealNameForOtherPresenter_Factory;
import com.cydetia.view.ncgjsd.ui.activity.ApproveRealNameForOtherActivity;
import com.cydetia.view.ncgjsd.ui.activity.ApproveRealNameForOtherActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApproveRealNameForOtherComponent implements ApproveRealNameForOtherComponent {
  private MembersInjector<ApproveRealNameForOtherActivity> approveRealNameForOtherActivityMembersInjector;

  private Provider<ApproveRealNameForOtherPresenter> approveRealNameForOtherPresenterProvider;

  private Provider<ApproveRealNameForOtherContract.Model> provideModelProvider;

  private Provider<ApproveRealNameForOtherContract.View> provideViewProvider;

  private Provider<Toast> getToastProvider;

  /**
   * Reached only through Builder.build(), after both inputs are checked.
   */
  private DaggerApproveRealNameForOtherComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Model and view factories must be assigned before the presenter factory. Both the presenter and
   * Toast providers must be assigned before the activity injector, because each create() receives
   * the field's current value.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Unlike the other components, the model factory takes only the module, with no service or
    // web-API context providers.
    this.provideModelProvider =
        ApproveRealNameForOtherModule_ProvideModelFactory.create(
            builder.approveRealNameForOtherModule);

    this.provideViewProvider =
        ApproveRealNameForOtherModule_ProvideViewFactory.create(
            builder.approveRealNameForOtherModule);

    // The no-op members injector means the presenter is built from model and view only, and
    // nothing is set on it afterwards.
    this.approveRealNameForOtherPresenterProvider =
        ApproveRealNameForOtherPresenter_Factory.create(
            MembersInjectors.<ApproveRealNameForOtherPresenter>noOp(),
            provideModelProvider,
            provideViewProvider);

    this.getToastProvider = new GetToastProvider(builder.appComponent);

    this.approveRealNameForOtherActivityMembersInjector =
        ApproveRealNameForOtherActivity_MembersInjector.create(
            approveRealNameForOtherPresenterProvider, getToastProvider);
  }

  /**
   * Sets the activity's injected presenter and Toast through the injector built in initialize.
   */
  @Override
  public void inject(ApproveRealNameForOtherActivity approveRealNameForOtherActivity) {
    approveRealNameForOtherActivityMembersInjector.injectMembers(approveRealNameForOtherActivity);
  }

  /**
   * build() requires appComponent even though it serves only the Toast. Both setters throw
   * NullPointerException on null at once.
   */
  public static final class Builder {
    private ApproveRealNameForOtherModule approveRealNameForOtherModule;

    private AppComponent appComponent;

    private Builder() {}

    public ApproveRealNameForOtherComponent build() {
      // Throws IllegalStateException naming whichever input was never set.
      if (approveRealNameForOtherModule == null) {
        throw new IllegalStateException(
            ApproveRealNameForOtherModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApproveRealNameForOtherComponent(this);
    }

    public Builder approveRealNameForOtherModule(
        ApproveRealNameForOtherModule approveRealNameForOtherModule) {
      this.approveRealNameForOtherModule = Preconditions.checkNotNull(approveRealNameForOtherModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls AppComponent.getToast() on every get() without caching, and throws NullPointerException
   * with the given message if it returns null.
   */
  private static class GetToastProvider implements Provider<Toast> {
    private final AppComponent appComponent;

    GetToastProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Toast get() {
      return Preconditions.checkNotNull(
          appComponent.getToast(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
