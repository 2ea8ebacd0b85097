/*
 * Dagger component injecting ApproveRealNameForOtherActivity, combining
 * ApproveRealNameForOtherModule with the provision methods declared on AppComponent.
 */
package com.cydetia.view.ncgjsd.di.component;

import com.cydetia.view.ncgjsd.di.module.ApproveRealNameForOtherModule;
import com.cydetia.view.ncgjsd.di.scope.ActivityScope;
import com.cydetia.view.ncgjsd.ui.activity.ApproveRealNameForOtherActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules ={ ApproveRealNameForOtherModule.class})
public interface ApproveRealNameForOtherComponent {
    // Populates the activity's @Inject fields and must run before the activity uses them.
    void inject(ApproveRealNameForOtherActivity activity);
}
