/*
 * Connects PayMoneyActivity's view fields to its layout. Thirteen display views plus llPayMethod
 * are only looked up. The coupon row, the two pay rows, submit and tvMorePay also get listeners
 * that send their clicks to the activity's onViewClicked. Every lookup throws at once if its id is
 * missing or the view has the wrong type. unbind, which may run only once, nulls every field and
 * removes the five listeners.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.views.shadow.IconTextRowWithShadow;

public class PayMoneyActivity_ViewBinding implements Unbinder {
	/**
	 * Set in the constructor and nulled by unbind; a null value marks the bindings as already
	 * cleared.
	 */
	private PayMoneyActivity target;

	/**
	 * One field per clickable view, kept so unbind can detach the listener; views without
	 * listeners get no field.
	 */
	private View view2131296487;
	private View view2131297199;
	private View view2131297117;
	private View view2131297185;
	private View view2131296994;

	public PayMoneyActivity_ViewBinding(PayMoneyActivity target) {
		// Searches from the window's decor view, so the activity's content view must be set before
		// this runs.
		this(target, target.getWindow().getDecorView());
	}

	public PayMoneyActivity_ViewBinding(final PayMoneyActivity target, View source) {
		this.target = target;

		View view;
		// The title, amount and item rows are only looked up and get no click handling.
		target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_Title, "field 'mTxtTitle'", TextView.class);
		target.mTxtFinalPayMoney = Utils.findRequiredViewAsType(source, R.id.txt_Final_Pay_Money, "field 'mTxtFinalPayMoney'", TextView.class);
		target.mTxtDescItem = Utils.findRequiredViewAsType(source, R.id.txt_Desc_Item, "field 'mTxtDescItem'", TextView.class);
		target.mTxtPayMoneyItem = Utils.findRequiredViewAsType(source, R.id.txt_Pay_Money_Item, "field 'mTxtPayMoneyItem'", TextView.class);
		target.mTxtDescVipItem = Utils.findRequiredViewAsType(source, R.id.txt_Desc_Vip_Item, "field 'mTxtDescVipItem'", TextView.class);
		target.mTxtPayMoneyVipItem = Utils.findRequiredViewAsType(source, R.id.txt_Pay_Money_Vip_Item, "field 'mTxtPayMoneyVipItem'", TextView.class);
		target.mLlDescVip = Utils.findRequiredViewAsType(source, R.id.ll_desc_vip, "field 'mLlDescVip'", LinearLayout.class);
		target.mTxtDescMonthItem = Utils.findRequiredViewAsType(source, R.id.txt_Desc_Month_Item, "field 'mTxtDescMonthItem'", TextView.class);
		target.mTxtPayMoneyMonthItem = Utils.findRequiredViewAsType(source, R.id.txt_Pay_Money_Month_Item, "field 'mTxtPayMoneyMonthItem'", TextView.class);
		target.mLlDescMonthItem = Utils.findRequiredViewAsType(source, R.id.ll_Desc_Month_Item, "field 'mLlDescMonthItem'", LinearLayout.class);
		target.mTxtDescTicketItem = Utils.findRequiredViewAsType(source, R.id.txt_Desc_Ticket_Item, "field 'mTxtDescTicketItem'", TextView.class);
		target.mTxtPayMoneyTicketItem = Utils.findRequiredViewAsType(source, R.id.txt_Pay_Money_Ticket_Item, "field 'mTxtPayMoneyTicketItem'", TextView.class);
		target.mLlDescTicketItem = Utils.findRequiredViewAsType(source, R.id.ll_Desc_Ticket_Item, "field 'mLlDescTicketItem'", LinearLayout.class);
		// The coupon row must be an IconTextRowWithShadow; castView throws, naming the field, if
		// the layout holds another type.
		view = Utils.findRequiredView(source, R.id.itr_Discount_Coupon, "field 'mItrDiscountCoupon' and method 'onViewClicked'");
		target.mItrDiscountCoupon = Utils.castView(view, R.id.itr_Discount_Coupon, "field 'mItrDiscountCoupon'", IconTextRowWithShadow.class);
		view2131296487 = view;
		// A debounced listener, so rapid repeated taps on the coupon row reach onViewClicked once.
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

		// The submit view uses the same debounced listener, so a quick double tap does not start
		// payment twice.
		view = Utils.findRequiredView(source, R.id.txt_Submit, "field 'mTxtSubmit' and method 'onViewClicked'");
		target.mTxtSubmit = Utils.castView(view, R.id.txt_Submit, "field 'mTxtSubmit'", TextView.class);
		view2131297185 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
		    @Override
		    public void doClick(View p0) {
				target.onViewClicked(p0);
		    }
		});

		// tvMorePay is both bound to a field and clickable, and its clicks go through the same
		// onViewClicked switch.
		view = Utils.findRequiredView(source, R.id.tvMorePay, "field 'tvMorePay' and method 'onViewClicked'");
		target.tvMorePay = Utils.castView(view, R.id.tvMorePay, "field 'tvMorePay'", TextView.class);
		view2131296994 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
		    @Override
		    public void doClick(View p0) {
				target.onViewClicked(p0);
		    }
		});

		// The pay-method container is only looked up; lookups are independent, so their order does
		// not matter.
		target.llPayMethod = Utils.findRequiredViewAsType(source, R.id.llPayMethod, "field 'llPayMethod'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		PayMoneyActivity target = this.target;
		// A second unbind call throws, so this must run exactly once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared first, so any later call trips the guard above.
		this.target = null;

		target.mTxtTitle = null;
		target.mTxtFinalPayMoney = null;
		target.mTxtDescItem = null;
		target.mTxtPayMoneyItem = null;
		target.mTxtDescVipItem = null;
		target.mTxtPayMoneyVipItem = null;
		target.mLlDescVip = null;
		target.mTxtDescMonthItem = null;
		target.mTxtPayMoneyMonthItem = null;
		target.mLlDescMonthItem = null;
		target.mTxtDescTicketItem = null;
		target.mTxtPayMoneyTicketItem = null;
		target.mLlDescTicketItem = null;
		target.mItrDiscountCoupon = null;
		target.mTxtWCPay = null;
		target.mTxtCitizenCardPay = null;
		target.mTxtSubmit = null;
		target.tvMorePay = null;
		target.llPayMethod = null;

		// Each stored clickable view loses its listener, which drops that listener's reference to
		// the activity through target.
		view2131296487.setOnClickListener(null);
		view2131296487 = null;
		view2131297199.setOnClickListener(null);
		view2131297199 = null;
		view2131297117.setOnClickListener(null);
		view2131297117 = null;
		view2131297185.setOnClickListener(null);
		view2131297185 = null;
		view2131296994.setOnClickListener(null);
		view2131296994 = null;
	}
}
