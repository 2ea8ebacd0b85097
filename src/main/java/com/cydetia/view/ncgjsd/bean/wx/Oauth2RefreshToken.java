package com.cydetia.view.ncgjsd.bean.wx;

/**
 * 刷新 或续期 接口调用凭证 access_token根据refresh_token发起
 */
public class Oauth2RefreshToken {
	public String access_token;//	接口调用凭证
	public String expires_in;//	access_token接口调用凭证超时时间，单位（秒）
	public String refresh_token;//	用户刷新access_token
	public String openid;//	授权用户唯一标识
	public String scope;//	用户授权的作用域，使用逗号（,）分隔
	
	public int errcode;
	public String errmsg;
}
