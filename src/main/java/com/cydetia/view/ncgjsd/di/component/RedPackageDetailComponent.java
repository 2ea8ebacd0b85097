/*
 * Declares a fragment-scoped Dagger component that injects DetailFragment, using
 * RedPackageDetailModule plus the bindings exposed by AppComponent.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.RedPackageDetailModule;
import com.cydetia.view.ncgjsd.di.scope.FragmentScope;
import com.cydetia.view.ncgjsd.ui.fragment.DetailFragment;

import dagger.Component;

@FragmentScope
@Component(modules = RedPackageDetailModule.class, dependencies = AppComponent.class)
public interface RedPackageDetailComponent {
    void inject(DetailFragment detailFragment);
}
