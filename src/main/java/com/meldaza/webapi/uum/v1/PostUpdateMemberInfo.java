/*
 * Holds the eight member-profile values of one update request and turns them into text through a
 * VisitObject. A body is either built empty and filled with setters, or filled from a VisitSource
 * by the two-argument constructor. UumWebAPIContext.createBody picks between these two and then
 * attaches itself as the body's context. The encode overloads that take no output or no key map
 * get them from that context, so a context must be attached before they are called.
 * createResponseBody asks the same context for the reply body registered under this class's path.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostUpdateMemberInfo extends AbstractWebAPIBody
{
	public static final String appId_ = "20";
	public static final String appName_ = "uum";
	/**
	 * UumWebAPIContext.createBody matches this exact path to build this class, and
	 * createResponseBody passes the same text, so all three must be kept in step.
	 */
	public static final String mapping_ = "/api/uum/member/updateMemberInfo";
	private static final long serialVersionUID = 1L;
	
	private String accessToken;
	private String nickName;
	private String avatarURL;
	private String memberAlias;
	private String memberSex;
	private String memberBirthday;
	private String memberIndustry;
	private String memberTags;
	
	/**
	 * Used when there is no visitor to read from; every field stays null until a setter runs.
	 */
	public PostUpdateMemberInfo() { }
	
	/**
	 * Copies each field from the source entry spelled exactly like the field, for example nickName
	 * from the key "nickName".
	 */
	public PostUpdateMemberInfo(VisitSource src, Map<String, SecureKey> keys) {
		isEmpty(src.getValue("sign"));
		
		accessToken = src.getValue("accessToken");
		nickName = src.getValue("nickName");
		avatarURL = src.getValue("avatarURL");
		memberAlias = src.getValue("memberAlias");
		memberSex = src.getValue("memberSex");
		memberBirthday = src.getValue("memberBirthday");
		memberIndustry = src.getValue("memberIndustry");
		memberTags = src.getValue("memberTags");
	}
	
	@Override
	public String encode() {
		// Root object, so level 1 and count 1; the output and keys come from the attached context.
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject output) {
		return encode(1, 1, output, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key) {
		// A new one-entry map keyed by the key's name, so the context's own key map is neither
		// read nor changed.
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		
		keys.put(key.getName(), key);
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys);
	}

	@Override
	public String encode(VisitObject output, SecureKey key) {
		Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
		
		keys.put(key.getName(), key);
		return encode(1, 1, output, keys);
	}

	/**
	 * Builds the text by joining, in this fixed order, onObjectBegin, then onFieldBegin,
	 * onFieldValue and onFieldEnd for each of the eight fields, then onObjectEnd. The output alone
	 * decides what each piece looks like, and level and count reach only the object begin and end
	 * calls.
	 */
	public String encode(int level, int count, VisitObject output, Map<String, SecureKey> keys) {
		String __accessToken = accessToken;
		String __nickName = nickName;
		String __avatarURL = avatarURL;
		String __memberAlias = memberAlias;
		String __memberSex = memberSex;
		String __memberBirthday = memberBirthday;
		String __memberIndustry = memberIndustry;
		String __memberTags = memberTags;
		
		StringBuffer buf = new StringBuffer();
		
		buf.append(output.onObjectBegin(level, count, "PostUpdateMemberInfo", this));
		// Field calls pass level 1, the field's position and the total of 8, so accessToken is 1
		// of 8 and memberTags is 8 of 8. Adding a field means renumbering the positions and
		// raising the total in every row.
		buf.append(output.onFieldBegin(1, 1, 8, "accessToken", this)).append(output.onFieldValue(1, 1, 8, __accessToken, this)).append(output.onFieldEnd(1, 1, 8, "accessToken", this));
		buf.append(output.onFieldBegin(1, 2, 8, "nickName", this)).append(output.onFieldValue(1, 2, 8, __nickName, this)).append(output.onFieldEnd(1, 2, 8, "nickName", this));
		buf.append(output.onFieldBegin(1, 3, 8, "avatarURL", this)).append(output.onFieldValue(1, 3, 8, __avatarURL, this)).append(output.onFieldEnd(1, 3, 8, "avatarURL", this));
		buf.append(output.onFieldBegin(1, 4, 8, "memberAlias", this)).append(output.onFieldValue(1, 4, 8, __memberAlias, this)).append(output.onFieldEnd(1, 4, 8, "memberAlias", this));
		buf.append(output.onFieldBegin(1, 5, 8, "memberSex", this)).append(output.onFieldValue(1, 5, 8, __memberSex, this)).append(output.onFieldEnd(1, 5, 8, "memberSex", this));
		buf.append(output.onFieldBegin(1, 6, 8, "memberBirthday", this)).append(output.onFieldValue(1, 6, 8, __memberBirthday, this)).append(output.onFieldEnd(1, 6, 8, "memberBirthday", this));
		buf.append(output.onFieldBegin(1, 7, 8, "memberIndustry", this)).append(output.onFieldValue(1, 7, 8, __memberIndustry, this)).append(output.onFieldEnd(1, 7, 8, "memberIndustry", this));
		buf.append(output.onFieldBegin(1, 8, 8, "memberTags", this)).append(output.onFieldValue(1, 8, 8, __memberTags, this)).append(output.onFieldEnd(1, 8, 8, "memberTags", this));
		buf.append(output.onObjectEnd(level, count, "PostUpdateMemberInfo", this));
		
		return buf.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns true for this class, so this exception is reached only by a
		// subclass that overrides it.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		// Needs an attached context; UumWebAPIContext.createBody maps this path to a new
		// RetUpdateMemberInfo when no visitorId is given.
		return this.context.createResponseBody("/api/uum/member/updateMemberInfo");
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(String visitorId) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		return this.context.createResponseBody("/api/uum/member/updateMemberInfo", visitorId);
	}

	@Override
	public String getAccessToken() {
		return this.accessToken;
	}

	@Override
	public void setAccessToken(String token) {
		this.accessToken = token;
	}
	
	public String getNickName() {
		return this.nickName;
	}

	public void setNickName(String nickNname) {
		this.nickName = nickNname;
	}

	public String getAvatarURL() {
		return this.avatarURL;
	}

	public void setAvatarURL(String avatarURL) {
		this.avatarURL = avatarURL;
	}

	public String getMemberAlias() {
		return this.memberAlias;
	}

	public void setMemberAlias(String memberAlias) {
		this.memberAlias = memberAlias;
	}

	public String getMemberSex() {
		return this.memberSex;
	}

	public void setMemberSex(String memberSex) {
		this.memberSex = memberSex;
	}

	public String getMemberBirthday() {
		return this.memberBirthday;
	}

	public void setMemberBirthday(String memberBirthday) {
		this.memberBirthday = memberBirthday;
	}

	public String getMemberIndustry() {
		return this.memberIndustry;
	}

	public void setMemberIndustry(String memberIndustry) {
		this.memberIndustry = memberIndustry;
	}

	public String getMemberTags() {
		return this.memberTags;
	}

	public void setMemberTags(String memberTags) {
		this.memberTags = memberTags;
	}

	@Override
	public String toString() {
		// Lists the fields in the same order encode writes them; String.format prints a null field
		// as null.
		return String.format("{accessToken:%s,nickName:%s,avatarURL:%s,memberAlias:%s,memberSex:%s,memberBirthday:%s,memberIndustry:%s,memberTags:%s}", 
				accessToken, nickName, avatarURL, memberAlias, memberSex, memberBirthday, memberIndustry, memberTags);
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
}
