/*
 * Maps the request that creates a payment order to and from its wire form. One constructor reads
 * the fields from a VisitSource. If a sign value is present, it first checks an MD5 hex digest
 * over eight of the fields and stops reading when the digest does not match. encode() runs the
 * other way: it encrypts the same fields when an "AES" key is supplied, stores a fresh sign in the
 * inherited field, and emits every field through a VisitObject. Both directions decrypt or encrypt
 * only when the key map holds an "AES" entry, and both sign the values as they appear on the wire,
 * so the two stay in step.
 */
package com.meldaza.webapi.bizpay.v1;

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
 * Request body for the create-order endpoint. Its fields hold plaintext, and encryption happens
 * only inside the constructor and encode().
 */
public class PostCreateOrder extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public static final String appId_ = "26";
	public static final String appName_ = "bizpay";

	/**
	 * Besides naming the endpoint, this path is the key that createResponseBody passes to the
	 * context to build the matching reply.
	 */
	public static final String mapping_ = "/api/bizpay/payment/createOrder";

	public PostCreateOrder() {
	}

	/**
	 * The do/while(false) block exists only so that break can leave early. A rejected signature
	 * leaves every field below at its default of null.
	 */
	public PostCreateOrder(VisitSource src, Map<String, SecureKey> keymap) {

		do {
			// With no sign supplied, the digest check is skipped, isValid is not touched here, and
			// the fields are read as received.
			if (!isEmpty(src.getValue("sign"))) {
				/**
				 * 校验签名
				 */
				StringBuffer buffer1 = new StringBuffer();
				// The digest input takes the raw received values, which are still encrypted if an
				// AES key is in use. Their order and names must match the string encode() builds.
				// A null value is appended as the text "null", so an absent extra yields
				// "...&extra=null".
				buffer1.append("accessToken=").append(src.getValue("accessToken"));
				buffer1.append("&appId=").append(src.getValue("appId"));
				buffer1.append("&subject=").append(src.getValue("subject"));
				buffer1.append("&body=").append(src.getValue("body"));
				buffer1.append("&money=").append(src.getValue("money"));
				buffer1.append("&orderType=").append(src.getValue("orderType"));
				buffer1.append("&orderNO=").append(src.getValue("orderNO"));
				buffer1.append("&extra=").append(src.getValue("extra"));
				// Hex.encodeHex gives lowercase hex and equals is case-sensitive, so a sign sent
				// in uppercase never matches.
				isValid = new String(Hex.encodeHex(DigestUtils.md5(buffer1.toString()))).equals(src.getValue("sign"));
				if (!isValid)
					break;
			}
			accessToken = src.getValue("accessToken");
			// Each of the seven order fields is decrypted independently. accessToken and serviceId
			// are never encrypted, so they are read as is.
			appId = keymap.get("AES") == null ? src.getValue("appId") : keymap.get("AES").decrypt(src.getValue("appId"));
			subject = keymap.get("AES") == null ? src.getValue("subject") : keymap.get("AES").decrypt(src.getValue("subject"));
			body = keymap.get("AES") == null ? src.getValue("body") : keymap.get("AES").decrypt(src.getValue("body"));
			money = keymap.get("AES") == null ? src.getValue("money") : keymap.get("AES").decrypt(src.getValue("money"));
			orderType = keymap.get("AES") == null ? src.getValue("orderType") : keymap.get("AES").decrypt(src.getValue("orderType"));
			orderNO = keymap.get("AES") == null ? src.getValue("orderNO") : keymap.get("AES").decrypt(src.getValue("orderNO"));
			extra = keymap.get("AES") == null ? src.getValue("extra") : keymap.get("AES").decrypt(src.getValue("extra"));
			// serviceId is read after the signature check but is not part of the signed string, so
			// it is not covered by it.
			serviceId = src.getValue("serviceId");
		} while (false);
	}

    @Override
    public String encode() {
		// Every encode overload ends in the four-argument form with version 1.1. Those without a
		// visitor take it from the context, and those without a key map take the context's keys.
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(),
				this.context.getSecureKeys());
    }

    @Override
	public String encode(VisitObject visitor) {
		return this.encode(1, 1, visitor,
				this.context.getSecureKeys());
    }

    @Override
	public String encode(SecureKey symmetricKey) {
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		// The key is stored under its own name. It is used for encryption only if getName()
		// returns "AES"; under any other name the fields go out in plaintext.
		map.put(symmetricKey.getName(), symmetricKey);
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), map);
    }

    @Override
	public String encode(VisitObject visitor, SecureKey symmetricKey) {
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(symmetricKey.getName(), symmetricKey);
		return this.encode(1, 1, visitor, map);
	}

	/**
	 * Builds the wire form. It encrypts the fields, computes and stores sign, then walks the
	 * fields through the visitor in a fixed order. Because this.sign is overwritten on each call,
	 * sign reflects the key map of the latest call.
	 */
	public String encode(int major, int minor, VisitObject visitor,
			Map<String, SecureKey> keymap) {

		String param_accessToken = accessToken;
		// The AES key is looked up again for each field. With no "AES" entry, each tmp value is
		// just the stored plaintext.
		String tmp_appId = keymap.get("AES") == null ? this.appId : keymap.get("AES").encrypt(this.appId);
		String tmp_subject = keymap.get("AES") == null ? this.subject : keymap.get("AES").encrypt(this.subject);
		String tmp_body = keymap.get("AES") == null ? this.body : keymap.get("AES").encrypt(this.body);
		String tmp_money = keymap.get("AES") == null ? this.money : keymap.get("AES").encrypt(this.money);
		String tmp_orderType = keymap.get("AES") == null ? this.orderType : keymap.get("AES").encrypt(this.orderType);
		String tmp_orderNO = keymap.get("AES") == null ? this.orderNO : keymap.get("AES").encrypt(this.orderNO);
		String tmp_extra = keymap.get("AES") == null ? this.extra : keymap.get("AES").encrypt(this.extra);
		String tmp_serviceId = this.serviceId;
		StringBuffer buffer1 = new StringBuffer();
		buffer1.append("accessToken=").append(param_accessToken);
		buffer1.append("&appId=").append(tmp_appId);
		buffer1.append("&subject=").append(tmp_subject);
		buffer1.append("&body=").append(tmp_body);
		buffer1.append("&money=").append(tmp_money);
		buffer1.append("&orderType=").append(tmp_orderType);
		buffer1.append("&orderNO=").append(tmp_orderNO);
		buffer1.append("&extra=").append(tmp_extra);
		// The digest covers the encrypted tmp values, not the plaintext fields. That matches the
		// constructor, which checks the digest over what arrives before decrypting.
		this.sign = new String(Hex.encodeHex(DigestUtils.md5(buffer1.toString())));

		StringBuffer buffer = new StringBuffer();
		buffer.append(visitor.onObjectBegin(major, minor, "PostCreateOrder", this));
		// In each triple the middle argument is the field's position (1 to 10) and the last is the
		// total count of 10. Adding a field means renumbering these and changing every total.
		buffer.append(visitor.onFieldBegin(1, 1, 10, "accessToken", this)).append(visitor.onFieldValue(1, 1, 10, param_accessToken, this))
				.append(visitor.onFieldEnd(1, 1, 10, "accessToken", this));
		buffer.append(visitor.onFieldBegin(1, 2, 10, "appId", this)).append(visitor.onFieldValue(1, 2, 10, tmp_appId, this))
				.append(visitor.onFieldEnd(1, 2, 10, "appId", this));
		buffer.append(visitor.onFieldBegin(1, 3, 10, "subject", this))
				.append(visitor.onFieldValue(1, 3, 10, tmp_subject, this))
				.append(visitor.onFieldEnd(1, 3, 10, "subject", this));
		buffer.append(visitor.onFieldBegin(1, 4, 10, "body", this)).append(visitor.onFieldValue(1, 4, 10, tmp_body, this))
				.append(visitor.onFieldEnd(1, 4, 10, "body", this));
		buffer.append(visitor.onFieldBegin(1, 5, 10, "money", this)).append(visitor.onFieldValue(1, 5, 10, tmp_money, this))
				.append(visitor.onFieldEnd(1, 5, 10, "money", this));
		buffer.append(visitor.onFieldBegin(1, 6, 10, "orderType", this))
				.append(visitor.onFieldValue(1, 6, 10, tmp_orderType, this))
				.append(visitor.onFieldEnd(1, 6, 10, "orderType", this));
		buffer.append(visitor.onFieldBegin(1, 7, 10, "orderNO", this))
				.append(visitor.onFieldValue(1, 7, 10, tmp_orderNO, this))
				.append(visitor.onFieldEnd(1, 7, 10, "orderNO", this));
		buffer.append(visitor.onFieldBegin(1, 8, 10, "extra", this))
				.append(visitor.onFieldValue(1, 8, 10, tmp_extra, this))
				.append(visitor.onFieldEnd(1, 8, 10, "extra", this));
		buffer.append(visitor.onFieldBegin(1, 9, 10, "serviceId", this))
				.append(visitor.onFieldValue(1, 9, 10, tmp_serviceId, this))
				.append(visitor.onFieldEnd(1, 9, 10, "serviceId", this));
		// sign is emitted last and is the only field not among the class's own private fields; it
		// is the value set just above.
		buffer.append(visitor.onFieldBegin(1, 10, 10, "sign", this)).append(visitor.onFieldValue(1, 10, 10, sign, this))
				.append(visitor.onFieldEnd(1, 10, 10, "sign", this));
		buffer.append(visitor.onObjectEnd(major, minor, "PostCreateOrder", this));

		return buffer.toString();
	}

	private String accessToken;
	private String appId;
	private String subject;
	private String body;
	private String money;
	private String orderType;
	private String orderNO;
	private String extra;
	private String serviceId;

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody() here always returns true, so this guard only throws for a subclass that
        // overrides it.
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        return this.context.createResponseBody(mapping_);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String serviceId) {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		return this.context.createResponseBody(mapping_, serviceId);
    }


	@Override
	public String getAccessToken() {
		return accessToken;
	}

    @Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public String getOrderNO() {
		return orderNO;
	}

	public void setOrderNO(String orderNO) {
		this.orderNO = orderNO;
	}

	public String getExtra() {
		return extra;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	@Override
	public String toString() {

		// Prints the plaintext fields held in memory and leaves out sign.
		return String.format("{accessToken:%s,appId:%s,subject:%s,body:%s,money:%s,orderType:%s,orderNO:%s,extra:%s,serviceId:%s}", //
				this.accessToken, //
				this.appId, //
				this.subject, //
				this.body, //
				this.money, //
				this.orderType, //
				this.orderNO, //
				this.extra, //
				this.serviceId //
		);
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
    public int getServerMode() {
        return 0;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

}
