/*
 * Builds the request and reply bodies for the uum paths and holds the shared key map and visit
 * pair that those bodies read when encoding. createBody maps a path to a body class and uses the
 * request flag to choose the request (Post) or reply (Ret) class. Whether a visitorId is given
 * decides between the empty constructor and the VisitSource one. Every body it returns has this
 * context attached, which is how a body's default encode and createResponseBody calls reach the
 * keys, the visit pair and response creation. Set the keys and the visit pair before encoding any
 * body that relies on them.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.AbstractWebAPIContext;

import java.util.Map;

public class UumWebAPIContext extends AbstractWebAPIContext
{		
	/**
	 * Same value that each body's appId_ holds as the text "20".
	 */
	public static final int APP_ID = 20;
	public static final int VERSION = 1;
	
	@SuppressWarnings("unchecked")
	@Override
	protected <T extends WebAPIBody> T createBody(boolean request, String mapping, String visitorId, VisitPair visitPair, Map<String, SecureKey> keys) {
		WebAPIBody body;
		
		// Matching is on the exact path text, case included: "/api/uum/security/trustlogin" is
		// lowercase while "/api/uum/member/ThirdSwitchBind" starts with a capital, so a path that
		// differs only in case falls to default. A null mapping makes the String switch itself
		// throw NullPointerException.
		switch (mapping) {
		
			case "/api/uum/security/getVcode":
				if (request) {
					if (visitorId == null) {
						body = new PostGetVcode();
					} else {
						// visitPair is dereferenced only on this kind of branch, so it may be null
						// when visitorId is null; the keys map is handed to the constructor as it
						// is.
						body = new PostGetVcode(visitPair.getVisitorSource(visitorId), keys);
					}
				} else {
					if (visitorId == null) {
						body = new RetGetVcode();
					} else {
						body = new RetGetVcode(visitPair.getVisitorSource(visitorId), keys);
					}
				}
				break;
			
			case "/api/uum/security/queryVcode":
				if (request) {
					if (visitorId == null) {
						body = new PostQueryVcode();
					} else {
						body = new PostQueryVcode(visitPair.getVisitorSource(visitorId), keys);
					}
				} else {
					if (visitorId == null) {
						body = new RetQueryVcode();
					} else {
						body = new RetQueryVcode(visitPair.getVisitorSource(visitorId), keys);
					}
				}
				break;
			
			case "/api/uum/security/vcodeLogin":
				if (request) {
					if (visitorId == null) {
						body = new PostVCodeLogin();
					} else {
						body = new PostVCodeLogin(visitPair.getVisitorSource(visitorId), keys);
					}
				} else {
					if (visitorId == null) {
						body = new RetVCodeLogin();
					} else {
						body = new RetVCodeLogin(visitPair.getVisitorSource(visitorId), keys);
					}
				}
				break;
			
			case "/api/uum/security/trustlogin":
				if (request) {
					if (visitorId == null) {
						body = new PostTrustLogin();
					} else {
						body = new PostTrustLogin(visitPair.getVisitorSource(visitorId), keys);
					}
				} else {
					if (visitorId == null) {
						body = new RetTrustLogin();
					} else {
						body = new RetTrustLogin(visitPair.getVisitorSource(visitorId), keys);
					}
				}
				break;
			
			case "/api/uum/member/updateAvatar":
				if (request) {
					if (visitorId == null) {
						body = new PostUpdateAvatar();
					} else {
						body = new PostUpdateAvatar(visitPair.getVisitorSource(visitorId), keys);
					}
				} else {
					if (visitorId == null) {
						body = new RetUpdateAvatar();
					} else {
						body = new RetUpdateAvatar(visitPair.getVisitorSource(visitorId), keys);
					}
				}
				break;
			
			case "/api/uum/member/getMemberInfo":
				if (request) {
					if (visitorId == null) {
						body = new PostGetMemberInfo();
					} else {
						body = new PostGetMemberInfo(visitPair.getVisitorSource(visitorId), keys);
					}
				} else {
					if (visitorId == null) {
						body = new RetGetMemberInfo();
					} else {
						body = new RetGetMemberInfo(visitPair.getVisitorSource(visitorId), keys);
					}
				}
				break;
			
			case "/api/uum/member/updateMemberInfo":
				if (request) {
					if (visitorId == null) {
						body = new PostUpdateMemberInfo();
					} else {
						body = new PostUpdateMemberInfo(visitPair.getVisitorSource(visitorId), keys);
					}
				} else {
					if (visitorId == null) {
						body = new RetUpdateMemberInfo();
					} else {
						body = new RetUpdateMemberInfo(visitPair.getVisitorSource(visitorId), keys);
					}
				}
				break;
			
			case "/api/uum/member/isRegister":
				if (request) {
					if (visitorId == null) {
						body = new PostIsRegister();
					} else {
						body = new PostIsRegister(visitPair.getVisitorSource(visitorId), keys);
					}
				} else {
					if (visitorId == null) {
						body = new RetIsRegister();
					} else {
						body = new RetIsRegister(visitPair.getVisitorSource(visitorId), keys);
					}
				}
				break;
			
			case "/api/uum/member/isThirdBind":
				if (request) {
					if (visitorId == null) {
						body = new PostIsThirdBind();
					} else {
						body = new PostIsThirdBind(visitPair.getVisitorSource(visitorId), keys);
					}
				} else {
					if (visitorId == null) {
						body = new RetIsThirdBind();
					} else {
						body = new RetIsThirdBind(visitPair.getVisitorSource(visitorId), keys);
					}
				}
				break;
			
			case "/api/uum/member/ThirdSwitchBind":
				if (request) {
					if (visitorId == null) {
						body = new PostThirdSwitchBind();
					} else {
						body = new PostThirdSwitchBind(visitPair.getVisitorSource(visitorId), keys);
					}
				} else {
					if (visitorId == null) {
						body = new RetThirdSwitchBind();
					} else {
						body = new RetThirdSwitchBind(visitPair.getVisitorSource(visitorId), keys);
					}
				}
				break;
			
			case "/api/uum/security/thirdBindLogin":
				if (request) {
					if (visitorId == null) {
						body = new PostThirdBindLogin();
					} else {
						body = new PostThirdBindLogin(visitPair.getVisitorSource(visitorId), keys);
					}
				} else {
					if (visitorId == null) {
						body = new RetThirdBindLogin();
					} else {
						body = new RetThirdBindLogin(visitPair.getVisitorSource(visitorId), keys);
					}
				}
				break;
			
			case "/api/uum/security/memLoginLog":
				if (request) {
					if (visitorId == null) {
						body = new PostMemLoginLog();
					} else {
						body = new PostMemLoginLog(visitPair.getVisitorSource(visitorId), keys);
					}
				} else {
					if (visitorId == null) {
						body = new RetMemLoginLog();
					} else {
						body = new RetMemLoginLog(visitPair.getVisitorSource(visitorId), keys);
					}
				}
				break;
			
			case "/api/uum/security/pwdLogin":
				if (request) {
					if (visitorId == null) {
						body = new PostPwdLogin();
					} else {
						body = new PostPwdLogin(visitPair.getVisitorSource(visitorId), keys);
					}
				} else {
					if (visitorId == null) {
						body = new RetPwdLogin();
					} else {
						body = new RetPwdLogin(visitPair.getVisitorSource(visitorId), keys);
					}
				}
				break;
			
			case "/api/uum/security/updatePassword":
				if (request) {
					if (visitorId == null) {
						body = new PostUpdatePwd();
					} else {
						body = new PostUpdatePwd(visitPair.getVisitorSource(visitorId), keys);
					}
				} else {
					if (visitorId == null) {
						body = new RetUpdatePwd();
					} else {
						body = new RetUpdatePwd(visitPair.getVisitorSource(visitorId), keys);
					}
				}
				break;
			
			case "/api/uum/security/getOrgMenuList":
				if (request) {
					if (visitorId == null) {
						body = new PostOrgMenuList();
					} else {
						body = new PostOrgMenuList(visitPair.getVisitorSource(visitorId), keys);
					}
				} else {
					if (visitorId == null) {
						body = new RetOrgMenuList();
					} else {
						body = new RetOrgMenuList(visitPair.getVisitorSource(visitorId), keys);
					}
				}
				break;
			
			case "/api/uum/security/getRoleList":
				if (request) {
					if (visitorId == null) {
						body = new PostRoleList();
					} else {
						body = new PostRoleList(visitPair.getVisitorSource(visitorId), keys);
					}
				} else {
					if (visitorId == null) {
						body = new RetRoleList();
					} else {
						body = new RetRoleList(visitPair.getVisitorSource(visitorId), keys);
					}
				}
				break;
			
			default:
				// An unknown path leaves body null, so the check below reports it.
				body = null;
		}
		
		// Thrown as a NullPointerException that carries the unmatched path in its message.
		if (body == null)
			throw new NullPointerException(String.format("request path not found [%s]", mapping));
		
		// Attached before returning, so each body's encode() and createResponseBody have a context
		// to use.
		body.setContext(this);
		return (T)body;
	}

	@Override
	public WebAPIContext setSecureKey(SecureKey key) {
		// Keyed by the key's name, so a second key with the same name replaces the first. Returns
		// this so calls can be chained.
		this.secureKeys.put(key.getName(), key);
		return this;
	}

	@Override
	public Map<String, SecureKey> getSecureKeys() {
		// Returns the held map itself, so bodies that encode with it later also see keys added
		// afterwards by setSecureKey.
		return this.secureKeys;
	}

	@Override
	public SecureKey getSecureKey(String name) {
		// Returns null when no key of that name has been set, as Map.get does.
		return this.secureKeys.get(name);
	}

	@Override
	public VisitPair getVisitPair() {
		return this.visitPair;
	}

	@Override
	public WebAPIContext setVisitPair(VisitPair visitPair) {
		// Bodies read this pair whenever encode() is called without an output, so replacing it
		// also changes the output of later calls on bodies that already exist.
		this.visitPair = visitPair;
		return this;
	}
}
