package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/** WebAPI RequestBody - Get devices by cityCode, siteNo and partNo
 *
 */
public class PostGetBikeDevice extends AbstractWebAPIBody
{

  /** get the mapping to device.bike
   */
  @Override
  public String mapping()
  {
    // mapping_ also keys response creation, so changing the path changes mapping() and the
    // response body returned by the context.
    return PostGetBikeDevice.mapping_;
  }

  /** get the APP ID
   */
  @Override
  public String appId()
  {
    return PostGetBikeDevice.appId_;
  }

  /** get the APP name
  */
  @Override
  public String appName()
  {
    return PostGetBikeDevice.appName_;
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
    // isRequestBody returns true in this class, so the exception is reachable only if a subclass
    // returns false.
    if (this.isRequestBody())
      return this.context.<T>createResponseBody(PostGetBikeDevice.mapping_);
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
      return this.context.<T>createResponseBody(PostGetBikeDevice.mapping_, responseKey);
    else
      throw new RuntimeException("this object is not a WebAPI RequestBody");
  }

  /**
   * Encodes as one top-level object (index 1 of size 1), with the visitor and full key map from
   * the context.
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
    // The key is wrapped in a one-entry map keyed by its own name; any other name finds nothing.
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
    String $cityCode = this.cityCode;
    // All three fields are read before the first callback, so every callback works on the same
    // values.
    String $siteNo = this.siteNo;
    String $partNo = this.partNo;

    // The result joins the callback outputs in call order. Object begin comes first, then begin,
    // value and end for cityCode, siteNo and partNo, then object end.
    StringBuffer result = new StringBuffer();

    result.append(
      visitor.onObjectBegin(index, size, "PostGetBikeDevice"
                          , this)
    );

    // catch the field: cityCode (String)
    result.append(
      visitor.onFieldBegin(
          1
        , 1
        , 3 // this object has 3 fields
        , "cityCode"
        , this
      )
    );
    // Each field callback gets 1, its 1-based position and the count of 3, e.g. partNo passes (1,
    // 3, 3). Adding a field shifts later positions and raises the count in every call.
    result.append(
      visitor.onFieldValue(
          1
        , 1
        , 3
        , $cityCode
        , this
      )
    );
    result.append(
      visitor.onFieldEnd(
          1
        , 1
        , 3
        , "cityCode"
        , this
      )
    );

    // catch the field: siteNo (String)
    result.append(
      visitor.onFieldBegin(
          1
        , 2
        , 3 // this object has 3 fields
        , "siteNo"
        , this
      )
    );
    result.append(
      visitor.onFieldValue(
          1
        , 2
        , 3
        , $siteNo
        , this
      )
    );
    result.append(
      visitor.onFieldEnd(
          1
        , 2
        , 3
        , "siteNo"
        , this
      )
    );

    // catch the field: partNo (String)
    result.append(
      visitor.onFieldBegin(
          1
        , 3
        , 3 // this object has 3 fields
        , "partNo"
        , this
      )
    );
    result.append(
      visitor.onFieldValue(
          1
        , 3
        , 3
        , $partNo
        , this
      )
    );
    result.append(
      visitor.onFieldEnd(
          1
        , 3
        , 3
        , "partNo"
        , this
      )
    );

    result.append(
      visitor.onObjectEnd(index, size, "PostGetBikeDevice"
                        , this)
    );

    return result.toString();
  }


  /** return the privates of this object by String
   */
  @Override
  public String toString()
  {
    // Any null field is printed as "null".
    return String.format(
      "{cityCode:%s,siteNo:%s,partNo:%s}"
      , this.cityCode
      , this.siteNo
      , this.partNo
    );
  }

  /** default constructor.
   */
  public PostGetBikeDevice()
  {
    // All three fields stay null until set. Changing serialVersionUID breaks deserialization of
    // instances stored earlier.
    super();
  }

  /** build from the received data and check the access token.
   */
  public PostGetBikeDevice(VisitSource sourceData, Map<String, SecureKey> secureKeys)
  {
    // The sign is checked before the fields are read, and the token only after all three are set.
    // None of cityCode, siteNo or partNo carries @NotNull, so any may stay null. A map without
    // "authorizeKey" yields null from get.
    this.isEmpty(sourceData.getValue("sign"));
    this.cityCode = (sourceData.getValue("cityCode"));
    this.siteNo = (sourceData.getValue("siteNo"));
    this.partNo = (sourceData.getValue("partNo"));
    // check the access token against the authorize key.
    this.accessTokenIsValid(secureKeys.get("authorizeKey"));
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

  /** get value of siteNo
   */
  public String getSiteNo()
  {
    return siteNo;
  }

  /** set-value-of siteNo
  */
  public void setSiteNo(String value)
  {
    siteNo = value;
  }

  /** get value of partNo
   */
  public String getPartNo()
  {
    return partNo;
  }

  /** set-value-of partNo
  */
  public void setPartNo(String value)
  {
    partNo = value;
  }

  // to make this class serializable
  private static final long serialVersionUID = 1L;

  // property for: cityCode
  private String cityCode;

  // property for: siteNo
  private String siteNo;

  // property for: partNo
  private String partNo;

  // define mapping of device.bike
  public static final String mapping_ = "/api/device/bike/getBikeDevice";

  // define the APP ID
  public static final String appId_ = "52";

  // define the APP name
  public static final String appName_ = "device";
}
