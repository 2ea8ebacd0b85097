/*
 * Wires the dependencies of a JobTagActivity. A Builder collects a JobTagModule and an
 * AppComponent, initialize runs once from the private constructor, and inject fills an activity's
 * members. The module alone supplies the model and view providers, which feed the presenter
 * factory together with a no-op members injector. The AppComponent is used only to supply the
 * Toast.
 */
package com.cydetia.view.ncgjsd.di.component;

import android.widget.Toast;

import com.cydetia.view.ncgjsd.di.module.JobTagModule;
import com.cydetia.view.ncgjsd.di.module.JobTagModule_ProviderModelFactory;
import com.cydetia.view.ncgjsd.di.module.JobTagModule_ProviderViewFactory;
import com.cydetia.view.ncgjsd.mvp.mv.contract.JobTagContract;
import com.cydetia.view.ncgjsd.mvp.presenters.JobTagPresenter;
import com.cydetia.view.ncgjsd.mvp.presenters.JobTagPresenter_Factory;
import com.cydetia.view.ncgjsd.ui.activity.JobTagActivity;
import com.cydetia.view.ncgjsd.ui.activity.JobTagActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerJobTagComponent implements JobTagComponent {
  private Provider<JobTagContract.Model> providerModelProvider;

  private Provider<JobTagContract.View> providerViewProvider;

  private Provider<JobTagPresenter> jobTagPresenterProvider;

  private Provider<Toast> getToastProvider;

  private MembersInjector<JobTagActivity> jobTagActivityMembersInjector;

  private DaggerJobTagComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The model and view providers must be assigned before the presenter factory captures them, and
   * the presenter provider before the activity injector. Otherwise those factories would receive
   * null.
   */
  private void initialize(final Builder builder) {
    this.providerModelProvider = JobTagModule_ProviderModelFactory.create(builder.jobTagModule);
    this.providerViewProvider = JobTagModule_ProviderViewFactory.create(builder.jobTagModule);
    // A no-op members injector means this component injects nothing into the presenter's members.
    this.jobTagPresenterProvider =
        JobTagPresenter_Factory.create(
            MembersInjectors.<JobTagPresenter>noOp(), providerModelProvider, providerViewProvider);
    this.getToastProvider = new ToastProvider(builder.appComponent);
    this.jobTagActivityMembersInjector =
        JobTagActivity_MembersInjector.create(jobTagPresenterProvider, getToastProvider);
  }

  /**
   * Fills the activity's members from the presenter provider and the Toast provider.
   */
  @Override
  public void inject(JobTagActivity jobTagActivity) {
    jobTagActivityMembersInjector.injectMembers(jobTagActivity);
  }

  public static final class Builder {
    private JobTagModule jobTagModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming whichever input is unset, checking the module first.
     * The AppComponent is required even though it only supplies the Toast.
     */
    public JobTagComponent build() {
      if (jobTagModule == null) {
        throw new IllegalStateException(JobTagModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerJobTagComponent(this);
    }

    /**
     * Rejects null immediately, and a second call overwrites the earlier module.
     */
    public Builder jobTagModule(JobTagModule jobTagModule) {
      this.jobTagModule = Preconditions.checkNotNull(jobTagModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls getToast on each get and throws NullPointerException if it returns null.
   */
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
