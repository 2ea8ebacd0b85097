/*
 * A RecyclerView holder that looks up child views of its row by id and caches them, so a view that
 * has been found comes from the cache on later calls.
 */
package com.cydetia.view.ncgjsd.views.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

public class SuperViewHolder extends RecyclerView.ViewHolder {

    // 这样保存更加高效
    private SparseArray<View> views;

    //构造方法，完成相关初始化
    public SuperViewHolder(View itemView) {
        super(itemView);
        views = new SparseArray<>();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // The cast is unchecked, so asking for the wrong view type fails with a ClassCastException
        // where the result is used.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

}
