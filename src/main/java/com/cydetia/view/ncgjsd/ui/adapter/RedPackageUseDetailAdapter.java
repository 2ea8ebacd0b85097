package com.cydetia.view.ncgjsd.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.views.base.ListBaseAdapter;
import com.cydetia.view.ncgjsd.views.base.SuperViewHolder;
import com.meldaza.webapi.bizcoup.v1.RetUseRedpacRecord;

/**
 * Shows red-package spending: the use channel label, the creation time as received, and the amount
 * formatted with the unit_yuan string.
 */
public class RedPackageUseDetailAdapter extends ListBaseAdapter<RetUseRedpacRecord.UseRedpacRecord> {


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDateTime)
    TextView tvDateTime;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    private Context mContext;

    public RedPackageUseDetailAdapter(Context context) {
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
        RetUseRedpacRecord.UseRedpacRecord useRedpacRecord = mDataList.get(position);

        tvTitle.setText(getUseChannel(AppUtil.getString(useRedpacRecord.getUseChannel())));
        tvDateTime.setText(AppUtil.getString(useRedpacRecord.getCreateTime()));
        tvMoney.setText(mContext.getResources().getString(R.string.unit_yuan, AppUtil.parseBizMoney(useRedpacRecord.getUseRedpacNum())));
    }

    /**
     * Only channels "1" and "2" have labels. Any other value gives an empty title.
     */
    private String getUseChannel(String type) {
        String result = "";
        switch (type) {
            case "1":
                result = "转入余额";
                break;
            case "2":
                result = "提现";
                break;
        }
        return result;
    }

}
