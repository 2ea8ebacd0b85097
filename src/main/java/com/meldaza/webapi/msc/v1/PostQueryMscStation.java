/*
 * Request body for the msc station query, carrying the same six string parameters as the device
 * query but bound to its own route. Values arrive through the VisitSource constructor or the
 * setters. Every encode overload delegates to the four-argument encode, which emits one
 * begin/value/end triple per field between an object begin and end. createResponseBody hands
 * mapping_ to the inherited context to obtain the matching reply body.
 */
package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询站点
 */
public class PostQueryMscStation extends AbstractWebAPIBody {
	public static final String appId_ = "51";
	public static final String appName_ = "msc";
	/**
	 * Used by mapping() and by both createResponseBody overloads; it is the only thing separating
	 * this body's reply lookup from the device query's.
	 */
	public static final String mapping_ = "/api/msc/business/queryMscStation";

	private static final long serialVersionUID = 1L;

	/**
	 * The six values are kept as given, without conversion; their order here matches the position
	 * numbers used in encode.
	 */
	private String serviceId;
	private String coordinate;
	private String coordType;
	private String range;
	private String version;
	private String terminalType;

	public PostQueryMscStation() {
	}

	/**
	 * Copies each value from the VisitSource under its field name; a missing key leaves the field
	 * with whatever getValue returns for it.
	 */
	public PostQueryMscStation(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		// The inherited isEmpty runs on the sign entry before any field is read.
		isEmpty(visitSource.getValue("sign"));
		this.serviceId = visitSource.getValue("serviceId");
		this.coordinate = visitSource.getValue("coordinate");
		this.coordType = visitSource.getValue("coordType");
		this.range = visitSource.getValue("range");
		this.version = visitSource.getValue("version");
		this.terminalType = visitSource.getValue("terminalType");
	}

	@Override
	public String encode() {
		// Top-level call: position 1 of 1, with the context's visitor and key map.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// A fresh single-entry map keyed by getName() stands in for the context's keys for this
		// call only.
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

	/**
	 * Output is the visitor's strings joined in call order, so the field order here fixes the
	 * order on the wire. Field calls carry 1, the position and the total 6; coordType, for
	 * example, is (1, 3, 6). index and count go only to onObjectBegin and onObjectEnd, so the same
	 * body can be placed as item index of count by a caller.
	 */
	public String encode(int index, int count, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(index, count, "PostQueryMscStation", this));
		sb.append(visitObject.onFieldBegin(1, 1, 6, "serviceId", this));
		sb.append(visitObject.onFieldValue(1, 1, 6, serviceId, this));
		sb.append(visitObject.onFieldEnd(1, 1, 6, "serviceId", this));
		sb.append(visitObject.onFieldBegin(1, 2, 6, "coordinate", this));
		sb.append(visitObject.onFieldValue(1, 2, 6, coordinate, this));
		sb.append(visitObject.onFieldEnd(1, 2, 6, "coordinate", this));
		sb.append(visitObject.onFieldBegin(1, 3, 6, "coordType", this));
		sb.append(visitObject.onFieldValue(1, 3, 6, coordType, this));
		sb.append(visitObject.onFieldEnd(1, 3, 6, "coordType", this));
		sb.append(visitObject.onFieldBegin(1, 4, 6, "range", this));
		sb.append(visitObject.onFieldValue(1, 4, 6, range, this));
		sb.append(visitObject.onFieldEnd(1, 4, 6, "range", this));
		sb.append(visitObject.onFieldBegin(1, 5, 6, "version", this));
		sb.append(visitObject.onFieldValue(1, 5, 6, version, this));
		sb.append(visitObject.onFieldEnd(1, 5, 6, "version", this));
		sb.append(visitObject.onFieldBegin(1, 6, 6, "terminalType", this));
		sb.append(visitObject.onFieldValue(1, 6, 6, terminalType, this));
		sb.append(visitObject.onFieldEnd(1, 6, 6, "terminalType", this));
		sb.append(visitObject.onObjectEnd(index, count, "PostQueryMscStation", this));
		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Passes because isRequestBody is true here; the reply type comes from the context by
		// mapping_.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String visitKey) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_, visitKey);
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getCoordinate() {
		return coordinate;
	}

	public void setCoordinate(String coordinate) {
		this.coordinate = coordinate;
	}

	public String getCoordType() {
		return coordType;
	}

	public void setCoordType(String coordType) {
		this.coordType = coordType;
	}

	public String getRange() {
		return range;
	}

	public void setRange(String range) {
		this.range = range;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getTerminalType() {
		return terminalType;
	}

	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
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
		// Returns 3, the same value as the device query.
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String toString() {
		// Same field order as encode; a null field prints as null.
		return String.format("{serviceId:%s,coordinate:%s,coordType:%s,range:%s,version:%s,terminalType:%s}", serviceId, coordinate, coordType, range, version, terminalType);
	}
}
