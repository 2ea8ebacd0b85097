/*
 * Defines response and status codes as String constants, grouped into nested classes by kind of
 * result. Callers must compare them with equals rather than ==. The groups overlap: "0" is the
 * top-level SUCCESS, mobileCard.notexist and enableTrade.SUCCESS at once, so a code only means
 * something when checked against the group for the call that returned it.
 */
package com.cydetia.view.ncgjsd.bean;

public class BeanCode {

    public static final String SUCCESS = "0";
    public static final String ILLEGAL_ACCESS = "101";// 非法接入方
    public static final String SECURE_KEY_ERR = "102";// 校验码错误
    public static final String USER_NOT_LOGIN = "103";// 没有登陆
    public static final String PARAM_VER_ERR = "104";// 入参和版本号不对应
    public static final String INVALID_TOKEN = "105";// 无效的token
    public static final String SERVER_ERR = "106";// 服务器异常
    public static final String OBJ_NOT_EXIST = "107";// 修改的结果不存在
    public static final String OBJ_NOT_EXISTS = "108";
    public static final String OTHER_ERROR = "109";
    public static final String MOPED_SUCESS = "5000";// 免密授权成功

    /**
     * Card lookup states, where "0" means something different from the top-level SUCCESS.
     */
    public static final class mobileCard{
        public static final String notexist = "0";
        public static final String outDate = "1";
        public static final String canUse = "2";
    }

    /**
     * Trade states form one sequence from "0" to "6", so one field can be compared against all of
     * them.
     */
    public static final class enableTrade {
        public static final String SUCCESS = "0";
        public static final String NEW_CREAT = "1";
        public static final String PAY_ING = "2";
        public static final String CAN_RENT = "3";
        public static final String ALREADY_RENT = "4";
        public static final String RENT_TIMEOUT = "5";
        public static final String CANCEK = "6";
    }

    /**
     * Cancel and refund results use the 4000 range, apart from the other groups.
     */
    public static final class cancelRefund{
        public static final String cancelSuccess = "4000";
        public static final String cancelFailure = "4001";
        public static final String reimburseSuccess = "4002";
        public static final String outCancelNum = "4004";
    }

    /**
     * Order check results run from "1010" to "1015" with no gaps.
     */
    public static final class checkCode {
        public static final String ORDER_NOT_EXIST = "1010";
        public static final String ORDER_IS_NEW = "1011";
        public static final String ORDER_IS_COMMIT = "1012";
        public static final String ORDER_IS_FINISHED = "1013";
        public static final String ORDER_IS_CANCELED = "1014";
        public static final String ORDER_CRT_CHARGE_ERR = "1015";
    }
}
