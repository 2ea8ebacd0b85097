/*
 * Declares a View with two navigation callbacks, each taking a URL and a title, and a Model that
 * adds nothing to BaseModel.
 */
package com.cydetia.view.ncgjsd.mvp.mv.contract;

import com.cydetia.view.ncgjsd.mvp.basemvp.BaseModel;
import com.cydetia.view.ncgjsd.mvp.basemvp.BaseView;

/**
 * Describe: 点击banner
 */
public interface AdContract {
    interface Model extends BaseModel{

    }
    interface View extends BaseView{
        void jumpGameWebViewActivity(String url,String title);
        void jumpWebViewActivity(String url,String title);
    }
}
