/*
 * Models the request body for checking a purchase order's status: nine string fields plus an MD5
 * sign. When it is built from a VisitSource that carries a non-empty sign, the constructor first
 * recomputes the digest over six fields in their received form and stops early on a mismatch.
 * Otherwise it reads the fields, decrypting five of them when an "AES" key is present, and then
 * runs the access-token check. encode works the other way round: it encrypts the same five fields,
 * recomputes the sign over the encrypted values, and streams all fields plus the sign through a
 * VisitObject. The signed-string layout must stay identical between the constructor and encode.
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

@SuppressWarnings("all")
public class PostCheckBuyOrderStatus extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	private String accessToken;
	private String serviceId;
	private String appId;
	private String type;
	private String money;
	private String orderId;
	private String cardId;
	private String walletConfigId;
	private String buyChannel;

	/**
	 * Leaves every field null, to be filled through setters before encode.
	 */
	public PostCheckBuyOrderStatus() {}

	public PostCheckBuyOrderStatus(VisitSource source, Map<String, SecureKey> keys) {
		// s holds the locally computed digest and stays null when no sign was supplied.
		String s = null;
		if (!isEmpty(source.getValue("sign"))) {
			// The signed string joins six fields as name=value pairs separated by "&" in a fixed
			// order, for example accessToken=t&serviceId=s&appId=a&type=1&orderId=o&cardId=c.
			// money, walletConfigId and buyChannel are not part of it. StringBuffer appends a
			// missing value as the text "null", so both sides must treat absent fields alike.
			StringBuffer sb = new StringBuffer();
			sb.append("accessToken=").append(source.getValue("accessToken"));
			sb.append("&serviceId=").append(source.getValue("serviceId"));
			sb.append("&appId=").append(source.getValue("appId"));
			sb.append("&type=").append(source.getValue("type"));
			sb.append("&orderId=").append(source.getValue("orderId"));
			sb.append("&cardId=").append(source.getValue("cardId"));
			// Hex.encodeHex yields a 32-character lowercase digest, and equals compares it
			// case-sensitively with the received sign.
			s = new String(Hex.encodeHex(DigestUtils.md5(sb.toString())));
			isValid = s.equals(source.getValue("sign"));
			// Returning here leaves every field null and skips the token check, so isValid must be
			// consulted before the object is used.
			if (!isValid)
				return;
		}

		this.accessToken = source.getValue("accessToken");
		// Each encrypted field looks up the "AES" key again; without that key, values are taken as
		// plaintext. accessToken, money, walletConfigId and buyChannel are never decrypted.
		this.serviceId = (keys.get("AES") != null) ? keys.get("AES").decrypt(source.getValue("serviceId")) : source.getValue("serviceId");
		this.appId = (keys.get("AES") != null) ? keys.get("AES").decrypt(source.getValue("appId")) : source.getValue("appId");
		this.type = (keys.get("AES") != null) ? keys.get("AES").decrypt(source.getValue("type")) : source.getValue("type");
		this.money = source.getValue("money");
		this.orderId = (keys.get("AES") != null) ? keys.get("AES").decrypt(source.getValue("orderId")) : source.getValue("orderId");
		this.cardId = (keys.get("AES") != null) ? keys.get("AES").decrypt(source.getValue("cardId")) : source.getValue("cardId");
		this.walletConfigId = source.getValue("walletConfigId");
		this.buyChannel = source.getValue("buyChannel");
		// 检测令牌是否有效
		accessTokenIsValid(keys.get("authorizeKey"));
	}

	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	/**
	 * The single key is stored under its own name, so fields are encrypted only when that name is
	 * "AES". With any other key they stay plain, but the sign is still computed.
	 */
	public String encode(SecureKey key) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
	}

	public String encode(VisitObject visitor, SecureKey key) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);
		return encode(1, 1, visitor, keys);
	}

	/**
	 * Encryption happens before signing, so the sign covers the values as they travel. This
	 * matches the constructor, which hashes the received values before decrypting them.
	 */
	public String encode(int staff, int position, VisitObject encoder, Map<String, SecureKey> keys) {
		String asAccessToken = this.accessToken;
		String asServiceId = (keys.get("AES") == null) ? this.serviceId : keys.get("AES").encrypt(this.serviceId);
		String asAppId = (keys.get("AES") == null) ? this.appId : keys.get("AES").encrypt(this.appId);
		String asType = (keys.get("AES") == null) ? this.type : keys.get("AES").encrypt(this.type);
		String asMoney = this.money;
		String asOrderId = (keys.get("AES") == null) ? this.orderId : keys.get("AES").encrypt(this.orderId);
		String asCardId = (keys.get("AES") == null) ? this.cardId : keys.get("AES").encrypt(this.cardId);
		String asWalletConfigId = this.walletConfigId;
		String asBuyChannel = this.buyChannel;

		StringBuffer x = new StringBuffer();
		x.append("accessToken=").append(asAccessToken);
		x.append("&serviceId=").append(asServiceId);
		x.append("&appId=").append(asAppId);
		x.append("&type=").append(asType);
		x.append("&orderId=").append(asOrderId);
		x.append("&cardId=").append(asCardId);
		// The digest is written to the inherited sign field as a side effect, so each encode call
		// overwrites whatever sign was held before.
		sign = new String(Hex.encodeHex(DigestUtils.md5(x.toString())));

		StringBuffer sb = new StringBuffer();
		sb.append(encoder.onObjectBegin(staff, position, "PostCheckBuyOrderStatus", this));

		// Each field passes (1, n, 10), its ordinal n out of ten entries, the tenth being the
		// sign; for example, cardId is (1, 7, 10).
		sb.append(encoder.onFieldBegin(1, 1, 10, "accessToken", this));
		sb.append(encoder.onFieldValue(1, 1, 10, asAccessToken, this));
		sb.append(encoder.onFieldEnd(1, 1, 10, "accessToken", this));

		sb.append(encoder.onFieldBegin(1, 2, 10, "serviceId", this));
		sb.append(encoder.onFieldValue(1, 2, 10, asServiceId, this));
		sb.append(encoder.onFieldEnd(1, 2, 10, "serviceId", this));

		sb.append(encoder.onFieldBegin(1, 3, 10, "appId", this));
		sb.append(encoder.onFieldValue(1, 3, 10, asAppId, this));
		sb.append(encoder.onFieldEnd(1, 3, 10, "appId", this));

		sb.append(encoder.onFieldBegin(1, 4, 10, "type", this));
		sb.append(encoder.onFieldValue(1, 4, 10, asType, this));
		sb.append(encoder.onFieldEnd(1, 4, 10, "type", this));

		sb.append(encoder.onFieldBegin(1, 5, 10, "money", this));
		sb.append(encoder.onFieldValue(1, 5, 10, asMoney, this));
		sb.append(encoder.onFieldEnd(1, 5, 10, "money", this));

		sb.append(encoder.onFieldBegin(1, 6, 10, "orderId", this));
		sb.append(encoder.onFieldValue(1, 6, 10, asOrderId, this));
		sb.append(encoder.onFieldEnd(1, 6, 10, "orderId", this));

		sb.append(encoder.onFieldBegin(1, 7, 10, "cardId", this));
		sb.append(encoder.onFieldValue(1, 7, 10, asCardId, this));
		sb.append(encoder.onFieldEnd(1, 7, 10, "cardId", this));

		sb.append(encoder.onFieldBegin(1, 8, 10, "walletConfigId", this));
		sb.append(encoder.onFieldValue(1, 8, 10, asWalletConfigId, this));
		sb.append(encoder.onFieldEnd(1, 8, 10, "walletConfigId", this));

		sb.append(encoder.onFieldBegin(1, 9, 10, "buyChannel", this));
		sb.append(encoder.onFieldValue(1, 9, 10, asBuyChannel, this));
		sb.append(encoder.onFieldEnd(1, 9, 10, "buyChannel", this));

		// The sign is emitted last, after all nine data fields, using the value computed above in
		// this same call.
		sb.append(encoder.onFieldBegin(1, 10, 10, "sign", this));
		sb.append(encoder.onFieldValue(1, 10, 10, sign, this));
		sb.append(encoder.onFieldEnd(1, 10, 10, "sign", this));

		sb.append(encoder.onObjectEnd(staff, position, "PostCheckBuyOrderStatus", this));
		return sb.toString();
	}

	/**
	 * isRequestBody returns true here, so the guard passes unless a subclass overrides it. The
	 * context resolves the response body from this endpoint's mapping path.
	 */
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}

	public <T extends WebAPIBody> T createResponseBody(String response) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_, response);
	}

	/** 访问令牌 **/
	public String getAccessToken() {
		return accessToken;
	}

	/** 访问令牌 **/
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	/** 服务ID **/
	public String getServiceId() {
		// After decoding, this is the decrypted value when an "AES" key was present; encryption is
		// applied again only inside encode.
		return serviceId;
	}
	
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	/** 应用ID **/
	public String getAppId() {
		return appId;
	}
	
	public void setAppId(String appId) {
		this.appId = appId;
	}

	/** 类型 **/
	public String getType() {
		return type;
	}
	
	public void setType(String type) {
		this.type = type;
	}

	/** 金额 **/
	public String getMoney() {
		return money;
	}
	
	public void setMoney(String money) {
		this.money = money;
	}

	/** 订单ID **/
	public String getOrderId() {
		return orderId;
	}
	
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	/** 卡ID **/
	public String getCardId() {
		return cardId;
	}
	
	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	/** 钱包配置ID **/
	public String getWalletConfigId() {
		return walletConfigId;
	}
	
	public void setWalletConfigId(String walletConfigId) {
		this.walletConfigId = walletConfigId;
	}

	/** 渠道信息 **/
	public String getBuyChannel() {
		return buyChannel;
	}
	
	public void setBuyChannel(String buyChannel) {
		this.buyChannel = buyChannel;
	}

	public String toString() {
		return String.format("{accessToken:%s,serviceId:%s,appId:%s,type:%s,money:%s,orderId:%s,cardId:%s,walletConfigId:%s,buyChannel:%s}", accessToken, serviceId, appId, type, money, orderId, cardId, walletConfigId, buyChannel);
	}

	/**
	 * Returns the static application constant, distinct from getAppId, which returns the request
	 * field.
	 */
	public String appId() {
		return appId_;
	}

	public String appName() {
		return appName_;
	}

	public int getServerMode() {
		return 0;
	}

	public boolean isRequestBody() {
		return true;
	}

	public String mapping() {
		return mapping_;
	}

	/** WebAPI基础信息 **/
	public final static String appId_ = "37";
	/**
	 * Static identifiers shared by every instance: the application code and name, plus the mapping
	 * path used to resolve the response body.
	 */
	public final static String appName_ = "bikeca";
	public final static String mapping_ = "/api/bikeca/business/checkBuyOrderStatus";

}
