/*
 * Request body for the site-info save endpoint, holding one Site. The VisitSource constructor
 * reads sign, builds the Site from the "site" nested source with the same key map, and then
 * validates the access token from the "authorizeKey" key. encode overloads pick the visitor and
 * keys from the context or from their arguments. They then delegate to the four-argument encode,
 * which frames a single "site" field inside object begin and end events. createResponseBody
 * resolves the matching response through the context by path.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIEmptyBody;
import com.meldaza.webapi.device.v1.model.Site;

import java.util.HashMap;
import java.util.Map;

public class PostSaveSiteInfo extends AbstractWebAPIBody {

	public final static String appId_ = "52";

	public final static String appName_ = "device";

	public final static String mapping_ = "/api/device/bike/saveSiteInfo";

	private static final long serialVersionUID = 1L;

	private Site site = null;

	public PostSaveSiteInfo() {
	}

	public PostSaveSiteInfo(VisitSource visitSource, Map<String, SecureKey> secureKeys) {

		/*Parse and validate sign*/
		String sign = visitSource.getValue("sign");
		isEmpty(sign);

		// Site parses itself from the nested source; this constructor only supplies that source
		// and the key map.
		site = new Site(visitSource.getNestVisitSource("site"), secureKeys);

		/*AccessToken Validation*/
		SecureKey authorizeKey = secureKeys.get("authorizeKey");
		// The token is checked last, after site parsing; a missing "authorizeKey" entry arrives at
		// the check as null.
		accessTokenIsValid(authorizeKey);

	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// Encoding with one key builds a private map holding only that key under its name, instead
		// of using the context's keys.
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

		sb.append(visitObject.onObjectBegin(nestLevel, objectSequence, "PostSaveSiteInfo", this));
		sb.append(visitObject.onFieldBegin(1, 1, 1, "site", this));
		// With no site set, an empty body stands in, so the visitor still receives a field value
		// between begin and end.
		if (site != null) {
			sb.append(site.encode(1, 1, visitObject, secureKeys));
		} else {
			sb.append(new WebAPIEmptyBody().encode(1, 1, visitObject, secureKeys));
		}
		sb.append(visitObject.onFieldEnd(1, 1, 1, "site", this));

		sb.append(visitObject.onObjectEnd(nestLevel, objectSequence, "PostSaveSiteInfo", this));

		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody is hard-wired to true here, so only an overriding subclass could reach the
		// exception.
		if (isRequestBody()) {
			T response = context.createResponseBody("/api/device/bike/saveSiteInfo");
			return response;
		}

		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String simpleName) {
		if (isRequestBody()) {
			T response = context.createResponseBody("/api/device/bike/saveSiteInfo", simpleName);
			return response;
		}

		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	public Site getSite() {
		return site;
	}

	public void setSite(Site site) {
		this.site = site;
	}

	@Override
	public String toString() {
		// A null site prints as "null", and a present one uses Site's toString.
		return String.format("{site:%s}", site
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
