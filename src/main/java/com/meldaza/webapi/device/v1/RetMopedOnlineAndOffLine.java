/*
 * A response body with two string fields, retCode and retMsg. The two-argument constructor
 * rebuilds it from a VisitSource, or the setters fill it, and encode turns it into text. Each
 * short encode overload supplies a start of 1, a length of 1 and a visitor or key set, then
 * delegates to the four-argument encode. That method appends the strings a VisitObject returns for
 * object begin, a begin/value/end triple per field, and object end. The overloads that take no
 * visitor or no key read them from the inherited context, so that context has to be in place
 * before they are called.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetMopedOnlineAndOffLine extends AbstractWebAPIBody {
	/**
	 * Identity constants returned by appId, appName and mapping; mapping_ is also the key handed
	 * to the context when a response body is requested.
	 */
	public static final String appId_ = "52"; 
	public static final String appName_ = "device"; 
	public static final String mapping_ = "/api/device/bike/mopedOnlineAndOffLine";
	private static final long serialVersionUID = 1L;
	private String retCode;
	private String retMsg;

	public RetMopedOnlineAndOffLine() {
	}

	/**
	 * Deserializing constructor: pulls each field by a wire name identical to the field name, so
	 * renaming a field here also changes the name it is read under.
	 */
	public RetMopedOnlineAndOffLine(VisitSource            visitSource      , 
                                    Map<String, SecureKey> secureKeys       ) {
		String sign = visitSource.getValue("sign");
		// the sign is checked for emptiness only, it is not verified
		isEmpty(sign);
		retCode = visitSource.getValue("retCode");
		retMsg = visitSource.getValue("retMsg");
	}

	/**
	 * Encodes this body as a single top-level item, start 1 of length 1, using the visitor and key
	 * map held by the context.
	 */
	public String encode() {

		return encode(1, 
		              1, 
		              this.context.getVisitPair().getVisitorObject(), 
		              this.context.getSecureKeys());
	}

	public String encode(VisitObject visitObject) {
		return encode(1               , 
		              1               , 
		              visitObject     , 
		              this.context.getSecureKeys());
	}

	/**
	 * Wraps the one key in a fresh map keyed by its own name, so the four-argument encode sees a
	 * one-entry key set instead of the context's keys.
	 */
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1         , 
		              1         , 
		              this.context.getVisitPair().getVisitorObject(), 
		              secureKeys);
	}

	public String encode(VisitObject    visitObject     , 
						 SecureKey      secureKey       ) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1                 , 
		              1                 , 
		              visitObject       , 
		              secureKeys        );
	}

	/**
	 * start and len place this object among its siblings when it is an element of a list; they go
	 * straight to onObjectBegin and onObjectEnd, while the field events use fixed positions.
	 */
	public String encode(int                    start           , 
						 int                    len             , 
						 VisitObject            visitObject     , 
						 Map<String, SecureKey> secureSet       ) {
		// Local copies are read once, so the value event of each field sees one value for the
		// whole call.
		String retCode = this.retCode;
		String retMsg = this.retMsg;

		StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(start               , 
		                                    len                 , 
		                                    "RetMopedOnlineAndOffLine", 
		                                    this                ));
		// In every field event the second argument is the field's 1-based position and the third
		// is the field count, 2 here; a field's begin, value and end calls repeat the same
		// numbers, so adding a field means raising the count in every call.
		sb.append(visitObject.onFieldBegin(1                   , 
		                                   1                   , 
		                                   2                   , 
		                                   "retCode"           , 
		                                   this                ));
		sb.append(visitObject.onFieldValue(1                   , 
		                                   1                   , 
		                                   2                   , 
		                                   retCode             , 
		                                   this                ));
		sb.append(visitObject.onFieldEnd(1                     , 
		                                 1                     , 
		                                 2                     , 
		                                 "retCode"             , 
		                                 this                  ));
		sb.append(visitObject.onFieldBegin(1                   , 
		                                   2                   , 
		                                   2                   , 
		                                   "retMsg"            , 
		                                   this                ));
		sb.append(visitObject.onFieldValue(1                   , 
		                                   2                   , 
		                                   2                   , 
		                                   retMsg              , 
		                                   this                ));
		sb.append(visitObject.onFieldEnd(1                     , 
		                                 2                     , 
		                                 2                     , 
		                                 "retMsg"              , 
		                                 this                  ));
		sb.append(visitObject.onObjectEnd(start                 , 
		                                  len                   , 
		                                  "RetMopedOnlineAndOffLine", 
		                                  this                  ));
		// The result is only the concatenation of what the visitor returned; nothing is inserted
		// between events.
		return sb.toString();
	}

	/**
	 * isRequestBody returns false in this class, so this throws a RuntimeException before the
	 * context is consulted.
	 */
	public <T extends WebAPIBody> T createResponseBody() {
		if (isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return this.context.createResponseBody(mapping_);
	}

	/**
	 * Same check as above, with the version forwarded to the context alongside mapping_.
	 */
	public <T extends WebAPIBody> T createResponseBody(String version) {
		if (isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return this.context.createResponseBody(mapping_, version);
	}

	public String appId() {
		return appId_;
	}

	public String appName() {
		return appName_;
	}

	public String mapping() {
		return mapping_;
	}

	public int getServerMode() {
		return 3;
	}

	public boolean isRequestBody() {
		return false;
	}

	public String getRetCode() {
		return retCode;
	}

	public void setRetCode(String retCode_) {
		retCode = retCode_;
	}

	public String getRetMsg() {
		return retMsg;
	}

	public void setRetMsg(String retMsg_) {
		retMsg = retMsg_;
	}

	/**
	 * Null fields print as null, e.g. {retCode:0,retMsg:null} when only retCode is "0".
	 */
	public String toString() {
		return String.format("{retCode:%s,retMsg:%s}",
		              this.retCode,
		              this.retMsg);
	}

}
