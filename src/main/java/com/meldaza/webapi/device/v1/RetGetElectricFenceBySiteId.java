/*
 * Holds the nine string fields of an electric fence lookup reply and moves them between a
 * VisitSource and encoded text. The decoding constructor copies each named value out of the
 * source. Every encode overload funnels into the four-argument encode, which asks a VisitObject
 * for the pieces and joins them in a fixed order. The overloads without an encoder or key take
 * their visitor and keys from the inherited context, so that context must be set before they are
 * called. The class reports itself as a response, not a request, and the createResponseBody guards
 * test exactly that.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetGetElectricFenceBySiteId extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;

    /**
     * Route this body answers. mapping() returns it, and the createResponseBody methods pass the
     * same path as a literal.
     */
    public static final String mapping_="/api/device/bike/getElectricFenceBySiteId";
    public static final String appName_="device";
    public static final String appId_="52";

    private String retcode;
    private String retmsg;
    private String siteId;
    private String serviceId;
    private String cityCode;
    private String electricFenceId;
    private String name;
    private String loc;
    private String address;


    public RetGetElectricFenceBySiteId() {

    }

    /**
     * Builds the body from decoded input, where each field takes the value stored under its own
     * name. Key names must match the field names exactly, including the lower-case retcode and
     * retmsg.
     */
    public RetGetElectricFenceBySiteId(VisitSource visitSource, Map<String,SecureKey> signKeys) {
        isEmpty(visitSource.getValue("sign"));
        this.retcode=visitSource.getValue("retcode");
        this.retmsg=visitSource.getValue("retmsg");
        this.siteId=visitSource.getValue("siteId");
        this.serviceId=visitSource.getValue("serviceId");
        this.cityCode=visitSource.getValue("cityCode");
        this.electricFenceId=visitSource.getValue("electricFenceId");
        this.name=visitSource.getValue("name");
        this.loc=visitSource.getValue("loc");
        this.address=visitSource.getValue("address");

    }


    /**
     * Uses the visitor and keys held by the inherited context and starts at level 1, index 1, as a
     * top-level object.
     */
    public String encode() {
        return encode(1, 1, context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }

    public String encode(VisitObject encoder) {
        return encode(1, 1, encoder, context.getSecureKeys());
    }

    /**
     * Wraps the single key in a new map keyed by its own name, so the nested encode sees the same
     * map shape as it does with the context's keys.
     */
    public String encode(SecureKey signKey) {
        Map<String, SecureKey> signKeys = new HashMap<String, SecureKey>();
        signKeys.put(signKey.getName(), signKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), signKeys);
    }

    public String encode(VisitObject encoder, SecureKey signKey) {
        Map<String, SecureKey> signKeys = new HashMap<String, SecureKey>();
        signKeys.put(signKey.getName(), signKey);
        return encode(1, 1, encoder, signKeys);
    }


    /**
     * The output is the concatenation, in order, of onObjectBegin, then onFieldBegin, onFieldValue
     * and onFieldEnd for each field, then onObjectEnd. Level and index go only to the object
     * callbacks. In the field callbacks the second argument is the field's 1-based position and
     * the third is the total, so address is sent as position 9 of 9. Adding a field means raising
     * that total on every line.
     */
    public String encode(int level, int index, VisitObject encoder, Map<String, SecureKey> signKeys) {
        // Each field is read once into a local so that all three callbacks for it see the same
        // value.
        String $retcode = retcode;
        String $retmsg = retmsg;
        String $siteId = siteId;
        String $serviceId = serviceId;
        String $cityCode = cityCode;
        String $electricFenceId = electricFenceId;
        String $name = name;
        String $loc = loc;
        String $address = address;

        StringBuffer buffer= new StringBuffer();
        buffer.append(encoder.onObjectBegin(level, index, "RetGetElectricFenceBySiteId",this));
        buffer.append(encoder.onFieldBegin(1, 1, 9, "retcode", this)).append(encoder.onFieldValue(1, 1, 9, $retcode, this)).append(encoder.onFieldEnd(1, 1, 9, "retcode", this));
        buffer.append(encoder.onFieldBegin(1, 2, 9, "retmsg", this)).append(encoder.onFieldValue(1, 2, 9, $retmsg, this)).append(encoder.onFieldEnd(1, 2, 9, "retmsg", this));
        buffer.append(encoder.onFieldBegin(1, 3, 9, "siteId", this)).append(encoder.onFieldValue(1, 3, 9, $siteId, this)).append(encoder.onFieldEnd(1, 3, 9, "siteId", this));
        buffer.append(encoder.onFieldBegin(1, 4, 9, "serviceId", this)).append(encoder.onFieldValue(1, 4, 9, $serviceId, this)).append(encoder.onFieldEnd(1, 4, 9, "serviceId", this));
        buffer.append(encoder.onFieldBegin(1, 5, 9, "cityCode", this)).append(encoder.onFieldValue(1, 5, 9, $cityCode, this)).append(encoder.onFieldEnd(1, 5, 9, "cityCode", this));
        buffer.append(encoder.onFieldBegin(1, 6, 9, "electricFenceId", this)).append(encoder.onFieldValue(1, 6, 9, $electricFenceId, this)).append(encoder.onFieldEnd(1, 6, 9, "electricFenceId", this));
        buffer.append(encoder.onFieldBegin(1, 7, 9, "name", this)).append(encoder.onFieldValue(1, 7, 9, $name, this)).append(encoder.onFieldEnd(1, 7, 9, "name", this));
        buffer.append(encoder.onFieldBegin(1, 8, 9, "loc", this)).append(encoder.onFieldValue(1, 8, 9, $loc, this)).append(encoder.onFieldEnd(1, 8, 9, "loc", this));
        buffer.append(encoder.onFieldBegin(1, 9, 9, "address", this)).append(encoder.onFieldValue(1, 9, 9, $address, this)).append(encoder.onFieldEnd(1, 9, 9, "address", this));
        buffer.append(encoder.onObjectEnd(level, index, "RetGetElectricFenceBySiteId",this));
        return buffer.toString();
    }

    /**
     * Since isRequestBody returns false in this class, this check throws before the context is
     * asked for a response body.
     */
    public <T extends WebAPIBody> T createResponseBody() {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody("/api/device/bike/getElectricFenceBySiteId");
    }

    public <T extends WebAPIBody> T createResponseBody(String controllerMethodName) {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody("/api/device/bike/getElectricFenceBySiteId",controllerMethodName);
    }

    public String getRetcode() {
        return retcode;
    }


    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }
    public String getRetmsg() {
        return retmsg;
    }


    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }
    public String getSiteId() {
        return siteId;
    }


    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }
    public String getServiceId() {
        return serviceId;
    }


    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
    public String getCityCode() {
        return cityCode;
    }


    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
    public String getElectricFenceId() {
        return electricFenceId;
    }


    public void setElectricFenceId(String electricFenceId) {
        this.electricFenceId = electricFenceId;
    }
    public String getName() {
        return name;
    }


    public void setName(String name) {
        this.name = name;
    }
    public String getLoc() {
        return loc;
    }


    public void setLoc(String loc) {
        this.loc = loc;
    }
    public String getAddress() {
        return address;
    }


    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Nulls print as the text null through String.format. For example, a body with only retcode
     * set to 0 gives {retcode:0,retmsg:null,...}.
     */
    public String toString() {
        return String.format("{retcode:%s,retmsg:%s,siteId:%s,serviceId:%s,cityCode:%s,electricFenceId:%s,name:%s,loc:%s,address:%s}",retcode,retmsg,siteId,serviceId,cityCode,electricFenceId,name,loc,address);
    }


    /**
     * Marks this as a response body, which is what both createResponseBody guards check.
     */
    public boolean isRequestBody() {
        return false;
    }

    public int getServerMode() {
        return 3;
    }


    public String appName() {
        return appName_;
    }

    public String appId() {
        return appId_;
    }


    public String mapping() {
        return mapping_;
    }

}
