/*
 * Holds the six string parameters of a request that queries a user's cards, and turns them into
 * text through a visitor. The parsing constructor reads each parameter by name from a VisitSource
 * and then checks the access token against the "authorizeKey" entry of the key map. The
 * no-argument constructor leaves every field null for the setters to fill. Every encode overload
 * ends in the four-argument encode, which writes the six fields in a fixed order between object
 * begin and end callbacks. Because isRequestBody returns true, createResponseBody can ask the
 * shared context for the response body registered under mapping_.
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
 * Bikeca/card/queryUserCardsCustom
 * 
 * <br/>
 * appId_ = 37<br/>
 * appName_ = bikeca<br/>
 * mapping_ = /api/bikeca/card/queryUserCardsCustom<br/>
 * <span>描述：查询用户卡信息</span><br/>
 */
public class PostUserCardsCustom extends AbstractWebAPIBody {

	/**
	 * 此类生成版本，一般用于序列化兼容标记。
	 * 
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * appId, appName and mapping return these constants, and mapping_ is also the key handed to
	 * the context when a response body is created.
	 */
	public static final String appId_ = "37"; /*bikecaappId*/ 
	public static final String appName_ = "bikeca"; /*bikecaapp名 */ 
	 
	public static final String mapping_ = "/api/bikeca/card/queryUserCardsCustom"; /*查询用户卡信息*/

	/**
	 * Each field holds the raw string read from the source under the same name, with no parsing or
	 * conversion.
	 */
	private String accessToken;
	private String cardType;
	private String grade;
	private String cardStatus;
	private String serviceId;
	private String appId;

	public PostUserCardsCustom() {
		super();
	}
	
	/**
	 * The sign value is passed to isEmpty before any field is read. The token check runs last, so
	 * it sees accessToken already set. If the map has no "authorizeKey" entry, accessTokenIsValid
	 * receives whatever get returns for a missing key.
	 */
	public PostUserCardsCustom(VisitSource vs, Map<String, SecureKey> sks) {

		isEmpty(vs.getValue("sign"));

		accessToken = vs.getValue("accessToken"); /*认证码*/ 
		cardType = vs.getValue("cardType"); /*卡类型*/ 
		grade = vs.getValue("grade"); /*卡等级*/ 
		cardStatus = vs.getValue("cardStatus"); /*卡状态*/ 
		serviceId = vs.getValue("serviceId"); /*业务ID*/ 
		appId = vs.getValue("appId"); /*appid*/ 

		/* 校验访问令牌 */ 
		accessTokenIsValid(sks.get("authorizeKey"));
	}
	
	@Override
	public String encode() {
		// Starts at nesting level 1, index 1, and takes both the visitor and the keys from the
		// inherited context, so the context must be set before this overload is called.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject vo) {
		return encode(1, 1, vo, context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey sk) {
		// The single key is put into a new map under its own name, so only code that looks it up
		// by sk.getName() will find it.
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
	 * neLevel and neIndex place the object itself when it is nested, while each field callback
	 * uses its own numbers: level 1, position 1 to 6, total 6. Adding a field means changing the
	 * total in every call. The result is just the concatenation of the callback strings, and sks
	 * is not read here because no field is nested.
	 */
	public String encode(int neLevel, int neIndex, VisitObject vo, Map<String, SecureKey> sks) {
	
		String accessToken = this.accessToken; /*认证码*/ 
		String cardType = this.cardType; /*卡类型*/ 
		String grade = this.grade; /*卡等级*/ 
		String cardStatus = this.cardStatus; /*卡状态*/ 
		String serviceId = this.serviceId; /*业务ID*/ 
		String appId = this.appId; /*appid*/ 

		StringBuffer sb = new StringBuffer();
		sb.append(vo.onObjectBegin(neLevel, neIndex, "PostUserCardsCustom", this));
		sb.append(vo.onFieldBegin(1, 1, 6, "accessToken", this))
		  .append(vo.onFieldValue(1, 1, 6, accessToken, this))
		  .append(vo.onFieldEnd(1, 1, 6, "accessToken", this));
		sb.append(vo.onFieldBegin(1, 2, 6, "cardType", this))
		  .append(vo.onFieldValue(1, 2, 6, cardType, this))
		  .append(vo.onFieldEnd(1, 2, 6, "cardType", this));
		sb.append(vo.onFieldBegin(1, 3, 6, "grade", this))
		  .append(vo.onFieldValue(1, 3, 6, grade, this))
		  .append(vo.onFieldEnd(1, 3, 6, "grade", this));
		sb.append(vo.onFieldBegin(1, 4, 6, "cardStatus", this))
		  .append(vo.onFieldValue(1, 4, 6, cardStatus, this))
		  .append(vo.onFieldEnd(1, 4, 6, "cardStatus", this));
		sb.append(vo.onFieldBegin(1, 5, 6, "serviceId", this))
		  .append(vo.onFieldValue(1, 5, 6, serviceId, this))
		  .append(vo.onFieldEnd(1, 5, 6, "serviceId", this));
		sb.append(vo.onFieldBegin(1, 6, 6, "appId", this))
		  .append(vo.onFieldValue(1, 6, 6, appId, this))
		  .append(vo.onFieldEnd(1, 6, 6, "appId", this));
		// Closes with the same level and index as onObjectBegin, so the visitor can pair the two
		// callbacks.
		sb.append(vo.onObjectEnd(neLevel, neIndex, "PostUserCardsCustom", this));

		return sb.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// For this class isRequestBody returns true, so this exception is reached only if a
		// subclass overrides it.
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

	/**
	 * Overrides a base-class accessor, so base code that reads the token sees the value parsed in
	 * the constructor or set here.
	 */
	@Override
	public String getAccessToken() {
		return accessToken;
	}
	
	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
	
	public String getCardType() {
		return cardType;
	}
	
	public void setCardType(String cardType) {
		this.cardType = cardType;
	}
	
	public String getGrade() {
		return grade;
	}
	
	public void setGrade(String grade) {
		this.grade = grade;
	}
	
	public String getCardStatus() {
		return cardStatus;
	}
	
	public void setCardStatus(String cardStatus) {
		this.cardStatus = cardStatus;
	}
	
	public String getServiceId() {
		return serviceId;
	}
	
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	
	public String getAppId() {
		return appId;
	}
	
	public void setAppId(String appId) {
		this.appId = appId;
	}
	
	@Override
	public String toString() {
		// String.format prints any unset field as "null".
		return String.format("{accessToken:%s,cardType:%s,grade:%s,cardStatus:%s,serviceId:%s,appId:%s}",accessToken,cardType,grade,cardStatus,serviceId,appId);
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
		return true;
	}
	
	/**
	 * Reports mode 0, the same as the trip response; the available-amount response reports 3.
	 */
	@Override
	public int getServerMode() {
		return 0;
	}
	
}
