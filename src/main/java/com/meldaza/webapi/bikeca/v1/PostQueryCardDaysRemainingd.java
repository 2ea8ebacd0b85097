/*
 * Holds a request body for the card-days-remaining query, carrying an access token, a grade and a
 * card type. The constructor copies the three values from a VisitSource without any sign check or
 * decryption, then passes the "authorizeKey" entry to the inherited access-token check. Every
 * encode overload reaches the four-argument encode, which emits the three fields in order through
 * a VisitObject and returns the joined callback output.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostQueryCardDaysRemainingd extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;

    private String accessToken;
    private String grade;
    private String cardType;

    public PostQueryCardDaysRemainingd() {
    }

    public PostQueryCardDaysRemainingd(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
        // the sign is read but not verified for this request
        isEmpty(visitSource.getValue("sign"));
        this.accessToken = visitSource.getValue("accessToken");
        this.grade = visitSource.getValue("grade");
        this.cardType = visitSource.getValue("cardType");
        // Runs last, after grade and cardType are set. It receives null if the key map lacks
        // "authorizeKey".
        this.accessTokenIsValid(secureKeys.get("authorizeKey"));
    }

    @Override
    public String encode() {
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitor) {
        return this.encode(1, 1, visitor, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }

    @Override
    public String encode(VisitObject visitor, SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);
        return this.encode(1, 1, visitor, secureKeys);
    }

    /**
     * Emits accessToken, grade and cardType as fields 1, 2 and 3 of 3, at level 1. The key map
     * plays no part, and no sign field is added.
     */
    public String encode(int level, int index, VisitObject visitor, Map<String, SecureKey> secureKeys) {
        String _accessToken = this.accessToken;
        String _grade = this.grade;
        String _cardType = this.cardType;
        StringBuffer xml = new StringBuffer();
        xml.append(visitor.onObjectBegin(level, index, "PostQueryCardDaysRemainingd", this));
        xml.append(visitor.onFieldBegin(1, 1, 3, "accessToken", this));
        xml.append(visitor.onFieldValue(1, 1, 3, _accessToken, this));
        xml.append(visitor.onFieldEnd(1, 1, 3, "accessToken", this));
        xml.append(visitor.onFieldBegin(1, 2, 3, "grade", this));
        xml.append(visitor.onFieldValue(1, 2, 3, _grade, this));
        xml.append(visitor.onFieldEnd(1, 2, 3, "grade", this));
        xml.append(visitor.onFieldBegin(1, 3, 3, "cardType", this));
        xml.append(visitor.onFieldValue(1, 3, 3, _cardType, this));
        xml.append(visitor.onFieldEnd(1, 3, 3, "cardType", this));
        xml.append(visitor.onObjectEnd(level, index, "PostQueryCardDaysRemainingd", this));
        return xml.toString();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody() {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // The path equals mapping_, so the created response belongs to the queryCardDaysRemaining
        // endpoint under "card" rather than "business".
        return (T) this.context.createResponseBody("/api/bikeca/card/queryCardDaysRemaining");
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String responseName) {
        if (!this.isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) this.context.createResponseBody("/api/bikeca/card/queryCardDaysRemaining", responseName);
    }

    @Override
    public String getAccessToken() {
        return this.accessToken;
    }

    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getGrade() {
        return this.grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getCardType() {
        return this.cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    @Override
    public String toString() {
        // Prints all three stored values, including the access token, exactly as held.
        return String.format("{accessToken:%s,grade:%s,cardType:%s}", accessToken, grade, cardType);
    }

    @Override
    public String appId() {
        return appId_;
    }

    @Override
    public String appName() {
        return appName_;
    }

    @Override
    public int getServerMode() {
        return 0;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

    @Override
    public String mapping() {
        return mapping_;
    }

    /**
     * Shares appId_ "37" and appName_ "bikeca" with the other bodies in this package; only
     * mapping_ differs.
     */
    public static final String appId_ = "37";
    public static final String appName_ = "bikeca";
    public static final String mapping_ = "/api/bikeca/card/queryCardDaysRemaining";
}
