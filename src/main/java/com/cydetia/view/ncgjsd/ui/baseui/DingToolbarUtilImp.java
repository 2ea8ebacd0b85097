/*
 * Puts a toolbar inflated from a layout id and the caller's page layout into the vertical root,
 * sends clicks from the toolbar's left, title and right areas to one listener, and offers setters
 * for the toolbar's text, colours and visibility. The isImg flag is fixed in the constructor and
 * decides whether the centre shows the image title or the text title. When it is true, the
 * text-title setters do nothing. After construction, the left, centre and right views are passed
 * to the context if it implements ChangeView, so an activity can restyle them.
 */
package com.cydetia.view.ncgjsd.ui.baseui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.ColorRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.R;

public class DingToolbarUtilImp extends DingToolBarUtil {

    /**
     * 标题是不是图片
     */
    boolean isImg = false;

    public DingToolbarUtilImp(Context context, int layoutId, int toolbarBarId, boolean isImg) {
        super(context, layoutId, toolbarBarId);
        this.isImg = isImg;
        leftView = (ImageView) mToolbar.findViewById(R.id.leftView);
        titleImg = (ImageView) mToolbar.findViewById(R.id.titleImg);
        titleText = (TextView) mToolbar.findViewById(R.id.titleText);
        // Only one of the two title views is shown. The other is GONE, so it takes no space.
        titleImg.setVisibility(isImg ? View.VISIBLE : View.GONE);
        titleText.setVisibility(isImg ? View.GONE : View.VISIBLE);
        rightView = mToolbar.findViewById(R.id.rightView);
        // Each change call forwards to the context only if the context implements ChangeView, so
        // it runs while the constructor is still in progress.
        changeLeftView(leftView);
        changeCenterView(isImg ? titleImg : titleText);
        changeRightView(rightView);
        setToolBarColor(mToolbar);
        // The setters below use these four views without null checks, so the toolbar layout must
        // contain all four ids.
        mRlTitle = (RelativeLayout) mToolbar.findViewById(R.id.Rl_Title);
        mLLToolBarTitleContent = (LinearLayout) mToolbar.findViewById(R.id.ll_ToolBar_Content);
        mTxtToolBarRight = (TextView) mToolbar.findViewById(R.id.txt_ToolBar_Right);
        mTxtToolBarTitle = (TextView) mToolbar.findViewById(R.id.txt_ToolBar_Title);
    }

    @Override
    public void initUserView(@LayoutRes int layoutId) {
        // Inflating with a null parent drops the page layout's own root layout params, so
        // match-parent params are applied when the view is added instead.
        mContentView = mLayoutInflater.inflate(layoutId, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mRootFrameLayout.addView(mContentView, lp);
    }

    @Override
    public void initToolBar(@LayoutRes int toolBarId) {
        // Inflating with a root attaches the toolbar layout to mRootFrameLayout and returns that
        // root, and the Toolbar is then found by id. mRootFrameLayout must already exist when this
        // runs.
        mToolbar = (Toolbar) mLayoutInflater.inflate(toolBarId, mRootFrameLayout).findViewById(R.id.toolBar);
        // All five areas share one listener, which has to tell them apart by the view that was
        // clicked.
        mToolbar.findViewById(R.id.leftLayout).setOnClickListener(mLayoutClickListener);
        mToolbar.findViewById(R.id.titleLayout).setOnClickListener(mLayoutClickListener);
        mToolbar.findViewById(R.id.rightLayout).setOnClickListener(mLayoutClickListener);
        mToolbar.findViewById(R.id.txt_ToolBar_Title).setOnClickListener(mLayoutClickListener);
        mToolbar.findViewById(R.id.txt_ToolBar_Right).setOnClickListener(mLayoutClickListener);

    }

    @Override
    public void setBarTitle(String title) {
        // A null or empty title is ignored and the previous text stays. The text view is shown
        // again in case a caller hid it.
        if (!isImg && !TextUtils.isEmpty(title)) {
            if (titleText.getVisibility() != View.VISIBLE) {
                titleText.setVisibility(View.VISIBLE);
            }
            titleText.setText(title);
        }
    }

    @Override
    public void setBarTitle(@StringRes int titleId) {
        // Unlike the String overload, there is no emptiness check. getString throws for an unknown
        // resource id.
        if (!isImg) {
            if (titleText.getVisibility() != View.VISIBLE) {
                titleText.setVisibility(View.VISIBLE);
            }
            titleText.setText(mContext.getString(titleId));
        }
    }

    @Override
    public void setBarTitleColor(@ColorRes int titleColor) {
        if (!isImg) {
            titleText.setTextColor((ContextCompat.getColor(mContext, titleColor)));
        }
    }

    @Override
    public void setBarColor(@ColorRes int toolBarColor) {
        // Does nothing if mToolbar was never assigned.
        if (mToolbar != null) {
            mToolbar.setBackgroundColor(ContextCompat.getColor(mContext, toolBarColor));
        }
    }

    @Override
    public void setLeftVisibility(int visiblity) {
        // Values other than GONE, VISIBLE and INVISIBLE are ignored. For example, -1 leaves the
        // left area unchanged.
        if (View.GONE == visiblity || View.VISIBLE == visiblity
                || View.INVISIBLE == visiblity) {
            mToolbar.findViewById(R.id.leftLayout).setVisibility(visiblity);
        }
    }

    @Override
    public void setRightVisibility(int visiblity) {
        if (View.GONE == visiblity || View.VISIBLE == visiblity
                || View.INVISIBLE == visiblity) {
            mToolbar.findViewById(R.id.rightLayout).setVisibility(visiblity);
        }
    }

    @Override
    public void setTitleVisibility(int visiblity) {
        if (View.GONE == visiblity || View.VISIBLE == visiblity
                || View.INVISIBLE == visiblity) {
            mToolbar.findViewById(R.id.titleLayout).setVisibility(visiblity);
        }
    }

    @Override
    public void setTitleContent(CharSequence mTile) {
        // Empty input keeps the current text. This writes to txt_ToolBar_Title, which is a
        // different view from titleText.
        if (!TextUtils.isEmpty(mTile)) {
            mTxtToolBarTitle.setText(mTile);
        }
    }

    @Override
    public void setRightItemContent(CharSequence mContent) {
        if (!TextUtils.isEmpty(mContent)) {
            mTxtToolBarRight.setText(mContent);
        }
    }

    @Override
    public void notNeedTitleLayout(int visiblity) {
    // Shares its target with setBarLayoutVisibility, and the value is applied without any range
    // check.
    mLLToolBarTitleContent.setVisibility(visiblity);
    }

    @Override
    public void setTitleContentColor(ColorStateList mTitleColor) {
        if(mTitleColor!=null){
            mTxtToolBarTitle.setTextColor(mTitleColor);
        }
    }

    @Override
    public void setRightContentColor(ColorStateList mRightColor) {
        if(mRightColor!=null){
            mTxtToolBarRight.setTextColor(mRightColor);
        }
    }

    @Override
    public void setRightContentVisibility(int visiblity) {
        mTxtToolBarRight.setVisibility(visiblity);
    }

    @Override
    public void setBarLayoutVisibility(int visiblity) {
        mLLToolBarTitleContent.setVisibility(visiblity);
    }

    @Override
    public void setBackLayoutVisbility(int visiblity) {
        // Hides or shows the Rl_Title container as a whole.
        mRlTitle.setVisibility(visiblity);
    }

    @Override
    public void changeLeftViewRes(int leftRes) {
        // leftView was cast to ImageView in the constructor, so this takes a drawable resource id.
        leftView.setImageResource(leftRes);
    }

    @Override
    public void changeLeftView(View leftView) {
        // If the context does not implement ChangeView, the view stays as it was inflated.
        if (mContext instanceof ChangeView) {
            ((ChangeView) mContext).changeLeftView(leftView);
        }
    }

    @Override
    public void changeCenterView(View CenterView) {
        if (mContext instanceof ChangeView) {
            ((ChangeView) mContext).changeCenterView(CenterView);
        }
    }

    @Override
    public void changeRightView(View RightView) {
        if (mContext instanceof ChangeView) {
            ((ChangeView) mContext).changeRightView(RightView);
        }
    }
}
