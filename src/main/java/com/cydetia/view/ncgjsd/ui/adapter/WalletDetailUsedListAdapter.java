/*
 * Lists wallet spending records in a ListView, one item_wallet_used_deatil row each. A row shows a
 * negative amount formatted by AppUtil.parseBizMoney, the time of use and a label chosen from the
 * used-channel code. The caller's list is held directly, so refreshData and loadMore modify it in
 * place before notifying the view.
 */
package com.cydetia.view.ncgjsd.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.meldaza.webapi.bizcoup.v1.RetUserWalletConsumeRecord;

import java.util.List;

public class WalletDetailUsedListAdapter extends BaseAdapter {

    /**
     * Shared with the caller; null gives zero rows.
     */
    private List<RetUserWalletConsumeRecord.UserWalletConsumeRecord> mRecordList;

    public WalletDetailUsedListAdapter(List<RetUserWalletConsumeRecord.UserWalletConsumeRecord> list) {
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

        // Rows are inflated only when none is offered for reuse, with the holder kept in the
        // view's tag.
        if (view == null) {

            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wallet_used_deatil, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The record may be null; the check below then leaves the recycled row's texts as they
        // were.
        RetUserWalletConsumeRecord.UserWalletConsumeRecord record = mRecordList.get(i);

        // 使用记录
        if (record != null) {
            // Spending always gets a leading minus, and the coin unit is appended with no space.
            holder.mTxtMoney.setText("-" + AppUtil.parseBizMoney(record.getTotalUsedMoney()) + "叮币");
            holder.mTxtWalletTime.setText(record.getUsedTime());

            // Used-channel codes "1" to "6" map to labels; a null code is switched as "null".
            switch (String.valueOf(record.getUsedChannel())) {
                case "1":
                    holder.mTxtWalletType.setText("行程消费");
                    break;
                case "2":
                    holder.mTxtWalletType.setText("购买月卡");
                    break;
                case "3":
                    holder.mTxtWalletType.setText("公交乘车");
                    break;
                case "4":
                    holder.mTxtWalletType.setText("移动联名卡");
                    break;
                case "5":
                    holder.mTxtWalletType.setText("IC卡绑卡");
                    break;
                case "6":
                    holder.mTxtWalletType.setText("码上充");
                    break;
                // Any other code, null included, clears the label so a recycled row does not keep
                // the previous record's type.
                default:
                    holder.mTxtWalletType.setText("");
                    break;
            }
        }

        // Marked disabled on every bind.
        view.setEnabled(false);

        return view;
    }

    /**
     * 刷新 最新叮币消费使用列表
     */
    public void refreshData(List<RetUserWalletConsumeRecord.UserWalletConsumeRecord> data) {
        if (data == null) {
            return;
        }
        // Replaces the rows with the new page; null is ignored.
        mRecordList.clear();
        mRecordList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 加载更多
     */
    public void loadMore(List<RetUserWalletConsumeRecord.UserWalletConsumeRecord> data) {
        if (data == null) {
            return;
        }
        // Appends after the existing rows and redraws the list.
        mRecordList.addAll(data);
        notifyDataSetChanged();
    }

    static class ViewHolder {

        private TextView mTxtWalletType;
        private TextView mTxtWalletTime;
        private TextView mTxtMoney;


        public ViewHolder(View view) {
            mTxtWalletType = (TextView) view.findViewById(R.id.txt_Wallet_Type);
            mTxtWalletTime = (TextView) view.findViewById(R.id.txt_Wallet_Time);
            mTxtMoney = (TextView) view.findViewById(R.id.txt_Wallet_Money);
        }
    }

}
