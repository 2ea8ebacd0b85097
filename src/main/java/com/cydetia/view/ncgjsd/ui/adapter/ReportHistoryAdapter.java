/*
 * Fills a list of a user's reported-problem records, with one row per RetGetUserActivitiesDetail.
 * getView inflates a row layout only when no recycled view is offered, and it keeps that row's
 * child views in a ViewHolder stored as the view tag. It then shows or hides each field of the
 * record depending on whether that field is empty. The list passed to the constructor is held
 * directly, so refresh and loadMore change that same list object and then call
 * notifyDataSetChanged so the host redraws its rows.
 */
package com.cydetia.view.ncgjsd.ui.adapter;

import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.common.utils.DateUtils;
import com.cydetia.view.ncgjsd.ui.activity.ReportProblemHistoryActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.meldaza.webapi.bizom.v1.RetGetUserActivities.RetGetUserActivitiesDetail;

import java.util.List;

public class ReportHistoryAdapter extends BaseAdapter {

    /**
     * Backing list read by getCount, getItem and getView, and changed in place by refresh and
     * loadMore.
     */
    List<RetGetUserActivitiesDetail> mDetails;

    /**
     * Used as the Picasso context for the row images and to read the string resource for the reply
     * text.
     */
    ReportProblemHistoryActivity mActivity;

    public ReportHistoryAdapter(List<RetGetUserActivitiesDetail> mDetails, ReportProblemHistoryActivity mActivity) {
        this.mDetails = mDetails;
        this.mActivity = mActivity;
    }

    @Override
    public int getCount() {
        // A null list is reported as zero rows, so the host asks for no views.
        return mDetails == null ? 0 : mDetails.size();
    }

    @Override
    public RetGetUserActivitiesDetail getItem(int position) {
        // Reads straight from the list, so position must lie between zero and getCount minus one.
        return mDetails.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its ViewHolder in its tag, so inflation and view lookups
        // happen only for new rows.
        if (convertView == null) {
            // Passing the parent with false lets the row get layout params from the parent without
            // being attached, since the list attaches returned rows itself.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_problem_history, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RetGetUserActivitiesDetail activitiesDetail = getItem(position);
        // The date line and the reply time both show the same formatted create time, so they are
        // hidden or shown together.
        if (AppUtil.isEmpty(activitiesDetail.getCreateTime())) {
            holder.rvProblemHistoryDate.setVisibility(View.GONE);
            holder.tvReplyTime.setVisibility(View.GONE);
        } else {
            holder.rvProblemHistoryDate.setVisibility(View.VISIBLE);
            holder.tvReplyTime.setVisibility(View.VISIBLE);
            holder.rvProblemHistoryDate.setText(DateUtils.stampToDate(activitiesDetail.getCreateTime()));
            holder.tvReplyTime.setText(DateUtils.stampToDate(activitiesDetail.getCreateTime()));
        }

        if (AppUtil.isEmpty(activitiesDetail.getFaultPart())) {
            holder.rvProblemHistoryFault.setVisibility(View.GONE);
        } else {
            holder.rvProblemHistoryFault.setVisibility(View.VISIBLE);
            holder.rvProblemHistoryFault.setText("故障信息:" + activitiesDetail.getFaultPart());
        }
        if (AppUtil.isEmpty(activitiesDetail.getContent())) {
            holder.rvProblemHistoryNote.setVisibility(View.GONE);
        } else {
            holder.rvProblemHistoryNote.setVisibility(View.VISIBLE);
            holder.rvProblemHistoryNote.setText("备注信息：" + activitiesDetail.getContent());
        }
        if (AppUtil.isEmpty(activitiesDetail.getSerId())) {
            holder.tvProblemHistoryBikeId.setVisibility(View.GONE);
        } else {
            holder.tvProblemHistoryBikeId.setVisibility(View.VISIBLE);
            holder.tvProblemHistoryBikeId.setText("车辆编号：" + activitiesDetail.getTitle());
        }
        // Each of the three image slots is hidden when its media value is empty; otherwise Picasso
        // loads the value scaled to the view with fit. Every branch sets visibility because a
        // recycled row may still show the state of an earlier record.
        if (AppUtil.isEmpty(activitiesDetail.getMedia1())) {
            holder.iv1.setVisibility(View.GONE);
        } else {
            holder.iv1.setVisibility(View.VISIBLE);
            Picasso.with(mActivity).load(mDetails.get(position).getMedia1()).fit().into(holder.iv1);
        }
        if (AppUtil.isEmpty(activitiesDetail.getMedia2())) {
            holder.iv2.setVisibility(View.GONE);
        } else {
            holder.iv2.setVisibility(View.VISIBLE);
            Picasso.with(mActivity).load(mDetails.get(position).getMedia2()).fit().into(holder.iv2);
        }
        if (AppUtil.isEmpty(activitiesDetail.getMedia3())) {
            holder.iv3.setVisibility(View.GONE);
        } else {
            holder.iv3.setVisibility(View.VISIBLE);
            Picasso.with(mActivity).load(mDetails.get(position).getMedia3()).fit().into(holder.iv3);
        }
        // The reply card and the message are toggled together; the reply text is passed as the
        // format argument of the reply_message string resource.
        if (AppUtil.isEmpty(activitiesDetail.getReply())) {
            holder.cvReplyContent.setVisibility(View.GONE);
            holder.tvReplyMessage.setVisibility(View.GONE);
        } else {
            holder.cvReplyContent.setVisibility(View.VISIBLE);
            holder.tvReplyMessage.setVisibility(View.VISIBLE);
            holder.tvReplyMessage.setText(mActivity.getResources().getString(R.string.reply_message, activitiesDetail.getReply()));
        }
        return convertView;
    }

    /**
     * Replaces every row with the given list; clearing first drops any rows that loadMore added
     * before.
     */
    public void refresh(List<RetGetUserActivitiesDetail> coupons) {
        mDetails.clear();
        mDetails.addAll(coupons);
        notifyDataSetChanged();
    }

    /**
     * Appends another page after the current rows without clearing them.
     */
    public void loadMore(List<RetGetUserActivitiesDetail> coupons) {
        mDetails.addAll(coupons);
        notifyDataSetChanged();
    }

    /**
     * Holds the row's child views, which are found once at inflation so that rebinding a recycled
     * row skips findViewById.
     */
    static class ViewHolder {
        TextView tvProblemHistoryBikeId;
        TextView rvProblemHistoryDate;
        TextView rvProblemHistoryFault;
        TextView rvProblemHistoryNote;
        RoundedImageView iv1;
        RoundedImageView iv2;
        RoundedImageView iv3;
        CardView cvReplyContent;
        TextView tvReplyMessage;
        TextView tvReplyTime;

        public ViewHolder(View convertView) {
            tvProblemHistoryBikeId = (TextView) convertView.findViewById(R.id.tvProblemHistoryBikeId);
            rvProblemHistoryDate = (TextView) convertView.findViewById(R.id.rvProblemHistoryDate);
            rvProblemHistoryFault = (TextView) convertView.findViewById(R.id.rvProblemHistoryFault);
            rvProblemHistoryNote = (TextView) convertView.findViewById(R.id.rvProblemHistoryNote);
            tvReplyMessage = (TextView) convertView.findViewById(R.id.tvReplyMessage);
            tvReplyTime = (TextView) convertView.findViewById(R.id.tvReplyTime);
            iv1 = (RoundedImageView) convertView.findViewById(R.id.iv1);
            iv2 = (RoundedImageView) convertView.findViewById(R.id.iv2);
            iv3 = (RoundedImageView) convertView.findViewById(R.id.iv3);
            cvReplyContent = (CardView) convertView.findViewById(R.id.cvReplyContent);
        }
    }
}
