/*
 * Request body for faultreturnbike. It has five string fields plus two lists, nailPileList and
 * siteList, whose items are the inner classes BleScanNail and BleScanSite, each with deviceName,
 * MAC and RSSI. The parsing constructor fills the plain fields and builds one item per nested
 * source under each list key. Encoding visits the five plain fields, then each list as a field
 * whose items are encoded in order with their 1-based index and the list size. The visitor
 * therefore sees a list as field-begin, then the item objects, then field-end.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PostFaultReturnBike extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;

    public static final String appId_ = "0";
    public static final String appName_ = "iotca";
    public static final String mapping_ = "/api/iotca/business/faultreturnbike";

    private String accessToken;
    private String tripId;
    private String lat;
    private String lng;
    private String coordinateType;
    /**
     * Created empty and never replaced, so parsing and addNailPileList only append. A missing list
     * key leaves it empty.
     */
    private List<BleScanNail> nailPileList = new ArrayList<BleScanNail>();
    private List<BleScanSite> siteList = new ArrayList<BleScanSite>();

    public PostFaultReturnBike() {
    }

    /**
     * Items are appended in the order the source returns its nested sources. The sign value goes
     * to isEmpty, and its result is not used.
     */
    public PostFaultReturnBike(VisitSource source, Map<String, SecureKey> secureKeys) {
        isEmpty(source.getValue("sign"));
        accessToken = source.getValue("accessToken");
        tripId = source.getValue("tripId");
        lat = source.getValue("lat");
        lng = source.getValue("lng");
        coordinateType = source.getValue("coordinateType");
        // With the XML source, a missing list key gives an empty list, so nothing is added.
        for (VisitSource item : source.getNestVisitSources("nailPileList"))
            nailPileList.add(new BleScanNail(item, secureKeys));
        for (VisitSource item : source.getNestVisitSources("siteList"))
            siteList.add(new BleScanSite(item, secureKeys));
    }

    /**
     * One scanned entry in nailPileList. Being a non-static inner class, it can only be created
     * from an existing PostFaultReturnBike, e.g. body.new BleScanNail().
     */
    public class BleScanNail extends AbstractWebAPIBody {

        private static final long serialVersionUID = 1L;

        public static final String appId_ = "0";
        public static final String appName_ = "iotca";
        /**
         * Items carry the outer body's app constants and path, so mapping() on an item returns the
         * faultreturnbike path.
         */
        public static final String mapping_ = "/api/iotca/business/faultreturnbike";

        /**
         * All three values stay strings exactly as read; RSSI is not parsed as a number.
         */
        private String deviceName;
        private String MAC;
        private String RSSI;

        public BleScanNail() {
        }

        /**
         * Reads sign and drops isEmpty's result like the outer body; the three fields come
         * straight from the item's own source.
         */
        public BleScanNail(VisitSource source, Map<String, SecureKey> secureKeys) {
            isEmpty(source.getValue("sign"));
            deviceName = source.getValue("deviceName");
            MAC = source.getValue("MAC");
            RSSI = source.getValue("RSSI");
        }

        @Override
        public String encode() {
            // Standalone encoding reads the item's own context. When the item is nested, the outer
            // body calls the four-argument encode directly and passes its own visitor and keys.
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
         * index and count come from the enclosing list, e.g. the second of three nails gets 2 and
         * 3. The fields are numbered 1 to 3 of 3 in declaration order.
         */
        public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
            StringBuffer sb = new StringBuffer();
            sb.append(visitor.onObjectBegin(index, count, "BleScanNail", this));
            sb.append(visitor.onFieldBegin(1, 1, 3, "deviceName", this)).append(visitor.onFieldValue(1, 1, 3, deviceName, this)).append(visitor.onFieldEnd(1, 1, 3, "deviceName", this));
            sb.append(visitor.onFieldBegin(1, 2, 3, "MAC", this)).append(visitor.onFieldValue(1, 2, 3, MAC, this)).append(visitor.onFieldEnd(1, 2, 3, "MAC", this));
            sb.append(visitor.onFieldBegin(1, 3, 3, "RSSI", this)).append(visitor.onFieldValue(1, 3, 3, RSSI, this)).append(visitor.onFieldEnd(1, 3, 3, "RSSI", this));
            sb.append(visitor.onObjectEnd(index, count, "BleScanNail", this));
            return sb.toString();
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getMAC() {
            return MAC;
        }

        public void setMAC(String MAC) {
            this.MAC = MAC;
        }

        public String getRSSI() {
            return RSSI;
        }

        public void setRSSI(String RSSI) {
            this.RSSI = RSSI;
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
            // Returns 0, the same as the outer body.
            return 0;
        }

        @Override
        public boolean isRequestBody() {
            return true;
        }

        @Override
        public String toString() {
            // Used when the outer toString prints nailPileList, giving e.g.
            // [{deviceName:a,MAC:b,RSSI:c}].
            return String.format("{deviceName:%s,MAC:%s,RSSI:%s}", deviceName, MAC, RSSI);
        }
    }

    /**
     * Same fields and encoding as BleScanNail, but a separate class, so the two lists stay typed
     * apart and the visitor sees the object name BleScanSite.
     */
    public class BleScanSite extends AbstractWebAPIBody {

        private static final long serialVersionUID = 1L;

        public static final String appId_ = "0";
        public static final String appName_ = "iotca";
        public static final String mapping_ = "/api/iotca/business/faultreturnbike";

        private String deviceName;
        private String MAC;
        private String RSSI;

        public BleScanSite() {
        }

        /**
         * Reads the same three keys as BleScanNail from one siteList entry.
         */
        public BleScanSite(VisitSource source, Map<String, SecureKey> secureKeys) {
            isEmpty(source.getValue("sign"));
            deviceName = source.getValue("deviceName");
            MAC = source.getValue("MAC");
            RSSI = source.getValue("RSSI");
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
         * Items are numbered against siteList's own size, independent of nailPileList; e.g. one
         * site is 1 of 1 whatever the nail count.
         */
        public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
            StringBuffer sb = new StringBuffer();
            sb.append(visitor.onObjectBegin(index, count, "BleScanSite", this));
            sb.append(visitor.onFieldBegin(1, 1, 3, "deviceName", this)).append(visitor.onFieldValue(1, 1, 3, deviceName, this)).append(visitor.onFieldEnd(1, 1, 3, "deviceName", this));
            sb.append(visitor.onFieldBegin(1, 2, 3, "MAC", this)).append(visitor.onFieldValue(1, 2, 3, MAC, this)).append(visitor.onFieldEnd(1, 2, 3, "MAC", this));
            sb.append(visitor.onFieldBegin(1, 3, 3, "RSSI", this)).append(visitor.onFieldValue(1, 3, 3, RSSI, this)).append(visitor.onFieldEnd(1, 3, 3, "RSSI", this));
            sb.append(visitor.onObjectEnd(index, count, "BleScanSite", this));
            return sb.toString();
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getMAC() {
            return MAC;
        }

        public void setMAC(String MAC) {
            this.MAC = MAC;
        }

        public String getRSSI() {
            return RSSI;
        }

        public void setRSSI(String RSSI) {
            this.RSSI = RSSI;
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
            return true;
        }

        @Override
        public String toString() {
            return String.format("{deviceName:%s,MAC:%s,RSSI:%s}", deviceName, MAC, RSSI);
        }
    }

    @Override
    public String encode() {
        // The outer context supplies both visitor and keys, and the same pair is then handed to
        // every list item.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitor) {
        return encode(1, 1, visitor, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey) {
        // Only the given key is offered to this body and all of its items, whatever the context
        // holds.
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
     * The seven fields are numbered 1 to 7. The five value fields pass 1 as the first argument and
     * the two lists pass 2. For two nails and no sites, the visitor sees nailPileList begin,
     * BleScanNail 1 of 2, BleScanNail 2 of 2, nailPileList end, then siteList begin and end with
     * nothing between.
     */
    public String encode(int index, int count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
        StringBuffer sb = new StringBuffer();
        sb.append(visitor.onObjectBegin(index, count, "PostFaultReturnBike", this));
        sb.append(visitor.onFieldBegin(1, 1, 7, "accessToken", this)).append(visitor.onFieldValue(1, 1, 7, accessToken, this)).append(visitor.onFieldEnd(1, 1, 7, "accessToken", this));
        sb.append(visitor.onFieldBegin(1, 2, 7, "tripId", this)).append(visitor.onFieldValue(1, 2, 7, tripId, this)).append(visitor.onFieldEnd(1, 2, 7, "tripId", this));
        sb.append(visitor.onFieldBegin(1, 3, 7, "lat", this)).append(visitor.onFieldValue(1, 3, 7, lat, this)).append(visitor.onFieldEnd(1, 3, 7, "lat", this));
        sb.append(visitor.onFieldBegin(1, 4, 7, "lng", this)).append(visitor.onFieldValue(1, 4, 7, lng, this)).append(visitor.onFieldEnd(1, 4, 7, "lng", this));
        sb.append(visitor.onFieldBegin(1, 5, 7, "coordinateType", this)).append(visitor.onFieldValue(1, 5, 7, coordinateType, this)).append(visitor.onFieldEnd(1, 5, 7, "coordinateType", this));
        // A list field gets begin and end but no onFieldValue; its content is the items' own
        // object output.
        sb.append(visitor.onFieldBegin(2, 6, 7, "nailPileList", this));
        // Indexes start at 1 and rise per item, matching the 1 of 1 used for a top-level object.
        int nailPileListIndex = 1;
        for (BleScanNail item : nailPileList)
            sb.append(item.encode(nailPileListIndex++, nailPileList.size(), visitor, secureKeys));
        sb.append(visitor.onFieldEnd(2, 6, 7, "nailPileList", this));
        // An empty siteList still emits its begin and end, so the field appears in the output.
        sb.append(visitor.onFieldBegin(2, 7, 7, "siteList", this));
        int siteListIndex = 1;
        for (BleScanSite item : siteList)
            sb.append(item.encode(siteListIndex++, siteList.size(), visitor, secureKeys));
        sb.append(visitor.onFieldEnd(2, 7, 7, "siteList", this));
        sb.append(visitor.onObjectEnd(index, count, "PostFaultReturnBike", this));
        return sb.toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // Always passes, since isRequestBody returns true.
        if (!isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        return context.createResponseBody(mapping_);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String sourceName) {
        if (!isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        // sourceName is passed to the context along with this body's path.
        return context.createResponseBody(mapping_, sourceName);
    }

    /**
     * These override base accessors, so code handling any body can read or set the token.
     */
    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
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

    public String getCoordinateType() {
        return coordinateType;
    }

    public void setCoordinateType(String coordinateType) {
        this.coordinateType = coordinateType;
    }

    /**
     * Appends to the live list. getNailPileList returns that same list, so changes made through
     * either are encoded.
     */
    public void addNailPileList(BleScanNail item) {
        nailPileList.add(item);
    }

    public List<BleScanNail> getNailPileList() {
        return nailPileList;
    }

    /**
     * Appends to the live siteList, which getSiteList also returns.
     */
    public void addSiteList(BleScanSite item) {
        siteList.add(item);
    }

    public List<BleScanSite> getSiteList() {
        return siteList;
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
        // Returns 0, unlike PostCurrentAmount and PostGetLockPwd, which return 3.
        return 0;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

    @Override
    public String toString() {
        // Lists print through their own toString, nesting each item's braces inside brackets, e.g.
        // nailPileList:[] when empty.
        return String.format("{accessToken:%s,tripId:%s,lat:%s,lng:%s,coordinateType:%s,nailPileList:%s,siteList:%s}", accessToken, tripId, lat, lng, coordinateType, nailPileList, siteList);
    }
}
