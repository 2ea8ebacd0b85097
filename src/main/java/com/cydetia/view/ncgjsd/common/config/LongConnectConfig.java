package com.cydetia.view.ncgjsd.common.config;

/**
 * Aliyun IoT long connection (MQTT). MainPresenter fills productKey and deviceSecret from the
 * server's LongConnectBean before BasePresenter.initMqtt reads all four.
 */
public class LongConnectConfig {
    public static String productKey = "";
    public static String deviceName = "";
    public static String deviceSecret = "";
    // 订阅的 topic
    public static String subTopic = "";
}
