/*
 * Binds RefundMsgActivity's twelve clickable text views and its reason EditText from a source
 * view. Each clickable text view gets a debouncing listener that forwards to onViewClicked. Each
 * clickable view is also held in a field here so unbind can remove its listener. The constructor
 * must run before the activity uses its view fields, and unbind may run only once; after that call
 * both the activity fields and the held views are null.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;

public class RefundMsgActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind nulls it first, so a second call is rejected.
     */
    private RefundMsgActivity target;

    /**
     * One field per clickable view, in binding order; unbind dereferences all twelve, and the
     * required lookups in the constructor guarantee none of them is null.
     */
    private View view7f090154;
    private View view7f090153;
    private View view7f090157;
    private View view7f090155;
    private View view7f090151;
    private View view7f090156;
    private View view7f090158;
    private View view7f090152;
    private View view7f090159;
    private View view7f090160;
    private View view7f090140;
    private View view7f09015f;

    /**
     * Looks up views under the window's decor view, so the layout must already be set or the
     * required lookups throw.
     */
    public RefundMsgActivity_ViewBinding(RefundMsgActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RefundMsgActivity_ViewBinding(final RefundMsgActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, quoting the field and method text, when
        // the id is missing under source; castView fails if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.txt_Item_One, "field 'mTxtItemOne' and method 'onViewClicked'");
        target.mTxtItemOne = Utils.castView(view, R.id.txt_Item_One, "field 'mTxtItemOne'", TextView.class);
        view7f090154 = view;
        // The debouncing listener ignores a click that arrives while an earlier debounced click is
        // still being handled; p0 is the clicked view, and onViewClicked switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Item two follows the same find, cast, hold and listen steps; onViewClicked maps its id
        // to index 1.
        view = Utils.findRequiredView(source, R.id.txt_Item_Two, "field 'mTxtItemTwo' and method 'onViewClicked'");
        target.mTxtItemTwo = Utils.castView(view, R.id.txt_Item_Two, "field 'mTxtItemTwo'", TextView.class);
        view7f090153 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Item three maps to index 2 in onViewClicked and so selects causes[2].
        view = Utils.findRequiredView(source, R.id.txt_Item_Three, "field 'mTxtItemThree' and method 'onViewClicked'");
        target.mTxtItemThree = Utils.castView(view, R.id.txt_Item_Three, "field 'mTxtItemThree'", TextView.class);
        view7f090157 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Item four maps to index 3; like every item view, its click only changes the selection
        // and never sends anything.
        view = Utils.findRequiredView(source, R.id.txt_Item_Four, "field 'mTxtItemFour' and method 'onViewClicked'");
        target.mTxtItemFour = Utils.castView(view, R.id.txt_Item_Four, "field 'mTxtItemFour'", TextView.class);
        view7f090155 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Item five maps to index 4 in onViewClicked.
        view = Utils.findRequiredView(source, R.id.txt_Item_Five, "field 'mTxtItemFive' and method 'onViewClicked'");
        target.mTxtItemFive = Utils.castView(view, R.id.txt_Item_Five, "field 'mTxtItemFive'", TextView.class);
        view7f090151 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Item six maps to index 5 in onViewClicked.
        view = Utils.findRequiredView(source, R.id.txt_Item_Six, "field 'mTxtItemSix' and method 'onViewClicked'");
        target.mTxtItemSix = Utils.castView(view, R.id.txt_Item_Six, "field 'mTxtItemSix'", TextView.class);
        view7f090156 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Item seven maps to index 6 in onViewClicked.
        view = Utils.findRequiredView(source, R.id.txt_Item_Seven, "field 'mTxtItemSeven' and method 'onViewClicked'");
        target.mTxtItemSeven = Utils.castView(view, R.id.txt_Item_Seven, "field 'mTxtItemSeven'", TextView.class);
        view7f090158 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Item eight maps to index 7 in onViewClicked.
        view = Utils.findRequiredView(source, R.id.txt_Item_Eight, "field 'mTxtItemEight' and method 'onViewClicked'");
        target.mTxtItemEight = Utils.castView(view, R.id.txt_Item_Eight, "field 'mTxtItemEight'", TextView.class);
        view7f090152 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Item nine maps to index 8 in onViewClicked.
        view = Utils.findRequiredView(source, R.id.txt_Item_Nine, "field 'mTxtItemNine' and method 'onViewClicked'");
        target.mTxtItemNine = Utils.castView(view, R.id.txt_Item_Nine, "field 'mTxtItemNine'", TextView.class);
        view7f090159 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Item ten maps to index 9, and onViewClicked additionally shows mEtCause for it.
        view = Utils.findRequiredView(source, R.id.txt_Item_Ten, "field 'mTxtItemTen' and method 'onViewClicked'");
        target.mTxtItemTen = Utils.castView(view, R.id.txt_Item_Ten, "field 'mTxtItemTen'", TextView.class);
        view7f090160 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The EditText gets no click listener here, so no reference to it is held; its text
        // watcher is added separately in bindViewOrData.
        target.mEtCause = Utils.findRequiredViewAsType(source, R.id.et_Cause, "field 'mEtCause'", EditText.class);
        // Cancel shares onViewClicked with the reason items; there it finishes the activity.
        view = Utils.findRequiredView(source, R.id.txt_Cancel, "field 'mTxtCancel' and method 'onViewClicked'");
        target.mTxtCancel = Utils.castView(view, R.id.txt_Cancel, "field 'mTxtCancel'", TextView.class);
        view7f090140 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Submit also goes through onViewClicked, which checks the reason before opening the
        // confirmation dialog; its enabled state is set by changeStatus and the text watcher.
        view = Utils.findRequiredView(source, R.id.txt_Submit, "field 'mTxtSubmit' and method 'onViewClicked'");
        target.mTxtSubmit = Utils.castView(view, R.id.txt_Submit, "field 'mTxtSubmit'", TextView.class);
        view7f09015f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RefundMsgActivity target = this.target;
        // The check runs before anything is cleared, so a repeated call fails without side
        // effects.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity must not use its view fields, since any later
        // access hits null.
        target.mTxtItemOne = null;
        target.mTxtItemTwo = null;
        target.mTxtItemThree = null;
        target.mTxtItemFour = null;
        target.mTxtItemFive = null;
        target.mTxtItemSix = null;
        target.mTxtItemSeven = null;
        target.mTxtItemEight = null;
        target.mTxtItemNine = null;
        target.mTxtItemTen = null;
        target.mEtCause = null;
        target.mTxtCancel = null;
        target.mTxtSubmit = null;

        // Removing each listener releases the activity reference captured by the listener before
        // the held view is dropped.
        view7f090154.setOnClickListener(null);
        view7f090154 = null;
        view7f090153.setOnClickListener(null);
        view7f090153 = null;
        view7f090157.setOnClickListener(null);
        view7f090157 = null;
        view7f090155.setOnClickListener(null);
        view7f090155 = null;
        view7f090151.setOnClickListener(null);
        view7f090151 = null;
        view7f090156.setOnClickListener(null);
        view7f090156 = null;
        view7f090158.setOnClickListener(null);
        view7f090158 = null;
        view7f090152.setOnClickListener(null);
        view7f090152 = null;
        view7f090159.setOnClickListener(null);
        view7f090159 = null;
        view7f090160.setOnClickListener(null);
        view7f090160 = null;
        view7f090140.setOnClickListener(null);
        view7f090140 = null;
        view7f09015f.setOnClickListener(null);
        view7f09015f = null;
    }
}
