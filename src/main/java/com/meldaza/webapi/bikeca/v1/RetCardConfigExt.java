/*
 * Holds the retcode and retmsg reply for the /api/bikeca/card/cardConfigExt mapping, and converts
 * it to and from a visitor-driven text form. The VisitSource constructor reads both fields by key
 * name. Every encode overload ends in the four-argument encode, which wraps the two fields between
 * the object begin and end callbacks of one VisitObject. The static constants give the app id,
 * name and mapping, and the class reports itself as a response body rather than a request.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetCardConfigExt extends AbstractWebAPIBody
{

	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/card/cardConfigExt";

	private static final long serialVersionUID = 1L;

	private String retcode;
	private String retmsg;

	public RetCardConfigExt()
	{
	}

	public RetCardConfigExt(VisitSource visitSource, Map<String, SecureKey> secureKeys)
	{
		String signValue = visitSource.getValue("sign");
		isEmpty(signValue);

		// Values are looked up by their key names, so a renamed field here must match the key the
		// source was built with.
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
	}

	@Override
	public String encode()
	{
		// A top-level encode: the object is index 1 of count 1, and both the visitor and the key
		// map come from the shared context.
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
		// The single key goes into a fresh map under its own name, so it can take the same path as
		// the context's key map.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey)
	{
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}

	/**
	 * Callbacks run in a fixed order: object begin, then begin, value and end for each field, then
	 * object end, and their results are joined. In the field calls the first argument is 1 for a
	 * plain value, and the next two are the field's position and the total, so retmsg is sent as
	 * 1, 2, 2.
	 */
	public String encode(int index, int count, VisitObject visitObject, Map<String, SecureKey> secureKeys)
	{
                String _retcode = retcode;
		String _retmsg = retmsg;

		StringBuffer code = new StringBuffer();

		code.append(visitObject.onObjectBegin(index, count, "RetCardConfigExt", this));
		code.append(visitObject.onFieldBegin(1, 1, 2, "retcode", this));
		code.append(visitObject.onFieldValue(1, 1, 2, _retcode, this));
		code.append(visitObject.onFieldEnd(1, 1, 2, "retcode", this));
		code.append(visitObject.onFieldBegin(1, 2, 2, "retmsg", this));
		code.append(visitObject.onFieldValue(1, 2, 2, _retmsg, this));
		code.append(visitObject.onFieldEnd(1, 2, 2, "retmsg", this));
		code.append(visitObject.onObjectEnd(index, count, "RetCardConfigExt", this));

		return code.toString();
	}

	/**
	 *	创建一个对应的WebApiBody的响应体
	 */
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody returns false for this class, so this check throws before the context is
		// reached.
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
		return 0;
	}

	@Override
	public boolean isRequestBody()
	{
		return false;
	}
}
