/*
 * Holds the six string fields of a withdrawal request for the dingd app and converts them to and
 * from text. The source constructor reads each field from a parsed VisitSource by its own name.
 * encode walks the fields in a fixed order through a VisitObject, which decides the format; the
 * overloads differ only in where that visitor and the key map come from. The context must be set,
 * as DingdWebAPIContext.createBody does, before the no-visitor encode overloads or
 * createResponseBody are called, since they read the visit pair and keys from it.
 */
package com.meldaza.webapi.dingd.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class PostRedpacWdraw extends AbstractWebAPIBody {

    public static final String appId_ = "53";


    /**
     * Used both as the switch key in DingdWebAPIContext.createBody and as the mapping_ value that
     * the visit objects write.
     */
    public static final String mapping_ = "/api/dingd/redpac/redpacWdraw";


    public static final String appName_ = "dingd";


    private static final long serialVersionUID = 1;


    private String accessToken;


    private String serviceId;


    private String money;


    private String withdrawAccount;


    private String userName;


    private String accountFalg;

    public PostRedpacWdraw() {
    }

    /**
     * Each field is read under the same key that encode writes it under, so text produced by
     * encode with a matching visit pair reads back into equal field values; with JsonVisitSource a
     * missing key leaves its field null.
     */
    public PostRedpacWdraw(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
        {
            String sign = visitSource.getValue("sign");
            if (!StringUtils.isEmpty(sign)) {
            }
        }


        {
            this.accessToken = visitSource.getValue("accessToken");

        }


        {
            this.serviceId = visitSource.getValue("serviceId");

        }


        {
            this.money = visitSource.getValue("money");

        }


        {
            this.withdrawAccount = visitSource.getValue("withdrawAccount");

        }


        {
            this.userName = visitSource.getValue("userName");

        }


        {
            this.accountFalg = visitSource.getValue("accountFalg");

        }

    }

    /**
     * Takes a fresh visitor from the context's visit pair, so the output format follows whatever
     * pair is set on the context at call time (XML by default).
     */
    @Override
    public String encode() {
        return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitObj) {
        return encode(1, 1, visitObj, this.context.getSecureKeys());
    }

    /**
     * Wraps the single key in a one-entry map keyed by its name, used instead of the context's
     * keys.
     */
    @Override
    public String encode(SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys);
    }

    @Override
    public String encode(VisitObject visitObj, SecureKey secureKey) {
        Map<String, SecureKey> secureKeys = new HashMap<>();
        secureKeys.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitObj, secureKeys);
    }

    /**
     * Concatenates the visitor's pieces in order: object begin, then begin, value and end for each
     * field, then object end. Each field passes foldType 1, so the JSON visitor adds no array
     * brackets, plus its position out of 6; the last field, 6 of 6, gets no trailing comma. With
     * the JSON visitor and level=1, idx=1 the result reads
     * {"appId_":"53","appName_":"dingd","mapping_":"/api/dingd/redpac/redpacWdraw","accessToken":"t",...,"accountFalg":"f"},
     * with no comma after the closing brace.
     */
    public String encode(int level, int idx, VisitObject visitObj, Map<String, SecureKey> secureKeys) {
        String str4accessToken = this.accessToken;

        String str4serviceId = this.serviceId;

        String str4money = this.money;

        String str4withdrawAccount = this.withdrawAccount;

        String str4userName = this.userName;

        String str4accountFalg = this.accountFalg;


        StringBuffer sb = new StringBuffer();


        sb.append(visitObj.onObjectBegin(level, idx, "PostRedpacWdraw", this));


        sb.append(visitObj.onFieldBegin(1, 1, 6, "accessToken", this));
        sb.append(visitObj.onFieldValue(1, 1, 6, str4accessToken, this));
        sb.append(visitObj.onFieldEnd(1, 1, 6, "accessToken", this));


        sb.append(visitObj.onFieldBegin(1, 2, 6, "serviceId", this));
        sb.append(visitObj.onFieldValue(1, 2, 6, str4serviceId, this));
        sb.append(visitObj.onFieldEnd(1, 2, 6, "serviceId", this));


        sb.append(visitObj.onFieldBegin(1, 3, 6, "money", this));
        sb.append(visitObj.onFieldValue(1, 3, 6, str4money, this));
        sb.append(visitObj.onFieldEnd(1, 3, 6, "money", this));


        sb.append(visitObj.onFieldBegin(1, 4, 6, "withdrawAccount", this));
        sb.append(visitObj.onFieldValue(1, 4, 6, str4withdrawAccount, this));
        sb.append(visitObj.onFieldEnd(1, 4, 6, "withdrawAccount", this));


        sb.append(visitObj.onFieldBegin(1, 5, 6, "userName", this));
        sb.append(visitObj.onFieldValue(1, 5, 6, str4userName, this));
        sb.append(visitObj.onFieldEnd(1, 5, 6, "userName", this));


        sb.append(visitObj.onFieldBegin(1, 6, 6, "accountFalg", this));
        sb.append(visitObj.onFieldValue(1, 6, 6, str4accountFalg, this));
        sb.append(visitObj.onFieldEnd(1, 6, 6, "accountFalg", this));


        sb.append(visitObj.onObjectEnd(level, idx, "PostRedpacWdraw", this));

        return sb.toString();
    }


    /**
     * Asks the bound context for a new, empty response body under this request's mapping; the
     * guard cannot trip here because isRequestBody returns true.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
        return this.context.createResponseBody(this.mapping());
    }

    /**
     * sourceName is the response text, which the context parses into the response body through its
     * visit pair.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody(String sourceName) {
        if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
        return this.context.createResponseBody(this.mapping(), sourceName);
    }

    @Override
    public String getAccessToken() {
        return this.accessToken;
    }

    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getServiceId() {
        return this.serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getMoney() {
        return this.money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getWithdrawAccount() {
        return this.withdrawAccount;
    }

    public void setWithdrawAccount(String withdrawAccount) {
        this.withdrawAccount = withdrawAccount;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAccountFalg() {
        return this.accountFalg;
    }

    public void setAccountFalg(String accountFalg) {
        this.accountFalg = accountFalg;
    }


    /**
     * Prints raw field values, with null shown as "null" and no escaping.
     */
    @Override
    public String toString() {
        return String.format("{accessToken:%s,serviceId:%s,money:%s,withdrawAccount:%s,userName:%s,accountFalg:%s}"

                , this.accessToken

                , this.serviceId

                , this.money

                , this.withdrawAccount

                , this.userName

                , this.accountFalg

        );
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
    public String mapping() {
        return mapping_;
    }

    @Override
    public int getServerMode() {
        return 0;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

}
