/*
 * Holds only an error code and an error message from a WeChat response.
 */
package com.cydetia.view.ncgjsd.bean.wx;

/**
 * 接口调用凭证错误
 */
public class AuthAccessToken {
	
	public int errcode;
	public String errmsg;

}
