/*
 * Holds the response of the fee-calculation call in the bikeca application. The decoding
 * constructor fills six fields from a VisitSource by name. encode walks the same fields in a fixed
 * order through VisitObject callbacks and joins whatever each callback returns. The four public
 * encode overloads all lead into the four-argument encode and differ only in where the visitor and
 * the key map come from. The body reports itself as a response, so it cannot create a further
 * response body.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 费用计算接口的返回体
 */
public class RetCalculationFee extends AbstractWebAPIBody
{

	/**
	 * Returned by appName(); mapping_ and appId_ are returned by mapping() and appId() the same
	 * way.
	 */
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/business/calculationFee";
	/** 应用编号 */
	public static final String appId_ = "37";

	/**
	 * Empty body whose fields are filled through the setters before encoding.
	 */
	public RetCalculationFee ()
	{
	}

	/**
	 * Decodes a received response by field name. Nothing from keys is read, so no field is
	 * decrypted here, unlike the AES handling in the certify request bodies.
	 */
	public RetCalculationFee (VisitSource value, Map<String, SecureKey> keys)
	{
		/*=================签名串===========================*/
		if (!isEmpty(value.getValue("sign")))
		{
		}
		/*===============================================*/
		this.retcode = value.getValue("retcode");

		this.retmsg = value.getValue("retmsg");

		this.money = value.getValue("money");

		// beforeMoney is the only numeric field. It is converted with the inherited
		// String2Integer, and encode turns it back into text with object2String.
		this.beforeMoney = String2Integer(value.getValue("beforeMoney"));

		this.freeTime = value.getValue("freeTime");

		this.cardUserId = value.getValue("cardUserId");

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

	/**
	 * Wraps the single key in a one-entry map under its own name, so for this call it stands in
	 * place of the context's whole key map.
	 */
	@Override
	public String encode(SecureKey key)
	{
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
	 * objectIndex and deepth reach only onObjectBegin and onObjectEnd. Each field callback instead
	 * gets 1, the field's position and the total 6. The result is the callbacks' outputs joined in
	 * order: object begin, then begin, value and end for each field, then object end.
	 */
	public String encode(int objectIndex, int deepth, VisitObject value, Map<String, SecureKey> keys)
	{

		String retcode;

		retcode = this.retcode;

		String retmsg;

		retmsg = this.retmsg;

		String money;

		money = this.money;

		String beforeMoney;

		beforeMoney = this.object2String(this.beforeMoney);

		String freeTime;

		freeTime = this.freeTime;

		String cardUserId;

		cardUserId = this.cardUserId;

		StringBuffer buf = new StringBuffer();

		// fields are reported as (1, position, total field count 6)
		int field = 0;
		// field becomes 1 here and each later ++field advances it, so retcode through cardUserId
		// are numbered 1 to 6. Adding or removing a field also means changing the constant 6 in
		// every call.
		field++;

		buf.append(value.onObjectBegin(objectIndex, deepth, "RetCalculationFee", this));
		/* ================  ret_code ================ */

		buf.append(value.onFieldBegin(1, field, 6, "retcode", this));
		buf.append(value.onFieldValue(1, field, 6, retcode, this));
		buf.append(value.onFieldEnd(1, field, 6, "retcode", this));
		/* ================  ret_msg ================ */

		buf.append(value.onFieldBegin(1, ++field, 6, "retmsg", this));
		buf.append(value.onFieldValue(1, field, 6, retmsg, this));
		buf.append(value.onFieldEnd(1, field, 6, "retmsg", this));
		/* ================  money ================ */

		buf.append(value.onFieldBegin(1, ++field, 6, "money", this));
		buf.append(value.onFieldValue(1, field, 6, money, this));
		buf.append(value.onFieldEnd(1, field, 6, "money", this));
		/* ================  beforeMoney ================ */

		buf.append(value.onFieldBegin(1, ++field, 6, "beforeMoney", this));
		buf.append(value.onFieldValue(1, field, 6, beforeMoney, this));
		buf.append(value.onFieldEnd(1, field, 6, "beforeMoney", this));
		/* ================  freeTime ================ */

		buf.append(value.onFieldBegin(1, ++field, 6, "freeTime", this));
		buf.append(value.onFieldValue(1, field, 6, freeTime, this));
		buf.append(value.onFieldEnd(1, field, 6, "freeTime", this));
		/* ================  card_user_id ================ */

		buf.append(value.onFieldBegin(1, ++field, 6, "cardUserId", this));
		buf.append(value.onFieldValue(1, field, 6, cardUserId, this));
		buf.append(value.onFieldEnd(1, field, 6, "cardUserId", this));

		buf.append(value.onObjectEnd(objectIndex, deepth, "RetCalculationFee", this));

		return buf.toString();
	}

	private String retcode;
	private String retmsg;
	private String money;
	private Integer beforeMoney;
	private String freeTime;
	private String cardUserId;

	public String getRetcode()
	{
		return retcode;
	}

	public void setRetcode(String retcode)
	{
		this.retcode = retcode;
	}

	public String getRetmsg()
	{
		return retmsg;
	}

	public void setRetmsg(String retmsg)
	{
		this.retmsg = retmsg;
	}

	public String getMoney()
	{
		return money;
	}

	public void setMoney(String money)
	{
		this.money = money;
	}

	public Integer getBeforeMoney()
	{
		return beforeMoney;
	}

	public void setBeforeMoney(Integer beforeMoney)
	{
		this.beforeMoney = beforeMoney;
	}

	public String getFreeTime()
	{
		return freeTime;
	}

	public void setFreeTime(String freeTime)
	{
		this.freeTime = freeTime;
	}

	public String getCardUserId()
	{
		return cardUserId;
	}

	public void setCardUserId(String cardUserId)
	{
		this.cardUserId = cardUserId;
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody returns false for this class, so both createResponseBody overloads throw
		// here on every call.
		if (!this.isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/api/bikeca/business/calculationFee");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String sourceId)
	{
		if (!this.isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/api/bikeca/business/calculationFee", sourceId);
	}

	@Override
	public String toString()
	{
		// Prints the stored values in encode's order, with beforeMoney shown as its Integer value.
		return String.format("{" +
				"retcode:%s," +
				"retmsg:%s," +
				"money:%s," +
				"beforeMoney:%s," +
				"freeTime:%s," +
				"cardUserId:%s" +
				"}", retcode, retmsg, money, beforeMoney, freeTime, cardUserId);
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
		// Fixed per class; the certify request body PostGetCertInfo returns 0 instead.
		return 3;
	}

	@Override
	public boolean isRequestBody()
	{
		return false;
	}

	@Override
	public String mapping()
	{
		return mapping_;
	}

	private static final long serialVersionUID = 1L;

}
