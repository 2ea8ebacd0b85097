/*
 * Holds the reply of the "/api/bikegw/manage/iotRegistDevice" call as four raw string fields,
 * filled either through setters or by the VisitSource constructor, which reads each field by its
 * key. Every encode overload ends in encode(int, int, VisitObject, Map). That method walks the
 * fields in a fixed order and lets the VisitObject produce the text for each begin, value and end
 * event, then joins the returned pieces. Overloads that take no visitor or key map use the ones
 * held by the inherited context, so that context must be set before they are called.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/** <b>功能描述 :</b><br>
 * WebAPI 的 RetBody 
 */
public class RetIotRegistDevice extends com.meldaza.webapi.AbstractWebAPIBody{
	private static final long serialVersionUID = 1L;
	public final static String mapping_ = "/api/bikegw/manage/iotRegistDevice"; 
	public final static String appId_ = "38"; 
	public final static String appName_ = "bikebht"; 
	/**
	 * All four values are stored exactly as read or set; nothing here parses or checks them.
	 */
	private String retcode, retmsg, deviceSecret, success; 

	/**
	 * 创建 RetBody 对象, 仅用于生成响应消息
	 */
	public RetIotRegistDevice(){
	}
	
	/**
	 * 解码 VisitSource
	 * @param source - VisitSource 对象
	 * @param secureKeyMap - 加密秘钥 Map
	 */
	public RetIotRegistDevice(com.meldaza.webapi.VisitSource source, Map<String, com.meldaza.webapi.SecureKey> secureKeyMap) {
		// The sign value is passed to isEmpty, but no field of this object keeps it.
		isEmpty(source.getValue("sign"));
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		this.deviceSecret = source.getValue("deviceSecret");
		this.success = source.getValue("success");
	}

	/**
	 * 根据上下文字段和内置的权限列表生成字符串表示形式 
	 */
	@Override
	public String encode() {
		// Encodes this body as item 1 of 1, using the visitor object of the context's visit pair
		// and the context's full key map.
		return encode( 1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys() );
	}
	
	/**
	 * 根据指定的 VisitObject 生成字符串表示形式
	 */
	@Override
	public String encode(com.meldaza.webapi.VisitObject returnSecurityMap) {
		return encode(1, 1, returnSecurityMap, context.getSecureKeys());
	}
	
	/**
	 * Wraps the single key in a fresh map under its own name, so only that key reaches the
	 * encoder; the visitor still comes from the context.
	 */
	@Override
    public String encode(com.meldaza.webapi.SecureKey secureKey) {
    	Map<String, com.meldaza.webapi.SecureKey> re = new HashMap<String, com.meldaza.webapi.SecureKey>();
    	re.put(secureKey.getName(), secureKey );
		return encode(1, 1, context.getVisitPair().getVisitorObject(), re );
	}

	/**
	 * Same single-key wrapping, but with a visitor chosen by the caller.
	 */
	@Override
	public String encode(com.meldaza.webapi.VisitObject returnSecurityMap, com.meldaza.webapi.SecureKey secureKey) {
    	Map<String, com.meldaza.webapi.SecureKey> re = new HashMap<String, com.meldaza.webapi.SecureKey>();
    	re.put(secureKey.getName(), secureKey );
		return encode(1, 1, returnSecurityMap, re);
	}

	/**
	 * 在多值情况下，根据指定的上下文信息，返回节点编码后的字符串
	 * @param currentNum - 当前索引
	 * @param maxNum - 最大索引
	 * @param returnSecurityMap - 节点权限
	 * @return 编码后的字符串
	 */
    public String encode(int currentNum, int maxNum, com.meldaza.webapi.VisitObject returnSecurityMap, Map<String, com.meldaza.webapi.SecureKey> current ) {
		String $retcode = this.retcode; 
		String $retmsg = this.retmsg; 
		String $deviceSecret = this.deviceSecret; 
		String $success = this.success; 
		
		StringBuffer bf = new StringBuffer();
		// Only the object begin and end events see the caller's position (currentNum of maxNum).
		// Each field event carries its own fixed slot, so retmsg, for example, is field 2 of 4.
		// Field values go to onFieldValue as they are, so how a null field is rendered is up to
		// the VisitObject.
		bf.append( returnSecurityMap.onObjectBegin(currentNum, maxNum, "RetIotRegistDevice", this) );
		bf.append( returnSecurityMap.onFieldBegin( 1, 1, 4, "retcode", this) );
		bf.append( returnSecurityMap.onFieldValue( 1, 1, 4, $retcode, this) );
		bf.append( returnSecurityMap.onFieldEnd( 1, 1, 4, "retcode", this) );
		bf.append( returnSecurityMap.onFieldBegin( 1, 2, 4, "retmsg", this) );
		bf.append( returnSecurityMap.onFieldValue( 1, 2, 4, $retmsg, this) );
		bf.append( returnSecurityMap.onFieldEnd( 1, 2, 4, "retmsg", this) );
		bf.append( returnSecurityMap.onFieldBegin( 1, 3, 4, "deviceSecret", this) );
		bf.append( returnSecurityMap.onFieldValue( 1, 3, 4, $deviceSecret, this) );
		bf.append( returnSecurityMap.onFieldEnd( 1, 3, 4, "deviceSecret", this) );
		bf.append( returnSecurityMap.onFieldBegin( 1, 4, 4, "success", this) );
		bf.append( returnSecurityMap.onFieldValue( 1, 4, 4, $success, this) );
		bf.append( returnSecurityMap.onFieldEnd( 1, 4, 4, "success", this) );
		bf.append( returnSecurityMap.onObjectEnd(currentNum, maxNum, "RetIotRegistDevice", this) );
		return bf.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Because isRequestBody returns false in this class, this guard throws a RuntimeException
		// and the context is never asked for a response body.
		if(isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");			
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String subPath) {
		// Same guard; subPath reaches the context only if the guard passes.
		if(isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");			
		return context.createResponseBody(mapping_, subPath);
	}

	/** 
	 * 获取返回码<br> 
	 * @return 返回码
	 */
	@Override
	public String getRetcode(){
		return this.retcode;
	}	
	
	/**
	 * 设定返回码<br> 
	 * @param retcode - 返回码
	 */
	@Override
	public void setRetcode(String retcode){
		this.retcode = retcode;
	}
	
	/** 
	 * 获取返回码信息<br>
	 * @return 返回码信息
	 */
	@Override
	public String getRetmsg(){
		return this.retmsg;
	}	
	
	/**
	 * 设定返回码信息<br> 
	 * @param retmsg - 返回码信息
	 */
	@Override
	public void setRetmsg(String retmsg){
		this.retmsg = retmsg;
	}

	/** 
	 * 获取device_secret<br>
	 * @return device_secret
	 */
	public String getDeviceSecret(){
		return this.deviceSecret;
	}	
	
	/**
	 * 设定device_secret<br> 
	 * @param deviceSecret - device_secret
	 */
	public void setDeviceSecret(String deviceSecret){
		this.deviceSecret = deviceSecret;
	}
	
	/** 
	 * 获取是否成功<br>
	 * @return 是否成功
	 */
	public String getSuccess(){
		return this.success;
	}	
	
	/**
	 * 设定是否成功<br> 
	 * @param success - 是否成功
	 */
	public void setSuccess(String success){
		this.success = success;
	}
	
	/** 
	 * 返回当前 RetBody 的字符串表示形式
	 */
	@Override
	public String toString(){
		// A null field prints as "null" here; this text is separate from the visitor-driven output
		// of encode.
		return String.format("{retcode:%s,retmsg:%s,deviceSecret:%s,success:%s}",retcode,retmsg,deviceSecret,success);	
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public String appName() {
		return appName_;
	}
	
	@Override
	public String appId() {
		return appId_;
	}	

	@Override
	public String mapping() {
		return mapping_;
	}	
	
	@Override
	public int getServerMode() {
		return 3;
	}
}
