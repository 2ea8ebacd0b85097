/*
 * Request body for the area-save endpoint that carries one SiteArea. The parsing constructor reads
 * the sign value, builds the SiteArea from the nested "siteArea" source, and then passes the
 * "authorizeKey" entry to the access-token check. Every encode overload ends in the four-argument
 * form. That form walks the visitor through object and field events and lets SiteArea encode
 * itself between the field markers. createResponseBody asks the shared context for the response
 * type registered under the same path as mapping_.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIEmptyBody;
import com.meldaza.webapi.device.v1.model.SiteArea;

import java.util.HashMap;
import java.util.Map;

public class PostSaveArea extends AbstractWebAPIBody {

	public final static String appId_ = "52";

	public final static String appName_ = "device";

	public final static String mapping_ = "/api/device/area/saveArea";

	private static final long serialVersionUID = 1L;

	private SiteArea siteArea = null;

	public PostSaveArea() {
	}

	public PostSaveArea(VisitSource visitSource, Map<String, SecureKey> secureKeys) {

		/*Parse and validate sign*/
		String sign = visitSource.getValue("sign");
		isEmpty(sign);

		// The area is parsed before the access token is checked, so any error raised while
		// building it surfaces first.
		siteArea = new SiteArea(visitSource.getNestVisitSource("siteArea"), secureKeys);

		/*AccessToken Validation*/
		SecureKey authorizeKey = secureKeys.get("authorizeKey");
		// Map.get yields null when the map has no "authorizeKey" entry, and that null is what the
		// check then receives.
		accessTokenIsValid(authorizeKey);

	}

	@Override
	public String encode() {
		// Both the visitor and the keys come from the shared context, so the context must be set
		// before this overload is used.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// Only the given key goes into a fresh map under its own name, so nested encoding sees
		// that key alone rather than the context's keys.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);

		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);

		return encode(1, 1, visitObject, secureKeys);
	}

	public String encode(int nestLevel, int objectSequence, VisitObject visitObject,
			Map<String, SecureKey> secureKeys) {
		StringBuffer sb = new StringBuffer();

		sb.append(visitObject.onObjectBegin(nestLevel, objectSequence, "PostSaveArea", this));
		sb.append(visitObject.onFieldBegin(1, 1, 1, "siteArea", this));
		// A null area still produces a value between the field markers, through an empty body, so
		// the visitor's begin and end events stay paired.
		if (siteArea != null) {
			sb.append(siteArea.encode(1, 1, visitObject, secureKeys));
		} else {
			sb.append(new WebAPIEmptyBody().encode(1, 1, visitObject, secureKeys));
		}
		sb.append(visitObject.onFieldEnd(1, 1, 1, "siteArea", this));

		sb.append(visitObject.onObjectEnd(nestLevel, objectSequence, "PostSaveArea", this));

		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns true in this class, so the exception below is reached only if a
		// subclass overrides it.
		if (isRequestBody()) {
			T response = context.createResponseBody("/api/device/area/saveArea");
			return response;
		}

		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String simpleName) {
		if (isRequestBody()) {
			T response = context.createResponseBody("/api/device/area/saveArea", simpleName);
			return response;
		}

		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	public SiteArea getSiteArea() {
		return siteArea;
	}

	public void setSiteArea(SiteArea siteArea) {
		this.siteArea = siteArea;
	}

	@Override
	public String toString() {
		// String.format prints a null area as "null"; otherwise it uses SiteArea's own toString.
		return String.format("{siteArea:%s}", siteArea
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
	public int getServerMode() {
		return 3;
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
