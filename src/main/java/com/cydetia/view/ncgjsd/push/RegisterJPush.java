package com.cydetia.view.ncgjsd.push;

/**
 * 新用户注册送优惠券推送（type 为 BaseJPush.NewUserPushCoup）
 */
public class RegisterJPush extends BaseJPush {
}
