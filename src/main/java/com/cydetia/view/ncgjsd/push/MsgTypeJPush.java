package com.cydetia.view.ncgjsd.push;

/**
 * 消息回复推送（type 为 BaseJPush.MsgType）
 */
public class MsgTypeJPush extends BaseJPush {
}
