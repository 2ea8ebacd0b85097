/*
 * Callback for a Bluetooth scan: either a found device with its RSSI and a message, or a failure.
 */
package com.cydetia.view.ncgjsd.ui.baseui;

import android.bluetooth.BluetoothDevice;

public interface PileScanCallback {
    public void onScanCallback(BluetoothDevice device, int rssi, String msg);

    public void OnSearchFail();
}
