/*
 * Holds the reply to the request mapped at /api/bikeca/business/getTripInfo as 31 string fields,
 * and turns it into text through a VisitObject callback encoder. An instance is filled either by
 * setters or in one pass from a VisitSource, where each field is read under a key equal to its own
 * name. The four short encode overloads fill in defaults and all end in
 * encode(int,int,VisitObject,Map). That method walks the fields in one fixed order and joins what
 * the encoder returns for each. isRequestBody returns false, and the mapping, app name and app id
 * constants identify the endpoint to the shared context.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetGetTripInfo extends AbstractWebAPIBody
{
	/**
	 * Fixed serialization version; serialized forms written before a change to the field set stay
	 * readable only while this stays 1.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Every value is kept as the raw string given, with no parsing or range check, so a numeric or
	 * time value may hold any text or null.
	 */
	private String retcode; 
	private String retmsg; 
	private String requestTime; 
	private String bikeId; 
	private String hireStatus; 
	private String hireTime; 
	private String restoreTime; 
	private String hireStationId; 
	private String hireStationName; 
	private String hireParkNum; 
	private String hireCoord; 
	private String restoreStationId; 
	private String restoreStationName; 
	private String restoreParkNum; 
	private String restoreCoord; 
	private String money; 
	private String orderId; 
	private String orderStatus; 
	private String cityCode; 
	private String serviceId; 
	private String hLockType; 
	private String rLockType; 
	private String id; 
	private String reletId; 
	private String releteTime; 
	private String surplusSecond; 
	private String releteEndTime; 
	private String befDiscountMoney; 
	private String dispatchFee; 
	private String cardPreFee; 
	private String noPileLockType; 
	/**
	 * Returned by mapping() and passed to context.createResponseBody, so the same path both names
	 * this body and looks up its paired response.
	 */
	public static final String mapping_ = "/api/bikeca/business/getTripInfo";
	public static final String appName_ = "bikeca";
	/**
	 * Kept as a string, not a number, because appId() returns String.
	 */
	public static final String appId_ = "37";
	
	/**
	 * Leaves all 31 fields null; each of them encodes and prints as null until a setter assigns
	 * it.
	 */
	public RetGetTripInfo()
	{
		
	}
	
	/**
	 * Reads each field from source under the key equal to the field name, so a key the source
	 * lacks gives whatever getValue returns for it. The "sign" value is read and passed to isEmpty
	 * before any field is assigned.
	 */
	public RetGetTripInfo(VisitSource source,Map<String,SecureKey> secureKeys)
	{		
		String signInfo=source.getValue("sign");
		isEmpty(signInfo);
		
		// Keys are case-sensitive string literals: renaming a field here without changing its key,
		// or the reverse, silently breaks the mapping to the source.
		this.retcode=source.getValue("retcode");
		this.retmsg=source.getValue("retmsg");
		this.requestTime=source.getValue("requestTime");
		this.bikeId=source.getValue("bikeId");
		this.hireStatus=source.getValue("hireStatus");
		this.hireTime=source.getValue("hireTime");
		this.restoreTime=source.getValue("restoreTime");
		this.hireStationId=source.getValue("hireStationId");
		this.hireStationName=source.getValue("hireStationName");
		this.hireParkNum=source.getValue("hireParkNum");
		this.hireCoord=source.getValue("hireCoord");
		this.restoreStationId=source.getValue("restoreStationId");
		this.restoreStationName=source.getValue("restoreStationName");
		this.restoreParkNum=source.getValue("restoreParkNum");
		this.restoreCoord=source.getValue("restoreCoord");
		this.money=source.getValue("money");
		this.orderId=source.getValue("orderId");
		this.orderStatus=source.getValue("orderStatus");
		this.cityCode=source.getValue("cityCode");
		this.serviceId=source.getValue("serviceId");
		this.hLockType=source.getValue("hLockType");
		this.rLockType=source.getValue("rLockType");
		this.id=source.getValue("id");
		this.reletId=source.getValue("reletId");
		this.releteTime=source.getValue("releteTime");
		this.surplusSecond=source.getValue("surplusSecond");
		this.releteEndTime=source.getValue("releteEndTime");
		this.befDiscountMoney=source.getValue("befDiscountMoney");
		this.dispatchFee=source.getValue("dispatchFee");
		this.cardPreFee=source.getValue("cardPreFee");
		this.noPileLockType=source.getValue("noPileLockType");
		
	}

	/**
	 * Uses layer 1, indent 1, and both the visitor and the keys held by context. This dereferences
	 * this.context, which this class never assigns, so it throws NullPointerException if context
	 * is unset.
	 */
	@Override
	public String encode() 
	{
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}

	/**
	 * Same as encode() but with a caller-chosen encoder; the secure keys still come from context,
	 * so context must be set.
	 */
	@Override
	public String encode(VisitObject encoder) 
	{
		return encode(1,1,encoder,this.context.getSecureKeys());
	}

	/**
	 * Wraps the single key in a new map keyed by its own getName(), so the encoder sees a
	 * one-entry map in place of the context's keys. A null secureKey throws NullPointerException
	 * at getName().
	 */
	@Override
	public String encode(SecureKey secureKey) 
	{
		Map<String,SecureKey> secureKeys=new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(),secureKey);
		
		return encode(1,1,this.context.getVisitPair().getVisitorObject(),secureKeys);
	}

	/**
	 * Needs neither the context's visitor nor its keys, but a null secureKey still fails at
	 * getName().
	 */
	@Override
	public String encode(VisitObject encoder, SecureKey secureKey) 
	{
		Map<String,SecureKey> secureKeys=new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(),secureKey);
		
		return encode(1,1,encoder,secureKeys);
	}

	/**
	 * Produces the text by calling encoder hooks in strict order: onObjectBegin, then Begin, Value
	 * and End for each of the 31 fields, then onObjectEnd. The result is only the joined return
	 * values of those hooks, so all formatting, escaping and null handling belongs to the encoder.
	 * The secureKeys argument is not read in this method.
	 */
	public String encode(int layer,int indentIdx,VisitObject encoder,Map<String,SecureKey> secureKeys) 
	{
			
		// Each field is copied to a local first, so every hook call in this run receives the value
		// as it was when encoding started.
		String _retcode=this.retcode; 

		String _retmsg=this.retmsg; 

		String _requestTime=this.requestTime; 

		String _bikeId=this.bikeId; 

		String _hireStatus=this.hireStatus; 

		String _hireTime=this.hireTime; 

		String _restoreTime=this.restoreTime; 

		String _hireStationId=this.hireStationId; 

		String _hireStationName=this.hireStationName; 

		String _hireParkNum=this.hireParkNum; 

		String _hireCoord=this.hireCoord; 

		String _restoreStationId=this.restoreStationId; 

		String _restoreStationName=this.restoreStationName; 

		String _restoreParkNum=this.restoreParkNum; 

		String _restoreCoord=this.restoreCoord; 

		String _money=this.money; 

		String _orderId=this.orderId; 

		String _orderStatus=this.orderStatus; 

		String _cityCode=this.cityCode; 

		String _serviceId=this.serviceId; 

		String _hLockType=this.hLockType; 

		String _rLockType=this.rLockType; 

		String _id=this.id; 

		String _reletId=this.reletId; 

		String _releteTime=this.releteTime; 

		String _surplusSecond=this.surplusSecond; 

		String _releteEndTime=this.releteEndTime; 

		String _befDiscountMoney=this.befDiscountMoney; 

		String _dispatchFee=this.dispatchFee; 

		String _cardPreFee=this.cardPreFee; 

		String _noPileLockType=this.noPileLockType; 
		// StringBuffer is synchronized, but one encode call builds and returns its own buffer.
		StringBuffer buff=new StringBuffer();
		
		// Only the object-level hooks get layer and indentIdx. For example, encode() passes 1 and
		// 1 here, and the field hooks below always pass the literal 1 whatever layer is.
		buff.append(encoder.onObjectBegin(layer,indentIdx,"RetGetTripInfo",this));		

		// field callbacks: (level, 1-based field index, field count, ...)
		buff.append(encoder.onFieldBegin(1,1,31,"retcode",this));
		// Field index runs 1..31 and the total is the literal 31. Adding or removing a field means
		// editing the count in every call, the indices after it, the constructor and toString
		// together.
		buff.append(encoder.onFieldValue(1,1,31,_retcode,this));
		buff.append(encoder.onFieldEnd(1,1,31,"retcode",this));

		buff.append(encoder.onFieldBegin(1,2,31,"retmsg",this));
		buff.append(encoder.onFieldValue(1,2,31,_retmsg,this));
		buff.append(encoder.onFieldEnd(1,2,31,"retmsg",this));

		buff.append(encoder.onFieldBegin(1,3,31,"requestTime",this));
		buff.append(encoder.onFieldValue(1,3,31,_requestTime,this));
		buff.append(encoder.onFieldEnd(1,3,31,"requestTime",this));

		buff.append(encoder.onFieldBegin(1,4,31,"bikeId",this));
		buff.append(encoder.onFieldValue(1,4,31,_bikeId,this));
		buff.append(encoder.onFieldEnd(1,4,31,"bikeId",this));

		buff.append(encoder.onFieldBegin(1,5,31,"hireStatus",this));
		buff.append(encoder.onFieldValue(1,5,31,_hireStatus,this));
		buff.append(encoder.onFieldEnd(1,5,31,"hireStatus",this));

		buff.append(encoder.onFieldBegin(1,6,31,"hireTime",this));
		buff.append(encoder.onFieldValue(1,6,31,_hireTime,this));
		buff.append(encoder.onFieldEnd(1,6,31,"hireTime",this));

		buff.append(encoder.onFieldBegin(1,7,31,"restoreTime",this));
		buff.append(encoder.onFieldValue(1,7,31,_restoreTime,this));
		buff.append(encoder.onFieldEnd(1,7,31,"restoreTime",this));

		buff.append(encoder.onFieldBegin(1,8,31,"hireStationId",this));
		buff.append(encoder.onFieldValue(1,8,31,_hireStationId,this));
		buff.append(encoder.onFieldEnd(1,8,31,"hireStationId",this));

		buff.append(encoder.onFieldBegin(1,9,31,"hireStationName",this));
		buff.append(encoder.onFieldValue(1,9,31,_hireStationName,this));
		buff.append(encoder.onFieldEnd(1,9,31,"hireStationName",this));

		buff.append(encoder.onFieldBegin(1,10,31,"hireParkNum",this));
		buff.append(encoder.onFieldValue(1,10,31,_hireParkNum,this));
		buff.append(encoder.onFieldEnd(1,10,31,"hireParkNum",this));

		buff.append(encoder.onFieldBegin(1,11,31,"hireCoord",this));
		buff.append(encoder.onFieldValue(1,11,31,_hireCoord,this));
		buff.append(encoder.onFieldEnd(1,11,31,"hireCoord",this));

		buff.append(encoder.onFieldBegin(1,12,31,"restoreStationId",this));
		buff.append(encoder.onFieldValue(1,12,31,_restoreStationId,this));
		buff.append(encoder.onFieldEnd(1,12,31,"restoreStationId",this));

		buff.append(encoder.onFieldBegin(1,13,31,"restoreStationName",this));
		buff.append(encoder.onFieldValue(1,13,31,_restoreStationName,this));
		buff.append(encoder.onFieldEnd(1,13,31,"restoreStationName",this));

		buff.append(encoder.onFieldBegin(1,14,31,"restoreParkNum",this));
		buff.append(encoder.onFieldValue(1,14,31,_restoreParkNum,this));
		buff.append(encoder.onFieldEnd(1,14,31,"restoreParkNum",this));

		buff.append(encoder.onFieldBegin(1,15,31,"restoreCoord",this));
		buff.append(encoder.onFieldValue(1,15,31,_restoreCoord,this));
		buff.append(encoder.onFieldEnd(1,15,31,"restoreCoord",this));

		buff.append(encoder.onFieldBegin(1,16,31,"money",this));
		buff.append(encoder.onFieldValue(1,16,31,_money,this));
		buff.append(encoder.onFieldEnd(1,16,31,"money",this));

		buff.append(encoder.onFieldBegin(1,17,31,"orderId",this));
		buff.append(encoder.onFieldValue(1,17,31,_orderId,this));
		buff.append(encoder.onFieldEnd(1,17,31,"orderId",this));

		buff.append(encoder.onFieldBegin(1,18,31,"orderStatus",this));
		buff.append(encoder.onFieldValue(1,18,31,_orderStatus,this));
		buff.append(encoder.onFieldEnd(1,18,31,"orderStatus",this));

		buff.append(encoder.onFieldBegin(1,19,31,"cityCode",this));
		buff.append(encoder.onFieldValue(1,19,31,_cityCode,this));
		buff.append(encoder.onFieldEnd(1,19,31,"cityCode",this));

		buff.append(encoder.onFieldBegin(1,20,31,"serviceId",this));
		buff.append(encoder.onFieldValue(1,20,31,_serviceId,this));
		buff.append(encoder.onFieldEnd(1,20,31,"serviceId",this));

		buff.append(encoder.onFieldBegin(1,21,31,"hLockType",this));
		buff.append(encoder.onFieldValue(1,21,31,_hLockType,this));
		buff.append(encoder.onFieldEnd(1,21,31,"hLockType",this));

		buff.append(encoder.onFieldBegin(1,22,31,"rLockType",this));
		buff.append(encoder.onFieldValue(1,22,31,_rLockType,this));
		buff.append(encoder.onFieldEnd(1,22,31,"rLockType",this));

		buff.append(encoder.onFieldBegin(1,23,31,"id",this));
		buff.append(encoder.onFieldValue(1,23,31,_id,this));
		buff.append(encoder.onFieldEnd(1,23,31,"id",this));

		buff.append(encoder.onFieldBegin(1,24,31,"reletId",this));
		buff.append(encoder.onFieldValue(1,24,31,_reletId,this));
		buff.append(encoder.onFieldEnd(1,24,31,"reletId",this));

		buff.append(encoder.onFieldBegin(1,25,31,"releteTime",this));
		buff.append(encoder.onFieldValue(1,25,31,_releteTime,this));
		buff.append(encoder.onFieldEnd(1,25,31,"releteTime",this));

		buff.append(encoder.onFieldBegin(1,26,31,"surplusSecond",this));
		buff.append(encoder.onFieldValue(1,26,31,_surplusSecond,this));
		buff.append(encoder.onFieldEnd(1,26,31,"surplusSecond",this));

		buff.append(encoder.onFieldBegin(1,27,31,"releteEndTime",this));
		buff.append(encoder.onFieldValue(1,27,31,_releteEndTime,this));
		buff.append(encoder.onFieldEnd(1,27,31,"releteEndTime",this));

		buff.append(encoder.onFieldBegin(1,28,31,"befDiscountMoney",this));
		buff.append(encoder.onFieldValue(1,28,31,_befDiscountMoney,this));
		buff.append(encoder.onFieldEnd(1,28,31,"befDiscountMoney",this));

		buff.append(encoder.onFieldBegin(1,29,31,"dispatchFee",this));
		buff.append(encoder.onFieldValue(1,29,31,_dispatchFee,this));
		buff.append(encoder.onFieldEnd(1,29,31,"dispatchFee",this));

		buff.append(encoder.onFieldBegin(1,30,31,"cardPreFee",this));
		buff.append(encoder.onFieldValue(1,30,31,_cardPreFee,this));
		buff.append(encoder.onFieldEnd(1,30,31,"cardPreFee",this));

		// Last field: index equals count (31 of 31). An encoder can use that to tell it needs no
		// separator after it.
		buff.append(encoder.onFieldBegin(1,31,31,"noPileLockType",this));
		buff.append(encoder.onFieldValue(1,31,31,_noPileLockType,this));
		buff.append(encoder.onFieldEnd(1,31,31,"noPileLockType",this));
		// Closes with the same layer, indent and type name as onObjectBegin, so an encoder can
		// pair the two calls.
		buff.append(encoder.onObjectEnd(layer,indentIdx,"RetGetTripInfo",this));
		return buff.toString();
		
	}

	/**
	 * Because isRequestBody in this class returns false, calling this on a RetGetTripInfo throws
	 * RuntimeException before context is touched, unless a subclass overrides isRequestBody. The
	 * unchecked cast to T moves any type mismatch to the caller's assignment site.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() 
	{
		if(!this.isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		return (T)context.createResponseBody(mapping_);
	}
		
	/**
	 * Same guard as the no-argument form; only on a request body would it ask context for the
	 * response body of mapping_ on the given serverId.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String serverId) 
	{
		if(!this.isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		
		return (T)context.createResponseBody(mapping_,serverId);
	}
	

	@Override
	public String getRetcode()
	{
		return this.retcode;
	}

	@Override
	public void setRetcode(String value)
	{
		this.retcode=value;
	}


	@Override
	public String getRetmsg()
	{
		return this.retmsg;
	}

	@Override
	public void setRetmsg(String value)
	{
		this.retmsg=value;
	}


	/**
	 * The remaining accessors are plain field reads and writes with no validation. A setter call
	 * after encoding starts has no effect on that run, because encode works from its own copies.
	 */
	public String getRequestTime()
	{
		return this.requestTime;
	}

	public void setRequestTime(String value)
	{
		this.requestTime=value;
	}


	public String getBikeId()
	{
		return this.bikeId;
	}

	public void setBikeId(String value)
	{
		this.bikeId=value;
	}


	public String getHireStatus()
	{
		return this.hireStatus;
	}

	public void setHireStatus(String value)
	{
		this.hireStatus=value;
	}


	public String getHireTime()
	{
		return this.hireTime;
	}

	public void setHireTime(String value)
	{
		this.hireTime=value;
	}


	public String getRestoreTime()
	{
		return this.restoreTime;
	}

	public void setRestoreTime(String value)
	{
		this.restoreTime=value;
	}


	public String getHireStationId()
	{
		return this.hireStationId;
	}

	public void setHireStationId(String value)
	{
		this.hireStationId=value;
	}


	public String getHireStationName()
	{
		return this.hireStationName;
	}

	public void setHireStationName(String value)
	{
		this.hireStationName=value;
	}


	public String getHireParkNum()
	{
		return this.hireParkNum;
	}

	public void setHireParkNum(String value)
	{
		this.hireParkNum=value;
	}


	public String getHireCoord()
	{
		return this.hireCoord;
	}

	public void setHireCoord(String value)
	{
		this.hireCoord=value;
	}


	public String getRestoreStationId()
	{
		return this.restoreStationId;
	}

	public void setRestoreStationId(String value)
	{
		this.restoreStationId=value;
	}


	public String getRestoreStationName()
	{
		return this.restoreStationName;
	}

	public void setRestoreStationName(String value)
	{
		this.restoreStationName=value;
	}


	public String getRestoreParkNum()
	{
		return this.restoreParkNum;
	}

	public void setRestoreParkNum(String value)
	{
		this.restoreParkNum=value;
	}


	public String getRestoreCoord()
	{
		return this.restoreCoord;
	}

	public void setRestoreCoord(String value)
	{
		this.restoreCoord=value;
	}


	public String getMoney()
	{
		return this.money;
	}

	public void setMoney(String value)
	{
		this.money=value;
	}


	public String getOrderId()
	{
		return this.orderId;
	}

	public void setOrderId(String value)
	{
		this.orderId=value;
	}


	public String getOrderStatus()
	{
		return this.orderStatus;
	}

	public void setOrderStatus(String value)
	{
		this.orderStatus=value;
	}


	public String getCityCode()
	{
		return this.cityCode;
	}

	public void setCityCode(String value)
	{
		this.cityCode=value;
	}


	public String getServiceId()
	{
		return this.serviceId;
	}

	public void setServiceId(String value)
	{
		this.serviceId=value;
	}


	/**
	 * Accessor names keep the field's lower-case first letter as a capital (getHLockType for
	 * hLockType), so reflection-based tools may map them to a different property name.
	 */
	public String getHLockType()
	{
		return this.hLockType;
	}

	public void setHLockType(String value)
	{
		this.hLockType=value;
	}


	public String getRLockType()
	{
		return this.rLockType;
	}

	public void setRLockType(String value)
	{
		this.rLockType=value;
	}


	/**
	 * getId returns the field named id, which is set from source key "id" and is separate from
	 * orderId, reletId and the other *Id fields.
	 */
	public String getId()
	{
		return this.id;
	}

	public void setId(String value)
	{
		this.id=value;
	}


	public String getReletId()
	{
		return this.reletId;
	}

	public void setReletId(String value)
	{
		this.reletId=value;
	}


	public String getReleteTime()
	{
		return this.releteTime;
	}

	public void setReleteTime(String value)
	{
		this.releteTime=value;
	}


	public String getSurplusSecond()
	{
		return this.surplusSecond;
	}

	public void setSurplusSecond(String value)
	{
		this.surplusSecond=value;
	}


	public String getReleteEndTime()
	{
		return this.releteEndTime;
	}

	public void setReleteEndTime(String value)
	{
		this.releteEndTime=value;
	}


	public String getBefDiscountMoney()
	{
		return this.befDiscountMoney;
	}

	public void setBefDiscountMoney(String value)
	{
		this.befDiscountMoney=value;
	}


	public String getDispatchFee()
	{
		return this.dispatchFee;
	}

	public void setDispatchFee(String value)
	{
		this.dispatchFee=value;
	}


	public String getCardPreFee()
	{
		return this.cardPreFee;
	}

	public void setCardPreFee(String value)
	{
		this.cardPreFee=value;
	}


	public String getNoPileLockType()
	{
		return this.noPileLockType;
	}

	public void setNoPileLockType(String value)
	{
		this.noPileLockType=value;
	}
		
	/**
	 * Lists all 31 fields in the same order as encode. String.format renders a null field as the
	 * text null, so an unset field shows as null here.
	 */
	@Override
	public String toString()
	{
		return String.format("{retcode:%s,retmsg:%s,requestTime:%s,bikeId:%s,hireStatus:%s,hireTime:%s,restoreTime:%s,hireStationId:%s,hireStationName:%s,hireParkNum:%s,hireCoord:%s,restoreStationId:%s,restoreStationName:%s,restoreParkNum:%s,restoreCoord:%s,money:%s,orderId:%s,orderStatus:%s,cityCode:%s,serviceId:%s,hLockType:%s,rLockType:%s,id:%s,reletId:%s,releteTime:%s,surplusSecond:%s,releteEndTime:%s,befDiscountMoney:%s,dispatchFee:%s,cardPreFee:%s,noPileLockType:%s}",
				this.retcode,this.retmsg,this.requestTime,this.bikeId,this.hireStatus,this.hireTime,this.restoreTime,this.hireStationId,this.hireStationName,this.hireParkNum,this.hireCoord,this.restoreStationId,this.restoreStationName,this.restoreParkNum,this.restoreCoord,this.money,this.orderId,this.orderStatus,this.cityCode,this.serviceId,this.hLockType,this.rLockType,this.id,this.reletId,this.releteTime,this.surplusSecond,this.releteEndTime,this.befDiscountMoney,this.dispatchFee,this.cardPreFee,this.noPileLockType);
	}	

	
	/**
	 * Marks this as a response body. This is what makes both createResponseBody methods throw on
	 * this class.
	 */
	@Override
	public boolean isRequestBody() 
	{
		return false;
	}
	
	/**
	 * Returns the same path constant used for the response lookup, so mapping() and
	 * createResponseBody stay consistent only while both use mapping_.
	 */
	@Override
	public String mapping() 
	{
		return mapping_;
	}
	
	@Override	
	public String appId() 
	{
		return appId_;
	}

	@Override
	public String appName() 
	{
		return appName_;
	}	

	/**
	 * Returns the constant 0 with no dependence on instance state.
	 */
	@Override	
	public int getServerMode() 
	{
		return 0;
	}
	
}
