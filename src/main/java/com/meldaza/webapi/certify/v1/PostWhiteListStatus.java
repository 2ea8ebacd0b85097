/*
 * Carries an access token and a channel for the route in mapping_, with the channel AES-encrypted
 * on the wire when an "AES" key is present and an MD5 sign computed over both values. Decoding
 * checks any incoming sign, stores the token and the decrypted channel, and passes the
 * "authorizeKey" key to the inherited token check. Encoding runs the reverse path: it encrypts the
 * channel, recomputes sign into the inherited field, then emits three fields between the object
 * events. Both directions hash the wire form of the channel, so the sign check does not depend on
 * the AES key, but the decrypted channel does.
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

public class PostWhiteListStatus extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public static final String appId_ = "42";
	public static final String appName_ = "certify";
	public static final String mapping_ = "/api/certification/user/whiteListStatus";

	private String accessToken;
	private String channel;

	public PostWhiteListStatus() {
	}

	public PostWhiteListStatus(final VisitSource src, final Map<String, SecureKey> skeys) {
		// Example with no AES key: token "t1" and channel "c1" give "accessToken=t1&channel=c1",
		// whose MD5 digest is hex-encoded in lowercase to 32 characters and compared with "sign".
		// A null value is appended as the text "null".
		if (!isEmpty(src.getValue("sign"))) {
			StringBuffer tmp = new StringBuffer();
			tmp.append("accessToken=").append(src.getValue("accessToken"));
			tmp.append("&channel=").append(src.getValue("channel"));
			isValid = new String(Hex.encodeHex(DigestUtils.md5(tmp.toString()))).equals(src.getValue("sign"));
			// On a mismatch the constructor returns early, leaving accessToken and channel null
			// and skipping the token check. When sign is empty, no comparison runs and isValid is
			// not set here.
			if (!isValid)
				return;
		}
		accessToken = src.getValue("accessToken");
		// Decrypts only when the map has an "AES" entry; otherwise the channel is stored as sent.
		// An absent "authorizeKey" entry reaches accessTokenIsValid as null.
		channel = skeys.get("AES") == null ? src.getValue("channel") : skeys.get("AES").decrypt(src.getValue("channel"));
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
		// Encrypts only when the map has an "AES" entry, so through the single-key overloads the
		// key's getName() must be "AES" for encryption to happen.
		String str_channel = skeys.get("AES") == null ? channel : skeys.get("AES").encrypt(channel);
		StringBuffer tmp = new StringBuffer();
		tmp.append("accessToken=").append(str_accessToken);
		tmp.append("&channel=").append(str_channel);
		// Overwrites the inherited sign on every call, so encoding changes the object. The hash
		// covers the encrypted channel, matching what the constructor hashes on receipt.
		sign = new String(Hex.encodeHex(DigestUtils.md5(tmp.toString())));
		StringBuffer sb = new StringBuffer();
		sb.append(visit.onObjectBegin(order, count, "PostWhiteListStatus", this));
		// The middle arguments give each field's position and the field total (1, 2, 3 of 3).
		// Adding a field means changing the total in every call and the signed string in both
		// places.
		sb.append(visit.onFieldBegin(1, 1, 3, "accessToken", this)).append(visit.onFieldValue(1, 1, 3, str_accessToken, this)).append(visit.onFieldEnd(1, 1, 3, "accessToken", this));
		sb.append(visit.onFieldBegin(1, 2, 3, "channel", this)).append(visit.onFieldValue(1, 2, 3, str_channel, this)).append(visit.onFieldEnd(1, 2, 3, "channel", this));
		sb.append(visit.onFieldBegin(1, 3, 3, "sign", this)).append(visit.onFieldValue(1, 3, 3, sign, this)).append(visit.onFieldEnd(1, 3, 3, "sign", this));
		sb.append(visit.onObjectEnd(order, count, "PostWhiteListStatus", this));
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

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	@Override
	public String toString() {
		// Shows the channel as held in memory, which after decoding is the decrypted value.
		return String.format("{accessToken:%s,channel:%s}", accessToken, channel);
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
