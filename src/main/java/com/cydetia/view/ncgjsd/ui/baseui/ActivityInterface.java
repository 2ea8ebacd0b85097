/*
 * Contract for this package's activities: hooks that a base class calls during creation, plus
 * helpers for toasts, starting other activities, color lookup and an image flag.
 */
package com.cydetia.view.ncgjsd.ui.baseui;

import android.os.Bundle;

import com.cydetia.view.ncgjsd.di.component.AppComponent;

public interface ActivityInterface {
    void bindViewOrData();

    void recoverData(Bundle savedInstanceState);

    void initAppComponent(AppComponent appComponent);

    void initData();

    void initToolBar();

    int getLayoutId();

    void toastMessage(String s);

    void toastMessage(int id);

    void jumpActivity(Class activity);

    void jumpActivity(Class activity, Bundle bundle);

    void jumpActivityForResult(Class activity, Bundle bundle, int code);

    int getDingColor(int id);

    boolean isImage();
}
