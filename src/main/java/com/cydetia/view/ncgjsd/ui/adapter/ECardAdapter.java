/*
 * Shows each rule string of a card in a point-prefixed text view. A nonzero flag type, passed only
 * through the two-argument constructor, switches the point to a blue drawable.
 */
package com.cydetia.view.ncgjsd.ui.adapter;

import android.content.Context;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.views.TextWithPointView;
import com.cydetia.view.ncgjsd.views.base.ListBaseAdapter;
import com.cydetia.view.ncgjsd.views.base.SuperViewHolder;

public class ECardAdapter extends ListBaseAdapter<String> {
    private Context mContext;
    private int mFlagType;

    public ECardAdapter(Context context) {
        super(context);
        mContext=context;
    }

    public ECardAdapter(Context context, int flagType) {
        super(context);
        mContext=context;
        mFlagType = flagType;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        final String title = mDataList.get(position);
        TextWithPointView tvECardUseRule = (TextWithPointView) holder.getView(R.id.tvECardUseRule);
        // With flag type 0 the view keeps the point drawable set by its layout. Since the flag is
        // fixed per adapter, every row of one adapter looks the same.
        if ( mFlagType != 0) {
            tvECardUseRule.setPointSrc(mContext.getResources().getDrawable(R.drawable.icon_blue_point));
        }
        tvECardUseRule.setText(title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_card_rule_recycler;
    }
}
