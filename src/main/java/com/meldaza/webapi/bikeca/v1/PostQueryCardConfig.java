/*
 * Holds a card-configuration query request: the constructor copies twelve text parameters from a
 * VisitSource as given, and encode writes them back out through a VisitObject in a fixed order. No
 * field is encrypted or decrypted, and no sign is computed or emitted. The four short encode
 * overloads set protocol and version to 1 and take the visitor from their argument or from the
 * inherited context before calling the four-argument form. createResponseBody asks the context for
 * the response object bound to the same route path.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostQueryCardConfig extends  AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	
	public final static String appId_ = "37";
	
	public final static String appName_ = "bikeca";
	
	public final static String mapping_ = "/api/bikeca/card/QueryCardConfig";
	
	private String accessToken;
	
	/**
	 * Value sent by the client under the name appId; it is separate from the appId() method, which
	 * returns the constant appId_ whatever this field holds.
	 */
	private String appId;
	
	private String serId;
	
	private String terminalType;
	
	private String cardType;
	
	private String grade;
	
	private String bikeType;
	
	private String remark;
	
	/**
	 * startTime and endTime are kept as the text received, with no format check and no check that
	 * one comes before the other.
	 */
	private String startTime;
	
	private String endTime;
	
	/**
	 * start and limit stay as raw strings; nothing here parses them, so non-numeric text is stored
	 * and emitted unchanged.
	 */
	private String start;
	
	private String limit;
	
    public PostQueryCardConfig(){}
	
	/**
	 * Unlike the invite request, no branch depends on the sign, so isValid is never set false here
	 * and all twelve fields are assigned from whatever getValue returns for each name.
	 */
	public PostQueryCardConfig(VisitSource visitSource, Map<String, SecureKey> secureKeys){
		// this request carries no signed fields, so the sign is not checked
		isEmpty(visitSource.getValue("sign"));
				this.accessToken = visitSource.getValue("accessToken");
					this.appId = visitSource.getValue("appId");
						this.serId = visitSource.getValue("serId");
					this.terminalType = visitSource.getValue("terminalType");
					this.cardType = visitSource.getValue("cardType");
					this.grade = visitSource.getValue("grade");
					this.bikeType = visitSource.getValue("bikeType");
					this.remark = visitSource.getValue("remark");
					this.startTime = visitSource.getValue("startTime");
					this.endTime = visitSource.getValue("endTime");
					this.start = visitSource.getValue("start");
					this.limit = visitSource.getValue("limit");
				// Called after accessToken is assigned, because it receives the key fetched by the
				// name authorizeKey.
				this.accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	
	@Override
	public String encode() {
		return this.encode(1, 1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());

	}

	@Override
	public String encode(VisitObject visitor) {
		return this.encode(1, 1,visitor,this.context.getSecureKeys());
	}
	
	/**
	 * Builds a one-entry map keyed by the key's own getName(); since no field here is encrypted,
	 * the output does not depend on which key is given.
	 */
	@Override
	public String encode(SecureKey secureKey) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		    secureKeys.put(secureKey.getName(), secureKey);
		return this.encode(1, 1,this.context.getVisitPair().getVisitorObject(),secureKeys);

	}

	@Override
	public String encode(VisitObject visitor,SecureKey secureKey) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		    secureKeys.put(secureKey.getName(), secureKey);
		return this.encode(1, 1,visitor,secureKeys);
	}

	/**
	 * Locals hold the field values unchanged; unlike the invite request, none is transformed
	 * before being emitted.
	 */
	public String encode(int protocol,int version,VisitObject visitor,Map<String,SecureKey> secureKeys){
		
		        	String accessToken = this.accessToken;
		        	String appId = this.appId;
		        	String serId = this.serId;
		        	String terminalType = this.terminalType;
		        	String cardType = this.cardType;
		        	String grade = this.grade;
		        	String bikeType = this.bikeType;
		        	String remark = this.remark;
		        	String startTime = this.startTime;
		        	String endTime = this.endTime;
		        	String start = this.start;
		        	String limit = this.limit;
		
		
		StringBuffer sb = new StringBuffer();
		// Each field is framed by begin, value and end calls whose second number runs from 1 to 12
		// and whose third is the total of 12; remark, for example, sits at position 8 of 12, and
		// inserting a field means renumbering every later call and the total.
		sb.append(visitor.onObjectBegin(protocol,version, "PostQueryCardConfig", this));
						sb.append(visitor.onFieldBegin(1,1,12,"accessToken",this));
						sb.append(visitor.onFieldValue(1,1,12,accessToken,this));
						sb.append(visitor.onFieldEnd(1,1,12,"accessToken",this));
						sb.append(visitor.onFieldBegin(1,2,12,"appId",this));
						sb.append(visitor.onFieldValue(1,2,12,appId,this));
						sb.append(visitor.onFieldEnd(1,2,12,"appId",this));
						sb.append(visitor.onFieldBegin(1,3,12,"serId",this));
						sb.append(visitor.onFieldValue(1,3,12,serId,this));
						sb.append(visitor.onFieldEnd(1,3,12,"serId",this));
						sb.append(visitor.onFieldBegin(1,4,12,"terminalType",this));
						sb.append(visitor.onFieldValue(1,4,12,terminalType,this));
						sb.append(visitor.onFieldEnd(1,4,12,"terminalType",this));
						sb.append(visitor.onFieldBegin(1,5,12,"cardType",this));
						sb.append(visitor.onFieldValue(1,5,12,cardType,this));
						sb.append(visitor.onFieldEnd(1,5,12,"cardType",this));
						sb.append(visitor.onFieldBegin(1,6,12,"grade",this));
						sb.append(visitor.onFieldValue(1,6,12,grade,this));
						sb.append(visitor.onFieldEnd(1,6,12,"grade",this));
						sb.append(visitor.onFieldBegin(1,7,12,"bikeType",this));
						sb.append(visitor.onFieldValue(1,7,12,bikeType,this));
						sb.append(visitor.onFieldEnd(1,7,12,"bikeType",this));
						sb.append(visitor.onFieldBegin(1,8,12,"remark",this));
						sb.append(visitor.onFieldValue(1,8,12,remark,this));
						sb.append(visitor.onFieldEnd(1,8,12,"remark",this));
						sb.append(visitor.onFieldBegin(1,9,12,"startTime",this));
						sb.append(visitor.onFieldValue(1,9,12,startTime,this));
						sb.append(visitor.onFieldEnd(1,9,12,"startTime",this));
						sb.append(visitor.onFieldBegin(1,10,12,"endTime",this));
						sb.append(visitor.onFieldValue(1,10,12,endTime,this));
						sb.append(visitor.onFieldEnd(1,10,12,"endTime",this));
						sb.append(visitor.onFieldBegin(1,11,12,"start",this));
						sb.append(visitor.onFieldValue(1,11,12,start,this));
						sb.append(visitor.onFieldEnd(1,11,12,"start",this));
						sb.append(visitor.onFieldBegin(1,12,12,"limit",this));
						sb.append(visitor.onFieldValue(1,12,12,limit,this));
						sb.append(visitor.onFieldEnd(1,12,12,"limit",this));
		// The object end uses the caller's protocol and version, while every field call passes 1
		// as its first argument regardless of them.
		sb.append(visitor.onObjectEnd(protocol,version, "PostQueryCardConfig", this));
		
		
		return sb.toString();
	}
	
	@SuppressWarnings("unchecked")
	public <T extends  WebAPIBody> T createResponseBody(){
		if(this.isRequestBody()==false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// The route literal matches mapping_, so a change to one must be made to the other; the
		// guard passes here because isRequestBody returns true.
		return  (T) context.createResponseBody("/api/bikeca/card/QueryCardConfig");
	}
	
	@SuppressWarnings("unchecked")
	public <T extends  WebAPIBody> T createResponseBody(String extra){
		if(this.isRequestBody()==false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// Same as the no-argument form, but extra is passed to the context unchanged.
		return  (T) context.createResponseBody("/api/bikeca/card/QueryCardConfig",extra);
	}
	
	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String getAccessToken() {
		return this.accessToken;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken=accessToken;
	}
	
	/**
	 * Returns the request's appId value, not the constant returned by appId().
	 */
	public String getAppId() {
		return this.appId;
	}
		
	public void setAppId(String appId) {
		this.appId=appId;
	}
	
	public String getSerId() {
		return this.serId;
	}
		
	public void setSerId(String serId) {
		this.serId=serId;
	}
	
	public String getTerminalType() {
		return this.terminalType;
	}
		
	public void setTerminalType(String terminalType) {
		this.terminalType=terminalType;
	}
	
	public String getCardType() {
		return this.cardType;
	}
		
	public void setCardType(String cardType) {
		this.cardType=cardType;
	}
	
	public String getGrade() {
		return this.grade;
	}
		
	public void setGrade(String grade) {
		this.grade=grade;
	}
	
	public String getBikeType() {
		return this.bikeType;
	}
		
	public void setBikeType(String bikeType) {
		this.bikeType=bikeType;
	}
	
	public String getRemark() {
		return this.remark;
	}
		
	public void setRemark(String remark) {
		this.remark=remark;
	}
	
	public String getStartTime() {
		return this.startTime;
	}
		
	public void setStartTime(String startTime) {
		this.startTime=startTime;
	}
	
	public String getEndTime() {
		return this.endTime;
	}
		
	public void setEndTime(String endTime) {
		this.endTime=endTime;
	}
	
	/**
	 * Returns the raw text; a caller that needs a number must parse it and handle non-numeric
	 * input itself.
	 */
	public String getStart() {
		return this.start;
	}
		
	public void setStart(String start) {
		this.start=start;
	}
	
	/**
	 * Like start, returned as received with no range or format check.
	 */
	public String getLimit() {
		return this.limit;
	}
		
	public void setLimit(String limit) {
		this.limit=limit;
	}
	
	
	
	@Override 
	public String toString(){
		// Lists all twelve fields in the same order that encode emits them.
		return String.format("{accessToken:%s,appId:%s,serId:%s,terminalType:%s,cardType:%s,grade:%s,bikeType:%s,remark:%s,startTime:%s,endTime:%s,start:%s,limit:%s}",this.accessToken,this.appId,this.serId,this.terminalType,this.cardType,this.grade,this.bikeType,this.remark,this.startTime,this.endTime,this.start,this.limit);
	}
	
	@Override
	public String appId() {
		// Returns the constant appId_, shared with the invite request body, and ignores the appId
		// field set from the request.
		return PostQueryCardConfig.appId_;
	}

	@Override
	public String appName(){
		return PostQueryCardConfig.appName_;
	}
	
	@Override
	public int getServerMode() {
		// Fixed at 0 whatever the object's state.
		return 0;
	}
	
	@Override
	public String mapping() {
		return PostQueryCardConfig.mapping_;
	}
}
