/*
 * Constants naming Activity lifecycle moments, plus onCameraChange, for passing as event values.
 */
package com.cydetia.view.ncgjsd.rxjava.rxbean;

/**
 * 承载所有Activity的关键方法
 */

public enum  ActivityEnum {

    ONSTAR,
    ONRESUME,
    ONPUSE,
    ONSTOP,
    ONDESTORY,
    onCameraChange,


}
