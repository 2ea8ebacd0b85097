/*
 * Builds a screen with a toolbar from two layouts. The constructor takes a LayoutInflater from the
 * host Context, then lets subclasses create the root layout, the toolbar and the user's content
 * view, in that order. Toolbar taps go by view id through one LayoutClickListener to the host, but
 * only if the host Context implements BarClickListener. The nested interfaces describe what a host
 * activity can expose for coloring, titling and swapping toolbar parts.
 */
package com.cydetia.view.ncgjsd.ui.baseui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydetia.view.ncgjsd.R;

/*
 *  Toolbar 抽取接口
 */

public abstract class BaseToolbarUtil implements BaseToolBarInterface {
    /**
     * Null when the host does not implement BarClickListener; every click path checks it.
     */
    BarClickListener mBarClickListener;
    TextView mTxtToolBarRight;
    LinearLayout mLLToolBarTitleContent;
    TextView mTxtToolBarTitle;
    Toolbar mToolbar;
    LinearLayout mRootFrameLayout;
    View mContentView;
    View rightView;
    ImageView leftView;
    RelativeLayout mRlTitle;
    TextView titleText;
    ImageView titleImg;
    LayoutInflater mLayoutInflater;
    Context mContext;
    LayoutClickListener mLayoutClickListener;
    /**
     * Kept in this order: index 0 is the overlay flag attribute and index 1 the action bar size.
     */
    int ATTR[] = {
            R.attr.windowActionBarOverlay,
            R.attr.actionBarSize
    };
    public LinearLayout getRootFrameLayout() {
        return mRootFrameLayout;
    }
    /**
     * The three init methods are called from this constructor, before a subclass's own field
     * initializers and constructor body run, so overrides must not rely on subclass fields.
     */
    public BaseToolbarUtil(Context context, int userViewLayoutId, int toolBarLayoutId) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
       // Created first so it exists before any init step could hand it to a view.
       mLayoutClickListener=new LayoutClickListener();
        // 判断宿主activity 是否实现点击事件的监听
        if(mContext  instanceof BarClickListener){
            mBarClickListener = (BarClickListener) context;
        }
        // 1.初始化布局
        initRootView();
        // 2.初始化Toolbar
        initToolBar(toolBarLayoutId);
        // 3.初始化自定View
        initUserView(userViewLayoutId);
    }
    //根据点击事件，给宿主一个回调点击事件, 把具体见时间抽离
    class LayoutClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Each id maps to one callback, and a tap on any other id, or with no host listener,
            // does nothing. The title and right layouts fire titleClick and rightClick, while the
            // text views inside them fire onTitleClick and onRightItemClick.
            switch (v.getId()) {
                case R.id.titleLayout:

                    if (mBarClickListener != null)
                        mBarClickListener.titleClick(v);
                    break;

                case R.id.txt_ToolBar_Title:
                    if (mBarClickListener != null)
                        mBarClickListener.onTitleClick(v);
                    break;

                case R.id.rightLayout:
                    if (mBarClickListener != null)
                        mBarClickListener.rightClick(v);
                    break;

                case R.id.txt_ToolBar_Right:
                    if (mBarClickListener != null)
                        mBarClickListener.onRightItemClick(v);
                    break;

                case R.id.img_ToolBar_Back:
                    if (mBarClickListener != null)
                        mBarClickListener.leftClick(v);
                    break;
            }
        }
    }

    /**
     * This hook has an empty body, as do the three change*View methods below; subclasses override
     * the ones they support.
     */
    @Override
    public void setToolBarColor(View toolbar) {


    }

    /**
     * 用于需要自定义中间内容的【情况】
     *
     * @param view
     */

    @Override
    public void changeCenterView(View view) {

    }

    /**
     * 用于需要自定义左边内容的【情况】
     *
     * @param view
     */
    @Override
    public void changeLeftView(View view) {

    }
    /**
     * 用于需要自定义右边内容的【情况】
     *
     * @param view
     */
    @Override
    public void changeRightView(View view) {

    }


    /**
     * 用于宿主指定 toolbar颜色
     */
    public  interface SetBarContent {
        /**
         * Mirrors the setters of BaseToolBarInterface with Bar-prefixed names for a host activity
         * to implement; this class does not implement it.
         */
        void setBarColor(int colorId);                  // 设置toolbar 颜色
        void setBarTitleColor(int color);               // 设置标题颜色
        void setBarTitle(int resId);                  //标题文字
        void setBarTitle(String title);              // 标题文本
        void setBarTitleContent(CharSequence title);           // 标题文本
        void setBarRightItemContent(CharSequence content);     //右Item 内容
        void setBarTitleContentColor(ColorStateList colors);   //标题颜色
        void setBarRightContentColor(ColorStateList colors);   //右 Item 颜色
        void setBarRightContentVisibility(int visibility); //设置 右边 ITEM 是否隐藏
        void setBarLayoutVisibility(int visibility);     // 设置toolbar 是否可见
        void notNeedBarTitleLayout(int visibility);        //是否需要ToolBar
        void setBackLayoutVisibility(int visibility);  // 设置back 按钮

        void setTitleVisibility(int visibility);
        void setRightVisibility(int visibility);
        void setLeftVisibility(int visibility);
    }

    //  向Activity 提供一个接口，回调用于宿主监听toolbar 点击事件
    public  interface BarClickListener {
        void onTitleClick(View view);

        void onRightItemClick(View view);

        void leftClick(View view);     //左边点击

        void rightClick(View view);     // 右边点击

        void titleClick(View view);     //标题点击
    }

    /**
     * 用来根据需求 改变相对应的 布局
     */
    public interface ChangeView {
        /**
         * Has the same four methods as BaseToolBarInterface, so a host can offer view swapping
         * without the rest.
         */
        void changeCenterView(View view);    //改变中间布局
        void changeLeftView(View view);      //改变左边布局
        void changeLeftViewRes(int res);      //改变左边图标
        void changeRightView(View view);     //改变右边布局
    }


}
