/*
 * Shows a grid of checkbox options, one per DataBean, with each box's checked state taken from its
 * bean. A click only reports the position to the HolderListener and then redraws the whole grid.
 * The listener therefore has to update the beans, or the redraw puts the old state back.
 */
package com.cydetia.view.ncgjsd.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.bean.DataBean;

import java.util.List;

public class ErrorNameAdapter extends BaseAdapter {

    Context context;
    List<DataBean> list;
    HolderListener holderListener;
    private String type = null;

    /**
     * The list is taken raw, so a list holding anything other than DataBean fails only when a row
     * is bound.
     */
    public ErrorNameAdapter(Context context, List list, HolderListener holderListener) {
        this.context = context;
        this.list = list;
        this.holderListener = holderListener;
    }

    @Override
    public int getCount() {
        // A null list throws here. Unlike the other adapters, there is no null check.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the bean.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
      final   Holder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gridview, null);
              viewHolder = new Holder();
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.checkbox_item_gridview);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (Holder) convertView.getTag();
        }
        // On a recycled row the box is first cleared, then set from the bean. These calls do not
        // trigger the click listener, so they report nothing.
        viewHolder.checkBox.setChecked(false);
        DataBean bean = list.get(position);
        viewHolder.checkBox.setText(bean.getResult());
        viewHolder.checkBox.setChecked(bean.isChecked());// 更新checkbox的ui状态

        viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box has already toggled itself on click. Only the position is passed on, and
                // the listener decides what the bean becomes.
                holderListener.holderCheck(position);// 通过接口回传点击位置
                // The redraw is posted so that it runs after the current click has been handled,
                // rebuilding every row from the bean state.
                viewHolder.checkBox.post(new Runnable() {
                    @Override
                    public void run() {
                        ErrorNameAdapter.this.notifyDataSetChanged();// 强制重画的方法
                    }
                });
            }
        });
        return convertView;
    }

    class Holder {
        CheckBox checkBox;
    }

    public void setHolderListener(HolderListener holderListener) {
        this.holderListener = holderListener;
    }

    public interface HolderListener {
        void holderCheck(int position);
    }

}
