/*
 * Carries a WeChat user profile together with errcode and errmsg, and implements Parcelable so it
 * can be passed between Android components. writeToParcel flattens the fields, and CREATOR
 * rebuilds them through the protected constructor.
 */
package com.cydetia.view.ncgjsd.bean.wx;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 微信用户信息
 */
public class WXUserInfo implements Parcelable {
	// 普通用户的标识，对当前开发者帐号唯一
	public String openid;
	// 普通用户昵称
	public String nickname;
	// 普通用户性别，1 为男性，2 为女性
	public int sex;
	// 普通用户个人资料填写的省份
	public String province;
	// 普通用户个人资料填写的城市
	public String city;
	// 国家，如中国为CN
	public String country;
	// 用户头像，最后一个数值代表正方形头像大小（有0、46、64、96、132数值可选，0代表640*640正方形头像），用户没有头像时该项为空。若用户更换头像，原有头像URL将失效。
	public String headimgurl;
	// 用户特权信息，json 数组，如微信沃卡用户为（chinaunicom）
	public String[] privilege;
	// 用户统一标识。针对一个微信开放平台帐号下的应用，同一用户的 unionid 是唯一的。
	public String unionid;

	public int errcode;
	public String errmsg;

	/**
	 * Must read fields in exactly the order writeToParcel writes them, or values land in the wrong
	 * fields. headimgurl sits between sex and province in both methods, unlike the declaration
	 * order.
	 */
	protected WXUserInfo(Parcel in) {
		openid = in.readString();
		nickname = in.readString();
		sex = in.readInt();
		headimgurl = in.readString();
		province = in.readString();
		city = in.readString();
		country = in.readString();
		privilege = in.createStringArray();
		unionid = in.readString();
		errcode = in.readInt();
		errmsg = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(openid);
		dest.writeString(nickname);
		dest.writeInt(sex);
		dest.writeString(headimgurl);
		dest.writeString(province);
		dest.writeString(city);
		dest.writeString(country);
		dest.writeStringArray(privilege);
		dest.writeString(unionid);
		dest.writeInt(errcode);
		dest.writeString(errmsg);
	}

	@Override
	public int describeContents() {
		// Zero because no file descriptors are written.
		return 0;
	}

	/**
	 * Android looks up this static field to recreate instances from a Parcel.
	 */
	public static final Creator<WXUserInfo> CREATOR = new Creator<WXUserInfo>() {
		@Override
		public WXUserInfo createFromParcel(Parcel in) {
			return new WXUserInfo(in);
		}

		@Override
		public WXUserInfo[] newArray(int size) {
			return new WXUserInfo[size];
		}
	};
}
