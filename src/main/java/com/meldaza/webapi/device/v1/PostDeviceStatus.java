package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import javax.validation.constraints.NotNull;

/** WebAPI RequestBody - Get devices' status
 *
 */
public class PostDeviceStatus extends AbstractWebAPIBody
{

  /** get the mapping to device.bike
   */
  @Override
  public String mapping()
  {
    // mapping_ is also the key handed to the context when a response body is created, so changing
    // the path changes what mapping() reports and which response both createResponseBody methods
    // get.
    return PostDeviceStatus.mapping_;
  }

  /** get the APP ID
   */
  @Override
  public String appId()
  {
    return PostDeviceStatus.appId_;
  }

  /** get the APP name
  */
  @Override
  public String appName()
  {
    return PostDeviceStatus.appName_;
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
    // isRequestBody returns true in this class, so this always delegates to the context; the
    // exception is reachable only if a subclass overrides isRequestBody to return false.
    if (this.isRequestBody())
      return this.context.<T>createResponseBody(PostDeviceStatus.mapping_);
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
      return this.context.<T>createResponseBody(PostDeviceStatus.mapping_, responseKey);
    else
      throw new RuntimeException("this object is not a WebAPI RequestBody");
  }

  /**
   * Encodes this as a single top-level object (index 1 of size 1), using the visitor and the full
   * key map from the context.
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
    // The single key goes into a one-entry map under its own name, so a lookup by any other name
    // finds nothing.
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
    String $bikeId = this.bikeId;
    // Both fields are read once, before the first callback, so every callback sees the same
    // values.
    String $cityCode = this.cityCode;

    // The result is the callback outputs joined in call order: object begin, then begin, value and
    // end for each field by position, then object end.
    StringBuffer result = new StringBuffer();

    result.append(
      visitor.onObjectBegin(index, size, "PostDeviceStatus"
                          , this)
    );

    // catch the field: bikeId (String)
    result.append(
      visitor.onFieldBegin(
          1
        , 1
        , 2 // this object has 2 fields
        , "bikeId"
        , this
      )
    );
    // Each field callback gets 1, the field's 1-based position and the field count, e.g. cityCode
    // passes (1, 2, 2); adding a field means raising the count in every call.
    result.append(
      visitor.onFieldValue(
          1
        , 1
        , 2
        , $bikeId
        , this
      )
    );
    result.append(
      visitor.onFieldEnd(
          1
        , 1
        , 2
        , "bikeId"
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
      visitor.onObjectEnd(index, size, "PostDeviceStatus"
                        , this)
    );

    return result.toString();
  }


  /** return the privates of this object by String
   */
  @Override
  public String toString()
  {
    // String.format renders a null field as "null".
    return String.format(
      "{bikeId:%s,cityCode:%s}"
      , this.bikeId
      , this.cityCode
    );
  }

  /** default constructor.
   */
  public PostDeviceStatus()
  {
    super();
  }

  /** build from the received data and check the access token.
   */
  public PostDeviceStatus(VisitSource sourceData, Map<String, SecureKey> secureKeys)
  {
    // The sign is checked before any field is read, and the token only after both fields are set.
    // bikeId and cityCode are marked @NotNull, but that takes effect only when a Bean Validation
    // validator runs, not here. A map without "authorizeKey" makes get return null, and a null map
    // throws NullPointerException.
    this.isEmpty(sourceData.getValue("sign"));
    this.bikeId = (sourceData.getValue("bikeId"));
    this.cityCode = (sourceData.getValue("cityCode"));
    // check the access token against the authorize key.
    this.accessTokenIsValid(secureKeys.get("authorizeKey"));
  }

  /** get value of bikeId
   */
  public String getBikeId()
  {
    return bikeId;
  }

  /** set-value-of bikeId
  */
  public void setBikeId(String value)
  {
    bikeId = value;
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

  // property for: bikeId
  @NotNull(message = "bikeId can not be null!")
  private String bikeId;

  // property for: cityCode
  @NotNull(message = "cityCode can not be null!")
  private String cityCode;

  // define mapping of device.bike
  public static final String mapping_ = "/api/device/bike/getDeviceStatusByBike";

  // define the APP ID
  public static final String appId_ = "52";

  // define the APP name
  public static final String appName_ = "device";
}
