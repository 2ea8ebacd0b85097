/*
 * Single-constant enum, usable as an event value whose type alone identifies it.
 */
package com.cydetia.view.ncgjsd.rxjava.rxbean;

/**
 * Rx总线发送需要登录页面显示
 */

public enum RxBusLogin {
    login,
}
