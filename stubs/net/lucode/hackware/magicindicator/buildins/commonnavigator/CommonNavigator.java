/** Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.buildins.commonnavigator): a horizontally scrolling row of the adapter's title views with its indicator drawn over them. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout {
    private CommonNavigatorAdapter mAdapter;
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    private final List<View> mTitles = new ArrayList<>();
    private int mSelected;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
    }

    /** The row that holds the titles; there once the navigator is set on a MagicIndicator. */
    public LinearLayout getTitleContainer() {
        return mTitleContainer;
    }

    public void onAttachToMagicIndicator() {
        removeAllViews();
        mTitles.clear();
        Context context = getContext();
        FrameLayout content = new FrameLayout(context);
        mIndicator = mAdapter.getIndicator(context);
        if (mIndicator != null) {
            content.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mTitleContainer = new LinearLayout(context);
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View title = (View) mAdapter.getTitleView(context, i);
            mTitles.add(title);
            mTitleContainer.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        content.addView(mTitleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mScrollView = new HorizontalScrollView(context);
        mScrollView.setHorizontalScrollBarEnabled(false);
        mScrollView.setFillViewport(true);
        mScrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showSelected();
        onPageScrolled(mSelected, 0, 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mIndicator != null) {
            // The indicator is handed the title views themselves after every layout pass; the
            // library hands it PositionData records worked out from the titles instead.
            mIndicator.onPositionDataProvide(mTitles);
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (position < mTitles.size()) {
            ((IPagerTitleView) mTitles.get(position)).onLeave(position, mTitles.size(), positionOffset);
        }
        if (position + 1 < mTitles.size()) {
            ((IPagerTitleView) mTitles.get(position + 1)).onEnter(position + 1, mTitles.size(), positionOffset);
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        mSelected = position;
        showSelected();
        if (position < mTitles.size() && mScrollView != null) {
            // keeps the selected title in the middle of the strip when the titles are wider than it
            View title = mTitles.get(position);
            mScrollView.smoothScrollTo(title.getLeft() - (mScrollView.getWidth() - title.getWidth()) / 2, 0);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            showSelected();
        }
    }

    private void showSelected() {
        for (int i = 0; i < mTitles.size(); i++) {
            IPagerTitleView title = (IPagerTitleView) mTitles.get(i);
            if (i == mSelected) {
                title.onSelected(i, mTitles.size());
            } else {
                title.onDeselected(i, mTitles.size());
            }
        }
    }
}
