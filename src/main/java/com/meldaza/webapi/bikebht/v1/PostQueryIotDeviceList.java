/*
 * Holds the seven string fields of a paged request to the queryIotDeviceList mapping and renders
 * them through a visitor. It follows the same flow as the by-name request: the parser constructor
 * copies named values into fields, each encode overload resolves a visitor and key map, and the
 * four-argument encode emits the object. Paging values currentPage and pageSize are kept as plain
 * strings and are neither parsed nor range-checked here. The inherited context supplies the
 * default visitor and keys and builds the response body, so it has to be set before those paths
 * run.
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
 * PostQueryIotDeviceList RequestBody
 * 
 * 链接物联网设备列表 RequestBody
 */
public class PostQueryIotDeviceList extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;

	public static final String appId_ = "38";
	public static final String appName_ = "bikebht";
	public static final String mapping_ = "/api/bikegw/manage/queryIotDeviceList";
	
	public PostQueryIotDeviceList()
	{		

	}
	
	/**
	 * Copies seven named values from the parser, including both paging keys, with no conversion.
	 * The sign value is passed to isEmpty, and the result is discarded.
	 */
	public PostQueryIotDeviceList( VisitSource parser, Map<String, SecureKey> keys )
	{
		isEmpty( parser.getValue("sign") );

		accessToken = parser.getValue("accessToken");
		serviceId = parser.getValue("serviceId");
		appId = parser.getValue("appId");
		terminalType = parser.getValue("terminalType");
		macAddr = parser.getValue("macAddr");
		currentPage = parser.getValue("currentPage");
		pageSize = parser.getValue("pageSize");
	}
	
	@Override
	public String encode()
	{
		// Defaults come from the context: its visitor object and its secure key map, encoded at
		// nest level 1, field index 1.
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
		// Builds a fresh one-entry map keyed by the key's name. Repeated calls never share or
		// accumulate keys.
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
	 * Each field is framed by begin, value and end calls carrying level 1, its position and the
	 * total of 7, with pageSize last as 7 of 7. The caller's nestLevel and filedIndex reach only
	 * the object begin and end calls. A field change requires updating the position and total in
	 * all twenty-one field calls.
	 */
	public String encode( int nestLevel, int filedIndex, VisitObject visitor, Map<String, SecureKey> secureKeys )
	{
		StringBuffer sb = new StringBuffer();

		sb.append( visitor.onObjectBegin( nestLevel, filedIndex, "PostQueryIotDeviceList", this ) );

		sb.append( visitor.onFieldBegin( 1, 1, 7, "accessToken", this ) );
		sb.append( visitor.onFieldValue( 1, 1, 7, accessToken, this ) ); 
		sb.append( visitor.onFieldEnd( 1, 1, 7, "accessToken", this ) );
		sb.append( visitor.onFieldBegin( 1, 2, 7, "serviceId", this ) );
		sb.append( visitor.onFieldValue( 1, 2, 7, serviceId, this ) ); 
		sb.append( visitor.onFieldEnd( 1, 2, 7, "serviceId", this ) );
		sb.append( visitor.onFieldBegin( 1, 3, 7, "appId", this ) );
		sb.append( visitor.onFieldValue( 1, 3, 7, appId, this ) ); 
		sb.append( visitor.onFieldEnd( 1, 3, 7, "appId", this ) );
		sb.append( visitor.onFieldBegin( 1, 4, 7, "terminalType", this ) );
		sb.append( visitor.onFieldValue( 1, 4, 7, terminalType, this ) ); 
		sb.append( visitor.onFieldEnd( 1, 4, 7, "terminalType", this ) );
		sb.append( visitor.onFieldBegin( 1, 5, 7, "macAddr", this ) );
		sb.append( visitor.onFieldValue( 1, 5, 7, macAddr, this ) ); 
		sb.append( visitor.onFieldEnd( 1, 5, 7, "macAddr", this ) );
		sb.append( visitor.onFieldBegin( 1, 6, 7, "currentPage", this ) );
		sb.append( visitor.onFieldValue( 1, 6, 7, currentPage, this ) ); 
		sb.append( visitor.onFieldEnd( 1, 6, 7, "currentPage", this ) );
		sb.append( visitor.onFieldBegin( 1, 7, 7, "pageSize", this ) );
		sb.append( visitor.onFieldValue( 1, 7, 7, pageSize, this ) ); 
		sb.append( visitor.onFieldEnd( 1, 7, 7, "pageSize", this ) );
		
		sb.append( visitor.onObjectEnd( nestLevel, filedIndex, "PostQueryIotDeviceList", this ) );
		
		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// Because isRequestBody returns true here, this normally passes straight to the context
		// lookup keyed by mapping_.
		if ( ! isRequestBody() )
			throw new RuntimeException( "this object is not a WebAPI RequestBody" );

		return context.createResponseBody( mapping_ );
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody( String objectName )
	{
		// Same guard; the objectName is forwarded with the mapping path.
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

	private String currentPage;
	/**
	 * Stored and encoded as a string, so a non-numeric value passes through unchanged.
	 */
	public String getCurrentPage()
	{
		return currentPage;
	}
	public void setCurrentPage( String currentPage )
	{
		this.currentPage = currentPage;
	}

	private String pageSize;
	/**
	 * Also a string, with no bounds applied in this class.
	 */
	public String getPageSize()
	{
		return pageSize;
	}
	public void setPageSize( String pageSize )
	{
		this.pageSize = pageSize;
	}

	@Override
	public String toString()
	{
		// Field order matches encode; null fields print as null.
		return String.format( "{accessToken:%s,serviceId:%s,appId:%s,terminalType:%s,macAddr:%s,currentPage:%s,pageSize:%s}",
accessToken,serviceId,appId,terminalType,macAddr,currentPage,pageSize );
	}

	@Override
	public String appId()
	{
		// Returns the constant appId_, not the request's appId field read by getAppId.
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
