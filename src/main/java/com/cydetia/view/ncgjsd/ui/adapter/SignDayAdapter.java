/*
 * Binds each cell of the sign-in week from a SignBean. A cell with a sign day set shows
 * sign_right. An empty cell shows coin_null when its position is below the current day number
 * minus one, and shows coin otherwise. Each label comes from AppConfig.weekday at the same
 * position, so the list must not be longer than that array.
 */
package com.cydetia.view.ncgjsd.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.bean.SignBean;
import com.cydetia.view.ncgjsd.common.config.AppConfig;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.DateUtils;
import com.cydetia.view.ncgjsd.views.base.ListBaseAdapter;
import com.cydetia.view.ncgjsd.views.base.SuperViewHolder;

/**
 * 功能：签到界面星期
 */
public class SignDayAdapter extends ListBaseAdapter<SignBean> {
    public SignDayAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sign_day;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        SignBean signBean1 = mDataList.get(position);
        String raiseTime = signBean1.getSignDay();
        ImageView imageView = (ImageView) holder.getView(R.id.ivSignState);
        if (AppUtil.isEmpty(raiseTime)) {
            int now = DateUtils.dayForWeek();
            // For example, if dayForWeek returns 3, positions 0 and 1 show coin_null and position
            // 2 onward shows coin.
            if (position < now - 1) {
                imageView.setImageResource(R.mipmap.coin_null);
            } else {
                imageView.setImageResource(R.mipmap.coin);
            }
        } else {
            imageView.setImageResource(R.mipmap.sign_right);
        }
        ((TextView) holder.getView(R.id.tvSignDay)).setText(AppConfig.weekday[position]);
    }

}
