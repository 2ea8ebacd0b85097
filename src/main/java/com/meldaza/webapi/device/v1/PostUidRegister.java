/*
 * Holds a ten-field request body for the uidRegister path, filled either by the parsing
 * constructor from a VisitSource or directly through setters, and turns it back into text through
 * a VisitObject. Every encode overload ends in the four-argument encode, which emits begin, value
 * and end callbacks for each field in a fixed order. That method also hands the nested battery
 * object to its own encode. The response-body factories rely on isRequestBody, which returns true
 * here, and on the context inherited from AbstractWebAPIBody.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIEmptyBody;
import com.meldaza.webapi.device.v1.model.BasicBatteryInfo;

import java.util.HashMap;
import java.util.Map;

import javax.validation.constraints.NotNull;

@SuppressWarnings({ "unused", "rawtypes", "unchecked" })
public class PostUidRegister extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1l;
	public static final String appId_ = "52";
	
	public static final String appName_ = "device";
	
	// Both createResponseBody methods repeat this path as a literal, so a change here must be made
	// there too.
	public static final String mapping_ = "/api/device/bike/uidRegister";
	
	// ------------------------define field variants--------------------------------------------------------------------------
	
	@NotNull(message="deviceId can not be null!")
	private String deviceId;

	private Long messageTime;

	private Long messageArriveAliTime;

	private String moduleImei;

	private String simCardCcid;

	private String simCardImsi;

	private String moduleVersion;

	private String bluetoothVersion;

	private String bluetoothMAC;

	// Stays null until a setter or the parsing constructor fills it, and encode writes an empty
	// body in its place while it is null.
	private BasicBatteryInfo basicBatteryInfo = null;
	
	//------------------------define functions---------------------------------------------------------------------------------
	public PostUidRegister(){
	}
	
	// Copies each named value from the source and converts the two time values to Long. It then
	// builds the battery object from the nested source with the same key map. Only after that does
	// it pass the authorizeKey entry to accessTokenIsValid, and that entry is null when absent
	// because Map.get returns null for missing keys.
	public PostUidRegister(VisitSource vs, Map<String,SecureKey> secureKeys){
		// The sign value is read and passed to isEmpty but is not stored in any field.
		String sign = vs.getValue("sign");
		isEmpty(sign);
		this.deviceId = vs.getValue("deviceId");
		this.messageTime = String2Long(vs.getValue("messageTime"));
		this.messageArriveAliTime = String2Long(vs.getValue("messageArriveAliTime"));
		this.moduleImei = vs.getValue("moduleImei");
		this.simCardCcid = vs.getValue("simCardCcid");
		this.simCardImsi = vs.getValue("simCardImsi");
		this.moduleVersion = vs.getValue("moduleVersion");
		this.bluetoothVersion = vs.getValue("bluetoothVersion");
		this.bluetoothMAC = vs.getValue("bluetoothMAC");
		// BasicBatteryInfo parses the nested source under basicBatteryInfo itself, so this
		// constructor always leaves the field non-null when it completes.
		this.basicBatteryInfo = new BasicBatteryInfo(vs.getNestVisitSource("basicBatteryInfo"), secureKeys);
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	// Uses the visitor and keys held by the inherited context, starting at depth 1 and sequence 1.
	@Override
	public String encode(){
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject visitor){
		return encode(1,1, visitor,context.getSecureKeys());
	}

	// Wraps the single key in a new map keyed by its own name, so the nested battery encode sees
	// only this key and not the context's keys.
	@Override
	public String encode(SecureKey secureKey){
		Map map = new HashMap();
		map.put(secureKey.getName(), secureKey);
		return encode(1,1, context.getVisitPair().getVisitorObject(),map);
	}
	
	@Override
	public String encode(VisitObject visitObject,SecureKey secureKey){
		Map map = new HashMap();
		map.put(secureKey.getName(), secureKey);
		return encode(1,1,visitObject,map);
	}
	
	
	// Builds the text by joining what the visitor returns for each callback. deepOfSameType and
	// deepSeqNo reach only the object begin and end callbacks, while each field callback gets 1,
	// the field's position and the total of 10.
	public String encode(int deepOfSameType,int deepSeqNo,VisitObject v,Map<String,SecureKey> secureKeys){
		String deviceId = this.deviceId;
		// The two Long fields are turned into strings with object2String before visiting, because
		// onFieldValue receives them the same way as the String fields.
		String messageTime = object2String(this.messageTime);
		String messageArriveAliTime = object2String(this.messageArriveAliTime);
		String moduleImei = this.moduleImei;
		String simCardCcid = this.simCardCcid;
		String simCardImsi = this.simCardImsi;
		String moduleVersion = this.moduleVersion;
		String bluetoothVersion = this.bluetoothVersion;
		String bluetoothMAC = this.bluetoothMAC;
		StringBuffer sb = new StringBuffer();
		sb.append(v.onObjectBegin(deepOfSameType,deepSeqNo,"PostUidRegister",this));
		// For example, deviceId is field 1 of 10 and bluetoothMAC is field 9 of 10, so adding a
		// field means renumbering and raising every total.
		sb.append(v.onFieldBegin(1,1,10,"deviceId",this));
		sb.append(v.onFieldValue(1,1,10,deviceId,this));
		sb.append(v.onFieldEnd(1,1,10,"deviceId",this));
		
		sb.append(v.onFieldBegin(1,2,10,"messageTime",this));
		sb.append(v.onFieldValue(1,2,10,messageTime,this));
		sb.append(v.onFieldEnd(1,2,10,"messageTime",this));
		
		sb.append(v.onFieldBegin(1,3,10,"messageArriveAliTime",this));
		sb.append(v.onFieldValue(1,3,10,messageArriveAliTime,this));
		sb.append(v.onFieldEnd(1,3,10,"messageArriveAliTime",this));
		
		sb.append(v.onFieldBegin(1,4,10,"moduleImei",this));
		sb.append(v.onFieldValue(1,4,10,moduleImei,this));
		sb.append(v.onFieldEnd(1,4,10,"moduleImei",this));
		
		sb.append(v.onFieldBegin(1,5,10,"simCardCcid",this));
		sb.append(v.onFieldValue(1,5,10,simCardCcid,this));
		sb.append(v.onFieldEnd(1,5,10,"simCardCcid",this));
		
		sb.append(v.onFieldBegin(1,6,10,"simCardImsi",this));
		sb.append(v.onFieldValue(1,6,10,simCardImsi,this));
		sb.append(v.onFieldEnd(1,6,10,"simCardImsi",this));
		
		sb.append(v.onFieldBegin(1,7,10,"moduleVersion",this));
		sb.append(v.onFieldValue(1,7,10,moduleVersion,this));
		sb.append(v.onFieldEnd(1,7,10,"moduleVersion",this));
		
		sb.append(v.onFieldBegin(1,8,10,"bluetoothVersion",this));
		sb.append(v.onFieldValue(1,8,10,bluetoothVersion,this));
		sb.append(v.onFieldEnd(1,8,10,"bluetoothVersion",this));
		
		sb.append(v.onFieldBegin(1,9,10,"bluetoothMAC",this));
		sb.append(v.onFieldValue(1,9,10,bluetoothMAC,this));
		sb.append(v.onFieldEnd(1,9,10,"bluetoothMAC",this));
		
		// The nested object is encoded between its field begin and end callbacks, always at depth
		// 1 and sequence 1, with the same visitor and key map.
		sb.append(v.onFieldBegin(1,10,10,"basicBatteryInfo",this));
		if(basicBatteryInfo != null){
			sb.append(basicBatteryInfo.encode(1,1,v,secureKeys));
		}else{
			sb.append(new WebAPIEmptyBody().encode(1,1,v,secureKeys));
		}
		sb.append(v.onFieldEnd(1,10,10,"basicBatteryInfo",this));
		
		sb.append(v.onObjectEnd(deepOfSameType,deepSeqNo,"PostUidRegister",this));
		return sb.toString();
	}
	
	// Asks the context for the response body registered under this path, and the guard passes
	// because isRequestBody returns true.
	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		if(!this.isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody("/api/device/bike/uidRegister");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String bodyName){
		if(!this.isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody("/api/device/bike/uidRegister",bodyName);
	}
	
//------------------getter setters---------------------------------------------------------------
	public String getDeviceId(){
		return this.deviceId;
	}
	
	public void setDeviceId( String deviceId ){
		this.deviceId = deviceId;
	}

	public Long getMessageTime(){
		return this.messageTime;
	}
	
	public void setMessageTime( Long messageTime ){
		this.messageTime = messageTime;
	}

	public Long getMessageArriveAliTime(){
		return this.messageArriveAliTime;
	}
	
	public void setMessageArriveAliTime( Long messageArriveAliTime ){
		this.messageArriveAliTime = messageArriveAliTime;
	}

	public String getModuleImei(){
		return this.moduleImei;
	}
	
	public void setModuleImei( String moduleImei ){
		this.moduleImei = moduleImei;
	}

	public String getSimCardCcid(){
		return this.simCardCcid;
	}
	
	public void setSimCardCcid( String simCardCcid ){
		this.simCardCcid = simCardCcid;
	}

	public String getSimCardImsi(){
		return this.simCardImsi;
	}
	
	public void setSimCardImsi( String simCardImsi ){
		this.simCardImsi = simCardImsi;
	}

	public String getModuleVersion(){
		return this.moduleVersion;
	}
	
	public void setModuleVersion( String moduleVersion ){
		this.moduleVersion = moduleVersion;
	}

	public String getBluetoothVersion(){
		return this.bluetoothVersion;
	}
	
	public void setBluetoothVersion( String bluetoothVersion ){
		this.bluetoothVersion = bluetoothVersion;
	}

	public String getBluetoothMAC(){
		return this.bluetoothMAC;
	}
	
	public void setBluetoothMAC( String bluetoothMAC ){
		this.bluetoothMAC = bluetoothMAC;
	}

	public BasicBatteryInfo getBasicBatteryInfo(){
		return this.basicBatteryInfo;
	}
	
	public void setBasicBatteryInfo( BasicBatteryInfo basicBatteryInfo ){
		this.basicBatteryInfo = basicBatteryInfo;
	}
	
	@Override
	public String toString(){
		// The nested battery object prints through its own toString, or as null when it is unset.
		return String.format("{deviceId:%s,messageTime:%s,messageArriveAliTime:%s,moduleImei:%s,simCardCcid:%s,simCardImsi:%s,moduleVersion:%s,bluetoothVersion:%s,bluetoothMAC:%s,basicBatteryInfo:%s}",
		deviceId,messageTime,messageArriveAliTime,moduleImei,simCardCcid,simCardImsi,moduleVersion,bluetoothVersion,bluetoothMAC,basicBatteryInfo);
	}

	@Override
	public String appId(){
		return appId_;
	}

	@Override
	public String appName(){
		return appName_;
	}

	@Override
	public int getServerMode(){
		return 3;
	}

	@Override
	public boolean isRequestBody(){
		return true;
	}

	@Override
	public String mapping(){
		return mapping_;
	}

}
