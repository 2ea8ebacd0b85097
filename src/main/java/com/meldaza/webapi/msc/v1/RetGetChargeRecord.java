/*
 * Holds the reply to a charge-record query: a return code, a message, a count and a list of record
 * entries, each held in the inner RetRecordInfo type. Objects are filled either from a
 * VisitSource, where the constructor reads named values and builds one entry per nested "data"
 * source, or through the setters and addData. The four-argument encode walks the fields in a fixed
 * order and concatenates the strings returned by the VisitObject's begin, value and end callbacks.
 * The list field hands off to each entry's own encode. The shorter encode overloads take the
 * visitor and key map from the inherited context, or wrap one SecureKey in a map keyed by its
 * name.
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
 * Reply body for the charge-record route; isRequestBody returns false for it, which decides how
 * createResponseBody behaves.
 */
public class RetGetChargeRecord extends AbstractWebAPIBody{

	private static final long serialVersionUID = 1L;
	/**
	 * Route shared with the inner type; mapping() returns it, and both createResponseBody variants
	 * pass it to the context.
	 */
	public final static String mapping_ = "/api/msc/business/getChargeRecord"; 
	public final static String appId_ = "51";
	public final static String appName_ = "msc";
	private String retcode;
	private String retmsg;
	/**
	 * Stored as the text received. Neither the constructors nor addData keep it in step with the
	 * size of data.
	 */
	private String dataCount;
	/**
	 * Never null after either constructor. getData hands out this same list, so changes a caller
	 * makes to it show up in later encode and toString output.
	 */
	private List<RetRecordInfo> data;  
	/**
	 * Starts with an empty list and null strings, for building a reply through the setters and
	 * addData.
	 */
	public RetGetChargeRecord() {
		this.data = new ArrayList<RetRecordInfo>();
	}
	/**
	 * Reads the reply from a visit source. The sign value is read and passed to the inherited
	 * isEmpty before any field is taken.
	 */
	public RetGetChargeRecord(VisitSource source,Map<String, SecureKey> encoderKeys) {
		this.data = new ArrayList<RetRecordInfo>();
		String sign = source.getValue("sign");
		isEmpty(sign);
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		this.dataCount = source.getValue("dataCount");
		// Builds one RetRecordInfo per nested source under "data", appended in the order
		// getNestVisitSources returns them. The same key map is handed to every entry.
		for(VisitSource _source:source.getNestVisitSources("data")){
			RetRecordInfo _object = new  RetRecordInfo(_source,encoderKeys);
			this.data.add(_object);
		}
	}
	/**
	 * Needs the inherited context to be set, because both the visitor and the key map come from
	 * it. Starts at depth 1, index 1.
	 */
	@Override
	public String encode() {
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}
	@Override
	public String encode(VisitObject inner) {
		return this.encode(1, 1, inner,this.context.getSecureKeys());
	}
	/**
	 * Wraps the single key in a new map under its own name, so the main encode sees the same shape
	 * as a full key set.
	 */
	@Override
	public String encode(SecureKey sk) {
		Map<String, SecureKey> _map = new HashMap<String, SecureKey>();
		_map.put(sk.getName(), sk);
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), _map);
	}
	@Override
	public String encode(VisitObject inner, SecureKey encoderKey) {
		Map<String, SecureKey> _map = new HashMap<String, SecureKey>();
		_map.put(encoderKey.getName(), encoderKey);
		return this.encode(1, 1,inner, _map);
	}
	/**
	 * Builds the output as a string, with the visitor deciding the text of every piece. The order
	 * is object begin, then fields 1 to 4 each as begin, value and end, then object end.
	 */
	public String encode(int objectDeep, int objectIndex, VisitObject inner,Map<String, SecureKey> encoderKeys){
		// Fields are copied into final locals first, and encoding then reads only these copies.
		final RetGetChargeRecord that = this; 
		final String _this_retcode = that.retcode;
		final String _this_retmsg = that.retmsg;
		final String _this_dataCount = that.dataCount;
		final List<RetRecordInfo> _this_data = that.data;
		final StringBuffer result = new StringBuffer();
  	    result.append(inner.onObjectBegin(objectDeep, objectIndex, "RetGetChargeRecord",that));
  	    // _i0 is 1 for plain string fields and 2 for the list field. _c0 is the field count, 4,
  	    // and the literal second argument is the field's 1-based position.
  	    int _i0 = 1;
  	    int _c0 = 4;
	  	result.append(inner.onFieldBegin(_i0, 1, _c0, "retcode", that));
	  	result.append(inner.onFieldValue(_i0, 1, _c0, _this_retcode, that));
	  	result.append(inner.onFieldEnd(_i0, 1, _c0, "retcode", that));
  	    _i0 = 1;
  	    _c0 = 4;
	  	result.append(inner.onFieldBegin(_i0, 2, _c0, "retmsg", that));
	  	result.append(inner.onFieldValue(_i0, 2, _c0, _this_retmsg, that));
	  	result.append(inner.onFieldEnd(_i0, 2, _c0, "retmsg", that));
  	    _i0 = 1;
  	    _c0 = 4;
	  	result.append(inner.onFieldBegin(_i0, 3, _c0, "dataCount", that));
	  	result.append(inner.onFieldValue(_i0, 3, _c0, _this_dataCount, that));
	  	result.append(inner.onFieldEnd(_i0, 3, _c0, "dataCount", that));
  	    _i0 = 2;
  	    _c0 = 4;
	  	// The list field gets no onFieldValue call; its content between begin and end is whatever
	  	// the entries' encode calls return.
	  	result.append(inner.onFieldBegin(_i0, 4, _c0, "data", that));
  	    int _ical = _this_data.size();
	    if(null != _this_data){
	    	int _i = 1;
	    	// Each entry is encoded with its 1-based position as objectDeep and the list size as
	    	// objectIndex. With three entries the calls get (1,3), (2,3) and (3,3), all sharing
	    	// the same visitor and key map.
	    	for(RetRecordInfo _this_datai:_this_data){
	  	    	result.append(_this_datai.encode(_i++, _ical, inner, encoderKeys));
	      }
	    }
  	    result.append(inner.onFieldEnd(_i0, 4, _c0, "data", that));
  	    // Closes with the same depth and index the object was opened with, so the visitor can pair
  	    // begin and end.
  	    result.append(inner.onObjectEnd(objectDeep, objectIndex, "RetGetChargeRecord", that));
  	    return result.toString();
	}
	/**
	 * Because isRequestBody here returns false, this throws RuntimeException unless a subclass
	 * overrides that check. Otherwise the context builds the response for mapping_.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if(!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		T res = (T) context.createResponseBody(mapping_);
		return res;
	} 
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String _mapping) {
		if(!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		T res = (T) context.createResponseBody(mapping_, _mapping);
		return res;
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
	public String getDataCount() {
		return dataCount;
	}
	public void setDataCount(String dataCount) {
		this.dataCount = dataCount;
	}
	/**
	 * Appends to the live list without changing dataCount.
	 */
	public void addData(RetRecordInfo data) {
		this.data.add(data);
	}
	public List<RetRecordInfo> getData() {
		return data;
	}
	/**
	 * The data part uses the list's own formatting, which calls each entry's toString.
	 */
	@Override
	public String toString() {
		return String
				.format("{retcode:%s,retmsg:%s,dataCount:%s,data:%s}", this.retcode, this.retmsg, this.dataCount, this.data);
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
	/**
	 * Both types report server mode 0.
	 */
	@Override
	public int getServerMode() {
		return 0;
	}
	@Override
	public boolean isRequestBody() {
		return false;
	}
	/**
	 * One charge-record entry with twelve string fields. As a non-static inner class, each
	 * instance needs an enclosing RetGetChargeRecord; the outer constructor supplies it implicitly
	 * through "this".
	 */
	public class RetRecordInfo extends AbstractWebAPIBody{
		private static final long serialVersionUID = 1L;
		/**
		 * Same route, app id and name as the outer type, so an entry reports the same identity
		 * when handled alone.
		 */
		public final static String mapping_ = "/api/msc/business/getChargeRecord"; 
		public final static String appId_ = "51";
		public final static String appName_ = "msc";
		private String id;
		private String hireTime;
		private String payOrderId;
		private String stationId;
		private String stationName;
		private String deviceId;
		private String money;
		private String stationCoord;
		private String chargeStatus;
		private String openTime;
		private String createTime;
		private String recordType;
		/**
		 * Leaves all twelve fields null; those nulls are passed unchanged to onFieldValue when the
		 * entry is encoded.
		 */
		public RetRecordInfo() {
		}
		/**
		 * Reads the sign first, the same way the outer constructor does, then twelve named values.
		 * The key map parameter is not read here.
		 */
		public RetRecordInfo(VisitSource source,Map<String, SecureKey> encoderKeys) {
			String sign = source.getValue("sign");
			isEmpty(sign);
			this.id = source.getValue("id");
			this.hireTime = source.getValue("hireTime");
			this.payOrderId = source.getValue("payOrderId");
			this.stationId = source.getValue("stationId");
			this.stationName = source.getValue("stationName");
			this.deviceId = source.getValue("deviceId");
			this.money = source.getValue("money");
			this.stationCoord = source.getValue("stationCoord");
			this.chargeStatus = source.getValue("chargeStatus");
			this.openTime = source.getValue("openTime");
			this.createTime = source.getValue("createTime");
			this.recordType = source.getValue("recordType");
		}
		/**
		 * Same overload pattern as the outer type: context visitor and keys, depth 1 and index 1.
		 */
		@Override
		public String encode() {
			return this.encode(1, 1,this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
		}
		@Override
		public String encode(VisitObject inner) {
			return this.encode(1, 1, inner,this.context.getSecureKeys());
		}
		/**
		 * A single key becomes a one-entry map under its name before delegating.
		 */
		@Override
		public String encode(SecureKey sk) {
			Map<String, SecureKey> _map = new HashMap<String, SecureKey>();
			_map.put(sk.getName(), sk);
			return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), _map);
		}
		@Override
		public String encode(VisitObject inner, SecureKey encoderKey) {
			Map<String, SecureKey> _map = new HashMap<String, SecureKey>();
			_map.put(encoderKey.getName(), encoderKey);
			return this.encode(1, 1,inner, _map);
		}
		/**
		 * When called from the outer encode, objectDeep carries the entry's list position and
		 * objectIndex the list size. Called through the short overloads, both are 1.
		 */
		public String encode(int objectDeep, int objectIndex, VisitObject inner,Map<String, SecureKey> encoderKeys){
			final RetRecordInfo that = this; 
			final String _this_id = that.id;
			final String _this_hireTime = that.hireTime;
			final String _this_payOrderId = that.payOrderId;
			final String _this_stationId = that.stationId;
			final String _this_stationName = that.stationName;
			final String _this_deviceId = that.deviceId;
			final String _this_money = that.money;
			final String _this_stationCoord = that.stationCoord;
			final String _this_chargeStatus = that.chargeStatus;
			final String _this_openTime = that.openTime;
			final String _this_createTime = that.createTime;
			final String _this_recordType = that.recordType;
			final StringBuffer result = new StringBuffer();
	  	    result.append(inner.onObjectBegin(objectDeep, objectIndex, "RetRecordInfo",that));
	  	    // Every field here is a plain string, so _i0 stays 1 throughout. _c0 is the field
	  	    // count, 12, and positions run 1 to 12 in declaration order.
	  	    int _i0 = 1;
	  	    int _c0 = 12;
		  	result.append(inner.onFieldBegin(_i0, 1, _c0, "id", that));
		  	result.append(inner.onFieldValue(_i0, 1, _c0, _this_id, that));
		  	result.append(inner.onFieldEnd(_i0, 1, _c0, "id", that));
	  	    _i0 = 1;
	  	    _c0 = 12;
		  	result.append(inner.onFieldBegin(_i0, 2, _c0, "hireTime", that));
		  	result.append(inner.onFieldValue(_i0, 2, _c0, _this_hireTime, that));
		  	result.append(inner.onFieldEnd(_i0, 2, _c0, "hireTime", that));
	  	    _i0 = 1;
	  	    _c0 = 12;
		  	result.append(inner.onFieldBegin(_i0, 3, _c0, "payOrderId", that));
		  	result.append(inner.onFieldValue(_i0, 3, _c0, _this_payOrderId, that));
		  	result.append(inner.onFieldEnd(_i0, 3, _c0, "payOrderId", that));
	  	    _i0 = 1;
	  	    _c0 = 12;
		  	result.append(inner.onFieldBegin(_i0, 4, _c0, "stationId", that));
		  	result.append(inner.onFieldValue(_i0, 4, _c0, _this_stationId, that));
		  	result.append(inner.onFieldEnd(_i0, 4, _c0, "stationId", that));
	  	    _i0 = 1;
	  	    _c0 = 12;
		  	result.append(inner.onFieldBegin(_i0, 5, _c0, "stationName", that));
		  	result.append(inner.onFieldValue(_i0, 5, _c0, _this_stationName, that));
		  	result.append(inner.onFieldEnd(_i0, 5, _c0, "stationName", that));
	  	    _i0 = 1;
	  	    _c0 = 12;
		  	result.append(inner.onFieldBegin(_i0, 6, _c0, "deviceId", that));
		  	result.append(inner.onFieldValue(_i0, 6, _c0, _this_deviceId, that));
		  	result.append(inner.onFieldEnd(_i0, 6, _c0, "deviceId", that));
	  	    _i0 = 1;
	  	    _c0 = 12;
		  	result.append(inner.onFieldBegin(_i0, 7, _c0, "money", that));
		  	result.append(inner.onFieldValue(_i0, 7, _c0, _this_money, that));
		  	result.append(inner.onFieldEnd(_i0, 7, _c0, "money", that));
	  	    _i0 = 1;
	  	    _c0 = 12;
		  	result.append(inner.onFieldBegin(_i0, 8, _c0, "stationCoord", that));
		  	result.append(inner.onFieldValue(_i0, 8, _c0, _this_stationCoord, that));
		  	result.append(inner.onFieldEnd(_i0, 8, _c0, "stationCoord", that));
	  	    _i0 = 1;
	  	    _c0 = 12;
		  	result.append(inner.onFieldBegin(_i0, 9, _c0, "chargeStatus", that));
		  	result.append(inner.onFieldValue(_i0, 9, _c0, _this_chargeStatus, that));
		  	result.append(inner.onFieldEnd(_i0, 9, _c0, "chargeStatus", that));
	  	    _i0 = 1;
	  	    _c0 = 12;
		  	result.append(inner.onFieldBegin(_i0, 10, _c0, "openTime", that));
		  	result.append(inner.onFieldValue(_i0, 10, _c0, _this_openTime, that));
		  	result.append(inner.onFieldEnd(_i0, 10, _c0, "openTime", that));
	  	    _i0 = 1;
	  	    _c0 = 12;
		  	result.append(inner.onFieldBegin(_i0, 11, _c0, "createTime", that));
		  	result.append(inner.onFieldValue(_i0, 11, _c0, _this_createTime, that));
		  	result.append(inner.onFieldEnd(_i0, 11, _c0, "createTime", that));
	  	    _i0 = 1;
	  	    _c0 = 12;
		  	result.append(inner.onFieldBegin(_i0, 12, _c0, "recordType", that));
		  	result.append(inner.onFieldValue(_i0, 12, _c0, _this_recordType, that));
		  	result.append(inner.onFieldEnd(_i0, 12, _c0, "recordType", that));
	  	    // Closing the object lets the visitor end this entry before the outer encode starts
	  	    // the next one or ends the list field.
	  	    result.append(inner.onObjectEnd(objectDeep, objectIndex, "RetRecordInfo", that));
	  	    return result.toString();
		}
		public String getId() {
			return id;
		}
		public void setId(String id) {
			this.id = id;
		}
		public String getHireTime() {
			return hireTime;
		}
		public void setHireTime(String hireTime) {
			this.hireTime = hireTime;
		}
		public String getPayOrderId() {
			return payOrderId;
		}
		public void setPayOrderId(String payOrderId) {
			this.payOrderId = payOrderId;
		}
		public String getStationId() {
			return stationId;
		}
		public void setStationId(String stationId) {
			this.stationId = stationId;
		}
		public String getStationName() {
			return stationName;
		}
		public void setStationName(String stationName) {
			this.stationName = stationName;
		}
		public String getDeviceId() {
			return deviceId;
		}
		public void setDeviceId(String deviceId) {
			this.deviceId = deviceId;
		}
		public String getMoney() {
			return money;
		}
		public void setMoney(String money) {
			this.money = money;
		}
		public String getStationCoord() {
			return stationCoord;
		}
		public void setStationCoord(String stationCoord) {
			this.stationCoord = stationCoord;
		}
		public String getChargeStatus() {
			return chargeStatus;
		}
		public void setChargeStatus(String chargeStatus) {
			this.chargeStatus = chargeStatus;
		}
		public String getOpenTime() {
			return openTime;
		}
		public void setOpenTime(String openTime) {
			this.openTime = openTime;
		}
		public String getCreateTime() {
			return createTime;
		}
		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}
		public String getRecordType() {
			return recordType;
		}
		public void setRecordType(String recordType) {
			this.recordType = recordType;
		}
		/**
		 * Single-line form of all twelve fields, used when the outer toString prints its list.
		 */
		@Override
		public String toString() {
			return String
					.format("{id:%s,hireTime:%s,payOrderId:%s,stationId:%s,stationName:%s,deviceId:%s,money:%s,stationCoord:%s,chargeStatus:%s,openTime:%s,createTime:%s,recordType:%s}", this.id, this.hireTime, this.payOrderId, this.stationId, this.stationName, this.deviceId, this.money, this.stationCoord, this.chargeStatus, this.openTime, this.createTime, this.recordType);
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
			return 0;
		}
		/**
		 * Marks the entry as not a request body, so it is never treated as a request.
		 */
		@Override
		public boolean isRequestBody() {
			return false;
		}
	}
}
