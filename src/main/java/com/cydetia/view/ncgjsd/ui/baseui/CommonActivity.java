/*
 * Base for presenter-backed screens. onCreate runs the same setup chain as the scan base, the
 * status bar is tinted with the theme color, and presenter hints are shown as toasts.
 */
package com.cydetia.view.ncgjsd.ui.baseui;

import android.os.Bundle;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.gyf.barlibrary.ImmersionBar;

import javax.inject.Inject;

public abstract class CommonActivity <T extends BasePresenter> extends BaseActivity implements BaseView{

    @Inject
    protected T mPresenter;
    @Inject
    protected Toast mToast;
    protected  ImmersionBar mImmersionBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initAppComponent(mIxnoRioApp.getAppComponent());
        initData();
        initToolBar();
        bindViewOrData();

    }
    @Override
   public void hintMessage(String msg){
        // Messages that AppUtil.isEmpty reports as empty are skipped, so a presenter can pass an
        // empty string to show nothing; the resource-id overload below shows nothing at all.
        if(!AppUtil.isEmpty(msg)){
            toastMessage(msg);
        }
    }

    @Override
    public  void initToolBar() {
        mImmersionBar=ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.themeColor).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checked because a subclass that overrides initToolBar may never create mImmersionBar.
        if(null!=mImmersionBar){
            mImmersionBar.destroy();
        }
    }
    @Override
    public void hintMessage(int msgId){

    }
}
