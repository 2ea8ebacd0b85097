/*
 * Callback for a tapped list item, receiving the clicked view and its position.
 */
package com.cydetia.view.ncgjsd.views.interfaces;

import android.view.View;

/**
 * 条目点击事件
 */
public interface OnItemClickListener {

    void onItemClick(View view, int position);

}
