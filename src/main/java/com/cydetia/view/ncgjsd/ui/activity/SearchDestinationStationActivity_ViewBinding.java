/*
 * Wires SearchDestinationStationActivity's annotated views and its click handler. The constructor
 * finds each required view under the given root, casts it to the field's type and assigns it.
 * Clicks on the query box and on the quit text go to the activity's onClick through a debouncing
 * listener. The one-argument constructor uses the window's decor view as the root. unbind clears
 * the fields and both click listeners and may run only once: a second call throws
 * IllegalStateException because target is already null.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.views.ClearEditText;
import com.cydetia.view.ncgjsd.views.EmptyRecyclerView;

public class SearchDestinationStationActivity_ViewBinding implements Unbinder {
  private SearchDestinationStationActivity target;

  /**
   * Keeps the query box view so unbind can remove its click listener; the next field does the same
   * for the quit text.
   */
  private View view2131296389;

  private View view2131297095;

  @UiThread
  public SearchDestinationStationActivity_ViewBinding(SearchDestinationStationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchDestinationStationActivity_ViewBinding(final SearchDestinationStationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout; the text names the field and
    // the method for that error.
    view = Utils.findRequiredView(source, R.id.editext_query, "field 'editextQuery' and method 'onClick'");
    target.editextQuery = Utils.castView(view, R.id.editext_query, "field 'editextQuery'", ClearEditText.class);
    view2131296389 = view;
    // Both click views forward to the single onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quit, "field 'tvQuit' and method 'onClick'");
    target.tvQuit = Utils.castView(view, R.id.tv_quit, "field 'tvQuit'", TextView.class);
    view2131297095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lrvSearchStation, "field 'mRecyclerView'", EmptyRecyclerView.class);
    target.mLlEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_Empty_View, "field 'mLlEmptyView'", LinearLayout.class);
    target.tvDeleteHistory = Utils.findRequiredViewAsType(source, R.id.tvDeleteHistory, "field 'tvDeleteHistory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDestinationStationActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editextQuery = null;
    target.tvQuit = null;
    target.mRecyclerView = null;
    target.mLlEmptyView = null;
    target.tvDeleteHistory = null;

    view2131296389.setOnClickListener(null);
    view2131296389 = null;
    view2131297095.setOnClickListener(null);
    view2131297095 = null;
  }
}
