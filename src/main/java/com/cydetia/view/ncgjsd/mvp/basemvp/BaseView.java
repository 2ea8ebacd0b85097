/*
 * Minimal view contract: show a hint by resource id or text.
 */
package com.cydetia.view.ncgjsd.mvp.basemvp;

/**
 * 描述: 视图层接口
 */
public interface BaseView {

    void hintMessage(int info);

    void hintMessage(String info);
}
