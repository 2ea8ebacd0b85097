/*
 * Dagger component that injects BuyMonthActivity from BuyMonthModule plus the app-level bindings
 * exposed by AppComponent.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.BuyMonthModule;
import com.cydetia.view.ncgjsd.di.scope.ActivityScope;
import com.cydetia.view.ncgjsd.ui.activity.BuyMonthActivity;

import dagger.Component;

/**
 * 月卡购买界面
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = BuyMonthModule.class)
public interface BuyMonthComponent {

    /**
     * Call before the activity reads its injected fields.
     */
    void inject(BuyMonthActivity buyMonthActivity);
}
