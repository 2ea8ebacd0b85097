/*
 * Fragment-scoped Dagger component that injects BusOrderFragment from BusOrderModule plus the
 * bindings AppComponent exposes.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.BusOrderModule;
import com.cydetia.view.ncgjsd.di.scope.FragmentScope;
import com.cydetia.view.ncgjsd.ui.fragment.BusOrderFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = BusOrderModule.class)
public interface BusOrderComponent {

    /**
     * FragmentScope bindings live as long as the component instance built for this fragment.
     */
    void inject(BusOrderFragment busOrderFragment);
}
