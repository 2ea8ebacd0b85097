/*
 * Dagger component, scoped to FragmentScope, that injects CanUseMoneyTicketFragment from
 * CouponModule and AppComponent's exposed bindings.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.CouponModule;
import com.cydetia.view.ncgjsd.di.scope.FragmentScope;
import com.cydetia.view.ncgjsd.ui.fragment.CanUseMoneyTicketFragment;

import dagger.Component;

/**
 * @描述: 可用优惠券页面
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = CouponModule.class)
public interface UseCouponComponent {
    void inject(CanUseMoneyTicketFragment fragment);
}
