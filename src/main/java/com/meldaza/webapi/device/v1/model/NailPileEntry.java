/*
 * Carries one record of string attributes plus two timestamps as a web API body. It moves between
 * a VisitSource, which fills it, and a VisitObject, which receives it field by field during
 * encoding. All twelve text fields are copied as-is in both directions. The two Date fields are
 * parsed from text with String2Date on the way in and turned back into text with object2String on
 * the way out. The four short encode overloads only choose a visitor and a key map and then
 * delegate to the four-argument encode. Because isRequestBody is fixed at false, the
 * createResponseBody methods cannot produce a response from this class.
 */
package com.meldaza.webapi.device.v1.model;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class NailPileEntry  extends AbstractWebAPIBody {
	public static final String appId_ = "52";
	public static final String appName_ = "device";
	public static final String mapping_ = "/api/object";
	private static final long serialVersionUID = 1L;
	/**
	 * Every field up to cityCode is a plain String, passed to the visitor unchanged.
	 */
	private java.lang.String id;
	private java.lang.String deviceId;
	private java.lang.String nailNum;
	private java.lang.String nailBatter;
	private java.lang.String nailMac;
	private java.lang.String nailVersion;
	private java.lang.String signalIntensity;
	private java.lang.String signalParme;
	private java.lang.String frequency;
	private java.lang.String stationId;
	private java.lang.String XCRC;
	private java.lang.String cityCode;
	/**
	 * creatTime and updateTime are the only non-String fields, so they are the only ones converted
	 * when the record is read or encoded.
	 */
	private java.util.Date creatTime;
	private java.util.Date updateTime;
	public NailPileEntry() {
	}
	/**
	 * Passes the sign value to isEmpty first, then reads fields in the same order as encode. Each
	 * key matches the field name exactly, including XCRC in upper case. Only the two time fields
	 * go through a converter; a missing text key is stored as whatever getValue returns.
	 */
	public NailPileEntry(VisitSource src, Map<String,SecureKey> keys) {
		String sourceSign = null;
		sourceSign = src.getValue("sign");
		this.isEmpty( sourceSign );
		this.id =  src.getValue("id");
		this.deviceId =  src.getValue("deviceId");
		this.nailNum =  src.getValue("nailNum");
		this.nailBatter =  src.getValue("nailBatter");
		this.nailMac =  src.getValue("nailMac");
		this.nailVersion =  src.getValue("nailVersion");
		this.signalIntensity =  src.getValue("signalIntensity");
		this.signalParme =  src.getValue("signalParme");
		this.frequency =  src.getValue("frequency");
		this.stationId =  src.getValue("stationId");
		this.XCRC =  src.getValue("XCRC");
		this.cityCode =  src.getValue("cityCode");
		this.creatTime = String2Date(src.getValue("creatTime"));
		this.updateTime = String2Date(src.getValue("updateTime"));
	}
	/**
	 * Encodes as a top-level object at depth 1 and index 1, using both the visitor and the key map
	 * from the inherited context.
	 */
	public String encode() {
		return this.encode( 1 , 1 , context.getVisitPair().getVisitorObject() , context.getSecureKeys() );
	}

	/**
	 * 使用制定的签名密钥
	 */
	public String encode(SecureKey key) {
		// Builds a one-entry map keyed by the key's own name, so the four-argument encode sees the
		// same map shape as the context supplies.
		Map<String, SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return this.encode( 1 , 1 , context.getVisitPair().getVisitorObject() , keys );
	}

	/**
	 * 使用指定的访问者视图
	 */
	public String encode(VisitObject visitor) {
		// Only the visitor is overridden; signing keys still come from the context.
		return this.encode( 1 , 1 , visitor , context.getSecureKeys() );
	}

	/**
	 * 使用指定的访问者视图和安全签名密钥
	 */
	public String encode(VisitObject visitor, SecureKey key) {
		// Both the visitor and the key are caller-supplied; the context provides neither.
		Map<String, SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return this.encode( 1 , 1 , visitor , keys );
	}

	/**
	 * Emits onObjectBegin, then three calls per field in declaration order, then onObjectEnd, and
	 * joins the visitor's returned strings. The depth and index arguments reach only the object
	 * begin and end calls; every field call passes depth 1, its 1-based position and the total of
	 * 14.
	 */
	public String encode(int depth , int index , VisitObject visitor , Map<String,SecureKey> secureKeys) {
		String id_ = null;
		String deviceId_ = null;
		String nailNum_ = null;
		String nailBatter_ = null;
		String nailMac_ = null;
		String nailVersion_ = null;
		String signalIntensity_ = null;
		String signalParme_ = null;
		String frequency_ = null;
		String stationId_ = null;
		String XCRC_ = null;
		String cityCode_ = null;
		String creatTime_ = null;
		String updateTime_ = null;
		id_ =  this.id ;
		deviceId_ =  this.deviceId ;
		nailNum_ =  this.nailNum ;
		nailBatter_ =  this.nailBatter ;
		nailMac_ =  this.nailMac ;
		nailVersion_ =  this.nailVersion ;
		signalIntensity_ =  this.signalIntensity ;
		signalParme_ =  this.signalParme ;
		frequency_ =  this.frequency ;
		stationId_ =  this.stationId ;
		XCRC_ =  this.XCRC ;
		cityCode_ =  this.cityCode ;
		// Dates are turned into text here, because onFieldValue takes a string.
		creatTime_ = this.object2String( this.creatTime );
		updateTime_ = this.object2String( this.updateTime );
		// The visitor's return values are concatenated in call order, so the order of these
		// appends is the order of the encoded output.
		StringBuffer buffer = new StringBuffer();
		buffer.append( visitor.onObjectBegin( depth , index , "NailPileEntry" , this ) );
		// Each field is framed by begin and end calls that carry its name, with the value call
		// between them.
		buffer.append( visitor.onFieldBegin( 1 , 1 , 14 , "id" , this ) );
		buffer.append( visitor.onFieldValue( 1 , 1 , 14 , id_ , this ) );
		buffer.append( visitor.onFieldEnd( 1 , 1 , 14 , "id" , this ) );
		buffer.append( visitor.onFieldBegin( 1 , 2 , 14 , "deviceId" , this ) );
		buffer.append( visitor.onFieldValue( 1 , 2 , 14 , deviceId_ , this ) );
		buffer.append( visitor.onFieldEnd( 1 , 2 , 14 , "deviceId" , this ) );
		buffer.append( visitor.onFieldBegin( 1 , 3 , 14 , "nailNum" , this ) );
		buffer.append( visitor.onFieldValue( 1 , 3 , 14 , nailNum_ , this ) );
		buffer.append( visitor.onFieldEnd( 1 , 3 , 14 , "nailNum" , this ) );
		buffer.append( visitor.onFieldBegin( 1 , 4 , 14 , "nailBatter" , this ) );
		buffer.append( visitor.onFieldValue( 1 , 4 , 14 , nailBatter_ , this ) );
		buffer.append( visitor.onFieldEnd( 1 , 4 , 14 , "nailBatter" , this ) );
		buffer.append( visitor.onFieldBegin( 1 , 5 , 14 , "nailMac" , this ) );
		buffer.append( visitor.onFieldValue( 1 , 5 , 14 , nailMac_ , this ) );
		buffer.append( visitor.onFieldEnd( 1 , 5 , 14 , "nailMac" , this ) );
		buffer.append( visitor.onFieldBegin( 1 , 6 , 14 , "nailVersion" , this ) );
		buffer.append( visitor.onFieldValue( 1 , 6 , 14 , nailVersion_ , this ) );
		buffer.append( visitor.onFieldEnd( 1 , 6 , 14 , "nailVersion" , this ) );
		buffer.append( visitor.onFieldBegin( 1 , 7 , 14 , "signalIntensity" , this ) );
		buffer.append( visitor.onFieldValue( 1 , 7 , 14 , signalIntensity_ , this ) );
		buffer.append( visitor.onFieldEnd( 1 , 7 , 14 , "signalIntensity" , this ) );
		buffer.append( visitor.onFieldBegin( 1 , 8 , 14 , "signalParme" , this ) );
		buffer.append( visitor.onFieldValue( 1 , 8 , 14 , signalParme_ , this ) );
		buffer.append( visitor.onFieldEnd( 1 , 8 , 14 , "signalParme" , this ) );
		buffer.append( visitor.onFieldBegin( 1 , 9 , 14 , "frequency" , this ) );
		buffer.append( visitor.onFieldValue( 1 , 9 , 14 , frequency_ , this ) );
		buffer.append( visitor.onFieldEnd( 1 , 9 , 14 , "frequency" , this ) );
		buffer.append( visitor.onFieldBegin( 1 , 10 , 14 , "stationId" , this ) );
		buffer.append( visitor.onFieldValue( 1 , 10 , 14 , stationId_ , this ) );
		buffer.append( visitor.onFieldEnd( 1 , 10 , 14 , "stationId" , this ) );
		// XCRC is field 11 of 14, so the visitor receives (1, 11, 14, "XCRC"). Moving or inserting
		// a field means changing both position numbers in all three of its calls and every later
		// field's.
		buffer.append( visitor.onFieldBegin( 1 , 11 , 14 , "XCRC" , this ) );
		buffer.append( visitor.onFieldValue( 1 , 11 , 14 , XCRC_ , this ) );
		buffer.append( visitor.onFieldEnd( 1 , 11 , 14 , "XCRC" , this ) );
		buffer.append( visitor.onFieldBegin( 1 , 12 , 14 , "cityCode" , this ) );
		buffer.append( visitor.onFieldValue( 1 , 12 , 14 , cityCode_ , this ) );
		buffer.append( visitor.onFieldEnd( 1 , 12 , 14 , "cityCode" , this ) );
		buffer.append( visitor.onFieldBegin( 1 , 13 , 14 , "creatTime" , this ) );
		buffer.append( visitor.onFieldValue( 1 , 13 , 14 , creatTime_ , this ) );
		buffer.append( visitor.onFieldEnd( 1 , 13 , 14 , "creatTime" , this ) );
		// The last field has position equal to the total, 14 of 14, which a visitor can use to
		// tell that no field follows.
		buffer.append( visitor.onFieldBegin( 1 , 14 , 14 , "updateTime" , this ) );
		buffer.append( visitor.onFieldValue( 1 , 14 , 14 , updateTime_ , this ) );
		buffer.append( visitor.onFieldEnd( 1 , 14 , 14 , "updateTime" , this ) );
		// Closes with the same depth, index and type name that opened the object.
		buffer.append( visitor.onObjectEnd( depth , index , "NailPileEntry" , this ) );

		return buffer.toString();	}

	/**
	 * isRequestBody returns false here, so both createResponseBody overloads always throw
	 * RuntimeException and never call the context.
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
	public java.lang.String getId() {
		return this.id;
	}
	public void setId(java.lang.String id) {
		this.id = id;
	}
	public java.lang.String getDeviceId() {
		return this.deviceId;
	}
	public void setDeviceId(java.lang.String deviceId) {
		this.deviceId = deviceId;
	}
	public java.lang.String getNailNum() {
		return this.nailNum;
	}
	public void setNailNum(java.lang.String nailNum) {
		this.nailNum = nailNum;
	}
	public java.lang.String getNailBatter() {
		return this.nailBatter;
	}
	public void setNailBatter(java.lang.String nailBatter) {
		this.nailBatter = nailBatter;
	}
	public java.lang.String getNailMac() {
		return this.nailMac;
	}
	public void setNailMac(java.lang.String nailMac) {
		this.nailMac = nailMac;
	}
	public java.lang.String getNailVersion() {
		return this.nailVersion;
	}
	public void setNailVersion(java.lang.String nailVersion) {
		this.nailVersion = nailVersion;
	}
	public java.lang.String getSignalIntensity() {
		return this.signalIntensity;
	}
	public void setSignalIntensity(java.lang.String signalIntensity) {
		this.signalIntensity = signalIntensity;
	}
	public java.lang.String getSignalParme() {
		return this.signalParme;
	}
	public void setSignalParme(java.lang.String signalParme) {
		this.signalParme = signalParme;
	}
	public java.lang.String getFrequency() {
		return this.frequency;
	}
	public void setFrequency(java.lang.String frequency) {
		this.frequency = frequency;
	}
	public java.lang.String getStationId() {
		return this.stationId;
	}
	public void setStationId(java.lang.String stationId) {
		this.stationId = stationId;
	}
	public java.lang.String getXCRC() {
		return this.XCRC;
	}
	public void setXCRC(java.lang.String XCRC) {
		this.XCRC = XCRC;
	}
	public java.lang.String getCityCode() {
		return this.cityCode;
	}
	public void setCityCode(java.lang.String cityCode) {
		this.cityCode = cityCode;
	}
	public java.util.Date getCreatTime() {
		return this.creatTime;
	}
	public void setCreatTime(java.util.Date creatTime) {
		this.creatTime = creatTime;
	}
	public java.util.Date getUpdateTime() {
		return this.updateTime;
	}
	public void setUpdateTime(java.util.Date updateTime) {
		this.updateTime = updateTime;
	}
	/**
	 * Lists every field in declaration order. Null values print as "null", and the dates use
	 * Date's own toString rather than the object2String form used by encode.
	 */
	public String toString(){
		return String.format("{id:%s,deviceId:%s,nailNum:%s,nailBatter:%s,nailMac:%s,nailVersion:%s,signalIntensity:%s,signalParme:%s,frequency:%s,stationId:%s,XCRC:%s,cityCode:%s,creatTime:%s,updateTime:%s}" , this.id, this.deviceId, this.nailNum, this.nailBatter, this.nailMac, this.nailVersion, this.signalIntensity, this.signalParme, this.frequency, this.stationId, this.XCRC, this.cityCode, this.creatTime, this.updateTime);	}
	/**
	 * appId, appName and mapping return this class's static constants, the same values the other
	 * two bodies return.
	 */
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
	 * Returns 0 for every instance.
	 */
	public int getServerMode() {
		return 0;
	}
	public boolean isRequestBody() {
		return false;
	}
}
