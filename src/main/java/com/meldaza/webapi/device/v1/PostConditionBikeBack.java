/*
 * Holds the request body for the device app's bike conditionBikeBack call: a bike id and a city
 * code, both kept as strings. An instance is filled either through the setters or through the
 * VisitSource constructor, which reads the named values and then runs the inherited access-token
 * check. Every encode overload ends in the four-argument encode. That method hands the two fields
 * to a VisitObject in a fixed order and joins the strings the visitor returns. A matching response
 * body is obtained from the inherited context using this endpoint's path.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostConditionBikeBack extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;

	public static final String appId_ = "52";
	public static final String appName_ = "device";
	public static final String mapping_ = "/api/device/bike/conditionBikeBack";

	private String bikeId;
	private String cityCode;

	public PostConditionBikeBack()
	{

	}

	/**
	 * Reads bikeId and cityCode by name from the source, and only after that passes the key stored
	 * under "authorizeKey" to accessTokenIsValid. If the map has no such entry, get returns null
	 * and that null is what gets passed.
	 */
	public PostConditionBikeBack(VisitSource visitSource, Map<String, SecureKey> aSecureKeys)
	{
		isEmpty( visitSource.getValue( "sign" ) );
		bikeId = visitSource.getValue( "bikeId" );
		cityCode = visitSource.getValue( "cityCode" );
		this.accessTokenIsValid( aSecureKeys.get( "authorizeKey" ) );
	}

	@Override
	public String encode()
	{
		// Uses levels 1 and 1, the visitor from the context's visit pair and the context's key
		// map, so the inherited context must be in place before this overload is called.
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
		// Wraps the single key in a new map under its own getName(), giving it the map shape the
		// four-argument encode takes.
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
		String bikeId = this.bikeId;
		String cityCode = this.cityCode;

		//encode
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append( aObjectVisitor.onObjectBegin( aObjectLevel, aFieldLevel, "PostConditionBikeBack", this ) );									//{"PostConditionBikeBack":{
		{
			// In each onField call the second number is the field's 1-based position and the third
			// is the field count. Here they are 1 of 2 and 2 of 2, so adding a field means
			// renumbering every call.
			stringBuffer.append( aObjectVisitor.onFieldBegin( 1, 1, 2, "bikeId", this ) );														//"bikeId":[
			stringBuffer.append( aObjectVisitor.onFieldValue( 1, 1, 2, bikeId, this ) );														//	"xxxxxx"
			stringBuffer.append( aObjectVisitor.onFieldEnd( 1, 1, 2, "bikeId", this ) );														//]
		}
		{
			stringBuffer.append( aObjectVisitor.onFieldBegin( 1, 2, 2, "cityCode", this ) );													//"cityCode":[
			stringBuffer.append( aObjectVisitor.onFieldValue( 1, 2, 2, cityCode, this ) );														//	"xxxx"
			stringBuffer.append( aObjectVisitor.onFieldEnd( 1, 2, 2, "cityCode", this ) );														//]
		}
		//no key
		stringBuffer.append( aObjectVisitor.onObjectEnd( aObjectLevel, aFieldLevel, "PostConditionBikeBack", this ) );							//}}

		//result
		return stringBuffer.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody always returns true in this class, so the exception is not reached here.
		// The path given to the context is a literal that has to stay equal to mapping_.
		if( this.isRequestBody() )
			return this.context.createResponseBody( "/api/device/bike/conditionBikeBack" );
		throw new RuntimeException( "this object is not a WebAPI RequestBody" );
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody( String aErrorText )
	{
		if( this.isRequestBody() )
			return this.context.createResponseBody( "/api/device/bike/conditionBikeBack", aErrorText );
		throw new RuntimeException( "this object is not a WebAPI RequestBody" );
	}

	///////////////////////////////////////////////////////////////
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
		// %s prints a null field as the text null, so an empty instance shows
		// {bikeId:null,cityCode:null}.
		return String.format( "{bikeId:%s,cityCode:%s}", this.bikeId, this.cityCode );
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
