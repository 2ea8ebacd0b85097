/*
 * Connects MyStrokeNoMapActivity to its inflated layout: each required view is looked up by id in
 * the root view, cast to the field's type and stored on the activity. The share image,
 * customer-service text and write-problem text also get debouncing click listeners that forward to
 * the activity's viewClick. unbind reverses this by nulling the activity's fields and removing
 * those three listeners, and it may run only once.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyStrokeNoMapActivity_ViewBinding implements Unbinder {
    private MyStrokeNoMapActivity target;
    /**
     * References to the three clickable views are kept so unbind can remove their listeners after
     * the activity's fields have been nulled.
     */
    private View ivRecordShareClick;
    private View tvConnectServiceClick;
    private View tvWriteProblemClick;

    public MyStrokeNoMapActivity_ViewBinding(MyStrokeNoMapActivity target) {
        // With no explicit root, the window's decor view is searched, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MyStrokeNoMapActivity_ViewBinding(final MyStrokeNoMapActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description in its message if the id is absent, so
        // a layout missing any of these views stops the binding here.
        view = Utils.findRequiredView(source, R.id.ivRecordShare, "field 'ivRecordShare' and method 'viewClick'");
        target.ivRecordShare = Utils.castView(view, R.id.ivRecordShare, "field 'ivRecordShare'", ImageView.class);
        // The raw view is stored before the listener is attached, which gives unbind a handle
        // independent of the cast field.
        ivRecordShareClick = view;
        // The debouncing listener drops rapid repeat taps, so one quick double tap does not open
        // two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        // Views without click handling are found and cast in a single step.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvBottomDialogStrokeFee = Utils.findRequiredViewAsType(source, R.id.tvBottomDialogStrokeFee, "field 'tvBottomDialogStrokeFee'", TextView.class);
        target.tvBottomDialogStrokeTime = Utils.findRequiredViewAsType(source, R.id.tvBottomDialogStrokeTime, "field 'tvBottomDialogStrokeTime'", TextView.class);
        target.tvBottomDialogStrokeDistance = Utils.findRequiredViewAsType(source, R.id.tvBottomDialogStrokeDistance, "field 'tvBottomDialogStrokeDistance'", TextView.class);
        target.tvBottomDialogStrokeEnergy = Utils.findRequiredViewAsType(source, R.id.tvBottomDialogStrokeEnergy, "field 'tvBottomDialogStrokeEnergy'", TextView.class);
        target.tvBottomDialogStrokeKCal = Utils.findRequiredViewAsType(source, R.id.tvBottomDialogStrokeKCal, "field 'tvBottomDialogStrokeKCal'", TextView.class);
        target.tvBottomDialogStrokeBikeId = Utils.findRequiredViewAsType(source, R.id.tvBottomDialogStrokeBikeId, "field 'tvBottomDialogStrokeBikeId'", TextView.class);
        target.llInputPhoneThird = Utils.findRequiredViewAsType(source, R.id.llInputPhoneThird, "field 'llInputPhoneThird'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvConnectService, "field 'tvConnectService' and method 'viewClick'");
        target.tvConnectService = Utils.castView(view, R.id.tvConnectService, "field 'tvConnectService'", TextView.class);
        tvConnectServiceClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        // The field name dialogDivier is mapped to the id dialog_Divier, and rimgLogo to
        // rimg_Logo, so renaming either side breaks the lookup.
        target.dialogDivier = Utils.findRequiredViewAsType(source, R.id.dialog_Divier, "field 'dialogDivier'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tvWriteProblem, "field 'tvWriteProblem' and method 'viewClick'");
        target.tvWriteProblem = Utils.castView(view, R.id.tvWriteProblem, "field 'tvWriteProblem'", TextView.class);
        tvWriteProblemClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        target.rimgLogo = Utils.findRequiredViewAsType(source, R.id.rimg_Logo, "field 'rimgLogo'", RoundedImageView.class);
    }

    @Override
    public void unbind() {
        MyStrokeNoMapActivity target = this.target;
        // Clearing the target first makes a second unbind call throw instead of touching fields
        // already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivRecordShare = null;
        target.toolbar = null;
        target.tvBottomDialogStrokeFee = null;
        target.tvBottomDialogStrokeTime = null;
        target.tvBottomDialogStrokeDistance = null;
        target.tvBottomDialogStrokeEnergy = null;
        target.tvBottomDialogStrokeKCal = null;
        target.tvBottomDialogStrokeBikeId = null;
        target.llInputPhoneThird = null;
        target.tvConnectService = null;
        target.dialogDivier = null;
        target.tvWriteProblem = null;
        target.rimgLogo = null;

        // Listeners are detached from the stored views so the anonymous listeners, which capture
        // the activity, no longer hold on to it.
        ivRecordShareClick.setOnClickListener(null);
        ivRecordShareClick = null;
        tvConnectServiceClick.setOnClickListener(null);
        tvConnectServiceClick = null;
        tvWriteProblemClick.setOnClickListener(null);
        tvWriteProblemClick = null;
    }
}
