/*
 * Answers yes/no questions about a User by comparing its string fields to fixed codes. Most checks
 * read getBizStatus: isOpenBusiness accepts 1003, 1004 and 1005, while isHintUserOpenBusiness
 * accepts 1001, 1002 and 1006. Other checks read the card kind, refund, relet, hire, certification
 * and month-card fields.
 */
package com.cydetia.view.ncgjsd.common.utils;

import android.text.TextUtils;

import com.cydetia.view.ncgjsd.bean.User;

public class UserManager {

	public static boolean isLogin(User user) {
		// isLogin and isCanRentCat are the only checks that accept a null user; the others call
		// its getters directly and throw on null.
		if (user == null || AppUtil.isEmpty(user.getUserID())) return false;
		return true;
	}

	public static boolean isOpenBusiness(User user) {
		String bizStatus = user.getBizStatus();
		return "1003".equals(bizStatus) || "1004".equals(bizStatus) || "1005".equals(bizStatus);
	}


	public static boolean isAccountLock(User user) {
		return "1008".equals(user.getBizStatus());
	}

	public static boolean isCanRentCat(User user) {
		if (user == null) return false;
		return "1003".equals(user.getBizStatus());
	}

	public static boolean isRefund(User user) {
		return "1".equals(user.getRefund());
	}

	public static boolean isAlreadyBindCard(User user) {
		return "1002".equals(user.getBizStatus()) && !AppUtil.isEmpty("openOrderId")
				&& "BindCard".equalsIgnoreCase(user.getBizMoney());
	}

	public static boolean isCardModel(User user) {
		// BindCard is matched ignoring case and MobileCard exactly, so "mobilecard" gives false
		// here and in isMobileCard but passes the equalsIgnoreCase test in isBindMobileCard.
		return "BindCard".equalsIgnoreCase(user.getBizMoney()) || "MobileCard".equals(user.getBizMoney());
	}

	public static boolean isMobileCard(User user) {
		return "MobileCard".equals(user.getBizMoney());
	}

	public static boolean showRentStatusLayout(User user) {
		// A null or empty status becomes "", which "1003" ends with, so the result is false, as it
		// is for 1003 itself; 1004 gives true.
		return !"1003".endsWith(TextUtils.isEmpty(user.getBizStatus()) ? "" : user.getBizStatus()) ;
	}

	public static boolean isHintUserOpenBusiness(User user) {
		String bizStatus = user.getBizStatus();
		return "1001".equals(bizStatus) || "1002".equals(bizStatus) || "1006".equals(bizStatus);
	}

	public static boolean isOverTimePaying(User user) {
		return "1005".equals(user.getBizStatus());
	}

	public static boolean isRenting(User user) {
		return "1004".equals(user.getBizStatus());
	}

	public static boolean isRentBhtBike(User user) {
		return "2".equalsIgnoreCase(user.getBikeType()) || "3".equalsIgnoreCase(user.getBikeType());
	}

	public static boolean isRelet(User user) {
		return "1".equals(user.getIsRelet());
	}

	public static boolean isTemporaryStop(User user) {
		return "35".equals(user.getHireStatus());
	}

	public static boolean isBuyMonthCard(User user) {
		return !AppUtil.isEmpty(user.getUserCardStatus()) && !AppUtil.isEmpty(user.getDaysRemaining());
	}

	public static boolean isLogOut(User user) {
		return "1006".equals(user.getBizStatus());
	}

	public static boolean isApprovePass(User user) {
		// Only 4003, in any letter case, returns true; 4000 and every other value return false.
		if("4003".equalsIgnoreCase(user.getCertStatus())) return true;
		if("4000".equalsIgnoreCase(user.getCertStatus())) return false;
		return false;
	}

	public static boolean canUseApp(User user) {
		return "1003".equals(user.getBizStatus()) && !AppUtil.isEmpty("openOrderId") ||
				"1004".equals(user.getBizStatus()) && !AppUtil.isEmpty("openOrderId") ||
				"1005".equals(user.getBizStatus()) && !AppUtil.isEmpty("openOrderId");
	}

	public static boolean isBindMobileCard(User user) {
		// Both card checks build on canUseApp and add the card kind from getBizMoney, matched
		// ignoring case.
		return canUseApp(user) && "MobileCard".equalsIgnoreCase(user.getBizMoney());
	}

	public static boolean isBindIcCard(User user) {
		return canUseApp(user) && "BindCard".equalsIgnoreCase(user.getBizMoney());
	}
}
