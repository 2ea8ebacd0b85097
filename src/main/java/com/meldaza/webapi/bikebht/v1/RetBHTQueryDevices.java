/*
 * Holds a response with a return code, a message and a list of device entries, and renders it as
 * text through visitor callbacks. An instance is filled in one of two ways: from a VisitSource,
 * where each nested "data" source becomes one inner detail object, or through the setters and
 * addData. Every encode overload leads to the four-argument encode. That method emits the object
 * begin event and the two plain fields, lets each detail encode itself with its position and the
 * list size, then emits the end event.
 */
package com.meldaza.webapi.bikebht.v1;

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
 * appId, appName and mapping return the constants below, and mapping_ is also the key passed to
 * context.createResponseBody.
 */
public class RetBHTQueryDevices extends AbstractWebAPIBody {

	public static final String appId_ = "38";
	public static final String appName_ = "bikebht";
	public static final String mapping_ = "/api/bikebht/business/bhtquerydevices";

	private static final long serialVersionUID = 1L;

	private String retcode;
	private String retmsg;
	/**
	 * Starts as an empty ArrayList, so encode and toString still work when nothing was read or
	 * added.
	 */
	private List<RetBHTQueryDevicesDetail> data = new ArrayList<RetBHTQueryDevicesDetail>();

	public RetBHTQueryDevices() {
	}

	/**
	 * Each nested "data" source becomes a detail object. These are inner-class instances tied to
	 * this response, so they must be built from an enclosing instance, as happens here. A source
	 * with no nested entries leaves the list empty.
	 */
	public RetBHTQueryDevices(VisitSource source, Map<String, SecureKey> secureKeys) {
		isEmpty(source.getValue("sign"));
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		for (VisitSource item : source.getNestVisitSources("data")) {
			data.add(new RetBHTQueryDevicesDetail(item, secureKeys));
		}
	}

	@Override
	public String encode() {
		// Uses the visitor and key map held by the inherited context, and encodes this object as
		// item 1 of 1.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// Wraps the single key in a new map under its own name, so the four-argument encode gets
		// the same input shape. The context's key map is not consulted here.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		// Same single-key wrapping, but with the caller's visitor in place of the context's.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeys);
	}

	/**
	 * index and count place this object among its siblings, for example 1 of 1 at top level. Each
	 * field is framed by begin, value and end callbacks, and their outputs are appended in that
	 * order. The numbers passed are 1 for plain fields (2 for the list), the field's 1-based
	 * position, and the field total of 3.
	 */
	public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		StringBuffer buf = new StringBuffer();
		buf.append(visitor.onObjectBegin(index, count, "RetBHTQueryDevices", this));
		buf.append(visitor.onFieldBegin(1, 1, 3, "retcode", this));
		buf.append(visitor.onFieldValue(1, 1, 3, retcode, this));
		buf.append(visitor.onFieldEnd(1, 1, 3, "retcode", this));
		buf.append(visitor.onFieldBegin(1, 2, 3, "retmsg", this));
		buf.append(visitor.onFieldValue(1, 2, 3, retmsg, this));
		buf.append(visitor.onFieldEnd(1, 2, 3, "retmsg", this));
		// The list field gets only begin and end callbacks here; its content is whatever the items
		// produce between them. An empty list yields just those two strings.
		buf.append(visitor.onFieldBegin(2, 3, 3, "data", this));
		int i = 1;
		// With two items, the first is encoded as 1 of 2 and the second as 2 of 2, because i
		// starts at 1 and is post-incremented.
		for (RetBHTQueryDevicesDetail item : data) {
			buf.append(item.encode(i++, data.size(), visitor, secureKeys));
		}
		buf.append(visitor.onFieldEnd(2, 3, 3, "data", this));
		buf.append(visitor.onObjectEnd(index, count, "RetBHTQueryDevices", this));
		return buf.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns false in this class, so this guard throws a RuntimeException
		// unless a subclass reports itself as a request body.
		if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String sourceName) {
		// Same guard as the no-argument form; sourceName reaches the context only if the guard
		// passes.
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

	public void addData(RetBHTQueryDevicesDetail item) {
		data.add(item);
	}

	/**
	 * Returns the backing list itself, not a copy, so edits made through it appear in the next
	 * encode or toString.
	 */
	public List<RetBHTQueryDevicesDetail> getData() {
		return data;
	}

	@Override
	public String toString() {
		// The list is printed through List.toString, which calls each detail's toString, giving
		// for example
		// {retcode:0,retmsg:ok,data:[{deviceName:a,address:b,coordinate:c,rentcount:1}]}.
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
	 * Non-static inner class for one device entry. Its constants copy the outer ones, so appId,
	 * appName and mapping report the outer response's values. It does not override
	 * createResponseBody or the retcode and retmsg accessors, so it inherits those.
	 */
	public class RetBHTQueryDevicesDetail extends AbstractWebAPIBody {

		public static final String appId_ = RetBHTQueryDevices.appId_;
		public static final String appName_ = RetBHTQueryDevices.appName_;
		public static final String mapping_ = RetBHTQueryDevices.mapping_;

		private static final long serialVersionUID = 1L;

		private String deviceName;
		private String address;
		private String coordinate;
		private String rentcount;

		public RetBHTQueryDevicesDetail() {
		}

		/**
		 * Reads the four entry values by name from one nested source, which the outer constructor
		 * takes from its "data" list.
		 */
		public RetBHTQueryDevicesDetail(VisitSource source, Map<String, SecureKey> secureKeys) {
			isEmpty(source.getValue("sign"));
			this.deviceName = source.getValue("deviceName");
			this.address = source.getValue("address");
			this.coordinate = source.getValue("coordinate");
			this.rentcount = source.getValue("rentcount");
		}

		@Override
		public String encode() {
			// A detail encoded on its own is item 1 of 1. Inside the outer encode it gets its real
			// position and the list size instead.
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
		 * Emits the fields in fixed order (deviceName, address, coordinate, rentcount) as
		 * positions 1 to 4 of 4, each marked 1. They sit between object events that carry the
		 * caller's index and count.
		 */
		public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
			StringBuffer buf = new StringBuffer();
			buf.append(visitor.onObjectBegin(index, count, "RetBHTQueryDevicesDetail", this));
			buf.append(visitor.onFieldBegin(1, 1, 4, "deviceName", this));
			buf.append(visitor.onFieldValue(1, 1, 4, deviceName, this));
			buf.append(visitor.onFieldEnd(1, 1, 4, "deviceName", this));
			buf.append(visitor.onFieldBegin(1, 2, 4, "address", this));
			buf.append(visitor.onFieldValue(1, 2, 4, address, this));
			buf.append(visitor.onFieldEnd(1, 2, 4, "address", this));
			buf.append(visitor.onFieldBegin(1, 3, 4, "coordinate", this));
			buf.append(visitor.onFieldValue(1, 3, 4, coordinate, this));
			buf.append(visitor.onFieldEnd(1, 3, 4, "coordinate", this));
			buf.append(visitor.onFieldBegin(1, 4, 4, "rentcount", this));
			buf.append(visitor.onFieldValue(1, 4, 4, rentcount, this));
			buf.append(visitor.onFieldEnd(1, 4, 4, "rentcount", this));
			buf.append(visitor.onObjectEnd(index, count, "RetBHTQueryDevicesDetail", this));
			return buf.toString();
		}

		public String getDeviceName() {
			return deviceName;
		}

		public void setDeviceName(String deviceName) {
			this.deviceName = deviceName;
		}

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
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
		public String toString() {
			// Fields are formatted with %s, so any field never set prints as null.
			return String.format("{deviceName:%s,address:%s,coordinate:%s,rentcount:%s}", deviceName, address, coordinate, rentcount);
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
	}
}
