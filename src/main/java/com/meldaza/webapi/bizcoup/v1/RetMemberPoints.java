/*
 * Holds the string fields returned by the member-points call of the bizcoup app and converts them
 * to and from the visitor-based wire format. The second constructor fills each field by name from
 * a VisitSource. Every encode overload ends in the four-argument encode, taking the visitor and
 * key map either from the shared context or from the caller. That method wraps the six fields in
 * onObjectBegin and onObjectEnd and joins the text the visitor returns for each callback. The
 * object reports itself as not being a request body, so both createResponseBody methods throw
 * instead of asking the context for a response.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetMemberPoints extends AbstractWebAPIBody
{
	// WEB_API 接口方法映射
	public static final String mapping_ = "/api/coupon/points/getMemberPoints";
	
	// 绑定的应用定义
	public static final String appName_ = "bizcoup";
	/**
	 * appName(), appId() and mapping() return these constants unchanged; mapping_ is also the key
	 * handed to the context when a response body is requested.
	 */
	public static final String appId_ = "40";
	
	private static final long serialVersionUID = 1L;
	
	public RetMemberPoints() 
	{
		super();
	}
	
	/**
	 * Builds the object from decoded input: each field is read from visitSrc under its own name
	 * and stored through its setter, in the same order the encoder writes them.
	 */
	public RetMemberPoints(VisitSource visitSrc, Map<String, SecureKey> secureKeys) 
	{
		super();
		
		this.isEmpty(visitSrc.getValue("sign"));
		
		String v = null;
		
		// "totalPoints"
		v = visitSrc.getValue("totalPoints");
		this.setTotalPoints(v);
		
		// "userPoints"
		v = visitSrc.getValue("userPoints");
		this.setUserPoints(v);
		
		// "createTime"
		v = visitSrc.getValue("createTime");
		this.setCreateTime(v);
		
		// "invalidTime"
		v = visitSrc.getValue("invalidTime");
		this.setInvalidTime(v);
		
		// "retcode"
		v = visitSrc.getValue("retcode");
		this.setRetcode(v);
		
		// "retmsg"
		v = visitSrc.getValue("retmsg");
		this.setRetmsg(v);
		
	}
	
	@Override
	public String encode()
	{
		// Takes the visitor from the context's visit pair and the context's full key map, and
		// passes 1 for both indent and subNumber.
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
		// Wraps the one key in a new map keyed by its own name, so only that key is passed on
		// instead of the context's map; a null targetSecure fails here on getName().
		Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
		secureKeyMap.put(targetSecure.getName(), targetSecure);
		
		VisitObject visitObj = this.context.getVisitPair().getVisitorObject();
		return this.encode(1, 1, visitObj, secureKeyMap);
	}

	@Override
	public String encode(VisitObject visitObj, SecureKey targetSecure)
	{
		Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
		secureKeyMap.put(targetSecure.getName(), targetSecure);
		
		return this.encode(1, 1, visitObj, secureKeyMap);
	}
	
	// visitObj-填报对象
	public String encode(int indent, int subNumber, VisitObject visitObj, Map<String, SecureKey> secureKeyMap)
	{
		// 字段变量拷贝区
                final String totalPoints = this.totalPoints;
                final String userPoints = this.userPoints;
                final String createTime = this.createTime;
                final String invalidTime = this.invalidTime;
                final String retcode = this.retcode;
                final String retmsg = this.retmsg;

		// The fields were copied into locals first, so every callback below sees the values as
		// they stood when encoding began, even if a setter runs during a callback; the buffer
		// joins the visitor's pieces in call order.
		StringBuffer sb = new StringBuffer();

		
		sb.append(visitObj.onObjectBegin(indent, subNumber, "RetMemberPoints", this));

		// Each field gets a begin, value and end callback with the arguments 1, its position and
		// the field count 6; for example userPoints goes out as 2 of 6 and retmsg as 6 of 6, so
		// adding or reordering a field means changing both numbers in every triple.
		sb.append(visitObj.onFieldBegin(1, 1, 6, "totalPoints", this));
		sb.append(visitObj.onFieldValue(1, 1, 6, totalPoints, this));
		sb.append(visitObj.onFieldEnd(1, 1, 6, "totalPoints", this));

		sb.append(visitObj.onFieldBegin(1, 2, 6, "userPoints", this));
		sb.append(visitObj.onFieldValue(1, 2, 6, userPoints, this));
		sb.append(visitObj.onFieldEnd(1, 2, 6, "userPoints", this));

		sb.append(visitObj.onFieldBegin(1, 3, 6, "createTime", this));
		sb.append(visitObj.onFieldValue(1, 3, 6, createTime, this));
		sb.append(visitObj.onFieldEnd(1, 3, 6, "createTime", this));

		sb.append(visitObj.onFieldBegin(1, 4, 6, "invalidTime", this));
		sb.append(visitObj.onFieldValue(1, 4, 6, invalidTime, this));
		sb.append(visitObj.onFieldEnd(1, 4, 6, "invalidTime", this));

		sb.append(visitObj.onFieldBegin(1, 5, 6, "retcode", this));
		sb.append(visitObj.onFieldValue(1, 5, 6, retcode, this));
		sb.append(visitObj.onFieldEnd(1, 5, 6, "retcode", this));

		sb.append(visitObj.onFieldBegin(1, 6, 6, "retmsg", this));
		sb.append(visitObj.onFieldValue(1, 6, 6, retmsg, this));
		sb.append(visitObj.onFieldEnd(1, 6, 6, "retmsg", this));

		// The closing callback gets the same indent, subNumber and name as onObjectBegin.
		sb.append(visitObj.onObjectEnd(indent, subNumber, "RetMemberPoints", this));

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
		// isRequestBody() returns false in this class, so this guard throws on every call unless a
		// subclass overrides isRequestBody.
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
		if(!isRequestBody()) 
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) this.context.createResponseBody(mapping_, retClass);
	}

	// 字段属性get/set函数 
	
		private String totalPoints;
		private String userPoints;
		private String createTime;
		private String invalidTime;
		private String retcode;
		private String retmsg;

		/**
		 * totalPoints [String,M]
		 * @return 总积分
		*/
		public String getTotalPoints()
		{
			return this.totalPoints;
		}

		/**
		 * totalPoints [String,M]
		 * @param 总积分
		*/
		public void setTotalPoints(String totalPoints)
		{
			this.totalPoints = totalPoints;
		}

		/**
		 * userPoints [String,M]
		 * @return 可用积分
		*/
		public String getUserPoints()
		{
			return this.userPoints;
		}

		/**
		 * userPoints [String,M]
		 * @param 可用积分
		*/
		public void setUserPoints(String userPoints)
		{
			this.userPoints = userPoints;
		}

		/**
		 * createTime [String,M]
		 * @return 创建时间
		*/
		public String getCreateTime()
		{
			return this.createTime;
		}

		/**
		 * createTime [String,M]
		 * @param 创建时间
		*/
		public void setCreateTime(String createTime)
		{
			this.createTime = createTime;
		}

		/**
		 * invalidTime [String,M]
		 * @return 失效时间
		*/
		public String getInvalidTime()
		{
			return this.invalidTime;
		}

		/**
		 * invalidTime [String,M]
		 * @param 失效时间
		*/
		public void setInvalidTime(String invalidTime)
		{
			this.invalidTime = invalidTime;
		}

		/**
		 * retcode [String,M]
		 * @return 返回码
		*/
		@Override
		public String getRetcode()
		{
			// retcode and retmsg override accessors declared above this class, so code holding the
			// base type reads and writes these same fields.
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
		 * @return 提示信息
		*/
		@Override
		public String getRetmsg()
		{
			return this.retmsg;
		}

		/**
		 * retmsg [String,M]
		 * @param 提示信息
		*/
		@Override
		public void setRetmsg(String retmsg)
		{
			this.retmsg = retmsg;
		}

	@Override
	public String toString()
	{
		// Prints all six fields in declaration order; String.format renders a null field as the
		// text null.
		return String.format(
				"{totalPoints:%s,userPoints:%s,createTime:%s,invalidTime:%s,retcode:%s,retmsg:%s}",
				totalPoints,userPoints,createTime,invalidTime,retcode,retmsg);
	}
}
