/*
 * Defines the serializable base for push payloads. It holds the type, title and alert text and the
 * string constants that JPushReceiver compares with a payload's type. JPushReceiver uses the type
 * to decide which bean to post on RxBus, which screen to open, or which toast or dialog to show.
 * Subclasses add their own fields for each kind of message.
 */
package com.cydetia.view.ncgjsd.push;

import java.io.Serializable;

public class BaseJPush implements Serializable {
	/**
	 * 会员积分
	 * */
	public static final String  MEMBER_POINTS = "memberPoints";
	
	/**
	 * 红包
	 */
	public static final String RED_PILE_TYPE = "redpac";
	
	// 推到优惠券中心的type
	public static final String NewUserPushCoup = "NewUserPushCoup";
	/**
	 * 租借、归还、临时锁车、临时开锁 的type
	 */
	public static final String RENT_BIKE = "rentBike";
	public static final String RESTORE_BIKE = "restoreBike";
	public static final String TEMP_LOCK_BIKE = "tempLockBike";
	public static final String TEMP_UNLOCK_BIKE = "tempUnLockBike";
	public static final String COUPON = "hzActGiveCoupon";
	/**
	 * 租借摩电车常量的type
	 */
	public static final String RENT_MSC = "rentMsc";
	/**
	 * For these three types, JPushReceiver only shows a toast when the notification arrives, and
	 * tapping it opens MainActivity.
	 */
	public static final String RENT_MSC_ERROR = "rentMscError";
	public static final String RENT_MSC_STOP = "stopMsc";
	
	/**
	 * 续租消息的type
	 */
	public static final String RELET="relet";
	/**
	 * 租借单车异常
	 */
	public static final String RENT_BIKE_ERROR = "rentBikeError";
	/**
	 * 租借相同站点相同单车异常
	 */
	public static final String RENT_BIKE_ABNORMAL = "rentBikeAbnormal";

	/**
	 * FixType and MsgType lead to ReportProblemHistoryActivity. BusPos has the value "pos", which
	 * opens RouteRecordActivity and resets the stored "getPosQrTime".
	 */
	public static final String FixType = "FixType";
	public static final String MsgType = "MsgType";
	public static final String BusPos = "pos";
	public static final String INVITEEXPR = "InviteExpr";
	/**
	 * Filled from the push's extras JSON. For some subclasses JPushReceiver then overwrites title
	 * and alert with the bundle's EXTRA_TITLE and EXTRA_ALERT.
	 */
	public  String type, title, alert;
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getAlert() {
		return alert;
	}

	public void setAlert(String alert) {
		this.alert = alert;
	}

}
