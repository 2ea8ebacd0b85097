/*
 * Request body for a device query with seven fields. Only appId, serviceId and type are
 * AES-encrypted on the wire, when a key named AES is registered, and only those three are covered
 * by the MD5 sign. The constructor first checks the sign over those three raw received values,
 * returns early on mismatch, and then decrypts them and copies the other four as received before
 * running the inherited token check. encode mirrors this: it encrypts, signs the encrypted values,
 * stores the sign on the object and emits it as the eighth field. coordinate, coordType, range and
 * keyword travel unencrypted and unsigned. Unlike the other bodies in this package, getServerMode
 * returns 3.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

import java.util.HashMap;
import java.util.Map;

public class PostQueryDevices extends AbstractWebAPIBody {

	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/business/querydevices";

	private static final long serialVersionUID = 1L;

	/**
	 * Request data distinct from the constant appId_, which appId() returns to identify the
	 * application.
	 */
	private String appId;
	private String serviceId;
	private String coordinate;
	private String coordType;
	private String range;
	private String type;
	private String keyword;

	public PostQueryDevices() {
	}

	/**
	 * When isEmpty reports the sign as empty, the comparison is skipped and every field is filled.
	 * On a mismatch, isValid becomes false and no field is set.
	 */
	public PostQueryDevices(VisitSource source, Map<String, SecureKey> secureKeys) {
		String sign = source.getValue("sign");
		if (!isEmpty(sign)) {
			StringBuffer sb = new StringBuffer();
			// The order appId, serviceId, type and the "&" joins must match encode exactly. For
			// example, appId "a", serviceId "s" and type "1" give "appId=a&serviceId=s&type=1",
			// whose lowercase hex MD5 must equal sign. A missing value is appended as "null".
			sb.append("appId=").append(source.getValue("appId"));
			sb.append("&serviceId=").append(source.getValue("serviceId"));
			sb.append("&type=").append(source.getValue("type"));
			this.isValid = new String(Hex.encodeHex(DigestUtils.md5(sb.toString()))).equals(sign);
			if (!this.isValid) {
				return;
			}
		}
		// Each of the three signed fields is decrypted only if an AES key exists, so without one
		// the wire text is stored as is.
		this.appId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("appId")) : source.getValue("appId");
		this.serviceId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("serviceId")) : source.getValue("serviceId");
		this.coordinate = source.getValue("coordinate");
		this.coordType = source.getValue("coordType");
		this.range = source.getValue("range");
		this.type = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(source.getValue("type")) : source.getValue("type");
		this.keyword = source.getValue("keyword");
		// Runs last, after all fields are set, and only on the path that did not return early.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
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
	 * When this is called from a single-key overload, AES is present only if that key's getName is
	 * "AES". Otherwise all three values go out in plain text and are signed in plain text.
	 */
	public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		String _appId = secureKeys.get("AES") == null ? appId : secureKeys.get("AES").encrypt(appId);
		String _serviceId = secureKeys.get("AES") == null ? serviceId : secureKeys.get("AES").encrypt(serviceId);
		String _coordinate = coordinate;
		String _coordType = coordType;
		String _range = range;
		String _type = secureKeys.get("AES") == null ? type : secureKeys.get("AES").encrypt(type);
		String _keyword = keyword;
		StringBuffer sb = new StringBuffer();
		sb.append("appId=").append(_appId);
		sb.append("&serviceId=").append(_serviceId);
		sb.append("&type=").append(_type);
		// Replaces the inherited sign each call, so the stored sign depends on the keys used in
		// the last encode.
		this.sign = new String(Hex.encodeHex(DigestUtils.md5(sb.toString())));
		StringBuffer buf = new StringBuffer();
		buf.append(visitor.onObjectBegin(index, count, "PostQueryDevices", this));
		buf.append(visitor.onFieldBegin(1, 1, 8, "appId", this));
		buf.append(visitor.onFieldValue(1, 1, 8, _appId, this));
		buf.append(visitor.onFieldEnd(1, 1, 8, "appId", this));
		buf.append(visitor.onFieldBegin(1, 2, 8, "serviceId", this));
		buf.append(visitor.onFieldValue(1, 2, 8, _serviceId, this));
		buf.append(visitor.onFieldEnd(1, 2, 8, "serviceId", this));
		buf.append(visitor.onFieldBegin(1, 3, 8, "coordinate", this));
		buf.append(visitor.onFieldValue(1, 3, 8, _coordinate, this));
		buf.append(visitor.onFieldEnd(1, 3, 8, "coordinate", this));
		buf.append(visitor.onFieldBegin(1, 4, 8, "coordType", this));
		buf.append(visitor.onFieldValue(1, 4, 8, _coordType, this));
		buf.append(visitor.onFieldEnd(1, 4, 8, "coordType", this));
		buf.append(visitor.onFieldBegin(1, 5, 8, "range", this));
		buf.append(visitor.onFieldValue(1, 5, 8, _range, this));
		buf.append(visitor.onFieldEnd(1, 5, 8, "range", this));
		buf.append(visitor.onFieldBegin(1, 6, 8, "type", this));
		buf.append(visitor.onFieldValue(1, 6, 8, _type, this));
		buf.append(visitor.onFieldEnd(1, 6, 8, "type", this));
		buf.append(visitor.onFieldBegin(1, 7, 8, "keyword", this));
		buf.append(visitor.onFieldValue(1, 7, 8, _keyword, this));
		buf.append(visitor.onFieldEnd(1, 7, 8, "keyword", this));
		// The total of 8 counts the sign, so adding a data field means changing every 8 and
		// shifting sign to the end.
		buf.append(visitor.onFieldBegin(1, 8, 8, "sign", this));
		buf.append(visitor.onFieldValue(1, 8, 8, this.sign, this));
		buf.append(visitor.onFieldEnd(1, 8, 8, "sign", this));
		buf.append(visitor.onObjectEnd(index, count, "PostQueryDevices", this));
		return buf.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String sourceName) {
		if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_, sourceName);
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

	public String getCoordinate() {
		return coordinate;
	}

	public void setCoordinate(String coordinate) {
		this.coordinate = coordinate;
	}

	public String getCoordType() {
		return coordType;
	}

	public void setCoordType(String coordType) {
		this.coordType = coordType;
	}

	public String getRange() {
		return range;
	}

	public void setRange(String range) {
		this.range = range;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	@Override
	public String toString() {
		// Shows the decrypted values held in the fields, not the encrypted wire form.
		return String.format("{appId:%s,serviceId:%s,coordinate:%s,coordType:%s,range:%s,type:%s,keyword:%s}", appId, serviceId, coordinate, coordType, range, type, keyword);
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

	/**
	 * Returns 3, where the other request bodies in this package return 0.
	 */
	@Override
	public int getServerMode() {
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}
}
