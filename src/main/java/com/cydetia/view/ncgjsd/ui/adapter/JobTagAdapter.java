/*
 * Backs a list widget with a list of strings, one row per entry, each row inflated from
 * item_job_tag and showing its string. The adapter keeps the caller's list itself rather than a
 * copy, so rows reflect whatever the list holds when they are drawn.
 */
package com.cydetia.view.ncgjsd.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.R;

import java.util.List;

/**
 * Lists the industry tags as plain text rows.
 */
public class JobTagAdapter extends BaseAdapter {
    List<String> mList;

    public JobTagAdapter(List<String> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the adapter can be set before any data exists.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public String getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its ViewHolder in its tag, so findViewById runs only once
        // per inflated row.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_job_tag, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mTxtJobTag.setText(mList.get(position));
        return convertView;
    }

    static class ViewHolder {
        TextView mTxtJobTag;

        public ViewHolder(View view) {
            mTxtJobTag = (TextView) view.findViewById(R.id.txt_Job_Tag);
        }
    }
}
