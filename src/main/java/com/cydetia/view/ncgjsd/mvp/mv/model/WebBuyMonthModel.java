package com.cydetia.view.ncgjsd.mvp.mv.model;

/**
 * 购买月卡
 *
 */
public class WebBuyMonthModel {
}
