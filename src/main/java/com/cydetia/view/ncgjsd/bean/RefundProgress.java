/*
 * One step of a refund's progress; status and time are plain strings kept exactly as passed to the
 * constructor.
 */
package com.cydetia.view.ncgjsd.bean;

/**
 * 退款进度中的一步：状态与时间
 */
public class RefundProgress {

    private String status;
    private String time;

    public RefundProgress(String status, String time) {
        this.status = status;
        this.time = time;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }
}
