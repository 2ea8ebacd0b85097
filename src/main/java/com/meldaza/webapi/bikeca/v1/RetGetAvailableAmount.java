/*
 * Holds the response for a card's available amount: a return code and message plus two Long
 * amounts. The parsing constructor reads four values by name and converts limit and
 * avaliableAmount from strings to Long. encode converts them back with object2String and writes
 * four flat fields, numbered 1 to 4 of 4, between object begin and end callbacks. It is a response
 * body, so createResponseBody always throws, and it reports server mode 3.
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
 * Bikeca/card/getAvailableAmount
 * 
 * <br/>
 * appId_ = 37<br/>
 * appName_ = bikeca<br/>
 * mapping_ = /api/bikeca/card/getAvailableAmount<br/>
 * <span>描述：请求卡可用额度</span><br/>
 */
public class RetGetAvailableAmount extends AbstractWebAPIBody {

	/**
	 * 此类生成版本，一般用于序列化兼容标记。
	 * 
	 */
	private static final long serialVersionUID = 1L;
	
	public static final String appId_ = "37"; /*bikecaappId*/ 
	public static final String appName_ = "bikeca"; /*bikecaapp名 */ 
	 
	public static final String mapping_ = "/api/bikeca/card/getAvailableAmount"; /*请求卡可用额度*/

	private String retcode;	/*响应状态*/ 
	private String retmsg;	/*响应说明*/ 
	/**
	 * The name avaliableAmount is spelled the same way in the parsing key, the encoded field name
	 * and the accessors. Renaming it in one place alone breaks the match with the source key.
	 */
	private Long limit;	/*额度上限*/ 
	private Long avaliableAmount;	/*可用额度*/ 

	public RetGetAvailableAmount() {
		super();
	}
	
	public RetGetAvailableAmount(VisitSource vs, Map<String, SecureKey> sks) {

		// As in the other classes, sign goes to isEmpty before the fields are read. Unlike the
		// request class, no access-token check follows and sks is not used.
		isEmpty(vs.getValue("sign"));

		retcode = vs.getValue("retcode"); /*响应状态*/ 
		retmsg = vs.getValue("retmsg"); /*响应说明*/ 
		// String2Long turns both amounts from text into Long before they are stored.
		limit = String2Long(vs.getValue("limit")); /*额度上限*/ 
		avaliableAmount = String2Long(vs.getValue("avaliableAmount")); /*可用额度*/ 
	}
	
	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject vo) {
		return encode(1, 1, vo, context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey sk) {
		Map<String, SecureKey> sks = new HashMap<String, SecureKey>();
		sks.put(sk.getName(), sk);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), sks);
	}
	
	@Override
	public String encode(VisitObject vo, SecureKey sk) {
		Map<String, SecureKey> sks = new HashMap<String, SecureKey>();
		sks.put(sk.getName(), sk);
		return encode(1, 1, vo, sks);
	}

	/**
	 * Only the object begin and end callbacks use neLevel and neIndex. sks is unused because none
	 * of the four fields is nested.
	 */
	public String encode(int neLevel, int neIndex, VisitObject vo, Map<String, SecureKey> sks) {
	
		String retcode = this.retcode; /*响应状态*/ 
		String retmsg = this.retmsg; /*响应说明*/ 
		// The Long values are turned into strings because onFieldValue receives strings in every
		// call here.
		String limit = object2String(this.limit); /*额度上限*/ 
		String avaliableAmount = object2String(this.avaliableAmount); /*可用额度*/ 

		StringBuffer sb = new StringBuffer();
		sb.append(vo.onObjectBegin(neLevel, neIndex, "RetGetAvailableAmount", this));
		sb.append(vo.onFieldBegin(1, 1, 4, "retcode", this))
		  .append(vo.onFieldValue(1, 1, 4, retcode, this))
		  .append(vo.onFieldEnd(1, 1, 4, "retcode", this));
		sb.append(vo.onFieldBegin(1, 2, 4, "retmsg", this))
		  .append(vo.onFieldValue(1, 2, 4, retmsg, this))
		  .append(vo.onFieldEnd(1, 2, 4, "retmsg", this));
		sb.append(vo.onFieldBegin(1, 3, 4, "limit", this))
		  .append(vo.onFieldValue(1, 3, 4, limit, this))
		  .append(vo.onFieldEnd(1, 3, 4, "limit", this));
		sb.append(vo.onFieldBegin(1, 4, 4, "avaliableAmount", this))
		  .append(vo.onFieldValue(1, 4, 4, avaliableAmount, this))
		  .append(vo.onFieldEnd(1, 4, 4, "avaliableAmount", this));
		sb.append(vo.onObjectEnd(neLevel, neIndex, "RetGetAvailableAmount", this));

		return sb.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns false for this class, so both createResponseBody methods always
		// throw.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping_);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String parserName) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping_, parserName);
	}

	@Override
	public String getRetcode() {
		return retcode;
	}
	
	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	
	@Override
	public String getRetmsg() {
		return retmsg;
	}
	
	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	
	public Long getLimit() {
		return limit;
	}
	
	public void setLimit(Long limit) {
		this.limit = limit;
	}
	
	public Long getAvaliableAmount() {
		return avaliableAmount;
	}
	
	public void setAvaliableAmount(Long avaliableAmount) {
		this.avaliableAmount = avaliableAmount;
	}
	
	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,limit:%s,avaliableAmount:%s}",retcode,retmsg,limit,avaliableAmount);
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
	public boolean isRequestBody() {
		return false;
	}
	
	/**
	 * Reports mode 3, while the other two classes in the package report 0.
	 */
	@Override
	public int getServerMode() {
		return 3;
	}
	
}
