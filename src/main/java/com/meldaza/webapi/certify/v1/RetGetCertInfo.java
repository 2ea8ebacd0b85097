/*
 * Holds retcode, retmsg and a list of CertInfoDetail records for the
 * /api/certification/user/getCertInfo mapping, with app id "42" and app name "certify". The
 * VisitSource constructor reads the two strings, turns each nested "data" source into a
 * CertInfoDetail and passes the same key map down. encode writes the two strings and then the
 * list, calling each item's four-argument encode with its 1-based position and the list size, so
 * the whole tree goes through one VisitObject. Overloads that lack a visitor or key map take them
 * from the inherited context. The outer and inner classes both report isRequestBody as false, so
 * their createResponseBody methods throw.
 */
package com.meldaza.webapi.certify.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetGetCertInfo extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public static final String appId_ = "42";
	public static final String appName_ = "certify";
	public static final String mapping_ = "/api/certification/user/getCertInfo";

	private String retcode;
	private String retmsg;
	/**
	 * Initialised at declaration and never reassigned, so it is an empty list, not null, before
	 * any constructor body runs. The decoding constructor, addData and callers of getData all add
	 * to this same list.
	 */
	private List<CertInfoDetail> data = new ArrayList<CertInfoDetail>();

	public RetGetCertInfo() {
	}

	/**
	 * Nested items are appended in the order getNestVisitSources yields them, and the key map is
	 * passed unchanged to every CertInfoDetail.
	 */
	public RetGetCertInfo(final VisitSource src, final Map<String, SecureKey> skeys) {
		isEmpty(src.getValue("sign"));
		retcode = src.getValue("retcode");
		retmsg = src.getValue("retmsg");
		for (VisitSource v : src.getNestVisitSources("data"))
			data.add(new CertInfoDetail(v, skeys));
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
	 * The list field is the third of three. Unlike the strings, it gets a leading 2 and no
	 * onFieldValue call, and its items are emitted between its onFieldBegin and onFieldEnd. Three
	 * items are encoded as (1, 3), (2, 3) and (3, 3); an empty list leaves just the field begin
	 * and end.
	 */
	public String encode(final int order, final int count, final VisitObject visit, final Map<String, SecureKey> skeys) {
		String str_retcode = retcode;
		String str_retmsg = retmsg;
		StringBuffer sb = new StringBuffer();
		sb.append(visit.onObjectBegin(order, count, "RetGetCertInfo", this));
		sb.append(visit.onFieldBegin(1, 1, 3, "retcode", this)).append(visit.onFieldValue(1, 1, 3, str_retcode, this)).append(visit.onFieldEnd(1, 1, 3, "retcode", this));
		sb.append(visit.onFieldBegin(1, 2, 3, "retmsg", this)).append(visit.onFieldValue(1, 2, 3, str_retmsg, this)).append(visit.onFieldEnd(1, 2, 3, "retmsg", this));
		sb.append(visit.onFieldBegin(2, 3, 3, "data", this));
		int data_i = 1;
		for (CertInfoDetail item : data)
			sb.append(item.encode(data_i++, data.size(), visit, skeys));
		sb.append(visit.onFieldEnd(2, 3, 3, "data", this));
		sb.append(visit.onObjectEnd(order, count, "RetGetCertInfo", this));
		return sb.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody is false in this class, so the RuntimeException is raised and no reply is
		// built.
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
	 * Appends to the live list, so the item shows up in the next encode and toString.
	 */
	public void addData(CertInfoDetail o) {
		data.add(o);
	}

	/**
	 * Returns the field itself, not a copy, so changes made through it alter what encode emits.
	 */
	public List<CertInfoDetail> getData() {
		return data;
	}

	@Override
	public String toString() {
		// The list is printed through its own toString, which formats each CertInfoDetail with the
		// pattern below. An empty list prints as [], giving for example
		// {retcode:0,retmsg:ok,data:[]}.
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
	 * A non-static inner class, so every instance is tied to an enclosing RetGetCertInfo. The
	 * outer constructor creates it implicitly on this, while outside code needs outer.new
	 * CertInfoDetail(). It holds six strings, repeats the outer app id, app name and mapping, and
	 * follows the same decode and encode pattern.
	 */
	public class CertInfoDetail extends AbstractWebAPIBody {

		private static final long serialVersionUID = 1L;

		public static final String appId_ = "42";
		public static final String appName_ = "certify";
		public static final String mapping_ = "/api/certification/user/getCertInfo";

		private String realName;
		private String idCard;
		private String phoneNo;
		private String bindId;
		private String validBeginDate;
		private String validEndDate;

		public CertInfoDetail() {
		}

		/**
		 * Reads the six fields by name from one nested source; sign goes only to the inherited
		 * isEmpty.
		 */
		public CertInfoDetail(final VisitSource src, final Map<String, SecureKey> skeys) {
			isEmpty(src.getValue("sign"));
			realName = src.getValue("realName");
			idCard = src.getValue("idCard");
			phoneNo = src.getValue("phoneNo");
			bindId = src.getValue("bindId");
			validBeginDate = src.getValue("validBeginDate");
			validEndDate = src.getValue("validEndDate");
		}

		/**
		 * context here resolves to this item's own inherited field, not to the enclosing body's.
		 */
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
		 * order and count come from the parent's loop and go to the object begin and end. The six
		 * fields follow with a leading 1, positions 1 to 6 and a total of 6, so validEndDate is
		 * reported as (1, 6, 6).
		 */
		public String encode(final int order, final int count, final VisitObject visit, final Map<String, SecureKey> skeys) {
			String str_realName = realName;
			String str_idCard = idCard;
			String str_phoneNo = phoneNo;
			String str_bindId = bindId;
			String str_validBeginDate = validBeginDate;
			String str_validEndDate = validEndDate;
			StringBuffer sb = new StringBuffer();
			sb.append(visit.onObjectBegin(order, count, "CertInfoDetail", this));
			sb.append(visit.onFieldBegin(1, 1, 6, "realName", this)).append(visit.onFieldValue(1, 1, 6, str_realName, this)).append(visit.onFieldEnd(1, 1, 6, "realName", this));
			sb.append(visit.onFieldBegin(1, 2, 6, "idCard", this)).append(visit.onFieldValue(1, 2, 6, str_idCard, this)).append(visit.onFieldEnd(1, 2, 6, "idCard", this));
			sb.append(visit.onFieldBegin(1, 3, 6, "phoneNo", this)).append(visit.onFieldValue(1, 3, 6, str_phoneNo, this)).append(visit.onFieldEnd(1, 3, 6, "phoneNo", this));
			sb.append(visit.onFieldBegin(1, 4, 6, "bindId", this)).append(visit.onFieldValue(1, 4, 6, str_bindId, this)).append(visit.onFieldEnd(1, 4, 6, "bindId", this));
			sb.append(visit.onFieldBegin(1, 5, 6, "validBeginDate", this)).append(visit.onFieldValue(1, 5, 6, str_validBeginDate, this)).append(visit.onFieldEnd(1, 5, 6, "validBeginDate", this));
			sb.append(visit.onFieldBegin(1, 6, 6, "validEndDate", this)).append(visit.onFieldValue(1, 6, 6, str_validEndDate, this)).append(visit.onFieldEnd(1, 6, 6, "validEndDate", this));
			sb.append(visit.onObjectEnd(order, count, "CertInfoDetail", this));
			return sb.toString();
		}

		@SuppressWarnings("unchecked")
		@Override
		public <T extends WebAPIBody> T createResponseBody() {
			// isRequestBody is false here, so this throws just like the outer method.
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

		public String getRealName() {
			return realName;
		}

		public void setRealName(String realName) {
			this.realName = realName;
		}

		public String getIdCard() {
			return idCard;
		}

		public void setIdCard(String idCard) {
			this.idCard = idCard;
		}

		public String getPhoneNo() {
			return phoneNo;
		}

		public void setPhoneNo(String phoneNo) {
			this.phoneNo = phoneNo;
		}

		public String getBindId() {
			return bindId;
		}

		public void setBindId(String bindId) {
			this.bindId = bindId;
		}

		public String getValidBeginDate() {
			return validBeginDate;
		}

		public void setValidBeginDate(String validBeginDate) {
			this.validBeginDate = validBeginDate;
		}

		public String getValidEndDate() {
			return validEndDate;
		}

		public void setValidEndDate(String validEndDate) {
			this.validEndDate = validEndDate;
		}

		@Override
		public String toString() {
			// Each null field prints as the text null through %s.
			return String.format("{realName:%s,idCard:%s,phoneNo:%s,bindId:%s,validBeginDate:%s,validEndDate:%s}", realName, idCard, phoneNo, bindId, validBeginDate, validEndDate);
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
