/*
 * Holds a two-field result body, a code and a message, for the abnormalReport path, filled from a
 * VisitSource or by setters and rendered through a VisitObject. Unlike the request bodies beside
 * it, isRequestBody returns false here and the parsing constructor makes no accessTokenIsValid
 * call. As a result, both createResponseBody methods throw whenever they are called.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({ "unused", "rawtypes", "unchecked" })
public class RetAbnormalReport extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1l;
	public static final String appId_ = "52";
	
	public static final String appName_ = "device";
	
	public static final String mapping_ = "/api/device/bike/abnormalReport";
	
	// ------------------------define field variants--------------------------------------------------------------------------
	
	private String retCode;

	private String retMsg;
	
	//------------------------define functions---------------------------------------------------------------------------------
	public RetAbnormalReport(){
	}
	
	// Reads retCode and retMsg by name, while the sign value goes only to isEmpty and is not kept.
	public RetAbnormalReport(VisitSource vs, Map<String,SecureKey> secureKeys){
		String sign = vs.getValue("sign");
		isEmpty(sign);
		this.retCode = vs.getValue("retCode");
		this.retMsg = vs.getValue("retMsg");
		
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
		// Builds a one-entry map keyed by the key's own name and passes it on in place of the
		// context's keys.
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
	
	
	// retCode is field 1 of 2 and retMsg is field 2 of 2. The caller's depth values reach only the
	// object begin and end callbacks, and null fields are still visited.
	public String encode(int deepOfSameType,int deepSeqNo,VisitObject v,Map<String,SecureKey> secureKeys){
		String retCode = this.retCode;
		String retMsg = this.retMsg;
		StringBuffer sb = new StringBuffer();
		sb.append(v.onObjectBegin(deepOfSameType,deepSeqNo,"RetAbnormalReport",this));
		sb.append(v.onFieldBegin(1,1,2,"retCode",this));
		sb.append(v.onFieldValue(1,1,2,retCode,this));
		sb.append(v.onFieldEnd(1,1,2,"retCode",this));
		
		sb.append(v.onFieldBegin(1,2,2,"retMsg",this));
		sb.append(v.onFieldValue(1,2,2,retMsg,this));
		sb.append(v.onFieldEnd(1,2,2,"retMsg",this));
		
		sb.append(v.onObjectEnd(deepOfSameType,deepSeqNo,"RetAbnormalReport",this));
		return sb.toString();
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		// isRequestBody returns false, so this guard always throws a RuntimeException before the
		// context is consulted, and the overload taking a body name does the same.
		if(!this.isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody("/api/device/bike/abnormalReport");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String bodyName){
		if(!this.isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody("/api/device/bike/abnormalReport",bodyName);
	}
	
//------------------getter setters---------------------------------------------------------------
	public String getRetCode(){
		return this.retCode;
	}
	
	public void setRetCode( String retCode ){
		this.retCode = retCode;
	}

	public String getRetMsg(){
		return this.retMsg;
	}
	
	public void setRetMsg( String retMsg ){
		this.retMsg = retMsg;
	}
	
	@Override
	public String toString(){
		return String.format("{retCode:%s,retMsg:%s}",
		retCode,retMsg);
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

	// Returning false marks this as a response body, which is what makes both createResponseBody
	// methods throw.
	@Override
	public boolean isRequestBody(){
		return false;
	}

	@Override
	public String mapping(){
		return mapping_;
	}

}
