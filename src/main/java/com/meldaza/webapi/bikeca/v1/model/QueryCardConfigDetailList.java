/*
 * Holds one card configuration record of 26 fields for the bikeca app under the /api/object
 * mapping, and converts it to and from text. The VisitSource constructor fills each field by
 * reading a value stored under that field's own name, and parses the seven numeric ones into
 * Integer. The encode overloads all funnel into the four-argument encode. It drives a VisitObject
 * through an object-begin call, then three calls per field, then an object-end call, and joins
 * whatever text the visitor returns. The shorter overloads take their visitor and key map from the
 * inherited context, so that context must be set before they are called.
 */
package com.meldaza.webapi.bikeca.v1.model;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * The members context, isEmpty, String2Integer and object2String are not declared here, so they
 * come from AbstractWebAPIBody or its ancestors.
 */
public class QueryCardConfigDetailList extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	/**
	 * appId(), appName() and mapping() return these three constants, and mapping_ is also the key
	 * handed to context when a response body is built.
	 */
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/object";

	/**
	 * The String fields pass through unchanged. The seven Integer fields are the only ones
	 * converted: String2Integer on the way in and object2String on the way out.
	 */
	private String id; //ID
	private String cardAppId; //第三方系统
	private String cardName; //卡类型
	private String bikeType; //单车类型
	private String grade; //会员等级
	private String cardType; //规则类型
	private Integer effectiveDays; //有效时间（天）
	private Integer cardDetailType; //规则类型
	private Integer cardTimes; //骑行时间(小时)
	private Integer cardHour; //分钟数
	private Integer cardRentPrice; //计次租车单价
	private Integer cardDiscount; //折扣
	private Integer display; //优先级
	private String remark; //说明
	private String createTime; //创建时间
	private String updateTime; //修改时间
	private String updateor; //修改人
	private String timeLimit; //适用的时间段
	private String limitedTimeOffer; //限时调价适用的时间段
	private String discountRemark; //折扣说明
	private String status; //状态
	private String startTime; //有效开始时间
	private String endTime; //有效结束时间
	private String preStatus; //上期状态
	private String terminalType; //适用终端,用逗号分隔开.如:0,1,2
	private String extra; //额外信息

	/**
	 * Leaves every field null, so a body built this way must be filled through the setters before
	 * encode has anything but nulls to emit.
	 */
	public QueryCardConfigDetailList(){
	}

	/**
	 * Reads each field by the exact key name that encode later emits for it, so a body decoded
	 * here re-encodes under the same names. The secureKeys argument is not read in this body.
	 */
	public QueryCardConfigDetailList(VisitSource src, Map<String,SecureKey> secureKeys) {
		isEmpty(src.getValue("sign"));
		id = src.getValue("id");
		cardAppId = src.getValue("cardAppId");
		cardName = src.getValue("cardName");
		bikeType = src.getValue("bikeType");
		grade = src.getValue("grade");
		cardType = src.getValue("cardType");
		// Numeric values go through String2Integer rather than Integer.valueOf, so how blank or
		// malformed text is treated is decided by that inherited helper.
		effectiveDays = String2Integer(src.getValue("effectiveDays"));
		cardDetailType = String2Integer(src.getValue("cardDetailType"));
		cardTimes = String2Integer(src.getValue("cardTimes"));
		cardHour = String2Integer(src.getValue("cardHour"));
		cardRentPrice = String2Integer(src.getValue("cardRentPrice"));
		cardDiscount = String2Integer(src.getValue("cardDiscount"));
		display = String2Integer(src.getValue("display"));
		remark = src.getValue("remark");
		createTime = src.getValue("createTime");
		updateTime = src.getValue("updateTime");
		updateor = src.getValue("updateor");
		timeLimit = src.getValue("timeLimit");
		limitedTimeOffer = src.getValue("limitedTimeOffer");
		discountRemark = src.getValue("discountRemark");
		status = src.getValue("status");
		startTime = src.getValue("startTime");
		endTime = src.getValue("endTime");
		preStatus = src.getValue("preStatus");
		terminalType = src.getValue("terminalType");
		extra = src.getValue("extra");
	}

	/**
	 * Encodes as a top-level object, with depth 1 and index 1, using the visitor and the key map
	 * held by context.
	 */
	public String encode() {
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	/**
	 * Same as the no-argument form, but with a caller-chosen visitor, for example one that
	 * produces a different output format.
	 */
	public String encode(VisitObject vobj) {
		return encode(1,1,vobj,context.getSecureKeys());
	}

	/**
	 * Wraps the single key in a fresh map keyed by key.getName(), so a caller can supply one key
	 * in place of the map context holds. A null key fails here with a NullPointerException before
	 * any encoding starts.
	 */
	public String encode(SecureKey key) {
		Map<String,SecureKey> secureKeys = new HashMap<>();
		secureKeys.put(key.getName(),key);
		return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys);
	}

	/**
	 * Combines both overrides: the caller's visitor together with a one-entry key map built from
	 * the given key.
	 */
	public String encode(VisitObject vobj,SecureKey key) {
		Map<String,SecureKey> secureKeys = new HashMap<>();
		secureKeys.put(key.getName(),key);
		return encode(1,1,vobj,secureKeys);
	}

	/**
	 * deep and index only reach the object begin and end calls. Every field call passes 1 as its
	 * first argument whatever depth the caller gives, so nesting is visible to the visitor only at
	 * the object boundary.
	 */
	public String encode(int deep,int index,VisitObject vobj,Map<String,SecureKey> secureKeys) {
		// Takes a snapshot of every field into a String local first, so each onFieldValue call
		// receives a String, with the Integer fields already run through object2String.
		String id_ = id;
		String cardAppId_ = cardAppId;
		String cardName_ = cardName;
		String bikeType_ = bikeType;
		String grade_ = grade;
		String cardType_ = cardType;
		String effectiveDays_ = object2String(effectiveDays);
		String cardDetailType_ = object2String(cardDetailType);
		String cardTimes_ = object2String(cardTimes);
		String cardHour_ = object2String(cardHour);
		String cardRentPrice_ = object2String(cardRentPrice);
		String cardDiscount_ = object2String(cardDiscount);
		String display_ = object2String(display);
		String remark_ = remark;
		String createTime_ = createTime;
		String updateTime_ = updateTime;
		String updateor_ = updateor;
		String timeLimit_ = timeLimit;
		String limitedTimeOffer_ = limitedTimeOffer;
		String discountRemark_ = discountRemark;
		String status_ = status;
		String startTime_ = startTime;
		String endTime_ = endTime;
		String preStatus_ = preStatus;
		String terminalType_ = terminalType;
		String extra_ = extra;
		// StringBuffer collects the visitor's returned pieces in call order. The visitor alone
		// decides the output format, and this method only fixes the sequence.
		StringBuffer buf = new StringBuffer();
		// The object is named by its simple class name, QueryCardConfigDetailList, and not by the
		// mapping string.
		buf.append(vobj.onObjectBegin(deep,index,QueryCardConfigDetailList.class.getSimpleName(),this));
		// Each field gets begin, value and end calls with the arguments (1, position, 26).
		// Position runs from 1 to 26 in declaration order. For example, cardRentPrice is field 11
		// of 26, so its calls carry 1, 11, 26. Adding a field means renumbering the later
		// positions and changing every 26.
		buf.append(vobj.onFieldBegin(1,1,26,"id",this));
		buf.append(vobj.onFieldValue(1,1,26,id_,this));
		buf.append(vobj.onFieldEnd(1,1,26,"id",this));
		buf.append(vobj.onFieldBegin(1,2,26,"cardAppId",this));
		buf.append(vobj.onFieldValue(1,2,26,cardAppId_,this));
		buf.append(vobj.onFieldEnd(1,2,26,"cardAppId",this));
		buf.append(vobj.onFieldBegin(1,3,26,"cardName",this));
		buf.append(vobj.onFieldValue(1,3,26,cardName_,this));
		buf.append(vobj.onFieldEnd(1,3,26,"cardName",this));
		buf.append(vobj.onFieldBegin(1,4,26,"bikeType",this));
		buf.append(vobj.onFieldValue(1,4,26,bikeType_,this));
		buf.append(vobj.onFieldEnd(1,4,26,"bikeType",this));
		buf.append(vobj.onFieldBegin(1,5,26,"grade",this));
		buf.append(vobj.onFieldValue(1,5,26,grade_,this));
		buf.append(vobj.onFieldEnd(1,5,26,"grade",this));
		buf.append(vobj.onFieldBegin(1,6,26,"cardType",this));
		buf.append(vobj.onFieldValue(1,6,26,cardType_,this));
		buf.append(vobj.onFieldEnd(1,6,26,"cardType",this));
		buf.append(vobj.onFieldBegin(1,7,26,"effectiveDays",this));
		buf.append(vobj.onFieldValue(1,7,26,effectiveDays_,this));
		buf.append(vobj.onFieldEnd(1,7,26,"effectiveDays",this));
		buf.append(vobj.onFieldBegin(1,8,26,"cardDetailType",this));
		buf.append(vobj.onFieldValue(1,8,26,cardDetailType_,this));
		buf.append(vobj.onFieldEnd(1,8,26,"cardDetailType",this));
		buf.append(vobj.onFieldBegin(1,9,26,"cardTimes",this));
		buf.append(vobj.onFieldValue(1,9,26,cardTimes_,this));
		buf.append(vobj.onFieldEnd(1,9,26,"cardTimes",this));
		buf.append(vobj.onFieldBegin(1,10,26,"cardHour",this));
		buf.append(vobj.onFieldValue(1,10,26,cardHour_,this));
		buf.append(vobj.onFieldEnd(1,10,26,"cardHour",this));
		buf.append(vobj.onFieldBegin(1,11,26,"cardRentPrice",this));
		buf.append(vobj.onFieldValue(1,11,26,cardRentPrice_,this));
		buf.append(vobj.onFieldEnd(1,11,26,"cardRentPrice",this));
		buf.append(vobj.onFieldBegin(1,12,26,"cardDiscount",this));
		buf.append(vobj.onFieldValue(1,12,26,cardDiscount_,this));
		buf.append(vobj.onFieldEnd(1,12,26,"cardDiscount",this));
		buf.append(vobj.onFieldBegin(1,13,26,"display",this));
		buf.append(vobj.onFieldValue(1,13,26,display_,this));
		buf.append(vobj.onFieldEnd(1,13,26,"display",this));
		buf.append(vobj.onFieldBegin(1,14,26,"remark",this));
		buf.append(vobj.onFieldValue(1,14,26,remark_,this));
		buf.append(vobj.onFieldEnd(1,14,26,"remark",this));
		buf.append(vobj.onFieldBegin(1,15,26,"createTime",this));
		buf.append(vobj.onFieldValue(1,15,26,createTime_,this));
		buf.append(vobj.onFieldEnd(1,15,26,"createTime",this));
		buf.append(vobj.onFieldBegin(1,16,26,"updateTime",this));
		buf.append(vobj.onFieldValue(1,16,26,updateTime_,this));
		buf.append(vobj.onFieldEnd(1,16,26,"updateTime",this));
		buf.append(vobj.onFieldBegin(1,17,26,"updateor",this));
		buf.append(vobj.onFieldValue(1,17,26,updateor_,this));
		buf.append(vobj.onFieldEnd(1,17,26,"updateor",this));
		buf.append(vobj.onFieldBegin(1,18,26,"timeLimit",this));
		buf.append(vobj.onFieldValue(1,18,26,timeLimit_,this));
		buf.append(vobj.onFieldEnd(1,18,26,"timeLimit",this));
		buf.append(vobj.onFieldBegin(1,19,26,"limitedTimeOffer",this));
		buf.append(vobj.onFieldValue(1,19,26,limitedTimeOffer_,this));
		buf.append(vobj.onFieldEnd(1,19,26,"limitedTimeOffer",this));
		buf.append(vobj.onFieldBegin(1,20,26,"discountRemark",this));
		buf.append(vobj.onFieldValue(1,20,26,discountRemark_,this));
		buf.append(vobj.onFieldEnd(1,20,26,"discountRemark",this));
		buf.append(vobj.onFieldBegin(1,21,26,"status",this));
		buf.append(vobj.onFieldValue(1,21,26,status_,this));
		buf.append(vobj.onFieldEnd(1,21,26,"status",this));
		buf.append(vobj.onFieldBegin(1,22,26,"startTime",this));
		buf.append(vobj.onFieldValue(1,22,26,startTime_,this));
		buf.append(vobj.onFieldEnd(1,22,26,"startTime",this));
		buf.append(vobj.onFieldBegin(1,23,26,"endTime",this));
		buf.append(vobj.onFieldValue(1,23,26,endTime_,this));
		buf.append(vobj.onFieldEnd(1,23,26,"endTime",this));
		buf.append(vobj.onFieldBegin(1,24,26,"preStatus",this));
		buf.append(vobj.onFieldValue(1,24,26,preStatus_,this));
		buf.append(vobj.onFieldEnd(1,24,26,"preStatus",this));
		buf.append(vobj.onFieldBegin(1,25,26,"terminalType",this));
		buf.append(vobj.onFieldValue(1,25,26,terminalType_,this));
		buf.append(vobj.onFieldEnd(1,25,26,"terminalType",this));
		// extra is the last field, so its position equals the total of 26, which lets a visitor
		// tell when to omit a trailing separator.
		buf.append(vobj.onFieldBegin(1,26,26,"extra",this));
		buf.append(vobj.onFieldValue(1,26,26,extra_,this));
		buf.append(vobj.onFieldEnd(1,26,26,"extra",this));
		// The end call repeats the caller's deep and index so the visitor can pair it with the
		// begin call.
		buf.append(vobj.onObjectEnd(deep,index,QueryCardConfigDetailList.class.getSimpleName(),this));
		return buf.toString();
	}

	/**
	 * Checks isRequestBody and throws a RuntimeException when it is false. Otherwise it asks
	 * context for the body registered under mapping_. The unchecked cast means a wrong T fails
	 * with a ClassCastException only where the caller assigns the result.
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(QueryCardConfigDetailList.mapping_);
	}

	/**
	 * Same guard and lookup as the no-argument form, but it also passes errcode through to context
	 * so the created body carries that code.
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String errcode) {
		if (!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(QueryCardConfigDetailList.mapping_,errcode);
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCardAppId() {
		return cardAppId;
	}

	public void setCardAppId(String cardAppId) {
		this.cardAppId = cardAppId;
	}

	public String getCardName() {
		return cardName;
	}

	public void setCardName(String cardName) {
		this.cardName = cardName;
	}

	public String getBikeType() {
		return bikeType;
	}

	public void setBikeType(String bikeType) {
		this.bikeType = bikeType;
	}

	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public String getCardType() {
		return cardType;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public Integer getEffectiveDays() {
		return effectiveDays;
	}

	/**
	 * Takes an Integer, not an int, so null can be stored. encode then hands that null to
	 * object2String.
	 */
	public void setEffectiveDays(Integer effectiveDays) {
		this.effectiveDays = effectiveDays;
	}

	public Integer getCardDetailType() {
		return cardDetailType;
	}

	public void setCardDetailType(Integer cardDetailType) {
		this.cardDetailType = cardDetailType;
	}

	public Integer getCardTimes() {
		return cardTimes;
	}

	public void setCardTimes(Integer cardTimes) {
		this.cardTimes = cardTimes;
	}

	public Integer getCardHour() {
		return cardHour;
	}

	public void setCardHour(Integer cardHour) {
		this.cardHour = cardHour;
	}

	public Integer getCardRentPrice() {
		return cardRentPrice;
	}

	public void setCardRentPrice(Integer cardRentPrice) {
		this.cardRentPrice = cardRentPrice;
	}

	public Integer getCardDiscount() {
		return cardDiscount;
	}

	/**
	 * No range is checked here, so whatever unit or scale cardDiscount uses is up to the code that
	 * reads it.
	 */
	public void setCardDiscount(Integer cardDiscount) {
		this.cardDiscount = cardDiscount;
	}

	public Integer getDisplay() {
		return display;
	}

	public void setDisplay(Integer display) {
		this.display = display;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getUpdateor() {
		return updateor;
	}

	public void setUpdateor(String updateor) {
		this.updateor = updateor;
	}

	public String getTimeLimit() {
		return timeLimit;
	}

	public void setTimeLimit(String timeLimit) {
		this.timeLimit = timeLimit;
	}

	public String getLimitedTimeOffer() {
		return limitedTimeOffer;
	}

	public void setLimitedTimeOffer(String limitedTimeOffer) {
		this.limitedTimeOffer = limitedTimeOffer;
	}

	public String getDiscountRemark() {
		return discountRemark;
	}

	public void setDiscountRemark(String discountRemark) {
		this.discountRemark = discountRemark;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getPreStatus() {
		return preStatus;
	}

	public void setPreStatus(String preStatus) {
		this.preStatus = preStatus;
	}

	public String getTerminalType() {
		return terminalType;
	}

	/**
	 * Stores the string as given. The comma-separated list described on the field is not split or
	 * validated anywhere in this class.
	 */
	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}

	public String getExtra() {
		return extra;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	/**
	 * Lists all 26 fields in the same order encode uses. String.format's %s prints a null field as
	 * the text null, so an unfilled body shows null for every entry.
	 */
	@Override
	public String toString() {
		return String.format("{id:%s,cardAppId:%s,cardName:%s,bikeType:%s,grade:%s,cardType:%s,effectiveDays:%s,cardDetailType:%s,cardTimes:%s,cardHour:%s,cardRentPrice:%s,cardDiscount:%s,display:%s,remark:%s,createTime:%s,updateTime:%s,updateor:%s,timeLimit:%s,limitedTimeOffer:%s,discountRemark:%s,status:%s,startTime:%s,endTime:%s,preStatus:%s,terminalType:%s,extra:%s}",
			id,cardAppId,cardName,bikeType,grade,cardType,effectiveDays,cardDetailType,cardTimes,cardHour,cardRentPrice,cardDiscount,display,remark,createTime,updateTime,updateor,timeLimit,limitedTimeOffer,discountRemark,status,startTime,endTime,preStatus,terminalType,extra);
	}

	/**
	 * Instance accessors over the static constants, so code holding only a WebAPIBody can ask
	 * which app and mapping a body belongs to.
	 */
	public String appId() {
		return appId_;
	}

	public String appName() {
		return appName_;
	}

	public String mapping() {
		return mapping_;
	}

	/**
	 * Read by both createResponseBody overloads before they build a reply.
	 */
	public boolean isRequestBody() {
		return false;
	}

	/**
	 * Fixed at 0 for this body, and nothing in this class reads the value.
	 */
	public int getServerMode() {
		return 0;
	}

}
