package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import javax.validation.constraints.NotNull;

/** WebAPI RequestBody - Post the result of a device upgrade
 *
 */
public class PostDeviceUpgrade extends AbstractWebAPIBody
{

  /** get the mapping to device.bike
   */
  @Override
  public String mapping()
  {
    // mapping_ also keys response creation, so changing the path changes both mapping() and which
    // response body the context returns.
    return PostDeviceUpgrade.mapping_;
  }

  /** get the APP ID
   */
  @Override
  public String appId()
  {
    return PostDeviceUpgrade.appId_;
  }

  /** get the APP name
  */
  @Override
  public String appName()
  {
    return PostDeviceUpgrade.appName_;
  }

  /** get the server-side mode
   */
  @Override
  public int getServerMode()
  {
    return 3;
  }

  /** check if is a transfer body from WebAPI client
   */
  @Override
  public boolean isRequestBody()
  {
    return true;
  }

  /** Get a response body for this mapping
   */
  @Override
  public <T extends WebAPIBody> T createResponseBody()
  {
    // isRequestBody returns true here, so this always delegates; the exception is reachable only
    // if a subclass overrides isRequestBody.
    if (this.isRequestBody())
      return this.context.<T>createResponseBody(PostDeviceUpgrade.mapping_);
    else
      throw new RuntimeException("this object is not a WebAPI RequestBody");
  }

  /** Get a response body by response key
  * @param responseKey the response key
   */
  @Override
  public <T extends WebAPIBody> T createResponseBody(String responseKey)
  {
    if (this.isRequestBody())
      return this.context.<T>createResponseBody(PostDeviceUpgrade.mapping_, responseKey);
    else
      throw new RuntimeException("this object is not a WebAPI RequestBody");
  }

  /**
   * Encodes as one top-level object (index 1 of size 1), with the visitor and every key from the
   * context.
   */
  @Override
  public String encode()
  {
    return encode(1
                , 1
                , this.context.getVisitPair().getVisitorObject()
                , this.context.getSecureKeys()
                );
  }

  @Override
  public String encode(VisitObject visitor)
  {
    return encode(1
                , 1
                , visitor
                , this.context.getSecureKeys()
                );
  }

  @Override
  public String encode(SecureKey secureKey)
  {
    // The key is wrapped in a one-entry map under its own name; lookups by any other name find
    // nothing.
    HashMap<String, SecureKey> skm = new HashMap<String, SecureKey>();
    skm.put(secureKey.getName(), secureKey);
    return encode(1
                , 1
                , this.context.getVisitPair().getVisitorObject()
                , skm
                );
  }

  @Override
  public String encode(VisitObject visitor, SecureKey secureKey)
  {
    HashMap<String, SecureKey> skm = new HashMap<String, SecureKey>();
    skm.put(secureKey.getName(), secureKey);
    return encode(1
                , 1
                , visitor
                , skm
                );
  }

  /** implement of encoding.
   * @param index index passed to the visitor's object callbacks
   * @param size size passed to the visitor's object callbacks
   * @param visitor the VisitObject that gets the values of this object
   * @param secureKeys a secure key map
   * @return the encoded string
   */
  public String encode(int index, int size, VisitObject visitor, Map<String, SecureKey> secureKeys)
  {
    // get values
    String $deviceId = this.deviceId;
    // The Long and Integer fields go through object2String, while deviceId and version are passed
    // through as stored. All six are read before the first callback, so the output reflects one
    // consistent set of values.
    String $messageTime = this.object2String(this.messageTime);
    String $messageArriveAliTime = this.object2String(this.messageArriveAliTime);
    String $state = this.object2String(this.state);
    String $version = this.version;
    String $firmwareType = this.object2String(this.firmwareType);

    // The output is the callback results concatenated in call order. Object begin comes first,
    // then begin, value and end for fields 1 to 6, then object end.
    StringBuffer result = new StringBuffer();

    result.append(
      visitor.onObjectBegin(index, size, "PostDeviceUpgrade"
                          , this)
    );

    // catch the field: deviceId (String)
    result.append(
      visitor.onFieldBegin(
          1
        , 1
        , 6 // this object has 6 fields
        , "deviceId"
        , this
      )
    );
    // Field positions run 1 to 6 with a count of 6 in every call, e.g. firmwareType passes (1, 6,
    // 6). Inserting a field shifts every later position and raises the count everywhere.
    result.append(
      visitor.onFieldValue(
          1
        , 1
        , 6
        , $deviceId
        , this
      )
    );
    result.append(
      visitor.onFieldEnd(
          1
        , 1
        , 6
        , "deviceId"
        , this
      )
    );

    // catch the field: messageTime (Long)
    result.append(
      visitor.onFieldBegin(
          1
        , 2
        , 6 // this object has 6 fields
        , "messageTime"
        , this
      )
    );
    result.append(
      visitor.onFieldValue(
          1
        , 2
        , 6
        , $messageTime
        , this
      )
    );
    result.append(
      visitor.onFieldEnd(
          1
        , 2
        , 6
        , "messageTime"
        , this
      )
    );

    // catch the field: messageArriveAliTime (Long)
    result.append(
      visitor.onFieldBegin(
          1
        , 3
        , 6 // this object has 6 fields
        , "messageArriveAliTime"
        , this
      )
    );
    result.append(
      visitor.onFieldValue(
          1
        , 3
        , 6
        , $messageArriveAliTime
        , this
      )
    );
    result.append(
      visitor.onFieldEnd(
          1
        , 3
        , 6
        , "messageArriveAliTime"
        , this
      )
    );

    // catch the field: state (Integer)
    result.append(
      visitor.onFieldBegin(
          1
        , 4
        , 6 // this object has 6 fields
        , "state"
        , this
      )
    );
    result.append(
      visitor.onFieldValue(
          1
        , 4
        , 6
        , $state
        , this
      )
    );
    result.append(
      visitor.onFieldEnd(
          1
        , 4
        , 6
        , "state"
        , this
      )
    );

    // catch the field: version (String)
    result.append(
      visitor.onFieldBegin(
          1
        , 5
        , 6 // this object has 6 fields
        , "version"
        , this
      )
    );
    result.append(
      visitor.onFieldValue(
          1
        , 5
        , 6
        , $version
        , this
      )
    );
    result.append(
      visitor.onFieldEnd(
          1
        , 5
        , 6
        , "version"
        , this
      )
    );

    // catch the field: firmwareType (Integer)
    result.append(
      visitor.onFieldBegin(
          1
        , 6
        , 6 // this object has 6 fields
        , "firmwareType"
        , this
      )
    );
    result.append(
      visitor.onFieldValue(
          1
        , 6
        , 6
        , $firmwareType
        , this
      )
    );
    result.append(
      visitor.onFieldEnd(
          1
        , 6
        , 6
        , "firmwareType"
        , this
      )
    );

    result.append(
      visitor.onObjectEnd(index, size, "PostDeviceUpgrade"
                        , this)
    );

    return result.toString();
  }


  /** return the privates of this object by String
   */
  @Override
  public String toString()
  {
    // Null fields print as "null". The numeric fields are formatted with their own toString here,
    // not through object2String as in encode.
    return String.format(
      "{deviceId:%s,messageTime:%s,messageArriveAliTime:%s,state:%s,version:%s,firmwareType:%s}"
      , this.deviceId
      , this.messageTime
      , this.messageArriveAliTime
      , this.state
      , this.version
      , this.firmwareType
    );
  }

  /** default constructor.
   */
  public PostDeviceUpgrade()
  {
    // Every field stays null until set. Changing serialVersionUID makes instances serialized
    // earlier fail to deserialize.
    super();
  }

  /** build from the received data and check the access token.
   */
  public PostDeviceUpgrade(VisitSource sourceData, Map<String, SecureKey> secureKeys)
  {
    // The sign is checked before any field is parsed. The access token is checked only after all
    // six fields are assigned, so a failure there comes after every conversion has run.
    this.isEmpty(sourceData.getValue("sign"));
    // deviceId is the only field marked @NotNull, and that applies only when a Bean Validation
    // validator runs. The other five may be left null.
    this.deviceId = (sourceData.getValue("deviceId"));
    // messageTime and messageArriveAliTime are parsed with String2Long, and state and firmwareType
    // with String2Integer. version stays the raw string.
    this.messageTime = (this.String2Long(sourceData.getValue("messageTime")));
    this.messageArriveAliTime = (this.String2Long(sourceData.getValue("messageArriveAliTime")));
    this.state = (this.String2Integer(sourceData.getValue("state")));
    this.version = (sourceData.getValue("version"));
    this.firmwareType = (this.String2Integer(sourceData.getValue("firmwareType")));
    // check the access token against the authorize key.
    this.accessTokenIsValid(secureKeys.get("authorizeKey"));
  }

  /** get value of deviceId
   */
  public String getDeviceId()
  {
    return deviceId;
  }

  /** set-value-of deviceId
  */
  public void setDeviceId(String value)
  {
    deviceId = value;
  }

  /** get value of messageTime
   */
  public Long getMessageTime()
  {
    return messageTime;
  }

  /** set-value-of messageTime
  */
  public void setMessageTime(Long value)
  {
    messageTime = value;
  }

  /** get value of messageArriveAliTime
   */
  public Long getMessageArriveAliTime()
  {
    return messageArriveAliTime;
  }

  /** set-value-of messageArriveAliTime
  */
  public void setMessageArriveAliTime(Long value)
  {
    messageArriveAliTime = value;
  }

  /** get value of state
   */
  public Integer getState()
  {
    return state;
  }

  /** set-value-of state
  */
  public void setState(Integer value)
  {
    state = value;
  }

  /** get value of version
   */
  public String getVersion()
  {
    return version;
  }

  /** set-value-of version
  */
  public void setVersion(String value)
  {
    version = value;
  }

  /** get value of firmwareType
   */
  public Integer getFirmwareType()
  {
    return firmwareType;
  }

  /** set-value-of firmwareType
  */
  public void setFirmwareType(Integer value)
  {
    firmwareType = value;
  }

  // to make this class serializable
  private static final long serialVersionUID = 1L;

  // property for: deviceId
  @NotNull(message = "deviceId can not be null!")
  private String deviceId;

  // property for: messageTime
  private Long messageTime;

  // property for: messageArriveAliTime
  private Long messageArriveAliTime;

  // property for: state
  private Integer state;

  // property for: version
  private String version;

  // property for: firmwareType
  private Integer firmwareType;

  // define mapping of device.bike
  public static final String mapping_ = "/api/device/bike/deviceUpgrade";

  // define the APP ID
  public static final String appId_ = "52";

  // define the APP name
  public static final String appName_ = "device";
}
