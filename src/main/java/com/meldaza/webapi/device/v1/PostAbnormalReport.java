/*
 * Holds an abnormal-state report from a device: a device id, two times kept as Long, and two coded
 * integers, abnormalModular and state. The constructor reads every value as text from a
 * VisitSource and turns the numbers into Long or Integer. encode turns them back into text and
 * passes all five fields to a VisitObject in declaration order. The encode overloads differ only
 * in where the visitor and keys come from. The access token is checked only after every field is
 * filled.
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

public class PostAbnormalReport extends AbstractWebAPIBody
{
	public static final String appId_ ="52";
	public static final String appName_ ="device";
	public static final String mapping_ = "/api/device/bike/abnormalReport";
	private static final long serialVersionUID = 1L;

	/**
	 * This is Bean Validation metadata only. The rule applies when a validator runs, and the
	 * message appears when deviceId is null.
	 */
	@NotNull(message = "deviceId can not be null!")
	private String deviceId; 
	private Long messageTime; 
	private Long messageArriveAliTime; 
	private Integer abnormalModular; 
	private Integer state; 
	
	public PostAbnormalReport()
	{
	}
	
	
	public PostAbnormalReport(
		  VisitSource visitSource
		, Map<String, SecureKey> keys
		)
	{
		String errorString;
		// The sign entry is read and given to isEmpty first, before any payload value.
		errorString = visitSource.getValue("sign");
		isEmpty(errorString);
		
		this.deviceId = visitSource.getValue("deviceId");
		
		// Each numeric value comes in as a string and goes through String2Long or String2Integer.
		// How an absent or non-numeric value is handled depends on those inherited helpers.
		this.messageTime = String2Long(visitSource.getValue("messageTime"));
		this.messageArriveAliTime = String2Long(visitSource.getValue("messageArriveAliTime"));
		this.abnormalModular = String2Integer(visitSource.getValue("abnormalModular"));
		this.state = String2Integer(visitSource.getValue("state"));
		
		// The token check comes last, so all five fields are set before it runs. A keys map with
		// no authorizeKey entry passes null to accessTokenIsValid.
		accessTokenIsValid(keys.get("authorizeKey"));
	}
	
	@Override
	public String encode()
	{
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject visitor)
	{
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey)
	{
		// A single key becomes a one-entry map under its own name, matching what
		// context.getSecureKeys() supplies in the other overloads.
		Map<String, SecureKey> mapKeys = new HashMap<String, SecureKey>();
		mapKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), mapKeys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secureKey)
	{
		Map<String, SecureKey> mapKeys = new HashMap<String, SecureKey>();
		mapKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, mapKeys);
	}
	
	/**
	 * Output is the concatenation, in order, of onObjectBegin, a begin/value/end triple for each
	 * field, and onObjectEnd. Each triple carries (1, position, 5): 1 for a plain value, then the
	 * field's 1-based place, then the total. So abnormalModular is (1, 4, 5) and state is (1, 5,
	 * 5). mapKeys is accepted but not passed to any visitor call.
	 */
	public String encode(int nestLevel, int nestGroupIndex, VisitObject visitor, Map<String, SecureKey> mapKeys)
	{
		String _deviceId=this.deviceId; 
		// The Long and Integer fields are turned into strings first, because onFieldValue is given
		// text just as it is for deviceId.
		String _messageTime=object2String(this.messageTime); 
		String _messageArriveAliTime=object2String(this.messageArriveAliTime); 
		String _abnormalModular=object2String(this.abnormalModular); 
		String _state=object2String(this.state); 
StringBuffer result = new StringBuffer();
result.append(visitor.onObjectBegin(nestLevel, nestGroupIndex , "PostAbnormalReport", this));
result.append(visitor.onFieldBegin(1, 1, 5, "deviceId", this));
result.append(visitor.onFieldValue(1, 1, 5, _deviceId, this));
result.append(visitor.onFieldEnd(1, 1, 5, "deviceId", this));
result.append(visitor.onFieldBegin(1, 2, 5, "messageTime", this));
result.append(visitor.onFieldValue(1, 2, 5, _messageTime, this));
result.append(visitor.onFieldEnd(1, 2, 5, "messageTime", this));
result.append(visitor.onFieldBegin(1, 3, 5, "messageArriveAliTime", this));
result.append(visitor.onFieldValue(1, 3, 5, _messageArriveAliTime, this));
result.append(visitor.onFieldEnd(1, 3, 5, "messageArriveAliTime", this));
result.append(visitor.onFieldBegin(1, 4, 5, "abnormalModular", this));
result.append(visitor.onFieldValue(1, 4, 5, _abnormalModular, this));
result.append(visitor.onFieldEnd(1, 4, 5, "abnormalModular", this));
result.append(visitor.onFieldBegin(1, 5, 5, "state", this));
result.append(visitor.onFieldValue(1, 5, 5, _state, this));
result.append(visitor.onFieldEnd(1, 5, 5, "state", this));
result.append(visitor.onObjectEnd(nestLevel, nestGroupIndex , "PostAbnormalReport", this));
        return result.toString();
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// This class always reports itself as a request body, so the check passes. The body
		// returned is whatever the context links to mapping_.
		if (!isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		
		return context.createResponseBody(mapping_);
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(String version)
	{
		if (!isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		
		return context.createResponseBody(mapping_, version);
	}
	
    public String getDeviceId() 
    {
        return deviceId;
    }

    public  void setDeviceId(String deviceId) 
    {
        this.deviceId	= deviceId;
    }   
    public Long getMessageTime() 
    {
        return messageTime;
    }

    public  void setMessageTime(Long messageTime) 
    {
        this.messageTime	= messageTime;
    }   
    public Long getMessageArriveAliTime() 
    {
        return messageArriveAliTime;
    }

    public  void setMessageArriveAliTime(Long messageArriveAliTime) 
    {
        this.messageArriveAliTime	= messageArriveAliTime;
    }   
    public Integer getAbnormalModular() 
    {
        return abnormalModular;
    }

    public  void setAbnormalModular(Integer abnormalModular) 
    {
        this.abnormalModular	= abnormalModular;
    }   
    public Integer getState() 
    {
        return state;
    }

    public  void setState(Integer state) 
    {
        this.state	= state;
    }   
	
	@Override
    public String toString() 
	{
		// The %s slots print null fields as null, for example
		// {deviceId:d1,messageTime:null,messageArriveAliTime:null,abnormalModular:2,state:0}.
		return String.format("{"
		+"deviceId:%s,messageTime:%s,messageArriveAliTime:%s,abnormalModular:%s,state:%s"
			+"}"   
	, this.deviceId, this.messageTime, this.messageArriveAliTime, this.abnormalModular, this.state	
		);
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
		// Returns the fixed value 3, the same value every class in this package listing returns.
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
