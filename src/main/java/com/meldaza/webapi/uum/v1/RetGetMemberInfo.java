/*
 * Holds the nine values of the reply from the member getMemberInfo path: the return code and
 * message, then profile fields. Values arrive through the VisitSource constructor by key name, and
 * the same names are written back by encode in the same order. Because isRequestBody is false,
 * both createResponseBody forms here always throw. The retcode and retmsg accessors override a
 * base type's, so code holding only the base type sees this reply's code and message.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * Reply to getMemberInfo with the profile fields UserInfo reads. firstEditFlag "0" marks a first
 * edit, memberSex "1" a man.
 */
public class RetGetMemberInfo extends AbstractWebAPIBody
{
	@Override
	public String appId() { return appId_; }
	@Override
	public String appName() { return appName_; }
	/**
	 * false marks this as a reply, and both createResponseBody forms check it and throw.
	 */
	@Override
	public boolean isRequestBody() { return false; }
	/**
	 * Returns 0, the same as PostMemLoginLog; the other classes here return 3.
	 */
	@Override
	public int getServerMode() { return 0; }
	@Override
	public String mapping() { return mapping_; }
	/**
	 * Encoding still works on a reply: position 1 of 1 with the context's visitor and keys.
	 */
	public String encode() { return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys()); }
	public String encode(VisitObject visitEncoder) { return encode(1, 1, visitEncoder, context.getSecureKeys()); }
	public String encode(SecureKey secureKey) {
		// A one-entry map keyed by the key's name stands in for the context's key map.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>(); secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys); }
	public String encode(VisitObject visitEncoder, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>(); secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitEncoder, secureKeys); }
	/**
	 * Positions run 1 to 9 of 9, retcode first and avatarURL last, matching the constructor's
	 * order. A new profile field needs a new triple, a new constructor read, accessors, a toString
	 * entry and every total raised to 10. The visitor gets each value as stored, including null.
	 */
	public String encode(int prefix, int index, VisitObject visitEncoder, Map<String, SecureKey> secureKeys) {
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String firstEditFlag = this.firstEditFlag;
		String memberAlias = this.memberAlias;
		String memberTags = this.memberTags;
		String memberSex = this.memberSex;
		String memberBirthday = this.memberBirthday;
		String memberIndustry = this.memberIndustry;
		String avatarURL = this.avatarURL;
		StringBuffer buf = new StringBuffer();
		buf.append(visitEncoder.onObjectBegin(prefix, index, "RetGetMemberInfo", this));
		buf.append(visitEncoder.onFieldBegin(1, 1, 9, "retcode", this)); buf.append(visitEncoder.onFieldValue(1, 1, 9, retcode, this)); buf.append(visitEncoder.onFieldEnd(1, 1, 9, "retcode", this));
		buf.append(visitEncoder.onFieldBegin(1, 2, 9, "retmsg", this)); buf.append(visitEncoder.onFieldValue(1, 2, 9, retmsg, this)); buf.append(visitEncoder.onFieldEnd(1, 2, 9, "retmsg", this));
		buf.append(visitEncoder.onFieldBegin(1, 3, 9, "firstEditFlag", this)); buf.append(visitEncoder.onFieldValue(1, 3, 9, firstEditFlag, this)); buf.append(visitEncoder.onFieldEnd(1, 3, 9, "firstEditFlag", this));
		buf.append(visitEncoder.onFieldBegin(1, 4, 9, "memberAlias", this)); buf.append(visitEncoder.onFieldValue(1, 4, 9, memberAlias, this)); buf.append(visitEncoder.onFieldEnd(1, 4, 9, "memberAlias", this));
		buf.append(visitEncoder.onFieldBegin(1, 5, 9, "memberTags", this)); buf.append(visitEncoder.onFieldValue(1, 5, 9, memberTags, this)); buf.append(visitEncoder.onFieldEnd(1, 5, 9, "memberTags", this));
		buf.append(visitEncoder.onFieldBegin(1, 6, 9, "memberSex", this)); buf.append(visitEncoder.onFieldValue(1, 6, 9, memberSex, this)); buf.append(visitEncoder.onFieldEnd(1, 6, 9, "memberSex", this));
		buf.append(visitEncoder.onFieldBegin(1, 7, 9, "memberBirthday", this)); buf.append(visitEncoder.onFieldValue(1, 7, 9, memberBirthday, this)); buf.append(visitEncoder.onFieldEnd(1, 7, 9, "memberBirthday", this));
		buf.append(visitEncoder.onFieldBegin(1, 8, 9, "memberIndustry", this)); buf.append(visitEncoder.onFieldValue(1, 8, 9, memberIndustry, this)); buf.append(visitEncoder.onFieldEnd(1, 8, 9, "memberIndustry", this));
		buf.append(visitEncoder.onFieldBegin(1, 9, 9, "avatarURL", this)); buf.append(visitEncoder.onFieldValue(1, 9, 9, avatarURL, this)); buf.append(visitEncoder.onFieldEnd(1, 9, 9, "avatarURL", this));
		buf.append(visitEncoder.onObjectEnd(prefix, index, "RetGetMemberInfo", this));
		return buf.toString(); }
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() { if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody"); return (T)context.createResponseBody(mapping_); }
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String mapping) { if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody"); return (T)context.createResponseBody(mapping_, mapping); }
	
	public RetGetMemberInfo() { }
	@SuppressWarnings("unused")
	public RetGetMemberInfo(VisitSource visitSource, Map<String, SecureKey> secureKeys)
	{
		String sign = visitSource.getValue("sign");
		if (isEmpty(sign)) {}
		// retcode and retmsg are read first, as in encode, ahead of the seven profile values.
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
		this.firstEditFlag = visitSource.getValue("firstEditFlag");
		this.memberAlias = visitSource.getValue("memberAlias");
		this.memberTags = visitSource.getValue("memberTags");
		this.memberSex = visitSource.getValue("memberSex");
		this.memberBirthday = visitSource.getValue("memberBirthday");
		this.memberIndustry = visitSource.getValue("memberIndustry");
		this.avatarURL = visitSource.getValue("avatarURL");
	}
	
	/**
	 * These override accessors from a supertype, so callers holding the base type read this
	 * reply's retcode.
	 */
	@Override
	public String getRetcode() { return retcode; }
	@Override
	public void setRetcode(String retcode) { this.retcode = retcode; }
	/**
	 * Same for retmsg: the base type's getter returns this class's field.
	 */
	@Override
	public String getRetmsg() { return retmsg; }
	@Override
	public void setRetmsg(String retmsg) { this.retmsg = retmsg; }
	public String getFirstEditFlag() { return firstEditFlag; }
	public void setFirstEditFlag(String firstEditFlag) { this.firstEditFlag = firstEditFlag; }
	public String getMemberAlias() { return memberAlias; }
	public void setMemberAlias(String memberAlias) { this.memberAlias = memberAlias; }
	public String getMemberTags() { return memberTags; }
	public void setMemberTags(String memberTags) { this.memberTags = memberTags; }
	public String getMemberSex() { return memberSex; }
	public void setMemberSex(String memberSex) { this.memberSex = memberSex; }
	public String getMemberBirthday() { return memberBirthday; }
	public void setMemberBirthday(String memberBirthday) { this.memberBirthday = memberBirthday; }
	public String getMemberIndustry() { return memberIndustry; }
	public void setMemberIndustry(String memberIndustry) { this.memberIndustry = memberIndustry; }
	public String getAvatarURL() { return avatarURL; }
	public void setAvatarURL(String avatarURL) { this.avatarURL = avatarURL; }
	
	private String retcode;
	private String retmsg;
	/**
	 * Held as a String, so a caller testing for a flag value compares text, not a number.
	 */
	private String firstEditFlag;
	private String memberAlias;
	private String memberTags;
	/**
	 * Kept as the raw string from the reply; the value is not mapped to any other form.
	 */
	private String memberSex;
	private String memberBirthday;
	private String memberIndustry;
	private String avatarURL;
	
	@Override
	public String toString() { return String.format("{retcode:%s,retmsg:%s,firstEditFlag:%s,memberAlias:%s,memberTags:%s,memberSex:%s,memberBirthday:%s,memberIndustry:%s,avatarURL:%s}", this.retcode, this.retmsg, this.firstEditFlag, this.memberAlias, this.memberTags, this.memberSex, this.memberBirthday, this.memberIndustry, this.avatarURL); }
	
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "20";
	public static final String appName_ = "uum";
	/**
	 * The same path PostIsThirdBind's sibling calls use under member; here it only identifies the
	 * reply, since createResponseBody never reaches the context.
	 */
	public static final String mapping_ = "/api/uum/member/getMemberInfo";
}
