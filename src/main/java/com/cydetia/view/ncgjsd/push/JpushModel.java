/*
 * Push payload that adds a webUrl field to the BaseJPush fields.
 */
package com.cydetia.view.ncgjsd.push;

/**
 * 带网页链接的推送（附加字段含 webUrl），打开后由主页面显示该网页
 */
public class JpushModel extends BaseJPush {

	public String webUrl;

	public String getWebUrl() {
		return webUrl;
	}
}
