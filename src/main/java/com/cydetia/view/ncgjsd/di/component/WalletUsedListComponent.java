/*
 * Dagger component that injects WalletUsedListFragment from WalletUsedListModule and
 * AppComponent's exposed bindings, under FragmentScope.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.WalletUsedListModule;
import com.cydetia.view.ncgjsd.di.scope.FragmentScope;
import com.cydetia.view.ncgjsd.ui.fragment.WalletUsedListFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = WalletUsedListModule.class)
public interface WalletUsedListComponent {
    void inject(WalletUsedListFragment fragment);
}
