/*
 * Holds the user's server-side state, filled field by field through setters, with almost every
 * field kept as a string. setBizExtra is where most of the logic is. It strips backslashes from a
 * JSON string, reads it as a string-to-string map and copies selected entries into the rent,
 * wallet and card fields, deriving bikeType from hireStatus. Its "1002" and "1005" branches read
 * bizStatus, so setBizStatus must run before setBizExtra for those entries to be copied.
 * setBizMoney also transforms its input unless it equals the BindCard or MobileCard marker.
 */
package com.cydetia.view.ncgjsd.bean;

import com.cydetia.view.ncgjsd.common.utils.AppUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.Map;

/**
 * 此User为服务端返回的用户信息，仅获取服务器所属信息
 */
public class User implements Serializable {

	private String userID;
	private String avatarURL;// 头像URL
	private String wxName;// 微信昵称

	private String userPhone;//用户手机号
	private String agreeMSC;//是否已签约免密协议
	private String agreeYJ;//是否已签约预缴协议

	/**
	 * bikeId, hireStatus, orderMoney and orderId are also written by setBizExtra, while hireTime
	 * changes only through its own setter.
	 */
	private String bikeId;//车辆ID
	private String hireTime;//租用时间
	private String hireStatus;//订单状态
	private String orderMoney;//订单金额
	private String orderId;//订单ID

	/**
	 * 租车类型
	 */
	private String bikeType;

	private String serviceType; //服务类型
	/**
	 * setBizExtra also overwrites this from the map's tripId key.
	 */
	private String tripId;//行程ID
    private String checkRentSiteId;//租用站点ID
    private String checkRentParkNum;//租用站点停车桩号
    private String checkTime;//领取时间
    private String rentTime;//租用时间
	private String returnTime;//归还时间
    /**
     * refund and isRelet are both overwritten by setBizExtra whenever its map is non-null.
     */
    private String refund;//是否能退款
    private String isRelet;//是否能续租
	private String openTime;//开锁日期
	private String closeTime;//到期日期
	private String bizMoney; //用户余额
	
	// 自定义字段
	String productKey = "";
	/**
	 * deviceName and deviceSecret, like productKey, start as empty strings rather than null.
	 */
	String deviceName = "";
	String deviceSecret = "";
	private String certStatus;
	/**
	 * setBizExtra writes this only when bizStatus is "1002".
	 */
	private String openOrderId;
	
	/**
	 * Starts as an empty string, as daysRemaining does, so reading either one before its setter
	 * returns "" and not null.
	 */
	private String userCardStatus = ""; //员工卡状态 0：未领用 1：正常 2：挂失 3：注销
	private String daysRemaining = ""; //剩余租用天数
	/**
	 * The wallet and card ids and order ids are filled by setBizExtra from underscore-joined map
	 * values.
	 */
	private String walletId;//钱包ID
	private String walletOrderId;//押金订单号
	private String cardId;//员工卡ID
	private String cardOrderId;//员工卡押金订单号
	private String posOrderId;
	private String monthId;
	private String sysTime;

	private String orderMSCId;//免密租车订单号
	
	/**
	 * setBizMoney compares its input against BindCard and MobileCard to decide whether to keep the
	 * value as it is.
	 */
	public static final String ThirdApp = "ThirdApp";// 微信,第三方APP
	public static final String Manual = "Manual";// 人工录入
	public static final String BindCard = "BindCard";// 绑定员工卡
	public static final String MobileCard = "MobileCard";// 绑定手机卡
	public static final String InviteExpr = "InviteExpr";//优惠码兑考

	public String getOrderMSCId() {
		return orderMSCId;
	}

	public void setOrderMSCId(String orderMSCId) {
		this.orderMSCId = orderMSCId;
	}

	public void setBizExtra(String bizExtra) {
		// Removes every backslash so that escaped JSON such as {\"orderId\":\"9\"} parses as an
		// object. The argument must not be null, because replaceAll is called on it directly, and
		// a backslash inside a value is removed as well.
		bizExtra = bizExtra.replaceAll("\\\\", "");
		Gson gson = new Gson();
		// A key missing from the JSON makes map.get return null, and the matching setter then
		// stores that null.
		Map<String,String> map = gson.fromJson(bizExtra, new TypeToken<Map<String, String>>() {}.getType());
		// When parsing yields null, no field of this object changes.
		if (map != null) {
				// Reads the current bizStatus, so that value must already be set; openOrderId is
				// copied only for "1002".
				if("1002".equals(bizStatus)){
					setOpenOrderId(map.get("openOrderId"));
				}
                // Order id and money come from the map only while isOverTimePaying is true; for
                // any other status the existing values are kept.
                if(isOverTimePaying()){
                    setOrderId(map.get("orderId"));
                    setOrderMoney(map.get("orderMoney"));
                }
				// The value is split on underscores: for "W100_55", index 0 "W100" becomes
				// walletOrderId and index 1 "55" becomes walletId. The value must contain an
				// underscore, and any part after a second underscore is ignored.
				String orderStr = map.get("orderIdAndWalletId");
				if(!AppUtil.isEmpty(orderStr)){
					String[] orders = orderStr.split("_");
					setWalletOrderId(orders[0]);
					setWalletId(orders[1]);
				}
				// The card value is split the same way: the part before the first underscore is
				// cardOrderId and the part after it is cardId.
				String cardStr = map.get("cardOrderIdAndCardId");
				if(!AppUtil.isEmpty(cardStr)){
					String[] cards = cardStr.split("_");
					setCardOrderId(cards[0]);
					setCardId(cards[1]);
				}
				//按订单状态区分租车类型
				String hireStatus = map.get("hireStatus");
                setHireStatus(hireStatus);
                // Maps the status to a bike type: "21" or "22" give "2"; "31", "32", "35" or "36"
                // give "3"; "11" or "12" give "1"; anything else, null included, gives "". For
                // example, "35" sets bikeType to "3".
                if ("21".equalsIgnoreCase(hireStatus) || "22".equalsIgnoreCase(hireStatus)) {
					setBikeType("2");
                }else if ("31".equalsIgnoreCase(hireStatus) || "32".equalsIgnoreCase(hireStatus) || "35".equalsIgnoreCase(hireStatus) || "36".equalsIgnoreCase(hireStatus)) {
					setBikeType("3");
                }else if ("11".equalsIgnoreCase(hireStatus) || "12".equalsIgnoreCase(hireStatus)) {
					setBikeType("1");
				} else {
					setBikeType("");
				}
					// These four fields are overwritten whenever the map is non-null, so a key
					// absent from the JSON clears its field to null.
					setBikeId(map.get("bikeId"));
                    setIsRelet(map.get("isRelet"));
                    setRefund(map.get("refund"));
					setTripId(map.get("tripId"));

		}
	}
	
	public String getTripId() {
		return tripId;
	}

	public void setTripId(String tripId) {
		this.tripId = tripId;
	}

	/**
	 * True only when bizStatus equals "1005"; a null bizStatus gives false, because the literal is
	 * the receiver of equals.
	 */
	public boolean isOverTimePaying(){
		if("1005".equals(bizStatus)){
			return true;
		} else {
			return false;
		}
	}

	public String getAgreeMSC() {
		return agreeMSC;
	}

	public void setAgreeMSC(String agreeMSC) {
		this.agreeMSC = agreeMSC;
	}

	public String getAgreeYJ() {
		return agreeYJ;
	}

	public void setAgreeYJ(String agreeYJ) {
		this.agreeYJ = agreeYJ;
	}

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public String getUserPhone() {
		return userPhone;
	}

	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}
	
	/**
	 * setBizExtra and isOverTimePaying branch on this value, so it must be set before setBizExtra
	 * for their branches to apply.
	 */
	private String bizStatus;



	public String getBizStatus() {
		return bizStatus;
	}

	public void setBizStatus(String bizStatus) {
		this.bizStatus = bizStatus;
	}

	public String getBizMoney() {
		return bizMoney;
	}

	/**
	 * Stores the BindCard or MobileCard marker unchanged. Every other value, null included, is
	 * passed to AppUtil.parseBizMoney and that result is stored.
	 */
	public void setBizMoney(String bizMoney) {
		if(BindCard.equals(bizMoney)||MobileCard.equals(bizMoney)) {
			this.bizMoney = bizMoney;
		}else{
			this.bizMoney = AppUtil.parseBizMoney(bizMoney);
		}
	}

	public String getWalletId() {
		return walletId;
	}

	public void setWalletId(String walletId) {
		this.walletId = walletId;
	}

	public String getCertStatus() {
		return certStatus;
	}

	public void setCertStatus(String certStatus) {
		this.certStatus = certStatus;
	}

	public String getOpenTime() {
		return openTime;
	}

	public void setOpenTime(String openTime) {
		this.openTime = openTime;
	}

	public String getCloseTime() {
		return closeTime;
	}

	public void setCloseTime(String closeTime) {
		this.closeTime = closeTime;
	}

	public String getOpenOrderId() {
		return openOrderId;
	}

	public void setOpenOrderId(String openOrderId) {
		this.openOrderId = openOrderId;
	}

	public String getBikeId() {
		return bikeId;
	}

	public void setBikeId(String bikeId) {
		this.bikeId = bikeId;
	}

	public String getHireTime() {
		return hireTime;
	}

	public void setHireTime(String hireTime) {
		this.hireTime = hireTime;
	}

	public String getOrderMoney() {
		return orderMoney;
	}

	public void setOrderMoney(String orderMoney) {
		this.orderMoney = orderMoney;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getHireStatus() {
		return hireStatus;
	}

	public void setHireStatus(String hireStatus) {
		this.hireStatus = hireStatus;
	}

    public String getCheckRentSiteId() {
        return checkRentSiteId;
    }

    public void setCheckRentSiteId(String checkRentSiteId) {
        this.checkRentSiteId = checkRentSiteId;
    }

    public String getCheckRentParkNum() {
        return checkRentParkNum;
    }

    public void setCheckRentParkNum(String checkRentParkNum) {
        this.checkRentParkNum = checkRentParkNum;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getRentTime() {
        return rentTime;
    }

    public void setRentTime(String rentTime) {
        this.rentTime = rentTime;
    }

	public String getReturnTime() {
		return returnTime;
	}

	public void setReturnTime(String returnTime) {
		this.returnTime = returnTime;
	}

	public String getIsRelet() {
        return isRelet;
    }

    public void setIsRelet(String isRelet) {
        this.isRelet = isRelet;
    }

    public String getRefund() {
        return refund;
    }

    public void setRefund(String refund) {
        this.refund = refund;
    }

	public String getAvatarURL() {
		return avatarURL;
	}

	public void setAvatarURL(String avatarURL) {
		this.avatarURL = avatarURL;
	}

	public String getBikeType() {
		return bikeType;
	}

	public void setBikeType(String bikeType) {
		this.bikeType = bikeType;
	}

	public String getServiceType() {
		return serviceType;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public String getUserCardStatus() {
		return userCardStatus;
	}

	public void setUserCardStatus(String userCardStatus) {
		this.userCardStatus = userCardStatus;
	}

	public String getDaysRemaining() {
		return daysRemaining;
	}

	public void setDaysRemaining(String daysRemaining) {
		this.daysRemaining = daysRemaining;
	}

	public String getWxName() {
		return wxName;
	}

	public void setWxName(String wxName) {
		this.wxName = wxName;
	}

	public String getWalletOrderId() {
		return walletOrderId;
	}

	public void setWalletOrderId(String walletOrderId) {
		this.walletOrderId = walletOrderId;
	}

	public String getCardOrderId() {
		return cardOrderId;
	}

	public void setCardOrderId(String cardOrderId) {
		this.cardOrderId = cardOrderId;
	}

	public String getPosOrderId() {
		return posOrderId;
	}

	public void setPosOrderId(String posOrderId) {
		this.posOrderId = posOrderId;
	}

	public String getMonthId() {
		return monthId;
	}



	public void setMonthId(String monthId) {
		this.monthId = monthId;
	}
	public String getSysTime() {
		return sysTime;
	}

	public void setSysTime(String sysTime) {
		this.sysTime = sysTime;
	}

}
