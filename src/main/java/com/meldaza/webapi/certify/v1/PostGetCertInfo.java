/*
 * Carries the request that looks up certification info by access token. It holds accessToken,
 * appId, serviceId and channel, plus an MD5 signature. The decoding constructor checks the
 * signature over the received values before taking any field. It then decrypts the three non-token
 * fields when an "AES" key is supplied and passes the "authorizeKey" entry to the inherited token
 * check. encode works the other way: it encrypts the same three fields when "AES" is present,
 * signs the resulting values and reports five fields, sign last, to the VisitObject.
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
 * 按accessToken查询认证信息的请求体
 */
public class PostGetCertInfo extends AbstractWebAPIBody
{

	public static final String appName_ = "certify";
	public static final String mapping_ = "/api/certification/user/getCertInfo";
	/** 应用编号 */
	public static final String appId_ = "42";

	public PostGetCertInfo ()
	{
	}

	/**
	 * A missing or empty sign skips verification, and the fields are still read.
	 */
	public PostGetCertInfo (VisitSource value, Map<String, SecureKey> keys)
	{
		/*=================签名串===========================*/
		if (!isEmpty(value.getValue("sign")))
		{
		// The signed string uses the wire values before decryption, in a fixed order, e.g.
		// accessToken=t&appId=a&serviceId=s&channel=c. encode signs the same layout built from its
		// already encrypted values, so both sides hash identical text.
		StringBuffer buf = 	new StringBuffer()
			.append("accessToken=").append(value.getValue("accessToken"))
			.append("&appId=").append(value.getValue("appId"))
			.append("&serviceId=").append(value.getValue("serviceId"))
			.append("&channel=").append(value.getValue("channel"));
			// Compares the lowercase hex MD5 digest with sign exactly. Hex.encodeHex yields
			// lowercase, so an uppercase sign does not match.
			isValid = new String(Hex.encodeHex(DigestUtils.md5(buf.toString()))).equals(value.getValue("sign"));
			// On a mismatch the constructor stops with every field null and isValid false, and
			// accessTokenIsValid is not called.
			if(!isValid)return;
		}
		/*===============================================*/
		this.accessToken = value.getValue("accessToken");

		// accessToken is taken as sent and is never encrypted on either side. The other three are
		// decrypted only when keys has an "AES" entry, and keys must not be null.
		this.appId = keys.get("AES") != null ? keys.get("AES").decrypt(value.getValue("appId")) : value.getValue("appId");

		this.serviceId = keys.get("AES") != null ? keys.get("AES").decrypt(value.getValue("serviceId")) : value.getValue("serviceId");

		this.channel = keys.get("AES") != null ? keys.get("AES").decrypt(value.getValue("channel")) : value.getValue("channel");

		// Passes the key named "authorizeKey", or null if there is none, to the inherited
		// accessTokenIsValid. Its result is not used here.
		accessTokenIsValid(keys.get("authorizeKey"));
	}

	@Override
	public String encode()
	{
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitorObject)
	{
		return encode(1, 1, visitorObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key)
	{
		// With a single key, encryption applies only if its name is "AES"; any other name leaves
		// appId, serviceId and channel plain.
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(key.getName(), key);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), map);
	}

	@Override
	public String encode(VisitObject visitorObject, SecureKey key)
	{
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(key.getName(), key);
		return encode(1, 1, visitorObject, map);
	}

	/**
	 * Sets the inherited sign field as a side effect, recomputed on each call from the current
	 * values and keys.
	 */
	public String encode(int objectIndex, int deepth, VisitObject value, Map<String, SecureKey> keys)
	{

		/*=================签名串===========================*/

		String accessToken;

		accessToken = this.accessToken;

		String appId;

		// The local holds the value to send: encrypted when "AES" is present, otherwise the stored
		// plain value.
		appId = keys.get("AES") == null ? this.appId : keys.get("AES").encrypt(this.appId);

		String serviceId;

		serviceId = keys.get("AES") == null ? this.serviceId : keys.get("AES").encrypt(this.serviceId);

		String channel;

		channel = keys.get("AES") == null ? this.channel : keys.get("AES").encrypt(this.channel);


		StringBuffer buf =	new StringBuffer()
			.append("accessToken=").append(accessToken)
			.append("&appId=").append(appId)
			.append("&serviceId=").append(serviceId)
			.append("&channel=").append(channel)
			;
		// The digest covers the values actually sent, so a receiver verifies before decrypting, as
		// the constructor above does.
		this.sign = new String(Hex.encodeHex(DigestUtils.md5(buf.toString())));
		/*===============================================*/

		buf = new StringBuffer();

		// fields are reported as (1, position, total field count 5)
		int field = 0;
		// field is 1 for accessToken and reaches 5 for sign.
		field++;

		buf.append(value.onObjectBegin(objectIndex, deepth, "PostGetCertInfo", this));
		/* ================  accessToken ================ */

		buf.append(value.onFieldBegin(1, field, 5, "accessToken", this));
		buf.append(value.onFieldValue(1, field, 5, accessToken, this));
		buf.append(value.onFieldEnd(1, field, 5, "accessToken", this));
		/* ================  appId ================ */

		buf.append(value.onFieldBegin(1, ++field, 5, "appId", this));
		buf.append(value.onFieldValue(1, field, 5, appId, this));
		buf.append(value.onFieldEnd(1, field, 5, "appId", this));
		/* ================  serviceId ================ */

		buf.append(value.onFieldBegin(1, ++field, 5, "serviceId", this));
		buf.append(value.onFieldValue(1, field, 5, serviceId, this));
		buf.append(value.onFieldEnd(1, field, 5, "serviceId", this));
		/* ================  channel ================ */

		buf.append(value.onFieldBegin(1, ++field, 5, "channel", this));
		buf.append(value.onFieldValue(1, field, 5, channel, this));
		buf.append(value.onFieldEnd(1, field, 5, "channel", this));
		/* ================  sign ================ */

		buf.append(value.onFieldBegin(1, ++field, 5, "sign", this));
		// sign is reported last and is not part of the string it was computed from.
		buf.append(value.onFieldValue(1, field, 5, sign, this));
		buf.append(value.onFieldEnd(1, field, 5, "sign", this));

		buf.append(value.onObjectEnd(objectIndex, deepth, "PostGetCertInfo", this));

		return buf.toString();
	}

	private String accessToken;
	private String appId;
	private String serviceId;
	private String channel;

	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// Passes here because isRequestBody is true, so the context is asked for the body mapped
		// to the same path.
		if (!this.isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/api/certification/user/getCertInfo");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String sourceId)
	{
		if (!this.isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/api/certification/user/getCertInfo", sourceId);
	}

	public String getAccessToken()
	{
		return accessToken;
	}

	public void setAccessToken(String accessToken)
	{
		this.accessToken = accessToken;
	}

	public String getAppId()
	{
		return appId;
	}

	public void setAppId(String appId)
	{
		this.appId = appId;
	}

	public String getServiceId()
	{
		return serviceId;
	}

	public void setServiceId(String serviceId)
	{
		this.serviceId = serviceId;
	}

	public String getChannel()
	{
		return channel;
	}

	public void setChannel(String channel)
	{
		this.channel = channel;
	}

	@Override
	public String toString()
	{
		return String.format("{" +
				"accessToken:%s," +
				"appId:%s," +
				"serviceId:%s," +
				"channel:%s" +
				"}", accessToken, appId, serviceId, channel);
	}

	@Override
	public String appId()
	{
		return appId_;
	}

	@Override
	public String appName()
	{
		return appName_;
	}

	@Override
	public int getServerMode()
	{
		return 0;
	}

	@Override
	public boolean isRequestBody()
	{
		// Marks this as a request, which the context's createBody also uses to choose between this
		// class and RetGetCertInfo.
		return true;
	}

	@Override
	public String mapping()
	{
		return mapping_;
	}

	private static final long serialVersionUID = 1L;

}
