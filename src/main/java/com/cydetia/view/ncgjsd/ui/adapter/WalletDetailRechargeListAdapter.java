/*
 * Shows wallet top-up and refund records in a ListView, one item_wallet_recharge_deatil row per
 * record. For each record the flag sets the amount sign and type label. Flag "1" is a credit whose
 * recharge and buy channels pick the labels; "2" and "3" are debits labelled as refunds. A bonus
 * row and its divider appear only when the give money is not "0". Because rows are recycled, the
 * bind for each non-null record sets the visibility of the layouts it uses instead of relying on
 * their inflated state.
 */
package com.cydetia.view.ncgjsd.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.meldaza.webapi.bizcoup.v1.RetGetWalletBuyRecord;

import java.util.List;

public class WalletDetailRechargeListAdapter extends BaseAdapter {

    /**
     * Shared with the caller; null gives zero rows.
     */
    private List<RetGetWalletBuyRecord.GetWalletBuyRecord> mRecordList;

    public WalletDetailRechargeListAdapter(List<RetGetWalletBuyRecord.GetWalletBuyRecord> list) {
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

        if (view == null) {

            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wallet_recharge_deatil, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        RetGetWalletBuyRecord.GetWalletBuyRecord record = mRecordList.get(i);

        // A null record skips all binding, and the row keeps whatever its recycled views last
        // showed.
        if (record != null) {
            // For a give money of "0" the bonus row and divider are hidden; any other value, null
            // included, shows them with a "+" amount.
            if ("0".equalsIgnoreCase(record.getGiveMoney())) {
                holder.mLlWalletGiveMoney.setVisibility(View.GONE);
                holder.mVDivider.setVisibility(View.GONE);
            } else {
                holder.mLlWalletGiveMoney.setVisibility(View.VISIBLE);
                holder.mVDivider.setVisibility(View.VISIBLE);
                holder.mTxtWalletGiveTime.setText(record.getCreateTime());
                holder.mTxtWalletGiveMoney.setText("+" + AppUtil.parseBizMoney(record.getGiveMoney()) + " 叮币");
            }

            // Hidden by default on each bind so a recycled row does not keep an earlier record's
            // charge row; the branches below show it again when they set a label.
            holder.mLlWalletChargeType.setVisibility(View.GONE);

            holder.mTxtWalletTime.setText(record.getCreateTime());
            // The recharge channel switch runs before the buy channel switch, so the buy channel
            // decides the charge row. An "alipay" record with buy channel "2" gets the alipay
            // label, but the row ends up hidden. Unmatched channels leave the label text
            // untouched.
            if ("1".equals(record.getFlag())) {

                holder.mTxtMoney.setText("+" + AppUtil.parseBizMoney(record.getMoney()) + " 叮币");

                // A String switch throws NullPointerException on a null channel, so a null channel is
                // switched as "null", which matches no case.
                switch (String.valueOf(record.getRechargeChannel())) {
                    case "alipay":
                        holder.mTxtWalletType.setText("支付宝充值");
                        holder.mLlWalletChargeType.setVisibility(View.VISIBLE);
                        break;
                    case "wx":
                        holder.mTxtWalletType.setText("微信充值");
                        holder.mLlWalletChargeType.setVisibility(View.VISIBLE);
                        break;
                }

                switch (String.valueOf(record.getBuyChannel())) {
                    case "1"://充值
                        holder.mTvPrizeType.setText("充值赠送");
                        holder.mLlWalletChargeType.setVisibility(View.VISIBLE);
                        break;
                    case "2"://签到
                        holder.mTvPrizeType.setText("签到赠送");
                        holder.mLlWalletChargeType.setVisibility(View.GONE);
                        break;
                    case "3"://红包
                        holder.mTvPrizeType.setText("红包转入");
                        holder.mLlWalletChargeType.setVisibility(View.GONE);
                        break;
                }
            }

            // Flags "2" and "3" are debits with a minus sign; they hide the bonus row even when
            // give money is non-zero and show the charge row with a refund label. A flag other
            // than "1", "2" or "3" leaves the amount text as the recycled row had it.
            if ("2".equals(record.getFlag())) {

                holder.mTxtMoney.setText("-" + AppUtil.parseBizMoney(record.getMoney()) + " 叮币");

                holder.mLlWalletGiveMoney.setVisibility(View.GONE);
                holder.mLlWalletChargeType.setVisibility(View.VISIBLE);
                holder.mTxtWalletType.setText("钱包退款");
            }

            if ("3".equals(record.getFlag())) {
                holder.mTxtMoney.setText("-" + AppUtil.parseBizMoney(record.getMoney()) + " 叮币");

                holder.mLlWalletGiveMoney.setVisibility(View.GONE);
                holder.mLlWalletChargeType.setVisibility(View.VISIBLE);
                holder.mTxtWalletType.setText("码上充退款");
            }
        }
        // Marked disabled on every bind, null records included.
        view.setEnabled(false);

        return view;
    }

    /**
     * 刷新 最新充值记录列表
     */
    public void refreshData(List<RetGetWalletBuyRecord.GetWalletBuyRecord> data) {
        if (data == null) {
            return;
        }
        // Clears and refills the shared list; a null argument is ignored.
        mRecordList.clear();
        mRecordList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 加载更多
     */
    public void loadMore(List<RetGetWalletBuyRecord.GetWalletBuyRecord> data) {
        if (data == null) {
            return;
        }
        // Appends a page after the existing rows and redraws the list.
        mRecordList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Caches the row's views once at inflation; the bonus layout, the divider and the charge-type
     * layout are the parts whose visibility getView toggles.
     */
    static class ViewHolder {
        private TextView mTxtWalletType;
        private TextView mTxtWalletTime;
        private TextView mTxtMoney;
        private TextView mTvPrizeType;//活动类型

        // 充值赠送相关
        private TextView mTxtWalletGiveMoney;
        private LinearLayout mLlWalletGiveMoney;// 充值赠送布局
        private LinearLayout mLlWalletChargeType;
        private TextView mTxtWalletGiveTime;

        private View mVDivider;

        public ViewHolder(View view) {
            mTxtWalletType = (TextView) view.findViewById(R.id.txt_Wallet_Type);
            mTxtWalletTime = (TextView) view.findViewById(R.id.txt_Wallet_Time);

            mTxtMoney = (TextView) view.findViewById(R.id.txt_Wallet_Money);

            mTvPrizeType = (TextView) view.findViewById(R.id.tvPrizeType);

            mTxtWalletGiveMoney = (TextView) view.findViewById(R.id.txt_Wallet_Give_Money);

            mLlWalletGiveMoney = (LinearLayout) view.findViewById(R.id.ll_Wallet_Give_Type);
            mLlWalletChargeType = (LinearLayout) view.findViewById(R.id.ll_Wallet_Charge_Type);

            mTxtWalletGiveTime = (TextView) view.findViewById(R.id.txt_Wallet_Give_Time);


            mVDivider = view.findViewById(R.id.v_divider);
        }
    }

}
