package com.cydetia.view.ncgjsd.bean;

/**
 * Bus 业务
 *
 * 订单支付成功 返回
 */
public class BusPaySuccessBean {
}
