package com.cydetia.view.ncgjsd.bthbike;

/**
 * 蓝牙锁操作步骤
 */
public enum BlueLockStep {
    GETSECRET,//获取秘钥
    VERIFY,//获取鉴权结果
    LOCK_ACTION,//进行开关锁操作
    FINISH;//收到关锁状态结束
}
