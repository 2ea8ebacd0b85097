/*
 * Carries a moped online/offline event between request text and the WebAPI framework: four
 * timestamps, a status, a product key, a device name and a client IP. The VisitSource constructor
 * checks the sign, parses all eight fields, then checks the authorizeKey key. Every encode
 * overload ends in the four-argument encode, which walks the fields through a VisitObject in the
 * same order subParser reads them. Unlike the other device requests here, no field carries a
 * NotNull constraint, and times are held as Date.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class PostMopedOnlineAndOffLine extends AbstractWebAPIBody
{

    private static final long serialVersionUID = 1L;


    public static final String appId_ = "52";
    public static final String appName_ = "device";
    public static final String mapping_ = "/api/device/bike/mopedOnlineAndOffLine";

    public PostMopedOnlineAndOffLine()
    {
        super();
    }


	/**
	 * The sign goes to isEmpty first, and the authorizeKey check runs last, after all eight fields
	 * are parsed. A null secureMap throws NullPointerException at the get call.
	 */
	@SuppressWarnings("unused")
	public PostMopedOnlineAndOffLine(VisitSource pageSource, Map<String, SecureKey> secureMap)
    {
		super();
		String signStr = pageSource.getValue("sign");
		isEmpty(signStr);
		subParser(pageSource);
		accessTokenIsValid(secureMap.get("authorizeKey"));
    }

    /**
     * Four values go through String2Date: lastTime, time, utcTime and utcLastTime. status,
     * productKey, deviceName and clientIp are kept as text. This reading order is mirrored in
     * encode as positions 1 to 8.
     */
    @SuppressWarnings("unused")
    private void subParser(VisitSource pageSource)
    {
        lastTime = String2Date(pageSource.getValue("lastTime"));
        status = pageSource.getValue("status");
        productKey = pageSource.getValue("productKey");
        deviceName = pageSource.getValue("deviceName");
        time = String2Date(pageSource.getValue("time"));
        utcTime = String2Date(pageSource.getValue("utcTime"));
        clientIp = pageSource.getValue("clientIp");
        utcLastTime = String2Date(pageSource.getValue("utcLastTime"));
    }

    /**
     * Encode PostMopedOnlineAndOffLine to string
     *
     * @return
     */
    @SuppressWarnings("unused")
    public String encode()
    {
        // The visitor and keys both come from the context, so it must be set before this call; the
        // arguments pass group 1 of 1.
        return encode(1, 1, this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
    }

    
    /**
     * Encode PostMopedOnlineAndOffLine to string
     *
     * @param visitorObject
     * @return
     */
    @SuppressWarnings("unused")
	public String encode(VisitObject visitorObject) {
    	return encode(1, 1, visitorObject,this.context.getSecureKeys());
	}

    /**
     * Encode PostMopedOnlineAndOffLine to string
     *
     * @param key
     * @return
     */
    @SuppressWarnings("unused")
	public String encode(SecureKey key) {
    	// Builds a one-entry map named by the key itself; a null key throws NullPointerException
    	// at getName.
    	Map<String,SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
    	secureKeyMap.put(key.getName(), key);
    	return encode(1, 1, this.context.getVisitPair().getVisitorObject(),secureKeyMap);
	}

    /**
     * Encode PostMopedOnlineAndOffLine to string
     *
     * @param visitorObject
     * @param key
     * @return
     */
    @SuppressWarnings("unused")
	public String encode(VisitObject visitorObject,SecureKey key) {
    	Map<String,SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
    	secureKeyMap.put(key.getName(), key);
    	return encode(1, 1, visitorObject,secureKeyMap);
	}

    /**
     * Encode PostMopedOnlineAndOffLine with the given visitor
     *
     * @param groupIndex    group index
     * @param groupMaxIndex group body max index
     * @return PostMopedOnlineAndOffLine Encoded String
     */
    public String encode(int groupIndex, int groupMaxIndex, VisitObject visitorObject,@SuppressWarnings("unused") Map<String, SecureKey> secureKeyHashMap)
    {
        // Each Date goes through object2String before it reaches the visitor, while the four text
        // fields pass unchanged. Field calls carry 1, the position and 8; for instance clientIp is
        // 1, 7, 8, and utcLastTime closes the run at 1, 8, 8.
        String lastTime = object2String(this.lastTime);
        String status = this.status;
        String productKey = this.productKey;
        String deviceName = this.deviceName;
        String time = object2String(this.time);
        String utcTime = object2String(this.utcTime);
        String clientIp = this.clientIp;
        String utcLastTime = object2String(this.utcLastTime);
        StringBuffer sb = new StringBuffer();
        // The result is the visitor outputs joined in call order: object begin, then begin, value
        // and end for each field, then object end. Adding a field means putting a new triple
        // before onObjectEnd and raising every 8 to 9.
        sb.append(visitorObject.onObjectBegin(groupIndex, groupMaxIndex, "PostMopedOnlineAndOffLine",this));
        sb.append(visitorObject.onFieldBegin(1,1,8,"lastTime",this));
        sb.append(visitorObject.onFieldValue(1,1,8,lastTime,this));
        sb.append(visitorObject.onFieldEnd(1,1,8,"lastTime",this));
        sb.append(visitorObject.onFieldBegin(1,2,8,"status",this));
        sb.append(visitorObject.onFieldValue(1,2,8,status,this));
        sb.append(visitorObject.onFieldEnd(1,2,8,"status",this));
        sb.append(visitorObject.onFieldBegin(1,3,8,"productKey",this));
        sb.append(visitorObject.onFieldValue(1,3,8,productKey,this));
        sb.append(visitorObject.onFieldEnd(1,3,8,"productKey",this));
        sb.append(visitorObject.onFieldBegin(1,4,8,"deviceName",this));
        sb.append(visitorObject.onFieldValue(1,4,8,deviceName,this));
        sb.append(visitorObject.onFieldEnd(1,4,8,"deviceName",this));
        sb.append(visitorObject.onFieldBegin(1,5,8,"time",this));
        sb.append(visitorObject.onFieldValue(1,5,8,time,this));
        sb.append(visitorObject.onFieldEnd(1,5,8,"time",this));
        sb.append(visitorObject.onFieldBegin(1,6,8,"utcTime",this));
        sb.append(visitorObject.onFieldValue(1,6,8,utcTime,this));
        sb.append(visitorObject.onFieldEnd(1,6,8,"utcTime",this));
        sb.append(visitorObject.onFieldBegin(1,7,8,"clientIp",this));
        sb.append(visitorObject.onFieldValue(1,7,8,clientIp,this));
        sb.append(visitorObject.onFieldEnd(1,7,8,"clientIp",this));
        sb.append(visitorObject.onFieldBegin(1,8,8,"utcLastTime",this));
        sb.append(visitorObject.onFieldValue(1,8,8,utcLastTime,this));
        sb.append(visitorObject.onFieldEnd(1,8,8,"utcLastTime",this));
        sb.append(visitorObject.onObjectEnd(groupIndex, groupMaxIndex, "PostMopedOnlineAndOffLine",this));
        return sb.toString();
    }

    @SuppressWarnings({ "unused", "unchecked" })
    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        // isRequestBody returns true in this class, so the throw is reached only through a
        // subclass override. The path literal must equal mapping_.
        if (!this.isRequestBody()){
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) this.context.createResponseBody("/api/device/bike/mopedOnlineAndOffLine");
    }


    @SuppressWarnings({ "unused", "unchecked" })
	@Override
    public <T extends WebAPIBody> T createResponseBody(String requestId)
    {
        // Works like the no-argument form but also passes the request id through. The unchecked
        // cast means a wrong T surfaces at the caller.
        if (!this.isRequestBody()){
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) this.context.createResponseBody("/api/device/bike/mopedOnlineAndOffLine",requestId);
    }

    public Date getLastTime()
    {
        return lastTime;
    }

    public void setLastTime(Date lastTime)
    {
        this.lastTime = lastTime;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public String getProductKey()
    {
        return productKey;
    }

    public void setProductKey(String productKey)
    {
        this.productKey = productKey;
    }

    public String getDeviceName()
    {
        return deviceName;
    }

    public void setDeviceName(String deviceName)
    {
        this.deviceName = deviceName;
    }

    public Date getTime()
    {
        return time;
    }

    public void setTime(Date time)
    {
        this.time = time;
    }

    public Date getUtcTime()
    {
        return utcTime;
    }

    public void setUtcTime(Date utcTime)
    {
        this.utcTime = utcTime;
    }

    public String getClientIp()
    {
        return clientIp;
    }

    public void setClientIp(String clientIp)
    {
        this.clientIp = clientIp;
    }

    public Date getUtcLastTime()
    {
        return utcLastTime;
    }

    public void setUtcLastTime(Date utcLastTime)
    {
        this.utcLastTime = utcLastTime;
    }

    public String toString()
    {
        // %s prints each Date through its own toString rather than through object2String as in
        // encode; unset fields show as null.
        return String.format("{lastTime:%s,status:%s,productKey:%s,deviceName:%s,time:%s,utcTime:%s,clientIp:%s,utcLastTime:%s}",
            this.lastTime,
            this.status,
            this.productKey,
            this.deviceName,
            this.time,
            this.utcTime,
            this.clientIp,
            this.utcLastTime);
    }

    @Override
    public int getServerMode()
    {
        // Fixed at 3, the same value the other three device request classes return.
        return 3;
    }


    /**
     * Nothing constrains these fields; the setters and subParser store whatever they receive, null
     * included.
     */
    @SuppressWarnings("unused")
    private Date lastTime;
    @SuppressWarnings("unused")
    private String status;
    @SuppressWarnings("unused")
    private String productKey;
    @SuppressWarnings("unused")
    private String deviceName;
    @SuppressWarnings("unused")
    private Date time;
    @SuppressWarnings("unused")
    private Date utcTime;
    @SuppressWarnings("unused")
    private String clientIp;
    @SuppressWarnings("unused")
    private Date utcLastTime;

    /**
     * Returning true is what lets both createResponseBody methods pass their guard.
     */
    @Override
    public boolean isRequestBody() {
        return true;
    }

    @Override
    public String mapping() {
        return PostMopedOnlineAndOffLine.mapping_;
    }

    @Override
    public String appId() {
        return PostMopedOnlineAndOffLine.appId_;
    }

    @Override
    public String appName() {
        return PostMopedOnlineAndOffLine.appName_;
    }}
