/** Stand-in for Aliyun IoT LinkKit (com.aliyun.alink.linksdk.channel.core.persistent.event): hands the long connection's state changes to its listeners on the main thread, and hands the messages the IoT platform sends to the push listeners that handle their topic, on the main thread. */
package com.aliyun.alink.linksdk.channel.core.persistent.event;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PersistentEventDispatcher {
    private static final PersistentEventDispatcher INSTANCE = new PersistentEventDispatcher();

    private final List<IConnectionStateListener> stateListeners = new CopyOnWriteArrayList<>();
    private final List<IOnPushListener> pushListeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static PersistentEventDispatcher getInstance() {
        return INSTANCE;
    }

    /** Always called back on the main thread, whatever runOnUiThread says. */
    public void registerOnTunnelStateListener(IConnectionStateListener listener, boolean runOnUiThread) {
        if (!stateListeners.contains(listener)) {
            stateListeners.add(listener);
        }
    }

    public void unregisterOnTunnelStateListener(IConnectionStateListener listener) {
        stateListeners.remove(listener);
    }

    public void registerOnPushListener(IOnPushListener listener, boolean runOnUiThread) {
        if (!pushListeners.contains(listener)) {
            pushListeners.add(listener);
        }
    }

    public void unregisterOnPushListener(IOnPushListener listener) {
        pushListeners.remove(listener);
    }

    /** Posts the message to the push listeners registered when it runs that handle its topic. */
    public void dispatchPush(final String topic, final String data) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (IOnPushListener listener : new ArrayList<>(pushListeners)) {
                    if (listener.shouldHandle(topic)) {
                        listener.onCommand(topic, data);
                    }
                }
            }
        });
    }

    /** Posts onConnected or onDisconnect to the listeners registered when it runs. */
    public void dispatchConnectState(final boolean connected) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (IConnectionStateListener listener : new ArrayList<>(stateListeners)) {
                    if (connected) {
                        listener.onConnected();
                    } else {
                        listener.onDisconnect();
                    }
                }
            }
        });
    }
}
