/*
 * Holds the request body for the device app's bike deviceRestart call: a device id string, two
 * Long message times and an Integer state. The VisitSource constructor reads each value by name,
 * converting the numeric ones from text, and then runs the inherited access-token check. Every
 * encode overload funnels into the four-argument encode. That method turns the numbers back into
 * strings and visits deviceId, messageTime, messageArriveAliTime and state in that order through a
 * VisitObject, concatenating the output. createResponseBody obtains the paired response body from
 * the inherited context by this endpoint's path.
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

public class PostDeviceRestart extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;

	public static final String appId_ = "52";
	public static final String appName_ = "device";
	public static final String mapping_ = "/api/device/bike/deviceRestart";

	/**
	 * The annotation is enforced only when a Bean Validation validator inspects the object. No
	 * code in this class checks deviceId for null.
	 */
	@NotNull(message="deviceId can not be null!")
	private String deviceId;
	private Long messageTime;
	private Long messageArriveAliTime;
	private Integer state;

	public PostDeviceRestart()
	{

	}

	/**
	 * messageTime and messageArriveAliTime pass through String2Long and state through
	 * String2Integer. All four fields are set before accessTokenIsValid is handed the
	 * "authorizeKey" entry, which is null when absent.
	 */
	public PostDeviceRestart(VisitSource visitSource, Map<String, SecureKey> aSecureKeys)
	{
		isEmpty( visitSource.getValue( "sign" ) );
		deviceId = visitSource.getValue( "deviceId" );
		messageTime = String2Long( visitSource.getValue( "messageTime" ) );
		messageArriveAliTime = String2Long( visitSource.getValue( "messageArriveAliTime" ) );
		state = String2Integer( visitSource.getValue( "state" ) );
		this.accessTokenIsValid( aSecureKeys.get( "authorizeKey" ) );
	}

	@Override
	public String encode()
	{
		// Needs the inherited context to be present, since both the visitor and the key map are
		// taken from it.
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
		// The Long and Integer fields are turned into strings with object2String up front, so
		// every onFieldValue call below receives a string.
		String messageTime = object2String(this.messageTime);
		String messageArriveAliTime = object2String(this.messageArriveAliTime);
		String state = object2String(this.state);

		//encode
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append( aObjectVisitor.onObjectBegin( aObjectLevel, aFieldLevel, "PostDeviceRestart", this ) );								//{"PostDeviceRestart":{
		{
			// Position and total in each onField call run 1 of 4 through 4 of 4, in the same order
			// as the blocks. Adding, removing or reordering a field means updating the numbers in
			// every block.
			stringBuffer.append( aObjectVisitor.onFieldBegin( 1, 1, 4, "deviceId", this ) );													//"deviceId":[
			stringBuffer.append( aObjectVisitor.onFieldValue( 1, 1, 4, deviceId, this ) );													//	"xxxxxx"
			stringBuffer.append( aObjectVisitor.onFieldEnd( 1, 1, 4, "deviceId", this ) );													//]
		}
		{
			stringBuffer.append( aObjectVisitor.onFieldBegin( 1, 2, 4, "messageTime", this ) );												//"messageTime":[
			stringBuffer.append( aObjectVisitor.onFieldValue( 1, 2, 4, messageTime, this ) );												//	"xxxx"
			stringBuffer.append( aObjectVisitor.onFieldEnd( 1, 2, 4, "messageTime", this ) );												//]
		}
		{
			stringBuffer.append( aObjectVisitor.onFieldBegin( 1, 3, 4, "messageArriveAliTime", this ) );									//"messageArriveAliTime":[
			stringBuffer.append( aObjectVisitor.onFieldValue( 1, 3, 4, messageArriveAliTime, this ) );										//	"xxxx"
			stringBuffer.append( aObjectVisitor.onFieldEnd( 1, 3, 4, "messageArriveAliTime", this ) );									//]
		}
		{
			stringBuffer.append( aObjectVisitor.onFieldBegin( 1, 4, 4, "state", this ) );													//"state":[
			stringBuffer.append( aObjectVisitor.onFieldValue( 1, 4, 4, state, this ) );													//	"xxxx"
			stringBuffer.append( aObjectVisitor.onFieldEnd( 1, 4, 4, "state", this ) );													//]
		}
		//no key
		stringBuffer.append( aObjectVisitor.onObjectEnd( aObjectLevel, aFieldLevel, "PostDeviceRestart", this ) );								//}}

		//result
		return stringBuffer.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody always answers true in this class, so the exception branch is not reached
		// here. The path literal must match mapping_.
		if( this.isRequestBody() )
			return this.context.createResponseBody( "/api/device/bike/deviceRestart" );
		throw new RuntimeException( "this object is not a WebAPI RequestBody" );
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody( String aErrorText )
	{
		if( this.isRequestBody() )
			return this.context.createResponseBody( "/api/device/bike/deviceRestart", aErrorText );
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

	public Long getMessageTime()
	{
		return this.messageTime;
	}

	public void setMessageTime( Long aMessageTime )
	{
		this.messageTime = aMessageTime;
	}

	public Long getMessageArriveAliTime()
	{
		return this.messageArriveAliTime;
	}

	public void setMessageArriveAliTime( Long aMessageArriveAliTime )
	{
		this.messageArriveAliTime = aMessageArriveAliTime;
	}

	public Integer getState()
	{
		return this.state;
	}

	public void setState( Integer aState )
	{
		this.state = aState;
	}

	@Override
	public String toString()
	{
		// Null fields come out as the text null via %s, e.g.
		// {deviceId:d1,messageTime:null,messageArriveAliTime:null,state:1} when only deviceId and
		// state are set.
		return String.format( "{deviceId:%s,messageTime:%s,messageArriveAliTime:%s,state:%s}", this.deviceId, this.messageTime, this.messageArriveAliTime, this.state );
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
