package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import javax.validation.constraints.NotNull;

/** WebAPI RequestBody - Get battery status by devid
 *
 */
public class PostGetBatteryStaByDevId extends AbstractWebAPIBody
{

  /** get the mapping to device.bike
   */
  @Override
  public String mapping()
  {
    // mapping_ is also the key for response creation, so a changed path changes both mapping() and
    // the response body the context builds.
    return PostGetBatteryStaByDevId.mapping_;
  }

  /** get the APP ID
   */
  @Override
  public String appId()
  {
    return PostGetBatteryStaByDevId.appId_;
  }

  /** get the APP name
  */
  @Override
  public String appName()
  {
    return PostGetBatteryStaByDevId.appName_;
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
    // isRequestBody returns true here, so the exception branch is reached only through a subclass
    // override.
    if (this.isRequestBody())
      return this.context.<T>createResponseBody(PostGetBatteryStaByDevId.mapping_);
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
      return this.context.<T>createResponseBody(PostGetBatteryStaByDevId.mapping_, responseKey);
    else
      throw new RuntimeException("this object is not a WebAPI RequestBody");
  }

  /**
   * Top-level encoding as index 1 of size 1, with the context's visitor and full key map.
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
    // The one key is placed in a map under its own name, so lookups by other names come back
    // empty.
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
    // Both fields are read before any callback runs, so all callbacks see one snapshot.
    String $cityCode = this.cityCode;

    // The callback outputs are appended in order: object begin, then begin, value and end for
    // deviceId and cityCode, then object end.
    StringBuffer result = new StringBuffer();

    result.append(
      visitor.onObjectBegin(index, size, "PostGetBatteryStaByDevId"
                          , this)
    );

    // catch the field: deviceId (String)
    result.append(
      visitor.onFieldBegin(
          1
        , 1
        , 2 // this object has 2 fields
        , "deviceId"
        , this
      )
    );
    // Field callbacks pass 1, the 1-based position and the count of 2, e.g. cityCode is (1, 2, 2).
    // Adding a field means raising the count in every call.
    result.append(
      visitor.onFieldValue(
          1
        , 1
        , 2
        , $deviceId
        , this
      )
    );
    result.append(
      visitor.onFieldEnd(
          1
        , 1
        , 2
        , "deviceId"
        , this
      )
    );

    // catch the field: cityCode (String)
    result.append(
      visitor.onFieldBegin(
          1
        , 2
        , 2 // this object has 2 fields
        , "cityCode"
        , this
      )
    );
    result.append(
      visitor.onFieldValue(
          1
        , 2
        , 2
        , $cityCode
        , this
      )
    );
    result.append(
      visitor.onFieldEnd(
          1
        , 2
        , 2
        , "cityCode"
        , this
      )
    );

    result.append(
      visitor.onObjectEnd(index, size, "PostGetBatteryStaByDevId"
                        , this)
    );

    return result.toString();
  }


  /** return the privates of this object by String
   */
  @Override
  public String toString()
  {
    // A null field is printed as "null".
    return String.format(
      "{deviceId:%s,cityCode:%s}"
      , this.deviceId
      , this.cityCode
    );
  }

  /** default constructor.
   */
  public PostGetBatteryStaByDevId()
  {
    super();
  }

  /** build from the received data and check the access token.
   */
  public PostGetBatteryStaByDevId(VisitSource sourceData, Map<String, SecureKey> secureKeys)
  {
    // The sign is checked before the fields are read, and the token only after both are set. A map
    // without "authorizeKey" yields null from get, and a null map throws NullPointerException.
    this.isEmpty(sourceData.getValue("sign"));
    // Only deviceId is marked @NotNull, and only a Bean Validation run enforces it. cityCode is
    // optional and may stay null.
    this.deviceId = (sourceData.getValue("deviceId"));
    this.cityCode = (sourceData.getValue("cityCode"));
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

  /** get value of cityCode
   */
  public String getCityCode()
  {
    return cityCode;
  }

  /** set-value-of cityCode
  */
  public void setCityCode(String value)
  {
    cityCode = value;
  }

  // to make this class serializable
  private static final long serialVersionUID = 1L;

  // property for: deviceId
  @NotNull(message = "deviceId can not be null!")
  private String deviceId;

  // property for: cityCode
  private String cityCode;

  // define mapping of device.bike
  public static final String mapping_ = "/api/device/bike/getBatteryStaByDevId";

  // define the APP ID
  public static final String appId_ = "52";

  // define the APP name
  public static final String appName_ = "device";
}
