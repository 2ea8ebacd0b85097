/** Stand-in for Aliyun IoT LinkKit (com.aliyun.alink.linksdk.channel.core.persistent.mqtt): the device identity the long connection signs in with. */
package com.aliyun.alink.linksdk.channel.core.persistent.mqtt;

public class MqttInitParams {
    public String productKey;
    public String deviceName;
    public String deviceSecret;

    public MqttInitParams(String productKey, String deviceName, String deviceSecret) {
        this.productKey = productKey;
        this.deviceName = deviceName;
        this.deviceSecret = deviceSecret;
    }
}
