/*
 * Request body for the certify mapping, carrying nine string fields plus an MD5 signature. The
 * decoding constructor checks sign, when present, against an MD5 of the received values in a fixed
 * order. It then copies the fields, decrypting appId, serviceId and channel when an "AES" key is
 * present, and finally calls accessTokenIsValid with the "authorizeKey" key. encode mirrors this:
 * it encrypts the same three fields, hashes the outgoing values in the same order into the
 * inherited sign field, and emits ten field triples with sign last. Both sides hash the form that
 * travels, so their field names and order must stay identical.
 */
package com.meldaza.webapi.certify.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class PostCertify extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public static final String appId_ = "42";
	public static final String appName_ = "certify";
	public static final String mapping_ = "/api/certification/user/certify";

	private String accessToken;
	private String appId;
	private String serviceId;
	private String userId;
	private String realName;
	private String idCard;
	private String phoneNo;
	private String params;
	private String channel;

	public PostCertify() {
	}

	public PostCertify(final VisitSource src, final Map<String, SecureKey> skeys) {
		// The signature is checked only when isEmpty says sign has content; when sign is absent,
		// the fields are accepted as received.
		if (!isEmpty(src.getValue("sign"))) {
			// The signed text joins name=value pairs with & in this fixed order, using raw values
			// before decryption. For example, accessToken t, appId a and a null serviceId begin
			// the text accessToken=t&appId=a&serviceId=null, because StringBuffer appends null as
			// null.
			StringBuffer tmp = new StringBuffer();
			tmp.append("accessToken=").append(src.getValue("accessToken"));
			tmp.append("&appId=").append(src.getValue("appId"));
			tmp.append("&serviceId=").append(src.getValue("serviceId"));
			tmp.append("&userId=").append(src.getValue("userId"));
			tmp.append("&realName=").append(src.getValue("realName"));
			tmp.append("&idCard=").append(src.getValue("idCard"));
			tmp.append("&phoneNo=").append(src.getValue("phoneNo"));
			tmp.append("&params=").append(src.getValue("params"));
			tmp.append("&channel=").append(src.getValue("channel"));
			// The digest is lowercase hex, which is Hex.encodeHex's default, so an uppercase sign
			// does not match. On a mismatch isValid becomes false and the constructor returns
			// early. Every field then stays null and accessTokenIsValid is never called.
			isValid = new String(Hex.encodeHex(DigestUtils.md5(tmp.toString()))).equals(src.getValue("sign"));
			if (!isValid)
				return;
		}
		accessToken = src.getValue("accessToken");
		// Only appId, serviceId and channel are decrypted, and only when the map holds a key named
		// "AES"; the other six fields are stored as received.
		appId = skeys.get("AES") == null ? src.getValue("appId") : skeys.get("AES").decrypt(src.getValue("appId"));
		serviceId = skeys.get("AES") == null ? src.getValue("serviceId") : skeys.get("AES").decrypt(src.getValue("serviceId"));
		userId = src.getValue("userId");
		realName = src.getValue("realName");
		idCard = src.getValue("idCard");
		phoneNo = src.getValue("phoneNo");
		params = src.getValue("params");
		channel = skeys.get("AES") == null ? src.getValue("channel") : skeys.get("AES").decrypt(src.getValue("channel"));
		// Called last, after accessToken has been assigned, passing the key stored under
		// "authorizeKey"; if that entry is absent, Map.get hands it null.
		accessTokenIsValid(skeys.get("authorizeKey"));
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(final VisitObject visit) {
		return encode(1, 1, visit, context.getSecureKeys());
	}

	@Override
	public String encode(final SecureKey skey) {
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

	public String encode(final int order, final int count, final VisitObject visit, final Map<String, SecureKey> skeys) {
		String str_accessToken = accessToken;
		// This encryption mirrors the constructor's decryption: the same three fields under the
		// same "AES" key name. A key given through encode(SecureKey) qualifies only if its
		// getName() is "AES".
		String str_appId = skeys.get("AES") == null ? appId : skeys.get("AES").encrypt(appId);
		String str_serviceId = skeys.get("AES") == null ? serviceId : skeys.get("AES").encrypt(serviceId);
		String str_userId = userId;
		String str_realName = realName;
		String str_idCard = idCard;
		String str_phoneNo = phoneNo;
		String str_params = params;
		String str_channel = skeys.get("AES") == null ? channel : skeys.get("AES").encrypt(channel);
		// Built in the constructor's exact order over the values about to be sent, so a receiver
		// hashing what it receives gets the same digest. Changing the order or a name here but not
		// there breaks every signature check.
		StringBuffer tmp = new StringBuffer();
		tmp.append("accessToken=").append(str_accessToken);
		tmp.append("&appId=").append(str_appId);
		tmp.append("&serviceId=").append(str_serviceId);
		tmp.append("&userId=").append(str_userId);
		tmp.append("&realName=").append(str_realName);
		tmp.append("&idCard=").append(str_idCard);
		tmp.append("&phoneNo=").append(str_phoneNo);
		tmp.append("&params=").append(str_params);
		tmp.append("&channel=").append(str_channel);
		// Overwrites the inherited sign field on each call, so sign always reflects the field
		// values at the last encode.
		sign = new String(Hex.encodeHex(DigestUtils.md5(tmp.toString())));
		StringBuffer sb = new StringBuffer();
		sb.append(visit.onObjectBegin(order, count, "PostCertify", this));
		// Positions run 1 through 10 out of 10: the nine data fields in signing order, then sign
		// as field 10.
		sb.append(visit.onFieldBegin(1, 1, 10, "accessToken", this)).append(visit.onFieldValue(1, 1, 10, str_accessToken, this)).append(visit.onFieldEnd(1, 1, 10, "accessToken", this));
		sb.append(visit.onFieldBegin(1, 2, 10, "appId", this)).append(visit.onFieldValue(1, 2, 10, str_appId, this)).append(visit.onFieldEnd(1, 2, 10, "appId", this));
		sb.append(visit.onFieldBegin(1, 3, 10, "serviceId", this)).append(visit.onFieldValue(1, 3, 10, str_serviceId, this)).append(visit.onFieldEnd(1, 3, 10, "serviceId", this));
		sb.append(visit.onFieldBegin(1, 4, 10, "userId", this)).append(visit.onFieldValue(1, 4, 10, str_userId, this)).append(visit.onFieldEnd(1, 4, 10, "userId", this));
		sb.append(visit.onFieldBegin(1, 5, 10, "realName", this)).append(visit.onFieldValue(1, 5, 10, str_realName, this)).append(visit.onFieldEnd(1, 5, 10, "realName", this));
		sb.append(visit.onFieldBegin(1, 6, 10, "idCard", this)).append(visit.onFieldValue(1, 6, 10, str_idCard, this)).append(visit.onFieldEnd(1, 6, 10, "idCard", this));
		sb.append(visit.onFieldBegin(1, 7, 10, "phoneNo", this)).append(visit.onFieldValue(1, 7, 10, str_phoneNo, this)).append(visit.onFieldEnd(1, 7, 10, "phoneNo", this));
		sb.append(visit.onFieldBegin(1, 8, 10, "params", this)).append(visit.onFieldValue(1, 8, 10, str_params, this)).append(visit.onFieldEnd(1, 8, 10, "params", this));
		sb.append(visit.onFieldBegin(1, 9, 10, "channel", this)).append(visit.onFieldValue(1, 9, 10, str_channel, this)).append(visit.onFieldEnd(1, 9, 10, "channel", this));
		sb.append(visit.onFieldBegin(1, 10, 10, "sign", this)).append(visit.onFieldValue(1, 10, 10, sign, this)).append(visit.onFieldEnd(1, 10, 10, "sign", this));
		sb.append(visit.onObjectEnd(order, count, "PostCertify", this));
		return sb.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping_);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(final String sourceName) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping_, sourceName);
	}

	@Override
	public String getAccessToken() {
		return accessToken;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getIdCard() {
		return idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getParams() {
		return params;
	}

	public void setParams(String params) {
		this.params = params;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	@Override
	public String toString() {
		// Shows the plain, decrypted field values and leaves out sign.
		return String.format("{accessToken:%s,appId:%s,serviceId:%s,userId:%s,realName:%s,idCard:%s,phoneNo:%s,params:%s,channel:%s}", accessToken, appId, serviceId, userId, realName, idCard, phoneNo, params, channel);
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

	@Override
	public boolean isRequestBody() {
		return true;
	}
}
