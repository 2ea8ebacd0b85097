/*
 * Holds the response data for a card-by-id lookup: seventeen text fields plus a list of nested
 * entries, each with two integer values. A body is filled either by the VisitSource constructor,
 * which reads every field by key and builds one nested entry per nested source, or through the
 * setters and addContinueConfigs. encode walks the same fields in a fixed order through a
 * VisitObject callback, emitting begin, value and end calls for each field, and hands each nested
 * entry to that entry's own encode. The output format is decided entirely by the visitor; this
 * class only fixes the order, names and positions. The shorter encode overloads take the visitor
 * and keys from the inherited context.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Response body whose three static constants give the app name, app id and URL path; appName,
 * appId and mapping return them.
 */
public class RetGetCardByCardId extends AbstractWebAPIBody {
	public static final String appName_ = "bikeca";
	public static final String appId_ = "37";
	public static final String mapping_ = "/api/bikeca/card/getCardByCardId";
	private static final long serialVersionUID = 1L;
	private String retcode;
	private String retmsg;
	private String id;
	private String bikeType;
	private String grade;
	private String cardType;
	private String cardName;
	private String cardDetailType;
	private String cardTimes;
	private String cardHour;
	private String cardRentPrice;
	private String cardDiscount;
	private String display;
	private String remark;
	private String limitedTimeOffer;
	private String effectiveDays;
	private String terminalType;
	/**
	 * Starts as an empty list, so both the parsing loop and addContinueConfigs can append
	 * directly. getContinueConfigs hands out this same list, so changes made by callers show up in
	 * encode and toString.
	 */
	private List<continueConfigList> continueConfigs = new ArrayList<continueConfigList>();

	/**
	 * Leaves every scalar field null and the list empty, for building a body through the setters.
	 */
	public RetGetCardByCardId() {
	}

	/**
	 * Each scalar is read under a key spelled exactly like its field, so renaming a field without
	 * changing its key string breaks parsing. The key map ks is only passed on to each nested
	 * entry's constructor.
	 */
	public RetGetCardByCardId(VisitSource c, Map<String, SecureKey> ks) {
		String signedContent = c.getValue("sign");
		if (!isEmpty(signedContent)) {
		}
		retcode = c.getValue("retcode");
		retmsg = c.getValue("retmsg");
		id = c.getValue("id");
		bikeType = c.getValue("bikeType");
		grade = c.getValue("grade");
		cardType = c.getValue("cardType");
		cardName = c.getValue("cardName");
		cardDetailType = c.getValue("cardDetailType");
		cardTimes = c.getValue("cardTimes");
		cardHour = c.getValue("cardHour");
		cardRentPrice = c.getValue("cardRentPrice");
		cardDiscount = c.getValue("cardDiscount");
		display = c.getValue("display");
		remark = c.getValue("remark");
		limitedTimeOffer = c.getValue("limitedTimeOffer");
		effectiveDays = c.getValue("effectiveDays");
		terminalType = c.getValue("terminalType");
		// One nested entry is created per returned source, in that order. Because
		// continueConfigList is an inner class, each entry is bound to this instance. The order
		// later sets the 1-based sequence numbers that encode passes to each entry.
		List<VisitSource> vs = c.getNestVisitSources("continueConfigs");
        for (VisitSource v:vs) {
            continueConfigList x = new continueConfigList(v, ks);
            this.continueConfigs.add(x);
        }
	}

	/**
	 * Encodes this body as a single object (sn 1 of gz 1), using the visitor from the context's
	 * visit pair and the context's keys.
	 */
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	public String encode(VisitObject v) {
		return encode(1, 1, v, context.getSecureKeys());
	}

	/**
	 * Wraps the one key in a new map keyed by k.getName(), so only that key reaches the full
	 * encode and the nested entries.
	 */
	public String encode(SecureKey k) {
		Map<String, SecureKey> m = new HashMap<String, SecureKey>();
		m.put(k.getName(), k);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), m);
	}

	public String encode(VisitObject v, SecureKey k) {
		Map<String, SecureKey> m = new HashMap<String, SecureKey>();
		m.put(k.getName(), k);
		return encode(1, 1, v, m);
	}

	/**
	 * sn and gz go unchanged to onObjectBegin and onObjectEnd. When the nested loop calls an
	 * entry's encode, they are that entry's 1-based position and the list size. Scalar values are
	 * copied into locals before any visitor call, so the encoded text uses the values held when
	 * encoding began.
	 */
	public String encode(int sn, int gz, VisitObject v, Map<String, SecureKey> ks) {
		String retcodetemp = this.retcode;
		String retmsgtemp = this.retmsg;
		String idtemp = this.id;
		String bikeTypetemp = this.bikeType;
		String gradetemp = this.grade;
		String cardTypetemp = this.cardType;
		String cardNametemp = this.cardName;
		String cardDetailTypetemp = this.cardDetailType;
		String cardTimestemp = this.cardTimes;
		String cardHourtemp = this.cardHour;
		String cardRentPricetemp = this.cardRentPrice;
		String cardDiscounttemp = this.cardDiscount;
		String displaytemp = this.display;
		String retemp = this.remark;
		String limitedTimeOffertemp = this.limitedTimeOffer;
		String effectiveDaystemp = this.effectiveDays;
		String terminalTypetemp = this.terminalType;
		StringBuffer sb = new StringBuffer();
		// The result is the visitor's returned strings joined in call order: object begin, then
		// begin, value and end for each field, then object end.
		sb.append(v.onObjectBegin(sn, gz, "RetGetCardByCardId", this));
		// The first int is 1 for every scalar field and 2 for the list field. The second is the
		// field's 1-based position, and the third is the total of 18. Adding or removing a field
		// means renumbering the later positions and every total.
		sb.append(v.onFieldBegin(1, 1, 18, "retcode", this));
		sb.append(v.onFieldValue(1, 1, 18, retcodetemp, this));
		sb.append(v.onFieldEnd(1, 1, 18, "retcode", this));
		sb.append(v.onFieldBegin(1, 2, 18, "retmsg", this));
		sb.append(v.onFieldValue(1, 2, 18, retmsgtemp, this));
		sb.append(v.onFieldEnd(1, 2, 18, "retmsg", this));
		sb.append(v.onFieldBegin(1, 3, 18, "id", this));
		sb.append(v.onFieldValue(1, 3, 18, idtemp, this));
		sb.append(v.onFieldEnd(1, 3, 18, "id", this));
		sb.append(v.onFieldBegin(1, 4, 18, "bikeType", this));
		sb.append(v.onFieldValue(1, 4, 18, bikeTypetemp, this));
		sb.append(v.onFieldEnd(1, 4, 18, "bikeType", this));
		sb.append(v.onFieldBegin(1, 5, 18, "grade", this));
		sb.append(v.onFieldValue(1, 5, 18, gradetemp, this));
		sb.append(v.onFieldEnd(1, 5, 18, "grade", this));
		sb.append(v.onFieldBegin(1, 6, 18, "cardType", this));
		sb.append(v.onFieldValue(1, 6, 18, cardTypetemp, this));
		sb.append(v.onFieldEnd(1, 6, 18, "cardType", this));
		sb.append(v.onFieldBegin(1, 7, 18, "cardName", this));
		sb.append(v.onFieldValue(1, 7, 18, cardNametemp, this));
		sb.append(v.onFieldEnd(1, 7, 18, "cardName", this));
		sb.append(v.onFieldBegin(1, 8, 18, "cardDetailType", this));
		sb.append(v.onFieldValue(1, 8, 18, cardDetailTypetemp, this));
		sb.append(v.onFieldEnd(1, 8, 18, "cardDetailType", this));
		sb.append(v.onFieldBegin(1, 9, 18, "cardTimes", this));
		sb.append(v.onFieldValue(1, 9, 18, cardTimestemp, this));
		sb.append(v.onFieldEnd(1, 9, 18, "cardTimes", this));
		sb.append(v.onFieldBegin(1, 10, 18, "cardHour", this));
		sb.append(v.onFieldValue(1, 10, 18, cardHourtemp, this));
		sb.append(v.onFieldEnd(1, 10, 18, "cardHour", this));
		sb.append(v.onFieldBegin(1, 11, 18, "cardRentPrice", this));
		sb.append(v.onFieldValue(1, 11, 18, cardRentPricetemp, this));
		sb.append(v.onFieldEnd(1, 11, 18, "cardRentPrice", this));
		sb.append(v.onFieldBegin(1, 12, 18, "cardDiscount", this));
		sb.append(v.onFieldValue(1, 12, 18, cardDiscounttemp, this));
		sb.append(v.onFieldEnd(1, 12, 18, "cardDiscount", this));
		sb.append(v.onFieldBegin(1, 13, 18, "display", this));
		sb.append(v.onFieldValue(1, 13, 18, displaytemp, this));
		sb.append(v.onFieldEnd(1, 13, 18, "display", this));
		sb.append(v.onFieldBegin(1, 14, 18, "remark", this));
		// The local retemp holds the remark value.
		sb.append(v.onFieldValue(1, 14, 18, retemp, this));
		sb.append(v.onFieldEnd(1, 14, 18, "remark", this));
		sb.append(v.onFieldBegin(1, 15, 18, "limitedTimeOffer", this));
		sb.append(v.onFieldValue(1, 15, 18, limitedTimeOffertemp, this));
		sb.append(v.onFieldEnd(1, 15, 18, "limitedTimeOffer", this));
		sb.append(v.onFieldBegin(1, 16, 18, "effectiveDays", this));
		sb.append(v.onFieldValue(1, 16, 18, effectiveDaystemp, this));
		sb.append(v.onFieldEnd(1, 16, 18, "effectiveDays", this));
		sb.append(v.onFieldBegin(1, 17, 18, "terminalType", this));
		sb.append(v.onFieldValue(1, 17, 18, terminalTypetemp, this));
		sb.append(v.onFieldEnd(1, 17, 18, "terminalType", this));
		// The list field gets begin and end calls but no onFieldValue; its content is whatever the
		// nested encodes return between them.
		sb.append(v.onFieldBegin(2, 18, 18, "continueConfigs", this));
		// For example, two entries are encoded with (1, 2) and then (2, 2). An empty list yields
		// the field begin followed directly by the field end.
		int len = this.continueConfigs.size();
		int nsn = 1;
		List<continueConfigList> temp = this.continueConfigs;
		if (temp != null) {
			for (continueConfigList c:temp) {
				sb.append(c.encode(nsn, len, v, ks));
				nsn++;
			}
		}
		sb.append(v.onFieldEnd(2, 18, 18, "continueConfigs", this));
		sb.append(v.onObjectEnd(sn, gz, "RetGetCardByCardId", this));
		return sb.toString();
	}
	/**
	 * isRequestBody returns false in this class, so this overload and the next throw
	 * RuntimeException before reaching the context.
	 */
	public <T extends WebAPIBody> T createResponseBody() {
		if(!this.isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody("/api/bikeca/card/getCardByCardId");
	}

	/**
	 * Same check as above, but passes appName to context.createResponseBody along with the fixed
	 * mapping path.
	 */
	public <T extends WebAPIBody> T createResponseBody(String appName) {
		if(!this.isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody("/api/bikeca/card/getCardByCardId",appName);
	}

	
	public String getRetcode() {
		return this.retcode;
	}
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	
	public String getRetmsg() {
		return this.retmsg;
	}
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	
	public String getId() {
		return this.id;
	}
	public void setId(String id) {
		this.id = id;
	}
	
	public String getBikeType() {
		return this.bikeType;
	}
	public void setBikeType(String bikeType) {
		this.bikeType = bikeType;
	}
	
	public String getGrade() {
		return this.grade;
	}
	public void setGrade(String grade) {
		this.grade = grade;
	}
	
	public String getCardType() {
		return this.cardType;
	}
	public void setCardType(String cardType) {
		this.cardType = cardType;
	}
	
	public String getCardName() {
		return this.cardName;
	}
	public void setCardName(String cardName) {
		this.cardName = cardName;
	}
	
	public String getCardDetailType() {
		return this.cardDetailType;
	}
	public void setCardDetailType(String cardDetailType) {
		this.cardDetailType = cardDetailType;
	}
	
	public String getCardTimes() {
		return this.cardTimes;
	}
	public void setCardTimes(String cardTimes) {
		this.cardTimes = cardTimes;
	}
	
	public String getCardHour() {
		return this.cardHour;
	}
	public void setCardHour(String cardHour) {
		this.cardHour = cardHour;
	}
	
	public String getCardRentPrice() {
		return this.cardRentPrice;
	}
	public void setCardRentPrice(String cardRentPrice) {
		this.cardRentPrice = cardRentPrice;
	}
	
	public String getCardDiscount() {
		return this.cardDiscount;
	}
	public void setCardDiscount(String cardDiscount) {
		this.cardDiscount = cardDiscount;
	}
	
	public String getDisplay() {
		return this.display;
	}
	public void setDisplay(String display) {
		this.display = display;
	}
	
	public String getRemark() {
		return this.remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	
	public String getLimitedTimeOffer() {
		return this.limitedTimeOffer;
	}
	public void setLimitedTimeOffer(String limitedTimeOffer) {
		this.limitedTimeOffer = limitedTimeOffer;
	}
	
	public String getEffectiveDays() {
		return this.effectiveDays;
	}
	public void setEffectiveDays(String effectiveDays) {
		this.effectiveDays = effectiveDays;
	}
	
	public String getTerminalType() {
		return this.terminalType;
	}
	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}
	
	/**
	 * Appends with no null or duplicate check; an entry added twice is encoded and printed twice.
	 */
	public void addContinueConfigs(continueConfigList x) {
		this.continueConfigs.add(x);
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public List<continueConfigList> getContinueConfigs(){
       return this.continueConfigs;
	}

	
	/**
	 * The list is printed through List.toString, which calls each entry's toString. For example,
	 * one entry with 30 and 100 ends the text with
	 * continueConfigs:[{effectiveDays:30,cardRentPrice:100}], and null scalars print as null.
	 */
	public String toString() {
		return String
				.format("{retcode:%s,retmsg:%s,id:%s,bikeType:%s,grade:%s,cardType:%s,cardName:%s,cardDetailType:%s,cardTimes:%s,cardHour:%s,cardRentPrice:%s,cardDiscount:%s,display:%s,remark:%s,limitedTimeOffer:%s,effectiveDays:%s,terminalType:%s,continueConfigs:%s}",
						retcode, retmsg, id, bikeType, grade, cardType, cardName, cardDetailType, cardTimes, cardHour,
						cardRentPrice, cardDiscount, display, remark, limitedTimeOffer, effectiveDays, terminalType,
						continueConfigs);

	}

    public String appId() { return RetGetCardByCardId.appId_; }

	public String appName() { return RetGetCardByCardId.appName_; }

	public int getServerMode() { return 3; }

	/**
	 * Marks this as a response body; this is what makes both createResponseBody overloads throw.
	 */
	public boolean isRequestBody() { return false; }

	public String mapping() { return RetGetCardByCardId.mapping_; }

	/**
	 * Non-static inner class, so each instance needs an enclosing RetGetCardByCardId; code outside
	 * the outer class must create one as outer.new continueConfigList(). Its app id, name and
	 * mapping constants repeat the outer class's values.
	 */
	public class continueConfigList extends AbstractWebAPIBody {
		public static final String appName_ = "bikeca";
		public static final String appId_ = "37";
		public static final String mapping_ = "/api/bikeca/card/getCardByCardId";
		private static final long serialVersionUID = 1L;
		/**
		 * Unlike the outer class's same-named text fields, these two are Integers. They are
		 * converted from text when parsed and back to text when encoded.
		 */
		private Integer effectiveDays;
		private Integer cardRentPrice;

		public continueConfigList() {
		}

		/**
		 * Reads only the two keys effectiveDays and cardRentPrice from the nested source, through
		 * the inherited String2Integer.
		 */
		public continueConfigList(VisitSource c, Map<String, SecureKey> ks) {
			String signedContent = c.getValue("sign");
			if (!isEmpty(signedContent)) {
			}
			effectiveDays = this.String2Integer(c.getValue("effectiveDays"));
			cardRentPrice = this.String2Integer(c.getValue("cardRentPrice"));
		}

		/**
		 * With no enclosing list, the entry encodes as sn 1 of gz 1 using the context's visitor
		 * and keys.
		 */
		public String encode() {
			return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
		}

		public String encode(VisitObject v) {
			return encode(1, 1, v, context.getSecureKeys());
		}

		/**
		 * Wraps the single key in a map keyed by its name, as the outer class does.
		 */
		public String encode(SecureKey k) {
			Map<String, SecureKey> m = new HashMap<String, SecureKey>();
			m.put(k.getName(), k);
			return encode(1, 1, context.getVisitPair().getVisitorObject(), m);
		}

		public String encode(VisitObject v, SecureKey k) {
			Map<String, SecureKey> m = new HashMap<String, SecureKey>();
			m.put(k.getName(), k);
			return encode(1, 1, v, m);
		}

		/**
		 * Follows the same visitor protocol as the outer encode but with two scalar fields, at
		 * positions 1 and 2 of a total of 2.
		 */
		public String encode(int sn, int gz, VisitObject v, Map<String, SecureKey> ks) {
			// Both Integers are turned into text by the inherited object2String before any visitor
			// call, so the visitor only ever receives strings.
			String effectiveDaystemp = object2String(this.effectiveDays);
			String cardRentPricetemp = object2String(this.cardRentPrice);
			StringBuffer sb = new StringBuffer();
			sb.append(v.onObjectBegin(sn, gz, "continueConfigList", this));
			sb.append(v.onFieldBegin(1, 1, 2, "effectiveDays", this));
			sb.append(v.onFieldValue(1, 1, 2, effectiveDaystemp, this));
			sb.append(v.onFieldEnd(1, 1, 2, "effectiveDays", this));
			sb.append(v.onFieldBegin(1, 2, 2, "cardRentPrice", this));
			sb.append(v.onFieldValue(1, 2, 2, cardRentPricetemp, this));
			sb.append(v.onFieldEnd(1, 2, 2, "cardRentPrice", this));
			sb.append(v.onObjectEnd(sn, gz, "continueConfigList", this));
			return sb.toString();
		}

		public Integer getEffectiveDays() {
			return this.effectiveDays;
		}
		public void setEffectiveDays(Integer effectiveDays) {
			this.effectiveDays = effectiveDays;
		}
		
		public Integer getCardRentPrice() {
			return this.cardRentPrice;
		}
		public void setCardRentPrice(Integer cardRentPrice) {
			this.cardRentPrice = cardRentPrice;
		}
		
		
		/**
		 * This format is what appears inside the outer toString's list brackets.
		 */
		public String toString() {
			return String.format("{effectiveDays:%s,cardRentPrice:%s}",effectiveDays,cardRentPrice);

		}

        public String appId() { return continueConfigList.appId_; }

		public String appName() { return continueConfigList.appName_; }

		/**
		 * Returns the same mode value, 3, as the outer class.
		 */
		public int getServerMode() { return 3; }

		/**
		 * Like the outer class, this entry reports itself as a response body.
		 */
		public boolean isRequestBody() { return false; }

		public String mapping() { return continueConfigList.mapping_; }

	}

}
