/*
 * Backs a FragmentPagerAdapter with a caller-supplied fragment list, with optional titles matched
 * to pages by position.
 */
package com.cydetia.view.ncgjsd.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per fragment. Page titles come from titles when given; without them the pages have
 * no title.
 */
public class CouponListAdapter extends FragmentPagerAdapter {
    private String[] mTitles;
    private List<Fragment> mFragments;

    public CouponListAdapter(FragmentManager fm, List<Fragment> fragments) {
        // Passes null titles, so every page title is null.
        this(fm, null, fragments);
    }

    public CouponListAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm);
        mTitles = titles;
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows the fragment list alone and ignores the length of the titles
        // array.
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles need at least one entry per fragment: with three fragments and two titles,
        // position 2 throws ArrayIndexOutOfBoundsException.
        return mTitles == null ? null : mTitles[position];
    }
}
