/** Stand-in for Aliyun IoT LinkKit (com.aliyun.alink.linksdk.channel.core.persistent): the answer to subscribing to or leaving a topic. */
package com.aliyun.alink.linksdk.channel.core.persistent;

import com.aliyun.alink.linksdk.channel.core.base.AError;

public interface IOnSubscribeListener {
    void onSuccess(String topic);

    void onFailed(String topic, AError error);

    /** true asks for the answer on the main thread; this stand-in answers on the caller's thread. */
    boolean needUISafety();
}
