/*
 * Pairs a View that opens a screen given its class with a Model that adds nothing to BaseModel.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;

/**
 * Describe: AboutUs页面的岗解类
 */
public interface AboutUsContract {
    interface View extends BaseView{
        void jumpToActivity(Class clazz);
    }
    interface Model extends BaseModel{

    }
}
