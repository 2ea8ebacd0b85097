/*
 * Holds a four-field request body for the updateBatteryStatus path, filled from a VisitSource or
 * by setters, and renders it through a VisitObject. Every encode overload ends in the
 * four-argument encode, which emits begin, value and end callbacks per field in declaration order
 * and has no nested object. The @NotNull constraints take effect only where a Bean Validation
 * validator is run over the object. The parsing constructor itself copies whatever values the
 * source gives.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import javax.validation.constraints.NotNull;

@SuppressWarnings({ "unused", "rawtypes", "unchecked" })
public class PostUpdateBatteryStatus extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1l;
	public static final String appId_ = "52";
	
	public static final String appName_ = "device";
	
	public static final String mapping_ = "/api/device/bike/updateBatteryStatus";
	
	// ------------------------define field variants--------------------------------------------------------------------------
	
	@NotNull(message="batteryId can not be null!")
	private String batteryId;

	@NotNull(message="operateUid can not be null!")
	private String operateUid;

	@NotNull(message="operateName can not be null!")
	private String operateName;

	@NotNull(message="batteryStatus can not be null!")
	private String batteryStatus;
	
	//------------------------define functions---------------------------------------------------------------------------------
	public PostUpdateBatteryStatus(){
	}
	
	// Reads the four values by name and, after they are set, passes the authorizeKey entry to
	// accessTokenIsValid, which receives null when that entry is absent. The sign value goes only
	// to isEmpty.
	public PostUpdateBatteryStatus(VisitSource vs, Map<String,SecureKey> secureKeys){
		String sign = vs.getValue("sign");
		isEmpty(sign);
		this.batteryId = vs.getValue("batteryId");
		this.operateUid = vs.getValue("operateUid");
		this.operateName = vs.getValue("operateName");
		this.batteryStatus = vs.getValue("batteryStatus");
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@Override
	public String encode(){
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject visitor){
		return encode(1,1, visitor,context.getSecureKeys());
	}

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
	
	
	// Each field callback gets 1, its position and the total of 4, so operateName, for example, is
	// field 3 of 4. Null fields are still visited, with null passed to onFieldValue.
	public String encode(int deepOfSameType,int deepSeqNo,VisitObject v,Map<String,SecureKey> secureKeys){
		String batteryId = this.batteryId;
		String operateUid = this.operateUid;
		String operateName = this.operateName;
		String batteryStatus = this.batteryStatus;
		StringBuffer sb = new StringBuffer();
		// The caller's depth and sequence values reach only this callback and the matching object
		// end.
		sb.append(v.onObjectBegin(deepOfSameType,deepSeqNo,"PostUpdateBatteryStatus",this));
		sb.append(v.onFieldBegin(1,1,4,"batteryId",this));
		sb.append(v.onFieldValue(1,1,4,batteryId,this));
		sb.append(v.onFieldEnd(1,1,4,"batteryId",this));
		
		sb.append(v.onFieldBegin(1,2,4,"operateUid",this));
		sb.append(v.onFieldValue(1,2,4,operateUid,this));
		sb.append(v.onFieldEnd(1,2,4,"operateUid",this));
		
		sb.append(v.onFieldBegin(1,3,4,"operateName",this));
		sb.append(v.onFieldValue(1,3,4,operateName,this));
		sb.append(v.onFieldEnd(1,3,4,"operateName",this));
		
		sb.append(v.onFieldBegin(1,4,4,"batteryStatus",this));
		sb.append(v.onFieldValue(1,4,4,batteryStatus,this));
		sb.append(v.onFieldEnd(1,4,4,"batteryStatus",this));
		
		sb.append(v.onObjectEnd(deepOfSameType,deepSeqNo,"PostUpdateBatteryStatus",this));
		return sb.toString();
	}
	
	// The guard passes because isRequestBody returns true, and the literal path must stay equal to
	// mapping_.
	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		if(!this.isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody("/api/device/bike/updateBatteryStatus");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String bodyName){
		if(!this.isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody("/api/device/bike/updateBatteryStatus",bodyName);
	}
	
//------------------getter setters---------------------------------------------------------------
	public String getBatteryId(){
		return this.batteryId;
	}
	
	public void setBatteryId( String batteryId ){
		this.batteryId = batteryId;
	}

	public String getOperateUid(){
		return this.operateUid;
	}
	
	public void setOperateUid( String operateUid ){
		this.operateUid = operateUid;
	}

	public String getOperateName(){
		return this.operateName;
	}
	
	public void setOperateName( String operateName ){
		this.operateName = operateName;
	}

	public String getBatteryStatus(){
		return this.batteryStatus;
	}
	
	public void setBatteryStatus( String batteryStatus ){
		this.batteryStatus = batteryStatus;
	}
	
	@Override
	public String toString(){
		// Fields that are null print as null through String.format.
		return String.format("{batteryId:%s,operateUid:%s,operateName:%s,batteryStatus:%s}",
		batteryId,operateUid,operateName,batteryStatus);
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

	// Returning true lets both createResponseBody methods proceed instead of throwing.
	@Override
	public boolean isRequestBody(){
		return true;
	}

	@Override
	public String mapping(){
		return mapping_;
	}

}
