/*
 * Represents one invite request body: the constructor fills it from a VisitSource, checking an
 * optional MD5 sign and AES-decrypting the phone and code, and encode writes the fields back out
 * through a VisitObject. The four short encode overloads set protocol and version to 1 and take
 * the visitor and keys either from their arguments or from the inherited context, then call the
 * four-argument encode. encode also recomputes the inherited sign field, so sign reflects the
 * current accessToken only after an encode call. createResponseBody asks the context for the
 * response object bound to the same route path.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostInviteExpr extends  AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Returned by appId(); the card-config request body below uses the same value.
	 */
	public final static String appId_ = "37";
	
	public final static String appName_ = "bikeca";
	
	public final static String mapping_ = "/api/bikeca/extra/inviteExpr";
	
	private String accessToken;
	
	private String inviteType;
	
	private String vCode;
	
	private String oppositePhone;
	
	private String inviteCode;
	
    public PostInviteExpr(){}
	
	/**
	 * When the source carries a non-empty sign, it must equal the lowercase hex MD5 of
	 * "accessToken=" followed by the token; for example, token abc hashes the text accessToken=abc
	 * into 32 hex characters. On a mismatch isValid is set false and the constructor returns at
	 * once, leaving every field null and skipping accessTokenIsValid. With no sign, the check is
	 * skipped and isValid is not touched here.
	 */
	public PostInviteExpr(VisitSource visitSource, Map<String, SecureKey> secureKeys){
		if(isEmpty(visitSource.getValue("sign"))==false){
			StringBuffer sb = new StringBuffer();
				sb.append("accessToken=").append(visitSource.getValue("accessToken"));
			String md5Str = new String(org.apache.commons.codec.binary.Hex.encodeHex(org.apache.commons.codec.digest.DigestUtils.md5(sb.toString())));
			this.isValid = md5Str.equals(visitSource.getValue("sign"));
			if(isValid==false)
				return;
		}
				// Only oppositePhone and inviteCode go through AES; accessToken, inviteType and
				// vCode are stored exactly as received.
				this.accessToken = visitSource.getValue("accessToken");
				this.inviteType = visitSource.getValue("inviteType");
				this.vCode = visitSource.getValue("vCode");
				// If no key is registered under the name AES, the raw text is kept, so the map
				// passed in decides whether these two fields must arrive encrypted.
				this.oppositePhone = secureKeys.get("AES")!=null?secureKeys.get("AES").decrypt(visitSource.getValue("oppositePhone")):visitSource.getValue("oppositePhone");
				this.inviteCode = secureKeys.get("AES")!=null?secureKeys.get("AES").decrypt(visitSource.getValue("inviteCode")):visitSource.getValue("inviteCode");
				// Runs last so it sees the populated accessToken; the key is looked up by the name
				// authorizeKey, and null is passed if the map has no such entry.
				this.accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	
	@Override
	public String encode() {
		return this.encode(1, 1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());

	}

	@Override
	public String encode(VisitObject visitor) {
		return this.encode(1, 1,visitor,this.context.getSecureKeys());
	}
	
	/**
	 * Wraps the single key in a new map under its own getName(); the full encode encrypts only
	 * when that name is AES, otherwise phone and code are emitted as plain text.
	 */
	@Override
	public String encode(SecureKey secureKey) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		    secureKeys.put(secureKey.getName(), secureKey);
		return this.encode(1, 1,this.context.getVisitPair().getVisitorObject(),secureKeys);

	}

	@Override
	public String encode(VisitObject visitor,SecureKey secureKey) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		    secureKeys.put(secureKey.getName(), secureKey);
		return this.encode(1, 1,visitor,secureKeys);
	}

	/**
	 * Copies the fields into locals so that encryption changes only the emitted text, never the
	 * stored fields; calling encode twice with an AES key therefore encrypts the plain values each
	 * time instead of encrypting twice.
	 */
	public String encode(int protocol,int version,VisitObject visitor,Map<String,SecureKey> secureKeys){
		
		        	String accessToken = this.accessToken;
		        	String inviteType = this.inviteType;
		        	String vCode = this.vCode;
		        	String oppositePhone = secureKeys.get("AES")==null?this.oppositePhone:secureKeys.get("AES").encrypt(this.oppositePhone);
		        	String inviteCode = secureKeys.get("AES")==null?this.inviteCode:secureKeys.get("AES").encrypt(this.inviteCode);
		
		{
			// The sign is taken from the unencrypted accessToken with the same formula the
			// constructor checks. It is written to the inherited sign field before the sign entry
			// is emitted below.
			StringBuffer sb = new StringBuffer();
				sb.append("accessToken=").append(accessToken);
			String md5Str = new String(org.apache.commons.codec.binary.Hex.encodeHex(org.apache.commons.codec.digest.DigestUtils.md5(sb.toString())));
				this.sign = md5Str;
		}
		
		
		StringBuffer sb = new StringBuffer();
		// Each field is framed by begin, value and end calls whose second number is its position
		// from 1 to 6 and whose third is the total of 6, so adding a field means renumbering every
		// call; the result is the plain concatenation of the strings the visitor returns.
		sb.append(visitor.onObjectBegin(protocol,version, "PostInviteExpr", this));
						sb.append(visitor.onFieldBegin(1,1,6,"accessToken",this));
						sb.append(visitor.onFieldValue(1,1,6,accessToken,this));
						sb.append(visitor.onFieldEnd(1,1,6,"accessToken",this));
						sb.append(visitor.onFieldBegin(1,2,6,"inviteType",this));
						sb.append(visitor.onFieldValue(1,2,6,inviteType,this));
						sb.append(visitor.onFieldEnd(1,2,6,"inviteType",this));
						sb.append(visitor.onFieldBegin(1,3,6,"vCode",this));
						sb.append(visitor.onFieldValue(1,3,6,vCode,this));
						sb.append(visitor.onFieldEnd(1,3,6,"vCode",this));
						sb.append(visitor.onFieldBegin(1,4,6,"oppositePhone",this));
						sb.append(visitor.onFieldValue(1,4,6,oppositePhone,this));
						sb.append(visitor.onFieldEnd(1,4,6,"oppositePhone",this));
						sb.append(visitor.onFieldBegin(1,5,6,"inviteCode",this));
						sb.append(visitor.onFieldValue(1,5,6,inviteCode,this));
						sb.append(visitor.onFieldEnd(1,5,6,"inviteCode",this));
						sb.append(visitor.onFieldBegin(1,6,6,"sign",this));
						sb.append(visitor.onFieldValue(1,6,6,sign,this));
						sb.append(visitor.onFieldEnd(1,6,6,"sign",this));
		sb.append(visitor.onObjectEnd(protocol,version, "PostInviteExpr", this));
		
		
		return sb.toString();
	}
	
	@SuppressWarnings("unchecked")
	public <T extends  WebAPIBody> T createResponseBody(){
		if(this.isRequestBody()==false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// The route literal matches mapping_, so a change to one must be made to the other;
		// isRequestBody in this class returns true, so the guard throws only if a subclass
		// overrides it.
		return  (T) context.createResponseBody("/api/bikeca/extra/inviteExpr");
	}
	
	@SuppressWarnings("unchecked")
	public <T extends  WebAPIBody> T createResponseBody(String extra){
		if(this.isRequestBody()==false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		// Same as the no-argument form, but extra is passed to the context unchanged.
		return  (T) context.createResponseBody("/api/bikeca/extra/inviteExpr",extra);
	}
	
	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String getAccessToken() {
		return this.accessToken;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken=accessToken;
	}
	
	public String getInviteType() {
		return this.inviteType;
	}
		
	public void setInviteType(String inviteType) {
		this.inviteType=inviteType;
	}
	
	public String getVCode() {
		return this.vCode;
	}
		
	public void setVCode(String vCode) {
		this.vCode=vCode;
	}
	
	public String getOppositePhone() {
		return this.oppositePhone;
	}
		
	public void setOppositePhone(String oppositePhone) {
		this.oppositePhone=oppositePhone;
	}
	
	public String getInviteCode() {
		return this.inviteCode;
	}
		
	public void setInviteCode(String inviteCode) {
		this.inviteCode=inviteCode;
	}
	
	
	
	@Override 
	public String toString(){
		// Prints the fields as held, so phone and code show their decrypted form when an AES key
		// was present at construction; sign is not included.
		return String.format("{accessToken:%s,inviteType:%s,vCode:%s,oppositePhone:%s,inviteCode:%s}",this.accessToken,this.inviteType,this.vCode,this.oppositePhone,this.inviteCode);
	}
	
	@Override
	public String appId() {
		return PostInviteExpr.appId_;
	}

	@Override
	public String appName(){
		return PostInviteExpr.appName_;
	}
	
	/**
	 * Fixed at 0 whatever the object's state.
	 */
	@Override
	public int getServerMode() {
		return 0;
	}
	
	@Override
	public String mapping() {
		return PostInviteExpr.mapping_;
	}
}
