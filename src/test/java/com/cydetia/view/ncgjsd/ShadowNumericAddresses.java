package com.cydetia.view.ncgjsd;

import android.net.InetAddresses;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The phone's test of an address literal: true only for an IPv4 or IPv6 literal, as on a device.
 * Robolectric's libcore resolves the name instead, so it calls "localhost" numeric, and the Aliyun
 * OSS SDK then takes a host endpoint for an IP one and fails for want of a Host header.
 */
@Implements(InetAddresses.class)
public class ShadowNumericAddresses {

    @Implementation
    public static boolean isNumericAddress(String address) {
        return com.google.common.net.InetAddresses.isInetAddress(address);
    }
}
