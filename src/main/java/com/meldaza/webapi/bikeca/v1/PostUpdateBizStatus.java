/*
 * Converts a business-status update request between its wire form and an object with seven string
 * fields, and emits an eighth field, sign. The VisitSource constructor first checks an optional
 * MD5 sign. It then copies the fields, AES-decrypting depositType, serviceId, bizType, bizStatus
 * and appId when an "AES" key is present while keeping accessToken and terminalType as received,
 * and finally passes "authorizeKey" to accessTokenIsValid. Every encode overload ends up in the
 * four-argument encode, which encrypts the same five fields, recomputes sign and writes the fields
 * through VisitObject callbacks. The sign covers only depositType, serviceId, bizType and
 * bizStatus, so the other three fields can change without affecting it.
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

public class PostUpdateBizStatus extends AbstractWebAPIBody
{
	public static final String	appId_		= "37";

	public static final String	appName_	= "bikeca";

	public static final String	mapping_	= "/api/bikeca/inner/updateBizStatusByService";

	private static final long	serialVersionUID	= 1L;

	public PostUpdateBizStatus()
	{
	}

	public PostUpdateBizStatus(VisitSource visitSrc,Map<String,SecureKey> secureKeys)
	{
		// A request with no sign skips verification and is decoded as it is, and this constructor
		// does not set isValid in that case.
		if (!isEmpty(visitSrc.getValue("sign")))
		{
			StringBuffer strDigest = new StringBuffer();
			// The digest uses the four values as received, before decryption. For depositType=1,
			// serviceId=s1, bizType=2 and bizStatus=3 the input is
			// "depositType=1&serviceId=s1&bizType=2&bizStatus=3", which is then MD5-hashed and
			// written as lowercase hex.
			strDigest.append("depositType=").append(visitSrc.getValue("depositType"));
			strDigest.append("&serviceId=").append(visitSrc.getValue("serviceId"));
			strDigest.append("&bizType=").append(visitSrc.getValue("bizType"));
			strDigest.append("&bizStatus=").append(visitSrc.getValue("bizStatus"));
			// The comparison is case-sensitive, so only lowercase hex matches.
			isValid = new String(Hex.encodeHex(DigestUtils.md5(strDigest.toString())))
					.equals(visitSrc.getValue("sign"));
			// On a mismatch no field is filled and accessTokenIsValid is not called.
			if (!isValid) return;
		}
		// accessToken is copied without decryption, as terminalType is further down.
		this.accessToken = visitSrc.getValue("accessToken");
		// Each of the five AES fields looks up the "AES" key separately. When there is no such
		// key, all five are taken verbatim.
		this.depositType = secureKeys.get("AES")==null?visitSrc.getValue("depositType")
						   :secureKeys.get("AES").decrypt(visitSrc.getValue("depositType"));
		this.serviceId   = secureKeys.get("AES")==null?visitSrc.getValue("serviceId")
				:secureKeys.get("AES").decrypt(visitSrc.getValue("serviceId"));
		this.bizType   = secureKeys.get("AES")==null?visitSrc.getValue("bizType")
				:secureKeys.get("AES").decrypt(visitSrc.getValue("bizType"));
		this.bizStatus        = secureKeys.get("AES")==null?visitSrc.getValue("bizStatus")
										:secureKeys.get("AES").decrypt(visitSrc.getValue("bizStatus"));
		this.appId   = secureKeys.get("AES")==null?visitSrc.getValue("appId")
						:secureKeys.get("AES").decrypt(visitSrc.getValue("appId"));
		// terminalType is read after the sign check but is not covered by it.
		this.terminalType = visitSrc.getValue("terminalType");

		// Reached only when no sign was sent or the sign matched.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@Override
	public String encode()
	{
		// The shorter overloads start at depth 1 and index 1, and take the missing visitor or keys
		// from the shared context.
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
		// The map holds one key under its own name, so encryption applies only if that name is
		// "AES".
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
		// Values are encrypted only for output, and the stored fields stay plain.
		String str_depositType = secureKeys.get("AES")==null?depositType:secureKeys.get("AES").encrypt(depositType);
		String str_serviceId    = secureKeys.get("AES")==null?serviceId:secureKeys.get("AES").encrypt(serviceId);
		String str_bizType    = secureKeys.get("AES")==null?bizType:secureKeys.get("AES").encrypt(bizType);
		String   str_bizStatus         =    secureKeys.get("AES")==null?bizStatus:secureKeys.get("AES").encrypt(bizStatus);
		String str_appId    = secureKeys.get("AES")==null?appId:secureKeys.get("AES").encrypt(appId);
		// terminalType is emitted unchanged, like accessToken.
		String str_terminalType = terminalType;

		StringBuffer strDigest = new StringBuffer();
		// The digest must list the same four fields in the same order as the constructor's check
		// and use the encrypted strings. Otherwise a receiver decoding with this class would
		// reject the request.
		strDigest.append("depositType=").append(str_depositType);
		strDigest.append("&serviceId=").append(str_serviceId);
		strDigest.append("&bizType=").append(str_bizType);
		strDigest.append("&bizStatus=").append(str_bizStatus);
		// sign is refreshed on every call, before the sign field is visited, so the emitted value
		// matches this output.
		sign = new String(Hex.encodeHex(DigestUtils.md5(strDigest.toString())));

		StringBuffer strBuf = new StringBuffer();
		// Each field is written as begin, value and end with its position out of 8. The positions
		// must stay consecutive, with sign last.
		strBuf.append(visitor.onObjectBegin(depth,index,"PostUpdateBizStatus",this));
		strBuf.append(visitor.onFieldBegin(1,1,8,"accessToken",this)).append(visitor.onFieldValue(1,1,8,str_accessToken,this)).append(visitor.onFieldEnd(1,1,8,"accessToken",this));
        strBuf.append(visitor.onFieldBegin(1,2,8,"depositType",this)).append(visitor.onFieldValue(1,2,8,str_depositType,this)).append(visitor.onFieldEnd(1,2,8,"depositType",this));
		strBuf.append(visitor.onFieldBegin(1,3,8,"serviceId",this)).append(visitor.onFieldValue(1,3,8,str_serviceId,this)).append(visitor.onFieldEnd(1,3,8,"serviceId",this));
		strBuf.append(visitor.onFieldBegin(1,4,8,"bizType",this)).append(visitor.onFieldValue(1,4,8,str_bizType,this)).append(visitor.onFieldEnd(1,4,8,"bizType",this));
		strBuf.append(visitor.onFieldBegin(1,5,8,"bizStatus",this)).append(visitor.onFieldValue(1,5,8,str_bizStatus,this)).append(visitor.onFieldEnd(1,5,8,"bizStatus",this));
		strBuf.append(visitor.onFieldBegin(1,6,8,"appId",this)).append(visitor.onFieldValue(1,6,8,str_appId,this)).append(visitor.onFieldEnd(1,6,8,"appId",this));
		// terminalType is the seventh field and is passed through neither AES nor the digest.
		strBuf.append(visitor.onFieldBegin(1,7,8,"terminalType",this)).append(visitor.onFieldValue(1,7,8,str_terminalType,this)).append(visitor.onFieldEnd(1,7,8,"terminalType",this));
		strBuf.append(visitor.onFieldBegin(1,8,8,"sign",this)).append(visitor.onFieldValue(1,8,8,sign,this)).append(visitor.onFieldEnd(1,8,8,"sign",this));
		strBuf.append(visitor.onObjectEnd(depth,index,"PostUpdateBizStatus",this));
		return strBuf.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public<T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody returns true here, so this exception can be raised only by a subclass that
		// overrides it.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// The response body is resolved by the same path as mapping_.
		return (T)context.createResponseBody("/api/bikeca/inner/updateBizStatusByService");
	}

	@SuppressWarnings("unchecked")
	@Override
	public<T extends WebAPIBody> T createResponseBody(String singleName)
	{
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return  (T)context.createResponseBody("/api/bikeca/inner/updateBizStatusByService",singleName);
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
		 * Holds the token as received; this class never encrypts or decrypts it.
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
		 * depositType and the other four AES fields are stored decrypted and re-encrypted only in
		 * encode.
		 */
		private String depositType;


		public String getDepositType()
		{
			return depositType;
		}

		public void setDepositType(String depositType)
		{
			this.depositType = depositType;
		}



		private String serviceId;


		public String getServiceId()
		{
			return serviceId;
		}

		public void setServiceId(String serviceId)
		{
			this.serviceId = serviceId;
		}



		private String bizType;


		public String getBizType()
		{
			return bizType;
		}

		public void setBizType(String bizType)
		{
			this.bizType = bizType;
		}



		private String bizStatus;


		public String getBizStatus()
		{
			return bizStatus;
		}

		public void setBizStatus(String bizStatus)
		{
			this.bizStatus = bizStatus;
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



		/**
		 * terminalType is not part of the digest and is never encrypted, so any value passes the
		 * sign check.
		 */
		private String terminalType;


		public String getTerminalType()
		{
			return terminalType;
		}

		public void setTerminalType(String terminalType)
		{
			this.terminalType = terminalType;
		}



	@Override
	public String toString()
	{

		// Prints the plain stored values rather than the wire form, and leaves out sign.
		return String.format("{accessToken:%s,depositType:%s,serviceId:%s,bizType:%s,bizStatus:%s,appId:%s,terminalType:%s}", this.accessToken,this.depositType,this.serviceId,this.bizType,this.bizStatus,this.appId,this.terminalType);
	}
}
