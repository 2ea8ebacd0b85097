/*
 * Supplies PersonalContract.Model by calling PersonalModule.provideModel() on every get(), holding
 * only the module.
 */
package com.cydetia.view.ncgjsd.di.module;

import com.cydetia.view.ncgjsd.mvp.mv.contract.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalModule_ProvideModelFactory implements Factory<PersonalContract.Model> {
  private final PersonalModule module;

  public PersonalModule_ProvideModelFactory(PersonalModule module) {
    this.module = module;
  }

  @Override
  public PersonalContract.Model get() {
    // provideModel() constructs a new PersonalModel on each call, so every get() returns a
    // separate instance and the null check never fires for it.
    return Preconditions.checkNotNull(
        module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalContract.Model> create(PersonalModule module) {
    return new PersonalModule_ProvideModelFactory(module);
  }
}
