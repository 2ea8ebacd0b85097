package com.cydetia.view.ncgjsd.mvp.basemvp;

/**
 * 描述: 模型
 */
public interface BaseModel {
}
