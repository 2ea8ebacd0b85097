/*
 * Returns PersonalContract.View by calling PersonalModule.provideView() on every get(), which
 * gives back the view stored in the module's constructor.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalModule_ProvideViewFactory implements Factory<PersonalContract.View> {
  private final PersonalModule module;

  public PersonalModule_ProvideViewFactory(PersonalModule module) {
    this.module = module;
  }

  @Override
  public PersonalContract.View get() {
    // Since provideView() returns the stored field, a module built with a null view makes this
    // throw a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalContract.View> create(PersonalModule module) {
    return new PersonalModule_ProvideViewFactory(module);
  }
}
