/*
 * Shared string codes for the bike-lock flow: server and lock status codes, rent and repay
 * actions, device types, a storage key, and lock command codes.
 */
package com.cydetia.view.ncgjsd.bthbike;

public class BthState {

    /**
     * 电子锁相关状态记录
     */

    public final static String BHT_ERROR_DEV_NOTEXIST="4102";//电子锁不存在

    public final static String USER_NOT_LOGIN="103";//后台开关锁没有成功时，服务器返回模拟器的状态码，表示用户没有登录
    //服务器从模拟器接受数据，去请求后台，根据后台状态码给出开关锁命令.
    public final static String PARAM_VER_ERR="104"; //后台开关锁没有成功时，服务器返回模拟器的状态码，所有参数错误

    public static final String Userable="4000";// 可以使用
    public static final String Rent_Bht="1";// 开仓取车
    public static final String Repay_Bht="2";// 关仓还车
    public static final String Rent_Rrror_Bht="3";//异常开仓锁车
    public static final String Repay_Error_Bht="4";//异常关仓还车
    public static final String Leaseed="4004";//已出租
    public static final String Temporary="4003";// 临时停车
    public static final String Lock_Open="4001";// 开锁状态
    public static final String Lock_Close="4002";// 关锁状态
    public static final String Low_Battery="4006";//电量低
    public static final String Other_Error="4009";//其他异常
    /**
     * Same value as PARAM_VER_ERR, so a comparison against one also matches the other.
     */
    public static final String Para_Error="104";//参数错误
    public static final String Unit_Exception="4008";//构件异常
    /**
     * Same value as BHT_ERROR_DEV_NOTEXIST, so a code comparison cannot tell the two apart.
     */
    public static final String Not_In_Storage="4102";//没有仓位可供使用
    /**
     * Shares "1" with Rent_Bht. This field, Pile_Device and Data_Appear are not final, so they can
     * be reassigned and cannot be used as switch case labels.
     */
    public static String Lock_Device="1";//锁车设备，即单车
    public static String Pile_Device="2";//桩设备
    public static final String NOT_FIND_BHT_INFO="4011"; //没有此车锁信息
    public static String Data_Appear="DataAppear";//  存储在内存中的数据accountId和bikeId
    public static final String QUERY_BHT_LOCK_SUCCESS="4010"; //查询锁状态成功，锁开启

    public static final String Open_Bht="6";// 设置开锁
    public static final String LOCK_IS_OPEN="51";// 开锁成功
    /**
     * Lowercase, like the output of BthLockUtil.byte2hex; String.equals is case-sensitive.
     */
    public static final String LOCK_IS_CLOSE="a1";// 关锁成功
    public static final String N2_Rented="6011";//铅酸车已租赁状态
    public static final String N2_Low_Battery="6010";// 铅酸车电量低
    public static final String Close_Bht="5";// 设置关锁
    public static final String Rent_Open_Lock="31";//租赁成功指令
    public static final String Repay_Close_Lock="32";// 还车成功指令
    public static final String Keep_On_Riding="36";//继续骑行指令
    public static final String Temporary_Stop="35";// 临时停车指令
}
