/*
 * Holds the request body for the device app's call listing devices at a station: a site id and
 * city code as strings, plus start and limit as Integers. The VisitSource constructor reads all
 * four by name, turning start and limit from text into Integers, and then runs the inherited
 * access-token check. Encoding goes the other way: the four-argument encode, which every overload
 * reaches, turns the numbers back into strings. It then visits siteId, cityCode, start and limit
 * in that order through a VisitObject. The response body comes from the inherited context by this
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

import javax.validation.constraints.NotNull;

public class PostDeviceInTheStation extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;

	public static final String appId_ = "52";
	public static final String appName_ = "device";
	public static final String mapping_ = "/api/device/bike/getDeviceInTheStation";

	/**
	 * These Bean Validation annotations only act when a validator checks the object. Neither the
	 * constructor nor encode tests siteId or cityCode for null itself.
	 */
	@NotNull(message="siteId can not be null!")
	private String siteId;
	@NotNull(message="cityCode can not be null!")
	private String cityCode;
	private Integer start;
	private Integer limit;

	public PostDeviceInTheStation()
	{

	}

	/**
	 * start and limit arrive as text and go through String2Integer before being stored. The four
	 * fields are filled before accessTokenIsValid gets the "authorizeKey" entry, which is null if
	 * the map has none.
	 */
	public PostDeviceInTheStation(VisitSource visitSource, Map<String, SecureKey> aSecureKeys)
	{
		isEmpty( visitSource.getValue( "sign" ) );
		siteId = visitSource.getValue( "siteId" );
		cityCode = visitSource.getValue( "cityCode" );
		start = String2Integer( visitSource.getValue( "start" ) );
		limit = String2Integer( visitSource.getValue( "limit" ) );
		this.accessTokenIsValid( aSecureKeys.get( "authorizeKey" ) );
	}

	@Override
	public String encode()
	{
		// Both the visitor and the key map are read from the inherited context, so that context
		// must be set first.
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
		String siteId = this.siteId;
		String cityCode = this.cityCode;
		// The visitor takes string values, so the Integer fields are converted with object2String
		// here, once, and the blocks below pass only strings.
		String start = object2String(this.start);
		String limit = object2String(this.limit);

		//encode
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append( aObjectVisitor.onObjectBegin( aObjectLevel, aFieldLevel, "PostDeviceInTheStation", this ) );						//{"PostDeviceInTheStation":{
		{
			// Each onField call carries the field's position and the total of 4. The order here
			// (siteId 1, cityCode 2, start 3, limit 4) must match those numbers when fields
			// change.
			stringBuffer.append( aObjectVisitor.onFieldBegin( 1, 1, 4, "siteId", this ) );													//"siteId":[
			stringBuffer.append( aObjectVisitor.onFieldValue( 1, 1, 4, siteId, this ) );													//	"xxxxxx"
			stringBuffer.append( aObjectVisitor.onFieldEnd( 1, 1, 4, "siteId", this ) );													//]
		}
		{
			stringBuffer.append( aObjectVisitor.onFieldBegin( 1, 2, 4, "cityCode", this ) );												//"cityCode":[
			stringBuffer.append( aObjectVisitor.onFieldValue( 1, 2, 4, cityCode, this ) );												//	"xxxx"
			stringBuffer.append( aObjectVisitor.onFieldEnd( 1, 2, 4, "cityCode", this ) );												//]
		}
		{
			stringBuffer.append( aObjectVisitor.onFieldBegin( 1, 3, 4, "start", this ) );													//"start":[
			stringBuffer.append( aObjectVisitor.onFieldValue( 1, 3, 4, start, this ) );													//	"xxxx"
			stringBuffer.append( aObjectVisitor.onFieldEnd( 1, 3, 4, "start", this ) );													//]
		}
		{
			stringBuffer.append( aObjectVisitor.onFieldBegin( 1, 4, 4, "limit", this ) );													//"limit":[
			stringBuffer.append( aObjectVisitor.onFieldValue( 1, 4, 4, limit, this ) );													//	"xxxx"
			stringBuffer.append( aObjectVisitor.onFieldEnd( 1, 4, 4, "limit", this ) );													//]
		}
		//no key
		stringBuffer.append( aObjectVisitor.onObjectEnd( aObjectLevel, aFieldLevel, "PostDeviceInTheStation", this ) );							//}}

		//result
		return stringBuffer.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody returns true unconditionally here, so the throw is not reached for this
		// class. The literal path must stay equal to mapping_.
		if( this.isRequestBody() )
			return this.context.createResponseBody( "/api/device/bike/getDeviceInTheStation" );
		throw new RuntimeException( "this object is not a WebAPI RequestBody" );
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody( String aErrorText )
	{
		if( this.isRequestBody() )
			return this.context.createResponseBody( "/api/device/bike/getDeviceInTheStation", aErrorText );
		throw new RuntimeException( "this object is not a WebAPI RequestBody" );
	}

	///////////////////////////////////////////////////////////////
	public String getSiteId()
	{
		return this.siteId;
	}

	public void setSiteId( String aSiteId )
	{
		this.siteId = aSiteId;
	}

	public String getCityCode()
	{
		return this.cityCode;
	}

	public void setCityCode( String aCityCode )
	{
		this.cityCode = aCityCode;
	}

	public Integer getStart()
	{
		return this.start;
	}

	public void setStart( Integer aStart )
	{
		this.start = aStart;
	}

	public Integer getLimit()
	{
		return this.limit;
	}

	public void setLimit( Integer aLimit )
	{
		this.limit = aLimit;
	}

	@Override
	public String toString()
	{
		// %s prints unset fields as null, e.g. {siteId:s1,cityCode:null,start:0,limit:null} when
		// only siteId and start are set.
		return String.format( "{siteId:%s,cityCode:%s,start:%s,limit:%s}", this.siteId, this.cityCode, this.start, this.limit );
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
