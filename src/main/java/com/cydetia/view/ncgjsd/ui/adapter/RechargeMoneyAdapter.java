package com.cydetia.view.ncgjsd.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.meldaza.webapi.bizcoup.v1.RetQueryWalletConfigList;

import java.util.ArrayList;
import java.util.List;

/**
 * Recharge options where one item is shown as selected. The first item is selected by default.
 */
public class RechargeMoneyAdapter extends RecyclerView.Adapter<RechargeMoneyAdapter.MyViewHolder> {
    /**
     * A holder is appended on every bind, including rebinds of the same holder.
     */
    private List<MyViewHolder> mHolderList = new ArrayList<>();
    List<RetQueryWalletConfigList.GetWalletConfigList> mGetWalletConfigLists;

    public RechargeMoneyAdapter(List<RetQueryWalletConfigList.GetWalletConfigList> mGetWalletConfigLists) {
        this.mGetWalletConfigLists = mGetWalletConfigLists;
    }

    public interface OnItemClickListener {
        void onItemClick(RetQueryWalletConfigList.GetWalletConfigList mGetWalletConfigLists);
    }

    private OnItemClickListener mListener;

    public void setListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Position of the selected item. Clicks on this position are ignored.
     */
    private int mDefaultPosition = 0;

    @Override
    public RechargeMoneyAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge_money, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        mHolderList.add(holder);
        // Every bind marks the holder selected only if its position is the selected position.
        boolean selected = position == mDefaultPosition;
        holder.mTxtRechargeMoney.setSelected(selected);
        holder.itemView.setSelected(selected);

        if (position >= mGetWalletConfigLists.size()) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }

        final RetQueryWalletConfigList.GetWalletConfigList walletConfig = mGetWalletConfigLists.get(position);
        if ("1".equalsIgnoreCase(walletConfig.getRecommend())) {
            holder.mImgHotLogo.setVisibility(View.VISIBLE);
        } else {
            holder.mImgHotLogo.setVisibility(View.GONE);
        }

        // Only a give amount of exactly "0" shows the bare price. Any other value, including null
        // or empty, takes the bonus branch.
        if ("0".equalsIgnoreCase(walletConfig.getGiveMoney())) {
            holder.mTxtRechargeMoney.setText(AppUtil.parseBizMoney(walletConfig.getMoney()) + "叮币");
        } else {
            String s = AppUtil.parseBizMoney(walletConfig.getMoney()) + "叮币" + "送" + AppUtil.parseBizMoney(walletConfig.getGiveMoney()) + "叮币";
            SpannableString sy = new SpannableString(s);
            RelativeSizeSpan ss = new RelativeSizeSpan(0.56f);
            // Text from "送" to the end is drawn at 56% size, so in "A叮币送B叮币" only "送B叮币" shrinks.
            sy.setSpan(ss, s.indexOf("送"), s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.mTxtRechargeMoney.setText(sy);
        }

        // This field shows the sale price from getMoney, not the bonus amount.
        holder.mTxtGiveMoney.setText("售价：" + AppUtil.parseBizMoney(walletConfig.getMoney()) + "元");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking the selected item does nothing, so the listener fires only when the
                // selection changes.
                if (mDefaultPosition == position)
                    return;
                mDefaultPosition = position;
                if (mListener != null) {
                    mListener.onItemClick(walletConfig);
                }
                changeStatus(holder);
            }
        });
    }

    /**
     * Marks the clicked holder selected, then clears every other stored holder.
     */
    private void changeStatus(MyViewHolder holder) {
        holder.mTxtRechargeMoney.setSelected(true);
        holder.itemView.setSelected(true);
        for (MyViewHolder holder1 : mHolderList) {
            if (holder1 != holder) {
                holder1.mTxtRechargeMoney.setSelected(false);
                holder1.itemView.setSelected(false);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mGetWalletConfigLists.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTxtRechargeMoney;
        TextView mTxtGiveMoney;
        ImageView mImgHotLogo;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTxtRechargeMoney = (TextView) itemView.findViewById(R.id.txt_Recharge_Money);
            mTxtGiveMoney = (TextView) itemView.findViewById(R.id.txt_Give_Money);
            mImgHotLogo = (ImageView) itemView.findViewById(R.id.img_hot_logo);
        }
    }
}
