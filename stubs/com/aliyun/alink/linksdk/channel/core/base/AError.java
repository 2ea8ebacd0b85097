/** Stand-in for Aliyun IoT LinkKit (com.aliyun.alink.linksdk.channel.core.base): an error of the long connection. */
package com.aliyun.alink.linksdk.channel.core.base;

public class AError {
    private final int code;
    private final String msg;

    public AError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
