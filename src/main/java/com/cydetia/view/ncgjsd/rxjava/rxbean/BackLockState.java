/*
 * Enumerates outcomes of Bluetooth lock operations, from write and notification failures to
 * authentication and open or close results. Each constant also carries a mutable payload: raw
 * bytes, string data, a weakly held device and the name of the activity meant to receive it. An
 * enum constant is a single shared instance, so anything set on it stays visible to every holder
 * of that constant until it is overwritten.
 */
package com.cydetia.view.ncgjsd.rxjava.rxbean;

import android.bluetooth.BluetoothDevice;

public enum BackLockState {
    onWriteFailure,//往蓝牙锁发送命令失败
    BluetoothClose,//蓝牙关闭
    onEnableFailure,//获取notification 使能失败
    onConnectInterrupt,//连接已断开
    OnCommandFail,//命令返回失败
    OnCommandError, //命令返回错误
    OnAuthenSuccess,//密钥监权成功
    OnParameterError,//参数错误
    OnOpenLockSuccess,//开锁成功
    OnCloseLockSuccess,//关锁成功
    OnCloseLock,//关锁中.正在操作,请稍候
    OnCommandTimeout,//命令超时
    OnLockError, //蓝牙锁故障
    OnUnKnowError, //未知的错误
    OnBthServiceBeNull, //服务是空的
    OnAuthenFailure; //密钥监权失败

    /**
     * The payload fields start null and are not cleared by any shown code, so a reader may see
     * values left from an earlier use of the same constant.
     */
    private byte[] value;
    private String[] data;  //需要返回的数据
    /**
     * Held weakly so the constant does not keep the device object alive; getBluetoothDevice
     * returns null if setDevice was never called or the device has been collected.
     */
    private java.lang.ref.WeakReference<BluetoothDevice> weakReference;
    /**
     * 当前需要接收返回的Activity
     */
    private String nowNeedMessageActivity;

    public String[] getData() {
        return data;
    }

    public void setData(String[] data) {
        this.data = data;
    }

    public byte[] getValue() {
        return value;
    }

    public void setValue(byte[] value) {
        this.value = value;
    }

    public void setDevice(BluetoothDevice device) {
        weakReference = new java.lang.ref.WeakReference<>(device);
    }

    public BluetoothDevice getBluetoothDevice() {
        if (weakReference != null) {
            return weakReference.get();
        } else {
            return null;
        }
    }

    public String getNowNeedMessageActivity() {
        return nowNeedMessageActivity;
    }

    public void setNowNeedMessageActivity(String nowNeedMessageActivity) {
        this.nowNeedMessageActivity = nowNeedMessageActivity;
    }
}
