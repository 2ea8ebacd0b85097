/*
 * Pages a fixed list of ready-made views in a ViewPager. Each page object is the view itself,
 * which is added on instantiate and removed on destroy.
 */
package com.cydetia.view.ncgjsd.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class GuidePageAdapter extends PagerAdapter{
    private List<View> mSplashViews;
    public GuidePageAdapter(List<View> views){
        mSplashViews = views;
    }


    @Override
    public int getCount() {
        return mSplashViews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same view is returned as the page key, which is why isViewFromObject can compare by
        // identity.
        container.addView(mSplashViews.get(position));
        return mSplashViews.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mSplashViews.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
