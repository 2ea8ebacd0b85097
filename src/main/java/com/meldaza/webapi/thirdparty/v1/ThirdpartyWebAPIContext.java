/*
 * Maps each thirdparty URL to its request or reply body class, creating it either empty or parsed
 * from a VisitPair, and links it back to this context. Bodies keep that link and, in their
 * no-argument encode overloads, read the visitor pair and the key map from here at call time, so
 * keys added through setSecureKey later still reach them. The key map and visit pair are fields
 * inherited from AbstractWebAPIContext; this class only reads and replaces them.
 */
package com.meldaza.webapi.thirdparty.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.AbstractWebAPIContext;

import java.util.Map;

public class ThirdpartyWebAPIContext extends AbstractWebAPIContext {

    // No file in this tree gives the thirdparty app id: 0 is a placeholder, and the bodies use the same value.
    public static final int APP_ID = 0;

    public static final int VERSION = 1;

    @SuppressWarnings("unchecked")
    @Override
    protected <T extends WebAPIBody> T createBody(boolean isReq, String url, String vKey, VisitPair pair, Map<String, SecureKey> secureKeys) {
        WebAPIBody body;
        // The URL must match one case exactly, including letter case and the leading slash; a null
        // url makes the string switch itself throw NullPointerException.
        switch (url) {

            // 电子围栏
            case "/api/thirdparty/business/businessScopesNew":
                if (isReq) {
                    body = vKey == null ? new PostGetScopesNew() : new PostGetScopesNew(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetGetScopesNew() : new RetGetScopesNew(pair.getVisitorSource(vKey), secureKeys);
                }
                break;

            // 车辆列表
            case "/api/thirdparty/business/getBikes":
                if (isReq) {
                    body = vKey == null ? new PostGetBikes() : new PostGetBikes(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetGetBikes() : new RetGetBikes(pair.getVisitorSource(vKey), secureKeys);
                }
                break;

            // 租车
            case "/api/thirdparty/business/hirerequest":
                if (isReq) {
                    body = vKey == null ? new PostThirdPartyHireRequest() : new PostThirdPartyHireRequest(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetThirdPartyHireRequest() : new RetThirdPartyHireRequest(pair.getVisitorSource(vKey), secureKeys);
                }
                break;

            // 租车故障上报
            case "/api/thirdparty/business/hireerror":
                if (isReq) {
                    body = vKey == null ? new PostThirdPartyHireError() : new PostThirdPartyHireError(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetThirdPartyHireError() : new RetThirdPartyHireError(pair.getVisitorSource(vKey), secureKeys);
                }
                break;

            // 骑行轨迹
            case "/api/thirdparty/business/tripPath":
                if (isReq) {
                    body = vKey == null ? new PostTripPath() : new PostTripPath(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetTripPath() : new RetTripPath(pair.getVisitorSource(vKey), secureKeys);
                }
                break;

            // 还车站点
            case "/api/thirdparty/business/getStations":
                // Parsing a station reply here also parses every station and its vertexes, since
                // RetGetStations builds its nested lists in its constructor.
                if (isReq) {
                    body = vKey == null ? new PostGetStations() : new PostGetStations(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetGetStations() : new RetGetStations(pair.getVisitorSource(vKey), secureKeys);
                }
                break;

            // 车辆信息
            case "/api/thirdparty/business/getBikeInfo":
                if (isReq) {
                    body = vKey == null ? new PostGetBike() : new PostGetBike(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetGetBike() : new RetGetBike(pair.getVisitorSource(vKey), secureKeys);
                }
                break;

            // 还车
            case "/api/thirdparty/business/restorerequest":
                if (isReq) {
                    body = vKey == null ? new PostThirdPartyTrip() : new PostThirdPartyTrip(pair.getVisitorSource(vKey), secureKeys);
                } else {
                    body = vKey == null ? new RetThirdPartyTrip() : new RetThirdPartyTrip(pair.getVisitorSource(vKey), secureKeys);
                }
                break;

            // An unknown URL lands here and is reported below as a NullPointerException naming the
            // path, e.g. "request path not found [/api/x]".
            default:
                body = null;
        }
        if (body == null) {
            throw new NullPointerException(String.format("request path not found [%s]", url));
        }
        // Done before returning so the body's no-argument encode and createResponseBody can reach
        // this context.
        body.setContext(this);
        return (T) body;
    }

    @Override
    public WebAPIContext setSecureKey(SecureKey secureKey) {
        // Keyed by the key's own name, so setting a second key with the same name replaces the
        // first.
        secureKeys.put(secureKey.getName(), secureKey);
        return this;
    }

    @Override
    public Map<String, SecureKey> getSecureKeys() {
        // Returns the live map, which bodies read at encode time, so changes to it affect later
        // encodes.
        return secureKeys;
    }

    @Override
    public SecureKey getSecureKey(String name) {
        return secureKeys.get(name);
    }

    @Override
    public VisitPair getVisitPair() {
        return visitPair;
    }

    @Override
    public WebAPIContext setVisitPair(VisitPair visitPair) {
        // Replacing the pair affects every body already linked to this context, because each looks
        // it up again on every encode.
        this.visitPair = visitPair;
        return this;
    }
}
