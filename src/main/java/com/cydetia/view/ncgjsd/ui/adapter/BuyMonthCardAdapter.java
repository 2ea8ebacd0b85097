/*
 * Binds each month-card entry from the card-detail list into a horizontal list item: the effective
 * days in gradient text, the price after discount, the struck-through original price, a discount
 * label and a ride-time line. The view fields are filled by ButterKnife on every bind, so they
 * only refer to the item currently being bound. Visibility is reset at the start of each bind and
 * then narrowed, first by the discount value and then by the limited-time flag. The first item
 * always gets the highlighted strip background.
 */
package com.cydetia.view.ncgjsd.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.views.base.ListBaseAdapter;
import com.cydetia.view.ncgjsd.views.base.SuperViewHolder;
import com.meldaza.webapi.bikeca.v1.RetGetCardDetailList;

import java.math.BigDecimal;

public class BuyMonthCardAdapter extends ListBaseAdapter<RetGetCardDetailList.GetCardDetailList> {
    private Context mContext;
    TextView tvCardDuration;
    TextView tvRideTime;
    TextView tvLimitTimeOffer;
    TextView tvOfferDegree;
    TextView tvRealMoney;
    TextView tvBefDiscountMoney;
    RelativeLayout rlBuyMouthCardBg;

    private int mDefaultPosition = 0;

    public BuyMonthCardAdapter(Context context) {
        super(context);
        mContext=context;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        // Binding into the adapter itself means the shared view fields are overwritten on each
        // call, so they are valid only inside this bind.
        ButterKnife.bind(this, holder.itemView);
        RetGetCardDetailList.GetCardDetailList getCardDetailList = mDataList.get(position);
        // Only position 0 gets the "click" strip; every other position gets the "unclick" one.
        if (position == 0) {
            rlBuyMouthCardBg.setBackgroundResource(R.mipmap.strip_click);
        } else {
            rlBuyMouthCardBg.setBackgroundResource(R.mipmap.strip_unclick);
        }
        tvCardDuration.setText(AppUtil.parseWithOutZero("" + getCardDetailList.getEffectiveDays()));
        int[] colors = { Color.parseColor("#FF3023AE"), Color.parseColor("#FFC86DD7") };
        float[] p = { 0.0f, 0.7f };
        LinearGradient linearGradient
                = new LinearGradient(0, 0, tvCardDuration.getPaint().getTextSize() * tvCardDuration.getText().length(), 0, colors, p, Shader.TileMode.CLAMP);
        tvCardDuration.getPaint().setShader(linearGradient);
        tvCardDuration.invalidate();
        String cardRentPrice = getCardDetailList.getCardRentPrice();
        String cardDiscount = getCardDetailList.getCardDiscount();
        // If the discount is null or not a number, it stays 0 and the item is shown at full price.
        double discount = 0;
        try {
            discount = Double.parseDouble(cardDiscount);
        } catch (Exception e) {

        }

        // An unparseable price leaves money at 0, so a discounted price would show as 0.
        double money = 0.0f;
        try {
            money = Double.parseDouble(cardRentPrice);
        } catch (Exception e) {

        }
        // Recycled item views may still have these views hidden from an earlier bind, so all three
        // are shown again before the rules below hide some of them.
        tvBefDiscountMoney.setVisibility(View.VISIBLE);
        tvOfferDegree.setVisibility(View.VISIBLE);
        tvLimitTimeOffer.setVisibility(View.VISIBLE);
        if (0 == discount) {
            tvRealMoney.setText(mContext.getResources().getString(R.string.unit_yuan, AppUtil.parseBizMoney("" + cardRentPrice)));
            tvBefDiscountMoney.setVisibility(View.GONE);
        } else {
            // The discount is a percentage of the price: discount 80 and price 30 give 80 × 30 /
            // 100 = 24. Dividing by 100 always terminates, so the unscaled divide cannot throw.
            double value = BigDecimal.valueOf(discount).multiply(BigDecimal.valueOf(money)).divide(BigDecimal.valueOf(100)).doubleValue();
            tvRealMoney.setText(mContext.getResources().getString(R.string.unit_yuan, AppUtil.parseBizMoney("" + value)));
            String oldMoney = mContext.getResources().getString(R.string.unit_yuan, AppUtil.parseBizMoney("" + cardRentPrice));
            SpannableString spannableString = new SpannableString(oldMoney);
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            spannableString.setSpan(strikethroughSpan, 0, oldMoney.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvBefDiscountMoney.setText(spannableString);
            // This is compared as text, so only the exact string "100" shows the month description
            // instead of a discount label.
            if ("100".equals(cardDiscount)) {
                tvOfferDegree.setText(mContext.getResources().getString(R.string.buy_month_desc));
                tvBefDiscountMoney.setVisibility(View.GONE);
            } else {
                // The percentage is shown in tenths, so 80 becomes "8.0".
                tvOfferDegree.setText(mContext.getResources().getString(R.string.unit_discount, discount / 10 + ""));
            }
        }
        // "0" hides the limited-time tag and shows the remark. "1" hides the discount label and
        // the original price and shows the unlimited-time text. Any other value leaves the
        // visibility from the discount step as it is.
        String LimitedTimeOffer = getCardDetailList.getLimitedTimeOffer();
        if ("0".equals(LimitedTimeOffer)) {
            tvLimitTimeOffer.setVisibility(View.GONE);
            tvRideTime.setText(getCardDetailList.getRemark());
        } else if ("1".equals(LimitedTimeOffer)) {
            tvOfferDegree.setVisibility(View.GONE);
            tvBefDiscountMoney.setVisibility(View.GONE);
            tvRideTime.setText(mContext.getString(R.string.unlimited_time));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_buy_month_horizontal;
    }
}
