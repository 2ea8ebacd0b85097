/*
 * Carries one Bluetooth trip report as plain strings: the lock or pile, its Bluetooth addresses,
 * order, city, business type, position, battery, lock state and report type. Each field has a bare
 * getter and setter with no checks, defaults or conversions, so a field left unset stays null. The
 * fixed serialVersionUID keeps a copy stored in ACache readable after compatible changes to the
 * class.
 */
package com.cydetia.view.ncgjsd.common.config;

import java.io.Serializable;

/**
 * The Bluetooth trip being reported: built by MainPresenter, kept in ACache and copied field by
 * field into PostBhtRequest and PostBHTTrip.
 */
public class BHTTrip implements Serializable {

    private static final long serialVersionUID = 1L;

    private String deviceId;        //车辆/锁编号
    private String deviceStakeId;   //桩的蓝牙地址
    private String deviceType;      //设备类型 BthState.Lock_Device / Pile_Device
    private String deviceMac;       //锁的蓝牙地址
    private String lockStatus;      //锁状态
    private String operId;          //订单号
    private String cityCode;
    private String bizType;
    private String coordinate;      //经度,纬度
    private String batteryLevel;    //电量
    private String dataType;        //上报类型

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * No setter validates: null or empty values are stored just as given.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceStakeId() {
        return deviceStakeId;
    }

    public void setDeviceStakeId(String deviceStakeId) {
        this.deviceStakeId = deviceStakeId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    /**
     * Meant for one of the two BthState device types named in the field note, but any string is
     * accepted.
     */
    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public String getLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(String lockStatus) {
        this.lockStatus = lockStatus;
    }

    public String getOperId() {
        return operId;
    }

    public void setOperId(String operId) {
        this.operId = operId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getCoordinate() {
        return coordinate;
    }

    /**
     * The coordinate stays one joined string; nothing here splits it or checks the order of its
     * parts.
     */
    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public String getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(String batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }
}
