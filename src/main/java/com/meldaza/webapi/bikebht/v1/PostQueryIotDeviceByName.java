/*
 * Carries the six string fields of a request posted to the queryIotDeviceByName mapping and
 * converts them to and from a visitor-driven text form. The parser constructor fills the fields by
 * wire name from a VisitSource. Every encode overload settles on a visitor and a key map, then
 * hands off to the four-argument encode, which wraps per-field begin, value and end callbacks
 * between object begin and end callbacks. The encode variants that take no visitor, and both
 * createResponseBody methods, read the inherited context, so it must be set before they run.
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
 * PostQueryIotDeviceByName RequestBody
 */
public class PostQueryIotDeviceByName extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;

	public static final String appId_ = "38";
	public static final String appName_ = "bikebht";
	public static final String mapping_ = "/api/bikegw/manage/queryIotDeviceByName";
	
	public PostQueryIotDeviceByName()
	{		

	}
	
	/**
	 * Each field takes whatever getValue returns for its key, so a key absent from the source
	 * leaves that field holding that result. The sign value goes through isEmpty, and its result
	 * is not stored.
	 */
	public PostQueryIotDeviceByName( VisitSource parser, Map<String, SecureKey> keys )
	{
		isEmpty( parser.getValue("sign") );

		accessToken = parser.getValue("accessToken");
		serviceId = parser.getValue("serviceId");
		appId = parser.getValue("appId");
		terminalType = parser.getValue("terminalType");
		macAddr = parser.getValue("macAddr");
		deviceId = parser.getValue("deviceId");
	}
	
	@Override
	public String encode()
	{
		// Takes both the visitor and the key map from the context and encodes as a top-level
		// object at nest level 1, field index 1.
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
		// Wraps the single key in a one-entry map under its own name, so the four-argument encode
		// gets the same map shape as the context would supply.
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
	 * Joins the visitor outputs in call order. Each field call carries a literal level 1, the
	 * field's 1-based position and the total of 6; macAddr, for example, is reported as 5 of 6.
	 * The nestLevel and filedIndex arguments reach only the object begin and end calls. Adding,
	 * removing or reordering a field means updating the position and total in every call.
	 */
	public String encode( int nestLevel, int filedIndex, VisitObject visitor, Map<String, SecureKey> secureKeys )
	{
		StringBuffer sb = new StringBuffer();

		sb.append( visitor.onObjectBegin( nestLevel, filedIndex, "PostQueryIotDeviceByName", this ) );

		sb.append( visitor.onFieldBegin( 1, 1, 6, "accessToken", this ) );
		sb.append( visitor.onFieldValue( 1, 1, 6, accessToken, this ) ); 
		sb.append( visitor.onFieldEnd( 1, 1, 6, "accessToken", this ) );
		sb.append( visitor.onFieldBegin( 1, 2, 6, "serviceId", this ) );
		sb.append( visitor.onFieldValue( 1, 2, 6, serviceId, this ) ); 
		sb.append( visitor.onFieldEnd( 1, 2, 6, "serviceId", this ) );
		sb.append( visitor.onFieldBegin( 1, 3, 6, "appId", this ) );
		sb.append( visitor.onFieldValue( 1, 3, 6, appId, this ) ); 
		sb.append( visitor.onFieldEnd( 1, 3, 6, "appId", this ) );
		sb.append( visitor.onFieldBegin( 1, 4, 6, "terminalType", this ) );
		sb.append( visitor.onFieldValue( 1, 4, 6, terminalType, this ) ); 
		sb.append( visitor.onFieldEnd( 1, 4, 6, "terminalType", this ) );
		sb.append( visitor.onFieldBegin( 1, 5, 6, "macAddr", this ) );
		sb.append( visitor.onFieldValue( 1, 5, 6, macAddr, this ) ); 
		sb.append( visitor.onFieldEnd( 1, 5, 6, "macAddr", this ) );
		sb.append( visitor.onFieldBegin( 1, 6, 6, "deviceId", this ) );
		sb.append( visitor.onFieldValue( 1, 6, 6, deviceId, this ) ); 
		sb.append( visitor.onFieldEnd( 1, 6, 6, "deviceId", this ) );
		
		sb.append( visitor.onObjectEnd( nestLevel, filedIndex, "PostQueryIotDeviceByName", this ) );
		
		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody returns true in this class, so the exception fires only if a subclass
		// overrides it. The response body is looked up through the context by this request's
		// mapping path.
		if ( ! isRequestBody() )
			throw new RuntimeException( "this object is not a WebAPI RequestBody" );

		return context.createResponseBody( mapping_ );
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody( String objectName )
	{
		// Same guard as above. The objectName travels to the context together with the mapping
		// path.
		if ( ! isRequestBody() )
			throw new RuntimeException( "this object is not a WebAPI RequestBody" );

		return context.createResponseBody( mapping_, objectName );
	}

	private String accessToken;
	@Override
	public String getAccessToken()
	{
		return accessToken;
	}
	@Override
	public void setAccessToken( String accessToken )
	{
		this.accessToken = accessToken;
	}

	private String serviceId;
	public String getServiceId()
	{
		return serviceId;
	}
	public void setServiceId( String serviceId )
	{
		this.serviceId = serviceId;
	}

	private String appId;
	/**
	 * Returns the appId field as parsed or set on this request. This is distinct from appId(),
	 * which always returns the constant appId_.
	 */
	public String getAppId()
	{
		return appId;
	}
	public void setAppId( String appId )
	{
		this.appId = appId;
	}

	private String terminalType;
	public String getTerminalType()
	{
		return terminalType;
	}
	public void setTerminalType( String terminalType )
	{
		this.terminalType = terminalType;
	}

	private String macAddr;
	public String getMacAddr()
	{
		return macAddr;
	}
	public void setMacAddr( String macAddr )
	{
		this.macAddr = macAddr;
	}

	private String deviceId;
	public String getDeviceId()
	{
		return deviceId;
	}
	public void setDeviceId( String deviceId )
	{
		this.deviceId = deviceId;
	}

	@Override
	public String toString()
	{
		// Lists fields in the same order as encode emits them; with %s, a null field prints as
		// null.
		return String.format( "{accessToken:%s,serviceId:%s,appId:%s,terminalType:%s,macAddr:%s,deviceId:%s}",
accessToken,serviceId,appId,terminalType,macAddr,deviceId );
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
		// Fixed value, identical in the other two request bodies here.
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
