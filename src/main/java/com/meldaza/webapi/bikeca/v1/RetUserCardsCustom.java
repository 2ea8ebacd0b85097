/*
 * Holds the response of a user-card query: a return code, a message and a list of card records. A
 * response is filled either through setters and addData or from a VisitSource, whose nested "data"
 * sources each become one UserCards. Encoding walks the same tree through a VisitObject, appending
 * the strings returned by object and field begin, value and end events into one buffer. The
 * shorter encode overloads take the visitor or the keys from the inherited context, or wrap one
 * SecureKey in a name-keyed map, and then delegate to the four-argument encode, which passes its
 * key map down to every card.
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
 * Response body for the card-query mapping; its isRequestBody returns false, which decides the
 * outcome of both createResponseBody overloads.
 */
public class RetUserCardsCustom extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	/**
	 * These three constants are what appId(), appName() and mapping() return; the inner UserCards
	 * repeats the same three values.
	 */
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/card/queryUserCardsCustom";

	private String retcode;// 错误代码
	private String retmsg;// 错误描述
	/**
	 * Starts as an empty list, so addData and the parsing constructor can append without a null
	 * check; getData hands out this same list, so changes made through it show up in encode and
	 * toString.
	 */
	private java.util.List<UserCards> data = new ArrayList<UserCards>();

	public RetUserCardsCustom() {
	}

	/**
	 * Parsing constructor: reads the sign, then retcode and retmsg, then builds one UserCards per
	 * nested "data" source in the order the source yields them, passing the same key map to each
	 * card.
	 */
	public RetUserCardsCustom(VisitSource source, java.util.Map<String, SecureKey> secures) {
		// The sign value is only handed to the inherited isEmpty check and is never stored on the
		// object.
		String mysign = source.getValue("sign");
		this.isEmpty(mysign);

		this.retcode = source.getValue("retcode");// 错误代码
		this.retmsg = source.getValue("retmsg");// 错误描述
		// This local list shadows the field of the same name; the loop reads the local list, while
		// this.data below refers to the field.
		java.util.List<VisitSource> data = source.getNestVisitSources("data");
		for (VisitSource visitSource : data) {
			// UserCards is a non-static inner class, so this call binds each new card to this
			// response as its enclosing instance; code outside the class needs an existing
			// response to create a card.
			UserCards user = new UserCards(visitSource, secures);
			this.data.add(user);
		}
	}

	@Override
	public String encode() {
		// Both the visitor and the key map come from the inherited context, so this overload
		// depends on that context being set; the body is encoded as a single top-level object,
		// index 1 of count 1.
		VisitObject visitor = this.context.getVisitPair().getVisitorObject();
		return this.encode(1, 1, visitor,this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return this.encode(1, 1, visitor,this.context.getSecureKeys());
	}

	/**
	 * 使用指定秘钥编码
	 */
	@Override
	public String encode(SecureKey secure) {
		// Builds a one-entry map keyed by the key's own name, so only this key reaches the
		// four-argument encode and every nested card.
		Map<String, SecureKey> secures = new HashMap<String, SecureKey>();
		secures.put(secure.getName(), secure);

		VisitObject visitor = this.context.getVisitPair().getVisitorObject();
		return this.encode(1, 1, visitor,secures);
	}
	
	/**
	 * 使用指定秘钥编码
	 */
	@Override
	public String encode(VisitObject visitor, SecureKey secure) {
		Map<String, SecureKey> secures = new HashMap<String, SecureKey>();
		secures.put(secure.getName(), secure);

		return this.encode(1, 1, visitor,secures);
	}

	/**
	 * Emits the object begin event, then the three fields in fixed order, then the object end
	 * event. In each field event the second argument is the field's position and the third is the
	 * total of 3. The first argument is 1 for the two scalar fields and 2 for the list field. For
	 * example, with two cards the "data" begin and end events wrap two card encodings called with
	 * index 1 and 2 and count 2.
	 */
	public String encode(int index, int count, VisitObject visitor, java.util.Map<String, SecureKey> secures) {
		String _retcode = this.retcode;// 错误代码
		String _retmsg = this.retmsg;// 错误描述

		StringBuffer buffer = new StringBuffer();

		buffer.append(visitor.onObjectBegin(index, count, "RetUserCardsCustom", this));

		buffer.append(visitor.onFieldBegin(1, 1, 3, "retcode", this));
		buffer.append(visitor.onFieldValue(1, 1, 3, _retcode, this));
		buffer.append(visitor.onFieldEnd(1, 1, 3, "retcode", this));

		buffer.append(visitor.onFieldBegin(1, 2, 3, "retmsg", this));
		buffer.append(visitor.onFieldValue(1, 2, 3, _retmsg, this));
		buffer.append(visitor.onFieldEnd(1, 2, 3, "retmsg", this));

		buffer.append(visitor.onFieldBegin(2, 3, 3, "data", this));
		// The list size becomes the count passed to every card, so cards are numbered 1 through
		// that size; an empty list produces only the data begin and end events with nothing
		// between them.
		int _count = this.data.size();
		if(this.data != null){
			int i = 1;
			for (UserCards itr : this.data) {
				// The post-increment gives the first card index 1 and advances the index once per
				// card, in list order.
				buffer.append(itr.encode(i++, _count, visitor, secures));
			}
		}
		buffer.append(visitor.onFieldEnd(2, 3, 3, "data", this));

		buffer.append(visitor.onObjectEnd(index, count, "RetUserCardsCustom", this));
		return buffer.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody in this class returns false, so this call ends in the RuntimeException
		// before the context is reached.
		if (this.isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		return this.context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String appRouter) {
		// Same guard as the one-argument overload; the appRouter is only forwarded to the context
		// together with this class's mapping.
		if (this.isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		return this.context.createResponseBody(mapping_, appRouter);
	}

	// Properties ----------------------------------------------------------------------------
	@Override
	public String getRetcode() {
		return this.retcode;
	}

	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	@Override
	public String getRetmsg() {
		return this.retmsg;
	}

	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	/**
	 * Appends to the end of the list, so the encoding position of each card follows insertion
	 * order.
	 */
	public void addData(UserCards user) {
		this.data.add(user);
	}

	public java.util.List<UserCards> getData() {
		return this.data;
	}

	@Override
	public String toString() {
		// The data list is formatted through its own toString, which in turn prints each card
		// through UserCards.toString.
		return String.format("{retcode:%s,retmsg:%s,data:%s}", this.retcode, this.retmsg, this.data);
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public boolean isRequestBody() {
		// A constant false, marking this object as a response body; both createResponseBody
		// overloads test it.
		return false;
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
		// A fixed server mode of 0 for this body.
		return 0;
	}

	/**
	 * One card record with eighteen fields: nine held as String and nine as Integer. The Integer
	 * fields are parsed from text by String2Integer when built from a source and are turned back
	 * to text by object2String when encoded.
	 */
	public class UserCards extends AbstractWebAPIBody {
		private static final long serialVersionUID = 1L;
		public static final String appId_ = "37";
		public static final String appName_ = "bikeca";
		public static final String mapping_ = "/api/bikeca/card/queryUserCardsCustom";

		private String id;// 主键ID
		private String userId;// 用户ID
		private String userPhone;// 用户手机号
		private Integer bikeType;// 车型
		private String cardName;// 车卡名称
		private Integer cardConfigId;// 车卡配置ID
		private Integer grade;// 等级
		private Integer cardType;// 车卡类型
		private Integer cardDetailType;// 车卡详细类型
		private Integer cardTimes;
		private Integer cardHour;
		private Integer cardRentPrice;
		private Integer cardDiscount;// 车卡折扣
		private String createTime;// 车卡创建时间
		private String cardStartTime;// 车卡开始时间
		private String cardEndTime;// 车卡结束时间
		private String cardStatus;// 车卡状态
		private String updateTime;// 车卡更新时间

		public UserCards() {
		}

		/**
		 * Mirrors the outer parsing constructor: the sign is read and checked, string fields are
		 * copied as given, and the nine numeric fields go through String2Integer.
		 */
		public UserCards(VisitSource source, java.util.Map<String, SecureKey> secures) {
			String mysign = source.getValue("sign");
			this.isEmpty(mysign);

			this.id = source.getValue("id");// 主键ID
			this.userId = source.getValue("userId");// 用户ID
			this.userPhone = source.getValue("userPhone");// 用户手机号
			this.bikeType = this.String2Integer(source.getValue("bikeType"));// 车型
			this.cardName = source.getValue("cardName");// 车卡名称
			this.cardConfigId = this.String2Integer(source.getValue("cardConfigId"));// 车卡配置ID
			this.grade = this.String2Integer(source.getValue("grade"));// 等级
			this.cardType = this.String2Integer(source.getValue("cardType"));// 车卡类型
			this.cardDetailType = this.String2Integer(source.getValue("cardDetailType"));// 车卡详细类型
			this.cardTimes = this.String2Integer(source.getValue("cardTimes"));
			this.cardHour = this.String2Integer(source.getValue("cardHour"));
			this.cardRentPrice = this.String2Integer(source.getValue("cardRentPrice"));
			this.cardDiscount = this.String2Integer(source.getValue("cardDiscount"));// 车卡折扣
			this.createTime = source.getValue("createTime");// 车卡创建时间
			this.cardStartTime = source.getValue("cardStartTime");// 车卡开始时间
			this.cardEndTime = source.getValue("cardEndTime");// 车卡结束时间
			this.cardStatus = source.getValue("cardStatus");// 车卡状态
			this.updateTime = source.getValue("updateTime");// 车卡更新时间
		}

		/**
		 * Like the outer class, takes the visitor and the key map from the inherited context and
		 * encodes the card as index 1 of count 1.
		 */
		@Override
		public String encode() {
			VisitObject visitor = this.context.getVisitPair().getVisitorObject();
			return this.encode(1, 1, visitor,this.context.getSecureKeys());
		}

		@Override
		public String encode(VisitObject visitor) {
			return this.encode(1, 1, visitor,this.context.getSecureKeys());
		}

		/**
		 * 使用指定秘钥编码
		 */
		@Override
		public String encode(SecureKey secure) {
			// Wraps the single key in a map keyed by its own name before delegating to the
			// four-argument encode.
			Map<String, SecureKey> secures = new HashMap<String, SecureKey>();
			secures.put(secure.getName(), secure);

			VisitObject visitor = this.context.getVisitPair().getVisitorObject();
			return this.encode(1, 1, visitor,secures);
		}
		
		/**
		 * 使用指定秘钥编码
		 */
		@Override
		public String encode(VisitObject visitor, SecureKey secure) {
			Map<String, SecureKey> secures = new HashMap<String, SecureKey>();
			secures.put(secure.getName(), secure);

			return this.encode(1, 1, visitor,secures);
		}

		/**
		 * The index and count come from the parent's loop when the card is encoded as part of a
		 * response. Fields are emitted in a fixed order with positions 1 through 18 and a total of
		 * 18 in every event, so adding or removing a field means renumbering the positions and
		 * changing every total.
		 */
		public String encode(int index, int count, VisitObject visitor, java.util.Map<String, SecureKey> secures) {
			String _id = this.id;// 主键ID
			String _userId = this.userId;// 用户ID
			String _userPhone = this.userPhone;// 用户手机号
			// Numeric fields are converted to text here, before any event is emitted, so the
			// visitor receives only strings as field values.
			String _bikeType = this.object2String(this.bikeType);// 车型
			String _cardName = this.cardName;// 车卡名称
			String _cardConfigId = this.object2String(this.cardConfigId);// 车卡配置ID
			String _grade = this.object2String(this.grade);// 等级
			String _cardType = this.object2String(this.cardType);// 车卡类型
			String _cardDetailType = this.object2String(this.cardDetailType);// 车卡详细类型
			String _cardTimes = this.object2String(this.cardTimes);
			String _cardHour = this.object2String(this.cardHour);
			String _cardRentPrice = this.object2String(this.cardRentPrice);
			String _cardDiscount = this.object2String(this.cardDiscount);// 车卡折扣
			String _createTime = this.createTime;// 车卡创建时间
			String _cardStartTime = this.cardStartTime;// 车卡开始时间
			String _cardEndTime = this.cardEndTime;// 车卡结束时间
			String _cardStatus = this.cardStatus;// 车卡状态
			String _updateTime = this.updateTime;// 车卡更新时间

			StringBuffer buffer = new StringBuffer();

			// The object name "UserCards" and the caller's index and count open the card; the same
			// three values close it at the end of the method.
			buffer.append(visitor.onObjectBegin(index, count, "UserCards", this));

			buffer.append(visitor.onFieldBegin(1, 1, 18, "id", this));
			buffer.append(visitor.onFieldValue(1, 1, 18, _id, this));
			buffer.append(visitor.onFieldEnd(1, 1, 18, "id", this));
			buffer.append(visitor.onFieldBegin(1, 2, 18, "userId", this));
			buffer.append(visitor.onFieldValue(1, 2, 18, _userId, this));
			buffer.append(visitor.onFieldEnd(1, 2, 18, "userId", this));
			buffer.append(visitor.onFieldBegin(1, 3, 18, "userPhone", this));
			buffer.append(visitor.onFieldValue(1, 3, 18, _userPhone, this));
			buffer.append(visitor.onFieldEnd(1, 3, 18, "userPhone", this));
			buffer.append(visitor.onFieldBegin(1, 4, 18, "bikeType", this));
			buffer.append(visitor.onFieldValue(1, 4, 18, _bikeType, this));
			buffer.append(visitor.onFieldEnd(1, 4, 18, "bikeType", this));
			buffer.append(visitor.onFieldBegin(1, 5, 18, "cardName", this));
			buffer.append(visitor.onFieldValue(1, 5, 18, _cardName, this));
			buffer.append(visitor.onFieldEnd(1, 5, 18, "cardName", this));
			buffer.append(visitor.onFieldBegin(1, 6, 18, "cardConfigId", this));
			buffer.append(visitor.onFieldValue(1, 6, 18, _cardConfigId, this));
			buffer.append(visitor.onFieldEnd(1, 6, 18, "cardConfigId", this));
			buffer.append(visitor.onFieldBegin(1, 7, 18, "grade", this));
			buffer.append(visitor.onFieldValue(1, 7, 18, _grade, this));
			buffer.append(visitor.onFieldEnd(1, 7, 18, "grade", this));
			buffer.append(visitor.onFieldBegin(1, 8, 18, "cardType", this));
			buffer.append(visitor.onFieldValue(1, 8, 18, _cardType, this));
			buffer.append(visitor.onFieldEnd(1, 8, 18, "cardType", this));
			buffer.append(visitor.onFieldBegin(1, 9, 18, "cardDetailType", this));
			buffer.append(visitor.onFieldValue(1, 9, 18, _cardDetailType, this));
			buffer.append(visitor.onFieldEnd(1, 9, 18, "cardDetailType", this));
			buffer.append(visitor.onFieldBegin(1, 10, 18, "cardTimes", this));
			buffer.append(visitor.onFieldValue(1, 10, 18, _cardTimes, this));
			buffer.append(visitor.onFieldEnd(1, 10, 18, "cardTimes", this));
			buffer.append(visitor.onFieldBegin(1, 11, 18, "cardHour", this));
			buffer.append(visitor.onFieldValue(1, 11, 18, _cardHour, this));
			buffer.append(visitor.onFieldEnd(1, 11, 18, "cardHour", this));
			buffer.append(visitor.onFieldBegin(1, 12, 18, "cardRentPrice", this));
			buffer.append(visitor.onFieldValue(1, 12, 18, _cardRentPrice, this));
			buffer.append(visitor.onFieldEnd(1, 12, 18, "cardRentPrice", this));
			buffer.append(visitor.onFieldBegin(1, 13, 18, "cardDiscount", this));
			buffer.append(visitor.onFieldValue(1, 13, 18, _cardDiscount, this));
			buffer.append(visitor.onFieldEnd(1, 13, 18, "cardDiscount", this));
			buffer.append(visitor.onFieldBegin(1, 14, 18, "createTime", this));
			buffer.append(visitor.onFieldValue(1, 14, 18, _createTime, this));
			buffer.append(visitor.onFieldEnd(1, 14, 18, "createTime", this));
			buffer.append(visitor.onFieldBegin(1, 15, 18, "cardStartTime", this));
			buffer.append(visitor.onFieldValue(1, 15, 18, _cardStartTime, this));
			buffer.append(visitor.onFieldEnd(1, 15, 18, "cardStartTime", this));
			buffer.append(visitor.onFieldBegin(1, 16, 18, "cardEndTime", this));
			buffer.append(visitor.onFieldValue(1, 16, 18, _cardEndTime, this));
			buffer.append(visitor.onFieldEnd(1, 16, 18, "cardEndTime", this));
			buffer.append(visitor.onFieldBegin(1, 17, 18, "cardStatus", this));
			buffer.append(visitor.onFieldValue(1, 17, 18, _cardStatus, this));
			buffer.append(visitor.onFieldEnd(1, 17, 18, "cardStatus", this));
			// The last field has position 18, equal to the total, which lets a visitor that
			// compares the two recognise the final field.
			buffer.append(visitor.onFieldBegin(1, 18, 18, "updateTime", this));
			buffer.append(visitor.onFieldValue(1, 18, 18, _updateTime, this));
			buffer.append(visitor.onFieldEnd(1, 18, 18, "updateTime", this));

			// Closes the object with the same index and count used to open it, so begin and end
			// events pair up in the output.
			buffer.append(visitor.onObjectEnd(index, count, "UserCards", this));
			return buffer.toString();
		}

		// Properties ----------------------------------------------------------------------------

		/**
		 * 获取主键ID
		 */
		public String getId() {
			return this.id;
		}

		/**
		 * 设置主键ID
		 * 
		 * @param id
		 */
		public void setId(String id) {
			this.id = id;
		}

		/**
		 * 获取用户ID
		 */
		public String getUserId() {
			return this.userId;
		}

		/**
		 * 设置用户ID
		 * 
		 * @param userId
		 */
		public void setUserId(String userId) {
			this.userId = userId;
		}

		/**
		 * 获取用户手机号
		 */
		public String getUserPhone() {
			return this.userPhone;
		}

		/**
		 * 设置用户手机号
		 * 
		 * @param userPhone
		 */
		public void setUserPhone(String userPhone) {
			this.userPhone = userPhone;
		}

		/**
		 * 获取车型
		 */
		public Integer getBikeType() {
			return this.bikeType;
		}

		/**
		 * 设置车型
		 * 
		 * @param bikeType
		 */
		public void setBikeType(Integer bikeType) {
			this.bikeType = bikeType;
		}

		/**
		 * 获取车卡名称
		 */
		public String getCardName() {
			return this.cardName;
		}

		/**
		 * 设置车卡名称
		 * 
		 * @param cardName
		 */
		public void setCardName(String cardName) {
			this.cardName = cardName;
		}

		/**
		 * 获取车卡配置ID
		 */
		public Integer getCardConfigId() {
			return this.cardConfigId;
		}

		/**
		 * 设置车卡配置ID
		 * 
		 * @param cardConfigId
		 */
		public void setCardConfigId(Integer cardConfigId) {
			this.cardConfigId = cardConfigId;
		}

		/**
		 * 获取等级
		 */
		public Integer getGrade() {
			return this.grade;
		}

		/**
		 * 设置等级
		 * 
		 * @param grade
		 */
		public void setGrade(Integer grade) {
			this.grade = grade;
		}

		/**
		 * 获取车卡类型
		 */
		public Integer getCardType() {
			return this.cardType;
		}

		/**
		 * 设置车卡类型
		 * 
		 * @param cardType
		 */
		public void setCardType(Integer cardType) {
			this.cardType = cardType;
		}

		/**
		 * 获取车卡详细类型
		 */
		public Integer getCardDetailType() {
			return this.cardDetailType;
		}

		/**
		 * 设置车卡详细类型
		 * 
		 * @param cardDetailType
		 */
		public void setCardDetailType(Integer cardDetailType) {
			this.cardDetailType = cardDetailType;
		}

		/**
		 * Plain accessor for the value emitted as field 10 of 18 and parsed from the "cardTimes"
		 * key.
		 */
		public Integer getCardTimes() {
			return this.cardTimes;
		}

		public void setCardTimes(Integer cardTimes) {
			this.cardTimes = cardTimes;
		}

		/**
		 * Plain accessor for the value emitted as field 11 of 18 and parsed from the "cardHour"
		 * key.
		 */
		public Integer getCardHour() {
			return this.cardHour;
		}

		public void setCardHour(Integer cardHour) {
			this.cardHour = cardHour;
		}

		/**
		 * Plain accessor for the value emitted as field 12 of 18 and parsed from the
		 * "cardRentPrice" key.
		 */
		public Integer getCardRentPrice() {
			return this.cardRentPrice;
		}

		public void setCardRentPrice(Integer cardRentPrice) {
			this.cardRentPrice = cardRentPrice;
		}

		/**
		 * 获取车卡折扣
		 */
		public Integer getCardDiscount() {
			return this.cardDiscount;
		}

		/**
		 * 设置车卡折扣
		 * 
		 * @param cardDiscount
		 */
		public void setCardDiscount(Integer cardDiscount) {
			this.cardDiscount = cardDiscount;
		}

		/**
		 * 获取车卡创建时间
		 */
		public String getCreateTime() {
			return this.createTime;
		}

		/**
		 * 设置车卡创建时间
		 * 
		 * @param createTime
		 */
		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		/**
		 * 获取车卡开始时间
		 */
		public String getCardStartTime() {
			return this.cardStartTime;
		}

		/**
		 * 设置车卡开始时间
		 * 
		 * @param cardStartTime
		 */
		public void setCardStartTime(String cardStartTime) {
			this.cardStartTime = cardStartTime;
		}

		/**
		 * 获取车卡结束时间
		 */
		public String getCardEndTime() {
			return this.cardEndTime;
		}

		/**
		 * 设置车卡结束时间
		 * 
		 * @param cardEndTime
		 */
		public void setCardEndTime(String cardEndTime) {
			this.cardEndTime = cardEndTime;
		}

		/**
		 * 获取车卡状态
		 */
		public String getCardStatus() {
			return this.cardStatus;
		}

		/**
		 * 设置车卡状态
		 * 
		 * @param cardStatus
		 */
		public void setCardStatus(String cardStatus) {
			this.cardStatus = cardStatus;
		}

		/**
		 * 获取车卡更新时间
		 */
		public String getUpdateTime() {
			return this.updateTime;
		}

		/**
		 * 设置车卡更新时间
		 * 
		 * @param updateTime
		 */
		public void setUpdateTime(String updateTime) {
			this.updateTime = updateTime;
		}

		@Override
		public String toString() {
			// Every field is printed with %s, so a null field shows as the text null, and the
			// Integer fields print as their decimal form.
			return String.format("{id:%s,userId:%s,userPhone:%s,bikeType:%s,cardName:%s,cardConfigId:%s,"
					+ "grade:%s,cardType:%s,cardDetailType:%s,cardTimes:%s,cardHour:%s,cardRentPrice:%s,cardDiscount:%s,"
					+ "createTime:%s,cardStartTime:%s,cardEndTime:%s,cardStatus:%s,updateTime:%s}",
					this.id, this.userId, this.userPhone, this.bikeType, this.cardName,
					this.cardConfigId, this.grade, this.cardType, this.cardDetailType, this.cardTimes, this.cardHour,
					this.cardRentPrice, this.cardDiscount, this.createTime, this.cardStartTime, this.cardEndTime,
					this.cardStatus, this.updateTime);
		}

		@Override
		public String mapping() {
			// Returns the same mapping as the enclosing response, so a card reports the response's
			// endpoint rather than one of its own.
			return mapping_;
		}

		@Override
		public boolean isRequestBody() {
			// A constant false, the same as the outer class, since a card is only ever part of a
			// response body.
			return false;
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
			// A fixed server mode of 0, the same as the enclosing response.
			return 0;
		}
	}

}
