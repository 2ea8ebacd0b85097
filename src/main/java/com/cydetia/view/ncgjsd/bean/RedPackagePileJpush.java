package com.cydetia.view.ncgjsd.bean;

import com.cydetia.view.ncgjsd.push.BaseJPush;

/**
 * 桩体红包推送（type 为 BaseJPush.RED_PILE_TYPE）
 */
public class RedPackagePileJpush extends BaseJPush {
}
