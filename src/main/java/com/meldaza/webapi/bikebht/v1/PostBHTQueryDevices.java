/*
 * Models the bhtquerydevices request with seven string fields plus an MD5 sign. The parsing
 * constructor checks the sign over the raw wire values before trusting them, then decrypts them
 * with the "AES" key when one is present. encode does the reverse: it encrypts the same fields,
 * signs the encrypted text, stores that sign in the body, and emits all eight fields through the
 * visitor. The four encode overloads meet in the one taking field counters, a visitor and a key
 * map; the no-visitor forms need the context's visit pair.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class PostBHTQueryDevices extends AbstractWebAPIBody{
	/**
	 * Must equal the path that BikebhtWebAPIContext maps to this class, since createResponseBody
	 * hands it back to the context.
	 */
	public static final String mapping_="/api/bikebht/business/bhtquerydevices";
	public static final String appId_="38";
	public static final String appName_="bikebht";
	private static final long serialVersionUID = 1L;
	public PostBHTQueryDevices() {}
	/**
	 * With an empty sign the fields are filled without any check; with a non-empty sign they are
	 * filled only if it matches.
	 */
	public PostBHTQueryDevices(final VisitSource vs, final Map<String,SecureKey>secureKeys) {
		final String sign = vs.getValue("sign");
		if(!isEmpty(sign)) {
			// The canonical string keeps the fixed field order, so with appId "38" and no other
			// fields it reads
			// "appId=38&serviceId=null&keyword=null&coordinate=null&coordType=null&range=null&type=null",
			// because StringBuffer writes a null String as "null".
			final StringBuffer sb = new StringBuffer();
			sb.append("appId").append('=').append(vs.getValue("appId"));
			sb.append('&').append("serviceId").append('=').append(vs.getValue("serviceId"));
			sb.append('&').append("keyword").append('=').append(vs.getValue("keyword"));
			sb.append('&').append("coordinate").append('=').append(vs.getValue("coordinate"));
			sb.append('&').append("coordType").append('=').append(vs.getValue("coordType"));
			sb.append('&').append("range").append('=').append(vs.getValue("range"));
			sb.append('&').append("type").append('=').append(vs.getValue("type"));
			// Hex.encodeHex gives lowercase hex, so a sign sent in uppercase fails the exact
			// equals check.
			isValid = (new String(Hex.encodeHex(DigestUtils.md5(sb.toString())))).equals(vs.getValue("sign"));
			// On a mismatch every field stays null and isValid stays false.
			if(!isValid)
				return;
		}
			// Each value is decrypted only when the key map holds a key named "AES"; otherwise the
			// wire value is kept as is.
			this.appId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(vs.getValue("appId")) : vs.getValue("appId");
			this.serviceId = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(vs.getValue("serviceId")) : vs.getValue("serviceId");
			this.keyword = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(vs.getValue("keyword")) : vs.getValue("keyword");
			this.coordinate = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(vs.getValue("coordinate")) : vs.getValue("coordinate");
			this.coordType = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(vs.getValue("coordType")) : vs.getValue("coordType");
			this.range = secureKeys.get("AES") != null ? secureKeys.get("AES").decrypt(vs.getValue("range")) : vs.getValue("range");
			// type is never encrypted or decrypted, unlike the six fields above it.
			this.type = vs.getValue("type");
	}
	private String appId;
	private String serviceId;
	private String keyword;
	private String coordinate;
	private String coordType;
	private String range;
	private String type;
	
	
	@Override
	public String encode() {
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	@Override
	public String encode(final VisitObject vo) {
		return encode(1,1,vo,context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key) {
		final Map<String,SecureKey> sk = new HashMap<String,SecureKey>();
		sk.put(key.getName(), key);
		return encode(1,1,context.getVisitPair().getVisitorObject(),sk);
	}
	
	@Override
	public String encode(final VisitObject vo, SecureKey key) {
		final Map<String,SecureKey> sk = new HashMap<String,SecureKey>();
		sk.put(key.getName(), key);
		return encode(1,1,vo,sk);
	}	
	
	/**
	 * fc and fi are handed to the object-begin and object-end events only; each field uses 1, its
	 * 1-based position and the total 8.
	 */
	public String encode(final int fc, final int fi, final VisitObject vo,final Map<String,SecureKey> sk) {
		// The sign is computed over these possibly encrypted values, the same wire form the
		// parsing constructor checks.
		final String appId = sk.get("AES") == null ? this.appId : sk.get("AES").encrypt(this.appId);
		final String serviceId = sk.get("AES") == null ? this.serviceId : sk.get("AES").encrypt(this.serviceId);
		final String keyword = sk.get("AES") == null ? this.keyword : sk.get("AES").encrypt(this.keyword);
		final String coordinate = sk.get("AES") == null ? this.coordinate : sk.get("AES").encrypt(this.coordinate);
		final String coordType = sk.get("AES") == null ? this.coordType : sk.get("AES").encrypt(this.coordType);
		final String range = sk.get("AES") == null ? this.range : sk.get("AES").encrypt(this.range);
		final String type =  this.type;
		final StringBuffer sb = new StringBuffer();
		
		sb.append("appId").append('=').append(appId);
		sb.append('&').append("serviceId").append('=').append(serviceId);
		sb.append('&').append("keyword").append('=').append(keyword);
		sb.append('&').append("coordinate").append('=').append(coordinate);
		sb.append('&').append("coordType").append('=').append(coordType);
		sb.append('&').append("range").append('=').append(range);
		sb.append('&').append("type").append('=').append(type);
		
		// Overwrites the sign field on every call, so the body keeps the sign from its last
		// encode.
		this.sign = new String(Hex.encodeHex(DigestUtils.md5(sb.toString())));
		// The buffer is reused for the visitor output once the signing text is no longer needed.
		sb.setLength(0);
		sb.append(vo.onObjectBegin(fc, fi, "PostBHTQueryDevices", this));
		{
			// The sign goes last, as field 8 of 8, after the seven fields it covers.
			sb.append(vo.onFieldBegin(1, 1, 8, "appId", this));
			sb.append(vo.onFieldValue(1, 1, 8, appId, this));
			sb.append(vo.onFieldEnd(1, 1, 8, "appId", this));
			sb.append(vo.onFieldBegin(1, 2, 8, "serviceId", this));
			sb.append(vo.onFieldValue(1, 2, 8, serviceId, this));
			sb.append(vo.onFieldEnd(1, 2, 8, "serviceId", this));
			sb.append(vo.onFieldBegin(1, 3, 8, "keyword", this));
			sb.append(vo.onFieldValue(1, 3, 8, keyword, this));
			sb.append(vo.onFieldEnd(1, 3, 8, "keyword", this));
			sb.append(vo.onFieldBegin(1, 4, 8, "coordinate", this));
			sb.append(vo.onFieldValue(1, 4, 8, coordinate, this));
			sb.append(vo.onFieldEnd(1, 4, 8, "coordinate", this));
			sb.append(vo.onFieldBegin(1, 5, 8, "coordType", this));
			sb.append(vo.onFieldValue(1, 5, 8, coordType, this));
			sb.append(vo.onFieldEnd(1, 5, 8, "coordType", this));
			sb.append(vo.onFieldBegin(1, 6, 8, "range", this));
			sb.append(vo.onFieldValue(1, 6, 8, range, this));
			sb.append(vo.onFieldEnd(1, 6, 8, "range", this));
			sb.append(vo.onFieldBegin(1, 7, 8, "type", this));
			sb.append(vo.onFieldValue(1, 7, 8, type, this));
			sb.append(vo.onFieldEnd(1, 7, 8, "type", this));	
			sb.append(vo.onFieldBegin(1, 8, 8, "sign", this));
			sb.append(vo.onFieldValue(1, 8, 8, this.sign, this));
			sb.append(vo.onFieldEnd(1, 8, 8, "sign", this));
		}
		sb.append(vo.onObjectEnd(fc, fi, "PostBHTQueryDevices", this));
		return sb.toString();
	}
	/**
	 * Guarded by isRequestBody, which is always true for this class, then asks the context for the
	 * response body of this class's mapping.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if(!isRequestBody())throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping());
	}
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String visitorName) {
		if(!isRequestBody())throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping(),visitorName);
	}
	@Override
	public String appId() {return appId_;}
	@Override
	public String appName() {return appName_;}
	@Override
	public String mapping() {return mapping_;}
	/**
	 * @return the appId
	 */
	public String getAppId() {
		return appId;
	}
	/**
	 * @param appId the appId to set
	 */
	public void setAppId(String appId) {
		this.appId = appId;
	}
	/**
	 * @return the serviceId
	 */
	public String getServiceId() {
		return serviceId;
	}
	/**
	 * @param serviceId the serviceId to set
	 */
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	/**
	 * @return the keyword
	 */
	public String getKeyword() {
		return keyword;
	}
	/**
	 * @param keyword the keyword to set
	 */
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	/**
	 * @return the coordinate
	 */
	public String getCoordinate() {
		return coordinate;
	}
	/**
	 * @param coordinate the coordinate to set
	 */
	public void setCoordinate(String coordinate) {
		this.coordinate = coordinate;
	}
	/**
	 * @return the coordType
	 */
	public String getCoordType() {
		return coordType;
	}
	/**
	 * @param coordType the coordType to set
	 */
	public void setCoordType(String coordType) {
		this.coordType = coordType;
	}
	/**
	 * @return the range
	 */
	public String getRange() {
		return range;
	}
	/**
	 * @param range the range to set
	 */
	public void setRange(String range) {
		this.range = range;
	}
	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}
	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}
	/**
	 * Lists the stored, decrypted fields and leaves out the sign.
	 */
	@Override
	public String toString() {
		return String.format("{appId:%s,serviceId:%s,keyword:%s,coordinate:%s,coordType:%s,range:%s,type:%s}",appId,serviceId,
				keyword,coordinate,coordType,range,type);
	}
	/**
	 * Marks this class as a request body, which lets the createResponseBody guards pass.
	 */
	@Override public boolean isRequestBody() {return true;}
	@Override public int getServerMode() {return 3;}
}
