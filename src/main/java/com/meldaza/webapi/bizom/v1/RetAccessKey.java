/*
 * Holds the reply for the access-key mapping: a return code and message plus an access key ID,
 * secret, bucket name and endpoint. The VisitSource constructor copies all six values as received,
 * with no signature comparison and no decryption. encode writes the same six fields in the same
 * order through a VisitObject and adds no sign. Because isRequestBody is false, both
 * createResponseBody methods always throw.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetAccessKey extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	/**
	 * Constants returned by appId(), appName() and mapping().
	 */
	public static final String appId_ = "23";
	public static final String appName_ = "bizom";
	public static final String mapping_ = "/api/bizom/oss/getOssAccessKey";

	private String retcode;
	private String retmsg;
	private String accessKeyID;
	private String accessKeySecret;
	private String bucketName;
	private String endPoint;

	public RetAccessKey() {
	}

	/**
	 * skeys is not read; the six fields are copied from the source in declaration order with no
	 * transformation.
	 */
	public RetAccessKey(final VisitSource src, final Map<String, SecureKey> skeys) {
		isEmpty(src.getValue("sign"));
		retcode = src.getValue("retcode");
		retmsg = src.getValue("retmsg");
		accessKeyID = src.getValue("accessKeyID");
		accessKeySecret = src.getValue("accessKeySecret");
		bucketName = src.getValue("bucketName");
		endPoint = src.getValue("endPoint");
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(final VisitObject visit) {
		return encode(1, 1, visit, context.getSecureKeys());
	}

	/**
	 * The map built here reaches encode, but encode never reads it, so the key and its name have
	 * no effect on the output.
	 */
	@Override
	public String encode(final SecureKey skey) {
		Map<String, SecureKey> skeys = new HashMap<String, SecureKey>();
		skeys.put(skey.getName(), skey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), skeys);
	}

	@Override
	public String encode(final VisitObject visit, final SecureKey skey) {
		Map<String, SecureKey> skeys = new HashMap<String, SecureKey>();
		skeys.put(skey.getName(), skey);
		return encode(1, 1, visit, skeys);
	}

	/**
	 * order and count are forwarded only to onObjectBegin and onObjectEnd, so a caller nesting
	 * this object can pass a list position; the public overloads use 1 of 1.
	 */
	public String encode(final int order, final int count, final VisitObject visit, final Map<String, SecureKey> skeys) {
		String str_retcode = retcode;
		String str_retmsg = retmsg;
		String str_accessKeyID = accessKeyID;
		String str_accessKeySecret = accessKeySecret;
		String str_bucketName = bucketName;
		String str_endPoint = endPoint;
		// Unlike the request classes, no sign is computed or emitted, and the inherited sign field
		// is left untouched.
		StringBuffer sb = new StringBuffer();
		sb.append(visit.onObjectBegin(order, count, "RetAccessKey", this));
		// Six positions with a total of 6, and the first argument is 1 for every field here;
		// adding a field means renumbering each call.
		sb.append(visit.onFieldBegin(1, 1, 6, "retcode", this)).append(visit.onFieldValue(1, 1, 6, str_retcode, this)).append(visit.onFieldEnd(1, 1, 6, "retcode", this));
		sb.append(visit.onFieldBegin(1, 2, 6, "retmsg", this)).append(visit.onFieldValue(1, 2, 6, str_retmsg, this)).append(visit.onFieldEnd(1, 2, 6, "retmsg", this));
		sb.append(visit.onFieldBegin(1, 3, 6, "accessKeyID", this)).append(visit.onFieldValue(1, 3, 6, str_accessKeyID, this)).append(visit.onFieldEnd(1, 3, 6, "accessKeyID", this));
		sb.append(visit.onFieldBegin(1, 4, 6, "accessKeySecret", this)).append(visit.onFieldValue(1, 4, 6, str_accessKeySecret, this)).append(visit.onFieldEnd(1, 4, 6, "accessKeySecret", this));
		sb.append(visit.onFieldBegin(1, 5, 6, "bucketName", this)).append(visit.onFieldValue(1, 5, 6, str_bucketName, this)).append(visit.onFieldEnd(1, 5, 6, "bucketName", this));
		sb.append(visit.onFieldBegin(1, 6, 6, "endPoint", this)).append(visit.onFieldValue(1, 6, 6, str_endPoint, this)).append(visit.onFieldEnd(1, 6, 6, "endPoint", this));
		sb.append(visit.onObjectEnd(order, count, "RetAccessKey", this));
		return sb.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody is false for this class, so this method always throws RuntimeException.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping_);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(final String sourceName) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) context.createResponseBody(mapping_, sourceName);
	}

	/**
	 * The retcode and retmsg accessors override base members, so code holding only the base type
	 * can read the result code and message.
	 */
	@Override
	public String getRetcode() {
		return retcode;
	}

	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	@Override
	public String getRetmsg() {
		return retmsg;
	}

	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	public String getAccessKeyID() {
		return accessKeyID;
	}

	public void setAccessKeyID(String accessKeyID) {
		this.accessKeyID = accessKeyID;
	}

	public String getAccessKeySecret() {
		return accessKeySecret;
	}

	public void setAccessKeySecret(String accessKeySecret) {
		this.accessKeySecret = accessKeySecret;
	}

	public String getBucketName() {
		return bucketName;
	}

	public void setBucketName(String bucketName) {
		this.bucketName = bucketName;
	}

	public String getEndPoint() {
		return endPoint;
	}

	public void setEndPoint(String endPoint) {
		this.endPoint = endPoint;
	}

	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,accessKeyID:%s,accessKeySecret:%s,bucketName:%s,endPoint:%s}", retcode, retmsg, accessKeyID, accessKeySecret, bucketName, endPoint);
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
		// Returns 3, the same value RetCreateAcitvity and RetGetActivities return; the Post
		// request classes return 0.
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}
}
