/*
 * Holds the mt city list reply: retcode, retmsg and a list of CityList entries, each with a city
 * id and name. Decoding reads the two strings and then builds one CityList per nested source under
 * cityList. Encoding emits the strings, then wraps the list field around each entry's own encode,
 * passing each entry its position and the list size. All the encode overloads share the same
 * visitor and key map, which go down to the nested entries. CityList is an inner class, so every
 * entry is tied to an enclosing retCityListInfo.
 */
package com.meldaza.webapi.mt.v1;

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
 * 城市列表应答
 */
public class retCityListInfo extends AbstractWebAPIBody {
	public static final String appId_ = "0";
	public static final String appName_ = "mt";
	public static final String mapping_ = "/bikemt/business/citylistinfo";

	private static final long serialVersionUID = 1L;

	/**
	 * An inner, non-static class: creating one needs an enclosing instance, as in reply.new
	 * CityList(); the decoding constructor below does this on its own.
	 */
	public class CityList extends AbstractWebAPIBody {
		public static final String appId_ = "0";
		public static final String appName_ = "mt";
		public static final String mapping_ = "/bikemt/business/citylistinfo";

		private static final long serialVersionUID = 1L;

		private String cityid;
		private String cityname;

		public CityList() {
		}

		/**
		 * Copies cityid and cityname by name from one nested source; sign is read, but no field
		 * keeps it.
		 */
		public CityList(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
			isEmpty(visitSource.getValue("sign"));
			this.cityid = visitSource.getValue("cityid");
			this.cityname = visitSource.getValue("cityname");
		}

		@Override
		public String encode() {
			// When used on its own, an entry needs a context set, because it reads the visitor and
			// keys from it.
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
		 * Unlike the top-level bodies, index and count here come from the parent list: with two
		 * cities, the calls are (1, 2) and (2, 2). cityid and cityname are sent as fields 1 and 2
		 * of 2.
		 */
		public String encode(int index, int count, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
			StringBuffer sb = new StringBuffer();
			sb.append(visitObject.onObjectBegin(index, count, "CityList", this));
			sb.append(visitObject.onFieldBegin(1, 1, 2, "cityid", this));
			sb.append(visitObject.onFieldValue(1, 1, 2, cityid, this));
			sb.append(visitObject.onFieldEnd(1, 1, 2, "cityid", this));
			sb.append(visitObject.onFieldBegin(1, 2, 2, "cityname", this));
			sb.append(visitObject.onFieldValue(1, 2, 2, cityname, this));
			sb.append(visitObject.onFieldEnd(1, 2, 2, "cityname", this));
			sb.append(visitObject.onObjectEnd(index, count, "CityList", this));
			return sb.toString();
		}

		public String getCityid() {
			return cityid;
		}

		public void setCityid(String cityid) {
			this.cityid = cityid;
		}

		public String getCityname() {
			return cityname;
		}

		public void setCityname(String cityname) {
			this.cityname = cityname;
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
			// Same fixed mode value as the enclosing reply.
			return 3;
		}

		@Override
		public boolean isRequestBody() {
			return false;
		}

		@Override
		public String toString() {
			return String.format("{cityid:%s,cityname:%s}", cityid, cityname);
		}
	}

	private String retcode;
	private String retmsg;
	/**
	 * Initialized at declaration, so the list exists before either constructor body runs; the
	 * decoding loop can add to it, and a fresh body starts with an empty list, not null.
	 */
	private List<CityList> cityList = new ArrayList<retCityListInfo.CityList>();

	public retCityListInfo() {
	}

	/**
	 * Decodes retcode and retmsg, then one CityList per nested source under cityList, in the order
	 * those sources are returned.
	 */
	public retCityListInfo(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		isEmpty(visitSource.getValue("sign"));
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
		// Each nested entry gets the same key map as its parent.
		for (VisitSource v : visitSource.getNestVisitSources("cityList")) {
			cityList.add(new CityList(v, secureKeys));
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
	 * Three fields: retcode (1, 1, 3), retmsg (1, 2, 3), then cityList (2, 3, 3), whose first
	 * argument 2 marks it as the list field. Entries are encoded between the list's field begin
	 * and end with 1-based indexes and the list size as count. An empty list emits only that begin
	 * and end.
	 */
	public String encode(int index, int count, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(index, count, "retCityListInfo", this));
		sb.append(visitObject.onFieldBegin(1, 1, 3, "retcode", this));
		sb.append(visitObject.onFieldValue(1, 1, 3, retcode, this));
		sb.append(visitObject.onFieldEnd(1, 1, 3, "retcode", this));
		sb.append(visitObject.onFieldBegin(1, 2, 3, "retmsg", this));
		sb.append(visitObject.onFieldValue(1, 2, 3, retmsg, this));
		sb.append(visitObject.onFieldEnd(1, 2, 3, "retmsg", this));
		sb.append(visitObject.onFieldBegin(2, 3, 3, "cityList", this));
		int cityList_i = 1;
		for (CityList v : cityList) {
			// The post-increment gives the first entry index 1, not 0.
			sb.append(v.encode(cityList_i++, cityList.size(), visitObject, secureKeys));
		}
		sb.append(visitObject.onFieldEnd(2, 3, 3, "cityList", this));
		sb.append(visitObject.onObjectEnd(index, count, "retCityListInfo", this));
		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Always throws, because isRequestBody is false for this reply.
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
	 * Appends to the same list that encode and toString read; nothing checks for duplicates or
	 * null.
	 */
	public void addCityList(CityList o) {
		cityList.add(o);
	}

	public List<CityList> getCityList() {
		// Returns the live list, so changes made through it are seen by encode.
		return cityList;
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
		// The list prints through each entry's toString, for example
		// {retcode:0,retmsg:ok,cityList:[{cityid:1,cityname:A}]}.
		return String.format("{retcode:%s,retmsg:%s,cityList:%s}", retcode, retmsg, cityList);
	}
}
