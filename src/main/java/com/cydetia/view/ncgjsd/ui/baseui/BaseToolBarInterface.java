package com.cydetia.view.ncgjsd.ui.baseui;

import android.content.res.ColorStateList;
import android.view.View;

/**
 * Toolbar contract for BaseToolbarUtil. Its constructor calls initRootView, initToolBar and
 * initUserView in that order.
 */
public interface BaseToolBarInterface {
    void initUserView(int layoutId);              //初始化用户界面 ID
    void initToolBar(int layoutId);               //初始化 ToolBar Id
    void initRootView();                          // 初始化布局
    void setBackLayoutVisbility(int visibility);  // 设置back 按钮
    void setTitleContent(CharSequence title);           // 标题文本
    void setBarTitle(String title);              // 标题文本
    void setBarTitle(int resId);                  //标题文字
    void setRightItemContent(CharSequence content);     //右Item 内容
    void setTitleContentColor(ColorStateList colors);   //标题颜色
    void setRightContentColor(ColorStateList colors);   //右 Item 颜色
    void setRightContentVisibility(int visibility); //设置 右边 ITEM 是否隐藏
    void setBarTitleColor(int color);               // 设置标题颜色
    void setBarColor(int colorId);                  // 设置toolbar 颜色
    void setToolBarColor(View view);                 //自定义 toolbar
    /**
     * Switches the whole title layout on or off, unlike setBarLayoutVisibility, which targets the
     * toolbar.
     */
    void notNeedTitleLayout(int visibility);        //是否需要ToolBar

    void setTitleVisibility(int visibility);
    void setRightVisibility(int visibility);
    void setLeftVisibility(int visibility);

    void setBarLayoutVisibility(int visibility);     // 设置toolbar 是否可见

    void changeCenterView(View view);               // 自定义标题栏中布局

    void changeLeftView(View view);                // 自定义标题栏中布局

    void changeLeftViewRes(int res);               // 改变左边图标

    void changeRightView(View view);                // 自定义标题栏中布局
}
