/*
 * Base activity without a toolbar helper or injection. onCreate sets the layout, binds views,
 * creates a loading dialog in initData, tints the status bar, then calls bindViewOrData.
 * showLoading and disLoading only act when the dialog's current state differs from the requested
 * one. onDestroy dismisses the dialog and clears the reference.
 */
package com.cydetia.view.ncgjsd.ui.baseui;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.views.LoadingDialog;
import com.gyf.barlibrary.ImmersionBar;

/**
 * @类名称 IxnoRioActivity
 * @类备注 默认的Activity，内部提供加载框并设置状态栏颜色
 */
public abstract class IxnoRioActivity extends BaseActivity {
    protected LoadingDialog mLoadingDialog;

    protected ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initData();
        initToolBar();
        bindViewOrData();
    }

    @Override
    public void initData() {
        // A subclass that overrides initData must call super, or the dialog stays null and
        // showLoading does nothing.
        mLoadingDialog = new LoadingDialog(this);
    }

    public void showLoading() {
        // Skipping a dialog that is already showing prevents calling show twice.
        if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void disLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLoadingDialog != null) {
            // The dialog is dismissed before the activity goes away so its window is not left
            // attached.
            if (mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }

            // Clearing the reference turns later showLoading and disLoading calls into no-ops.
            mLoadingDialog = null;
        }
    }

    /**
     * 初始化ToolBar
     */
    @Override
    public void initToolBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.themeColor).init();
    }
}
