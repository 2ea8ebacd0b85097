/*
 * Holds the six-field reply of the bizloc getServiceInfo call and turns it to and from its wire
 * form. The VisitSource constructor fills the fields from a decoded message. Every encode overload
 * ends in encode(int,int,VisitObject,Map), which walks the fields in a fixed order through the
 * VisitObject callbacks and joins the strings they return. The no-argument and single-argument
 * overloads read the attached context, so setContext must run before they are called.
 */
package com.meldaza.webapi.bizloc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetGetServiceInfo extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public RetGetServiceInfo(){}
	
	/**
	 * Copies retcode, retmsg, serviceId, cityCode, serviceName and serviceType straight from src
	 * as received, with no signature comparison and no decryption step.
	 */
	public RetGetServiceInfo(VisitSource src,Map<String,SecureKey> secureKeys){
		String sign;
		sign = src.getValue("sign");
		isEmpty(sign);
		retcode = src.getValue("retcode");
		retmsg = src.getValue("retmsg");
		serviceId = src.getValue("serviceId");
		cityCode = src.getValue("cityCode");
		serviceName = src.getValue("serviceName");
		serviceType = src.getValue("serviceType");

	}
	
	@Override
	public String encode() {
		// Takes both the visitor and the keys from the context, so a body with no context, or a
		// context with no VisitPair, fails here with a NullPointerException.
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	
	/*
	 * encode with the given {@code VisitObject}
	 */
	@Override
	public String encode(VisitObject visitObject){
		return encode(1,1,visitObject,context.getSecureKeys());
	}
	
	/*
	 * encode with the given {@code SecureKey}
	 */
	@Override
	public String encode(SecureKey secureKey){
		// Builds a one-entry map under the key's own name in place of the context's map, while the
		// visitor still comes from the context.
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys);
	}
	
	/*
	 * encode with the given {@code VisitObject} and {@code SecureKey}
	 */
	@Override
	public String encode(VisitObject visitObject,SecureKey secureKey){
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1,1,visitObject,secureKeys);
	}

	/**
	 * Emits onObjectBegin, then begin, value and end for each field, then onObjectEnd, and
	 * concatenates the results. In the field calls the second argument counts from 1 to 6 and the
	 * third stays 6, the number of fields written. Adding a field therefore means renumbering the
	 * calls and raising that count everywhere. Unlike request bodies such as PostAccessKey, no
	 * sign field is emitted.
	 */
	public String encode(int sign, int filter, VisitObject visitObject,
			Map<String,SecureKey> secureKeys) {
		// Copies the fields into locals first, so every callback for one field gets the same value
		// that was read at the start of the encode.
		String _retcode,_retmsg,_serviceId,_cityCode,_serviceName,_serviceType;
		_retcode = this.retcode;
		_retmsg = this.retmsg;
		_serviceId = this.serviceId;
		_cityCode = this.cityCode;
		_serviceName = this.serviceName;
		_serviceType = this.serviceType;
		StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(sign, filter,"RetGetServiceInfo",this));
		sb.append(visitObject.onFieldBegin(1, 1, 6, "retcode", this));
		sb.append(visitObject.onFieldValue(1, 1, 6, _retcode, this));
		sb.append(visitObject.onFieldEnd(1, 1, 6, "retcode", this));
		sb.append(visitObject.onFieldBegin(1, 2, 6, "retmsg", this));
		sb.append(visitObject.onFieldValue(1, 2, 6, _retmsg, this));
		sb.append(visitObject.onFieldEnd(1, 2, 6, "retmsg", this));
		sb.append(visitObject.onFieldBegin(1, 3, 6, "serviceId", this));
		sb.append(visitObject.onFieldValue(1, 3, 6, _serviceId, this));
		sb.append(visitObject.onFieldEnd(1, 3, 6, "serviceId", this));
		sb.append(visitObject.onFieldBegin(1, 4, 6, "cityCode", this));
		sb.append(visitObject.onFieldValue(1, 4, 6, _cityCode, this));
		sb.append(visitObject.onFieldEnd(1, 4, 6, "cityCode", this));
		sb.append(visitObject.onFieldBegin(1, 5, 6, "serviceName", this));
		sb.append(visitObject.onFieldValue(1, 5, 6, _serviceName, this));
		sb.append(visitObject.onFieldEnd(1, 5, 6, "serviceName", this));
		sb.append(visitObject.onFieldBegin(1, 6, 6, "serviceType", this));
		sb.append(visitObject.onFieldValue(1, 6, 6, _serviceType, this));
		sb.append(visitObject.onFieldEnd(1, 6, 6, "serviceType", this));
		sb.append(visitObject.onObjectEnd(sign, filter,"RetGetServiceInfo",this));
		return sb.toString();
	}

	/**
	 * isRequestBody is the constant false for this class, so this overload and the keyed one below
	 * always throw.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if(isRequestBody()){
			return (T) context.createResponseBody(mapping_);
		}else{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String key) {
		if(isRequestBody()){
			return (T) context.createResponseBody(mapping_,key);
		}else{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	private String retcode;
	private String retmsg;
	@Override
	public String getRetcode() {
		return retcode;
	}

	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	@Override
	public String getRetmsg() {
		return retmsg;
	}

	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	private String serviceId;
	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	private String cityCode;
	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}
	private String serviceName;
	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}
	private String serviceType;
	public String getServiceType() {
		return serviceType;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}
	@Override
	public String toString(){
		// %s prints a null field as the text null, so an unset field appears as serviceId:null.
		return String.format("{retcode:%s,retmsg:%s,serviceId:%s,cityCode:%s,serviceName:%s,serviceType:%s}", retcode,retmsg,serviceId,cityCode,serviceName,serviceType);
	}

	public static final String appId_ = "21";
	@Override
	public String appId() {
		return appId_;
	}

	public static final String appName_ = "bizloc";
	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public int getServerMode() {
		return 3;
	}
	
	/**
	 * The false value marks this class as a reply body, and createResponseBody checks it before
	 * asking the context for anything.
	 */
	private static final boolean isRequestBody = false;
	@Override
	public boolean isRequestBody(){
		return isRequestBody;
	}

	/**
	 * Passed to the context as the lookup key whenever a response body is requested from this
	 * object.
	 */
	public static final String mapping_ = "/api/bizloc/service/getServiceInfo";
	@Override
	public String mapping() {
		return mapping_;
	}
}
