package com.cydetia.view.ncgjsd.ui.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.DateUtils;
import com.cydetia.view.ncgjsd.views.base.ListBaseAdapter;
import com.cydetia.view.ncgjsd.views.base.SuperViewHolder;
import com.meldaza.webapi.msc.v1.RetGetChargeRecord;

/**
 * Binds one charge record per row: station name, amount, start time, a status label, and either
 * the order number with a copy button or the charge duration.
 */
public class MscRecordAdapter extends ListBaseAdapter<RetGetChargeRecord.RetRecordInfo> {

    private Context mContext;

    public MscRecordAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_ma_record;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final RetGetChargeRecord.RetRecordInfo retRecordInfo = mDataList.get(position);
        TextView tvMaRecordDeviceNum = (TextView) holder.getView(R.id.tvMaRecordDeviceNum);
        TextView tvMaRecordOrder = (TextView) holder.getView(R.id.tvMaRecordOrder);
        TextView tvMaRecordCreateTime = (TextView) holder.getView(R.id.tvMaRecordCreateTime);
        TextView tvMaRecordPay = (TextView) holder.getView(R.id.tvMaRecordPay);
        TextView tvMaRecordCopy = (TextView) holder.getView(R.id.tvMaRecordCopy);
        TextView tvBusRecordPrice = (TextView) holder.getView(R.id.tvBusRecordPrice);
        retRecordInfo.getDeviceId();
        final String payOrderId = retRecordInfo.getPayOrderId();
        final String openTime = retRecordInfo.getOpenTime();
        final String chargeStatus = retRecordInfo.getChargeStatus();
        final String recordType = retRecordInfo.getRecordType();
        final String hireTime = retRecordInfo.getHireTime();
        final String stationName = retRecordInfo.getStationName();

        tvBusRecordPrice.setText(AppUtil.parseBizMoney(retRecordInfo.getMoney()) + "元");
        tvMaRecordDeviceNum.setText(stationName);
        // With no pay order ID the copy button is hidden and the row shows the duration in minutes
        // instead, so there is nothing to copy.
        if (AppUtil.isEmpty(payOrderId)) {
            tvMaRecordCopy.setVisibility(View.GONE);
            tvMaRecordOrder.setText("充电时常：" + hireTime + "分钟");
        } else {
            tvMaRecordOrder.setText("订单编号：" + payOrderId);
            tvMaRecordCopy.setVisibility(View.VISIBLE);
        }


        tvMaRecordCreateTime.setText(DateUtils.stampToDate(openTime, "yyyy-MM-dd HH:mm:ss"));
        tvMaRecordPay.setText(getStatus(recordType,chargeStatus));

        // The listener captures this row's payOrderId and is set again on every bind, so a
        // recycled row copies the current record's ID.
        tvMaRecordCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(payOrderId);
                Toast.makeText(mContext, "复制成功!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Types "0" and "2" share the labels for status "0" to "2" but differ for any other status.
     * Types "1" and "3" ignore the status. Any other type gives an empty string. A null recordType
     * throws, because a String switch calls hashCode.
     */
    private String getStatus(String recordType ,String chargeStatus) {

        switch (recordType) {
            case "0":
                if ("0".equals(chargeStatus)) {
                    return "初始化";
                } else if ("1".equals(chargeStatus)) {
                    return "充电中";
                } else if ("2".equals(chargeStatus)) {
                    return "充电完成";
                } else {
                    return "已退款";
                }
            case "1":
                return "已退款";
            case "2":
                if ("0".equals(chargeStatus)) {
                    return "初始化";
                } else if ("1".equals(chargeStatus)) {
                    return "充电中";
                } else if ("2".equals(chargeStatus)) {
                    return "充电完成";
                } else {
                    return "订单异常";
                }

            case "3":
                return "订单异常";

            default:
                return "";
        }

    }
}
