/*
 * Builds request and response bodies for the certify application from a URL path. createBody maps
 * each known path to a Post class for requests or a Ret class for responses. The body is either
 * empty or decoded from a visit source. Each body it returns has this context attached, and the
 * body later uses it in encode for the visit pair and keys and in createResponseBody. The context
 * also holds a name-to-key map and the current visit pair, both set through setters that return
 * this for chaining.
 */
package com.meldaza.webapi.certify.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.AbstractWebAPIContext;

import java.util.Map;

public class CertifyWebAPIContext extends AbstractWebAPIContext
{

    /**
     * Same value as the appId_ string "42" declared by the certify bodies, such as
     * PostGetCertInfo.
     */
    public static final int APP_ID = 42;
	public static final int VERSION = 1;

	/**
	 * Chooses the body first by mapping, then by isRequest, then by sourceId. A null sourceId
	 * gives an empty body to fill and encode. Otherwise the source registered under sourceId is
	 * decoded, with keys passed on for the signature check and decryption. Example: (true,
	 * "/api/certification/user/getCertInfo", "s1", pair, keys) yields new
	 * PostGetCertInfo(pair.getVisitorSource("s1"), keys).
	 */
	@Override
	protected <T extends WebAPIBody> T createBody(boolean isRequest, String mapping, String sourceId, VisitPair visitPair, Map<String, SecureKey> keys)
	{
		WebAPIBody body = null;

	// A String switch compares with equals, so the path must match exactly, including case, with
	// no trailing slash. A null mapping throws NullPointerException from the switch itself.
	switch(mapping)
	{
		case "/api/certification/user/certify":
			if(isRequest)
			{
				// A non-null sourceId needs a non-null visitPair, since getVisitorSource is called
				// on it in every branch.
				if(sourceId == null)
				{
					body = new PostCertify();
				}
				else
				{
					body = new PostCertify(visitPair.getVisitorSource(sourceId), keys);
				}
			}
			else
			{
				if(sourceId == null)
				{
					body = new RetCertify();
				}
				else
				{
					body = new RetCertify(visitPair.getVisitorSource(sourceId), keys);
				}
			}
			break;

		case "/api/certification/user/certifyConfirm":
			if(isRequest)
			{
				if(sourceId == null)
				{
					body = new PostCertifyConfirm();
				}
				else
				{
					body = new PostCertifyConfirm(visitPair.getVisitorSource(sourceId), keys);
				}
			}
			else
			{
				if(sourceId == null)
				{
					body = new RetCertifyConfirm();
				}
				else
				{
					body = new RetCertifyConfirm(visitPair.getVisitorSource(sourceId), keys);
				}
			}
			break;

		case "/api/certification/user/isCertified":
			if(isRequest)
			{
				if(sourceId == null)
				{
					body = new PostIsCertified();
				}
				else
				{
					body = new PostIsCertified(visitPair.getVisitorSource(sourceId), keys);
				}
			}
			else
			{
				if(sourceId == null)
				{
					body = new RetIsCertified();
				}
				else
				{
					body = new RetIsCertified(visitPair.getVisitorSource(sourceId), keys);
				}
			}
			break;

		case "/api/certification/user/whiteListStatus":
			if(isRequest)
			{
				if(sourceId == null)
				{
					body = new PostWhiteListStatus();
				}
				else
				{
					body = new PostWhiteListStatus(visitPair.getVisitorSource(sourceId), keys);
				}
			}
			else
			{
				if(sourceId == null)
				{
					body = new RetWhiteListStatus();
				}
				else
				{
					body = new RetWhiteListStatus(visitPair.getVisitorSource(sourceId), keys);
				}
			}
			break;

		case "/api/certification/user/authorizedlogin":
			if(isRequest)
			{
				if(sourceId == null)
				{
					body = new PostAuthorizedlogin();
				}
				else
				{
					body = new PostAuthorizedlogin(visitPair.getVisitorSource(sourceId), keys);
				}
			}
			else
			{
				if(sourceId == null)
				{
					body = new RetAuthorizedlogin();
				}
				else
				{
					body = new RetAuthorizedlogin(visitPair.getVisitorSource(sourceId), keys);
				}
			}
			break;

		// The same path that PostGetCertInfo passes to context.createResponseBody.
		case "/api/certification/user/getCertInfo":
			if(isRequest)
			{
				if(sourceId == null)
				{
					body = new PostGetCertInfo();
				}
				else
				{
					body = new PostGetCertInfo(visitPair.getVisitorSource(sourceId), keys);
				}
			}
			else
			{
				if(sourceId == null)
				{
					body = new RetGetCertInfo();
				}
				else
				{
					body = new RetGetCertInfo(visitPair.getVisitorSource(sourceId), keys);
				}
			}
			break;

		// Class names need not mirror the path: getRealNameInfo maps to PostRealNameInfo and
		// RetRealNameInfo.
		case "/api/certification/user/getRealNameInfo":
			if(isRequest)
			{
				if(sourceId == null)
				{
					body = new PostRealNameInfo();
				}
				else
				{
					body = new PostRealNameInfo(visitPair.getVisitorSource(sourceId), keys);
				}
			}
			else
			{
				if(sourceId == null)
				{
					body = new RetRealNameInfo();
				}
				else
				{
					body = new RetRealNameInfo(visitPair.getVisitorSource(sourceId), keys);
				}
			}
			break;

		case "/api/certification/user/queryUserBindInfo":
			if(isRequest)
			{
				if(sourceId == null)
				{
					body = new PostUserBindInfo();
				}
				else
				{
					body = new PostUserBindInfo(visitPair.getVisitorSource(sourceId), keys);
				}
			}
			else
			{
				if(sourceId == null)
				{
					body = new RetUserBindInfo();
				}
				else
				{
					body = new RetUserBindInfo(visitPair.getVisitorSource(sourceId), keys);
				}
			}
			break;

		case "/api/certification/user/updateCertifyUserStatus":
			if(isRequest)
			{
				if(sourceId == null)
				{
					body = new PostUpdateCertifyUserStatus();
				}
				else
				{
					body = new PostUpdateCertifyUserStatus(visitPair.getVisitorSource(sourceId), keys);
				}
			}
			else
			{
				if(sourceId == null)
				{
					body = new RetUpdateCertifyUserStatus();
				}
				else
				{
					body = new RetUpdateCertifyUserStatus(visitPair.getVisitorSource(sourceId), keys);
				}
			}
			break;

		case "/api/certification/user/addUserInfo":
			if(isRequest)
			{
				if(sourceId == null)
				{
					body = new PostAddUserInfo();
				}
				else
				{
					body = new PostAddUserInfo(visitPair.getVisitorSource(sourceId), keys);
				}
			}
			else
			{
				if(sourceId == null)
				{
					body = new RetAddUserInfo();
				}
				else
				{
					body = new RetAddUserInfo(visitPair.getVisitorSource(sourceId), keys);
				}
			}
			break;

		case "/api/certification/user/verify":
			if(isRequest)
			{
				if(sourceId == null)
				{
					body = new PostVerifyUser();
				}
				else
				{
					body = new PostVerifyUser(visitPair.getVisitorSource(sourceId), keys);
				}
			}
			else
			{
				if(sourceId == null)
				{
					body = new RetVerifyUser();
				}
				else
				{
					body = new RetVerifyUser(visitPair.getVisitorSource(sourceId), keys);
				}
			}
			break;

		case "/api/certification/univ/postStuInfo":
			if(isRequest)
			{
				if(sourceId == null)
				{
					body = new PostUnivStuInfo();
				}
				else
				{
					body = new PostUnivStuInfo(visitPair.getVisitorSource(sourceId), keys);
				}
			}
			else
			{
				if(sourceId == null)
				{
					body = new RetUnivStuInfo();
				}
				else
				{
					body = new RetUnivStuInfo(visitPair.getVisitorSource(sourceId), keys);
				}
			}
			break;

		case "/api/certification/univ/queryStu":
			if(isRequest)
			{
				if(sourceId == null)
				{
					body = new PostQueryStu();
				}
				else
				{
					body = new PostQueryStu(visitPair.getVisitorSource(sourceId), keys);
				}
			}
			else
			{
				if(sourceId == null)
				{
					body = new RetQueryStu();
				}
				else
				{
					body = new RetQueryStu(visitPair.getVisitorSource(sourceId), keys);
				}
			}
			break;

		case "/api/certification/white/queryWhite":
			if(isRequest)
			{
				if(sourceId == null)
				{
					body = new PostQueryWhite();
				}
				else
				{
					body = new PostQueryWhite(visitPair.getVisitorSource(sourceId), keys);
				}
			}
			else
			{
				if(sourceId == null)
				{
					body = new RetQueryWhite();
				}
				else
				{
					body = new RetQueryWhite(visitPair.getVisitorSource(sourceId), keys);
				}
			}
			break;

		case "/api/certification/config/listCertConfig":
			if(isRequest)
			{
				if(sourceId == null)
				{
					body = new PostListCertConfig();
				}
				else
				{
					body = new PostListCertConfig(visitPair.getVisitorSource(sourceId), keys);
				}
			}
			else
			{
				if(sourceId == null)
				{
					body = new RetListCertConfig();
				}
				else
				{
					body = new RetListCertConfig(visitPair.getVisitorSource(sourceId), keys);
				}
			}
			break;

		case "/api/certification/univ/phoneCheck":
			if(isRequest)
			{
				if(sourceId == null)
				{
					body = new PostPhoneCheck();
				}
				else
				{
					body = new PostPhoneCheck(visitPair.getVisitorSource(sourceId), keys);
				}
			}
			else
			{
				if(sourceId == null)
				{
					body = new RetPhoneCheck();
				}
				else
				{
					body = new RetPhoneCheck(visitPair.getVisitorSource(sourceId), keys);
				}
			}
			break;

		case "/api/certification/univ/logoutStu":
			if(isRequest)
			{
				if(sourceId == null)
				{
					body = new PostLogoutStu();
				}
				else
				{
					body = new PostLogoutStu(visitPair.getVisitorSource(sourceId), keys);
				}
			}
			else
			{
				if(sourceId == null)
				{
					body = new RetLogoutStu();
				}
				else
				{
					body = new RetLogoutStu(visitPair.getVisitorSource(sourceId), keys);
				}
			}
			break;

		case "/api/certification/white/updateWhiteStatus":
			if(isRequest)
			{
				if(sourceId == null)
				{
					body = new PostUpdateWhiteStatus();
				}
				else
				{
					body = new PostUpdateWhiteStatus(visitPair.getVisitorSource(sourceId), keys);
				}
			}
			else
			{
				if(sourceId == null)
				{
					body = new RetUpdateWhiteStatus();
				}
				else
				{
					body = new RetUpdateWhiteStatus(visitPair.getVisitorSource(sourceId), keys);
				}
			}
			break;

	}

		// An unknown path leaves body null. There is no default case, so it ends here in a
		// NullPointerException that names the path.
		if (body == null)
		{
			throw new NullPointerException(String.format("request path not found [%s]", mapping));
		}
		else
		{
			// Bodies read context in encode() and createResponseBody(), so it is set before the
			// body is handed out.
			body.setContext(this);
			// Unchecked cast: the caller's T must match the class chosen above, or a
			// ClassCastException occurs where the result is assigned.
			return (T) body;
		}
	}

	@Override
	public WebAPIContext setSecureKey(SecureKey key)
	{
		// Keys are stored under their own name, so a second key with the same name replaces the
		// first. Bodies look keys up by names such as "AES" and "authorizeKey".
		secureKeys.put(key.getName(), key);
		return this;
	}

	@Override
	public Map<String, SecureKey> getSecureKeys()
	{
		// Returns the stored map itself, so changes made through it affect later encodes of bodies
		// bound to this context.
		return this.secureKeys;
	}

	@Override
	public SecureKey getSecureKey(String name)
	{
		return this.secureKeys.get(name);
	}

	@Override
	public VisitPair getVisitPair()
	{
		return this.visitPair;
	}

	@Override
	public WebAPIContext setVisitPair(VisitPair pair)
	{
		// The pair supplies visitor sources for decoding in createBody and the default visitor for
		// bodies' encode() and encode(SecureKey).
		this.visitPair = pair;
		return this;
	}

}
