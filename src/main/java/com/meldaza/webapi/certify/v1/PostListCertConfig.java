/*
 * Holds the certify listCertConfig request (access token, app ID and service ID) and moves it
 * between object and wire form through the visitor types. The VisitSource constructor copies the
 * three values as received. Every encode overload reaches the four-argument encode, which writes
 * them in order with no encryption and no sign. createResponseBody asks the context for the
 * response body registered for this mapping.
 */
package com.meldaza.webapi.certify.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * ---- latest thrift ----&#10;struct PostListCertConfig {  // 查询认证信息配置接口&#10;  1: string accessToken //访问token&#10;	2: string appId //  认证应用ID&#10;	3: string serviceId //  认证服务ID&#10;}
 */
public class PostListCertConfig extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	/**
	 * appId_ is the fixed application code returned by appId(); it is distinct from the appId
	 * field, which holds the request value exposed by getAppId.
	 */
	public static final String appId_ = "42";
	public static final String appName_ = "certify";
	public static final String mapping_ = "/api/certification/config/listCertConfig";

	private String accessToken;
	private String appId;
	private String serviceId;

	public PostListCertConfig() {
		super();
	}

	public PostListCertConfig(final VisitSource src,
			final Map<String, SecureKey> skeys) {
		// ignore check sign
		isEmpty(src.getValue("sign"));

		accessToken = src.getValue("accessToken");
		appId = src.getValue("appId");
		serviceId = src.getValue("serviceId");
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(),
				context.getSecureKeys());
	}

	@Override
	public String encode(final VisitObject visit) {
		return encode(1, 1, visit, context.getSecureKeys());
	}

	@Override
	public String encode(final SecureKey skey) {
		Map<String, SecureKey> skeys = new HashMap<String, SecureKey>();
		skeys.put(skey.getName(), skey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), skeys);
	}

	@Override
	public String encode(final VisitObject visit, final SecureKey skey) {
		Map<String, SecureKey> skeys = new HashMap<String, SecureKey>();
		skeys.put(skey.getName(), skey);
		return encode(1, 1, visit, skeys);
	}

	/**
	 * No field here reads the key map, so the output is the same whichever keys are passed.
	 */
	public String encode(final int order, final int structCount,
			final VisitObject visit, final Map<String, SecureKey> skeys) {
		int seq = 0;
		String accessToken_ = accessToken;
		// This local appId_ shadows the static constant, so the value written below is the
		// request's appId field, not "42".
		String appId_ = appId;
		String serviceId_ = serviceId;

		// Emits object begin, then begin/value/end for each of the three fields with seq 1 to 3,
		// then object end; the 3 passed to each callback matches the field count, so adding a
		// field means changing both.
		return new StringBuffer().append(
				visit.onObjectBegin(order, structCount, "PostListCertConfig", this))
				.append(visit.onFieldBegin(1, ++seq, 3, "accessToken", this))
				.append(visit.onFieldValue(1, seq, 3, accessToken_, this))
				.append(visit.onFieldEnd(1, seq, 3, "accessToken", this))
				.append(visit.onFieldBegin(1, ++seq, 3, "appId", this))
				.append(visit.onFieldValue(1, seq, 3, appId_, this))
				.append(visit.onFieldEnd(1, seq, 3, "appId", this))
				.append(visit.onFieldBegin(1, ++seq, 3, "serviceId", this))
				.append(visit.onFieldValue(1, seq, 3, serviceId_, this))
				.append(visit.onFieldEnd(1, seq, 3, "serviceId", this)) .append(
						visit.onObjectEnd(order, structCount, "PostListCertConfig",
								this)).toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody is fixed at true here, so the check passes and the context builds the
		// matching response body from mapping_; the overload below also passes the caller's
		// mapping.
		if (!isRequestBody())
			throw new RuntimeException(
					"this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping_);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(final String mapping) {
		if (!isRequestBody())
			throw new RuntimeException(
					"this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping_, mapping);
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	@Override
	public String toString() {
		return String
				.format(
						"{accessToken:%s,appId:%s,serviceId:%s}",
						accessToken, appId, serviceId);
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
	public int getServerMode() {
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String mapping() {
		return mapping_;
	}
}
