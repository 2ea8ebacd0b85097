/*
 * Holds the reply body for the /api/bikeca/business/pertripsNew mapping. It carries a return code,
 * a message and an ordered list of nested trip records, each with fourteen string values. Decoding
 * walks the source's nested "data" sources and builds one record per entry in order. Encoding
 * emits the two plain fields, then the list: each record encodes itself with its 1-based index and
 * the list size, using the same visitor and key map as its parent. The outer body and each record
 * report themselves as non-requests.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetPerTripRecordsNew extends AbstractWebAPIBody {

	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/business/pertripsNew";

	private static final long serialVersionUID = 1L;

	private String retcode;
	private String retmsg;
	/**
	 * Starts as an empty list rather than null, so encoding and toString work on a body that has
	 * no records.
	 */
	private List<PerTripRecordNew> data = new ArrayList<PerTripRecordNew>();

	public RetPerTripRecordsNew() {
	}

	/**
	 * Reads the two plain fields by key, then turns each nested "data" source into a record in the
	 * order the source returns them. The same key map is passed to every record. An empty nested
	 * list leaves data empty.
	 */
	public RetPerTripRecordsNew(VisitSource source, Map<String, SecureKey> secureKeys) {
		isEmpty(source.getValue("sign"));
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		for (VisitSource item : source.getNestVisitSources("data")) {
			// PerTripRecordNew is an inner class, so this call implicitly binds each record to
			// this outer instance.
			data.add(new PerTripRecordNew(item, secureKeys));
		}
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeys);
	}

	/**
	 * Plain fields are reported as (1, position, 3), while the list field uses 2 as its first
	 * argument, (2, 3, 3). Between the list's begin and end calls, each record encodes itself with
	 * index i and count data.size(). For example, with two records the calls are item.encode(1, 2,
	 * ...) and then item.encode(2, 2, ...). With an empty list, only the data begin and end calls
	 * appear.
	 */
	public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		StringBuffer buf = new StringBuffer();
		buf.append(visitor.onObjectBegin(index, count, "RetPerTripRecordsNew", this));
		buf.append(visitor.onFieldBegin(1, 1, 3, "retcode", this));
		buf.append(visitor.onFieldValue(1, 1, 3, retcode, this));
		buf.append(visitor.onFieldEnd(1, 1, 3, "retcode", this));
		buf.append(visitor.onFieldBegin(1, 2, 3, "retmsg", this));
		buf.append(visitor.onFieldValue(1, 2, 3, retmsg, this));
		buf.append(visitor.onFieldEnd(1, 2, 3, "retmsg", this));
		buf.append(visitor.onFieldBegin(2, 3, 3, "data", this));
		// The counter starts at 1 so that record indices are 1-based, matching the index 1 that
		// top-level encodes use.
		int i = 1;
		for (PerTripRecordNew item : data) {
			buf.append(item.encode(i++, data.size(), visitor, secureKeys));
		}
		buf.append(visitor.onFieldEnd(2, 3, 3, "data", this));
		buf.append(visitor.onObjectEnd(index, count, "RetPerTripRecordsNew", this));
		return buf.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody() returns false for this class, so this check always throws before the
		// context is reached.
		if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String sourceName) {
		if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_, sourceName);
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
	 * Appends to the end of the same list that encode walks, so the record is emitted last, with
	 * count equal to the new size.
	 */
	public void addData(PerTripRecordNew item) {
		data.add(item);
	}

	/**
	 * Returns the field itself, not a copy, so changes made through this list show up in later
	 * encode and toString calls.
	 */
	public List<PerTripRecordNew> getData() {
		return data;
	}

	@Override
	public String toString() {
		// The list prints through List.toString, which calls each record's own toString, so the
		// nested records appear inline in brace form.
		return String.format("{retcode:%s,retmsg:%s,data:%s}", retcode, retmsg, data);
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

	@Override
	public boolean isRequestBody() {
		return false;
	}

	/**
	 * Holds one trip record inside the data list: fourteen string values covering order, bike,
	 * hire and restore stations and times, and fees. Being a non-static inner class, it needs an
	 * enclosing RetPerTripRecordsNew instance, so outside code must create it with outer.new
	 * PerTripRecordNew().
	 */
	public class PerTripRecordNew extends AbstractWebAPIBody {

		/**
		 * These copy the outer class's compile-time constants, which an inner class may declare as
		 * static, so each record reports the same app id, name and mapping as its parent.
		 */
		public static final String appId_ = RetPerTripRecordsNew.appId_;
		public static final String appName_ = RetPerTripRecordsNew.appName_;
		public static final String mapping_ = RetPerTripRecordsNew.mapping_;

		private static final long serialVersionUID = 1L;

		private String orderId;
		private String bikeId;
		private String hireStatus;
		private String orderStatus;
		private String hLockType;
		private String hireTime;
		private String hireStationId;
		private String hireStationName;
		private String restoreTime;
		private String restoreStationId;
		private String restoreStationName;
		private String money;
		private String cardPreFee;
		private String dispatchFee;

		public PerTripRecordNew() {
		}

		/**
		 * Reads all fourteen values by the keys that encode uses as field names. The outer
		 * constructor calls this once per nested "data" source.
		 */
		public PerTripRecordNew(VisitSource source, Map<String, SecureKey> secureKeys) {
			isEmpty(source.getValue("sign"));
			this.orderId = source.getValue("orderId");
			this.bikeId = source.getValue("bikeId");
			this.hireStatus = source.getValue("hireStatus");
			this.orderStatus = source.getValue("orderStatus");
			this.hLockType = source.getValue("hLockType");
			this.hireTime = source.getValue("hireTime");
			this.hireStationId = source.getValue("hireStationId");
			this.hireStationName = source.getValue("hireStationName");
			this.restoreTime = source.getValue("restoreTime");
			this.restoreStationId = source.getValue("restoreStationId");
			this.restoreStationName = source.getValue("restoreStationName");
			this.money = source.getValue("money");
			this.cardPreFee = source.getValue("cardPreFee");
			this.dispatchFee = source.getValue("dispatchFee");
		}

		@Override
		public String encode() {
			return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
		}

		@Override
		public String encode(VisitObject visitor) {
			return encode(1, 1, visitor, context.getSecureKeys());
		}

		/**
		 * Wraps the single key in a one-entry map under its name, matching the outer class's
		 * overloads.
		 */
		@Override
		public String encode(SecureKey secureKey) {
			Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
			secureKeys.put(secureKey.getName(), secureKey);
			return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
		}

		@Override
		public String encode(VisitObject visitor, SecureKey secureKey) {
			Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
			secureKeys.put(secureKey.getName(), secureKey);
			return encode(1, 1, visitor, secureKeys);
		}

		/**
		 * Index and count come from the parent's list loop, for example 2 and 3 for the second of
		 * three records. Standalone overloads pass 1 and 1. Each field is reported as (1,
		 * position, 14), from orderId at 1 of 14 to dispatchFee at 14 of 14. All positions and the
		 * total must change together if fields are added.
		 */
		public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
			StringBuffer buf = new StringBuffer();
			buf.append(visitor.onObjectBegin(index, count, "PerTripRecordNew", this));
			buf.append(visitor.onFieldBegin(1, 1, 14, "orderId", this));
			buf.append(visitor.onFieldValue(1, 1, 14, orderId, this));
			buf.append(visitor.onFieldEnd(1, 1, 14, "orderId", this));
			buf.append(visitor.onFieldBegin(1, 2, 14, "bikeId", this));
			buf.append(visitor.onFieldValue(1, 2, 14, bikeId, this));
			buf.append(visitor.onFieldEnd(1, 2, 14, "bikeId", this));
			buf.append(visitor.onFieldBegin(1, 3, 14, "hireStatus", this));
			buf.append(visitor.onFieldValue(1, 3, 14, hireStatus, this));
			buf.append(visitor.onFieldEnd(1, 3, 14, "hireStatus", this));
			buf.append(visitor.onFieldBegin(1, 4, 14, "orderStatus", this));
			buf.append(visitor.onFieldValue(1, 4, 14, orderStatus, this));
			buf.append(visitor.onFieldEnd(1, 4, 14, "orderStatus", this));
			buf.append(visitor.onFieldBegin(1, 5, 14, "hLockType", this));
			buf.append(visitor.onFieldValue(1, 5, 14, hLockType, this));
			buf.append(visitor.onFieldEnd(1, 5, 14, "hLockType", this));
			buf.append(visitor.onFieldBegin(1, 6, 14, "hireTime", this));
			buf.append(visitor.onFieldValue(1, 6, 14, hireTime, this));
			buf.append(visitor.onFieldEnd(1, 6, 14, "hireTime", this));
			buf.append(visitor.onFieldBegin(1, 7, 14, "hireStationId", this));
			buf.append(visitor.onFieldValue(1, 7, 14, hireStationId, this));
			buf.append(visitor.onFieldEnd(1, 7, 14, "hireStationId", this));
			buf.append(visitor.onFieldBegin(1, 8, 14, "hireStationName", this));
			buf.append(visitor.onFieldValue(1, 8, 14, hireStationName, this));
			buf.append(visitor.onFieldEnd(1, 8, 14, "hireStationName", this));
			buf.append(visitor.onFieldBegin(1, 9, 14, "restoreTime", this));
			buf.append(visitor.onFieldValue(1, 9, 14, restoreTime, this));
			buf.append(visitor.onFieldEnd(1, 9, 14, "restoreTime", this));
			buf.append(visitor.onFieldBegin(1, 10, 14, "restoreStationId", this));
			buf.append(visitor.onFieldValue(1, 10, 14, restoreStationId, this));
			buf.append(visitor.onFieldEnd(1, 10, 14, "restoreStationId", this));
			buf.append(visitor.onFieldBegin(1, 11, 14, "restoreStationName", this));
			buf.append(visitor.onFieldValue(1, 11, 14, restoreStationName, this));
			buf.append(visitor.onFieldEnd(1, 11, 14, "restoreStationName", this));
			buf.append(visitor.onFieldBegin(1, 12, 14, "money", this));
			buf.append(visitor.onFieldValue(1, 12, 14, money, this));
			buf.append(visitor.onFieldEnd(1, 12, 14, "money", this));
			buf.append(visitor.onFieldBegin(1, 13, 14, "cardPreFee", this));
			buf.append(visitor.onFieldValue(1, 13, 14, cardPreFee, this));
			buf.append(visitor.onFieldEnd(1, 13, 14, "cardPreFee", this));
			buf.append(visitor.onFieldBegin(1, 14, 14, "dispatchFee", this));
			buf.append(visitor.onFieldValue(1, 14, 14, dispatchFee, this));
			buf.append(visitor.onFieldEnd(1, 14, 14, "dispatchFee", this));
			buf.append(visitor.onObjectEnd(index, count, "PerTripRecordNew", this));
			return buf.toString();
		}

		/**
		 * These accessors hold plain strings with no parsing, so money, fees and times keep
		 * exactly the text that was decoded or set.
		 */
		public String getOrderId() {
			return orderId;
		}

		public void setOrderId(String orderId) {
			this.orderId = orderId;
		}

		public String getBikeId() {
			return bikeId;
		}

		public void setBikeId(String bikeId) {
			this.bikeId = bikeId;
		}

		public String getHireStatus() {
			return hireStatus;
		}

		public void setHireStatus(String hireStatus) {
			this.hireStatus = hireStatus;
		}

		public String getOrderStatus() {
			return orderStatus;
		}

		public void setOrderStatus(String orderStatus) {
			this.orderStatus = orderStatus;
		}

		public String getHLockType() {
			return hLockType;
		}

		public void setHLockType(String hLockType) {
			this.hLockType = hLockType;
		}

		public String getHireTime() {
			return hireTime;
		}

		public void setHireTime(String hireTime) {
			this.hireTime = hireTime;
		}

		public String getHireStationId() {
			return hireStationId;
		}

		public void setHireStationId(String hireStationId) {
			this.hireStationId = hireStationId;
		}

		public String getHireStationName() {
			return hireStationName;
		}

		public void setHireStationName(String hireStationName) {
			this.hireStationName = hireStationName;
		}

		public String getRestoreTime() {
			return restoreTime;
		}

		public void setRestoreTime(String restoreTime) {
			this.restoreTime = restoreTime;
		}

		public String getRestoreStationId() {
			return restoreStationId;
		}

		public void setRestoreStationId(String restoreStationId) {
			this.restoreStationId = restoreStationId;
		}

		public String getRestoreStationName() {
			return restoreStationName;
		}

		public void setRestoreStationName(String restoreStationName) {
			this.restoreStationName = restoreStationName;
		}

		public String getMoney() {
			return money;
		}

		public void setMoney(String money) {
			this.money = money;
		}

		public String getCardPreFee() {
			return cardPreFee;
		}

		public void setCardPreFee(String cardPreFee) {
			this.cardPreFee = cardPreFee;
		}

		public String getDispatchFee() {
			return dispatchFee;
		}

		public void setDispatchFee(String dispatchFee) {
			this.dispatchFee = dispatchFee;
		}

		@Override
		public String toString() {
			// Any unset field prints as the text null through String.format, so every one of the
			// fourteen keys always appears.
			return String.format("{orderId:%s,bikeId:%s,hireStatus:%s,orderStatus:%s,hLockType:%s,hireTime:%s,hireStationId:%s,hireStationName:%s,restoreTime:%s,restoreStationId:%s,restoreStationName:%s,money:%s,cardPreFee:%s,dispatchFee:%s}", orderId, bikeId, hireStatus, orderStatus, hLockType, hireTime, hireStationId, hireStationName, restoreTime, restoreStationId, restoreStationName, money, cardPreFee, dispatchFee);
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

		@Override
		public boolean isRequestBody() {
			// Unlike the outer body, this class does not override createResponseBody, so this flag
			// only reports the record's kind.
			return false;
		}
	}
}
