/*
 * Base activity for screens that use the imgandtext_toolbar layout. It wraps the page in a
 * DingToolbarUtilImp, forwards the bar setters to it and shows messages through an injected Toast.
 * onCreate runs its steps in a fixed order: the wrapped content view, ButterKnife binding, handing
 * over the app component, initData, initToolBar and bindViewOrData. A click on the left area
 * finishes the activity. The other click and ChangeView callbacks are empty hooks for subclasses,
 * and onDestroy only releases the presenter.
 */
package com.cydetia.view.ncgjsd.ui.baseui;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.cydetia.view.ncgjsd.R;
import com.cydetia.view.ncgjsd.mvp.basemvp.BasePresenter;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;

import javax.inject.Inject;

public abstract class ImgAndTextActivity<T extends BasePresenter> extends BaseActivity implements BaseToolbarUtil.SetBarContent, BaseToolbarUtil.BarClickListener, BaseView, BaseToolbarUtil.ChangeView {

    @Inject
    protected T mPresenter;

    @Inject
    protected Toast mToast;
    /**
     * Created in setContentView. Only the methods from setBarTitle through setTitleVisibility
     * check it for null.
     */
    DingToolbarUtilImp dingToolbarUtilImp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before ButterKnife.bind so the bound ids exist in the wrapped view tree.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initAppComponent(mIxnoRioApp.getAppComponent());
        initData();
        // This class does not override initToolBar, so it sets no status-bar colour of its own.
        initToolBar();
        bindViewOrData();
    }


    @Override
    public void setContentView(int layoutId) {
        //如果父Activity 重写了此函数不再走这一步
        dingToolbarUtilImp = new DingToolbarUtilImp(this, layoutId, R.layout.imgandtext_toolbar, isImage());
        // Calls the View overload, which avoids recursion into this method.
        setContentView(dingToolbarUtilImp.getRootFrameLayout());
    }


    @Override
    public void setBarTitle(int titleId) {
        if (dingToolbarUtilImp != null) {
            dingToolbarUtilImp.setBarTitle(titleId);
        }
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
        // These forward without a null check, so they must only be called after setContentView.
        dingToolbarUtilImp.setTitleContent(mTile);
    }

    @Override
    public void setBarRightItemContent(CharSequence mContent) {
        dingToolbarUtilImp.setRightItemContent(mContent);
    }

    @Override
    public void notNeedBarTitleLayout(int visiblity) {
        dingToolbarUtilImp.notNeedTitleLayout(visiblity);
    }

    @Override
    public void setBarTitleContentColor(ColorStateList mTitleColor) {
        dingToolbarUtilImp.setTitleContentColor(mTitleColor);
    }

    @Override
    public void setBarRightContentColor(ColorStateList mRightColor) {
        dingToolbarUtilImp.setRightContentColor(mRightColor);
    }

    @Override
    public void setBarRightContentVisibility(int visiblity) {
        // Acts on the whole rightLayout through setRightVisibility, so values other than GONE,
        // VISIBLE and INVISIBLE are ignored.
        dingToolbarUtilImp.setRightVisibility(visiblity);
    }

    @Override
    public void setBarLayoutVisibility(int visiblity) {
        // Invalid values are ignored. A valid value changes the title content container.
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
        // leftRes must be a drawable, because the left view is an ImageView.
        dingToolbarUtilImp.changeLeftViewRes(leftRes);
    }

    /**
     * Called by the helper during setContentView, before binding and injection.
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
        if (null != mToast) {
            mToast.setText(getString(messageId));
            mToast.show();
        }
    }

    @Override
    public void toastMessage(String message) {
        // The string is not checked for emptiness, so any text, even an empty one, is shown.
        if (null != mToast) {
            mToast.setText(message);
            mToast.show();
        }
    }

    @Override
    public void hintMessage(int messageId) {
        // Same as toastMessage. One Toast instance is reused and only its text changes.
        if (null != mToast) {
            mToast.setText(getString(messageId));
            mToast.show();
        }
    }

    @Override
    public void hintMessage(String message) {
        if (null != mToast) {
            mToast.setText(message);
            mToast.show();
        }
    }

    /*
     如果实现了basepresenter其Destroy操作
     */
    @Override
    protected void onDestroy() {
        // Only the presenter is released here, because this class creates no ImmersionBar.
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

}
