/*
 * Holds the request body for the device app's bike convertDeviceId call, carrying a device id, a
 * bike id and a city code as strings. The VisitSource constructor reads those three values by name
 * and then runs the inherited access-token check; the setters offer a second way to fill an
 * instance. All encode overloads route into the four-argument encode with levels 1 and 1. That
 * method sends deviceId, bikeId and cityCode, in that order, through a VisitObject and
 * concatenates its output. createResponseBody asks the inherited context for the response body
 * registered under this endpoint's path.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostConvertDeviceId extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;

	public static final String appId_ = "52";
	public static final String appName_ = "device";
	public static final String mapping_ = "/api/device/bike/convertDeviceId";

	private String deviceId;
	private String bikeId;
	private String cityCode;

	public PostConvertDeviceId()
	{

	}

	/**
	 * The fields are assigned before accessTokenIsValid receives the "authorizeKey" entry. A
	 * missing entry reaches that call as null.
	 */
	public PostConvertDeviceId(VisitSource visitSource, Map<String, SecureKey> aSecureKeys)
	{
		isEmpty( visitSource.getValue( "sign" ) );
		deviceId = visitSource.getValue( "deviceId" );
		bikeId = visitSource.getValue( "bikeId" );
		cityCode = visitSource.getValue( "cityCode" );
		this.accessTokenIsValid( aSecureKeys.get( "authorizeKey" ) );
	}

	@Override
	public String encode()
	{
		// Pulls both the visitor and the key map from the inherited context, so that context must
		// be set before this no-argument form is used.
		return this.encode( 1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys() );
	}

	@Override
	public String encode( VisitObject aObjectVisitor )
	{
		return this.encode( 1, 1, aObjectVisitor, this.context.getSecureKeys() );
	}

	@Override
	public String encode( SecureKey aSecureKey )
	{
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put( aSecureKey.getName(), aSecureKey );
		return this.encode( 1, 1, this.context.getVisitPair().getVisitorObject(), map );
	}

	@Override
	public String encode( VisitObject aObjectVisitor, SecureKey aSecureKey )
	{
		// A single key becomes a one-entry map keyed by the key's getName(), matching what the
		// full encode expects.
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put( aSecureKey.getName(), aSecureKey );
		return this.encode( 1, 1, aObjectVisitor, map );
	}

	public String encode( int aObjectLevel, int aFieldLevel, VisitObject aObjectVisitor, Map<String, SecureKey> aSecureKeys )
	{
		//localVar
		String deviceId = this.deviceId;
		String bikeId = this.bikeId;
		String cityCode = this.cityCode;

		//encode
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append( aObjectVisitor.onObjectBegin( aObjectLevel, aFieldLevel, "PostConvertDeviceId", this ) );							//{"PostConvertDeviceId":{
		{
			// The onField numbers read as position then total. deviceId is 1 of 3, bikeId 2 of 3
			// and cityCode 3 of 3, so inserting or removing a field changes the numbers in every
			// block.
			stringBuffer.append( aObjectVisitor.onFieldBegin( 1, 1, 3, "deviceId", this ) );													//"deviceId":[
			stringBuffer.append( aObjectVisitor.onFieldValue( 1, 1, 3, deviceId, this ) );														//	"xxxxxx"
			stringBuffer.append( aObjectVisitor.onFieldEnd( 1, 1, 3, "deviceId", this ) );														//]
		}
		{
			stringBuffer.append( aObjectVisitor.onFieldBegin( 1, 2, 3, "bikeId", this ) );														//"bikeId":[
			stringBuffer.append( aObjectVisitor.onFieldValue( 1, 2, 3, bikeId, this ) );														//	"xxxx"
			stringBuffer.append( aObjectVisitor.onFieldEnd( 1, 2, 3, "bikeId", this ) );														//]
		}
		{
			stringBuffer.append( aObjectVisitor.onFieldBegin( 1, 3, 3, "cityCode", this ) );													//"cityCode":[
			stringBuffer.append( aObjectVisitor.onFieldValue( 1, 3, 3, cityCode, this ) );														//	"xxxx"
			stringBuffer.append( aObjectVisitor.onFieldEnd( 1, 3, 3, "cityCode", this ) );														//]
		}
		//no key
		stringBuffer.append( aObjectVisitor.onObjectEnd( aObjectLevel, aFieldLevel, "PostConvertDeviceId", this ) );							//}}

		//result
		return stringBuffer.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// Because isRequestBody is fixed to true here, the throw after this check is not reached
		// for this class. The literal path must match mapping_ for the response to pair with this
		// request.
		if( this.isRequestBody() )
			return this.context.createResponseBody( "/api/device/bike/convertDeviceId" );
		throw new RuntimeException( "this object is not a WebAPI RequestBody" );
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody( String aErrorText )
	{
		if( this.isRequestBody() )
			return this.context.createResponseBody( "/api/device/bike/convertDeviceId", aErrorText );
		throw new RuntimeException( "this object is not a WebAPI RequestBody" );
	}

	///////////////////////////////////////////////////////////////
	public String getDeviceId()
	{
		return this.deviceId;
	}

	public void setDeviceId( String aDeviceId )
	{
		this.deviceId = aDeviceId;
	}

	public String getBikeId()
	{
		return this.bikeId;
	}

	public void setBikeId( String aBikeId )
	{
		this.bikeId = aBikeId;
	}

	public String getCityCode()
	{
		return this.cityCode;
	}

	public void setCityCode( String aCityCode )
	{
		this.cityCode = aCityCode;
	}

	@Override
	public String toString()
	{
		// String.format with %s turns null fields into the word null, e.g. a body with only bikeId
		// set to 7 prints {deviceId:null,bikeId:7,cityCode:null}.
		return String.format( "{deviceId:%s,bikeId:%s,cityCode:%s}", this.deviceId, this.bikeId, this.cityCode );
	}

	@Override
	public String appId()
	{
		return appId_;
	}

	@Override
	public String appName()
	{
		return appName_;
	}

	@Override
	public String mapping()
	{
		return mapping_;
	}

	@Override
	public int getServerMode()
	{
		return 3;
	}

	@Override
	public boolean isRequestBody()
	{
		return true;
	}
}
