package com.cydetia.view.ncgjsd.bthbike;

/**
 * BthLockService 经 RxBus 发出的蓝牙锁事件，state 如 "enableFailure"、"writeFailure"
 */
public class BaseBth {

    private String state;

    public BaseBth(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }
}
