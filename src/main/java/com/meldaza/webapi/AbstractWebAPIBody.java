/*
 * Base for request and response bodies: it keeps a per-instance attribute map, two bean-validation
 * flags and the received sign, and it derives the session, login and token checks from the
 * subclass's getServerMode(). accessTokenIsValid(key) decrypts getAccessToken() through
 * AccessToken, stores the result under "accessToken" and sets the token flag that validation
 * reads. getToken() reads the same entry, so it yields null until that step has run with a usable
 * token. The token, return-code and client-id accessors are placeholders here for subclasses to
 * override.
 */
package com.meldaza.webapi;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.validation.constraints.AssertTrue;

import org.apache.commons.lang3.math.NumberUtils;

public abstract class AbstractWebAPIBody implements WebAPIBody , Serializable{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Transient, like the two flags and the context, so Java serialization carries only sign among
	 * this class's fields.
	 */
	protected transient Map<String,Object> attributes = new HashMap<String, Object>();
	protected String sign;

	@AssertTrue(message = "提交参数可能被篡改或sign值错误")
	protected transient boolean isValid = true;
	
	@AssertTrue(message = "AccessToken异常")
	protected transient boolean accessTokenIsValid = true;
	
	protected transient WebAPIContext context;
	
	public String getSign() {
		return sign;
	}

	public boolean isValid() {
		return isValid;
	}

	public void setContext(WebAPIContext context) {
		this.context = context;
	}

	public WebAPIContext getContext() {
		return context;
	}
	
	public <T extends WebAPIBody> T createResponseBody() {
		throw new UnsupportedOperationException();
	}
	
	public <T extends WebAPIBody> T createResponseBody(String mapping){
		throw new UnsupportedOperationException();
	}

	public void setAttribute(String name, Object value) {
		attributes.put(name, value);		
	}	
	public Object getAttribute(String name) {
		return attributes.get(name);
	}
	public boolean hasAttribute(String name) {
		return attributes.containsKey(name);
	}
	/**
	 * Server mode table: mode 0 makes the session, login and token checks all true; mode 1 makes
	 * session and login false; mode 2 makes only login false; mode 3 makes only the token check
	 * false.
	 */
	public boolean checkSession() {
		return getServerMode() != WebAPIConstant.SERMODE_NO_SESSION;
	}
	public boolean checkLogin() {
		return checkSession() && getServerMode() != WebAPIConstant.SERMODE_NO_LOGIN;
	}
	public boolean checkAccessToken(){
		return getServerMode() != WebAPIConstant.SERMODE_NO_TOKEN;
	}
	
	public String getAccessToken() {
		return null;
	}
	
	public void setAccessToken(String accessToken) {
	}
	public void setRetcode(String retcode){}
	public void setRetmsg(String retmsg) {}
	public void setClientid(String clientid){}
	
	/**
	 * Base bodies report success no matter what setRetcode receives, since that setter does
	 * nothing here, so WebAPIConstant.isSucessful is true for them unless a subclass overrides
	 * both.
	 */
	public String getRetcode(){
		return WebAPIConstant.SUCESS;
	}
	public String getRetmsg(){
		return "";
	}
		
	/**
	 * Does nothing when key is null or the mode is SERMODE_NO_TOKEN, leaving the flag as it was.
	 * Otherwise the flag follows whether "accessToken" is in the map after the decrypt, so an
	 * entry put there earlier also makes it true even when this decrypt yields null.
	 */
	public void accessTokenIsValid(SecureKey key) {
		if(key != null && checkAccessToken()) {
			AccessToken accessToken = AccessToken.decryptAccessToken(key, getAccessToken());
			if(accessToken != null) attributes.put("accessToken", accessToken);
			accessTokenIsValid = attributes.containsKey("accessToken");
		}
	}
	
	/**
	 * The cast throws ClassCastException if setAttribute stored something other than an
	 * AccessToken under "accessToken".
	 */
	public AccessToken getToken() {
		Object obj = attributes.get("accessToken");
		if(obj != null) return (AccessToken)obj;
		return null;
	}


	/**
	 * 判断一个对象是否为null，或其字符串形式去除首尾空白后为空串或"null"（不区分大小写）
	 *
	 * @param obj
	 * @return 空值或是null，返回true，其它返回false
	 */
	protected boolean isEmpty(Object obj)
	{
		if (obj == null) return true;
		else
		{
			String str = obj.toString();
			if (str == null || str.trim().length() == 0
					|| "null".equalsIgnoreCase(str.trim()))
			{
				return true;
			} else
			{
				return false;
			}
		}
	}

	/**
	 * 将一个java.util.Date类型转换String
	 *
	 * @param from
	 * @return 由java.util.Date转换成的字符串
	 */

	protected String object2String(java.util.Date from)
	{
		// A date becomes its epoch milliseconds; for example, the epoch itself gives "0".
		// String2Date reverses this.
		return from == null ? "" : String.valueOf(from.getTime());
	}

	/**
	 * 将一个boolean包装的对象型boolean值转成字串类型
	 *
	 * @param from
	 * @return 返回from的布尔字串
	 */

	protected String object2String(Boolean from)
	{
		// Unlike the other overloads, null maps to "false" rather than to an empty string.
		return from == null ? "false" : from.toString();
	}

	/**
	 * 将一个Integer对象型int值转成字串类型
	 *
	 * @param from
	 * @return 将指定的内容转换成字符串
	 */

	protected String object2String(Integer from)
	{
		return from == null ? "" : from.toString();
	}

	/**
	 * 将一个Double对象型double值转成字串类型
	 *
	 * @param from
	 * @return 将指定的内容转换成字符串
	 */
	protected String object2String(Double from)
	{
		return from == null ? "" : from.toString();
	}

	/**
	 * 将一个Float对象型float值转成字串类型
	 *
	 * @param from
	 * @return 将指定的内容转换成字符串
	 */
	protected String object2String(Float from)
	{
		return from == null ? "" : from.toString();
	}
	/**
	 * 将一个Long对象型long值转成字串类型
	 *
	 * @param from
	 * @return 将指定的内容转换成字符串
	 */
	protected String object2String(Long from)
	{
		return from == null ? "" : from.toString();
	}
	/**
	 * 将毫秒数字串转换成java.util.Date类型，如果from为空则返回null值
	 *
	 * @param from
	 * @return 由from转换成的日期类型
	 */
	protected java.util.Date String2Date(String from)
	{
		// Parsing goes through String2Long, so text that is not a plain whole number, such as
		// "1.5" or "abc", becomes millisecond 0, the epoch.
		if (isEmpty(from))
		{
			return null;
		} else
		{
			return new java.util.Date(String2Long(from).longValue());
		}
	}

	/**
	 * 将String型数据转换成Boolean类型，如果from不为空且其值为true、on或1且不区分大小写，则返回布尔true
	 *
	 * @param from
	 * @return 由from转换成的布尔值，如果from为空或其不为三者之一，则返回布尔false
	 */
	protected Boolean String2Boolean(String from)
	{
		// Empty input returns false, not null as the other String2 converters do, and " TRUE " is
		// trimmed before comparing, so it gives true.
		if (isEmpty(from))
		{
			return false;
		} else if ("true".equalsIgnoreCase(from.trim()) || "on".equalsIgnoreCase(from.trim()) || "1".equalsIgnoreCase(from.trim()))
		{
			return true;
		} else
		{
			return false;
		}
	}

	/**
	 * 将String型数据转换成Integer类型 如果from为空则返回null值
	 *
	 * @param from
	 * @return 由from转换成的整数值
	 */
	protected Integer String2Integer(String from)
	{
		if (isEmpty(from))
		{
			return null;
		} else
		{
			// Parses as a double and then truncates: "2.9" gives 2 and "-2.9" gives -2. Values
			// beyond int range saturate, and text that createDouble cannot read throws
			// NumberFormatException instead of giving 0.
			return Integer.valueOf(NumberUtils.createDouble(from).intValue());
		}
	}

	/**
	 * 将String型数据转换成Double类型 如果from为空则返回null值，不合法的数值字串转换为0
	 *
	 * @param from
	 * @return 由from转换成的Double值
	 */
	protected Double String2Double(String from)
	{
		if (isEmpty(from))
		{
			return null;
		} else
		{
			return Double.valueOf(NumberUtils.toDouble(from));
		}
	}
	
	/**
	 * 将String型数据转换成Float类型 如果from为空则返回null值，不合法的数值字串转换为0
	 *
	 * @param from
	 * @return 由from转换成的Float值
	 */
	protected Float String2Float(String from)
	{
		if (isEmpty(from))
		{
			return null;
		} else
		{

			return Float.valueOf(NumberUtils.toFloat(from));
		}
	}

	protected Long String2Long(String from)
	{
		if (isEmpty(from))
		{
			return null;
		} else
		{

			// toLong accepts only a plain integer and returns 0 otherwise; because only the
			// emptiness test trims, " 5" and "5.0" both give 0.
			return Long.valueOf(NumberUtils.toLong(from));
		}
	}

}
