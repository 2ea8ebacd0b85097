/*
 * Event values for a bus; each constant names one event and is compared by identity.
 */
package com.cydetia.view.ncgjsd.rxjava.rxbean;

/**
 * Rx总消息，
 */

public enum RxBusMessage {

    PayMonthSuccess,  //月卡支付成功

}
