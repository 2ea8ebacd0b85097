package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/** WebAPI RequestBody - Get position of bike by bikeId and cityCode
 *
 */
public class PostGetBikePosition extends AbstractWebAPIBody
{

  /** get the mapping to device.bike
   */
  @Override
  public String mapping()
  {
    // mapping_ is also passed to the context for response creation, so a changed path changes both
    // mapping() and the response body.
    return PostGetBikePosition.mapping_;
  }

  /** get the APP ID
   */
  @Override
  public String appId()
  {
    return PostGetBikePosition.appId_;
  }

  /** get the APP name
  */
  @Override
  public String appName()
  {
    return PostGetBikePosition.appName_;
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
    // isRequestBody returns true here, so the exception is reached only through a subclass
    // override.
    if (this.isRequestBody())
      return this.context.<T>createResponseBody(PostGetBikePosition.mapping_);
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
      return this.context.<T>createResponseBody(PostGetBikePosition.mapping_, responseKey);
    else
      throw new RuntimeException("this object is not a WebAPI RequestBody");
  }

  /**
   * Top-level encoding as index 1 of size 1, with the visitor and every key from the context.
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
    // The single key goes into a one-entry map under its own name; lookups by other names find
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
    String $bikeId = this.bikeId;
    // All three fields are read before the first callback, so every callback sees the same values.
    // coordinateType is passed on as the raw string.
    String $cityCode = this.cityCode;
    String $coordinateType = this.coordinateType;

    // The output is the callback results in call order. Object begin comes first, then begin,
    // value and end for bikeId, cityCode and coordinateType, then object end.
    StringBuffer result = new StringBuffer();

    result.append(
      visitor.onObjectBegin(index, size, "PostGetBikePosition"
                          , this)
    );

    // catch the field: bikeId (String)
    result.append(
      visitor.onFieldBegin(
          1
        , 1
        , 3 // this object has 3 fields
        , "bikeId"
        , this
      )
    );
    // Field callbacks pass 1, the 1-based position and the count of 3, e.g. coordinateType is (1,
    // 3, 3). Inserting a field shifts later positions and raises the count in every call.
    result.append(
      visitor.onFieldValue(
          1
        , 1
        , 3
        , $bikeId
        , this
      )
    );
    result.append(
      visitor.onFieldEnd(
          1
        , 1
        , 3
        , "bikeId"
        , this
      )
    );

    // catch the field: cityCode (String)
    result.append(
      visitor.onFieldBegin(
          1
        , 2
        , 3 // this object has 3 fields
        , "cityCode"
        , this
      )
    );
    result.append(
      visitor.onFieldValue(
          1
        , 2
        , 3
        , $cityCode
        , this
      )
    );
    result.append(
      visitor.onFieldEnd(
          1
        , 2
        , 3
        , "cityCode"
        , this
      )
    );

    // catch the field: coordinateType (String)
    result.append(
      visitor.onFieldBegin(
          1
        , 3
        , 3 // this object has 3 fields
        , "coordinateType"
        , this
      )
    );
    result.append(
      visitor.onFieldValue(
          1
        , 3
        , 3
        , $coordinateType
        , this
      )
    );
    result.append(
      visitor.onFieldEnd(
          1
        , 3
        , 3
        , "coordinateType"
        , this
      )
    );

    result.append(
      visitor.onObjectEnd(index, size, "PostGetBikePosition"
                        , this)
    );

    return result.toString();
  }


  /** return the privates of this object by String
   */
  @Override
  public String toString()
  {
    // Null fields are printed as "null".
    return String.format(
      "{bikeId:%s,cityCode:%s,coordinateType:%s}"
      , this.bikeId
      , this.cityCode
      , this.coordinateType
    );
  }

  /** default constructor.
   */
  public PostGetBikePosition()
  {
    // All fields start null. Changing serialVersionUID makes previously serialized instances fail
    // to deserialize.
    super();
  }

  /** build from the received data and check the access token.
   */
  public PostGetBikePosition(VisitSource sourceData, Map<String, SecureKey> secureKeys)
  {
    // The sign is checked before the fields are read, and the token only after all three are
    // assigned. No field here is marked @NotNull, so each may remain null. A map without
    // "authorizeKey" makes get return null, and a null map throws NullPointerException.
    this.isEmpty(sourceData.getValue("sign"));
    this.bikeId = (sourceData.getValue("bikeId"));
    this.cityCode = (sourceData.getValue("cityCode"));
    this.coordinateType = (sourceData.getValue("coordinateType"));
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

  /** get value of coordinateType
   */
  public String getCoordinateType()
  {
    return coordinateType;
  }

  /** set-value-of coordinateType
  */
  public void setCoordinateType(String value)
  {
    coordinateType = value;
  }

  // to make this class serializable
  private static final long serialVersionUID = 1L;

  // property for: bikeId
  private String bikeId;

  // property for: cityCode
  private String cityCode;

  // property for: coordinateType
  private String coordinateType;

  // define mapping of device.bike
  public static final String mapping_ = "/api/device/bike/getBikePosition";

  // define the APP ID
  public static final String appId_ = "52";

  // define the APP name
  public static final String appName_ = "device";
}
