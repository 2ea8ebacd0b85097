/*
 * Carries a price-list reply: retcode and retmsg plus a list of PriceRecord entries, each pairing
 * a bike type with a price. The VisitSource constructor reads the two strings, then builds one
 * PriceRecord for each nested source under data. encode mirrors this, writing the two strings and
 * then a list field whose items each encode themselves through the same visitor and key map.
 * PriceRecord is an inner class, so each record belongs to an enclosing RetGetPriceList and reuses
 * its app identifiers and mapping. As with the other reply bodies, createResponseBody throws
 * because isRequestBody is false.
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

public class RetGetPriceList extends AbstractWebAPIBody {

	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/business/getPriceList";

	private static final long serialVersionUID = 1L;

	private String retcode;
	private String retmsg;
	/**
	 * Starts as an empty ArrayList, so a body made with the no-argument constructor encodes an
	 * empty data field. The initializer runs before either constructor body, which is why the loop
	 * below can add to the list directly.
	 */
	private List<PriceRecord> data = new ArrayList<PriceRecord>();

	public RetGetPriceList() {
	}

	public RetGetPriceList(VisitSource source, Map<String, SecureKey> secureKeys) {
		isEmpty(source.getValue("sign"));
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		// Creates one PriceRecord per nested source, in the order the source yields them, and
		// hands each the same key map. Because PriceRecord is an inner class, each record is
		// created bound to this instance.
		for (VisitSource item : source.getNestVisitSources("data")) {
			data.add(new PriceRecord(item, secureKeys));
		}
	}

	/**
	 * Encodes the whole list as a lone top-level object, with the visitor and keys taken from the
	 * inherited context.
	 */
	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	/**
	 * Wraps the single key in a map under its own name; the records receive this same map when
	 * they are encoded.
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
	 * Writes retcode and retmsg as fields 1 and 2 of 3, then data as field 3. Its leading argument
	 * is 2 instead of 1, which sets the list field apart from the plain string ones.
	 */
	public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		StringBuffer buf = new StringBuffer();
		buf.append(visitor.onObjectBegin(index, count, "RetGetPriceList", this));
		buf.append(visitor.onFieldBegin(1, 1, 3, "retcode", this));
		buf.append(visitor.onFieldValue(1, 1, 3, retcode, this));
		buf.append(visitor.onFieldEnd(1, 1, 3, "retcode", this));
		buf.append(visitor.onFieldBegin(1, 2, 3, "retmsg", this));
		buf.append(visitor.onFieldValue(1, 2, 3, retmsg, this));
		buf.append(visitor.onFieldEnd(1, 2, 3, "retmsg", this));
		buf.append(visitor.onFieldBegin(2, 3, 3, "data", this));
		// Each record gets its 1-based position as index and the list size as count, so three
		// records encode as 1 of 3, 2 of 3 and 3 of 3. With an empty list only the begin and end
		// of data are written.
		int i = 1;
		for (PriceRecord item : data) {
			buf.append(item.encode(i++, data.size(), visitor, secureKeys));
		}
		buf.append(visitor.onFieldEnd(2, 3, 3, "data", this));
		buf.append(visitor.onObjectEnd(index, count, "RetGetPriceList", this));
		return buf.toString();
	}

	/**
	 * Throws RuntimeException, since isRequestBody returns false for this class.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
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
	 * Appends in call order, which is the order encode writes the records.
	 */
	public void addData(PriceRecord item) {
		data.add(item);
	}

	/**
	 * Returns the field itself, not a copy, so changes made through it show up in the next encode
	 * and toString.
	 */
	public List<PriceRecord> getData() {
		return data;
	}

	/**
	 * The data list is formatted by its own toString, which uses PriceRecord.toString for each
	 * entry.
	 */
	@Override
	public String toString() {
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

	/**
	 * Fixed at 3, the same value RetGetDeviceStatus returns, while the PriceRecord entries return
	 * 0.
	 */
	@Override
	public int getServerMode() {
		return 3;
	}

	/**
	 * False, so both createResponseBody overloads above throw.
	 */
	@Override
	public boolean isRequestBody() {
		return false;
	}

	/**
	 * A non-static inner class, so code outside RetGetPriceList must create records as outer.new
	 * PriceRecord(); the outer VisitSource constructor does this implicitly with this as the
	 * enclosing instance.
	 */
	public class PriceRecord extends AbstractWebAPIBody {

		/**
		 * Reuses the outer body's identifiers, so a record reports the same app and mapping as the
		 * list that holds it.
		 */
		public static final String appId_ = RetGetPriceList.appId_;
		public static final String appName_ = RetGetPriceList.appName_;
		public static final String mapping_ = RetGetPriceList.mapping_;

		private static final long serialVersionUID = 1L;

		private String bikeType;
		private String price;

		public PriceRecord() {
		}

		/**
		 * Reads bikeType and price under the key names that encode writes.
		 */
		public PriceRecord(VisitSource source, Map<String, SecureKey> secureKeys) {
			isEmpty(source.getValue("sign"));
			this.bikeType = source.getValue("bikeType");
			this.price = source.getValue("price");
		}

		/**
		 * Encoded on its own like this, a record is 1 of 1 and uses the context's visitor and
		 * keys.
		 */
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
		 * The outer encode calls this with the record's position and the list size. The two fields
		 * then go out as plain string fields 1 and 2 of 2.
		 */
		public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
			StringBuffer buf = new StringBuffer();
			buf.append(visitor.onObjectBegin(index, count, "PriceRecord", this));
			buf.append(visitor.onFieldBegin(1, 1, 2, "bikeType", this));
			buf.append(visitor.onFieldValue(1, 1, 2, bikeType, this));
			buf.append(visitor.onFieldEnd(1, 1, 2, "bikeType", this));
			buf.append(visitor.onFieldBegin(1, 2, 2, "price", this));
			buf.append(visitor.onFieldValue(1, 2, 2, price, this));
			buf.append(visitor.onFieldEnd(1, 2, 2, "price", this));
			buf.append(visitor.onObjectEnd(index, count, "PriceRecord", this));
			return buf.toString();
		}

		public String getBikeType() {
			return bikeType;
		}

		public void setBikeType(String bikeType) {
			this.bikeType = bikeType;
		}

		public String getPrice() {
			return price;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		@Override
		public String toString() {
			return String.format("{bikeType:%s,price:%s}", bikeType, price);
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
		 * Returns 0, unlike the outer body's 3.
		 */
		@Override
		public int getServerMode() {
			return 0;
		}

		/**
		 * Like the outer body, a record reports itself as not a request body.
		 */
		@Override
		public boolean isRequestBody() {
			return false;
		}
	}
}
