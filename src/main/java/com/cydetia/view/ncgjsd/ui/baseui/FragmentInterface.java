/*
 * Contract for a fragment: it gives its layout resource, receives the app's dependency component,
 * and binds views or data to a view, with saved state that may be null.
 */
package com.cydetia.view.ncgjsd.ui.baseui;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cydetia.view.ncgjsd.di.component.AppComponent;

public interface FragmentInterface {
    @LayoutRes
    int getLayoutID();

    void initAppComponent(@NonNull AppComponent appComponent);

    void bindViewOrData(View view, @Nullable Bundle savedInstanceState);
}
