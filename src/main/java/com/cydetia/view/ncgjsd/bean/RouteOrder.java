/*
 * Declares four private String description fields, all null until assigned.
 */
package com.cydetia.view.ncgjsd.bean;

public class RouteOrder {

    private String vipDesc;// 会员说明
    private String monthCardDesc;// 月卡说明
    private String itemDesc;// 费用说明
    private String itemOne;// 首单成功显示此条支付描述
}
