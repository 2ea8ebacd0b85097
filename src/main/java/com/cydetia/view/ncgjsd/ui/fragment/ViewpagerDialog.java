/*
 * Shows a dialog with a swipeable pager of guide images, a dot indicator and a close button. When
 * the dialog builds its view, convertView looks up the pager, indicator and close button, makes
 * the close button dismiss the dialog, and then calls showGuidePage. showGuidePage creates one
 * full-size ImageView per drawable id, hands the list to GuidePageAdapter and ties the indicator
 * to the pager. It depends on convertView having set both view fields first.
 */
package com.cydetia.view.ncgjsd.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.ui.adapter.GuidePageAdapter;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class ViewpagerDialog extends BaseNiceDialog {
    private ViewPager    mVpElectricUseGuide;
    private CircleIndicator    mIndicator;
    private List<View>   splashViews = new ArrayList<>();
    private GuidePageAdapter       mGuidePageAdapter;
    /**
     * Drawable ids in page order; each entry becomes one page.
     */
    private int[]    imageUrl    = {
            R.mipmap.electric_guide_1,
            R.mipmap.electric_guide_2,
            R.mipmap.electric_guide_3};

    @Override
    public int intLayoutId() {
        return R.layout.dialog_with_viewpager;
    }

    @Override
    public void convertView(ViewHolder viewHolder, BaseNiceDialog baseNiceDialog) {
        mVpElectricUseGuide = viewHolder.getView(R.id.vpElectricUseGuide);
        mIndicator = viewHolder.getView(R.id.indicator);
        viewHolder.getView(R.id.ivCloseDialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses through the dialog instance passed to convertView.
                baseNiceDialog.dismiss();
            }
        });
        showGuidePage();
    }

    public void showGuidePage(){
        for (int imageUrl : imageUrl){
            ImageView imageView = new ImageView(getContext());
            // FIT_XY stretches each image to fill the page, ignoring its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(imageUrl);
            splashViews.add(imageView);
        }

        // With a limit of 2 and three pages, all three stay created whichever page is showing,
        // e.g. on page 0 pages 1 and 2 are kept.
        mVpElectricUseGuide.setOffscreenPageLimit(2);
        mGuidePageAdapter = new GuidePageAdapter(splashViews);
        mVpElectricUseGuide.setAdapter(mGuidePageAdapter);
        // Attached after setAdapter so the indicator can size its dots from the adapter's page
        // count.
        mIndicator.setViewPager(mVpElectricUseGuide);
    }
}
