/** Stand-in for Aliyun IoT LinkKit (com.aliyun.alink.linksdk.channel.core.persistent.event): receives the messages pushed on subscribed topics. */
package com.aliyun.alink.linksdk.channel.core.persistent.event;

public interface IOnPushListener {
    void onCommand(String topic, String data);

    boolean shouldHandle(String topic);
}
