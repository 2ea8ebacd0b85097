/*
 * ButterKnife binding for BikeStrokeRouteFragment. The constructor finds the empty-state text, the
 * empty-state container, the route list and the refresh layout in the source view and assigns them
 * to the fragment. It also routes clicks on the empty-state container to onViewClicked. unbind
 * reverses this and may run only once.
 */
package com.cydetia.view.ncgjsd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.views.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BikeStrokeRouteFragment_ViewBinding implements Unbinder {
  private BikeStrokeRouteFragment target;

  /**
   * Keeps the clickable empty-state view so unbind can detach its listener after the target fields
   * are nulled.
   */
  private View view2131296606;

  @UiThread
  public BikeStrokeRouteFragment_ViewBinding(final BikeStrokeRouteFragment target, View source) {
    this.target = target;

    View view;
    target.mTxtEmptyDesc = Utils.findRequiredViewAsType(source, R.id.txt_Empty_Desc, "field 'mTxtEmptyDesc'", TextView.class);
    // The view is looked up once and used both for the field and the click listener. A missing id
    // throws with a message naming both uses.
    view = Utils.findRequiredView(source, R.id.ll_Empty_View, "field 'mLlEmptyView' and method 'onViewClicked'");
    target.mLlEmptyView = Utils.castView(view, R.id.ll_Empty_View, "field 'mLlEmptyView'", LinearLayout.class);
    view2131296606 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so
    // onViewClicked is not fired twice by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.rvRouteRecordList = Utils.findRequiredViewAsType(source, R.id.rvRouteRecordList, "field 'rvRouteRecordList'", EmptyRecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_Refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BikeStrokeRouteFragment target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtEmptyDesc = null;
    target.mLlEmptyView = null;
    target.rvRouteRecordList = null;
    target.mSrlRefresh = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the view no
    // longer keeps it reachable.
    view2131296606.setOnClickListener(null);
    view2131296606 = null;
  }
}
