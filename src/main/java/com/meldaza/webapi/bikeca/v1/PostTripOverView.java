/*
 * Converts a trip-overview request between its wire form and an object holding accessToken,
 * serviceId and appId. The VisitSource constructor decodes an incoming request in a fixed order:
 * it checks an optional MD5 sign, copies the fields, AES-decrypts serviceId and appId when an
 * "AES" key is present, and then passes the "authorizeKey" key to accessTokenIsValid. Every encode
 * overload ends up in the four-argument encode. That method encrypts the same two fields,
 * recomputes sign over the strings it is about to emit, and writes everything through VisitObject
 * callbacks. Decoding and encoding both compute the sign over wire values, so the two sides hash
 * the same text.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class PostTripOverView extends AbstractWebAPIBody
{
	public static final String	appId_		= "37";

	public static final String	appName_	= "bikeca";

	public static final String	mapping_	= "/api/bikeca/business/tripOverView";

	private static final long	serialVersionUID	= 1L;

	public PostTripOverView()
	{
	}

	public PostTripOverView(VisitSource visitSrc,Map<String,SecureKey> secureKeys)
	{
		// A request with no sign skips verification and is decoded as it is, and this constructor
		// leaves isValid untouched in that case.
		if (!isEmpty(visitSrc.getValue("sign")))
		{
			StringBuffer strDigest = new StringBuffer();
			// The digest uses the values as received, before any decryption. For accessToken=t1,
			// serviceId=s1 and appId=37 the input is "accessToken=t1&serviceId=s1&appId=37", and
			// its MD5 is rendered as 32 lowercase hex characters.
			strDigest.append("accessToken=").append(visitSrc.getValue("accessToken"));
			strDigest.append("&serviceId=").append(visitSrc.getValue("serviceId"));
			strDigest.append("&appId=").append(visitSrc.getValue("appId"));
			// String.equals is case-sensitive, so a sign sent as uppercase hex never matches.
			isValid = new String(Hex.encodeHex(DigestUtils.md5(strDigest.toString())))
					.equals(visitSrc.getValue("sign"));
			// On a mismatch every field stays unset and the access token check is skipped.
			if (!isValid) return;
		}
		// accessToken is never passed through AES, unlike serviceId and appId.
		this.accessToken = visitSrc.getValue("accessToken");
		// The key is looked up by the name "AES". When there is no such entry, the values are
		// taken verbatim.
		this.serviceId   = secureKeys.get("AES")==null?visitSrc.getValue("serviceId")
				:secureKeys.get("AES").decrypt(visitSrc.getValue("serviceId"));
		this.appId   = secureKeys.get("AES")==null?visitSrc.getValue("appId")
						:secureKeys.get("AES").decrypt(visitSrc.getValue("appId"));

		// Reached only when no sign was sent or the sign matched, and only after the fields are
		// filled.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@Override
	public String encode()
	{
		// The shorter overloads start at depth 1 and index 1, and take whatever visitor or keys
		// they were not given from the shared context.
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor)
	{
		return encode(1,1,visitor,context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey)
	{
		// The map has one entry keyed by the key's own name, so values are encrypted only if that
		// name is "AES". Any other key leaves them plain.
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(),secureKey);
		return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys);
	}

	@Override
	public String encode(VisitObject visitor,SecureKey secureKey)
	{
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(),secureKey);
		return encode(1,1,visitor,secureKeys);
	}

	public String encode(int depth,int index,VisitObject visitor,Map<String,SecureKey> secureKeys)
	{
		String str_accessToken = accessToken;
		// Values are encrypted only for output, and the stored serviceId and appId stay plain.
		String str_serviceId    = secureKeys.get("AES")==null?serviceId:secureKeys.get("AES").encrypt(serviceId);
		String str_appId    = secureKeys.get("AES")==null?appId:secureKeys.get("AES").encrypt(appId);

		StringBuffer strDigest = new StringBuffer();
		strDigest.append("accessToken=").append(str_accessToken);
		strDigest.append("&serviceId=").append(str_serviceId);
		strDigest.append("&appId=").append(str_appId);
		// sign is overwritten on every call so it matches the strings written below, and it must
		// be set before the sign field is visited.
		sign = new String(Hex.encodeHex(DigestUtils.md5(strDigest.toString())));

		StringBuffer strBuf = new StringBuffer();
		// Each field is written as begin, value and end, with its position and the total count,
		// here 4 with sign last. Adding a field means renumbering it and raising the total in
		// every call.
		strBuf.append(visitor.onObjectBegin(depth,index,"PostTripOverView",this));
		strBuf.append(visitor.onFieldBegin(1,1,4,"accessToken",this)).append(visitor.onFieldValue(1,1,4,str_accessToken,this)).append(visitor.onFieldEnd(1,1,4,"accessToken",this));
        strBuf.append(visitor.onFieldBegin(1,2,4,"serviceId",this)).append(visitor.onFieldValue(1,2,4,str_serviceId,this)).append(visitor.onFieldEnd(1,2,4,"serviceId",this));
		strBuf.append(visitor.onFieldBegin(1,3,4,"appId",this)).append(visitor.onFieldValue(1,3,4,str_appId,this)).append(visitor.onFieldEnd(1,3,4,"appId",this));
		strBuf.append(visitor.onFieldBegin(1,4,4,"sign",this)).append(visitor.onFieldValue(1,4,4,sign,this)).append(visitor.onFieldEnd(1,4,4,"sign",this));
		strBuf.append(visitor.onObjectEnd(depth,index,"PostTripOverView",this));
		return strBuf.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public<T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody returns true in this class, so the exception can fire only in a subclass
		// that overrides it.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody("/api/bikeca/business/tripOverView");
	}

	@SuppressWarnings("unchecked")
	@Override
	public<T extends WebAPIBody> T createResponseBody(String singleName)
	{
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return  (T)context.createResponseBody("/api/bikeca/business/tripOverView",singleName);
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
	public String mapping()
	{
		return mapping_;
	}

	@Override
	public int getServerMode()
	{
		return 0;
	}

	@Override
	public boolean isRequestBody()
	{
		return true;
	}

		/**
		 * Holds the token exactly as received. accessTokenIsValid checks it, but it is never
		 * encrypted or decrypted.
		 */
		private String accessToken;
	public String getAccessToken()
	{
		return accessToken;
	}

		public void setAccessToken(String accessToken)
	{
		this.accessToken = accessToken;
	}



		/**
		 * Holds the decrypted, plain value, and encode re-encrypts it whenever an "AES" key is
		 * supplied.
		 */
		private String serviceId;


		public String getServiceId()
		{
			return serviceId;
		}

		public void setServiceId(String serviceId)
		{
			this.serviceId = serviceId;
		}



		private String appId;


		public String getAppId()
		{
			return appId;
		}

		public void setAppId(String appId)
		{
			this.appId = appId;
		}



	@Override
	public String toString()
	{

		// Prints the plain stored values rather than the wire form, and leaves out sign.
		return String.format("{accessToken:%s,serviceId:%s,appId:%s}", this.accessToken,this.serviceId,this.appId);
	}
}
