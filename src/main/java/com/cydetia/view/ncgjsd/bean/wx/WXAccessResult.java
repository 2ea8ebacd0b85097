package com.cydetia.view.ncgjsd.bean.wx;

import java.io.Serializable;

/**
 * 微信授权获取 access_token 的返回结果
 */
public class WXAccessResult implements Serializable{

	public String access_token;//接口调用凭证
	public String expires_in;//: access_token接口调用凭证超时时间，单位（秒）
	public String refresh_token;// : 用户刷新access_token
	public String openid;// 授权用户唯一标识
	public String scope;//: 用户授权的作用域，使用逗号（,）分隔
	public String unionid;// 公众号、APP、小程序同一用户的唯一标识
	
	public int errcode;
	public String errmsg;

}
