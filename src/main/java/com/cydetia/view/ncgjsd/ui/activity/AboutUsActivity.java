/*
 * About screen: it shows the installed app version and opens the suggestion screen when its link
 * is tapped. Dagger injects the presenter in initAppComponent. The tap goes through that
 * presenter, and jumpToActivity is the view callback that performs the jump through the base
 * activity.
 */
package com.cydetia.view.ncgjsd.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.di.component.AppComponent;
import com.cydetia.view.ncgjsd.di.component.DaggerAboutUsComponent;
import com.cydetia.view.ncgjsd.di.module.AboutUsModule;
import com.cydetia.view.ncgjsd.mvp.mv.contract.AboutUsContract;
import com.cydetia.view.ncgjsd.mvp.presenters.AboutUsPresenter;
import com.cydetia.view.ncgjsd.ui.baseui.ImgAndImgActivity;

/**
 * 关于我们
 */
public class AboutUsActivity extends ImgAndImgActivity<AboutUsPresenter> implements AboutUsContract.View {

    TextView mTxtVersion;
    TextView mTxtSuggest;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initAppComponent(AppComponent appComponent) {
        // Builds the component with a module bound to this view and injects mPresenter, which the
        // suggestion click handler uses.
        DaggerAboutUsComponent.builder().appComponent(appComponent).aboutUsModule(new AboutUsModule(this)).build().inject(this);
    }

    @Override
    public void initData() {
        super.initData();
        setBarTitleContent("关于我们");
        // This screen's toolbar uses only its title, so the right item is hidden.
        setBarRightContentVisibility(View.GONE);
    }

    @Override
    public void bindViewOrData() {
        mTxtVersion = (TextView) findViewById(R.id.txt_About_Version);
        mTxtSuggest = (TextView) findViewById(R.id.txt_About_Suggest);
        // The label is the currentVersion string followed directly by AppUtil.getVersion, with no
        // separator added.
        mTxtVersion.setText(getString(R.string.currentVersion) + AppUtil.getVersion(this));
        mTxtSuggest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.jumpActivity(SuggestActivity.class);
            }
        });
    }

    @Override
    public void jumpToActivity(Class clazz) {
        jumpActivity(clazz);
    }
}
