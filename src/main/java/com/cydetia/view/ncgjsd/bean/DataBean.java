/*
 * A question-type option that only exposes its text and checked flag, so both stay as passed to
 * the constructor.
 */
package com.cydetia.view.ncgjsd.bean;

/**
 * 问题类型的一个选项：显示的文字和是否选中
 */
public class DataBean {

    private String result;
    private boolean checked;

    public DataBean(String result, boolean checked) {
        this.result = result;
        this.checked = checked;
    }

    public String getResult() {
        return result;
    }

    public boolean isChecked() {
        return checked;
    }
}
