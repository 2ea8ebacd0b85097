/*
 * Maps the request that asks for a payment charge on an existing order. The constructor reads
 * seven fields from a VisitSource. When a sign value is present, it first compares an MD5 hex
 * digest over accessToken, orderId and channel, and stops on a mismatch. orderId, channel and
 * openId are decrypted or encrypted with the key map's "AES" entry when there is one. money,
 * callbackURL and couponId always travel as plaintext. encode() stores a new sign and emits all
 * eight fields through a VisitObject.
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

public class PostGetCharge extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public static final String appId_ = "26";
	public static final String appName_ = "bizpay";

	public static final String mapping_ = "/api/bizpay/payment/getCharge";

	public PostGetCharge() {
	}

	/**
	 * The do/while(false) block lets break skip every assignment. After a failed check all fields
	 * remain null.
	 */
	public PostGetCharge(VisitSource src, Map<String, SecureKey> keymap) {

		do {
			if (!isEmpty(src.getValue("sign"))) {
				/**
				 * 校验签名
				 */
				StringBuffer buffer1 = new StringBuffer();
				// Only these three values are signed, in this order and under these names.
				// encode() must build exactly the same string. A missing value appears as "null",
				// for example "accessToken=t&orderId=null&channel=c".
				buffer1.append("accessToken=").append(src.getValue("accessToken"));
				buffer1.append("&orderId=").append(src.getValue("orderId"));
				buffer1.append("&channel=").append(src.getValue("channel"));
				// The digest is taken over the received, possibly encrypted, text and compared
				// case-sensitively with the lowercase hex from Hex.encodeHex.
				isValid = new String(Hex.encodeHex(DigestUtils.md5(buffer1.toString()))).equals(src.getValue("sign"));
				if (!isValid)
					break;
			}
			accessToken = src.getValue("accessToken");
			// openId is decrypted like orderId and channel, even though it sits outside the signed
			// string.
			orderId = keymap.get("AES") == null ? src.getValue("orderId") : keymap.get("AES").decrypt(src.getValue("orderId"));
			channel = keymap.get("AES") == null ? src.getValue("channel") : keymap.get("AES").decrypt(src.getValue("channel"));
			openId = keymap.get("AES") == null ? src.getValue("openId") : keymap.get("AES").decrypt(src.getValue("openId"));
			// These three are never encrypted and never signed, so they pass through exactly as
			// received.
			money = src.getValue("money");
			callbackURL = src.getValue("callbackURL");
			couponId = src.getValue("couponId");
		} while (false);
	}

    @Override
    public String encode() {
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(),
				this.context.getSecureKeys());
    }

    @Override
	public String encode(VisitObject visitor) {
		return this.encode(1, 1, visitor,
				this.context.getSecureKeys());
    }

    /**
     * The wrapped key is used only when its name is "AES"; with any other name, encode sends every
     * field unencrypted.
     */
    @Override
	public String encode(SecureKey symmetricKey) {
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(symmetricKey.getName(), symmetricKey);
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), map);
    }

    @Override
	public String encode(VisitObject visitor, SecureKey symmetricKey) {
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(symmetricKey.getName(), symmetricKey);
		return this.encode(1, 1, visitor, map);
	}

	public String encode(int major, int minor, VisitObject visitor,
			Map<String, SecureKey> keymap) {

		String param_accessToken = accessToken;
		// Each encrypted value depends only on the stored plaintext and the "AES" key. With no
		// such key, the plaintext is used unchanged.
		String tmp_orderId = keymap.get("AES") == null ? this.orderId : keymap.get("AES").encrypt(this.orderId);
		String tmp_channel = keymap.get("AES") == null ? this.channel : keymap.get("AES").encrypt(this.channel);
		String tmp_openId = keymap.get("AES") == null ? this.openId : keymap.get("AES").encrypt(this.openId);
		String tmp_money = this.money;
		String tmp_callbackURL = this.callbackURL;
		String tmp_couponId = this.couponId;
		// As in the constructor, the signed string is built from the wire values: the ciphertext
		// of orderId and channel whenever an AES key is present.
		StringBuffer buffer1 = new StringBuffer();
		buffer1.append("accessToken=").append(param_accessToken);
		buffer1.append("&orderId=").append(tmp_orderId);
		buffer1.append("&channel=").append(tmp_channel);
		// The computed sign replaces whatever was stored, so each encode call reflects its own key
		// map.
		this.sign = new String(Hex.encodeHex(DigestUtils.md5(buffer1.toString())));

		StringBuffer buffer = new StringBuffer();
		buffer.append(visitor.onObjectBegin(major, minor, "PostGetCharge", this));
		// The middle argument runs from 1 to 8 in emission order and the last is the total of 8.
		// Both need updating together if the field list changes.
		buffer.append(visitor.onFieldBegin(1, 1, 8, "accessToken", this)).append(visitor.onFieldValue(1, 1, 8, param_accessToken, this))
				.append(visitor.onFieldEnd(1, 1, 8, "accessToken", this));
		buffer.append(visitor.onFieldBegin(1, 2, 8, "orderId", this)).append(visitor.onFieldValue(1, 2, 8, tmp_orderId, this))
				.append(visitor.onFieldEnd(1, 2, 8, "orderId", this));
		buffer.append(visitor.onFieldBegin(1, 3, 8, "channel", this)).append(visitor.onFieldValue(1, 3, 8, tmp_channel, this))
				.append(visitor.onFieldEnd(1, 3, 8, "channel", this));
		buffer.append(visitor.onFieldBegin(1, 4, 8, "openId", this)).append(visitor.onFieldValue(1, 4, 8, tmp_openId, this))
				.append(visitor.onFieldEnd(1, 4, 8, "openId", this));
		buffer.append(visitor.onFieldBegin(1, 5, 8, "money", this)).append(visitor.onFieldValue(1, 5, 8, tmp_money, this))
				.append(visitor.onFieldEnd(1, 5, 8, "money", this));
		buffer.append(visitor.onFieldBegin(1, 6, 8, "callbackURL", this))
				.append(visitor.onFieldValue(1, 6, 8, tmp_callbackURL, this))
				.append(visitor.onFieldEnd(1, 6, 8, "callbackURL", this));
		buffer.append(visitor.onFieldBegin(1, 7, 8, "couponId", this))
				.append(visitor.onFieldValue(1, 7, 8, tmp_couponId, this))
				.append(visitor.onFieldEnd(1, 7, 8, "couponId", this));
		// sign goes out last, after every other field has been written.
		buffer.append(visitor.onFieldBegin(1, 8, 8, "sign", this)).append(visitor.onFieldValue(1, 8, 8, sign, this))
				.append(visitor.onFieldEnd(1, 8, 8, "sign", this));
		buffer.append(visitor.onObjectEnd(major, minor, "PostGetCharge", this));

		return buffer.toString();
	}

	private String accessToken;
	private String orderId;
	private String channel;
	private String openId;
	private String money;
	private String callbackURL;
	private String couponId;

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // This class always reports itself as a request body, so the guard matters only to
        // subclasses.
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

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public String getCallbackURL() {
		return callbackURL;
	}

	public void setCallbackURL(String callbackURL) {
		this.callbackURL = callbackURL;
	}

	public String getCouponId() {
		return couponId;
	}

	public void setCouponId(String couponId) {
		this.couponId = couponId;
	}

	@Override
	public String toString() {

		// Shows the plaintext held in memory, including openId and callbackURL, but not sign.
		return String.format("{accessToken:%s,orderId:%s,channel:%s,openId:%s,money:%s,callbackURL:%s,couponId:%s}", //
				this.accessToken, //
				this.orderId, //
				this.channel, //
				this.openId, //
				this.money, //
				this.callbackURL, //
				this.couponId //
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
