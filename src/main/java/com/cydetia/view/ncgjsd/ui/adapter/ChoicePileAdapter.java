/*
 * Shows a grid or list of piles in a RecyclerView. Each holder is bound once by ButterKnife when
 * it is created, then for each item it picks a background and text color from the pile's flag
 * state and shows the pile id. Clicks on an item are passed through a single optional Onclick
 * callback set with setOnclick.
 */
package com.cydetia.view.ncgjsd.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.bean.PileDataBean;

import java.util.List;

public class ChoicePileAdapter extends RecyclerView.Adapter<ChoicePileAdapter.ViewHolder> {
    private List<PileDataBean> list;
    private LayoutInflater layoutInflater;
    private Context context;
    private ChoicePileAdapter.Onclick mOnclick;

    public ChoicePileAdapter(List<PileDataBean> list, Context context) {
        this.list = list;
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ChoicePileAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.choice_pile_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChoicePileAdapter.ViewHolder holder, final int position) {
        // This throws if the list is null, but getItemCount returns 0 in that case, so the
        // RecyclerView never asks for a position.
        holder.bindData(position, list.get(position));
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView pile;
        RelativeLayout pileLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // Unlike the month-card adapter, views are bound here once per holder and reused
            // across binds.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(final int position, final PileDataBean pileDataBean) {
            // Only states 0 to 3 set the look. Any other state keeps the background and color left
            // by the item this recycled holder showed before.
            switch (pileDataBean.getFlagState()) {
                case 0:
                    pile.setBackgroundResource(R.mipmap.pile_null);
                    pile.setTextColor(context.getResources().getColor(R.color.vcode_time_color));
                    break;
                case 1:
                    pile.setBackgroundResource(R.mipmap.repair);
                    // On the repair background the pile number is drawn transparent, so it is
                    // hidden.
                    pile.setTextColor(Color.TRANSPARENT);
                    break;
                case 2:
                    pile.setBackgroundResource(R.mipmap.pile_purple);
                    pile.setTextColor(Color.WHITE);
                    break;
                case 3:
                    pile.setBackgroundResource(R.mipmap.pile_orange);
                    pile.setTextColor(Color.WHITE);
                    break;
            }
            pile.setText(pileDataBean.getPidId() + "");
            // A new listener is set on each bind, so it captures the current position and bean
            // rather than those of an earlier item.
            pileLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnclick != null) {
                        // The callback receives the pile TextView, not the layout that was
                        // clicked.
                        mOnclick.clickListener(pile, position, pileDataBean);
                    }
                }
            });
        }
    }
    public interface Onclick {
        void clickListener(View view, int position, PileDataBean pileDataBean);
    }

    /**
     * Replaces any earlier callback. Passing null turns click reporting off.
     */
    public void setOnclick(ChoicePileAdapter.Onclick onclick) {
        mOnclick = onclick;
    }
}
