/*
 * Declares an empty Model and View that add nothing to BaseModel and BaseView.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;

/**
 * Describe: 职业认证页面的岗解类
 */
public interface JobTagContract {
    interface Model extends BaseModel{

    }
    interface View extends BaseView{

    }
}
