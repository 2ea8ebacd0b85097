/*
 * Base activity for screens that use the imgandimg_toolbar layout. It wraps the page layout in a
 * DingToolbarUtilImp, forwards the bar setters to it, shows messages through an injected Toast and
 * tints the status bar. onCreate fixes the order: first the wrapped content view is set, then
 * ButterKnife binds, the app component is handed over, and initData, initToolBar and
 * bindViewOrData run. A click on the left area finishes the activity, and the other click and
 * ChangeView callbacks are empty hooks for subclasses. onDestroy releases the presenter and the
 * ImmersionBar.
 */
package com.cydetia.view.ncgjsd.ui.baseui;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;
import com.gyf.barlibrary.ImmersionBar;

import javax.inject.Inject;

public abstract class ImgAndImgActivity<T extends BasePresenter> extends BaseActivity implements BaseToolbarUtil.SetBarContent, BaseToolbarUtil.BarClickListener, BaseView, BaseToolbarUtil.ChangeView {
    /**
     * Assigned by ImgAndImgActivity_MembersInjector. It may still be null, which onDestroy checks.
     */
    @Inject
    protected T mPresenter;
    @Inject
    protected Toast mToast;
    protected ImmersionBar mImmersionBar;
    /**
     * Created in setContentView. Most forwarding methods skip their work while it is still null.
     */
    DingToolbarUtilImp dingToolbarUtilImp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before ButterKnife.bind so the ids being bound already exist in the wrapped
        // view tree.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initAppComponent(mIxnoRioApp.getAppComponent());
        initData();
        initToolBar();
        bindViewOrData();
    }


    @Override
    public void setContentView(int layoutId) {
        //如果父Activity 重写了此函数不再走这一步
        dingToolbarUtilImp = new DingToolbarUtilImp(this, layoutId, R.layout.imgandimg_toolbar, isImage());
        // This calls the View overload, not this int overload, so there is no recursion. The root
        // holding the toolbar and the page becomes the activity's content.
        setContentView(dingToolbarUtilImp.getRootFrameLayout());
    }

    @Override
    public void setBarTitle(int titleId) {
        if (dingToolbarUtilImp != null) {
            dingToolbarUtilImp.setBarTitle(titleId);
        }
    }

    @Override
    public void initToolBar() {
        mImmersionBar = ImmersionBar.with(this);
        // The colour takes effect only when init() is called.
        mImmersionBar.statusBarColor(R.color.themeColor).init();
    }


    @Override
    public void setBarTitle(String title) {
        if (dingToolbarUtilImp != null) {
            dingToolbarUtilImp.setBarTitle(title);
        }
    }

    @Override
    public void setBarTitleColor(int titleColor) {
        if (dingToolbarUtilImp != null) {
            dingToolbarUtilImp.setBarTitleColor(titleColor);
        }
    }

    @Override
    public void setBarColor(int toolBarColor) {
        if (dingToolbarUtilImp != null) {
            dingToolbarUtilImp.setBarColor(toolBarColor);
        }
    }

    @Override
    public void setLeftVisibility(int visibility) {
        if (dingToolbarUtilImp != null) {
            dingToolbarUtilImp.setLeftVisibility(visibility);
        }
    }

    @Override
    public void setRightVisibility(int visibility) {
        if (dingToolbarUtilImp != null) {
            dingToolbarUtilImp.setRightVisibility(visibility);
        }
    }

    @Override
    public void setTitleVisibility(int visibility) {
        if (dingToolbarUtilImp != null) {
            dingToolbarUtilImp.setTitleVisibility(visibility);
        }
    }

    @Override
    public void leftClick(View v) {
        // The left area works as back and closes this activity.
        finish();
    }

    @Override
    public void rightClick(View v) {

    }

    @Override
    public void titleClick(View v) {

    }

    @Override
    public void onRightItemClick(View v) {

    }

    @Override
    public void onTitleClick(View v) {

    }

    @Override
    public void setBarTitleContent(CharSequence mTile) {
        // Returns early if setContentView has not yet created the helper.
        if(dingToolbarUtilImp==null){return;}
        dingToolbarUtilImp.setTitleContent(mTile);
    }

    @Override
    public void setBarRightItemContent(CharSequence mContent) {
        if(dingToolbarUtilImp==null){return;}
        dingToolbarUtilImp.setRightItemContent(mContent);
    }

    @Override
    public void notNeedBarTitleLayout(int visiblity) {
        if(dingToolbarUtilImp==null){return;}
        dingToolbarUtilImp.notNeedTitleLayout(visiblity);
    }

    @Override
    public void setBarTitleContentColor(ColorStateList mTitleColor) {
        if(dingToolbarUtilImp==null){return;}
        dingToolbarUtilImp.setTitleContentColor(mTitleColor);
    }

    @Override
    public void setBarRightContentColor(ColorStateList mRightColor) {
        if(dingToolbarUtilImp==null){return;}
        dingToolbarUtilImp.setRightContentColor(mRightColor);
    }

    @Override
    public void setBarRightContentVisibility(int visiblity) {
        if(dingToolbarUtilImp==null){return;}
        dingToolbarUtilImp.setRightContentVisibility(visiblity);
    }

    @Override
    public void setBarLayoutVisibility(int visiblity) {
        // Has no null check, so it must only be called after setContentView. Invalid visibility
        // values are ignored.
        if (visiblity == View.VISIBLE || visiblity == View.GONE || visiblity == View.INVISIBLE) {
            dingToolbarUtilImp.setBarLayoutVisibility(visiblity);
        }
    }

    @Override
    public void setBackLayoutVisibility(int visibility) {
        if (visibility == View.VISIBLE || visibility == View.GONE || visibility == View.INVISIBLE) {
            dingToolbarUtilImp.setBackLayoutVisbility(visibility);
        }
    }

    @Override
    public void changeLeftViewRes(int leftRes) {
        // Also needs setContentView to have run first.
        dingToolbarUtilImp.changeLeftViewRes(leftRes);
    }

    /**
     * The helper's constructor calls this during setContentView, before ButterKnife binding and
     * injection. A subclass can override it to restyle the left view.
     */
    @Override
    public void changeLeftView(View leftView) {

    }

    @Override
    public void changeCenterView(View CenterView) {

    }

    @Override
    public void changeRightView(View RightView) {

    }

    @Override
    public void toastMessage(int messageId) {
        // Skipped when injection left mToast null.
        if (null != mToast) {
            mToast.setText(getString(messageId));
            mToast.show();
        }
    }

    @Override
    public void toastMessage(String message) {
        // The message is skipped when AppUtil.isEmpty reports it empty, so no blank toast appears.
        if (null != mToast && !AppUtil.isEmpty(message)) {
            mToast.setText(message);
            mToast.show();
        }
    }

    @Override
    public void hintMessage(int messageId) {
        // Behaves the same as toastMessage. Both reuse one Toast instance and only replace its
        // text.
        if (null != mToast) {
            mToast.setText(getString(messageId));
            mToast.show();
        }
    }

    @Override
    public void hintMessage(String message) {
        if (null != mToast && !AppUtil.isEmpty(message)) {
            mToast.setText(message);
            mToast.show();
        }
    }

    /*
     如果实现了basepresenter其Destroy操作
     */
    @Override
    protected void onDestroy() {
        // The presenter gets its own onDestroy so it can release what it holds once the activity
        // is gone.
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        // Undoes the status-bar setup from initToolBar.
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }
}
