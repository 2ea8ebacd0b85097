package com.cydetia.view.ncgjsd.push;

/**
 * 报修处理结果推送（type 为 BaseJPush.FixType）
 */
public class FixTypeJPush extends BaseJPush {
}
