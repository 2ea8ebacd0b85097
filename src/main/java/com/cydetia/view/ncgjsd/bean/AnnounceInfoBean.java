/*
 * Carries one announcement time string, stored and returned unchanged.
 */
package com.cydetia.view.ncgjsd.bean;

public class AnnounceInfoBean {
    private String annoceTime;

    public String getAnnoceTime() {
        return annoceTime;
    }

    public void setAnnoceTime(String annoceTime) {
        this.annoceTime = annoceTime;
    }
}
