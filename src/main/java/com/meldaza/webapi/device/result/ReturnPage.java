/*
 * Page-style response holding a code, message, total count and one page's list, with accessors
 * supplied by Lombok's @Data. Constructors without a code default to "0", and count and list stay
 * null in message-only forms.
 */
package com.meldaza.webapi.device.result;

import java.util.List;

import lombok.Data;

/**
 * 分页集合返回
 */
@Data
public class ReturnPage<T> {
    private String retCode;
    private String retMsg;
    private Long count;
    private List<T> retList;

    public ReturnPage(String retCode, String retMsg, Long count, List<T> retList) {
        this.retCode = retCode;
        this.retMsg = retMsg;
        this.count = count;
        this.retList = retList;
    }

    public ReturnPage(String retMsg) {
        this("0", retMsg, null, null);
    }

    public ReturnPage(String retCode, String retMsg) {
        this(retCode, retMsg, null, null);
    }

    public ReturnPage(ResultMessage obj) {
        this(obj.getCode(), obj.getMsg());
    }

    public ReturnPage(String retMsg, Long count, List<T> retList) {
        this("0", retMsg, count, retList);
    }

    /**
     * Uses the Lombok getter and is true only when the code string equals "0", as with
     * ResultMessage.SUCCESS.
     */
    public boolean isSuccessful() {
        return "0".equals(this.getRetCode());
    }
}
