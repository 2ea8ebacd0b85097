/*
 * Connects RefundRecordActivity's annotated fields to views in its layout and wires the cancel
 * click, then undoes both on unbind. The one-argument constructor searches the activity window's
 * decor view. The two-argument constructor looks up each id in source and casts the view to the
 * field's type, and it throws if a view is missing or has the wrong type, naming the field in the
 * message. The cancel view is kept in txtCancelView so unbind can detach its listener. After
 * unbind, target is null, so a second unbind throws IllegalStateException.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;

public class RefundRecordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null to detect a second call.
   */
  private RefundRecordActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View txtCancelView;

  public RefundRecordActivity_ViewBinding(RefundRecordActivity target) {
    // The decor view is the root of the activity's window, so every id in the content layout can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public RefundRecordActivity_ViewBinding(final RefundRecordActivity target, View source) {
    this.target = target;

    View view;
    target.mLLContent = Utils.findRequiredViewAsType(source, R.id.LL_Content, "field 'mLLContent'", LinearLayout.class);
    target.mTxtRefundTimeOne = Utils.findRequiredViewAsType(source, R.id.txt_Refund_Time_One, "field 'mTxtRefundTimeOne'", TextView.class);
    // The connector lines are bound as plain View without a cast, because only their background
    // color is changed.
    target.mVBottomTwo = Utils.findRequiredView(source, R.id.v_Bottom_Two, "field 'mVBottomTwo'");
    target.mImgRefundTwo = Utils.findRequiredViewAsType(source, R.id.img_Refund_Two, "field 'mImgRefundTwo'", ImageView.class);
    target.mTxtRefundItemTwo = Utils.findRequiredViewAsType(source, R.id.txt_Refund_Item_Two, "field 'mTxtRefundItemTwo'", TextView.class);
    target.mTxtRefundTimeTwo = Utils.findRequiredViewAsType(source, R.id.txt_Refund_Time_Two, "field 'mTxtRefundTimeTwo'", TextView.class);
    target.mVBottomThree = Utils.findRequiredView(source, R.id.v_Bottom_Three, "field 'mVBottomThree'");
    target.mImgRefundThree = Utils.findRequiredViewAsType(source, R.id.img_Refund_Three, "field 'mImgRefundThree'", ImageView.class);
    target.mTxtRefundItemThree = Utils.findRequiredViewAsType(source, R.id.txt_Refund_Item_Three, "field 'mTxtRefundItemThree'", TextView.class);
    target.mTxtRefundTimeThree = Utils.findRequiredViewAsType(source, R.id.txt_Refund_Time_Three, "field 'mTxtRefundTimeThree'", TextView.class);
    target.mLlRefundThree = Utils.findRequiredViewAsType(source, R.id.ll_Refund_Three, "field 'mLlRefundThree'", LinearLayout.class);
    target.mImgRefundFour = Utils.findRequiredViewAsType(source, R.id.img_Refund_Four, "field 'mImgRefundFour'", ImageView.class);
    target.mTxtRefundItemFour = Utils.findRequiredViewAsType(source, R.id.txt_Refund_Item_Four, "field 'mTxtRefundItemFour'", TextView.class);
    target.mTxtRefundTimeFour = Utils.findRequiredViewAsType(source, R.id.txt_Refund_Time_Four, "field 'mTxtRefundTimeFour'", TextView.class);
    target.mLlRefundFour = Utils.findRequiredViewAsType(source, R.id.ll_Refund_Four, "field 'mLlRefundFour'", LinearLayout.class);
    target.mLlRefundOne = Utils.findRequiredViewAsType(source, R.id.ll_Refund_One, "field 'mLlRefundOne'", LinearLayout.class);
    target.mLlRefundTwo = Utils.findRequiredViewAsType(source, R.id.ll_Refund_Two, "field 'mLlRefundTwo'", LinearLayout.class);
    target.mTxtItemOne = Utils.findRequiredViewAsType(source, R.id.txt_Item_One, "field 'mTxtItemOne'", TextView.class);
    target.mVOne = Utils.findRequiredView(source, R.id.v_One, "field 'mVOne'");
    target.mImgRefundOne = Utils.findRequiredViewAsType(source, R.id.img_Refund_One, "field 'mImgRefundOne'", ImageView.class);
    // Looked up once for both the field and the click handler. The description names both, so an
    // error for a missing view points at each use.
    view = Utils.findRequiredView(source, R.id.txt_Cancel, "field 'mTxtCancel' and method 'onViewClicked'");
    target.mTxtCancel = Utils.castView(view, R.id.txt_Cancel, "field 'mTxtCancel'", TextView.class);
    txtCancelView = view;
    // DebouncingOnClickListener ignores further clicks until the re-enable it posts after each
    // click has run, so a quick burst of taps calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RefundRecordActivity target = this.target;
    // Unbinding twice throws instead of silently nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set back to null, so the activity holds no view references after this
    // call.
    target.mLLContent = null;
    target.mTxtRefundTimeOne = null;
    target.mVBottomTwo = null;
    target.mImgRefundTwo = null;
    target.mTxtRefundItemTwo = null;
    target.mTxtRefundTimeTwo = null;
    target.mVBottomThree = null;
    target.mImgRefundThree = null;
    target.mTxtRefundItemThree = null;
    target.mTxtRefundTimeThree = null;
    target.mLlRefundThree = null;
    target.mImgRefundFour = null;
    target.mTxtRefundItemFour = null;
    target.mTxtRefundTimeFour = null;
    target.mLlRefundFour = null;
    target.mLlRefundOne = null;
    target.mLlRefundTwo = null;
    target.mTxtItemOne = null;
    target.mVOne = null;
    target.mImgRefundOne = null;
    target.mTxtCancel = null;

    // Removing the listener drops the anonymous listener's hold on target before the view
    // reference itself is cleared.
    txtCancelView.setOnClickListener(null);
    txtCancelView = null;
  }
}
