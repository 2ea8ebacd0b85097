/** Stand-in for Aliyun IoT LinkKit (com.aliyun.alink.linksdk.channel.core.persistent): the MQTT long connection; init reports it connected (on the main thread, after init returns), subscriptions succeed while it is, and no message ever arrives. */
package com.aliyun.alink.linksdk.channel.core.persistent;

import android.content.Context;

import com.aliyun.alink.linksdk.channel.core.base.AError;
import com.aliyun.alink.linksdk.channel.core.persistent.event.PersistentEventDispatcher;
import com.aliyun.alink.linksdk.channel.core.persistent.mqtt.MqttInitParams;

import java.util.HashSet;
import java.util.Set;

public class PersistentNet {
    private static final PersistentNet INSTANCE = new PersistentNet();

    private final Set<String> topics = new HashSet<>();
    private boolean connected;

    public static PersistentNet getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, MqttInitParams params) {
        connected = true;
        PersistentEventDispatcher.getInstance().dispatchConnectState(true);
    }

    public synchronized void subscribe(String topic, IOnSubscribeListener listener) {
        if (connected) {
            topics.add(topic);
            listener.onSuccess(topic);
        } else {
            listener.onFailed(topic, new AError(-1, "not connected"));
        }
    }

    public synchronized void unSubscribe(String topic, IOnSubscribeListener listener) {
        topics.remove(topic);
        listener.onSuccess(topic);
    }

    public synchronized void destroy() {
        topics.clear();
        if (connected) {
            connected = false;
            PersistentEventDispatcher.getInstance().dispatchConnectState(false);
        }
    }
}
