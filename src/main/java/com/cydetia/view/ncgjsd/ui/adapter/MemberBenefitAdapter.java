/*
 * Shows a fixed set of member-benefit images by position. The data list only sets how many rows
 * there are, and its strings are never read.
 */
package com.cydetia.view.ncgjsd.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.views.base.ListBaseAdapter;
import com.cydetia.view.ncgjsd.views.base.SuperViewHolder;

public class MemberBenefitAdapter extends ListBaseAdapter<String> {
    private Context mContext;
    ImageView ivMemberBenefit;

    public MemberBenefitAdapter(Context context) {
        super(context);
        mContext=context;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        // ButterKnife rebinds the single image field on every call, so it only refers to the
        // current row's image.
        ButterKnife.bind(this, holder.itemView);
        ivMemberBenefit.setImageResource(getRes(position));
    }

    /**
     * Positions 0 to 6 each map to one image. Any other position, including one above 6, falls
     * back to the identity image.
     */
    private int getRes(int position) {
        switch (position) {
            case 0:
                return R.mipmap.benefit_identity;
            case 1:
                return R.mipmap.benefit_monthly_card;
            case 2:
                return R.mipmap.benefit_integral;
            case 3:
                return R.mipmap.benefit_expressway;
            case 4:
                return R.mipmap.benefit_deposit;
            case 5:
                return R.mipmap.benefit_riding;
            case 6:
                return R.mipmap.benefit_customer_service;
            default:
                return R.mipmap.benefit_identity;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_member_benefit;
    }


}
