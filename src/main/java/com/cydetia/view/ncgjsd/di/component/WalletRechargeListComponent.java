/*
 * Dagger component that injects WalletRechargeListFragment from WalletRechargeListModule and
 * AppComponent's exposed bindings, under FragmentScope.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.WalletRechargeListModule;
import com.cydetia.view.ncgjsd.di.scope.FragmentScope;
import com.cydetia.view.ncgjsd.ui.fragment.WalletRechargeListFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = WalletRechargeListModule.class)
public interface WalletRechargeListComponent {
    void inject(WalletRechargeListFragment fragment);
}
