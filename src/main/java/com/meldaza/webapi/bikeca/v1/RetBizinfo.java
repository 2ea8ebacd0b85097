/*
 * Response body for the route in mapping_, carrying eleven string fields including retcode and
 * retmsg. The VisitSource constructor copies each field by name, with no decryption and no token
 * check. encode writes the fields back out as eleven field events in declaration order, again
 * without encryption or signing, so the key map passed in is ignored. Because isRequestBody
 * returns false, both createResponseBody methods always throw.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetBizinfo extends AbstractWebAPIBody {

	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/business/bizinfo";

	private static final long serialVersionUID = 1L;

	/**
	 * All values are kept as strings, including the money and time fields, so no parsing or format
	 * check happens here.
	 */
	private String retcode;
	private String retmsg;
	private String bizStatus;
	private String bizMoney;
	private String certStatus;
	private String openTime;
	private String closeTime;
	private String sysTime;
	private String operId;
	private String phoneNum;
	private String bizExtra;

	public RetBizinfo() {
	}

	/**
	 * Unlike the request bodies, there is no accessTokenIsValid call and the secureKeys map is not
	 * read; each field simply gets what getValue returns for its name.
	 */
	public RetBizinfo(VisitSource source, Map<String, SecureKey> secureKeys) {
		isEmpty(source.getValue("sign"));
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		this.bizStatus = source.getValue("bizStatus");
		this.bizMoney = source.getValue("bizMoney");
		this.certStatus = source.getValue("certStatus");
		this.openTime = source.getValue("openTime");
		this.closeTime = source.getValue("closeTime");
		this.sysTime = source.getValue("sysTime");
		this.operId = source.getValue("operId");
		this.phoneNum = source.getValue("phoneNum");
		this.bizExtra = source.getValue("bizExtra");
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeys);
	}

	/**
	 * Field positions run 1 to 11 out of 11 in the same order as toString. Adding a field means
	 * changing the total in every call and renumbering.
	 */
	public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		StringBuffer buf = new StringBuffer();
		buf.append(visitor.onObjectBegin(index, count, "RetBizinfo", this));
		buf.append(visitor.onFieldBegin(1, 1, 11, "retcode", this));
		buf.append(visitor.onFieldValue(1, 1, 11, retcode, this));
		buf.append(visitor.onFieldEnd(1, 1, 11, "retcode", this));
		buf.append(visitor.onFieldBegin(1, 2, 11, "retmsg", this));
		buf.append(visitor.onFieldValue(1, 2, 11, retmsg, this));
		buf.append(visitor.onFieldEnd(1, 2, 11, "retmsg", this));
		buf.append(visitor.onFieldBegin(1, 3, 11, "bizStatus", this));
		buf.append(visitor.onFieldValue(1, 3, 11, bizStatus, this));
		buf.append(visitor.onFieldEnd(1, 3, 11, "bizStatus", this));
		buf.append(visitor.onFieldBegin(1, 4, 11, "bizMoney", this));
		buf.append(visitor.onFieldValue(1, 4, 11, bizMoney, this));
		buf.append(visitor.onFieldEnd(1, 4, 11, "bizMoney", this));
		buf.append(visitor.onFieldBegin(1, 5, 11, "certStatus", this));
		buf.append(visitor.onFieldValue(1, 5, 11, certStatus, this));
		buf.append(visitor.onFieldEnd(1, 5, 11, "certStatus", this));
		buf.append(visitor.onFieldBegin(1, 6, 11, "openTime", this));
		buf.append(visitor.onFieldValue(1, 6, 11, openTime, this));
		buf.append(visitor.onFieldEnd(1, 6, 11, "openTime", this));
		buf.append(visitor.onFieldBegin(1, 7, 11, "closeTime", this));
		buf.append(visitor.onFieldValue(1, 7, 11, closeTime, this));
		buf.append(visitor.onFieldEnd(1, 7, 11, "closeTime", this));
		buf.append(visitor.onFieldBegin(1, 8, 11, "sysTime", this));
		buf.append(visitor.onFieldValue(1, 8, 11, sysTime, this));
		buf.append(visitor.onFieldEnd(1, 8, 11, "sysTime", this));
		buf.append(visitor.onFieldBegin(1, 9, 11, "operId", this));
		buf.append(visitor.onFieldValue(1, 9, 11, operId, this));
		buf.append(visitor.onFieldEnd(1, 9, 11, "operId", this));
		buf.append(visitor.onFieldBegin(1, 10, 11, "phoneNum", this));
		buf.append(visitor.onFieldValue(1, 10, 11, phoneNum, this));
		buf.append(visitor.onFieldEnd(1, 10, 11, "phoneNum", this));
		buf.append(visitor.onFieldBegin(1, 11, 11, "bizExtra", this));
		buf.append(visitor.onFieldValue(1, 11, 11, bizExtra, this));
		buf.append(visitor.onFieldEnd(1, 11, 11, "bizExtra", this));
		buf.append(visitor.onObjectEnd(index, count, "RetBizinfo", this));
		return buf.toString();
	}

	/**
	 * Always throws, because isRequestBody below returns false.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}

	/**
	 * Throws for the same reason; sourceName is never reached.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody(String sourceName) {
		if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_, sourceName);
	}

	/**
	 * The retcode and retmsg accessors override base-class methods, so code holding only the base
	 * type can read the result code and message.
	 */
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

	public String getBizStatus() {
		return bizStatus;
	}

	public void setBizStatus(String bizStatus) {
		this.bizStatus = bizStatus;
	}

	public String getBizMoney() {
		return bizMoney;
	}

	public void setBizMoney(String bizMoney) {
		this.bizMoney = bizMoney;
	}

	public String getCertStatus() {
		return certStatus;
	}

	public void setCertStatus(String certStatus) {
		this.certStatus = certStatus;
	}

	public String getOpenTime() {
		return openTime;
	}

	public void setOpenTime(String openTime) {
		this.openTime = openTime;
	}

	public String getCloseTime() {
		return closeTime;
	}

	public void setCloseTime(String closeTime) {
		this.closeTime = closeTime;
	}

	public String getSysTime() {
		return sysTime;
	}

	public void setSysTime(String sysTime) {
		this.sysTime = sysTime;
	}

	public String getOperId() {
		return operId;
	}

	public void setOperId(String operId) {
		this.operId = operId;
	}

	public String getPhoneNum() {
		return phoneNum;
	}

	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}

	public String getBizExtra() {
		return bizExtra;
	}

	public void setBizExtra(String bizExtra) {
		this.bizExtra = bizExtra;
	}

	/**
	 * Values appear in the same order as encode; a null field prints as "null".
	 */
	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,bizStatus:%s,bizMoney:%s,certStatus:%s,openTime:%s,closeTime:%s,sysTime:%s,operId:%s,phoneNum:%s,bizExtra:%s}", retcode, retmsg, bizStatus, bizMoney, certStatus, openTime, closeTime, sysTime, operId, phoneNum, bizExtra);
	}

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public int getServerMode() {
		return 0;
	}

	/**
	 * false marks this as a response body, and it is what makes both createResponseBody methods
	 * throw.
	 */
	@Override
	public boolean isRequestBody() {
		return false;
	}
}
