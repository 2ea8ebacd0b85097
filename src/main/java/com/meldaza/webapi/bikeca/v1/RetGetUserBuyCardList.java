/*
 * Carries a reply body with a return code, a message, a count string and a list of entries whose
 * fields are all strings. A reply is either built empty and filled through the setters and
 * addData, or decoded from a VisitSource, where each nested "data" source becomes one inner
 * GetUserBuyCardList. Encoding walks the same tree in the other direction. The outer encode emits
 * its three plain fields, then passes the shared VisitObject and key map to each entry's encode
 * along with the entry's position and the list size, and joins every returned piece into one
 * string. The reply and its entries report the same app id, app name and mapping path.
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
 * RetGetUserBuyCardList
 */
public class RetGetUserBuyCardList extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * appId(), appName() and mapping() return these constants, and the inner class copies them, so
	 * entries report the same values as the reply.
	 */
	public final static String appId_="37";
	public final static String appName_="bikeca";
	public final static String mapping_="/api/bikeca/card/getUserBuyCardList";

	/**
	 * Every value is kept as a string exactly as it is read from the VisitSource or handed to the
	 * VisitObject; nothing here parses or checks it, and each value stays null until it is set or
	 * decoded.
	 */
	private String retcode;
	private String retmsg;
	/**
	 * datacount is held separately from data; nothing in this class ties it to data.size(), so a
	 * caller that changes the list must update it as well.
	 */
	private String datacount;
	
	/**
	 * The list starts empty and is never replaced; getData returns this same list, so changes made
	 * through it show up in encode and toString.
	 */
	private List<GetUserBuyCardList> data=new ArrayList<GetUserBuyCardList>();

	/**
	 * RetGetUserBuyCardList
	 */
	public RetGetUserBuyCardList(){ }
	/**
	 * decoding RetGetUserBuyCardList from VisitSource
	 * @param visitSource
	 * 	VisitSource
	 * @param secureKeys
	 * 	SecureKey map, passed on to the nested data entries
	 */
	public RetGetUserBuyCardList(VisitSource visitSource,Map<String,SecureKey> secureKeys)
	{
		// Decoding reads the plain values by name, then reads the nested "data" sources in the
		// order the VisitSource returns them, so entry order is kept.
		String sign=visitSource.getValue("sign");
		// the sign is only checked for emptiness, the result is not used
		isEmpty(sign);
		retcode=visitSource.getValue("retcode");
		retmsg=visitSource.getValue("retmsg");
		datacount=visitSource.getValue("datacount");
		// GetUserBuyCardList is an inner (non-static) class, so each entry built here is bound to
		// this reply as its enclosing instance; secureKeys is passed through unchanged.
		for(VisitSource vs:visitSource.getNestVisitSources("data")) data.add(new GetUserBuyCardList(vs,secureKeys));
	}
	
	@Override
	public String mapping(){ return mapping_; }
	/**
	 * get WebAPI Server ID
	 */
	public String appId(){ return appId_; }
	/**
	 * get WebAPI Name
	 */
	public String appName(){ return appName_; }
	/**
	 * check if this object is a WebAPI Request Body
	 */
	public boolean isRequestBody(){ return false; }
	
	@Override
	public int getServerMode(){ return 0; }
	
	/**
	 * isRequestBody() returns false in this class, so both overloads always throw the
	 * RuntimeException before the context is used; the path literal equals mapping_.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody("/api/bikeca/card/getUserBuyCardList");
	}
	@Override
	public <T extends WebAPIBody> T createResponseBody(String title){
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody("/api/bikeca/card/getUserBuyCardList", title);
	}

	/**
	 * The four encode overloads all end in encode(int,int,...) with position 1 of 1; the ones
	 * without an encoder take the visitor from the inherited context, and the ones without a key
	 * take the context's key map.
	 */
	@Override
	public String encode() 
	{
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	@Override
	public String encode(VisitObject encoder)
	{
		return encode(1,1,encoder,context.getSecureKeys());
	}
	/**
	 * A single key is wrapped in a new one-entry map keyed by its own name, so the nested entries
	 * also see only that key.
	 */
	@Override
	public String encode(SecureKey key)
	{
		Map<String,SecureKey> keys=new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return encode(1,1,context.getVisitPair().getVisitorObject(),keys);
	}
	@Override
	public String encode(VisitObject encoder,SecureKey key)
	{
		Map<String,SecureKey> keys=new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return encode(1,1,encoder,keys);
	}
	/**
	 * i and c are this object's 1-based position and its sibling count, passed unchanged to
	 * onObjectBegin and onObjectEnd; the result is the concatenation of every string the
	 * VisitObject returns, in call order.
	 */
	public String encode(int i, int c, VisitObject co, Map<String,SecureKey> keys)
	{
		String retcode=this.retcode;
		String retmsg=this.retmsg;
		String datacount=this.datacount;
		StringBuffer sb=new StringBuffer();
		sb.append(co.onObjectBegin(i,c,"RetGetUserBuyCardList",this));
		// Each field is emitted as begin, value and end. The arguments are a kind (1 for plain
		// fields), the field's 1-based position and the total of 4 fields, so every call must be
		// renumbered if a field is added or removed.
		sb.append(co.onFieldBegin(1,1,4, "retcode",this));
		sb.append(co.onFieldValue(1,1,4, retcode,this));
		sb.append(co.onFieldEnd(1,1,4, "retcode",this));
		sb.append(co.onFieldBegin(1,2,4, "retmsg",this));
		sb.append(co.onFieldValue(1,2,4, retmsg,this));
		sb.append(co.onFieldEnd(1,2,4, "retmsg",this));
		sb.append(co.onFieldBegin(1,3,4, "datacount",this));
		sb.append(co.onFieldValue(1,3,4, datacount,this));
		sb.append(co.onFieldEnd(1,3,4, "datacount",this));
		
		// The list field uses kind 2 and sits at position 4 of 4; its entries are emitted between
		// its begin and its end.
		sb.append(co.onFieldBegin(2,4,4, "data",this));
		int ci=1;
		int cn=this.data.size();
		List<GetUserBuyCardList> clist=this.data;
		// Each entry gets its 1-based index and the list size; with three entries they are encoded
		// as (1,3), (2,3) and (3,3), and all of them share this visitor and key map.
		if(clist!=null) for(GetUserBuyCardList item:clist) sb.append(item.encode(ci++, cn, co,keys));
		sb.append(co.onFieldEnd(2,4,4, "data",this));
		
		// The closing call mirrors the opening call with the same i and c.
		sb.append(co.onObjectEnd(i,c,"RetGetUserBuyCardList",this));
		return sb.toString();
	}
	/**
	 * get Retcode
	 */
	@Override
	public String getRetcode(){ return retcode; }
	
	/**
	 * set Retcode
	 * 
	 * @param retcode
	 * 	retcode
	 */
	@Override
	public void setRetcode(String retcode){ this.retcode = retcode; }
	
	/**
	 * get Retmsg
	 */
	@Override
	public String getRetmsg(){ return retmsg; }
	
	/**
	 * set Retmsg
	 * 
	 * @param retmsg
	 * 	retmsg
	 */
	@Override
	public void setRetmsg(String retmsg){ this.retmsg = retmsg; }
	
	/**
	 * get Datacount
	 */
	public String getDatacount(){ return datacount; }
	
	/**
	 * set Datacount
	 * 
	 * @param datacount
	 * 	datacount
	 */
	public void setDatacount(String datacount){ this.datacount = datacount; }
	
	/**
	 * add GetUserBuyCardList to data(sequence list)
	 * 
	 * @param c
	 * 	GetUserBuyCardList
	 */
	public void addData(GetUserBuyCardList c){ this.data.add(c); }
	
	/**
	 * get data(sequence list)
	 */
	public List<GetUserBuyCardList> getData(){ return data; }
	
	/**
	 * data is formatted with %s, so the list's toString shows each entry through the entry's own
	 * toString, for example {retcode:0,retmsg:ok,datacount:1,data:[{buyDays:30,...}]}.
	 */
	@Override
	public String toString() 
	{
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", retcode,retmsg,datacount,data);
	}
	
	/**
	 * One entry of the reply's data list, holding ten string fields that are decoded by name and
	 * encoded in a fixed order. Because it is an inner class, it can only be created through an
	 * instance of RetGetUserBuyCardList, for example reply.new GetUserBuyCardList().
	 */
	public class GetUserBuyCardList extends AbstractWebAPIBody
	{
		private static final long serialVersionUID = 1L;
		
		/**
		 * These are copied from the outer class, so mapping() on an entry returns the reply's
		 * path.
		 */
		public final static String appId_=RetGetUserBuyCardList.appId_;
		public final static String appName_=RetGetUserBuyCardList.appName_;
		public final static String mapping_=RetGetUserBuyCardList.mapping_;

		private String buyDays;
		private String cardTimes;
		private String cardName;
		/**
		 * The field and its wire name are both spelled Price with a capital P; decode, encode and
		 * toString all use that exact spelling.
		 */
		private String Price;
		private String createTime;
		private String buyChannel;
		private String rechargeChannel;
		private String cardType;
		private String grade;
		private String remark;

		/**
		 * RetGetUserBuyCardList.GetUserBuyCardList
		 */
		public GetUserBuyCardList(){ }
		/**
		 * decoding RetGetUserBuyCardList.GetUserBuyCardList from VisitSource
		 * @param visitSource
		 * 	VisitSource
		 * @param secureKeys
		 * 	SecureKey map (not used)
		 */
		public GetUserBuyCardList(VisitSource visitSource,Map<String,SecureKey> secureKeys)
		{
			// Only the ten named values are taken from this entry's own VisitSource.
			String sign=visitSource.getValue("sign");
			// the sign is only checked for emptiness, the result is not used
			isEmpty(sign);
			buyDays=visitSource.getValue("buyDays");
			cardTimes=visitSource.getValue("cardTimes");
			cardName=visitSource.getValue("cardName");
			Price=visitSource.getValue("Price");
			createTime=visitSource.getValue("createTime");
			buyChannel=visitSource.getValue("buyChannel");
			rechargeChannel=visitSource.getValue("rechargeChannel");
			cardType=visitSource.getValue("cardType");
			grade=visitSource.getValue("grade");
			remark=visitSource.getValue("remark");
		}
		
		@Override
		public String mapping(){ return mapping_; }
		/**
		 * get WebAPI Server ID
		 */
		public String appId(){ return appId_; }
		/**
		 * get WebAPI Name
		 */
		public String appName(){ return appName_; }
		/**
		 * check if this object is a WebAPI Request Body
		 */
		public boolean isRequestBody(){ return false; }
		
		@Override
		public int getServerMode(){ return 0; }
		

		/**
		 * An entry encoded on its own is treated as position 1 of 1, unlike encoding through the
		 * reply, which passes the entry's real index.
		 */
		@Override
		public String encode() 
		{
			return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
		}
		@Override
		public String encode(VisitObject encoder)
		{
			return encode(1,1,encoder,context.getSecureKeys());
		}
		@Override
		public String encode(SecureKey key)
		{
			Map<String,SecureKey> keys=new HashMap<String,SecureKey>();
			keys.put(key.getName(), key);
			return encode(1,1,context.getVisitPair().getVisitorObject(),keys);
		}
		@Override
		public String encode(VisitObject encoder,SecureKey key)
		{
			Map<String,SecureKey> keys=new HashMap<String,SecureKey>();
			keys.put(key.getName(), key);
			return encode(1,1,encoder,keys);
		}
		public String encode(int i, int c, VisitObject co, Map<String,SecureKey> keys)
		{
			String buyDays=this.buyDays;
			String cardTimes=this.cardTimes;
			String cardName=this.cardName;
			String Price=this.Price;
			String createTime=this.createTime;
			String buyChannel=this.buyChannel;
			String rechargeChannel=this.rechargeChannel;
			String cardType=this.cardType;
			String grade=this.grade;
			String remark=this.remark;
			StringBuffer sb=new StringBuffer();
			sb.append(co.onObjectBegin(i,c,"GetUserBuyCardList",this));
			// The fields are numbered 1 to 10 of 10 and are all of kind 1; the order of these
			// calls is the order in which the fields appear in the output.
			sb.append(co.onFieldBegin(1,1,10, "buyDays",this));
			sb.append(co.onFieldValue(1,1,10, buyDays,this));
			sb.append(co.onFieldEnd(1,1,10, "buyDays",this));
			sb.append(co.onFieldBegin(1,2,10, "cardTimes",this));
			sb.append(co.onFieldValue(1,2,10, cardTimes,this));
			sb.append(co.onFieldEnd(1,2,10, "cardTimes",this));
			sb.append(co.onFieldBegin(1,3,10, "cardName",this));
			sb.append(co.onFieldValue(1,3,10, cardName,this));
			sb.append(co.onFieldEnd(1,3,10, "cardName",this));
			sb.append(co.onFieldBegin(1,4,10, "Price",this));
			sb.append(co.onFieldValue(1,4,10, Price,this));
			sb.append(co.onFieldEnd(1,4,10, "Price",this));
			sb.append(co.onFieldBegin(1,5,10, "createTime",this));
			sb.append(co.onFieldValue(1,5,10, createTime,this));
			sb.append(co.onFieldEnd(1,5,10, "createTime",this));
			sb.append(co.onFieldBegin(1,6,10, "buyChannel",this));
			sb.append(co.onFieldValue(1,6,10, buyChannel,this));
			sb.append(co.onFieldEnd(1,6,10, "buyChannel",this));
			sb.append(co.onFieldBegin(1,7,10, "rechargeChannel",this));
			sb.append(co.onFieldValue(1,7,10, rechargeChannel,this));
			sb.append(co.onFieldEnd(1,7,10, "rechargeChannel",this));
			sb.append(co.onFieldBegin(1,8,10, "cardType",this));
			sb.append(co.onFieldValue(1,8,10, cardType,this));
			sb.append(co.onFieldEnd(1,8,10, "cardType",this));
			sb.append(co.onFieldBegin(1,9,10, "grade",this));
			sb.append(co.onFieldValue(1,9,10, grade,this));
			sb.append(co.onFieldEnd(1,9,10, "grade",this));
			sb.append(co.onFieldBegin(1,10,10, "remark",this));
			sb.append(co.onFieldValue(1,10,10, remark,this));
			sb.append(co.onFieldEnd(1,10,10, "remark",this));
			
			// This closes the object with the same i and c that were used to open it.
			sb.append(co.onObjectEnd(i,c,"GetUserBuyCardList",this));
			return sb.toString();
		}
		/**
		 * get BuyDays
		 */
		public String getBuyDays(){ return buyDays; }
		
		/**
		 * set BuyDays
		 * 
		 * @param buyDays
		 * 	购买天数
		 */
		public void setBuyDays(String buyDays){ this.buyDays = buyDays; }
		
		/**
		 * get CardTimes
		 */
		public String getCardTimes(){ return cardTimes; }
		
		/**
		 * set CardTimes
		 * 
		 * @param cardTimes
		 * 	cardTimes
		 */
		public void setCardTimes(String cardTimes){ this.cardTimes = cardTimes; }
		
		/**
		 * get CardName
		 */
		public String getCardName(){ return cardName; }
		
		/**
		 * set CardName
		 * 
		 * @param cardName
		 * 	卡名称
		 */
		public void setCardName(String cardName){ this.cardName = cardName; }
		
		/**
		 * get Price
		 */
		public String getPrice(){ return Price; }
		
		/**
		 * set Price
		 * 
		 * @param Price
		 * 	卡价格
		 */
		public void setPrice(String Price){ this.Price = Price; }
		
		/**
		 * get CreateTime
		 */
		public String getCreateTime(){ return createTime; }
		
		/**
		 * set CreateTime
		 * 
		 * @param createTime
		 * 	createTime
		 */
		public void setCreateTime(String createTime){ this.createTime = createTime; }
		
		/**
		 * get BuyChannel
		 */
		public String getBuyChannel(){ return buyChannel; }
		
		/**
		 * set BuyChannel
		 * 
		 * @param buyChannel
		 * 	购买渠道
		 */
		public void setBuyChannel(String buyChannel){ this.buyChannel = buyChannel; }
		
		/**
		 * get RechargeChannel
		 */
		public String getRechargeChannel(){ return rechargeChannel; }
		
		/**
		 * set RechargeChannel
		 * 
		 * @param rechargeChannel
		 * 	充值渠道
		 */
		public void setRechargeChannel(String rechargeChannel){ this.rechargeChannel = rechargeChannel; }
		
		/**
		 * get CardType
		 */
		public String getCardType(){ return cardType; }
		
		/**
		 * set CardType
		 * 
		 * @param cardType
		 * 	cardType
		 */
		public void setCardType(String cardType){ this.cardType = cardType; }
		
		/**
		 * get Grade
		 */
		public String getGrade(){ return grade; }
		
		/**
		 * set Grade
		 * 
		 * @param grade
		 * 	grade
		 */
		public void setGrade(String grade){ this.grade = grade; }
		
		/**
		 * get Remark
		 */
		public String getRemark(){ return remark; }
		
		/**
		 * set Remark
		 * 
		 * @param remark
		 * 	remark
		 */
		public void setRemark(String remark){ this.remark = remark; }
		
		/**
		 * The field order here matches encode, and null fields print as "null".
		 */
		@Override
		public String toString() 
		{
			return String.format("{buyDays:%s,cardTimes:%s,cardName:%s,Price:%s,createTime:%s,buyChannel:%s,rechargeChannel:%s,cardType:%s,grade:%s,remark:%s}", 
							buyDays,cardTimes,cardName,Price,createTime,buyChannel,rechargeChannel,cardType,grade,remark);
		}
	}
}
