/*
 * Exposes one WXServiceApi built by WXLoginModule, created lazily and cached per component
 * instance, so repeated getWXServiceApi() calls on one component return the same object. The
 * module is optional: build() substitutes a default-constructed one, which is why create() can
 * skip the builder.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.http.apiservice.WXServiceApi;
import com.cydetia.view.ncgjsd.di.module.WXLoginModule;
import com.cydetia.view.ncgjsd.di.module.WXLoginModule_ProvideWXServiceApiFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWXLoginComponent implements WXLoginComponent {
  private Provider<WXServiceApi> provideWXServiceApiProvider;

  private DaggerWXLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static WXLoginComponent create() {
    return builder().build();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck makes the first get() call the factory and later calls return that result; a
    // separately built component starts with an empty cache.
    this.provideWXServiceApiProvider =
        DoubleCheck.provider(WXLoginModule_ProvideWXServiceApiFactory.create(builder.wXLoginModule));
  }

  @Override
  public WXServiceApi getWXServiceApi() {
    return provideWXServiceApiProvider.get();
  }

  public static final class Builder {
    private WXLoginModule wXLoginModule;

    private Builder() {}

    public WXLoginComponent build() {
      if (wXLoginModule == null) {
        this.wXLoginModule = new WXLoginModule();
      }
      return new DaggerWXLoginComponent(this);
    }

    public Builder wXLoginModule(WXLoginModule wXLoginModule) {
      this.wXLoginModule = Preconditions.checkNotNull(wXLoginModule);
      return this;
    }
  }
}
