/*
 * Records one event linking a city code, a pile device id, a message time and a device id, all
 * kept as text. The VisitSource constructor copies each named value straight into its field with
 * no conversion. The four short encode overloads pick a visitor and a key map and delegate to the
 * four-argument encode. That method reports the fields to the visitor in declaration order and
 * joins what it returns into the encoded string.
 */
package com.meldaza.webapi.device.v1.model;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class NpSiteBikeAction  extends AbstractWebAPIBody {
	public static final String appId_ = "52";
	public static final String appName_ = "device";
	public static final String mapping_ = "/api/object";
	private static final long serialVersionUID = 1L;
	private java.lang.String cityCode;
	private java.lang.String pileDeviceId;
	/**
	 * msgDateTime is stored as raw text and not parsed into a Date, so encode emits it exactly as
	 * it was read or set.
	 */
	private java.lang.String msgDateTime;
	private java.lang.String deviceId;
	public NpSiteBikeAction() {
	}
	/**
	 * Passes the sign value to isEmpty, then copies each value under the key equal to its field
	 * name. The same names are emitted by encode, so the two must change together.
	 */
	public NpSiteBikeAction(VisitSource src, Map<String,SecureKey> keys) {
		String sourceSign = null;
		sourceSign = src.getValue("sign");
		this.isEmpty( sourceSign );
		this.cityCode =  src.getValue("cityCode");
		this.pileDeviceId =  src.getValue("pileDeviceId");
		this.msgDateTime =  src.getValue("msgDateTime");
		this.deviceId =  src.getValue("deviceId");
	}
	/**
	 * Uses the context's visitor and keys and encodes at depth 1 and index 1 as a top-level
	 * object.
	 */
	public String encode() {
		return this.encode( 1 , 1 , context.getVisitPair().getVisitorObject() , context.getSecureKeys() );
	}

	/**
	 * 使用制定的签名密钥
	 */
	public String encode(SecureKey key) {
		// Puts the one key into a new map under its own name before delegating.
		Map<String, SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return this.encode( 1 , 1 , context.getVisitPair().getVisitorObject() , keys );
	}

	/**
	 * 使用指定的访问者视图
	 */
	public String encode(VisitObject visitor) {
		return this.encode( 1 , 1 , visitor , context.getSecureKeys() );
	}

	/**
	 * 使用指定的访问者视图和安全签名密钥
	 */
	public String encode(VisitObject visitor, SecureKey key) {
		Map<String, SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return this.encode( 1 , 1 , visitor , keys );
	}

	/**
	 * None of the four fields needs conversion, so each local is a direct copy. Each field call
	 * gets depth 1, its position and the total 4. For example, msgDateTime is reported as (1, 3,
	 * 4), and a fifth field would raise every total to 5.
	 */
	public String encode(int depth , int index , VisitObject visitor , Map<String,SecureKey> secureKeys) {
		String cityCode_ = null;
		String pileDeviceId_ = null;
		String msgDateTime_ = null;
		String deviceId_ = null;
		cityCode_ =  this.cityCode ;
		pileDeviceId_ =  this.pileDeviceId ;
		msgDateTime_ =  this.msgDateTime ;
		deviceId_ =  this.deviceId ;
		StringBuffer buffer = new StringBuffer();
		buffer.append( visitor.onObjectBegin( depth , index , "NpSiteBikeAction" , this ) );
		buffer.append( visitor.onFieldBegin( 1 , 1 , 4 , "cityCode" , this ) );
		buffer.append( visitor.onFieldValue( 1 , 1 , 4 , cityCode_ , this ) );
		buffer.append( visitor.onFieldEnd( 1 , 1 , 4 , "cityCode" , this ) );
		buffer.append( visitor.onFieldBegin( 1 , 2 , 4 , "pileDeviceId" , this ) );
		buffer.append( visitor.onFieldValue( 1 , 2 , 4 , pileDeviceId_ , this ) );
		buffer.append( visitor.onFieldEnd( 1 , 2 , 4 , "pileDeviceId" , this ) );
		buffer.append( visitor.onFieldBegin( 1 , 3 , 4 , "msgDateTime" , this ) );
		buffer.append( visitor.onFieldValue( 1 , 3 , 4 , msgDateTime_ , this ) );
		buffer.append( visitor.onFieldEnd( 1 , 3 , 4 , "msgDateTime" , this ) );
		buffer.append( visitor.onFieldBegin( 1 , 4 , 4 , "deviceId" , this ) );
		buffer.append( visitor.onFieldValue( 1 , 4 , 4 , deviceId_ , this ) );
		buffer.append( visitor.onFieldEnd( 1 , 4 , 4 , "deviceId" , this ) );
		// The closing call repeats the depth, index and type name given to onObjectBegin.
		buffer.append( visitor.onObjectEnd( depth , index , "NpSiteBikeAction" , this ) );

		return buffer.toString();	}

	/**
	 * isRequestBody is false for this class, so both overloads throw RuntimeException before
	 * reaching the context.
	 */
	public <T extends WebAPIBody> T createResponseBody() {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return this.context.createResponseBody("/api/object");
	}

	public <T extends WebAPIBody> T createResponseBody(final String appId) {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return this.context.createResponseBody("/api/object", appId);
	}
	public java.lang.String getCityCode() {
		return this.cityCode;
	}
	public void setCityCode(java.lang.String cityCode) {
		this.cityCode = cityCode;
	}
	public java.lang.String getPileDeviceId() {
		return this.pileDeviceId;
	}
	public void setPileDeviceId(java.lang.String pileDeviceId) {
		this.pileDeviceId = pileDeviceId;
	}
	public java.lang.String getMsgDateTime() {
		return this.msgDateTime;
	}
	public void setMsgDateTime(java.lang.String msgDateTime) {
		this.msgDateTime = msgDateTime;
	}
	public java.lang.String getDeviceId() {
		return this.deviceId;
	}
	public void setDeviceId(java.lang.String deviceId) {
		this.deviceId = deviceId;
	}
	/**
	 * Prints fields in declaration order, with any null shown as "null".
	 */
	public String toString(){
		return String.format("{cityCode:%s,pileDeviceId:%s,msgDateTime:%s,deviceId:%s}" , this.cityCode, this.pileDeviceId, this.msgDateTime, this.deviceId);	}
	public String appId() {
		return appId_;
	}

	public String appName() {
		return appName_;
	}

	public String mapping() {
		return mapping_;
	}

	/**
	 * Always 0 here.
	 */
	public int getServerMode() {
		return 0;
	}
	public boolean isRequestBody() {
		return false;
	}
}
