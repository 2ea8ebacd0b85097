/*
 * Converts a card-purchase request between its wire form and an object holding seven plain strings
 * plus an "extra" name/value map. Unlike the other request bodies here, it decrypts and encrypts
 * nothing, and encode neither computes nor emits a sign. On decoding, the only key taken from the
 * map is "authorizeKey", and on encoding the keys are passed only to extra.encode. The extra map
 * is filled from the nested sources named "extra" and is written as the eighth field by its own
 * encode, inside that field's begin and end callbacks.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIMapBody;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PostUserBuyCard extends AbstractWebAPIBody
{
	public static final String	appId_		= "37";

	public static final String	appName_	= "bikeca";

	public static final String	mapping_	= "/api/bikeca/card/userBuyCard";

	private static final long	serialVersionUID	= 1L;

	public PostUserBuyCard()
	{
	}

	public PostUserBuyCard(VisitSource visitSrc,Map<String,SecureKey> secureKeys)
	{
		if (!isEmpty(visitSrc.getValue("sign")))
		{
		}
		// All values are copied verbatim, even when an "AES" key is supplied.
		this.accessToken = visitSrc.getValue("accessToken");
		this.cardId      = visitSrc.getValue("cardId");

		this.appId           = visitSrc.getValue("appId");
		this.serviceId       = visitSrc.getValue("serviceId");
		this.walletConfigId  = visitSrc.getValue("walletConfigId");
		// money stays the string that was received, and no parsing or range check happens here.
		this.money           = visitSrc.getValue("money");
		this.buyChannel      = visitSrc.getValue("buyChannel");

		// Each nested "extra" source is merged into the same map, in the order the list returns
		// them.
		List<VisitSource>  visitSubs = visitSrc.getNestVisitSources("extra");
		for (VisitSource visitSub:visitSubs)
			this.extra.setValues(visitSub,secureKeys);

		// This constructor has no early return, so the access token check always runs after the
		// fields are set.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@Override
	public String encode()
	{
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor)
	{
		return encode(1,1,visitor,context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey)
	{
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(),secureKey);
		return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys);
	}

	@Override
	public String encode(VisitObject visitor,SecureKey secureKey)
	{
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(),secureKey);
		return encode(1,1,visitor,secureKeys);
	}

	/**
	 * objDepth and objIndex are used only by the object begin and end calls. The field callbacks
	 * always pass 1 as their depth.
	 */
	public String encode(int objDepth,int objIndex,VisitObject visitor,Map<String,SecureKey> secureKeys)
	{
		// The locals are plain copies because no encryption is applied. secureKeys is used only
		// when encoding extra.
		String str_accessToken = accessToken;
		String str_cardId = cardId;

		String  str_appId = appId;
		String str_serviceId = serviceId;
		String str_walletConfigId = walletConfigId;
		String str_money     = money;
		String str_buyChannel = buyChannel;

		// The fields are numbered 1 to 8 out of 8, with extra last.
		StringBuffer strBuf = new StringBuffer();
		strBuf.append(visitor.onObjectBegin(objDepth,objIndex,"PostUserBuyCard",this));
		strBuf.append(visitor.onFieldBegin(1,1,8,"accessToken",this)).append(visitor.onFieldValue(1,1,8,str_accessToken,this)).append(visitor.onFieldEnd(1,1,8,"accessToken",this));
        strBuf.append(visitor.onFieldBegin(1,2,8,"cardId",this)).append(visitor.onFieldValue(1,2,8,str_cardId,this)).append(visitor.onFieldEnd(1,2,8,"cardId",this));
		strBuf.append(visitor.onFieldBegin(1,3,8,"appId",this)).append(visitor.onFieldValue(1,3,8,str_appId,this)).append(visitor.onFieldEnd(1,3,8,"appId",this));
		strBuf.append(visitor.onFieldBegin(1,4,8,"serviceId",this)).append(visitor.onFieldValue(1,4,8,str_serviceId,this)).append(visitor.onFieldEnd(1,4,8,"serviceId",this));
		strBuf.append(visitor.onFieldBegin(1,5,8,"walletConfigId",this)).append(visitor.onFieldValue(1,5,8,str_walletConfigId,this)).append(visitor.onFieldEnd(1,5,8,"walletConfigId",this));
		strBuf.append(visitor.onFieldBegin(1,6,8,"money",this)).append(visitor.onFieldValue(1,6,8,str_money,this)).append(visitor.onFieldEnd(1,6,8,"money",this));
		strBuf.append(visitor.onFieldBegin(1,7,8,"buyChannel",this)).append(visitor.onFieldValue(1,7,8,str_buyChannel,this)).append(visitor.onFieldEnd(1,7,8,"buyChannel",this));
		// extra takes the place of onFieldValue. Its own encode output, started at depth 1 and
		// index 1, sits between the field's begin and end.
		strBuf.append(visitor.onFieldBegin(1,8,8,"extra",this)).append(extra.encode(1,1,visitor,secureKeys)).append(visitor.onFieldEnd(1,8,8,"extra",this));
		strBuf.append(visitor.onObjectEnd(objDepth,objIndex,"PostUserBuyCard",this));
		return strBuf.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public<T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody returns true here, so the exception can come only from a subclass that
		// overrides it.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody("/api/bikeca/card/userBuyCard");
	}

	@SuppressWarnings("unchecked")
	@Override
	public<T extends WebAPIBody> T createResponseBody(String singleName)
	{
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return  (T)context.createResponseBody("/api/bikeca/card/userBuyCard",singleName);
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

	@Override
	public String mapping()
	{
		return mapping_;
	}

	@Override
	public int getServerMode()
	{
		return 0;
	}

	@Override
	public boolean isRequestBody()
	{
		return true;
	}

		/**
		 * Holds the token as received, and accessTokenIsValid checks it during decoding.
		 */
		private String accessToken;
	public String getAccessToken()
	{
		return accessToken;
	}

		public void setAccessToken(String accessToken)
	{
		this.accessToken = accessToken;
	}



		private String cardId;


		public String getCardId()
		{
			return cardId;
		}

		public void setCardId(String cardId)
		{
			this.cardId = cardId;
		}



		private String appId;


		public String getAppId()
		{
			return appId;
		}

		public void setAppId(String appId)
		{
			this.appId = appId;
		}



		private String serviceId;


		public String getServiceId()
		{
			return serviceId;
		}

		public void setServiceId(String serviceId)
		{
			this.serviceId = serviceId;
		}



		private String walletConfigId;


		public String getWalletConfigId()
		{
			return walletConfigId;
		}

		public void setWalletConfigId(String walletConfigId)
		{
			this.walletConfigId = walletConfigId;
		}



		/**
		 * money is kept as text in both directions, so any formatting rules belong to the sender.
		 */
		private String money;


		public String getMoney()
		{
			return money;
		}

		public void setMoney(String money)
		{
			this.money = money;
		}



		private String buyChannel;


		public String getBuyChannel()
		{
			return buyChannel;
		}

		public void setBuyChannel(String buyChannel)
		{
			this.buyChannel = buyChannel;
		}



		/**
		 * The map is created with the object, so addExtra, getExtra and encode never meet a null
		 * map.
		 */
		private WebAPIMapBody extra = new WebAPIMapBody();


		/**
		 * Entries added here are written out by the next encode call, inside the extra field.
		 */
		public void addExtra(String name,String value)
		{
			extra.put(name,value);
		}

		public String  getExtra(String name)
		{
			return extra.get(name);
		}

		/**
		 * Returns whatever extra.getValues() gives, so it reflects every entry from decoding and
		 * from addExtra.
		 */
		public  Map<String,String> getExtra()
		{
			return  extra.getValues();
		}


	@Override
	public String toString()
	{

		// extra is formatted with its own toString, while the other fields print their stored
		// strings.
		return String.format("{accessToken:%s,cardId:%s,appId:%s,serviceId:%s,walletConfigId:%s,money:%s,buyChannel:%s,extra:%s}", this.accessToken,this.cardId,this.appId,this.serviceId,this.walletConfigId,this.money,this.buyChannel,this.extra);
	}
}
