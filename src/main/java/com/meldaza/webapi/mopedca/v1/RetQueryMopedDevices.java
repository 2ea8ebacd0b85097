/*
 * Holds the mopedca reply to a moped station query: retcode, retmsg and a list of detail entries,
 * each entry a nested body with no fields of its own. When decoding, the two strings are read by
 * name and one detail is made for each nested source under "retQueryDevicesDetail". When encoding,
 * the list is written as a field whose value is the sequence of details, each encoded with its
 * 1-based index and the list size. MopedcaWebAPIContext builds this class for the response side of
 * "/mopedca/business/querydevices". isRequestBody is false, so createResponseBody always throws.
 */
package com.meldaza.webapi.mopedca.v1;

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
 * 查询助力车站点应答
 */
public class RetQueryMopedDevices extends AbstractWebAPIBody {
	/**
	 * appId(), appName() and mapping() return these constants, and mapping_ matches the query
	 * request's path.
	 */
	public static final String appId_ = "0";
	public static final String appName_ = "mopedca";
	public static final String mapping_ = "/mopedca/business/querydevices";

	private static final long serialVersionUID = 1L;

	/**
	 * This is an inner class, not a static one, so each detail is tied to an enclosing
	 * RetQueryMopedDevices instance. Code outside this class must create one as outer.new
	 * RetQueryDevicesDetail().
	 */
	public class RetQueryDevicesDetail extends AbstractWebAPIBody {
		public static final String appId_ = "0";
		public static final String appName_ = "mopedca";
		public static final String mapping_ = "/mopedca/business/querydevices";

		private static final long serialVersionUID = 1L;


		public RetQueryDevicesDetail() {
		}

		/**
		 * A detail has no fields, so decoding reads nothing beyond the sign value.
		 */
		public RetQueryDevicesDetail(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
			isEmpty(visitSource.getValue("sign"));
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
		 * With no fields, a detail encodes as just its object begin and end events, carrying the
		 * index and count the parent gives it.
		 */
		public String encode(int index, int count, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
			StringBuffer sb = new StringBuffer();
			sb.append(visitObject.onObjectBegin(index, count, "RetQueryDevicesDetail", this));
			sb.append(visitObject.onObjectEnd(index, count, "RetQueryDevicesDetail", this));
			return sb.toString();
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
			// Returns the fixed mode 3, the same as its parent.
			return 3;
		}

		@Override
		public boolean isRequestBody() {
			return false;
		}

		@Override
		public String toString() {
			// Always prints "{}", so a list of two details shows as [{}, {}] in the parent's
			// toString.
			return String.format("{}");
		}
	}

	private String retcode;
	private String retmsg;
	/**
	 * The list starts empty rather than null, so encode and toString work on a body that has no
	 * details.
	 */
	private List<RetQueryDevicesDetail> retQueryDevicesDetail = new ArrayList<RetQueryMopedDevices.RetQueryDevicesDetail>();

	public RetQueryMopedDevices() {
	}

	public RetQueryMopedDevices(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		isEmpty(visitSource.getValue("sign"));
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
		// Details are appended in the order the source returns them, and that order is kept when
		// encoding.
		for (VisitSource v : visitSource.getNestVisitSources("retQueryDevicesDetail")) {
			retQueryDevicesDetail.add(new RetQueryDevicesDetail(v, secureKeys));
		}
	}

	@Override
	public String encode() {
		// This reads the visitor and keys from the inherited context, which must be set with a
		// visit pair. The same visitor and keys are then passed on to every detail.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// This one-entry map keyed by the key's name replaces the context's keys for this call,
		// and the details receive it too.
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
		sb.append(visitObject.onObjectBegin(index, count, "RetQueryMopedDevices", this));
		sb.append(visitObject.onFieldBegin(1, 1, 3, "retcode", this));
		sb.append(visitObject.onFieldValue(1, 1, 3, retcode, this));
		sb.append(visitObject.onFieldEnd(1, 1, 3, "retcode", this));
		sb.append(visitObject.onFieldBegin(1, 2, 3, "retmsg", this));
		sb.append(visitObject.onFieldValue(1, 2, 3, retmsg, this));
		sb.append(visitObject.onFieldEnd(1, 2, 3, "retmsg", this));
		// The list field passes 2 as its first argument where the plain fields pass 1, and it is
		// field 3 of 3.
		sb.append(visitObject.onFieldBegin(2, 3, 3, "retQueryDevicesDetail", this));
		// Numbering starts at 1. With two details, the loop calls encode(1, 2, ...) and then
		// encode(2, 2, ...). An empty list emits only the field's begin and end events.
		int retQueryDevicesDetail_i = 1;
		for (RetQueryDevicesDetail v : retQueryDevicesDetail) {
			sb.append(v.encode(retQueryDevicesDetail_i++, retQueryDevicesDetail.size(), visitObject, secureKeys));
		}
		sb.append(visitObject.onFieldEnd(2, 3, 3, "retQueryDevicesDetail", this));
		sb.append(visitObject.onObjectEnd(index, count, "RetQueryMopedDevices", this));
		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Because isRequestBody is false, this always throws.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String visitKey) {
		// This overload is guarded the same way and also always throws.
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
	 * Adds the detail to the same list that encode walks, so it appears after any details already
	 * present.
	 */
	public void addRetQueryDevicesDetail(RetQueryDevicesDetail o) {
		retQueryDevicesDetail.add(o);
	}

	public List<RetQueryDevicesDetail> getRetQueryDevicesDetail() {
		// This returns the list itself, not a copy, so changes made through it change what encode
		// and toString produce.
		return retQueryDevicesDetail;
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
		// Returns the fixed mode 3, matching PostQueryMopedDevices.
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public String toString() {
		// The list prints through List.toString, for example
		// {retcode:null,retmsg:null,retQueryDevicesDetail:[]} for an empty body.
		return String.format("{retcode:%s,retmsg:%s,retQueryDevicesDetail:%s}", retcode, retmsg, retQueryDevicesDetail);
	}
}
