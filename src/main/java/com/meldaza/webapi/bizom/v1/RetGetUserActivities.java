/*
 * Holds the user-activities reply: a result code, a message and an ordered list of
 * RetGetUserActivitiesDetail records of nine text fields each. Decoding starts at the outer
 * constructor, which reads the scalars and builds one record for each nested source under data.
 * Encoding mirrors this: the outer encode emits its two fields, then each record's own object
 * block inside the data field. The detail class is an inner, non-static class, so each record
 * belongs to an enclosing reply. Both classes return false from isRequestBody, so every
 * createResponseBody call throws.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetGetUserActivities extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public static final String appId_ = "23";
	public static final String appName_ = "bizom";
	public static final String mapping_ = "/api/bizom/activity/getUserActivities";

	private String retcode;
	private String retmsg;
	/**
	 * Starts empty rather than null, so a default-constructed reply encodes an empty data field.
	 * List order is encoding order.
	 */
	private List<RetGetUserActivitiesDetail> data = new ArrayList<RetGetUserActivitiesDetail>();

	public RetGetUserActivities() {
	}

	/**
	 * One detail record is built for each nested source under data, in source order, and each
	 * receives the same key map.
	 */
	public RetGetUserActivities(final VisitSource src, final Map<String, SecureKey> skeys) {
		isEmpty(src.getValue("sign"));
		retcode = src.getValue("retcode");
		retmsg = src.getValue("retmsg");
		for (VisitSource v : src.getNestVisitSources("data"))
			data.add(new RetGetUserActivitiesDetail(v, skeys));
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(final VisitObject visit) {
		return encode(1, 1, visit, context.getSecureKeys());
	}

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
	 * Fields are numbered 1 to 3 of 3. The scalars pass 1 as the first callback argument and data
	 * passes 2. Each record is encoded between data's begin and end with its 1-based index and the
	 * list size. With two records, the first is order 1 of 2 and the second is order 2 of 2. With
	 * none, nothing is written between data's begin and end.
	 */
	public String encode(final int order, final int count, final VisitObject visit, final Map<String, SecureKey> skeys) {
		String str_retcode = retcode;
		String str_retmsg = retmsg;
		StringBuffer sb = new StringBuffer();
		sb.append(visit.onObjectBegin(order, count, "RetGetUserActivities", this));
		sb.append(visit.onFieldBegin(1, 1, 3, "retcode", this)).append(visit.onFieldValue(1, 1, 3, str_retcode, this)).append(visit.onFieldEnd(1, 1, 3, "retcode", this));
		sb.append(visit.onFieldBegin(1, 2, 3, "retmsg", this)).append(visit.onFieldValue(1, 2, 3, str_retmsg, this)).append(visit.onFieldEnd(1, 2, 3, "retmsg", this));
		sb.append(visit.onFieldBegin(2, 3, 3, "data", this));
		int data_i = 1;
		for (RetGetUserActivitiesDetail item : data)
			sb.append(item.encode(data_i++, data.size(), visit, skeys));
		sb.append(visit.onFieldEnd(2, 3, 3, "data", this));
		sb.append(visit.onObjectEnd(order, count, "RetGetUserActivities", this));
		return sb.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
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

	/**
	 * Appends to the end of the list, so a record added here is encoded after all existing ones.
	 */
	public void addData(RetGetUserActivitiesDetail o) {
		data.add(o);
	}

	/**
	 * Returns the live list rather than a copy.
	 */
	public List<RetGetUserActivitiesDetail> getData() {
		return data;
	}

	@Override
	public String toString() {
		// data prints through the list's toString, which calls each record's toString inside
		// square brackets.
		return String.format("{retcode:%s,retmsg:%s,data:%s}", retcode, retmsg, data);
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
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	/**
	 * One activity record. mapping_ repeats the outer path, so appId, appName and mapping match
	 * the enclosing reply.
	 */
	public class RetGetUserActivitiesDetail extends AbstractWebAPIBody {

		private static final long serialVersionUID = 1L;

		public static final String appId_ = "23";
		public static final String appName_ = "bizom";
		public static final String mapping_ = "/api/bizom/activity/getUserActivities";

		/**
		 * All nine values are kept as Strings exactly as read. createTime and the media fields are
		 * not parsed or checked here.
		 */
		private String serId;
		private String title;
		private String content;
		private String faultPart;
		private String media1;
		private String media2;
		private String media3;
		private String reply;
		private String createTime;

		public RetGetUserActivitiesDetail() {
		}

		/**
		 * Copies each field from the source value of the same name. A new field needs a line here,
		 * in encode and in toString so that decoding, encoding and printing stay in step.
		 */
		public RetGetUserActivitiesDetail(final VisitSource src, final Map<String, SecureKey> skeys) {
			isEmpty(src.getValue("sign"));
			serId = src.getValue("serId");
			title = src.getValue("title");
			content = src.getValue("content");
			faultPart = src.getValue("faultPart");
			media1 = src.getValue("media1");
			media2 = src.getValue("media2");
			media3 = src.getValue("media3");
			reply = src.getValue("reply");
			createTime = src.getValue("createTime");
		}

		@Override
		public String encode() {
			return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
		}

		@Override
		public String encode(final VisitObject visit) {
			return encode(1, 1, visit, context.getSecureKeys());
		}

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
		 * Emits object-begin, then a begin/value/end triple for each of the nine fields at
		 * positions 1 to 9 of 9, then object-end. The order and count come from the outer encode.
		 * Adding a field means renumbering the totals in every triple, for example 9 becomes 10.
		 */
		public String encode(final int order, final int count, final VisitObject visit, final Map<String, SecureKey> skeys) {
			String str_serId = serId;
			String str_title = title;
			String str_content = content;
			String str_faultPart = faultPart;
			String str_media1 = media1;
			String str_media2 = media2;
			String str_media3 = media3;
			String str_reply = reply;
			String str_createTime = createTime;
			StringBuffer sb = new StringBuffer();
			sb.append(visit.onObjectBegin(order, count, "RetGetUserActivitiesDetail", this));
			sb.append(visit.onFieldBegin(1, 1, 9, "serId", this)).append(visit.onFieldValue(1, 1, 9, str_serId, this)).append(visit.onFieldEnd(1, 1, 9, "serId", this));
			sb.append(visit.onFieldBegin(1, 2, 9, "title", this)).append(visit.onFieldValue(1, 2, 9, str_title, this)).append(visit.onFieldEnd(1, 2, 9, "title", this));
			sb.append(visit.onFieldBegin(1, 3, 9, "content", this)).append(visit.onFieldValue(1, 3, 9, str_content, this)).append(visit.onFieldEnd(1, 3, 9, "content", this));
			sb.append(visit.onFieldBegin(1, 4, 9, "faultPart", this)).append(visit.onFieldValue(1, 4, 9, str_faultPart, this)).append(visit.onFieldEnd(1, 4, 9, "faultPart", this));
			sb.append(visit.onFieldBegin(1, 5, 9, "media1", this)).append(visit.onFieldValue(1, 5, 9, str_media1, this)).append(visit.onFieldEnd(1, 5, 9, "media1", this));
			sb.append(visit.onFieldBegin(1, 6, 9, "media2", this)).append(visit.onFieldValue(1, 6, 9, str_media2, this)).append(visit.onFieldEnd(1, 6, 9, "media2", this));
			sb.append(visit.onFieldBegin(1, 7, 9, "media3", this)).append(visit.onFieldValue(1, 7, 9, str_media3, this)).append(visit.onFieldEnd(1, 7, 9, "media3", this));
			sb.append(visit.onFieldBegin(1, 8, 9, "reply", this)).append(visit.onFieldValue(1, 8, 9, str_reply, this)).append(visit.onFieldEnd(1, 8, 9, "reply", this));
			sb.append(visit.onFieldBegin(1, 9, 9, "createTime", this)).append(visit.onFieldValue(1, 9, 9, str_createTime, this)).append(visit.onFieldEnd(1, 9, 9, "createTime", this));
			sb.append(visit.onObjectEnd(order, count, "RetGetUserActivitiesDetail", this));
			return sb.toString();
		}

		@SuppressWarnings("unchecked")
		@Override
		public <T extends WebAPIBody> T createResponseBody() {
			// isRequestBody returns false, so this always throws RuntimeException.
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
		 * Plain accessors with no checks. Setting a value changes what encode and toString produce
		 * next.
		 */
		public String getSerId() {
			return serId;
		}

		public void setSerId(String serId) {
			this.serId = serId;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public String getFaultPart() {
			return faultPart;
		}

		public void setFaultPart(String faultPart) {
			this.faultPart = faultPart;
		}

		public String getMedia1() {
			return media1;
		}

		public void setMedia1(String media1) {
			this.media1 = media1;
		}

		public String getMedia2() {
			return media2;
		}

		public void setMedia2(String media2) {
			this.media2 = media2;
		}

		public String getMedia3() {
			return media3;
		}

		public void setMedia3(String media3) {
			this.media3 = media3;
		}

		public String getReply() {
			return reply;
		}

		public void setReply(String reply) {
			this.reply = reply;
		}

		public String getCreateTime() {
			return createTime;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		@Override
		public String toString() {
			// Prints every field in declaration order. A record with only title set to X prints
			// {serId:null,title:X,...,createTime:null}.
			return String.format("{serId:%s,title:%s,content:%s,faultPart:%s,media1:%s,media2:%s,media3:%s,reply:%s,createTime:%s}", serId, title, content, faultPart, media1, media2, media3, reply, createTime);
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
			return 3;
		}

		@Override
		public boolean isRequestBody() {
			return false;
		}
	}
}
