/*
 * Wraps RecyclerView with helpers that install a vertical linear or a grid layout manager and add
 * DividerLine item decorations in a given height and color. The context kept at construction is
 * passed to every manager and decoration these helpers create. Each divider call adds another
 * decoration rather than replacing one, so calling ListViewDivider and then setLvDivider stacks
 * two.
 */
package com.cydetia.view.ncgjsd.views;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class ExRecyclerView extends RecyclerView {

    private Context context;

    public ExRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public ExRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ExRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Every constructor routes here so the helpers below always have the context.
     */
    private void init(Context context) {
        this.context = context;
    }

    public void ListView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        setLayoutManager(layoutManager);
    }

    /**
     * Same vertical list as ListView plus a light gray divider of height 1; list helpers pass 0 as
     * DividerLine's second argument and grid helpers pass 1.
     */
    public void ListViewDivider() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        setLayoutManager(layoutManager);
        addItemDecoration(new DividerLine(context, 0, 1, Color.parseColor("#EBEBEB")));
    }

    public void setLvDivider(int h){
        addItemDecoration(new DividerLine(context, 0, h, Color.parseColor("#EBEBEB")));
    }

    public void setLvDivider(int h,int c){
        addItemDecoration(new DividerLine(context, 0, h, c));
    }
    public void GridView(int lineCount) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, lineCount);
        setLayoutManager(gridLayoutManager);
        // The grid form always adds a white divider of height 2, so a later setGvDivider call adds
        // a second one beside it.
        addItemDecoration(new DividerLine(context, 1, 2, Color.WHITE));
    }

    public void setGvDivider(int h, int c) {
        addItemDecoration(new DividerLine(context, 1, h, c));
    }
}
