/*
 * Represents one pile with an id, a current state and a copy of the state it was created with. The
 * state can change while flagState keeps the original. Piles sort in ascending id order through
 * compareTo.
 */
package com.cydetia.view.ncgjsd.bean;

import java.io.Serializable;

public class PileDataBean implements Serializable, Comparable<PileDataBean> {

    /**
     * Codes 0 to 3 match values held in state; the no-arg constructor leaves state and flagState
     * at 0, which is EMPTY.
     */
    public static final int EMPTY = 0;//空闲
    public static final int FAULT = 1;//不可用
    public static final int CAN_RET = 2;//可用还车
    public static final int CHECKED = 3;//已占用

    private int pidId;//车桩ID。
    private int state;//车桩状态。 //0空闲 1不可用 2可用还车 3已占用（RFID错误，一样可以用，但是没有预授权）4各种问题不能用
    private int flagState;//把初始的state，记录。 后面存在修改的情况。

    public PileDataBean() {
    }

    public PileDataBean(int pidId, int state) {
        this.pidId = pidId;
        this.state = state;
        this.flagState = state;
    }

    public int getPidId() {
        return pidId;
    }

    public void setPidId(int pidId) {
        this.pidId = pidId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "pidId='" + pidId + '\'' +
                ", state=" + state;
    }

    /**
     * Subtracts the ids, so pile 3 compared with pile 7 gives -4 and pile 3 sorts first.
     */
    @Override
    public int compareTo(PileDataBean o) {
        //按车桩ID升序
        return this.getPidId() - o.getPidId();
    }

    public int getFlagState() {
        return flagState;
    }

    public void setFlagState(int flagState) {
        this.flagState = flagState;
    }
}
