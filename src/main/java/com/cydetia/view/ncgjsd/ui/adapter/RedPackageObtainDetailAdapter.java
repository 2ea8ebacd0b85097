package com.cydetia.view.ncgjsd.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.views.base.ListBaseAdapter;
import com.cydetia.view.ncgjsd.views.base.SuperViewHolder;
import com.meldaza.webapi.bizcoup.v1.RetGetRedpacObtainRecord;

/**
 * Shows red-package credits: the channel label, the creation time as received, and the amount
 * formatted with the unit_yuan string.
 */
public class RedPackageObtainDetailAdapter extends ListBaseAdapter<RetGetRedpacObtainRecord.RedpacObtainRecord> {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDateTime)
    TextView tvDateTime;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    private Context mContext;

    public RedPackageObtainDetailAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_red_package_detail;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // The fields are shared by all rows, so they are rebound to this row's views before being
        // written.
        ButterKnife.bind(this, holder.itemView);
        RetGetRedpacObtainRecord.RedpacObtainRecord redpacObtainRecord = mDataList.get(position);

        tvTitle.setText(getObatinChannel(AppUtil.getString(redpacObtainRecord.getObtainChannel())));
        tvDateTime.setText(AppUtil.getString(redpacObtainRecord.getCreateTime()));
        tvMoney.setText(mContext.getResources().getString(R.string.unit_yuan, AppUtil.parseBizMoney(redpacObtainRecord.getObtainRedpac())));
    }

    /**
     * Only channel "1" has a label. Any other value gives an empty title.
     */
    private String getObatinChannel(String type) {
        String result = "";
        switch (type) {
            case "1":
                result = "红包桩";
                break;
        }
        return result;
    }
}
