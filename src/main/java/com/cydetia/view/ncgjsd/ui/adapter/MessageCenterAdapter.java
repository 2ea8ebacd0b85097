/*
 * Shows activity messages as rounded images loaded by Picasso in a ListView, reusing rows through
 * a tagged holder. The adapter works directly on the list it was given: refresh replaces that
 * list's contents, and loadMore appends to it, each followed by a redraw.
 */
package com.cydetia.view.ncgjsd.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.ui.activity.MessageCenterActivity;
import com.cydetia.view.ncgjsd.views.RoundTransform;
import com.squareup.picasso.Picasso;
import com.meldaza.webapi.bizom.v1.RetGetActivities;

import java.util.List;

public class MessageCenterAdapter extends BaseAdapter {
    List<RetGetActivities.RetGetActivitiesDetail> mDetails;
    MessageCenterActivity mActivity;

    public MessageCenterAdapter(List<RetGetActivities.RetGetActivitiesDetail> details, MessageCenterActivity activity) {
        mDetails = details;
        mActivity = activity;
    }

    @Override
    public int getCount() {
        return mDetails == null ? 0 : mDetails.size();
    }

    @Override
    public RetGetActivities.RetGetActivitiesDetail getItem(int position) {
        return mDetails.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String url = mDetails.get(position).getMedia1();

        // The image's tag holds the last URL loaded into it, so a recycled row already showing
        // this URL is not loaded again. A null URL throws here.
        if (!url.equals(holder.mImgMsg.getTag())) {
            Picasso.with(mActivity)
                    .load(url)
                    .fit()
                    .transform(new RoundTransform())
                    .into(holder.mImgMsg);
            // The tag is set as soon as the load is requested, so a load that fails is not retried
            // for the same URL on later binds.
            holder.mImgMsg.setTag(url);
        }

        return convertView;
    }

    public void refresh(List<RetGetActivities.RetGetActivitiesDetail> details) {
        // This changes the caller's own list in place. It throws if the adapter was built with
        // null. If details is that same list, clearing empties it first, so nothing is added back.
        mDetails.clear();
        mDetails.addAll(details);
        notifyDataSetChanged();
    }

    public void loadMore(List<RetGetActivities.RetGetActivitiesDetail> details) {
        // The new items go after the existing ones, and the whole list is redrawn, not just the
        // new rows.
        mDetails.addAll(details);
        notifyDataSetChanged();
    }

    static class ViewHolder {
        ImageView mImgMsg;

        public ViewHolder(View view) {
            mImgMsg = (ImageView) view.findViewById(R.id.img_Msg);
        }
    }
}
