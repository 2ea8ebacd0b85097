/*
 * Declares an activity-scoped Dagger component that injects MessageCenterActivity, taking bindings
 * from MessageCenterModule and from AppComponent.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.MessageCenterModule;
import com.cydetia.view.ncgjsd.di.scope.ActivityScope;
import com.cydetia.view.ncgjsd.ui.activity.MessageCenterActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MessageCenterModule.class, dependencies = AppComponent.class)
public interface MessageCentercomponent {
    void inject(MessageCenterActivity messageCenterActivity);
}
