/*
 * Holds two strings, pKey and dSecret, read and written through getPKey, getDSecret and their
 * setters with no processing.
 */
package com.cydetia.view.ncgjsd.bean;

public class LongConnectBean {

    private String pKey;
    private String dSecret;

    public String getPKey() {
        return pKey;
    }

    public void setPKey(String pKey) {
        this.pKey = pKey;
    }

    public String getDSecret() {
        return dSecret;
    }

    public void setDSecret(String dSecret) {
        this.dSecret = dSecret;
    }
}
