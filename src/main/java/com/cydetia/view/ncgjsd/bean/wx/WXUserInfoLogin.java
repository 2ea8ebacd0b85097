/*
 * A WeChat-login user that can be serialized, made of the WeChat profile fields plus the phone
 * number, user id, token and exchange key that come back after binding. Only exchangeKey has a
 * getter, so the other values are read only by code that takes the whole stored object. The fixed
 * serialVersionUID lets a copy written to the cache or preferences be read back after compatible
 * changes to the class.
 */
package com.cydetia.view.ncgjsd.bean.wx;

import java.io.Serializable;

/**
 * 微信登录的用户：微信资料加上绑定登录后服务器返回的令牌与密钥. Kept in ACache and in
 * SharedPreferences under Constant.WX.WXUserInfoLogin.
 */
public class WXUserInfoLogin implements Serializable {

	private static final long serialVersionUID = 1L;

	private String openId;
	private String nickname;
	private int sex;
	private String province;
	private String city;
	private String country;
	private String avatarURL;
	/**
	 * Holds the array passed to setPrivilege as the same reference, not a copy, so later changes
	 * to that array show here.
	 */
	private String[] privilege;

	private String accessToken;
	private String phoneNO;
	private String userId;
	private String userToken;
	private String exchangeKey;

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setAvatarURL(String avatarURL) {
		this.avatarURL = avatarURL;
	}

	public void setPrivilege(String[] privilege) {
		this.privilege = privilege;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setPhoneNO(String phoneNO) {
		this.phoneNO = phoneNO;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserToken(String userToken) {
		this.userToken = userToken;
	}

	/**
	 * 服务器下发的 AES 密钥，ExchangeKeyManager 从这里读取
	 */
	public String getExchangeKey() {
		return exchangeKey;
	}

	public void setExchangeKey(String exchangeKey) {
		this.exchangeKey = exchangeKey;
	}
}
