/*
 * Replaces the base toolbar helper's root with a full-size vertical LinearLayout, so children
 * added to it stack top to bottom.
 */
package com.cydetia.view.ncgjsd.ui.baseui;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class DingToolBarUtil extends BaseToolbarUtil {
    public DingToolBarUtil(@NonNull Context context, int layoutId, int toolBarId) {
        super(context, layoutId, toolBarId);
    }

    @Override
    public void initRootView() {
        mRootFrameLayout = new LinearLayout(mContext);
        mRootFrameLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mRootFrameLayout.setLayoutParams(lp);
        // fitsSystemWindows makes the root pad itself by the system window insets, keeping the
        // toolbar out from under the status bar.
        mRootFrameLayout.setFitsSystemWindows(true);
    }
}
