/*
 * Wraps one raw lock notification so it travels on RxBus under the fixed state "data".
 */
package com.cydetia.view.ncgjsd.bthbike;

/**
 * 蓝牙锁通知上来的原始数据
 */
public class BthLockData extends BaseBth {

    private byte[] data;

    public BthLockData(byte[] data) {
        super("data");
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
