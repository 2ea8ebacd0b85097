/*
 * Represents a station-info collection request with three string fields: a station id, a MAC list
 * held as one string, and a city code. It is sent to a mapping under the device path rather than
 * the manage path. Values arrive by name through the parser constructor and leave through the
 * four-argument encode. Every other encode overload only chooses the visitor and key map before
 * delegating to it. Response bodies come from the inherited context by mapping path, so the
 * context must be set first.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * PostStationInfoCollect RequestBody
 */
public class PostStationInfoCollect extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;

	public static final String appId_ = "38";
	public static final String appName_ = "bikebht";
	public static final String mapping_ = "/api/bikebht/device/stationInfoCollect";
	
	public PostStationInfoCollect()
	{		

	}
	
	/**
	 * Reads stationId, macList and cityCode by name. isEmpty is called on the sign value, and its
	 * result is dropped.
	 */
	public PostStationInfoCollect( VisitSource parser, Map<String, SecureKey> keys )
	{
		isEmpty( parser.getValue("sign") );

		stationId = parser.getValue("stationId");
		macList = parser.getValue("macList");
		cityCode = parser.getValue("cityCode");
	}
	
	@Override
	public String encode()
	{
		// Falls back to the context's visitor object and key map at nest level 1, field index 1.
		return encode( 1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys() );
	}

	@Override
	public String encode( VisitObject visitor )
	{
		return encode( 1, 1, visitor, context.getSecureKeys() );
	}

	@Override
	public String encode( SecureKey dataKey )
	{
		// A single supplied key becomes a one-entry map named by the key itself.
		Map<String, SecureKey> keys = new HashMap<>();
		keys.put( dataKey.getName(), dataKey );

		return encode( 1, 1, context.getVisitPair().getVisitorObject(), keys );
	}

	@Override
	public String encode( VisitObject visitor, SecureKey dataKey )
	{
		Map<String, SecureKey> keys = new HashMap<>();
		keys.put( dataKey.getName(), dataKey );

		return encode( 1, 1, visitor, keys );
	}

	/**
	 * Emits the object begin, three framed fields with positions 1 to 3 of a total of 3, then the
	 * object end, concatenated in that order. macList goes to the visitor as one value, not split
	 * into items. Changing fields means updating every position and the total.
	 */
	public String encode( int nestLevel, int filedIndex, VisitObject visitor, Map<String, SecureKey> secureKeys )
	{
		StringBuffer sb = new StringBuffer();

		sb.append( visitor.onObjectBegin( nestLevel, filedIndex, "PostStationInfoCollect", this ) );

		sb.append( visitor.onFieldBegin( 1, 1, 3, "stationId", this ) );
		sb.append( visitor.onFieldValue( 1, 1, 3, stationId, this ) ); 
		sb.append( visitor.onFieldEnd( 1, 1, 3, "stationId", this ) );
		sb.append( visitor.onFieldBegin( 1, 2, 3, "macList", this ) );
		sb.append( visitor.onFieldValue( 1, 2, 3, macList, this ) ); 
		sb.append( visitor.onFieldEnd( 1, 2, 3, "macList", this ) );
		sb.append( visitor.onFieldBegin( 1, 3, 3, "cityCode", this ) );
		sb.append( visitor.onFieldValue( 1, 3, 3, cityCode, this ) ); 
		sb.append( visitor.onFieldEnd( 1, 3, 3, "cityCode", this ) );
		
		sb.append( visitor.onObjectEnd( nestLevel, filedIndex, "PostStationInfoCollect", this ) );
		
		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody returns true in this class, so the context is asked for the response body
		// mapped to mapping_.
		if ( ! isRequestBody() )
			throw new RuntimeException( "this object is not a WebAPI RequestBody" );

		return context.createResponseBody( mapping_ );
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody( String objectName )
	{
		if ( ! isRequestBody() )
			throw new RuntimeException( "this object is not a WebAPI RequestBody" );

		return context.createResponseBody( mapping_, objectName );
	}

	private String stationId;
	public String getStationId()
	{
		return stationId;
	}
	public void setStationId( String stationId )
	{
		this.stationId = stationId;
	}

	private String macList;
	public String getMacList()
	{
		return macList;
	}
	public void setMacList( String macList )
	{
		this.macList = macList;
	}

	private String cityCode;
	public String getCityCode()
	{
		return cityCode;
	}
	public void setCityCode( String cityCode )
	{
		this.cityCode = cityCode;
	}

	@Override
	public String toString()
	{
		// Fields print in encode order; null prints as null.
		return String.format( "{stationId:%s,macList:%s,cityCode:%s}",
stationId,macList,cityCode );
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
	public int getServerMode()
	{
		return 3;
	}

	@Override
	public boolean isRequestBody()
	{
		return true;
	}

	@Override
	public String mapping()
	{
		return mapping_;
	}
}
