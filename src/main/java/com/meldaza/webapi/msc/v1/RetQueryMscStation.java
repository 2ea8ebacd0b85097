/*
 * Holds the reply to a station query: retcode, retmsg and an ordered list of station details, each
 * with deviceName, coordinate and rentcount. Replies are built empty and filled through setters
 * and addData, or read from a VisitSource, where each nested "data" source becomes one inner
 * detail. All encode overloads end in encode(index, count, visitor, keys). That method emits
 * object, field and value callbacks in a fixed order and joins what the visitor returns. For the
 * list, the outer object encodes every detail with its 1-based position and the list size.
 */
package com.meldaza.webapi.msc.v1;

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
 * 查询站点应答
 */
public class RetQueryMscStation extends AbstractWebAPIBody {
	/**
	 * Values returned by appId, appName and mapping, and repeated unchanged by the inner detail
	 * class.
	 */
	public static final String appId_ = "51";
	public static final String appName_ = "msc";
	public static final String mapping_ = "/api/msc/business/queryMscStation";

	private static final long serialVersionUID = 1L;

	/**
	 * Inner, not static, so a detail can only exist with an enclosing RetQueryMscStation; outside
	 * this class it is created as outer.new RetQueryMscStationDetail().
	 */
	public class RetQueryMscStationDetail extends AbstractWebAPIBody {
		public static final String appId_ = "51";
		public static final String appName_ = "msc";
		public static final String mapping_ = "/api/msc/business/queryMscStation";

		private static final long serialVersionUID = 1L;

		private String deviceName;
		private String coordinate;
		private String rentcount;

		public RetQueryMscStationDetail() {
		}

		/**
		 * Fills the entry from one nested source using the keys deviceName, coordinate and
		 * rentcount, which match the names that encode writes.
		 */
		public RetQueryMscStationDetail(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
			isEmpty(visitSource.getValue("sign"));
			this.deviceName = visitSource.getValue("deviceName");
			this.coordinate = visitSource.getValue("coordinate");
			this.rentcount = visitSource.getValue("rentcount");
		}

		@Override
		public String encode() {
			// Takes the visitor and keys from the inherited context, which must be set before this
			// call; the entry encodes as position 1 of 1.
			return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
		}

		@Override
		public String encode(VisitObject visitObject) {
			return encode(1, 1, visitObject, context.getSecureKeys());
		}

		@Override
		public String encode(SecureKey secureKey) {
			// Puts the one key into a new map under its own name, so the same four-argument encode
			// serves both the single-key and the map forms.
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
		 * index and count come from the enclosing list, for example (3, 3) for its last entry, and
		 * are given unchanged to onObjectBegin and onObjectEnd.
		 */
		public String encode(int index, int count, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
			StringBuffer sb = new StringBuffer();
			sb.append(visitObject.onObjectBegin(index, count, "RetQueryMscStationDetail", this));
			// Fields go out as begin, value and end triples with the arguments (1, position, 3),
			// in the order deviceName, coordinate, rentcount; a new field needs its own triple and
			// a new total in every call.
			sb.append(visitObject.onFieldBegin(1, 1, 3, "deviceName", this));
			sb.append(visitObject.onFieldValue(1, 1, 3, deviceName, this));
			sb.append(visitObject.onFieldEnd(1, 1, 3, "deviceName", this));
			sb.append(visitObject.onFieldBegin(1, 2, 3, "coordinate", this));
			sb.append(visitObject.onFieldValue(1, 2, 3, coordinate, this));
			sb.append(visitObject.onFieldEnd(1, 2, 3, "coordinate", this));
			sb.append(visitObject.onFieldBegin(1, 3, 3, "rentcount", this));
			sb.append(visitObject.onFieldValue(1, 3, 3, rentcount, this));
			sb.append(visitObject.onFieldEnd(1, 3, 3, "rentcount", this));
			sb.append(visitObject.onObjectEnd(index, count, "RetQueryMscStationDetail", this));
			return sb.toString();
		}

		public String getDeviceName() {
			return deviceName;
		}

		public void setDeviceName(String deviceName) {
			this.deviceName = deviceName;
		}

		public String getCoordinate() {
			return coordinate;
		}

		public void setCoordinate(String coordinate) {
			this.coordinate = coordinate;
		}

		public String getRentcount() {
			return rentcount;
		}

		public void setRentcount(String rentcount) {
			this.rentcount = rentcount;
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
			// Produces text such as {deviceName:A,coordinate:x,rentcount:2}, which appears inside
			// the brackets of the outer toString.
			return String.format("{deviceName:%s,coordinate:%s,rentcount:%s}", deviceName, coordinate, rentcount);
		}
	}

	private String retcode;
	private String retmsg;
	/**
	 * Initialised here, so an unfilled reply still encodes; with no entries, only the begin and
	 * end callbacks for data are produced.
	 */
	private List<RetQueryMscStationDetail> data = new ArrayList<RetQueryMscStation.RetQueryMscStationDetail>();

	public RetQueryMscStation() {
	}

	/**
	 * Because the details are constructed in this constructor, this reply becomes their enclosing
	 * instance.
	 */
	public RetQueryMscStation(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		isEmpty(visitSource.getValue("sign"));
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
		// List order follows getNestVisitSources, and it fixes the index each detail gets when
		// encoded.
		for (VisitSource v : visitSource.getNestVisitSources("data")) {
			data.add(new RetQueryMscStationDetail(v, secureKeys));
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
		sb.append(visitObject.onObjectBegin(index, count, "RetQueryMscStation", this));
		// Three fields in total, with the data list counted as the third; plain strings use 1 as
		// the first argument.
		sb.append(visitObject.onFieldBegin(1, 1, 3, "retcode", this));
		sb.append(visitObject.onFieldValue(1, 1, 3, retcode, this));
		sb.append(visitObject.onFieldEnd(1, 1, 3, "retcode", this));
		sb.append(visitObject.onFieldBegin(1, 2, 3, "retmsg", this));
		sb.append(visitObject.onFieldValue(1, 2, 3, retmsg, this));
		sb.append(visitObject.onFieldEnd(1, 2, 3, "retmsg", this));
		// The list is marked by 2 in the first argument, and everything the nested details return
		// is placed between its begin and end callbacks.
		sb.append(visitObject.onFieldBegin(2, 3, 3, "data", this));
		int data_i = 1;
		for (RetQueryMscStationDetail v : data) {
			// data_i counts from 1 and increases after each use while the count stays at
			// data.size(); for three entries the indexes are 1, 2 and 3, each paired with 3.
			sb.append(v.encode(data_i++, data.size(), visitObject, secureKeys));
		}
		sb.append(visitObject.onFieldEnd(2, 3, 3, "data", this));
		sb.append(visitObject.onObjectEnd(index, count, "RetQueryMscStation", this));
		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Since isRequestBody returns false here, this throws unless a subclass returns true;
		// otherwise the context creates the response body registered for mapping_.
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
	 * Adds to the list that getData exposes directly, so additions through either are visible to
	 * encode and toString.
	 */
	public void addData(RetQueryMscStationDetail o) {
		data.add(o);
	}

	public List<RetQueryMscStationDetail> getData() {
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
		// Fixed mode value 3, matching the inner detail class.
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public String toString() {
		// Lists are printed through List.toString, which gives text such as
		// {retcode:R,retmsg:M,data:[{deviceName:A,coordinate:x,rentcount:2}]} or data:[] when
		// empty.
		return String.format("{retcode:%s,retmsg:%s,data:%s}", retcode, retmsg, data);
	}
}
