/*
 * Carries the result of the bizpay getCharge call (return code, message, charge status and charge
 * data) and turns it to and from wire form through the visitor types. The VisitSource constructor
 * reads the four values, decrypting the two charge fields when the key map holds an "AES" key.
 * Every encode overload funnels into the four-argument encode, which encrypts those same two
 * fields with that key and walks the object through a VisitObject. Because isRequestBody returns
 * false, both createResponseBody methods always throw.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * ---- latest thrift ----&#10;struct RetGetCharge {&#10;	1: string retcode, //返回码&#10;	2: string retmsg, //返回消息&#10;	3: string chargeStatus, //支付状态&#10;	4: string chargeData,&#10;}
 */
public class RetGetCharge extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public static final String appId_ = "26";
	public static final String appName_ = "bizpay";
	public static final String mapping_ = "/api/bizpay/payment/getCharge";

	private String retcode;
	private String retmsg;
	private String chargeStatus;
	private String chargeData;

	public RetGetCharge() {
		super();
	}

	/**
	 * Only chargeStatus and chargeData depend on the key map: with an "AES" entry they pass
	 * through its decrypt, otherwise they are stored as read, while retcode and retmsg are always
	 * stored as read.
	 */
	public RetGetCharge(final VisitSource src,
			final Map<String, SecureKey> skeys) {
		// ignore check sign
		isEmpty(src.getValue("sign"));

		retcode = src.getValue("retcode");
		retmsg = src.getValue("retmsg");
		chargeStatus = skeys.get("AES") == null ? src
				.getValue("chargeStatus") : skeys.get("AES").decrypt(
				src.getValue("chargeStatus"));
		chargeData = skeys.get("AES") == null ? src.getValue("chargeData")
				: skeys.get("AES").decrypt(src.getValue("chargeData"));
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(),
				context.getSecureKeys());
	}

	@Override
	public String encode(final VisitObject visit) {
		return encode(1, 1, visit, context.getSecureKeys());
	}

	@Override
	public String encode(final SecureKey skey) {
		// A single key is wrapped in a one-entry map under its own name, so it changes the output
		// only if that name is "AES"; any other key leaves every field in plain form.
		Map<String, SecureKey> skeys = new HashMap<String, SecureKey>();
		skeys.put(skey.getName(), skey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), skeys);
	}

	@Override
	public String encode(final VisitObject visit, final SecureKey skey) {
		Map<String, SecureKey> skeys = new HashMap<String, SecureKey>();
		skeys.put(skey.getName(), skey);
		return encode(1, 1, visit, skeys);
	}

	/**
	 * Builds the output by concatenating each visitor callback result in a fixed order: object
	 * begin, then begin/value/end for each field, then object end. seq runs 1 to 4 in field order,
	 * and the 4 passed with each field matches the number of fields written, so adding or
	 * reordering a field means updating both.
	 */
	public String encode(final int order, final int structCount,
			final VisitObject visit, final Map<String, SecureKey> skeys) {
		int seq = 0;
		String retcode_ = retcode;
		String retmsg_ = retmsg;

		// encoded
		String chargeStatus_ = (skeys.get("AES") == null ? chargeStatus : skeys
				.get("AES").encrypt(chargeStatus));
		String chargeData_ = (skeys.get("AES") == null ? chargeData : skeys
				.get("AES").encrypt(chargeData));

		return new StringBuffer().append(
				visit.onObjectBegin(order, structCount, "RetGetCharge", this))
				.append(visit.onFieldBegin(1, ++seq, 4, "retcode", this))
				.append(visit.onFieldValue(1, seq, 4, retcode_, this))
				.append(visit.onFieldEnd(1, seq, 4, "retcode", this))
				.append(visit.onFieldBegin(1, ++seq, 4, "retmsg", this))
				.append(visit.onFieldValue(1, seq, 4, retmsg_, this))
				.append(visit.onFieldEnd(1, seq, 4, "retmsg", this))
				.append(visit.onFieldBegin(1, ++seq, 4, "chargeStatus", this))
				.append(visit.onFieldValue(1, seq, 4, chargeStatus_, this))
				.append(visit.onFieldEnd(1, seq, 4, "chargeStatus", this))
				.append(visit.onFieldBegin(1, ++seq, 4, "chargeData", this))
				.append(visit.onFieldValue(1, seq, 4, chargeData_, this))
				.append(visit.onFieldEnd(1, seq, 4, "chargeData", this))
				.append(
						visit.onObjectEnd(order, structCount, "RetGetCharge",
								this)).toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody is fixed at false for this class, so this check always throws a
		// RuntimeException; the same holds for the overload below.
		if (!isRequestBody())
			throw new RuntimeException(
					"this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping_);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(final String mapping) {
		if (!isRequestBody())
			throw new RuntimeException(
					"this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping_, mapping);
	}

	public String getRetcode() {
		return retcode;
	}

	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	public String getRetmsg() {
		return retmsg;
	}

	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	public String getChargeStatus() {
		return chargeStatus;
	}

	public void setChargeStatus(String chargeStatus) {
		this.chargeStatus = chargeStatus;
	}

	public String getChargeData() {
		return chargeData;
	}

	public void setChargeData(String chargeData) {
		this.chargeData = chargeData;
	}

	@Override
	public String toString() {
		return String
				.format(
						"{retcode:%s,retmsg:%s,chargeStatus:%s,chargeData:%s}",
						retcode, retmsg, chargeStatus, chargeData);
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
	public int getServerMode() {
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public String mapping() {
		return mapping_;
	}
}
