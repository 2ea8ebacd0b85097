/*
 * Holds the reply of the card detail list call and converts it to and from a visitor-driven text
 * form. The outer type carries retcode, retmsg and datacount plus a list of GetCardDetailList
 * records. Each record carries card settings as strings plus its own list of continueConfigList
 * renewal entries, which have two integer fields. Decoding runs top down: each constructor reads
 * its own values from a VisitSource and builds one child per nested source, passing the same key
 * map along. Encoding mirrors it: every public encode overload reaches the four-argument encode,
 * which emits begin, value and end callbacks for each field in order. It then encodes each child
 * with its 1-based position and the list size.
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
 * Response side of the card detail list call: isRequestBody returns false here, so both
 * createResponseBody methods throw instead of asking the context for a reply.
 */
public class RetGetCardDetailList extends AbstractWebAPIBody {
	/**
	 * The same id, name and mapping values are repeated in both nested types, so each level
	 * reports the same application and path through appId, appName and mapping.
	 */
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/card/getCardDetailList";

	/**
	 * 卡类型配置
	 */
	public class GetCardDetailList extends AbstractWebAPIBody {
		/**
		 * One card setting record. As a non-static inner class, each instance is bound to the
		 * RetGetCardDetailList that created it, which the outer constructor supplies implicitly.
		 */
		public static final String appId_ = "37";
		public static final String appName_ = "bikeca";
		public static final String mapping_ = "/api/bikeca/card/getCardDetailList";

		/**
		 * 续卡配置
		 */
		public class continueConfigList extends AbstractWebAPIBody {
			/**
			 * One renewal entry inside a card record. Unlike the record, it keeps its two values
			 * as Integer, so text from the source is converted on read and turned back to text on
			 * write.
			 */
			public static final String appId_ = "37";
			public static final String appName_ = "bikeca";
			public static final String mapping_ = "/api/bikeca/card/getCardDetailList";

			private static final long serialVersionUID = 1L;

			public continueConfigList() {
			}

			public continueConfigList( VisitSource visitSource, Map<String, SecureKey> secureKeys ) {
				// The sign value goes to the inherited isEmpty check before any field is read, and
				// it is not kept as a field.
				isEmpty(visitSource.getValue("sign"));
				// String2Integer turns the raw text into the Integer field; the inherited helper
				// decides how a missing or non-numeric value is treated.
				this.effectiveDays = String2Integer(visitSource.getValue("effectiveDays"));
				this.cardRentPrice = String2Integer(visitSource.getValue("cardRentPrice"));
			}

			@Override
			public String encode() {
				// With no arguments, both the visitor and the key map come from the inherited
				// context, and the entry is encoded as item 1 of 1.
				VisitObject visitObject = context.getVisitPair().getVisitorObject();
				Map<String, SecureKey> secureKeys = context.getSecureKeys();
				return encode(1, 1, visitObject, secureKeys);
			}

			@Override
			public String encode( final VisitObject visitObject ) {
				Map<String, SecureKey> secureKeys = context.getSecureKeys();
				return encode(1, 1, visitObject, secureKeys);
			}

			@Override
			public String encode( final SecureKey secureKey ) {
				VisitObject visitObject = context.getVisitPair().getVisitorObject();
				// The lone key is wrapped in a new map under its getName value so the
				// four-argument encode can be reused unchanged.
				Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
				secureKeys.put(secureKey.getName(), secureKey);
				return encode(1, 1, visitObject, secureKeys);
			}

			@Override
			public String encode( VisitObject visitObject, SecureKey secureKey ) {
				Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
				secureKeys.put(secureKey.getName(), secureKey);
				return encode(1, 1, visitObject, secureKeys);
			}

			/**
			 * index and count place this entry within its parent's list. For the second of three
			 * entries, the parent passes 2 and 3; these go only into onObjectBegin and
			 * onObjectEnd, while the field calls use their own fixed numbers.
			 */
			public String encode( int index, int count, final VisitObject visitObject, final Map<String, SecureKey> secureKeys ) {
				// Both Integers are turned back into text before any callback, so the visitor only
				// receives strings.
				final String effectiveDays_str = object2String(effectiveDays);
				final String cardRentPrice_str = object2String(cardRentPrice);
				StringBuffer sb = new StringBuffer();
				sb.append(visitObject.onObjectBegin(index, count, "continueConfigList", this));
				// The three numbers are the field kind, the field's 1-based position and the field
				// total: kind 1 marks a plain value, here at position 1 of 2.
				sb.append(visitObject.onFieldBegin(1, 1, 2, "effectiveDays", this));
				sb.append(visitObject.onFieldValue(1, 1, 2, effectiveDays_str, this));
				sb.append(visitObject.onFieldEnd(1, 1, 2, "effectiveDays", this));
				sb.append(visitObject.onFieldBegin(1, 2, 2, "cardRentPrice", this));
				sb.append(visitObject.onFieldValue(1, 2, 2, cardRentPrice_str, this));
				sb.append(visitObject.onFieldEnd(1, 2, 2, "cardRentPrice", this));
				sb.append(visitObject.onObjectEnd(index, count, "continueConfigList", this));
				return sb.toString();
			}

			/**
			 * 有效天数
			 */
			public Integer getEffectiveDays() {
				return effectiveDays;
			}

			/**
			 * 有效天数
			 */
			public void setEffectiveDays( Integer t ) {
				this.effectiveDays = t;
			}

			/**
			 * 买卡价格
			 */
			public Integer getCardRentPrice() {
				return cardRentPrice;
			}

			/**
			 * 买卡价格
			 */
			public void setCardRentPrice( Integer t ) {
				this.cardRentPrice = t;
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

			private Integer effectiveDays;// 有效天数
			private Integer cardRentPrice;// 买卡价格

			@Override
			public String toString() {
				// Used when the parent's list is formatted, so each entry appears as a brace pair
				// inside the parent's continueConfigs text.
				return String.format("{effectiveDays:%s,cardRentPrice:%s}", effectiveDays, cardRentPrice);
			}

			@Override
			public int getServerMode() {
				return 3;
			}

			@Override
			public boolean isRequestBody() {
				// Reports false, marking the entry as reply data, the same as both enclosing
				// types.
				return false;
			}
		}

		private static final long serialVersionUID = 1L;

		public GetCardDetailList() {
		}

		public GetCardDetailList( VisitSource visitSource, Map<String, SecureKey> secureKeys ) {
			// Same sign check as in the other constructors, done before any field is read.
			isEmpty(visitSource.getValue("sign"));
			// All scalar fields here are copied as raw strings with no conversion. This includes
			// cardRentPrice and effectiveDays, which the renewal entries hold as Integer.
			this.id = visitSource.getValue("id");
			this.bikeType = visitSource.getValue("bikeType");
			this.grade = visitSource.getValue("grade");
			this.cardType = visitSource.getValue("cardType");
			this.cardName = visitSource.getValue("cardName");
			this.cardDetailType = visitSource.getValue("cardDetailType");
			this.cardTimes = visitSource.getValue("cardTimes");
			this.cardHour = visitSource.getValue("cardHour");
			this.cardRentPrice = visitSource.getValue("cardRentPrice");
			this.cardDiscount = visitSource.getValue("cardDiscount");
			this.display = visitSource.getValue("display");
			this.remark = visitSource.getValue("remark");
			this.limitedTimeOffer = visitSource.getValue("limitedTimeOffer");
			this.effectiveDays = visitSource.getValue("effectiveDays");
			this.terminalType = visitSource.getValue("terminalType");
			this.discountRemark = visitSource.getValue("discountRemark");
			// Each nested source under continueConfigs becomes one entry, appended in source
			// order. The list starts empty from its initializer, so a record with no nested
			// sources keeps an empty list.
			for ( VisitSource v : visitSource.getNestVisitSources("continueConfigs") ) {
				// Because it is created inside this record's constructor, this record becomes the
				// enclosing instance of every entry.
				RetGetCardDetailList.GetCardDetailList.continueConfigList o = new RetGetCardDetailList.GetCardDetailList.continueConfigList(v, secureKeys);
				continueConfigs.add(o);
			}
		}

		@Override
		public String encode() {
			VisitObject visitObject = context.getVisitPair().getVisitorObject();
			Map<String, SecureKey> secureKeys = context.getSecureKeys();
			return encode(1, 1, visitObject, secureKeys);
		}

		@Override
		public String encode( final VisitObject visitObject ) {
			Map<String, SecureKey> secureKeys = context.getSecureKeys();
			return encode(1, 1, visitObject, secureKeys);
		}

		@Override
		public String encode( final SecureKey secureKey ) {
			VisitObject visitObject = context.getVisitPair().getVisitorObject();
			Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
			secureKeys.put(secureKey.getName(), secureKey);
			return encode(1, 1, visitObject, secureKeys);
		}

		@Override
		public String encode( VisitObject visitObject, SecureKey secureKey ) {
			Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
			secureKeys.put(secureKey.getName(), secureKey);
			return encode(1, 1, visitObject, secureKeys);
		}

		/**
		 * Emits 17 fields: 16 plain strings as kind 1, then the renewal list last as kind 2 at
		 * position 17 of 17. Adding a field means updating every total and position in this
		 * method.
		 */
		public String encode( int index, int count, final VisitObject visitObject, final Map<String, SecureKey> secureKeys ) {
			// The fields are already strings, so these locals copy them unchanged; a null field
			// reaches the visitor as null.
			final String id_str = id;
			final String bikeType_str = bikeType;
			final String grade_str = grade;
			final String cardType_str = cardType;
			final String cardName_str = cardName;
			final String cardDetailType_str = cardDetailType;
			final String cardTimes_str = cardTimes;
			final String cardHour_str = cardHour;
			final String cardRentPrice_str = cardRentPrice;
			final String cardDiscount_str = cardDiscount;
			final String display_str = display;
			final String remark_str = remark;
			final String limitedTimeOffer_str = limitedTimeOffer;
			final String effectiveDays_str = effectiveDays;
			final String terminalType_str = terminalType;
			final String discountRemark_str = discountRemark;
			StringBuffer sb = new StringBuffer();
			sb.append(visitObject.onObjectBegin(index, count, "GetCardDetailList", this));
			sb.append(visitObject.onFieldBegin(1, 1, 17, "id", this));
			sb.append(visitObject.onFieldValue(1, 1, 17, id_str, this));
			sb.append(visitObject.onFieldEnd(1, 1, 17, "id", this));
			sb.append(visitObject.onFieldBegin(1, 2, 17, "bikeType", this));
			sb.append(visitObject.onFieldValue(1, 2, 17, bikeType_str, this));
			sb.append(visitObject.onFieldEnd(1, 2, 17, "bikeType", this));
			sb.append(visitObject.onFieldBegin(1, 3, 17, "grade", this));
			sb.append(visitObject.onFieldValue(1, 3, 17, grade_str, this));
			sb.append(visitObject.onFieldEnd(1, 3, 17, "grade", this));
			sb.append(visitObject.onFieldBegin(1, 4, 17, "cardType", this));
			sb.append(visitObject.onFieldValue(1, 4, 17, cardType_str, this));
			sb.append(visitObject.onFieldEnd(1, 4, 17, "cardType", this));
			sb.append(visitObject.onFieldBegin(1, 5, 17, "cardName", this));
			sb.append(visitObject.onFieldValue(1, 5, 17, cardName_str, this));
			sb.append(visitObject.onFieldEnd(1, 5, 17, "cardName", this));
			sb.append(visitObject.onFieldBegin(1, 6, 17, "cardDetailType", this));
			sb.append(visitObject.onFieldValue(1, 6, 17, cardDetailType_str, this));
			sb.append(visitObject.onFieldEnd(1, 6, 17, "cardDetailType", this));
			sb.append(visitObject.onFieldBegin(1, 7, 17, "cardTimes", this));
			sb.append(visitObject.onFieldValue(1, 7, 17, cardTimes_str, this));
			sb.append(visitObject.onFieldEnd(1, 7, 17, "cardTimes", this));
			sb.append(visitObject.onFieldBegin(1, 8, 17, "cardHour", this));
			sb.append(visitObject.onFieldValue(1, 8, 17, cardHour_str, this));
			sb.append(visitObject.onFieldEnd(1, 8, 17, "cardHour", this));
			sb.append(visitObject.onFieldBegin(1, 9, 17, "cardRentPrice", this));
			sb.append(visitObject.onFieldValue(1, 9, 17, cardRentPrice_str, this));
			sb.append(visitObject.onFieldEnd(1, 9, 17, "cardRentPrice", this));
			sb.append(visitObject.onFieldBegin(1, 10, 17, "cardDiscount", this));
			sb.append(visitObject.onFieldValue(1, 10, 17, cardDiscount_str, this));
			sb.append(visitObject.onFieldEnd(1, 10, 17, "cardDiscount", this));
			sb.append(visitObject.onFieldBegin(1, 11, 17, "display", this));
			sb.append(visitObject.onFieldValue(1, 11, 17, display_str, this));
			sb.append(visitObject.onFieldEnd(1, 11, 17, "display", this));
			sb.append(visitObject.onFieldBegin(1, 12, 17, "remark", this));
			sb.append(visitObject.onFieldValue(1, 12, 17, remark_str, this));
			sb.append(visitObject.onFieldEnd(1, 12, 17, "remark", this));
			sb.append(visitObject.onFieldBegin(1, 13, 17, "limitedTimeOffer", this));
			sb.append(visitObject.onFieldValue(1, 13, 17, limitedTimeOffer_str, this));
			sb.append(visitObject.onFieldEnd(1, 13, 17, "limitedTimeOffer", this));
			sb.append(visitObject.onFieldBegin(1, 14, 17, "effectiveDays", this));
			sb.append(visitObject.onFieldValue(1, 14, 17, effectiveDays_str, this));
			sb.append(visitObject.onFieldEnd(1, 14, 17, "effectiveDays", this));
			sb.append(visitObject.onFieldBegin(1, 15, 17, "terminalType", this));
			sb.append(visitObject.onFieldValue(1, 15, 17, terminalType_str, this));
			sb.append(visitObject.onFieldEnd(1, 15, 17, "terminalType", this));
			sb.append(visitObject.onFieldBegin(1, 16, 17, "discountRemark", this));
			sb.append(visitObject.onFieldValue(1, 16, 17, discountRemark_str, this));
			sb.append(visitObject.onFieldEnd(1, 16, 17, "discountRemark", this));
			// Kind 2 opens a list field; each entry's own object callbacks are written between
			// this begin and the matching end.
			sb.append(visitObject.onFieldBegin(2, 17, 17, "continueConfigs", this));
			// The list size becomes each entry's count, so with two entries they are encoded as 1
			// of 2 and 2 of 2.
			final int continueConfigs_list_count = continueConfigs.size();
			final List<continueConfigList> continueConfigs_list = continueConfigs;
			if (continueConfigs_list != null) {
				int i = 1;
				for ( continueConfigList v : continueConfigs_list ) {
					// The same visitor and key map are handed down unchanged, so every entry
					// writes into the same output format.
					sb.append(v.encode(i, continueConfigs_list_count, visitObject, secureKeys));
					++i;
				}
			}
			sb.append(visitObject.onFieldEnd(2, 17, 17, "continueConfigs", this));
			sb.append(visitObject.onObjectEnd(index, count, "GetCardDetailList", this));
			return sb.toString();
		}

		/**
		 * 主键
		 */
		public String getId() {
			return id;
		}

		/**
		 * 主键
		 */
		public void setId( String t ) {
			this.id = t;
		}

		/**
		 * 车类型
		 */
		public String getBikeType() {
			return bikeType;
		}

		/**
		 * 车类型
		 */
		public void setBikeType( String t ) {
			this.bikeType = t;
		}

		/**
		 * 会员等级
		 */
		public String getGrade() {
			return grade;
		}

		/**
		 * 会员等级
		 */
		public void setGrade( String t ) {
			this.grade = t;
		}

		/**
		 * 卡类型
		 */
		public String getCardType() {
			return cardType;
		}

		/**
		 * 卡类型
		 */
		public void setCardType( String t ) {
			this.cardType = t;
		}

		/**
		 * 卡名
		 */
		public String getCardName() {
			return cardName;
		}

		/**
		 * 卡名
		 */
		public void setCardName( String t ) {
			this.cardName = t;
		}

		/**
		 * 卡明细类型
		 */
		public String getCardDetailType() {
			return cardDetailType;
		}

		/**
		 * 卡明细类型
		 */
		public void setCardDetailType( String t ) {
			this.cardDetailType = t;
		}

		/**
		 * 卡次数
		 */
		public String getCardTimes() {
			return cardTimes;
		}

		/**
		 * 卡次数
		 */
		public void setCardTimes( String t ) {
			this.cardTimes = t;
		}

		/**
		 * 卡时长
		 */
		public String getCardHour() {
			return cardHour;
		}

		/**
		 * 卡时长
		 */
		public void setCardHour( String t ) {
			this.cardHour = t;
		}

		/**
		 * 卡价格
		 */
		public String getCardRentPrice() {
			return cardRentPrice;
		}

		/**
		 * 卡价格
		 */
		public void setCardRentPrice( String t ) {
			this.cardRentPrice = t;
		}

		/**
		 * 折扣
		 */
		public String getCardDiscount() {
			return cardDiscount;
		}

		/**
		 * 折扣
		 */
		public void setCardDiscount( String t ) {
			this.cardDiscount = t;
		}

		/**
		 * 展示的文案
		 */
		public String getDisplay() {
			return display;
		}

		/**
		 * 展示的文案
		 */
		public void setDisplay( String t ) {
			this.display = t;
		}

		/**
		 * 备注
		 */
		public String getRemark() {
			return remark;
		}

		/**
		 * 备注
		 */
		public void setRemark( String t ) {
			this.remark = t;
		}

		/**
		 * 限时优惠
		 */
		public String getLimitedTimeOffer() {
			return limitedTimeOffer;
		}

		/**
		 * 限时优惠
		 */
		public void setLimitedTimeOffer( String t ) {
			this.limitedTimeOffer = t;
		}

		/**
		 * 有效天数
		 */
		public String getEffectiveDays() {
			return effectiveDays;
		}

		/**
		 * 有效天数
		 */
		public void setEffectiveDays( String t ) {
			this.effectiveDays = t;
		}

		/**
		 * 终端类型
		 */
		public String getTerminalType() {
			return terminalType;
		}

		/**
		 * 终端类型
		 */
		public void setTerminalType( String t ) {
			this.terminalType = t;
		}

		/**
		 * 折扣描述
		 */
		public String getDiscountRemark() {
			return discountRemark;
		}

		/**
		 * 折扣描述
		 */
		public void setDiscountRemark( String t ) {
			this.discountRemark = t;
		}

		/**
		 * 添加一个对象到continueConfigs中
		 * 
		 * @param o 对象
		 */
		public void addContinueConfigs( continueConfigList o ) {
			// Appends to the same list that encode walks, so added entries are written after any
			// entries read from the source.
			continueConfigs.add(o);
		}

		/**
		 * 获取continueConfigs
		 * 
		 * @return continueConfigs
		 */
		public List<continueConfigList> getContinueConfigs() {
			// Returns the live list rather than a copy, so changes made through it show up in the
			// next encode and toString.
			return continueConfigs;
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

		private String id;// 主键
		private String bikeType;// 车类型
		private String grade;// 会员等级
		private String cardType;// 卡类型
		private String cardName;// 卡名
		private String cardDetailType;// 卡明细类型
		private String cardTimes;// 卡次数
		private String cardHour;// 卡时长
		private String cardRentPrice;// 卡价格
		private String cardDiscount;// 折扣
		private String display;// 展示的文案
		private String remark;// 备注
		private String limitedTimeOffer;// 限时优惠
		private String effectiveDays;// 有效天数
		private String terminalType;// 终端类型
		private String discountRemark;// 折扣描述
		/**
		 * Starts as an empty ArrayList, so both the constructor and addContinueConfigs can append
		 * without creating the list first.
		 */
		private List<continueConfigList> continueConfigs = new ArrayList<RetGetCardDetailList.GetCardDetailList.continueConfigList>();

		@Override
		public String toString() {
			// The list is printed through its own toString, which calls each entry's toString in
			// order.
			return String.format("{id:%s,bikeType:%s,grade:%s,cardType:%s,cardName:%s,cardDetailType:%s,cardTimes:%s,cardHour:%s,cardRentPrice:%s,cardDiscount:%s,display:%s,remark:%s,limitedTimeOffer:%s,effectiveDays:%s,terminalType:%s,discountRemark:%s,continueConfigs:%s}", id, bikeType, grade, cardType,
					cardName, cardDetailType, cardTimes, cardHour, cardRentPrice, cardDiscount, display, remark, limitedTimeOffer, effectiveDays, terminalType, discountRemark, continueConfigs);
		}

		@Override
		public int getServerMode() {
			// The outer type and both nested types return the same mode value 3.
			return 3;
		}

		@Override
		public boolean isRequestBody() {
			return false;
		}
	}

	private static final long serialVersionUID = 1L;

	public RetGetCardDetailList() {
	}

	public RetGetCardDetailList( VisitSource visitSource, Map<String, SecureKey> secureKeys ) {
		// The sign value is read into a local and passed to isEmpty; it is not kept on the object.
		final String sign_VISIT_SOURCE = visitSource.getValue("sign");
		isEmpty(sign_VISIT_SOURCE);
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
		// datacount is stored as sent and is not checked against the number of data records built
		// below. encode writes both as they stand.
		this.datacount = visitSource.getValue("datacount");
		// Each nested source under data becomes one GetCardDetailList in source order. Each of
		// those reads its own continueConfigs, so the whole tree is built in this one call.
		for ( VisitSource v : visitSource.getNestVisitSources("data") ) {
			RetGetCardDetailList.GetCardDetailList o = new RetGetCardDetailList.GetCardDetailList(v, secureKeys);
			data.add(o);
		}
	}

	@Override
	public String encode() {
		// Visitor and keys come from the inherited context, and the whole reply is encoded as item
		// 1 of 1.
		VisitObject visitObject = context.getVisitPair().getVisitorObject();
		Map<String, SecureKey> secureKeys = context.getSecureKeys();
		return encode(1, 1, visitObject, secureKeys);
	}

	@Override
	public String encode( final VisitObject visitObject ) {
		Map<String, SecureKey> secureKeys = context.getSecureKeys();
		return encode(1, 1, visitObject, secureKeys);
	}

	@Override
	public String encode( final SecureKey secureKey ) {
		VisitObject visitObject = context.getVisitPair().getVisitorObject();
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}

	@Override
	public String encode( VisitObject visitObject, SecureKey secureKey ) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}

	/**
	 * Writes the three status fields as kind 1 at positions 1 to 3 of 4. It then writes the data
	 * list as kind 2 at position 4, placing each record's full output between the list's begin and
	 * end.
	 */
	public String encode( int index, int count, final VisitObject visitObject, final Map<String, SecureKey> secureKeys ) {
		final String retcode_str = retcode;
		final String retmsg_str = retmsg;
		final String datacount_str = datacount;
		StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(index, count, "RetGetCardDetailList", this));
		sb.append(visitObject.onFieldBegin(1, 1, 4, "retcode", this));
		sb.append(visitObject.onFieldValue(1, 1, 4, retcode_str, this));
		sb.append(visitObject.onFieldEnd(1, 1, 4, "retcode", this));
		sb.append(visitObject.onFieldBegin(1, 2, 4, "retmsg", this));
		sb.append(visitObject.onFieldValue(1, 2, 4, retmsg_str, this));
		sb.append(visitObject.onFieldEnd(1, 2, 4, "retmsg", this));
		sb.append(visitObject.onFieldBegin(1, 3, 4, "datacount", this));
		sb.append(visitObject.onFieldValue(1, 3, 4, datacount_str, this));
		sb.append(visitObject.onFieldEnd(1, 3, 4, "datacount", this));
		sb.append(visitObject.onFieldBegin(2, 4, 4, "data", this));
		// Each record gets its 1-based position and this size. With five records, the third is
		// encoded as 3 of 5, and its renewal entries restart their own numbering at 1.
		final int data_list_count = data.size();
		final List<GetCardDetailList> data_list = data;
		if (data_list != null) {
			int i = 1;
			for ( GetCardDetailList v : data_list ) {
				sb.append(v.encode(i, data_list_count, visitObject, secureKeys));
				++i;
			}
		}
		sb.append(visitObject.onFieldEnd(2, 4, 4, "data", this));
		sb.append(visitObject.onObjectEnd(index, count, "RetGetCardDetailList", this));
		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// As written in this class, isRequestBody returns false, so this branch is skipped and the
		// call ends in the RuntimeException.
		if (isRequestBody()) {
			return context.createResponseBody("/api/bikeca/card/getCardDetailList");
		}

		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody( String api_name ) {
		// Same check as the no-argument form; api_name is only passed on when the check passes.
		if (isRequestBody()) {
			return context.createResponseBody("/api/bikeca/card/getCardDetailList", api_name);
		}

		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	/**
	 * 返回码
	 * 
	 * @return 返回码
	 */
	@Override
	public String getRetcode() {
		return retcode;
	}

	/**
	 * 返回码
	 * 
	 * @param t 返回码
	 */
	@Override
	public void setRetcode( String t ) {
		this.retcode = t;
	}

	/**
	 * 返回文案，成功、失败的文字解释
	 * 
	 * @return 返回文案
	 */
	@Override
	public String getRetmsg() {
		return retmsg;
	}

	/**
	 * 返回文案，成功、失败的文字解释
	 * 
	 * @param t 返回文案
	 */
	@Override
	public void setRetmsg( String t ) {
		this.retmsg = t;
	}

	/**
	 * 返回集合中的记录总数
	 */
	public String getDatacount() {
		return datacount;
	}

	/**
	 * 返回集合中的记录总数
	 */
	public void setDatacount( String t ) {
		this.datacount = t;
	}

	/**
	 * 添加一个对象到data中
	 * 
	 * @param o 对象
	 */
	public void addData( GetCardDetailList o ) {
		// Adds to the list that encode walks, so the record is written after those read from the
		// source; datacount is not updated.
		data.add(o);
	}

	/**
	 * 获取data
	 * 
	 * @return data
	 */
	public List<GetCardDetailList> getData() {
		// Returns the live list, so callers can change what encode and toString produce.
		return data;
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

	private String retcode;// 返回码
	private String retmsg;// 返回文案，成功、失败的文字解释
	private String datacount;// 返回集合中的记录总数
	/**
	 * Starts empty, so a reply with no data sources encodes the list field with nothing between
	 * its begin and end.
	 */
	private List<GetCardDetailList> data = new ArrayList<RetGetCardDetailList.GetCardDetailList>();

	@Override
	public String toString() {
		// Nested records and their renewal entries appear inline through the list's toString.
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", retcode, retmsg, datacount, data);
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
