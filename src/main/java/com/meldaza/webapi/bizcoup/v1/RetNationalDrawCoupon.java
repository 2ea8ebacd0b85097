/*
 * Carries the reply of the bizcoup national draw-coupon call: a result code and message, the
 * member card, a draw flag and the coupon's id, number and title, all as strings. One constructor
 * reads those eight fields by name from a VisitSource; the encode overloads pick a visitor and key
 * map from the shared context or the caller and all delegate to the four-argument encode. That
 * method emits begin, value and end callbacks per field between onObjectBegin and onObjectEnd and
 * concatenates the returned text. Because isRequestBody() is false here, both createResponseBody
 * methods throw rather than reach the context.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetNationalDrawCoupon extends AbstractWebAPIBody
{
	// WEB_API 接口方法映射
	public static final String mapping_ = "/api/coupon/activity/nationalDrawCoupon";
	
	// 绑定的应用定义
	public static final String appName_ = "bizcoup";
	/**
	 * These constants are what appName(), appId() and mapping() report; mapping_ is also passed to
	 * the context by createResponseBody.
	 */
	public static final String appId_ = "40";
	
	private static final long serialVersionUID = 1L;
	
	public RetNationalDrawCoupon() 
	{
		super();
	}
	
	/**
	 * Decodes a reply: each of the eight fields is looked up in visitSrc by its exact name and
	 * passed to its setter, following the same order encode uses.
	 */
	public RetNationalDrawCoupon(VisitSource visitSrc, Map<String, SecureKey> secureKeys) 
	{
		super();
		
		this.isEmpty(visitSrc.getValue("sign"));
		
		String v = null;
		
		// "retcode"
		v = visitSrc.getValue("retcode");
		this.setRetcode(v);
		
		// "retmsg"
		v = visitSrc.getValue("retmsg");
		this.setRetmsg(v);
		
		// "cardNo"
		v = visitSrc.getValue("cardNo");
		this.setCardNo(v);
		
		// "cardName"
		v = visitSrc.getValue("cardName");
		this.setCardName(v);
		
		// "isDraw"
		v = visitSrc.getValue("isDraw");
		this.setIsDraw(v);
		
		// "coupId"
		v = visitSrc.getValue("coupId");
		this.setCoupId(v);
		
		// "coupNum"
		v = visitSrc.getValue("coupNum");
		this.setCoupNum(v);
		
		// "coupTitle"
		v = visitSrc.getValue("coupTitle");
		this.setCoupTitle(v);
		
	}
	
	@Override
	public String encode()
	{
		// Default path: the visitor comes from the context's visit pair and the key map is the
		// context's own, with 1 for indent and subNumber.
		VisitObject visitObj = this.context.getVisitPair().getVisitorObject();
		return this.encode(1, 1, visitObj, this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObj)
	{
		return this.encode(1, 1, visitObj, this.context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey targetSecure)
	{
		// Builds a one-entry map keyed by targetSecure.getName() so the encoder sees only the
		// given key; passing null throws here.
		Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
		secureKeyMap.put(targetSecure.getName(), targetSecure);
		
		VisitObject visitObj = this.context.getVisitPair().getVisitorObject();
		return this.encode(1, 1, visitObj, secureKeyMap);
	}

	@Override
	public String encode(VisitObject visitObj, SecureKey targetSecure)
	{
		// Same one-key map as above, but the caller also chooses the visitor instead of the
		// context's.
		Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
		secureKeyMap.put(targetSecure.getName(), targetSecure);
		
		return this.encode(1, 1, visitObj, secureKeyMap);
	}
	
	// visitObj-填报对象
	public String encode(int indent, int subNumber, VisitObject visitObj, Map<String, SecureKey> secureKeyMap)
	{
		// 字段变量拷贝区
                final String retcode = this.retcode;
                final String retmsg = this.retmsg;
                final String cardNo = this.cardNo;
                final String cardName = this.cardName;
                final String isDraw = this.isDraw;
                final String coupId = this.coupId;
                final String coupNum = this.coupNum;
                final String coupTitle = this.coupTitle;

		// The locals above fix every field value before the first callback, so changes through
		// setters made by a visitor mid-encode do not alter what is written; the buffer appends
		// each callback's text in order.
		StringBuffer sb = new StringBuffer();

		
		sb.append(visitObj.onObjectBegin(indent, subNumber, "RetNationalDrawCoupon", this));

		// Every field sends three callbacks with 1, its position and the total 8; retcode is 1 of
		// 8, coupNum 7 of 8 and coupTitle 8 of 8, so a new field needs its position and a new
		// total in every triple.
		sb.append(visitObj.onFieldBegin(1, 1, 8, "retcode", this));
		sb.append(visitObj.onFieldValue(1, 1, 8, retcode, this));
		sb.append(visitObj.onFieldEnd(1, 1, 8, "retcode", this));

		sb.append(visitObj.onFieldBegin(1, 2, 8, "retmsg", this));
		sb.append(visitObj.onFieldValue(1, 2, 8, retmsg, this));
		sb.append(visitObj.onFieldEnd(1, 2, 8, "retmsg", this));

		sb.append(visitObj.onFieldBegin(1, 3, 8, "cardNo", this));
		sb.append(visitObj.onFieldValue(1, 3, 8, cardNo, this));
		sb.append(visitObj.onFieldEnd(1, 3, 8, "cardNo", this));

		sb.append(visitObj.onFieldBegin(1, 4, 8, "cardName", this));
		sb.append(visitObj.onFieldValue(1, 4, 8, cardName, this));
		sb.append(visitObj.onFieldEnd(1, 4, 8, "cardName", this));

		sb.append(visitObj.onFieldBegin(1, 5, 8, "isDraw", this));
		sb.append(visitObj.onFieldValue(1, 5, 8, isDraw, this));
		sb.append(visitObj.onFieldEnd(1, 5, 8, "isDraw", this));

		sb.append(visitObj.onFieldBegin(1, 6, 8, "coupId", this));
		sb.append(visitObj.onFieldValue(1, 6, 8, coupId, this));
		sb.append(visitObj.onFieldEnd(1, 6, 8, "coupId", this));

		sb.append(visitObj.onFieldBegin(1, 7, 8, "coupNum", this));
		sb.append(visitObj.onFieldValue(1, 7, 8, coupNum, this));
		sb.append(visitObj.onFieldEnd(1, 7, 8, "coupNum", this));

		sb.append(visitObj.onFieldBegin(1, 8, 8, "coupTitle", this));
		sb.append(visitObj.onFieldValue(1, 8, 8, coupTitle, this));
		sb.append(visitObj.onFieldEnd(1, 8, 8, "coupTitle", this));

		// Closes the object with the same indent, subNumber and name that opened it.
		sb.append(visitObj.onObjectEnd(indent, subNumber, "RetNationalDrawCoupon", this));

		return sb.toString();
	}
	
	@Override
	public String mapping()
	{
		return mapping_;
	}
	
	@Override
	public String appName()
	{
		return appName_;
	}

	@Override
	public String appId()
	{
		return appId_;
	}

	@Override
	public int getServerMode()
	{
		return 0;
	}

	@Override
	public boolean isRequestBody()
	{
		return false;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() 
	{
		// isRequestBody() always returns false in this class, so this exception is thrown on each
		// call unless a subclass overrides isRequestBody.
		if(!isRequestBody()) 
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) this.context.createResponseBody(mapping_);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String retClass)
	{
		// Same guard as the no-argument form; retClass is only used if the guard passes.
		if(!isRequestBody()) 
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) this.context.createResponseBody(mapping_, retClass);
	}

	// 字段属性get/set函数 
	
		private String retcode;
		private String retmsg;
		private String cardNo;
		private String cardName;
		private String isDraw;
		private String coupId;
		private String coupNum;
		private String coupTitle;

		/**
		 * retcode [String,M]
		 * @return 返回码
		*/
		@Override
		public String getRetcode()
		{
			// retcode and retmsg override accessors declared above this class, so callers holding
			// the base type reach these fields.
			return this.retcode;
		}

		/**
		 * retcode [String,M]
		 * @param 返回码
		*/
		@Override
		public void setRetcode(String retcode)
		{
			this.retcode = retcode;
		}

		/**
		 * retmsg [String,M]
		 * @return 返回信息
		*/
		@Override
		public String getRetmsg()
		{
			return this.retmsg;
		}

		/**
		 * retmsg [String,M]
		 * @param 返回信息
		*/
		@Override
		public void setRetmsg(String retmsg)
		{
			this.retmsg = retmsg;
		}

		/**
		 * cardNo [String,M]
		 * @return 会员卡号
		*/
		public String getCardNo()
		{
			return this.cardNo;
		}

		/**
		 * cardNo [String,M]
		 * @param 会员卡号
		*/
		public void setCardNo(String cardNo)
		{
			this.cardNo = cardNo;
		}

		/**
		 * cardName [String,M]
		 * @return 会员名字
		*/
		public String getCardName()
		{
			return this.cardName;
		}

		/**
		 * cardName [String,M]
		 * @param 会员名字
		*/
		public void setCardName(String cardName)
		{
			this.cardName = cardName;
		}

		/**
		 * isDraw [String,M]
		 * @return 是否中奖标志
		*/
		public String getIsDraw()
		{
			return this.isDraw;
		}

		/**
		 * isDraw [String,M]
		 * @param 是否中奖标志
		*/
		public void setIsDraw(String isDraw)
		{
			this.isDraw = isDraw;
		}

		/**
		 * coupId [String,M]
		 * @return 优惠券Id
		*/
		public String getCoupId()
		{
			return this.coupId;
		}

		/**
		 * coupId [String,M]
		 * @param 优惠券Id
		*/
		public void setCoupId(String coupId)
		{
			this.coupId = coupId;
		}

		/**
		 * coupNum [String,M]
		 * @return 优惠券Num(编号)
		*/
		public String getCoupNum()
		{
			return this.coupNum;
		}

		/**
		 * coupNum [String,M]
		 * @param 优惠券Num(编号)
		*/
		public void setCoupNum(String coupNum)
		{
			this.coupNum = coupNum;
		}

		/**
		 * coupTitle [String,M]
		 * @return 优惠券标题
		*/
		public String getCoupTitle()
		{
			return this.coupTitle;
		}

		/**
		 * coupTitle [String,M]
		 * @param 优惠券标题
		*/
		public void setCoupTitle(String coupTitle)
		{
			this.coupTitle = coupTitle;
		}

	@Override
	public String toString()
	{
		// Prints the eight fields in declaration order; a null field appears as the text null.
		return String.format(
				"{retcode:%s,retmsg:%s,cardNo:%s,cardName:%s,isDraw:%s,coupId:%s,coupNum:%s,coupTitle:%s}",
				retcode,retmsg,cardNo,cardName,isDraw,coupId,coupNum,coupTitle);
	}
}
