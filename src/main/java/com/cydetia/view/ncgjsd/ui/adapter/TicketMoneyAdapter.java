/*
 * Adapts cash-coupon records for a ListView, inflating item_money_ticket rows that show the title,
 * the amount formatted by AppUtil.parseBizMoney and the valid-until date. The constructor turns a
 * null list into an empty ArrayList, so getCount, refreshData and loadMore always have a list to
 * work on. Otherwise the caller's own list is kept and modified in place.
 */
package com.cydetia.view.ncgjsd.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.meldaza.webapi.bizcoup.v1.RetPerCouponList;

import java.util.ArrayList;
import java.util.List;

public class TicketMoneyAdapter extends BaseAdapter {

    private List<RetPerCouponList.PerCouponRecord> mRecordList;

    public TicketMoneyAdapter(List<RetPerCouponList.PerCouponRecord> list) {
        mRecordList = list;
        // Replacing null here lets refreshData and loadMore call clear and addAll without checking
        // the list.
        if (mRecordList == null) {
            mRecordList = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        if (mRecordList == null) {
            return 0;
        }
        return mRecordList.size();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder;

        // Inflates a row only when none is offered for reuse; its holder is kept in the view's tag
        // so later binds skip the findViewById lookups.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_money_ticket, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        RetPerCouponList.PerCouponRecord record = mRecordList.get(i);

        /** 类型 */
        holder.mTxtTicketType.setText(record.getTitle());

        /** 金额 */
        holder.mTxtTicketMoney.setText(AppUtil.parseBizMoney(record.getMoney()));

        /** 有效期 */
        holder.mTxtTicketTime.setText("有效期至：" + record.getVaildEndTime());

        return view;
    }

    @Override
    public RetPerCouponList.PerCouponRecord getItem(int i) {
        // Returns the record at position i, unlike getItemId, which is 0 for every row.
        return mRecordList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * 刷新 最新代金券列表
     */
    public void refreshData(List<RetPerCouponList.PerCouponRecord> data) {
        if (data == null) {
            return;
        }
        // Replaces all rows with the new page; null is ignored, keeping the current rows.
        mRecordList.clear();
        mRecordList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 加载更多
     */
    public void loadMore(List<RetPerCouponList.PerCouponRecord> data) {
        if (data == null) {
            return;
        }
        // Adds the page after the current rows and redraws the list.
        mRecordList.addAll(data);
        notifyDataSetChanged();
    }

    static class ViewHolder {
        private TextView mTxtTicketType;
        private TextView mTxtTicketDesc;
        private TextView mTxtTicketTime;
        private TextView mTxtTicketMoney;

        public ViewHolder(View view) {
            mTxtTicketType = (TextView) view.findViewById(R.id.txt_Ticket_Type);
            mTxtTicketDesc = (TextView) view.findViewById(R.id.txt_Ticket_Desc);
            mTxtTicketTime = (TextView) view.findViewById(R.id.txt_Ticket_Time);
            mTxtTicketMoney = (TextView) view.findViewById(R.id.txt_Ticket_Money);
        }
    }

}
