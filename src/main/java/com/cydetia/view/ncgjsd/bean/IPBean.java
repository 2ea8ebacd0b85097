package com.cydetia.view.ncgjsd.bean;

/**
 * The JSON from the public-IP lookup; only the address is read.
 */
public class IPBean {

    private String ip;

    public String getIp() {
        return ip;
    }
}
