/** Stand-in for Aliyun IoT LinkKit (com.aliyun.alink.linksdk.channel.core.persistent.event): told when the long connection comes up or goes down. */
package com.aliyun.alink.linksdk.channel.core.persistent.event;

public interface IConnectionStateListener {
    void onConnectFail(String errorMessage);

    void onConnected();

    void onDisconnect();
}
