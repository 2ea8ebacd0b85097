/*
 * A response body with two strings, retcode and retmsg, and two nested objects, a Device and a
 * NailPileEntry. The two-argument constructor reads the strings from a VisitSource and hands each
 * nested source, with the same key map, to the nested type's own constructor. encode walks the
 * same four fields in order. For each nested field it embeds the nested object's encode output
 * between that field's begin and end events. When a nested field is null, a WebAPIEmptyBody is
 * encoded in its place. The short encode overloads default the visitor, key map, start and length
 * and delegate to the four-argument form.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIEmptyBody;
import com.meldaza.webapi.device.v1.model.Device;
import com.meldaza.webapi.device.v1.model.NailPileEntry;

import java.util.HashMap;
import java.util.Map;

public class RetNailDevStatus extends AbstractWebAPIBody {
	public static final String appId_ = "52"; 
	public static final String appName_ = "device"; 
	public static final String mapping_ = "/api/device/bike/getCp4ByMac";
	private static final long serialVersionUID = 1L;
	private String retcode;
	private String retmsg;
	/**
	 * Null until a setter or the deserializing constructor assigns them; encode accepts null by
	 * writing an empty body for that field.
	 */
	private Device device = null;
	private NailPileEntry nailPileEntry = null;

	public RetNailDevStatus() {
	}

	/**
	 * Unlike the no-argument constructor, this one always builds both nested objects from the
	 * nested source found under the field name, so a freshly decoded body holds no null device or
	 * nailPileEntry.
	 */
	public RetNailDevStatus(VisitSource            visitSource      , 
                            Map<String, SecureKey> secureKeys       ) {
		String sign = visitSource.getValue("sign");
		// the sign is checked for emptiness only, it is not verified
		isEmpty(sign);
		retcode = visitSource.getValue("retcode");
		retmsg = visitSource.getValue("retmsg");
		device = new Device(visitSource.getNestVisitSource("device"), secureKeys);
		nailPileEntry = new NailPileEntry(visitSource.getNestVisitSource("nailPileEntry"), secureKeys);
	}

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
	 * Builds a one-entry map keyed by the key's own name; that map, not the context's, reaches the
	 * nested encoders through secureSet.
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
	 * Fields are numbered 1 to 4 of 4 in the second and third arguments of each field event.
	 * Nested objects are encoded as the single item of their field, start 1 and length 1, with the
	 * caller's visitor and secureSet.
	 */
	public String encode(int                    start           , 
						 int                    len             , 
						 VisitObject            visitObject     , 
						 Map<String, SecureKey> secureSet       ) {
		// Snapshot of the string fields so each begin/value/end triple works from one read.
		String retcode = this.retcode;
		String retmsg = this.retmsg;

		StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(start       , 
		                                    len         , 
		                                    "RetNailDevStatus", 
		                                    this        ));
		sb.append(visitObject.onFieldBegin(1                   , 
		                                   1                   , 
		                                   4                   , 
		                                   "retcode"           , 
		                                   this                ));
		sb.append(visitObject.onFieldValue(1                   , 
		                                   1                   , 
		                                   4                   , 
		                                   retcode             , 
		                                   this                ));
		sb.append(visitObject.onFieldEnd(1                     , 
		                                 1                     , 
		                                 4                     , 
		                                 "retcode"             , 
		                                 this                  ));
		sb.append(visitObject.onFieldBegin(1                   , 
		                                   2                   , 
		                                   4                   , 
		                                   "retmsg"            , 
		                                   this                ));
		sb.append(visitObject.onFieldValue(1                   , 
		                                   2                   , 
		                                   4                   , 
		                                   retmsg              , 
		                                   this                ));
		sb.append(visitObject.onFieldEnd(1                     , 
		                                 2                     , 
		                                 4                     , 
		                                 "retmsg"              , 
		                                 this                  ));
		// The device field's begin and end events fire whether or not device is set; only the
		// content between them depends on it.
		sb.append(visitObject.onFieldBegin(1                   , 
		                                   3                   , 
		                                   4                   , 
		                                   "device"            , 
		                                   this                ));
		if (device != null) {
			sb.append(device.encode(1 , 
		                            1 , 
		                            visitObject, 
		                            secureSet));
		} else {
			// A new empty body is created on each call and given the same visitor and keys, so a
			// missing device yields the output of WebAPIEmptyBody.encode rather than nothing.
			WebAPIEmptyBody webAPIEmptyBody = new WebAPIEmptyBody();
			sb.append(webAPIEmptyBody.encode(1 , 
			                                 1 , 
			                                 visitObject, 
			                                 secureSet));
		}
		sb.append(visitObject.onFieldEnd(1                     , 
		                                 3                     , 
		                                 4                     , 
		                                 "device"              , 
		                                 this                  ));
		sb.append(visitObject.onFieldBegin(1                   , 
		                                   4                   , 
		                                   4                   , 
		                                   "nailPileEntry"     , 
		                                   this                ));
		// Same null handling as device, for the fourth and last field.
		if (nailPileEntry != null) {
			sb.append(nailPileEntry.encode(1 , 
		                                   1 , 
		                                   visitObject, 
		                                   secureSet));
		} else {
			WebAPIEmptyBody webAPIEmptyBody = new WebAPIEmptyBody();
			sb.append(webAPIEmptyBody.encode(1 , 
			                                 1 , 
			                                 visitObject, 
			                                 secureSet));
		}
		sb.append(visitObject.onFieldEnd(1                     , 
		                                 4                     , 
		                                 4                     , 
		                                 "nailPileEntry"       , 
		                                 this                  ));
		// The closing event reuses the caller's start and len so it matches the opening
		// onObjectBegin.
		sb.append(visitObject.onObjectEnd(start                 , 
		                                  len                   , 
		                                  "RetNailDevStatus"    , 
		                                  this                  ));
		return sb.toString();
	}

	/**
	 * Throws a RuntimeException because isRequestBody in this class returns false; the context is
	 * not reached.
	 */
	public <T extends WebAPIBody> T createResponseBody() {
		if (isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return this.context.createResponseBody(mapping_);
	}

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

	public String getRetcode() {
		return retcode;
	}

	public void setRetcode(String retcode_) {
		retcode = retcode_;
	}

	public String getRetmsg() {
		return retmsg;
	}

	public void setRetmsg(String retmsg_) {
		retmsg = retmsg_;
	}

	public Device getDevice() {
		return device;
	}

	/**
	 * Setting null is accepted; encode then writes an empty body for this field.
	 */
	public void setDevice(Device device_) {
		device = device_;
	}

	public NailPileEntry getNailPileEntry() {
		return nailPileEntry;
	}

	public void setNailPileEntry(NailPileEntry nailPileEntry_) {
		nailPileEntry = nailPileEntry_;
	}

	/**
	 * Nested objects are rendered through their own toString, and null ones as null.
	 */
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,device:%s,nailPileEntry:%s}",
		              this.retcode,
		              this.retmsg,
		              this.device,
		              this.nailPileEntry);
	}

}
