/*
 * Holds a device record with four single values and a nested list of signal readings, each reading
 * being an instance of the inner type RssiList. The VisitSource constructor fills the four values
 * from text and builds one RssiList per nested source found under "data". encode walks the same
 * fields in the same order. It gives each list entry its own 1-based position and the list size,
 * so the visitor can frame each nested object. Both types follow the same encode overload pattern,
 * and both throw from createResponseBody because isRequestBody returns false.
 */
package com.meldaza.webapi.device.v1.model;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceData extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;

    /**
     * These are the same id, name and mapping used by the other model classes in this package, and
     * the inner RssiList repeats them.
     */
    public static final String appId_ = "52";
    public static final String appName_ = "device";
    public static final String mapping_ = "/api/object";

    public DeviceData() {
        super();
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
     * 设备类型
     */
    private Integer deviceType;

    /**
     * 设备ID
     */
    private String deviceId;

    /**
     * MAC地址
     */
    private String mac;

    /**
     * 车锁状态
     */
    private Integer lockState;

    /**
     * RssiList is a non-static inner class, so each instance belongs to an enclosing DeviceData,
     * and code outside must create one as deviceData.new RssiList(). Its static String fields are
     * allowed only because they are compile-time constants.
     */
    public class RssiList extends AbstractWebAPIBody {
        private static final long serialVersionUID = 1L;

        public static final String appId_ = "52";
        public static final String appName_ = "device";
        public static final String mapping_ = "/api/object";

        public RssiList() {
            super();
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
         * RSSI值
         */
        private Integer rssi;

        /**
         * rssi is parsed from text with the inherited String2Integer. As in the outer class, sign
         * is fetched and passed to isEmpty first.
         */
        public RssiList(VisitSource vs, Map<String, SecureKey> secureKeyMap) {
    		super();
    		String signature;
    		
    		signature = vs.getValue("sign");
    		isEmpty(signature);
    		
    		this.rssi = String2Integer(vs.getValue("rssi"));
    	}

        @Override
        public String encode() {
    		return encode(1, 1, 
    				context.getVisitPair().getVisitorObject(), 
    				context.getSecureKeys());
        }
        
        @Override
    	public String encode(VisitObject visitObject) {
    		return encode(1, 1, 
    				visitObject, 
    				context.getSecureKeys());
    	}

    	@Override
    	public String encode(SecureKey sk) {
    		// The single key is wrapped in a fresh map keyed by its name before delegating.
    		Map<String, SecureKey> skeys = new HashMap<String, SecureKey>();
    		skeys.put(sk.getName(), sk);
    		return encode(1, 1, 
    				context.getVisitPair().getVisitorObject(), 
    				skeys);
    	}

    	@Override
    	public String encode(VisitObject visitObject, SecureKey sk) {
    		Map<String, SecureKey> skeys = new HashMap<String, SecureKey>();
    		skeys.put(sk.getName(), sk);
    		return encode(1, 1, 
    				visitObject, 
    				skeys);
    	}

        /**
         * When DeviceData.encode calls this, i and t are the entry's 1-based index and the list
         * size. The second of three readings is therefore framed by onObjectBegin(2, 3,
         * "RssiList", ...) and the matching onObjectEnd.
         */
        public String encode(int i, int t, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
    		RssiList obj_ = this;
    		String sign = "RssiList";

    		StringBuffer sb = new StringBuffer();
    		sb.append(visitObject.onObjectBegin(i, t, sign, obj_));
    		
    		/* field 1th */
    		sb.append(visitObject.onFieldBegin(1, 1, 1, "rssi", obj_));
    		String value;
    	// object2String turns the Integer back into text, since the visitor only takes String
    	// values.
    	value = object2String(rssi);
    	sb.append(visitObject.onFieldValue(1, 1, 1, value, obj_));
    		sb.append(visitObject.onFieldEnd(1, 1, 1, "rssi", obj_));
    		sb.append(visitObject.onObjectEnd(i, t, sign, obj_));
            return sb.toString();
        }

        public Integer getRssi() {
            return rssi;
        }

        public void setRssi(Integer rssi) {
            this.rssi = rssi;
        }

        @Override
        public String toString() {
            return String.format("{rssi:%s}",
                    rssi);
        }

    }

    /**
     * The list starts empty rather than null. A DeviceData built with the no-argument constructor
     * therefore encodes an empty data field, and addData can append to it straight away.
     */
    private List<RssiList> data = new ArrayList<>();

    public DeviceData(VisitSource vs, Map<String, SecureKey> secureKeyMap) {
		super();
		String signature;
		
		signature = vs.getValue("sign");
		isEmpty(signature);
		
		// deviceType and lockState go through String2Integer, while deviceId and mac are kept as
		// the raw text.
		this.deviceType = String2Integer(vs.getValue("deviceType"));
		this.deviceId = vs.getValue("deviceId");
		this.mac = vs.getValue("mac");
		this.lockState = String2Integer(vs.getValue("lockState"));
		
		List<VisitSource> list;
		// Each nested source under data becomes one RssiList, in the order the source returns
		// them. Each one is created with this object as its enclosing instance and receives the
		// same key map.
		list = vs.getNestVisitSources("data");
		for(VisitSource vs_ : list) {
			data.add(new RssiList(vs_, secureKeyMap));
		}
	}

    @Override
    public String encode() {
		return encode(1, 1, 
				context.getVisitPair().getVisitorObject(), 
				context.getSecureKeys());
    }
    
    @Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, 
				visitObject, 
				context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey sk) {
		Map<String, SecureKey> skeys = new HashMap<String, SecureKey>();
		skeys.put(sk.getName(), sk);
		return encode(1, 1, 
				context.getVisitPair().getVisitorObject(), 
				skeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey sk) {
		Map<String, SecureKey> skeys = new HashMap<String, SecureKey>();
		skeys.put(sk.getName(), sk);
		return encode(1, 1, 
				visitObject, 
				skeys);
	}

    /**
     * Each field call passes (first, position, total) with a total of 5. The first argument is 1
     * for the four single-value fields and 2 for the list field data.
     */
    public String encode(int i, int t, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		DeviceData obj_ = this;
		String sign = "DeviceData";

		StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(i, t, sign, obj_));
		
		/* field 1th */
		sb.append(visitObject.onFieldBegin(1, 1, 5, "deviceType", obj_));
		String value;
	value = object2String(deviceType);
	sb.append(visitObject.onFieldValue(1, 1, 5, value, obj_));
		sb.append(visitObject.onFieldEnd(1, 1, 5, "deviceType", obj_));
		
		/* field 2th */
		sb.append(visitObject.onFieldBegin(1, 2, 5, "deviceId", obj_));
	value = deviceId;
	sb.append(visitObject.onFieldValue(1, 2, 5, value, obj_));
		sb.append(visitObject.onFieldEnd(1, 2, 5, "deviceId", obj_));
		
		/* field 3th */
		sb.append(visitObject.onFieldBegin(1, 3, 5, "mac", obj_));
	value = mac;
	sb.append(visitObject.onFieldValue(1, 3, 5, value, obj_));
		sb.append(visitObject.onFieldEnd(1, 3, 5, "mac", obj_));
		
		/* field 4th */
		sb.append(visitObject.onFieldBegin(1, 4, 5, "lockState", obj_));
	value = object2String(lockState);
	sb.append(visitObject.onFieldValue(1, 4, 5, value, obj_));
		sb.append(visitObject.onFieldEnd(1, 4, 5, "lockState", obj_));
		
		/* field 5th */
		sb.append(visitObject.onFieldBegin(2, 5, 5, "data", obj_));
	// index_ is 1-based. For three readings the nested calls receive (1, 3), (2, 3) and (3, 3),
	// and each RssiList forwards these to its own onObjectBegin and onObjectEnd.
	int index_ = 1;
	int count_ = data.size();
	List<RssiList> list = data;
	if(list != null) {
		for(RssiList subObject_ : list) {
			// The list field has no onFieldValue call. Its content is the joined output of each
			// entry's own encode, placed between onFieldBegin and onFieldEnd, and the key map is
			// passed down unchanged.
			sb.append(subObject_.encode(index_, count_, visitObject, secureKeys));
			index_++;
		}
	}
	sb.append(visitObject.onFieldEnd(2, 5, 5, "data", obj_));
		
		sb.append(visitObject.onObjectEnd(i, t, sign, obj_));
        return sb.toString();
    }

    @SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns false here, so unless a subclass overrides it this throws before
		// the context is used.
		if(! isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		return (T) context.createResponseBody(mapping());
	}

    @SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String message) {
		if(! isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		return (T) context.createResponseBody(mapping(), message);
	}

    public Integer getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public Integer getLockState() {
        return lockState;
    }

    public void setLockState(Integer lockState) {
        this.lockState = lockState;
    }

    /**
     * Entries are kept in insertion order, and that order becomes the positions encode reports for
     * them.
     */
    public void addData(RssiList data_) {
        data.add(data_);
    }

    /**
     * Returns the live list, not a copy, so changes made through it appear in later encode and
     * toString output.
     */
    public List<RssiList> getData() {
        return data;
    }

    @Override
    public String toString() {
        // data prints through List.toString and each RssiList's toString. For example, deviceType
        // 1, deviceId d1, mac m, lockState 0 and one reading of -70 give
        // {deviceType:1,deviceId:d1,mac:m,lockState:0,data:[{rssi:-70}]}.
        return String.format("{deviceType:%s,deviceId:%s,mac:%s,lockState:%s,data:%s}",
                deviceType,
                deviceId,
                mac,
                lockState,
                data);
    }

}
