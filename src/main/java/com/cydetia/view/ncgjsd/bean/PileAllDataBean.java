/*
 * Carries one device's pile list together with summary counts and a flag string. The counts are
 * stored as they are set and are not computed from the list here. The class is Serializable and
 * the list holds Serializable PileDataBean items, so the whole object can be serialized when the
 * List implementation can be.
 */
package com.cydetia.view.ncgjsd.bean;

import java.io.Serializable;
import java.util.List;

public class PileAllDataBean implements Serializable {

    private String deviceName;
    private List<PileDataBean> list;
    /**
     * The int counts default to 0, so a bean whose setters were never called reports zero piles.
     */
    private int    allPileNum;//车桩总数量
    private int    waitRepairNum;//车桩处于故障中的数量
    private int    canRetNum;//车桩处于故障中且可以还车员工的数量
    private int    canBackNum;//车桩处于故障中且车桩中车的数量
    private String redpacPileFlag;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public List<PileDataBean> getList() {
        return list;
    }

    public void setList(List<PileDataBean> list) {
        this.list = list;
    }

    public int getAllPileNum() {
        return allPileNum;
    }

    public void setAllPileNum(int allPileNum) {
        this.allPileNum = allPileNum;
    }

    public int getWaitRepairNum() {
        return waitRepairNum;
    }

    public void setWaitRepairNum(int waitRepairNum) {
        this.waitRepairNum = waitRepairNum;
    }

    public int getCanRetNum() {
        return canRetNum;
    }

    public void setCanRetNum(int canRetNum) {
        this.canRetNum = canRetNum;
    }

    public int getCanBackNum() {
        return canBackNum;
    }

    public void setCanBackNum(int canBackNum) {
        this.canBackNum = canBackNum;
    }
    
    public String getRedpacPileFlag() {
        return redpacPileFlag;
    }
    
    public void setRedpacPileFlag(String redpacPileFlag) {
        this.redpacPileFlag = redpacPileFlag;
    }
}
