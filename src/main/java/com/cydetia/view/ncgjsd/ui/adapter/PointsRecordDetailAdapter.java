package com.cydetia.view.ncgjsd.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.views.base.ListBaseAdapter;
import com.cydetia.view.ncgjsd.views.base.SuperViewHolder;
import com.meldaza.webapi.bizcoup.v1.RetMemberPointsRecord;

/**
 * Shows member points history in the red-package detail row layout: action name, formatted action
 * time, and points.
 */
public class PointsRecordDetailAdapter extends ListBaseAdapter<RetMemberPointsRecord.PointsRecord> {


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDateTime)
    TextView tvDateTime;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    private Context mContext;

    public PointsRecordDetailAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_red_package_detail;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // The view fields belong to the adapter, not the holder, so they are rebound to this row's
        // views before each use. Binding only once would leave every row writing into one row's
        // views.
        ButterKnife.bind(this, holder.itemView);
        RetMemberPointsRecord.PointsRecord redpacObtainRecord = mDataList.get(position);

        tvTitle.setText(AppUtil.getString(redpacObtainRecord.getActionName()));
        tvDateTime.setText(AppUtil.dateFormat(AppUtil.getString(redpacObtainRecord.getActionDate()), "yyyy-MM-dd HH:mm:ss"));
        tvMoney.setText(AppUtil.getString(redpacObtainRecord.getActionPoints()));
    }


}
