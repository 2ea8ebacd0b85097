/*
 * Adapts per-coupon records for a ListView, inflating item_discount_ticket rows that show the
 * seller name, the valid-until date and the discount formatted by AppUtil.parseBizMoney. The
 * adapter keeps the caller's list itself, so refreshData and loadMore change that list in place
 * and then notify the view.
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

import java.util.List;

/**
 * 折扣券列表适配器
 */
public class TicketDiscountAdapter extends BaseAdapter {

    /**
     * Shared with the caller; it may be null, in which case getCount reports zero rows.
     */
    private List<RetPerCouponList.PerCouponRecord> mRecordList;

    public TicketDiscountAdapter(List<RetPerCouponList.PerCouponRecord> list) {
        mRecordList = list;
    }

    @Override
    public int getCount() {
        if (mRecordList == null) {
            return 0;
        }

        return mRecordList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        // A null view means no row is offered for reuse, so one is inflated and its holder is
        // stored as the tag; recycled rows reuse that holder instead of repeating findViewById.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_discount_ticket, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        RetPerCouponList.PerCouponRecord record = mRecordList.get(i);

        /** 商家名称 */
        holder.mTxtTicketType.setText(record.getSellerName());

        /** 有效期 */
        holder.mTxtTicketTime.setText("有效期至:" + record.getVaildEndTime());

        /** 折扣 */
        holder.mTxtTicketDiscount.setText(AppUtil.parseBizMoney(record.getDiscount()));


        return view;
    }

    /**
     * 刷新 最新折扣券使用列表
     */
    public void refreshData(List<RetPerCouponList.PerCouponRecord> data) {
        if (data == null) {
            return;
        }
        // Clearing before adding replaces the whole page; a null argument is ignored and leaves
        // the current rows as they are.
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
        // Appends the next page after the existing rows; an empty page changes nothing visible but
        // still triggers a redraw.
        mRecordList.addAll(data);
        notifyDataSetChanged();
    }

    static class ViewHolder {
        private TextView mTxtTicketType;
        private TextView mTxtTicketDesc;
        private TextView mTxtTicketTime;
        private TextView mTxtTicketDiscount;

        public ViewHolder(View view) {
            mTxtTicketType = (TextView) view.findViewById(R.id.txt_Ticket_Type);
            mTxtTicketDesc = (TextView) view.findViewById(R.id.txt_Ticket_Desc);
            mTxtTicketTime = (TextView) view.findViewById(R.id.txt_Ticket_Time);
            mTxtTicketDiscount = (TextView) view.findViewById(R.id.txt_Ticket_Money);
        }
    }

}
