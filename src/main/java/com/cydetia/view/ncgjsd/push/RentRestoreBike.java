/*
 * Defines the bean for rent, return and temporary lock or unlock payloads, with site names, times,
 * money, position ids and bike id, all held as strings. It declares its own private type field,
 * which hides BaseJPush's public type. The overridden getType and setType read and write the
 * private field. So code that reads `.type` through a BaseJPush reference sees the parent field,
 * while getType() returns this one.
 */
package com.cydetia.view.ncgjsd.push;

public class RentRestoreBike extends BaseJPush {

	/**
	 * 租借、归还、临时锁车、临时开锁 的type
	 */
	public static final String RENT_BIKE = "rentBike";
	public static final String RESTORE_BIKE = "restoreBike";
	public static final String TEMP_LOCK_BIKE = "tempLockBike";
	public static final String TEMP_UNLOCK_BIKE = "tempUnLockBike";
	/**
	 * 租借单车异常
	 */
	public static final String RENT_BIKE_ABNORMAL = "rentBikeAbnormal";


	private String type,rentTime;//类型/租车时间
	private String restoreSiteName,rentSiteName;//归还站点/租车站点
	private String restoreTime,siteName;//归还时间/站点名称
	/**
	 * Money is kept as text; no numeric parsing or validation happens in this class.
	 */
	private String money,rentPosId,restorePosId,posNumber;
	private String bikeId;

	@Override
	public String getType() {
		return type;
	}

	@Override
	public void setType(String type) {
		this.type = type;
	}
	public String getSiteName() {
		return siteName;
	}

	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

	public String getPosNumber() {
		return posNumber;
	}

	public void setPosNumber(String posNumber) {
		this.posNumber = posNumber;
	}

	public String getBikeId() {
		return bikeId;
	}

	public void setBikeId(String bikeId) {
		this.bikeId = bikeId;
	}

	public String getRestoreSiteName() {
		return restoreSiteName;
	}

	public void setRestoreSiteName(String restoreSiteName) {
		this.restoreSiteName = restoreSiteName;
	}

	public String getRentSiteName() {
		return rentSiteName;
	}

	public void setRentSiteName(String rentSiteName) {
		this.rentSiteName = rentSiteName;
	}

	public String getRentTime() {
		return rentTime;
	}

	public void setRentTime(String rentTime) {
		this.rentTime = rentTime;
	}

	public String getRestoreTime() {
		return restoreTime;
	}

	public void setRestoreTime(String restoreTime) {
		this.restoreTime = restoreTime;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public String getRentPosId() {
		return rentPosId;
	}

	public void setRentPosId(String rentPosId) {
		this.rentPosId = rentPosId;
	}

	public String getRestorePosId() {
		return restorePosId;
	}

	public void setRestorePosId(String restorePosId) {
		this.restorePosId = restorePosId;
	}

}
