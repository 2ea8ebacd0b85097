/*
 * Holds the reply for the station lookup mapped to /api/thirdparty/business/getStations: a
 * retcode, a retmsg and a list of stations, each with a name and a list of lat/lng vertexes. The
 * classes nest as reply, then RetStation, then RetVertexes. The VisitSource constructors read that
 * tree top down, calling getNestVisitSources for each list, and the four-argument encode writes it
 * back through a VisitObject in the same order, passing each child its 1-based position and its
 * list's size. The no-argument encode overloads read the visitor and keys from the context, so a
 * context must be set first, as ThirdpartyWebAPIContext.createBody does.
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
 * 查询还车站点应答
 */
public class RetGetStations extends AbstractWebAPIBody {
	public static final String appId_ = "0";
	public static final String appName_ = "thirdparty";
	public static final String mapping_ = "/api/thirdparty/business/getStations";

	private static final long serialVersionUID = 1L;

	/**
	 * Non-static inner class, so creating one needs an enclosing RetGetStations; the reply's
	 * parsing constructor supplies itself implicitly. It repeats the reply's app id, app name and
	 * mapping, so a station reports the same route as its parent.
	 */
	public class RetStation extends AbstractWebAPIBody {
		public static final String appId_ = "0";
		public static final String appName_ = "thirdparty";
		public static final String mapping_ = "/api/thirdparty/business/getStations";

		private static final long serialVersionUID = 1L;

		/**
		 * Also non-static, bound to its enclosing RetStation; holds one lat/lng pair as strings
		 * exactly as read, with no numeric parsing or range check.
		 */
		public class RetVertexes extends AbstractWebAPIBody {
			public static final String appId_ = "0";
			public static final String appName_ = "thirdparty";
			public static final String mapping_ = "/api/thirdparty/business/getStations";

			private static final long serialVersionUID = 1L;

			private String lat;
			private String lng;

			public RetVertexes() {
			}

			/**
			 * Reads lat and lng as strings from the nested source that RetStation passes for one
			 * list entry; a value absent from the source is stored as whatever getValue returns
			 * for it.
			 */
			public RetVertexes(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
				isEmpty(visitSource.getValue("sign"));
				this.lat = visitSource.getValue("lat");
				this.lng = visitSource.getValue("lng");
			}

			@Override
			public String encode() {
				return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
			}

			@Override
			public String encode(VisitObject visitObject) {
				return encode(1, 1, visitObject, context.getSecureKeys());
			}

			/**
			 * Builds a one-entry map keyed by the key's name and uses it instead of the context's
			 * keys for this call only; the visitor still comes from the context.
			 */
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
			 * index and count are this point's 1-based position and the size of the enclosing
			 * vertexes list, e.g. the second of three points gets 2 and 3. The field calls carry
			 * their own position and total, 1 of 2 for lat and 2 of 2 for lng, with a leading 1 as
			 * for every plain string field. The callbacks' strings are concatenated in call order,
			 * so reordering these lines reorders the output.
			 */
			public String encode(int index, int count, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
				StringBuffer sb = new StringBuffer();
				sb.append(visitObject.onObjectBegin(index, count, "RetVertexes", this));
				sb.append(visitObject.onFieldBegin(1, 1, 2, "lat", this));
				sb.append(visitObject.onFieldValue(1, 1, 2, lat, this));
				sb.append(visitObject.onFieldEnd(1, 1, 2, "lat", this));
				sb.append(visitObject.onFieldBegin(1, 2, 2, "lng", this));
				sb.append(visitObject.onFieldValue(1, 2, 2, lng, this));
				sb.append(visitObject.onFieldEnd(1, 2, 2, "lng", this));
				sb.append(visitObject.onObjectEnd(index, count, "RetVertexes", this));
				return sb.toString();
			}

			public String getLat() {
				return lat;
			}

			public void setLat(String lat) {
				this.lat = lat;
			}

			public String getLng() {
				return lng;
			}

			public void setLng(String lng) {
				this.lng = lng;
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
				return String.format("{lat:%s,lng:%s}", lat, lng);
			}
		}

		private String name;
		/**
		 * Kept in insertion order; parsing and addVertexes append, and encode walks it in this
		 * order to number each point.
		 */
		private List<RetVertexes> vertexes = new ArrayList<RetGetStations.RetStation.RetVertexes>();

		public RetStation() {
		}

		/**
		 * Each nested source under "vertexes" becomes one RetVertexes in the same order, and an
		 * empty nested list leaves vertexes empty; new RetVertexes here binds to this station as
		 * its enclosing instance.
		 */
		public RetStation(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
			isEmpty(visitSource.getValue("sign"));
			this.name = visitSource.getValue("name");
			for (VisitSource v : visitSource.getNestVisitSources("vertexes")) {
				vertexes.add(new RetVertexes(v, secureKeys));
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

		/**
		 * The vertexes field is flagged with a leading 2 instead of 1, as the list field, and
		 * between its begin and end the points are encoded inline with index running from 1 to
		 * vertexes.size(). A station with three points emits field begin, points 1/3, 2/3, 3/3,
		 * then field end; with no points the begin and end still appear back to back.
		 */
		public String encode(int index, int count, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
			StringBuffer sb = new StringBuffer();
			sb.append(visitObject.onObjectBegin(index, count, "RetStation", this));
			sb.append(visitObject.onFieldBegin(1, 1, 2, "name", this));
			sb.append(visitObject.onFieldValue(1, 1, 2, name, this));
			sb.append(visitObject.onFieldEnd(1, 1, 2, "name", this));
			sb.append(visitObject.onFieldBegin(2, 2, 2, "vertexes", this));
			int vertexes_i = 1;
			for (RetVertexes v : vertexes) {
				sb.append(v.encode(vertexes_i++, vertexes.size(), visitObject, secureKeys));
			}
			sb.append(visitObject.onFieldEnd(2, 2, 2, "vertexes", this));
			sb.append(visitObject.onObjectEnd(index, count, "RetStation", this));
			return sb.toString();
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void addVertexes(RetVertexes o) {
			vertexes.add(o);
		}

		/**
		 * Returns the live list, not a copy, so changes through it show up in the next encode and
		 * toString.
		 */
		public List<RetVertexes> getVertexes() {
			return vertexes;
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
			// List formatting nests the vertex strings, e.g. {name:A,vertexes:[{lat:1,lng:2}]}.
			return String.format("{name:%s,vertexes:%s}", name, vertexes);
		}
	}

	private String retcode;
	private String retmsg;
	/**
	 * Stations in insertion order, filled by the parsing constructor or addData and numbered in
	 * this order by encode.
	 */
	private List<RetStation> data = new ArrayList<RetGetStations.RetStation>();

	public RetGetStations() {
	}

	/**
	 * Reads the top-level fields, then builds one RetStation per nested source under "data", each
	 * of which parses its own vertexes, so the whole tree is built in one pass.
	 */
	public RetGetStations(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		isEmpty(visitSource.getValue("sign"));
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
		for (VisitSource v : visitSource.getNestVisitSources("data")) {
			data.add(new RetStation(v, secureKeys));
		}
	}

	/**
	 * Looks up the visitor and keys on the context at call time, so keys added to the context
	 * after this body was created are still used.
	 */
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
	 * Called with 1 and 1 by the overloads above. Fields come in order retcode (1 of 3), retmsg (2
	 * of 3), data (3 of 3); each station gets its position and data.size(), e.g. two stations are
	 * encoded as 1/2 then 2/2, and each recurses into its own points.
	 */
	public String encode(int index, int count, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(index, count, "RetGetStations", this));
		sb.append(visitObject.onFieldBegin(1, 1, 3, "retcode", this));
		sb.append(visitObject.onFieldValue(1, 1, 3, retcode, this));
		sb.append(visitObject.onFieldEnd(1, 1, 3, "retcode", this));
		sb.append(visitObject.onFieldBegin(1, 2, 3, "retmsg", this));
		sb.append(visitObject.onFieldValue(1, 2, 3, retmsg, this));
		sb.append(visitObject.onFieldEnd(1, 2, 3, "retmsg", this));
		sb.append(visitObject.onFieldBegin(2, 3, 3, "data", this));
		int data_i = 1;
		for (RetStation v : data) {
			sb.append(v.encode(data_i++, data.size(), visitObject, secureKeys));
		}
		sb.append(visitObject.onFieldEnd(2, 3, 3, "data", this));
		sb.append(visitObject.onObjectEnd(index, count, "RetGetStations", this));
		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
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

	public void addData(RetStation o) {
		data.add(o);
	}

	public List<RetStation> getData() {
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
		// Returns 3 here and in both nested classes, while the other thirdparty reply bodies shown
		// return 0.
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,data:%s}", retcode, retmsg, data);
	}
}
