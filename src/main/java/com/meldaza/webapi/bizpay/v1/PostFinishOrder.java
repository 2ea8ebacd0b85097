/*
 * Maps the request that finishes a payment order, which carries only an access token and an order
 * id. The constructor copies both values from a VisitSource. encode() sends both back through a
 * VisitObject. Nothing is decrypted, encrypted or signed in either direction, so the key maps
 * passed in are never read.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostFinishOrder extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public static final String appId_ = "26";
	public static final String appName_ = "bizpay";

	public static final String mapping_ = "/api/bizpay/payment/finishOrder";

	public PostFinishOrder() {
	}

	/**
	 * The keymap parameter is unused, and values are taken exactly as they arrive. Nothing here
	 * sets isValid.
	 */
	public PostFinishOrder(VisitSource src, Map<String, SecureKey> keymap) {

		// this request carries no signed fields
		isEmpty(src.getValue("sign"));
		accessToken = src.getValue("accessToken");
		orderId = src.getValue("orderId");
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

	/**
	 * The major and minor values go only to the object begin and end calls. The field calls use
	 * the fixed position numbers 1 and 2 out of a total of 2.
	 */
	public String encode(int major, int minor, VisitObject visitor,
			Map<String, SecureKey> keymap) {

		// Unlike its sibling requests, this encode computes no sign and emits no sign field.
		String param_accessToken = accessToken;
		String tmp_orderId = this.orderId;
		StringBuffer buffer = new StringBuffer();
		buffer.append(visitor.onObjectBegin(major, minor, "PostFinishOrder", this));
		buffer.append(visitor.onFieldBegin(1, 1, 2, "accessToken", this)).append(visitor.onFieldValue(1, 1, 2, param_accessToken, this))
				.append(visitor.onFieldEnd(1, 1, 2, "accessToken", this));
		buffer.append(visitor.onFieldBegin(1, 2, 2, "orderId", this)).append(visitor.onFieldValue(1, 2, 2, tmp_orderId, this))
				.append(visitor.onFieldEnd(1, 2, 2, "orderId", this));
		buffer.append(visitor.onObjectEnd(major, minor, "PostFinishOrder", this));

		return buffer.toString();
	}

	private String accessToken;
	private String orderId;

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody() returns true in this class, so the exception can only come from an
        // overriding subclass.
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

	@Override
	public String toString() {

		// Both fields are printed exactly as stored.
		return String.format("{accessToken:%s,orderId:%s}", //
				this.accessToken, //
				this.orderId //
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
