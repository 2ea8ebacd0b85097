/*
 * Holds one location reading as a web API body: two Double coordinates, two Integer values and a
 * text message. It can be filled from a VisitSource and written out through a VisitObject. The
 * VisitSource constructor reads each field by name, converting numeric text with the inherited
 * String2Double and String2Integer helpers. Every encode overload ends in the four-argument
 * encode, which turns each field into text and passes it to the visitor in a fixed order. The
 * appId, appName and mapping methods return this class's constants.
 */
package com.meldaza.webapi.device.v1.model;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class LocationInfo  extends AbstractWebAPIBody {
	public static final String appId_ = "52";
	public static final String appName_ = "device";
	public static final String mapping_ = "/api/object";
	private static final long serialVersionUID = 1L;
	/**
	 * The numeric fields are boxed types, so they can be null; encode turns them into text with
	 * object2String.
	 */
	private java.lang.Double longitude;
	private java.lang.Double latitude;
	private java.lang.Integer coordinateSource;
	private java.lang.String locationMessage;
	private java.lang.Integer simSignalIntensity;
	public LocationInfo() {
	}
	/**
	 * Reads the sign value and passes it to isEmpty before any field is read. Each field is then
	 * read under the same name that encode emits for it, so renaming a key here without renaming
	 * it in encode breaks a round trip.
	 */
	public LocationInfo(VisitSource src, Map<String,SecureKey> keys) {
		String sourceSign = null;
		sourceSign = src.getValue("sign");
		this.isEmpty( sourceSign );
		this.longitude = String2Double(src.getValue("longitude"));
		this.latitude = String2Double(src.getValue("latitude"));
		this.coordinateSource = String2Integer(src.getValue("coordinateSource"));
		this.locationMessage =  src.getValue("locationMessage");
		this.simSignalIntensity = String2Integer(src.getValue("simSignalIntensity"));
	}
	/**
	 * Treats this body as a top-level object at depth 1 and index 1, using the visitor and key map
	 * held by the inherited context.
	 */
	public String encode() {
		return this.encode( 1 , 1 , context.getVisitPair().getVisitorObject() , context.getSecureKeys() );
	}

	/**
	 * 使用制定的签名密钥
	 */
	public String encode(SecureKey key) {
		// Wraps the single key in a new map under its own name, which is the map shape the
		// four-argument encode takes.
		Map<String, SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return this.encode( 1 , 1 , context.getVisitPair().getVisitorObject() , keys );
	}

	/**
	 * 使用指定的访问者视图
	 */
	public String encode(VisitObject visitor) {
		// Replaces only the visitor; the keys still come from the context.
		return this.encode( 1 , 1 , visitor , context.getSecureKeys() );
	}

	/**
	 * 使用指定的访问者视图和安全签名密钥
	 */
	public String encode(VisitObject visitor, SecureKey key) {
		Map<String, SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return this.encode( 1 , 1 , visitor , keys );
	}

	/**
	 * The result is the visitor's return values joined in order: object begin, then begin, value
	 * and end for each field, then object end. Field calls pass depth 1 whatever depth is given,
	 * then the field's 1-based position and the total of 5. For example, latitude is reported as
	 * (1, 2, 5). Adding a field means renumbering the positions and raising every total.
	 */
	public String encode(int depth , int index , VisitObject visitor , Map<String,SecureKey> secureKeys) {
		String longitude_ = null;
		String latitude_ = null;
		String coordinateSource_ = null;
		String locationMessage_ = null;
		String simSignalIntensity_ = null;
		longitude_ = this.object2String( this.longitude );
		latitude_ = this.object2String( this.latitude );
		coordinateSource_ = this.object2String( this.coordinateSource );
		// locationMessage is already a String, so it reaches the visitor without going through
		// object2String.
		locationMessage_ =  this.locationMessage ;
		simSignalIntensity_ = this.object2String( this.simSignalIntensity );
		return new StringBuffer()
			.append( visitor.onObjectBegin( depth , index , "LocationInfo" , this ) )
				.append( visitor.onFieldBegin( 1 , 1 , 5 , "longitude" , this ) )
				.append( visitor.onFieldValue( 1 , 1 , 5 , longitude_ , this ) )
				.append( visitor.onFieldEnd( 1 , 1 , 5 , "longitude" , this ) )
				.append( visitor.onFieldBegin( 1 , 2 , 5 , "latitude" , this ) )
				.append( visitor.onFieldValue( 1 , 2 , 5 , latitude_ , this ) )
				.append( visitor.onFieldEnd( 1 , 2 , 5 , "latitude" , this ) )
				.append( visitor.onFieldBegin( 1 , 3 , 5 , "coordinateSource" , this ) )
				.append( visitor.onFieldValue( 1 , 3 , 5 , coordinateSource_ , this ) )
				.append( visitor.onFieldEnd( 1 , 3 , 5 , "coordinateSource" , this ) )
				.append( visitor.onFieldBegin( 1 , 4 , 5 , "locationMessage" , this ) )
				.append( visitor.onFieldValue( 1 , 4 , 5 , locationMessage_ , this ) )
				.append( visitor.onFieldEnd( 1 , 4 , 5 , "locationMessage" , this ) )
				.append( visitor.onFieldBegin( 1 , 5 , 5 , "simSignalIntensity" , this ) )
				.append( visitor.onFieldValue( 1 , 5 , 5 , simSignalIntensity_ , this ) )
				.append( visitor.onFieldEnd( 1 , 5 , 5 , "simSignalIntensity" , this ) )
			.append( visitor.onObjectEnd( depth , index , "LocationInfo" , this ) )
		.toString();
	}

	/**
	 * isRequestBody always returns false in this class, so this method and its overload always
	 * throw RuntimeException before the context is reached.
	 */
	public <T extends WebAPIBody> T createResponseBody() {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return this.context.createResponseBody("/api/object");
	}

	public <T extends WebAPIBody> T createResponseBody(final String appId) {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return this.context.createResponseBody("/api/object", appId);
	}
	public java.lang.Double getLongitude() {
		return this.longitude;
	}
	public void setLongitude(java.lang.Double longitude) {
		this.longitude = longitude;
	}
	public java.lang.Double getLatitude() {
		return this.latitude;
	}
	public void setLatitude(java.lang.Double latitude) {
		this.latitude = latitude;
	}
	public java.lang.Integer getCoordinateSource() {
		return this.coordinateSource;
	}
	public void setCoordinateSource(java.lang.Integer coordinateSource) {
		this.coordinateSource = coordinateSource;
	}
	public java.lang.String getLocationMessage() {
		return this.locationMessage;
	}
	public void setLocationMessage(java.lang.String locationMessage) {
		this.locationMessage = locationMessage;
	}
	public java.lang.Integer getSimSignalIntensity() {
		return this.simSignalIntensity;
	}
	public void setSimSignalIntensity(java.lang.Integer simSignalIntensity) {
		this.simSignalIntensity = simSignalIntensity;
	}
	/**
	 * %s prints a null field as the text "null".
	 */
	public String toString(){
		return String.format("{longitude:%s,latitude:%s,coordinateSource:%s,locationMessage:%s,simSignalIntensity:%s}" , this.longitude, this.latitude, this.coordinateSource, this.locationMessage, this.simSignalIntensity);	}
	public String appId() {
		return appId_;
	}

	public String appName() {
		return appName_;
	}

	public String mapping() {
		return mapping_;
	}

	/**
	 * Fixed at 0 for this body type.
	 */
	public int getServerMode() {
		return 0;
	}
	public boolean isRequestBody() {
		return false;
	}
}
