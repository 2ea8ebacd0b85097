package com.cydetia.view.ncgjsd.mvp.basemvp;

/**
 * 描述: UI层
 */
public interface BaseViewImp extends BaseView {

}
