/*
 * Builds the request or reply body object for each bizom endpoint path. It also holds the keys and
 * the visitor pair that those bodies use when they encode. createBody matches the exact path
 * string and picks the Post class for a request or the Ret class for a reply. It then either
 * creates the body empty or decodes it from the visitor source named by unique. Every body it
 * returns has this context attached, which is how the bodies' no-argument encode and
 * createResponseBody calls reach the visitor and keys set here.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.AbstractWebAPIContext;

import java.util.Map;

public class BizomWebAPIContext extends AbstractWebAPIContext {
	/**
	 * Matches the appId_ value "23" that bizom bodies such as PostAccessKey declare.
	 */
	public static final int APP_ID = 23;
	public static final int VERSION = 1;
	@SuppressWarnings("unchecked")
	@Override
	protected <T extends WebAPIBody> T createBody(boolean request,
			String mapping, String unique, VisitPair visitPair,Map<String, SecureKey> secureKeys) {
		T body = null;
		// A switch on a String compares with equals, so a path must match a case label exactly,
		// including case and the leading slash.
		switch(mapping){
		case "/api/bizom/activity/createActivity":
			if(request){
				// A null unique gives an empty body to fill through setters before encoding.
				// Otherwise the body is decoded from the source the VisitPair holds under that
				// key. The current keys are passed to the constructor for its own use;
				// PostAccessKey, for one, checks a signature and decrypts with the "AES" key.
				if(unique==null){
					body = (T) new PostCreateAcitvity();
				}else{
					body = (T) new PostCreateAcitvity(visitPair.getVisitorSource(unique),secureKeys);
				}
			}else{
				if(unique==null){
					body = (T) new RetCreateAcitvity();
				}else{
					body = (T) new RetCreateAcitvity(visitPair.getVisitorSource(unique),secureKeys);
				}
			}
			break;
		case "/api/bizom/activity/getActivities":
			if(request){
				if(unique==null){
					body = (T) new PostGetActivities();
				}else{
					body = (T) new PostGetActivities(visitPair.getVisitorSource(unique),secureKeys);
				}
			}else{
				if(unique==null){
					body = (T) new RetGetActivities();
				}else{
					body = (T) new RetGetActivities(visitPair.getVisitorSource(unique),secureKeys);
				}
			}
			break;
		case "/api/bizom/activity/getUserActivities":
			if(request){
				if(unique==null){
					body = (T) new PostGetUserActivities();
				}else{
					body = (T) new PostGetUserActivities(visitPair.getVisitorSource(unique),secureKeys);
				}
			}else{
				if(unique==null){
					body = (T) new RetGetUserActivities();
				}else{
					body = (T) new RetGetUserActivities(visitPair.getVisitorSource(unique),secureKeys);
				}
			}
			break;
		case "/api/bizom/oss/getOssAccessKey":
			if(request){
				if(unique==null){
					body = (T) new PostAccessKey();
				}else{
					body = (T) new PostAccessKey(visitPair.getVisitorSource(unique),secureKeys);
				}
			}else{
				if(unique==null){
					body = (T) new RetAccessKey();
				}else{
					body = (T) new RetAccessKey(visitPair.getVisitorSource(unique),secureKeys);
				}
			}
			break;
		case "/api/bizom/activity/getNotices":
			if(request){
				if(unique==null){
					body = (T) new PostGetNotices();
				}else{
					body = (T) new PostGetNotices(visitPair.getVisitorSource(unique),secureKeys);
				}
			}else{
				if(unique==null){
					body = (T) new RetGetNotices();
				}else{
					body = (T) new RetGetNotices(visitPair.getVisitorSource(unique),secureKeys);
				}
			}
			break;
		case "/api/bizom/activity/getAPPAds":
			if(request){
				if(unique==null){
					body = (T) new PostGetAPPAdss();
				}else{
					body = (T) new PostGetAPPAdss(visitPair.getVisitorSource(unique),secureKeys);
				}
			}else{
				if(unique==null){
					body = (T) new RetGetAPPAds();
				}else{
					body = (T) new RetGetAPPAds(visitPair.getVisitorSource(unique),secureKeys);
				}
			}
			break;
		case "/api/bizom/activity/getActivityConfig":
			if(request){
				if(unique==null){
					body = (T) new PostGetActivityConfig();
				}else{
					body = (T) new PostGetActivityConfig(visitPair.getVisitorSource(unique),secureKeys);
				}
			}else{
				if(unique==null){
					body = (T) new RetGetActivityConfig();
				}else{
					body = (T) new RetGetActivityConfig(visitPair.getVisitorSource(unique),secureKeys);
				}
			}
			break;
		case "/api/bizom/games/getGamesLists":
			if(request){
				if(unique==null){
					body = (T) new PostGetGamesLists();
				}else{
					body = (T) new PostGetGamesLists(visitPair.getVisitorSource(unique),secureKeys);
				}
			}else{
				if(unique==null){
					body = (T) new RetGetGamesLists();
				}else{
					body = (T) new RetGetGamesLists(visitPair.getVisitorSource(unique),secureKeys);
				}
			}
			break;
		case "/api/bizom/games/uploadScore":
			if(request){
				if(unique==null){
					body = (T) new PostUploadScore();
				}else{
					body = (T) new PostUploadScore(visitPair.getVisitorSource(unique),secureKeys);
				}
			}else{
				if(unique==null){
					body = (T) new RetUploadScore();
				}else{
					body = (T) new RetUploadScore(visitPair.getVisitorSource(unique),secureKeys);
				}
			}
			break;
		case "/api/bizom/games/listRankUser":
			if(request){
				if(unique==null){
					body = (T) new PostListRankUser();
				}else{
					body = (T) new PostListRankUser(visitPair.getVisitorSource(unique),secureKeys);
				}
			}else{
				if(unique==null){
					body = (T) new RetListRankUser();
				}else{
					body = (T) new RetListRankUser(visitPair.getVisitorSource(unique),secureKeys);
				}
			}
			break;
		}
		// Attaching this context is what lets the body's encode() and createResponseBody() reach
		// getVisitPair and getSecureKeys. A body made with new outside this method has no context
		// until setContext is called on it.
		body.setContext(this);
		return body;
	}

	@Override
	public WebAPIContext setSecureKey(SecureKey secureKey) {
		// Keys are stored by getName, so a second key with the same name replaces the first.
		// Bodies look up their cipher as "AES", so that key takes effect only if its name is
		// exactly "AES".
		secureKeys.put(secureKey.getName(), secureKey);
		return this;
	}

	@Override
	public Map<String, SecureKey> getSecureKeys() {
		// Returns the map object this context holds, so any change a caller makes to it is seen by
		// every later encode that goes through this context.
		return secureKeys;
	}

	@Override
	public SecureKey getSecureKey(String appName) {
		// Whatever the parameter is called, the lookup is by key name, the same string that
		// setSecureKey stored the key under.
		return secureKeys.get(appName);
	}

	@Override
	public VisitPair getVisitPair() {
		return visitPair;
	}

	@Override
	public WebAPIContext setVisitPair(VisitPair visitPair) {
		// Bodies read the pair through context.getVisitPair() each time they encode, so replacing
		// it here also changes the visitor that bodies already built will use.
		this.visitPair = visitPair;
		return this;
	}
}
