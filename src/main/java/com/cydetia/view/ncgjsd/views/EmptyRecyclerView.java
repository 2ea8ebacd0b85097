/*
 * Keeps the list and an empty-state view from showing together: setAdapter, setEmptyView and the
 * adapter's data observer all end in checkIfEmpty, which reads the current adapter's item count
 * and shows exactly one of the two. The observer is moved from the old adapter to the new, so only
 * the adapter being shown can trigger the check.
 */
package com.cydetia.view.ncgjsd.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * RecyclerView that shows the given empty view, and hides itself, while its adapter has no
 * items. The check runs again on every change the adapter reports.
 */
public class EmptyRecyclerView extends RecyclerView {

    private View mEmptyView;

    private final AdapterDataObserver mObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            // Unregistering stops a replaced adapter from toggling visibility by its own count.
            oldAdapter.unregisterAdapterDataObserver(mObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
        }
        // Runs after super.setAdapter so getAdapter already returns the new adapter; a null
        // adapter counts as empty.
        checkIfEmpty();
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        checkIfEmpty();
    }

    private void checkIfEmpty() {
        if (mEmptyView == null) {
            // Without an empty view nothing is toggled, and the list keeps whatever visibility it
            // had.
            return;
        }
        boolean empty = getAdapter() == null || getAdapter().getItemCount() == 0;
        mEmptyView.setVisibility(empty ? VISIBLE : GONE);
        setVisibility(empty ? GONE : VISIBLE);
    }
}
