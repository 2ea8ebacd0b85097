/** Stand-in for Aliyun IoT LinkKit (com.aliyun.alink.linksdk.channel.core.persistent): the MQTT long connection. The real SDK connects to MqttConfigure.mqttHost; this one asks the IoT platform's stand-in at the address in the system property linkkit.host (the backend stand-in sets it) for the messages sent to this device, named by its deviceSecret. init reports it connected (on the main thread, after init returns); subscriptions succeed while it is; a message that arrives goes to the push listeners on each topic subscribed at that moment, and is lost when none is. */
package com.aliyun.alink.linksdk.channel.core.persistent;

import android.content.Context;

import com.aliyun.alink.linksdk.channel.core.base.AError;
import com.aliyun.alink.linksdk.channel.core.persistent.event.PersistentEventDispatcher;
import com.aliyun.alink.linksdk.channel.core.persistent.mqtt.MqttInitParams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PersistentNet {
    public static final String HOST_PROPERTY = "linkkit.host";
    private static final PersistentNet INSTANCE = new PersistentNet();

    private final Set<String> topics = new HashSet<>();
    private boolean connected;
    private Thread link;
    private String address;

    public static PersistentNet getInstance() {
        return INSTANCE;
    }

    /** A second init for the same device keeps the connection and its subscriptions. */
    public synchronized void init(Context context, MqttInitParams params) {
        String host = System.getProperty(HOST_PROPERTY);
        final String device = host == null ? null : host + "?deviceSecret=" + params.deviceSecret;
        if (!connected || device == null || !device.equals(address)) {
            topics.clear();
            address = device;
            link = null;
            if (device != null) {
                link = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        receive(device);
                    }
                }, "linkkit");
                link.setDaemon(true);
                link.start();
            }
        }
        connected = true;
        PersistentEventDispatcher.getInstance().dispatchConnectState(true);
    }

    /** Asks the platform again and again, while this is the connection's thread. */
    private void receive(String device) {
        while (isLink()) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(device).openConnection();
                connection.setReadTimeout(10000);
                if (connection.getResponseCode() == 200) {
                    String data = read(connection.getInputStream());
                    List<String> to;
                    synchronized (this) {
                        to = isLink() ? new ArrayList<>(topics) : new ArrayList<String>();
                    }
                    for (String topic : to) {
                        PersistentEventDispatcher.getInstance().dispatchPush(topic, data);
                    }
                }
                connection.disconnect();
            } catch (IOException e) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException stop) {
                    return;
                }
            }
        }
    }

    private synchronized boolean isLink() {
        return connected && link == Thread.currentThread();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return out.toString("UTF-8");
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
        link = null;
        address = null;
        if (connected) {
            connected = false;
            PersistentEventDispatcher.getInstance().dispatchConnectState(false);
        }
    }
}
