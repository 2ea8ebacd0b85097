/*
 * Carries the retcode and retmsg reply for the /api/bikeca/card/invalidUserCard mapping. It is
 * built either empty, for setters to fill, or from a parsed VisitSource. It is written out through
 * the four-argument encode, which every other encode overload calls with defaults. The encode
 * output is the concatenation of the visitor's returns for one object holding two plain fields, in
 * a fixed order. The static constants supply the app id, name and mapping.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetInvalidUserCard extends AbstractWebAPIBody
{

	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/card/invalidUserCard";

	private static final long serialVersionUID = 1L;

	private String retcode;
	private String retmsg;

	public RetInvalidUserCard()
	{
	}

	public RetInvalidUserCard(VisitSource visitSource, Map<String, SecureKey> secureKeys)
	{
		String signValue = visitSource.getValue("sign");
		isEmpty(signValue);

		// Each field is read by the same key name that encode later passes to onFieldBegin, so the
		// two must stay in step.
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
	}

	@Override
	public String encode()
	{
		// With no arguments, the object is encoded as a lone item, 1 of 1, using the context's
		// visitor and keys.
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
		// Wraps the given key in a one-entry map keyed by getName(), which the four-argument
		// encode then receives.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}

	/**
	 * index and count place this object among siblings; the overloads above always pass 1 and 1.
	 * Each field is announced with 1 for a plain value, its position and the field total of 2:
	 * retcode is 1, 1, 2 and retmsg is 1, 2, 2. The begin, value and end calls for one field must
	 * stay adjacent for the visitor to pair them.
	 */
	public String encode(int index, int count, VisitObject visitObject, Map<String, SecureKey> secureKeys)
	{
                String _retcode = retcode;
		String _retmsg = retmsg;

		StringBuffer code = new StringBuffer();

		code.append(visitObject.onObjectBegin(index, count, "RetInvalidUserCard", this));
		code.append(visitObject.onFieldBegin(1, 1, 2, "retcode", this));
		code.append(visitObject.onFieldValue(1, 1, 2, _retcode, this));
		code.append(visitObject.onFieldEnd(1, 1, 2, "retcode", this));
		code.append(visitObject.onFieldBegin(1, 2, 2, "retmsg", this));
		code.append(visitObject.onFieldValue(1, 2, 2, _retmsg, this));
		code.append(visitObject.onFieldEnd(1, 2, 2, "retmsg", this));
		code.append(visitObject.onObjectEnd(index, count, "RetInvalidUserCard", this));

		return code.toString();
	}

	/**
	 *	创建一个对应的WebApiBody的响应体
	 */
	public <T extends WebAPIBody> T createResponseBody()
	{
		// Because isRequestBody below returns false, this guard throws a RuntimeException on every
		// call to this method.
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
		// Prints the raw field values, so unset fields appear as null.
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
		return 0;
	}

	@Override
	public boolean isRequestBody()
	{
		return false;
	}
}
