/*
 * Holds the addresses of the web pages the app opens: help, agreement, guide, card, invite and
 * contact pages, plus the download address for the app package. Most are built by appending a
 * relative path to the shared base in H5_SERVER, so changing that base moves them together; a few
 * are written out in full and do not follow it. Interface fields are implicitly public static
 * final, and each value here is a compile-time constant, so classes that read them must be
 * recompiled after a change.
 */
package com.cydetia.view.ncgjsd.common.config;

public interface UrlManager {
	/**
	 * The trailing slash is required, because every relative path below is appended without a
	 * leading slash; for example base plus "diiing_faq.html" gives base + "diiing_faq.html".
	 */
	public static final String H5_SERVER = "http://h5.transit.example/site/DiiingH5/html/";

	/**
	 * Resolves to the same page as DIIING_FAQ, so both names open one address.
	 */
	public static final String OFTERN_QUESTION = H5_SERVER + "diiing_faq.html";
	public static final String AGREEMENT_YJ_SERVER = H5_SERVER + "agreement/agreement_yongjiuserver.html";
	public static final String AGREEMENT_MSC_SERVER = H5_SERVER + "agreement/agreement_mscserver.html";

	/**
	 * These two are absolute and use a different scheme and host, so a change to H5_SERVER leaves
	 * them unchanged.
	 */
	public static final String AGREEMENT_FIRSTENTER = "https://wx.transit.example/page/DiiingH5/html/agreement/agreement_firstEnter_nc.html";
	public static final String USER_AGREEMENT = "https://wx.transit.example/page/DiiingH5/html/agreement/agreement_list_nc.html";
	/**
	 * Written out in full with the same prefix as H5_SERVER rather than concatenated, so it will
	 * not follow a change to that base.
	 */
	public static final String LOGIN_PRIVACY_POLICY = "http://h5.transit.example/site/DiiingH5/html/agreement/agreement_userprivacy_nanchang.html";

	public static final String AGREEMENT_BUSRULE = H5_SERVER + "agreement/agreement_busrule.html";
	/**
	 * Same path as HTML_POS_RULE; both open one page.
	 */
	public static final String AGREEMENT_BUS = H5_SERVER + "agreement/agreement_bus.html";
	public static final String AGREEMENT_SECURITY_INSURANCE = H5_SERVER + "agreement/agreement_security_insurance.html";

	public static final String RENTCAR_DELAYED = H5_SERVER + "agreement/rentcar_delayed.html";
	public static final String RENTCAR_SELECT = H5_SERVER + "agreement/rentcar_select.html";

	/**
	 * Same path as USER_CAR; both open one page.
	 */
	public static final String USE_BIKE_GUIDE = H5_SERVER + "agreement/agreement_usethecar.html"; // 使用引导
	public static final String BIKE_BACK_GUIDE = H5_SERVER + "agreement/agreement_repayrule.html"; // 归还引导
	public static final String DIIING_FAQ = H5_SERVER + "diiing_faq.html";
	public static final String ABOUT_COST = H5_SERVER + "agreement/about_cost.html";
	public static final String SERVICE_REULATION = H5_SERVER + "agreement/serviceReulation.html";
	public static final String UPDATE_DETAILS = H5_SERVER + "agreement/updateDetails.html";
	public static final String RIGHTS_DETAILS = H5_SERVER + "agreement/rightsDetails.html";
	public static final String USE_GUIDE = H5_SERVER + "agreement/useGuide.html";//app 使用引导

	/**
	 * Same path as HTML_HOT_LINE.
	 */
	public static final String HOTLINE_TEL = H5_SERVER + "hotline_tel.html";
	public static final String USER_CAR = H5_SERVER + "agreement/agreement_usethecar.html";
	public static final String RED_ENVELOPES = H5_SERVER + "agreement/redEnvelopes.html";//优惠劵

	/*****
	 * 版本URL链接配置
	 *********************/
	public static final String UPDATE_APP_URL = "https://download.bikeshare.example/html/ncgjsd.apk";
	// 联系我们
	public static final String HTML_CALL_US = H5_SERVER + "contact_my.html";
	/**
	 * 绑定亲情账号
	 */
	public static final String HTML_INTIMACY_BIND_ACCOUNT = H5_SERVER + "intimacy_account_claim.html";
	/**
	 * 亲情账号
	 */
	public static final String HTML_INTIMACY_ACCOUNT = H5_SERVER + "intimacy_account_invite.html";
	/**
	 * 亲情账号-规则
	 */
	public static final String HTML_INTIMACY_RULE = H5_SERVER + "agreement/intimacy_account_rule.html";

	/**
	 * 使用协议
	 */
	public static final String HTML_USE_AGREEMENT = H5_SERVER + "agreement/agreement_list.html";
	/**
	 * The card pages sit under the agreement folder like the rule pages.
	 */
	public static final String HTML_WHAT_IS_MOBILE = H5_SERVER + "agreement/rent_diiingcard.html"; // 滴出行卡是个什么卡
	public static final String HTML_WHAT_IS_IC = H5_SERVER + "agreement/rent_iccard.html"; // IC卡是个什么卡
	public static final String HTML_VERSION = H5_SERVER + "agreement/versions_introduce.html"; // 版本介绍

	/**
	 * 月卡
	 * */
	public static final String HTML_MONTH_CARD = H5_SERVER + "month_card.html"; // 月卡
	/**
	 * Unlike most rule pages, the month card and record pages sit directly under the base, not in
	 * the agreement folder.
	 */
	public static final String HTML_MONTH_CARD_LIST = H5_SERVER + "month_record.html"; // 月卡记录

	/**
	 * 分享的url
	 * */
	public static final String SHARE_URL = H5_SERVER + "my_route.html";

	/**
	 * Bus充值规则
	 * */
	public static final String HTML_RECHAGER_RULE = H5_SERVER + "agreement/agreement_recharge.html";

	/**
	 * Bus POS机规则
	 * */
	public static final String HTML_POS_RULE = H5_SERVER + "agreement/agreement_bus.html";

	/**
	 * 营销规则
	 * */
	public static final String HTML_COUP_RULE = H5_SERVER + "agreement/agreement_discountsbike.html";

	/**
	 * 亲情invite
	 * */
	public static final String HTML_INTIMACY_FRIEND = H5_SERVER + "invite_friend.html";

	/**
	 * 亲情规则
	 * */
	public static final String HTML_INTIMACY_FRIEND_RULE = H5_SERVER + "agreement/rule_invitefriendactivity.html";

	/**
	 * 联系我们
	 * */
	public static final String HTML_HOT_LINE = H5_SERVER + "hotline_tel.html";
}
