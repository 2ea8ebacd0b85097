/*
 * A generic RecyclerView adapter base that keeps its items in its own list, inflates one row
 * layout from getLayoutId and wraps each row in a SuperViewHolder. Subclasses supply the layout
 * and fill rows in onBindItemHolder. The base class adds an optional row click listener and sends
 * payload binds to a separate hook. Each data method changes mDataList and then sends the matching
 * notify call, so the RecyclerView stays in step with the list.
 */
package com.cydetia.view.ncgjsd.views.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydetia.view.ncgjsd.views.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adapter基类
 *
 * @param <T>
 */
public abstract class ListBaseAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {
    private LayoutInflater mInflater;
    private OnItemClickListener mOnItemClickListener;

    /**
     * 原始数据
     */
    protected List<T> mDataList = new ArrayList<>();
    protected Context mContext;

    public ListBaseAdapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(getLayoutId(), parent, false);
        return new SuperViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SuperViewHolder holder, final int position) {
        onBindItemHolder(holder, position);
        // A click handler is only attached while a listener is set, so setOnItemClickListener
        // should be called before rows are bound.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(final SuperViewHolder holder, final int position, List<Object> payloads) {
        // Empty payloads mean a full rebind, including the click handler. Otherwise only the
        // payload hook runs, and it does nothing unless a subclass overrides it.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            onBindItemHolder(holder, position, payloads);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Returns the live backing list, not a copy, so changes made through it only show after the
     * caller sends a notify call.
     */
    public List<T> getDataList() {
        return this.mDataList;
    }

    /**
     * 绑定ItemViewHolder
     *
     * @param holder
     * @param position
     */
    public abstract void onBindItemHolder(SuperViewHolder holder, int position);

    public void onBindItemHolder(SuperViewHolder holder, int position, List<Object> payloads) {

    }

    /**
     * 引入布局ID
     *
     * @return
     */
    public abstract int getLayoutId();

    public void setDataList(Collection<T> list) {
        this.mDataList.clear();
        this.mDataList.addAll(list);
        notifyDataSetChanged();
    }

    public void addAll(Collection<T> list) {
        int lastIndex = this.mDataList.size();
        // addAll returns false for an empty collection, so no notification is sent. For example, 3
        // items plus 2 new ones reports 2 rows inserted at index 3.
        if (this.mDataList.addAll(list)) {
            notifyItemRangeInserted(lastIndex, list.size());
        }
    }


    public void remove(int position) {
        mDataList.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one shift down, so they are rebound to refresh their positions.
        // Removing index 2 of 5 leaves 4 items and refreshes 2 rows from index 2. Removing the
        // last index leaves position equal to the size, so this step is skipped.
        if (position != getDataList().size()) { // 如果移除的是最后一个，忽略
            notifyItemRangeChanged(position, mDataList.size() - position);
        }
    }

    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }
}
