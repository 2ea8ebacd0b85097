/*
 * Holds the request body for the device app's config query call, whose one field is a device id
 * string. The VisitSource constructor reads deviceId by name, then runs the inherited access-token
 * check with the "authorizeKey" entry. Each encode overload delegates to the four-argument encode.
 * That method emits the object's begin, the one field and the end through a VisitObject and joins
 * the results. createResponseBody gets the paired response body from the inherited context by this
 * endpoint's path.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostDeviceConfigQuery extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;

	public static final String appId_ = "52";
	public static final String appName_ = "device";
	public static final String mapping_ = "/api/device/config/query";

	private String deviceId;

	public PostDeviceConfigQuery()
	{

	}

	/**
	 * deviceId is stored before the token check. If aSecureKeys lacks "authorizeKey", the check
	 * receives null.
	 */
	public PostDeviceConfigQuery(VisitSource visitSource, Map<String, SecureKey> aSecureKeys)
	{
		isEmpty( visitSource.getValue( "sign" ) );
		deviceId = visitSource.getValue( "deviceId" );
		this.accessTokenIsValid( aSecureKeys.get( "authorizeKey" ) );
	}

	@Override
	public String encode()
	{
		// The visitor and keys both come from the inherited context, which therefore has to be set
		// before this call.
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
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put( aSecureKey.getName(), aSecureKey );
		return this.encode( 1, 1, aObjectVisitor, map );
	}

	public String encode( int aObjectLevel, int aFieldLevel, VisitObject aObjectVisitor, Map<String, SecureKey> aSecureKeys )
	{
		//localVar
		String deviceId = this.deviceId;

		//encode
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append( aObjectVisitor.onObjectBegin( aObjectLevel, aFieldLevel, "PostDeviceConfigQuery", this ) );							//{"PostDeviceConfigQuery":{
		{
			// With one field the position and count are both 1. A second field would need 1,1,2
			// here and 1,2,2 for the new one.
			stringBuffer.append( aObjectVisitor.onFieldBegin( 1, 1, 1, "deviceId", this ) );													//"deviceId":[
			stringBuffer.append( aObjectVisitor.onFieldValue( 1, 1, 1, deviceId, this ) );														//	"xxxxxx"
			stringBuffer.append( aObjectVisitor.onFieldEnd( 1, 1, 1, "deviceId", this ) );														//]
		}
		//no key
		stringBuffer.append( aObjectVisitor.onObjectEnd( aObjectLevel, aFieldLevel, "PostDeviceConfigQuery", this ) );							//}}

		//result
		return stringBuffer.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody is always true in this class, so the exception line is not reached here.
		// The path literal must stay in step with mapping_.
		if( this.isRequestBody() )
			return this.context.createResponseBody( "/api/device/config/query" );
		throw new RuntimeException( "this object is not a WebAPI RequestBody" );
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody( String aErrorText )
	{
		if( this.isRequestBody() )
			return this.context.createResponseBody( "/api/device/config/query", aErrorText );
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

	@Override
	public String toString()
	{
		return String.format( "{deviceId:%s}", this.deviceId );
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
