/*
 * Shared constants: return codes carried as strings with "0" meaning success, keys for the access
 * token, a Gson instance with a fixed date format, and the server modes that AbstractWebAPIBody
 * maps to its session, login and token checks.
 */
package com.meldaza.webapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class WebAPIConstant {
	/**
	 * Return codes are strings, so compare them with equals, as isSucessful does.
	 */
	public final static String SUCESS="0";				                         //操作成功
	public final static String ILLEGAL_ACCESS="101";				             //非法访问
	public final static String SECURE_KEY_ERR="102";                             //加解密错误
	public final static String USER_NOT_LOGIN="103";			                 //用户未登录
	public final static String PARAM_VER_ERR="104";					             //参数校验错误
	public final static String INVALID_TOKEN="105";					             //token错误
	public final static String SERVER_ERR= "106";                            //服务器程序异常
	public final static String OBJ_NOT_EXIST = "107";                        //查询对象不存在
	public final static String OTHER_ERROR = "109";                          //其他错误
	
	public final static String OBJ_ALREADY_EXIST = "110";                    //对象已经存在
	
	public final static String REQUEST_EER = "100";                          //请求错误
	public final static String REQUEST_TIMEOUT = "98";                       //请求超时
	public final static String NO_RETURN_VALUE = "97";                       //无返回值
	public final static String NO_AVAILABLE_SER = "99";                      //请求服务器不可用
	public final static String TOO_FREQUENT = "108";                         //请求频率过快
	public final static String VCODE_OUT_TIME = "20001";                     //验证码失效
	
	
	public final static String  TOKEN_ENV_KEY = "com.webapi.token";		               // token的标识
	/**
	 * Same name as the attribute key under which AbstractWebAPIBody stores the decrypted token.
	 */
	public final static String  TOKEN_PARAM_KEY = "accessToken";		                   // token的参数名称
	public final static String  AUTHORIZE_KEY = "authorizeKey"; 
	/**
	 * Dates go through this single pattern for both writing and reading, so date strings in any
	 * other layout fail to parse.
	 */
	public final static Gson gson = new  GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
	
	/**
	 * These are the values getServerMode() returns; WebAPIEmptyBody and WebAPIEntryBody both
	 * return SERMODE_NO_TOKEN.
	 */
	public final static int SERMODE_NO_SESSION = 1;
	public final static int SERMODE_NO_LOGIN = 2;
	public final static int SERMODE_NORMAL = 0;
	public final static int SERMODE_NO_TOKEN = 3;
	/**
	 * Null-safe: a null body counts as unsuccessful.
	 */
	public static boolean isSucessful(WebAPIBody responseBody){
		return responseBody != null  && (SUCESS.equals(responseBody.getRetcode()));
	}
	
	public static boolean isSucessful(String retcode){
		return SUCESS.equals(retcode);
	}
}
