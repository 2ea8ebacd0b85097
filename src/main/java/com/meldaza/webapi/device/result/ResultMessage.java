/*
 * Pairs each outcome with a string code and a Chinese message for Return and ReturnPage; only
 * SUCCESS uses code "0", the value their isSuccessful checks accept.
 */
package com.meldaza.webapi.device.result;

/**
 * 结果信息字典类
 */
public enum ResultMessage {

    SUCCESS("0", "操作成功"),
    PARAM_VER_ERR("104", "参数校验失败"),
    DEVICE_MAPPING_ONT_FOUND("107", "bikeId-deviceId 无对照信息"),
    DATA_CONVERT_ERR("1001", "数据转换异常"),
    DEVICE_NOT_FOUND("1002", "设备未找到"),
    DATA_SAVE_ERR("1003", "更新数据异常"),
    POS_INFO_INVALID("2001", "无效墩位信息"),
    /**
     * Shares code "107" with DEVICE_MAPPING_ONT_FOUND, so a code alone cannot tell these two
     * apart.
     */
    AREA_ONT_FOUND("107", "区域数据未找到"),
    OTHER_ERROR("109", "未知异常");

    private String code;
    private String msg;

    public String getCode() {
        return this.code;
    }

    public String getMsg() {
        return this.msg;
    }

    ResultMessage(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

}
