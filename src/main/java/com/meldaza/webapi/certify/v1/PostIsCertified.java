/*
 * Holds the certify isCertified request (an access token and a channel name) and reads it from and
 * writes it to the wire through the visitor types, guarded by an MD5 sign. The VisitSource
 * constructor checks a non-empty sign before taking any values and decrypts channel when an "AES"
 * key is present. Every encode overload reaches the four-argument encode, which encrypts channel,
 * recomputes sign and emits three fields. createResponseBody asks the context for the response
 * body tied to this mapping.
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

/**
 * ---- latest thrift ----&#10;struct PostIsCertified {  // 判断当前用户是否完成某场景下的认证&#10;  1: string accessToken //访问token&#10;	2: string channel // 认证通道名&#10;	3: string sign,&#10;}
 */
public class PostIsCertified extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public static final String appId_ = "42";
	public static final String appName_ = "certify";
	public static final String mapping_ = "/api/certification/user/isCertified";

	private String accessToken;
	private String channel;

	public PostIsCertified() {
		super();
	}

	public PostIsCertified(final VisitSource src,
			final Map<String, SecureKey> skeys) {

		// The sign is the lowercase hex MD5 of "accessToken=<token>&channel=<channel>" built from
		// the raw source values, with channel still in its received, possibly encrypted, form; for
		// token t1 and channel c the hashed text is accessToken=t1&channel=c. On mismatch isValid
		// is set false and the constructor returns with both fields left unset. An empty sign
		// skips the check entirely.
		if (!isEmpty(src.getValue("sign"))) {
			StringBuffer tmp = new StringBuffer();
			tmp.append("accessToken").append("=").append(
					src.getValue("accessToken"));
			tmp.append("&").append("channel").append("=").append(
					src.getValue("channel"));

			isValid = new String(Hex.encodeHex(
					DigestUtils.md5(tmp.toString()))).equals(
					src.getValue("sign"));
			if (!isValid)
				return;
		}

		accessToken = src.getValue("accessToken");
		// Decryption happens only after the sign check, since the sign covers the value as sent.
		channel = skeys.get("AES") == null ? src.getValue("channel") : skeys
				.get("AES").decrypt(src.getValue("channel"));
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

	public String encode(final int order, final int structCount,
			final VisitObject visit, final Map<String, SecureKey> skeys) {
		int seq = 0;
		String accessToken_ = accessToken;

		// encoded
		String channel_ = (skeys.get("AES") == null ? channel : skeys.get("AES")
				.encrypt(channel));

				StringBuffer tmp = new StringBuffer();
					tmp.append("accessToken").append("=").append(   accessToken_);
					tmp.append("&").append("channel").append("=").append(   channel_);
		// Overwrites the inherited sign field as a side effect of encoding, so the emitted sign
		// always matches the values written in this call.
		sign = new String(Hex.encodeHex(DigestUtils.md5(tmp.toString())));

		// Three fields are emitted with seq 1 to 3; sign is written after the data fields, and the
		// 3 passed to each callback matches that count.
		return new StringBuffer().append(
				visit.onObjectBegin(order, structCount, "PostIsCertified", this))
				.append(visit.onFieldBegin(1, ++seq, 3, "accessToken", this))
				.append(visit.onFieldValue(1, seq, 3, accessToken_, this))
				.append(visit.onFieldEnd(1, seq, 3, "accessToken", this))
				.append(visit.onFieldBegin(1, ++seq, 3, "channel", this))
				.append(visit.onFieldValue(1, seq, 3, channel_, this))
				.append(visit.onFieldEnd(1, seq, 3, "channel", this))
				.append(visit.onFieldBegin(1, ++seq, 3, "sign", this))
				.append(visit.onFieldValue(1, seq, 3, sign, this))
				.append(visit.onFieldEnd(1, seq, 3, "sign", this)) .append(
						visit.onObjectEnd(order, structCount, "PostIsCertified",
								this)).toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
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

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	@Override
	public String toString() {
		return String
				.format(
						"{accessToken:%s,channel:%s}",
						accessToken, channel);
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
		return true;
	}

	@Override
	public String mapping() {
		return mapping_;
	}
}
