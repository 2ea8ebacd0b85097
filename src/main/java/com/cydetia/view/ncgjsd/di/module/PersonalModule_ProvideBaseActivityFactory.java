/*
 * Exposes PersonalModule.provideBaseActivity through Dagger's Factory interface. get() calls the
 * module on every request and throws NullPointerException with the given message if the module
 * yields null. create simply wraps the constructor.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.ui.baseui.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalModule_ProvideBaseActivityFactory
    implements Factory<BaseActivity> {
  private final PersonalModule module;

  public PersonalModule_ProvideBaseActivityFactory(PersonalModule module) {
    this.module = module;
  }

  @Override
  public BaseActivity get() {
    return Preconditions.checkNotNull(
        module.provideBaseActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseActivity> create(PersonalModule module) {
    return new PersonalModule_ProvideBaseActivityFactory(module);
  }
}
