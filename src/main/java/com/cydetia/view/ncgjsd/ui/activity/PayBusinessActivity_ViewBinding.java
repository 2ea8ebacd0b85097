/*
 * Connects PayBusinessActivity's view fields to the views in its layout, and routes clicks on
 * seven of them to the activity's onViewClicked, which switches on the view id. The constructor
 * looks up each view by id and fails at once if a view is missing or has the wrong type. Each
 * clickable view is also kept in a field of this class, so unbind can remove its listener after
 * nulling the activity's fields.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;

public class PayBusinessActivity_ViewBinding implements Unbinder {
	/**
	 * Set in the constructor and nulled by unbind; a null value marks the bindings as already
	 * cleared.
	 */
	private PayBusinessActivity target;

	/**
	 * One field per clickable view, kept only so unbind can detach its listener. mTxtDeposit gets
	 * no listener and so has no field here.
	 */
	private View view2131297132;
	private View view2131297133;
	private View view2131297185;
	private View view2131297105;
	private View view2131297199;
	private View view2131297117;
	private View view2131296549;

	public PayBusinessActivity_ViewBinding(PayBusinessActivity target) {
		// Searches from the window's decor view, so the activity's content view must already be
		// set when this runs.
		this(target, target.getWindow().getDecorView());
	}

	public PayBusinessActivity_ViewBinding(final PayBusinessActivity target, View source) {
		this.target = target;

		View view;
		// The deposit amount view is only looked up. The quoted text names the field in the
		// exception thrown when the id is missing.
		target.mTxtDeposit = Utils.findRequiredViewAsType(source, R.id.txt_Deposit, "field 'mTxtDeposit'", TextView.class);
		view = Utils.findRequiredView(source, R.id.txt_Free_With_IC, "field 'mTxtFreeWithIC' and method 'onViewClicked'");
		// castView checks the found view against TextView and throws, naming the field, if the
		// layout holds another type.
		target.mTxtFreeWithIC = Utils.castView(view, R.id.txt_Free_With_IC, "field 'mTxtFreeWithIC'", TextView.class);
		view2131297132 = view;
		// The debouncing listener ignores repeated clicks that come in quick succession, so one
		// tap reaches onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
		    @Override
		    public void doClick(View p0) {
				target.onViewClicked(p0);
		    }
		});

		view = Utils.findRequiredView(source, R.id.txt_Free_With_Mobile, "field 'mTxtFreeWithMobile' and method 'onViewClicked'");
		target.mTxtFreeWithMobile = Utils.castView(view, R.id.txt_Free_With_Mobile, "field 'mTxtFreeWithMobile'", TextView.class);
		view2131297133 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
		    @Override
		    public void doClick(View p0) {
				target.onViewClicked(p0);
		    }
		});

		view = Utils.findRequiredView(source, R.id.txt_Submit, "field 'mTxtSubmit' and method 'onViewClicked'");
		target.mTxtSubmit = Utils.castView(view, R.id.txt_Submit, "field 'mTxtSubmit'", TextView.class);
		view2131297185 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
		    @Override
		    public void doClick(View p0) {
				target.onViewClicked(p0);
		    }
		});

		view = Utils.findRequiredView(source, R.id.txt_Ali_Pay, "field 'mTxtAliPay' and method 'onViewClicked'");
		target.mTxtAliPay = Utils.castView(view, R.id.txt_Ali_Pay, "field 'mTxtAliPay'", TextView.class);
		view2131297105 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
		    @Override
		    public void doClick(View p0) {
				target.onViewClicked(p0);
		    }
		});

		view = Utils.findRequiredView(source, R.id.txt_WC_Pay, "field 'mTxtWCPay' and method 'onViewClicked'");
		target.mTxtWCPay = Utils.castView(view, R.id.txt_WC_Pay, "field 'mTxtWCPay'", TextView.class);
		view2131297199 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
		    @Override
		    public void doClick(View p0) {
				target.onViewClicked(p0);
		    }
		});

		view = Utils.findRequiredView(source, R.id.txt_Citizen_Card_Pay, "field 'mTxtCitizenCardPay' and method 'onViewClicked'");
		target.mTxtCitizenCardPay = Utils.castView(view, R.id.txt_Citizen_Card_Pay, "field 'mTxtCitizenCardPay'", TextView.class);
		view2131297117 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
		    @Override
		    public void doClick(View p0) {
				target.onViewClicked(p0);
		    }
		});

		// The student row is a LinearLayout, not a TextView, but its clicks go to the same
		// onViewClicked switch.
		view = Utils.findRequiredView(source, R.id.lin_student_free_pay, "field 'mLinStudentFreePay' and method 'onViewClicked'");
		target.mLinStudentFreePay = Utils.castView(view, R.id.lin_student_free_pay, "field 'mLinStudentFreePay'", LinearLayout.class);
		view2131296549 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
		    @Override
		    public void doClick(View p0) {
				target.onViewClicked(p0);
		    }
		});
	}

	@Override
	public void unbind() {
		PayBusinessActivity target = this.target;
		// A second unbind call throws, so this must run exactly once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before anything else, so any later call trips the guard above.
		this.target = null;

		target.mTxtDeposit = null;
		target.mTxtFreeWithIC = null;
		target.mTxtFreeWithMobile = null;
		target.mTxtSubmit = null;
		target.mTxtAliPay = null;
		target.mTxtWCPay = null;
		target.mTxtCitizenCardPay = null;
		target.mLinStudentFreePay = null;

		// Removing the listeners drops the views' references to the activity, which the anonymous
		// listeners hold through target.
		view2131297132.setOnClickListener(null);
		view2131297132 = null;
		view2131297133.setOnClickListener(null);
		view2131297133 = null;
		view2131297185.setOnClickListener(null);
		view2131297185 = null;
		view2131297105.setOnClickListener(null);
		view2131297105 = null;
		view2131297199.setOnClickListener(null);
		view2131297199 = null;
		view2131297117.setOnClickListener(null);
		view2131297117 = null;
		view2131296549.setOnClickListener(null);
		view2131296549 = null;
	}
}
