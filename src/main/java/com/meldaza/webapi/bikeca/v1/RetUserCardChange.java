/*
 * Represents the retcode and retmsg reply for the /api/bikeca/card/userCardChange mapping. A
 * VisitSource fills it field by field through the parsing constructor. On the way out, every
 * encode overload forwards to the four-argument encode, which calls one VisitObject in a fixed
 * order and joins what it returns. Its app id, name and mapping are fixed constants, and
 * isRequestBody reports it as a response.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetUserCardChange extends AbstractWebAPIBody
{

	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/card/userCardChange";

	private static final long serialVersionUID = 1L;

	private String retcode;
	private String retmsg;

	public RetUserCardChange()
	{
	}

	public RetUserCardChange(VisitSource visitSource, Map<String, SecureKey> secureKeys)
	{
		String signValue = visitSource.getValue("sign");
		isEmpty(signValue);

		// Both fields are read by the key names that encode reuses for its field callbacks.
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
	}

	@Override
	public String encode()
	{
		// Encodes with index 1 and count 1, since the object stands alone here, using the
		// context's visitor and key map.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject)
	{
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey)
	{
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey)
	{
		// Builds a one-entry map from the supplied key, keyed by its name, in place of the
		// context's keys.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}

	/**
	 * The output is object begin, then begin, value and end for retcode (1, 1, 2), then the same
	 * for retmsg (1, 2, 2), then object end. index and count pass straight to the object
	 * callbacks, while the field positions are fixed by this method.
	 */
	public String encode(int index, int count, VisitObject visitObject, Map<String, SecureKey> secureKeys)
	{
                String _retcode = retcode;
		String _retmsg = retmsg;

		StringBuffer code = new StringBuffer();

		code.append(visitObject.onObjectBegin(index, count, "RetUserCardChange", this));
		code.append(visitObject.onFieldBegin(1, 1, 2, "retcode", this));
		code.append(visitObject.onFieldValue(1, 1, 2, _retcode, this));
		code.append(visitObject.onFieldEnd(1, 1, 2, "retcode", this));
		code.append(visitObject.onFieldBegin(1, 2, 2, "retmsg", this));
		code.append(visitObject.onFieldValue(1, 2, 2, _retmsg, this));
		code.append(visitObject.onFieldEnd(1, 2, 2, "retmsg", this));
		code.append(visitObject.onObjectEnd(index, count, "RetUserCardChange", this));

		return code.toString();
	}

	/**
	 *	创建一个对应的WebApiBody的响应体
	 */
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody returns false here, so this method throws instead of asking the context
		// for a response body.
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}

	/**
	 *	创建一个对应的WebApiBody的响应体
	 */
	public <T extends WebAPIBody> T createResponseBody(String recipient)
	{
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_, recipient);
	}

	@Override
	public String getRetcode()
	{
		return retcode;
	}
	@Override
	public void setRetcode(String retcode)
	{
		this.retcode = retcode;
	}

	@Override
	public String getRetmsg()
	{
		return retmsg;
	}
	@Override
	public void setRetmsg(String retmsg)
	{
		this.retmsg = retmsg;
	}

	/**
	 *	show the content
	 */
	public String toString()
	{
		return String.format("{retcode:%s,retmsg:%s}", this.retcode, this.retmsg);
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
		// Every body type in these files returns 0 here.
		return 0;
	}

	@Override
	public boolean isRequestBody()
	{
		return false;
	}
}
