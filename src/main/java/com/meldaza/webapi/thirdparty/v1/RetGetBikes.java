/*
 * Holds the reply to a bike-list query: a return code, a return message and a list of detail
 * entries, each carrying one device id. The parsing constructor reads the two scalar fields, then
 * turns each nested source under "data" into a detail entry in source order. Encoding walks the
 * same tree: the outer object sends its scalar field events, opens the list field, has each detail
 * encode itself with its 1-based position and the list size, and then closes the list. Neither
 * class is a request body, so createResponseBody is never reachable.
 */
package com.meldaza.webapi.thirdparty.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 查询车辆列表应答
 */
public class RetGetBikes extends AbstractWebAPIBody {
	public static final String appId_ = "0";
	public static final String appName_ = "thirdparty";
	public static final String mapping_ = "/api/thirdparty/business/getBikes";

	private static final long serialVersionUID = 1L;

	/**
	 * A non-static inner class, so each detail needs an enclosing RetGetBikes instance; outside
	 * that class one is made as outer.new RetGetBikesDetail().
	 */
	public class RetGetBikesDetail extends AbstractWebAPIBody {
		public static final String appId_ = "0";
		public static final String appName_ = "thirdparty";
		public static final String mapping_ = "/api/thirdparty/business/getBikes";

		private static final long serialVersionUID = 1L;

		private String deviceId;

		public RetGetBikesDetail() {
		}

		/**
		 * Reads only deviceId; the sign is handed to isEmpty as in the outer body.
		 */
		public RetGetBikesDetail(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
			isEmpty(visitSource.getValue("sign"));
			this.deviceId = visitSource.getValue("deviceId");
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
		 * When called from the outer encode, index and count are this entry's place in the list;
		 * for example the second of three details gets index 2, count 3.
		 */
		public String encode(int index, int count, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
			StringBuffer sb = new StringBuffer();
			sb.append(visitObject.onObjectBegin(index, count, "RetGetBikesDetail", this));
			// The single field is sent as position 1 of 1.
			sb.append(visitObject.onFieldBegin(1, 1, 1, "deviceId", this));
			sb.append(visitObject.onFieldValue(1, 1, 1, deviceId, this));
			sb.append(visitObject.onFieldEnd(1, 1, 1, "deviceId", this));
			sb.append(visitObject.onObjectEnd(index, count, "RetGetBikesDetail", this));
			return sb.toString();
		}

		public String getDeviceId() {
			return deviceId;
		}

		public void setDeviceId(String deviceId) {
			this.deviceId = deviceId;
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
			// Reports the same server mode, 3, as the outer response.
			return 3;
		}

		@Override
		public boolean isRequestBody() {
			return false;
		}

		@Override
		public String toString() {
			return String.format("{deviceId:%s}", deviceId);
		}
	}

	private String retcode;
	private String retmsg;
	/**
	 * Starts as an empty list, so an object never given any entries encodes a data field with
	 * nothing between its begin and end events.
	 */
	private List<RetGetBikesDetail> data = new ArrayList<RetGetBikes.RetGetBikesDetail>();

	public RetGetBikes() {
	}

	public RetGetBikes(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		isEmpty(visitSource.getValue("sign"));
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
		// Each nested source becomes one detail, appended in the order getNestVisitSources returns
		// them; the same key map is passed on.
		for (VisitSource v : visitSource.getNestVisitSources("data")) {
			data.add(new RetGetBikesDetail(v, secureKeys));
		}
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

	public String encode(int index, int count, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(index, count, "RetGetBikes", this));
		sb.append(visitObject.onFieldBegin(1, 1, 3, "retcode", this));
		sb.append(visitObject.onFieldValue(1, 1, 3, retcode, this));
		sb.append(visitObject.onFieldEnd(1, 1, 3, "retcode", this));
		sb.append(visitObject.onFieldBegin(1, 2, 3, "retmsg", this));
		sb.append(visitObject.onFieldValue(1, 2, 3, retmsg, this));
		sb.append(visitObject.onFieldEnd(1, 2, 3, "retmsg", this));
		// The first argument 2 marks the list field, where scalar fields use 1; it is field 3 of
		// 3.
		sb.append(visitObject.onFieldBegin(2, 3, 3, "data", this));
		// Positions start at 1; with two details the first encodes as (1, 2) and the second as (2,
		// 2).
		int data_i = 1;
		for (RetGetBikesDetail v : data) {
			// The caller's visitor and key map are reused for every entry, so nested output
			// matches the outer format.
			sb.append(v.encode(data_i++, data.size(), visitObject, secureKeys));
		}
		// The end event is sent even when the list is empty.
		sb.append(visitObject.onFieldEnd(2, 3, 3, "data", this));
		sb.append(visitObject.onObjectEnd(index, count, "RetGetBikes", this));
		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody is false, so this always throws before using the context.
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

	@Override
	public String getRetcode() {
		return retcode;
	}

	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	@Override
	public String getRetmsg() {
		return retmsg;
	}

	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	/**
	 * Appends to the same list that encode walks, so entries appear in insertion order.
	 */
	public void addData(RetGetBikesDetail o) {
		data.add(o);
	}

	/**
	 * Returns the live list, not a copy; changes through it show up in the next encode and
	 * toString.
	 */
	public List<RetGetBikesDetail> getData() {
		return data;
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
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public String toString() {
		// The list prints through each entry's toString, e.g.
		// {retcode:0,retmsg:ok,data:[{deviceId:A1}]}.
		return String.format("{retcode:%s,retmsg:%s,data:%s}", retcode, retmsg, data);
	}
}
