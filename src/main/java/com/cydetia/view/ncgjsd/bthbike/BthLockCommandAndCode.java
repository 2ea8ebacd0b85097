/*
 * Constants for the lock protocol: success status codes as text, integer result codes, and the
 * three-byte command frames sent to the lock.
 */
package com.cydetia.view.ncgjsd.bthbike;

/**
 * 电子锁命令与状态码
 */
public class BthLockCommandAndCode {
	
	
	
	
	//成功的状态值
	public static final  String SUCCESS_CLOSE_LOCK="11";//关锁成功
	/**
	 * Two-digit hex text, in the same per-byte form that BthLockUtil.byte2hex produces, without
	 * its trailing space.
	 */
	public static final  String SUCCESS_OPEN_LOCK="10";//开锁成功
	public static final  String SUCCESS_AUTHENTICATION="02";//鉴权成功
	public static final  String SUCCESS_GET_SECRET="01";//获取秘钥成功
	
	public static final int SUCCESS=0;//命令运行成功
	public static final int FAILURE=1;//命令运行失败-错误结果
	public static final int COMMAND_ERROR=2;//命令错误-未知从错误
	public static final int PARAMS_ERROR=3;//参数错误
	public static final int TIMEOUT=4;//超时
	public static final int OTHER=5;//其他错误
	public static final int NOT_AUTHENTICATION=6;//未鉴权
	public static final byte[]GET_SECRET=new byte[]{(byte)0xaa,(byte)0x01,(byte)0x18};//获取秘钥
	/**
	 * Also used as the 3-byte prefix of the frame that BthLockUtil.Encryption returns.
	 */
	public static final byte[]AUTHENTICATION=new byte[]{(byte)0xaa,(byte)0x02,(byte)0x58};//鉴权
	public static final byte[]OPEN_LOCK=new byte[]{(byte)0xaa,(byte)0x10,(byte)0x18};//开锁
	public static final byte[]CLOSE_LOCK=new byte[]{(byte)0xaa,(byte)0x11,(byte)0x18};//关锁

	
	/**
	 * Same first two bytes as OPEN_LOCK and CLOSE_LOCK; only the third byte differs.
	 */
	public static final byte[]N3_OPEN_LOCK=new byte[]{(byte)0xaa,(byte)0x10,(byte)0x20};//开锁
	public static final byte[]N3_CLOSE_LOCK=new byte[]{(byte)0xaa,(byte)0x11,(byte)0x20};//关锁
		
	
}
