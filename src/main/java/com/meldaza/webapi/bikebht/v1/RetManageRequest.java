/*
 * Holds the reply of the "/api/bikegw/manage/requestMgr" call as three raw string fields, retcode,
 * retmsg and bizstatus, filled by setters or read by key from a VisitSource. Every encode overload
 * ends in encode(int, int, VisitObject, Map), which reports each field to the VisitObject as
 * begin, value and end events in a fixed order and joins the returned strings. Overloads without a
 * visitor or key map take them from the inherited context, so the context must be set before they
 * are called.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/** <b>功能描述 :</b><br>
 * WebAPI 的 RetBody 
 */
public class RetManageRequest extends com.meldaza.webapi.AbstractWebAPIBody{
	private static final long serialVersionUID = 1L;
	public final static String mapping_ = "/api/bikegw/manage/requestMgr"; 
	public final static String appId_ = "38"; 
	public final static String appName_ = "bikebht"; 
	/**
	 * Kept exactly as read or set; nothing here parses or checks them.
	 */
	private String retcode, retmsg, bizstatus; 

	/**
	 * 创建 RetBody 对象, 仅用于生成响应消息
	 */
	public RetManageRequest(){
	}
	
	/**
	 * 解码 VisitSource
	 * @param source - VisitSource 对象
	 * @param secureKeyMap - 加密秘钥 Map
	 */
	public RetManageRequest(com.meldaza.webapi.VisitSource source, Map<String, com.meldaza.webapi.SecureKey> secureKeyMap) {
		// The sign value is passed to isEmpty, but no field stores it.
		isEmpty(source.getValue("sign"));
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		this.bizstatus = source.getValue("bizstatus");
	}

	/**
	 * 根据上下文字段和内置的权限列表生成字符串表示形式 
	 */
	@Override
	public String encode() {
		// Encodes this body as item 1 of 1, using the context's visitor and full key map.
		return encode( 1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys() );
	}
	
	/**
	 * 根据指定的 VisitObject 生成字符串表示形式
	 */
	@Override
	public String encode(com.meldaza.webapi.VisitObject returnSecurityMap) {
		return encode(1, 1, returnSecurityMap, context.getSecureKeys());
	}
	
	@Override
    public String encode(com.meldaza.webapi.SecureKey secureKey) {
    	// Wraps the single key in a fresh map under its own name, so only that key reaches the
    	// encoder.
    	Map<String, com.meldaza.webapi.SecureKey> re = new HashMap<String, com.meldaza.webapi.SecureKey>();
    	re.put(secureKey.getName(), secureKey );
		return encode(1, 1, context.getVisitPair().getVisitorObject(), re );
	}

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
		String $bizstatus = this.bizstatus; 
		
		StringBuffer bf = new StringBuffer();
		// The caller's position reaches only the object events. The fields use slots 1 to 3 of 3,
		// so bizstatus, for example, is field 3 of 3. Null values go to the visitor unchanged.
		bf.append( returnSecurityMap.onObjectBegin(currentNum, maxNum, "RetManageRequest", this) );
		bf.append( returnSecurityMap.onFieldBegin( 1, 1, 3, "retcode", this) );
		bf.append( returnSecurityMap.onFieldValue( 1, 1, 3, $retcode, this) );
		bf.append( returnSecurityMap.onFieldEnd( 1, 1, 3, "retcode", this) );
		bf.append( returnSecurityMap.onFieldBegin( 1, 2, 3, "retmsg", this) );
		bf.append( returnSecurityMap.onFieldValue( 1, 2, 3, $retmsg, this) );
		bf.append( returnSecurityMap.onFieldEnd( 1, 2, 3, "retmsg", this) );
		bf.append( returnSecurityMap.onFieldBegin( 1, 3, 3, "bizstatus", this) );
		bf.append( returnSecurityMap.onFieldValue( 1, 3, 3, $bizstatus, this) );
		bf.append( returnSecurityMap.onFieldEnd( 1, 3, 3, "bizstatus", this) );
		bf.append( returnSecurityMap.onObjectEnd(currentNum, maxNum, "RetManageRequest", this) );
		return bf.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Because isRequestBody returns false in this class, this guard throws a RuntimeException
		// instead of asking the context for a response body.
		if(isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");			
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String subPath) {
		// Same guard; subPath is forwarded only if it passes.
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
	 * 获取业务状态<br>
	 * @return 业务状态
	 */
	public String getBizstatus(){
		return this.bizstatus;
	}	
	
	/**
	 * 设定业务状态<br> 
	 * @param bizstatus - 业务状态
	 */
	public void setBizstatus(String bizstatus){
		this.bizstatus = bizstatus;
	}

	/** 
	 * 返回当前 RetBody 的字符串表示形式
	 */
	@Override
	public String toString(){
		// Prints null fields as "null"; this is not the visitor-driven form that encode produces.
		return String.format("{retcode:%s,retmsg:%s,bizstatus:%s}",retcode,retmsg,bizstatus);	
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
