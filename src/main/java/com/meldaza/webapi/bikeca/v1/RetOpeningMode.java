/*
 * Models the reply for the /api/bikeca/business/getOpeningMode mapping as a three-level tree. The
 * reply holds retcode, retmsg and a list of OpeningMode entries, and each entry holds modeName,
 * money and a list of Condition entries. Parsing runs top-down: each constructor reads its own
 * fields, then builds one child for each nested VisitSource. Encoding walks the same tree
 * depth-first through one VisitObject, and each level places its children's output between its own
 * field callbacks. OpeningMode and Condition are non-static inner classes, so each instance is
 * bound to an enclosing parent.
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
 * 获取车辆开锁模式
 */
public class RetOpeningMode extends AbstractWebAPIBody
{

	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/business/getOpeningMode";

	private static final long serialVersionUID = 1L;

	private String retcode;
	private String retmsg;
	/**
	 * Starts empty rather than null, so a reply with no modes still encodes a modes field with
	 * nothing between its begin and end. getModes hands out this same list.
	 */
	private List<RetOpeningMode.OpeningMode> modes = new ArrayList<RetOpeningMode.OpeningMode>();

	public RetOpeningMode()
	{
	}

	public RetOpeningMode(VisitSource visitSource, Map<String, SecureKey> secureKeys)
	{
		String signValue = visitSource.getValue("sign");
		isEmpty(signValue);

		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
		{
			// Each nested source under modes becomes one OpeningMode, in source order, sharing the
			// same key map. Because OpeningMode is an inner class, each one is bound to this reply
			// as its outer instance.
			List<VisitSource> nestVisitSources = visitSource.getNestVisitSources("modes");
			for(VisitSource nestVisitSource : nestVisitSources)
			{
				this.modes.add(new RetOpeningMode.OpeningMode(nestVisitSource, secureKeys));
			}
		}

	}

	@Override
	public String encode()
	{
		// Encodes the whole tree as a lone top-level object, index 1 of 1, with the context's
		// visitor and keys.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject)
	{
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey)
	{
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey)
	{
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}

	/**
	 * Uses the same callback order as the plain fields, but the third field, modes, is marked with
	 * 2 as the first argument. Its body is the encoded list items instead of a single
	 * onFieldValue. The totals are 3 because this object has three fields.
	 */
	public String encode(int index, int count, VisitObject visitObject, Map<String, SecureKey> secureKeys)
	{
                String _retcode = retcode;
		String _retmsg = retmsg;

		StringBuffer code = new StringBuffer();

		code.append(visitObject.onObjectBegin(index, count, "RetOpeningMode", this));
		code.append(visitObject.onFieldBegin(1, 1, 3, "retcode", this));
		code.append(visitObject.onFieldValue(1, 1, 3, _retcode, this));
		code.append(visitObject.onFieldEnd(1, 1, 3, "retcode", this));
		code.append(visitObject.onFieldBegin(1, 2, 3, "retmsg", this));
		code.append(visitObject.onFieldValue(1, 2, 3, _retmsg, this));
		code.append(visitObject.onFieldEnd(1, 2, 3, "retmsg", this));
		code.append(visitObject.onFieldBegin(2, 3, 3, "modes", this));
		// Each item gets its 1-based position and the list size, so three modes are encoded as 1
		// of 3, 2 of 3 and 3 of 3. The same visitor and key map are passed down to every item.
		int _modessize = modes.size();
		if(modes != null)
		{
			int i = 1;
			for(OpeningMode modes_item : modes)
			{
				code.append(modes_item.encode(i, _modessize, visitObject, secureKeys));
				i++;
			}
		}
		code.append(visitObject.onFieldEnd(2, 3, 3, "modes", this));
		code.append(visitObject.onObjectEnd(index, count, "RetOpeningMode", this));

		return code.toString();
	}

	/**
	 *	创建一个对应的WebApiBody的响应体
	 */
	public <T extends WebAPIBody> T createResponseBody()
	{
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}

	/**
	 *	创建一个对应的WebApiBody的响应体
	 */
	public <T extends WebAPIBody> T createResponseBody(String recipient)
	{
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_, recipient);
	}

	@Override
	public String getRetcode()
	{
		return retcode;
	}
	@Override
	public void setRetcode(String retcode)
	{
		this.retcode = retcode;
	}

	@Override
	public String getRetmsg()
	{
		return retmsg;
	}
	@Override
	public void setRetmsg(String retmsg)
	{
		this.retmsg = retmsg;
	}

	/**
	 * Appends to the live list that encode walks, so added items are output in insertion order.
	 */
	public void addModes(RetOpeningMode.OpeningMode modes_)
	{
		this.modes.add(modes_);
	}
	public List<RetOpeningMode.OpeningMode> getModes()
	{
		return this.modes;
	}

	/**
	 *	show the content
	 */
	public String toString()
	{
		// modes is rendered by the list's own toString, which calls each OpeningMode's toString in
		// turn.
		return String.format("{retcode:%s,retmsg:%s,modes:%s}", this.retcode, this.retmsg, this.modes);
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
		return false;
	}

	/**
	 * One mode entry, sharing the parent's app id, name and mapping values, and reporting itself
	 * as a response body. Creating one outside the enclosing class needs an existing reply, as in
	 * reply.new OpeningMode().
	 */
	public class OpeningMode extends AbstractWebAPIBody
	{

		public static final String appId_ = "37";
		public static final String appName_ = "bikeca";
		public static final String mapping_ = "/api/bikeca/business/getOpeningMode";

		private static final long serialVersionUID = 1L;

		private String modeName;
		private String money;
		private List<RetOpeningMode.OpeningMode.Condition> conditions = new ArrayList<RetOpeningMode.OpeningMode.Condition>();

		public OpeningMode()
		{
		}

		public OpeningMode(VisitSource visitSource, Map<String, SecureKey> secureKeys)
		{
			String signValue = visitSource.getValue("sign");
			isEmpty(signValue);

			this.modeName = visitSource.getValue("modeName");
			this.money = visitSource.getValue("money");
			{
				// Mirrors the parent's parsing: each nested source under conditions becomes a
				// Condition bound to this mode, in order.
				List<VisitSource> nestVisitSources = visitSource.getNestVisitSources("conditions");
				for(VisitSource nestVisitSource : nestVisitSources)
				{
					this.conditions.add(new RetOpeningMode.OpeningMode.Condition(nestVisitSource, secureKeys));
				}
			}

		}

		public String encode()
		{
			// Treats this mode as a standalone object, index 1 of 1, rather than as an item in the
			// parent's list.
			return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
		}

		public String encode(VisitObject visitObject)
		{
			return encode(1, 1, visitObject, context.getSecureKeys());
		}

		public String encode(SecureKey secureKey)
		{
			Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
			secureKeys.put(secureKey.getName(), secureKey);
			return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
		}

		public String encode(VisitObject visitObject, SecureKey secureKey)
		{
			Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
			secureKeys.put(secureKey.getName(), secureKey);
			return encode(1, 1, visitObject, secureKeys);
		}

		/**
		 * Encodes modeName and money as plain fields 1 and 2 of 3, then the conditions list as
		 * field 3. Each Condition receives its 1-based index and the list size, so two conditions
		 * are encoded as 1 of 2 and then 2 of 2, both between the conditions field begin and end.
		 */
		public String encode(int index, int count, VisitObject visitObject, Map<String, SecureKey> secureKeys)
		{
                      String _modeName = modeName;
			String _money = money;

			StringBuffer code = new StringBuffer();

			code.append(visitObject.onObjectBegin(index, count, "OpeningMode", this));
			code.append(visitObject.onFieldBegin(1, 1, 3, "modeName", this));
			code.append(visitObject.onFieldValue(1, 1, 3, _modeName, this));
			code.append(visitObject.onFieldEnd(1, 1, 3, "modeName", this));
			code.append(visitObject.onFieldBegin(1, 2, 3, "money", this));
			code.append(visitObject.onFieldValue(1, 2, 3, _money, this));
			code.append(visitObject.onFieldEnd(1, 2, 3, "money", this));
			code.append(visitObject.onFieldBegin(2, 3, 3, "conditions", this));
			int _conditionssize = conditions.size();
			if(conditions != null)
			{
				int i = 1;
				for(Condition conditions_item : conditions)
				{
					code.append(conditions_item.encode(i, _conditionssize, visitObject, secureKeys));
					i++;
				}
			}
			code.append(visitObject.onFieldEnd(2, 3, 3, "conditions", this));
			code.append(visitObject.onObjectEnd(index, count, "OpeningMode", this));

			return code.toString();
		}

		public String getModeName()
		{
			return modeName;
		}
		public void setModeName(String modeName)
		{
			this.modeName = modeName;
		}

		public String getMoney()
		{
			return money;
		}
		public void setMoney(String money)
		{
			this.money = money;
		}

		/**
		 * Adds to the live list that encode and getConditions share.
		 */
		public void addConditions(RetOpeningMode.OpeningMode.Condition conditions_)
		{
			this.conditions.add(conditions_);
		}
		public List<RetOpeningMode.OpeningMode.Condition> getConditions()
		{
			return this.conditions;
		}

		/**
		 *	show the content
		 */
		public String toString()
		{
			return String.format("{modeName:%s,money:%s,conditions:%s}", this.modeName, this.money, this.conditions);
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
			return false;
		}

		/**
		 * The leaf of the tree, with two plain string fields and no nested list. It needs an
		 * OpeningMode as its outer instance.
		 */
		public class Condition extends AbstractWebAPIBody
		{

			public static final String appId_ = "37";
			public static final String appName_ = "bikeca";
			public static final String mapping_ = "/api/bikeca/business/getOpeningMode";

			private static final long serialVersionUID = 1L;

			private String conditionName;
			private String conditionDesc;

			public Condition()
			{
			}

			/**
			 * Reads only conditionName and conditionDesc. There is nothing nested below this
			 * level, so parsing stops here.
			 */
			public Condition(VisitSource visitSource, Map<String, SecureKey> secureKeys)
			{
				String signValue = visitSource.getValue("sign");
				isEmpty(signValue);

				this.conditionName = visitSource.getValue("conditionName");
				this.conditionDesc = visitSource.getValue("conditionDesc");
			}

			public String encode()
			{
				return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
			}

			public String encode(VisitObject visitObject)
			{
				return encode(1, 1, visitObject, context.getSecureKeys());
			}

			public String encode(SecureKey secureKey)
			{
				Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
				secureKeys.put(secureKey.getName(), secureKey);
				return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
			}

			public String encode(VisitObject visitObject, SecureKey secureKey)
			{
				Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
				secureKeys.put(secureKey.getName(), secureKey);
				return encode(1, 1, visitObject, secureKeys);
			}

			/**
			 * The leaf encode: object begin, conditionName as field 1 of 2, conditionDesc as field
			 * 2 of 2, then object end. index and count come from the parent's loop, or are 1 and 1
			 * when one of the overloads above is called.
			 */
			public String encode(int index, int count, VisitObject visitObject, Map<String, SecureKey> secureKeys)
			{
                                    String _conditionName = conditionName;
				String _conditionDesc = conditionDesc;

				StringBuffer code = new StringBuffer();

				code.append(visitObject.onObjectBegin(index, count, "Condition", this));
				code.append(visitObject.onFieldBegin(1, 1, 2, "conditionName", this));
				code.append(visitObject.onFieldValue(1, 1, 2, _conditionName, this));
				code.append(visitObject.onFieldEnd(1, 1, 2, "conditionName", this));
				code.append(visitObject.onFieldBegin(1, 2, 2, "conditionDesc", this));
				code.append(visitObject.onFieldValue(1, 2, 2, _conditionDesc, this));
				code.append(visitObject.onFieldEnd(1, 2, 2, "conditionDesc", this));
				code.append(visitObject.onObjectEnd(index, count, "Condition", this));

				return code.toString();
			}

			public String getConditionName()
			{
				return conditionName;
			}
			public void setConditionName(String conditionName)
			{
				this.conditionName = conditionName;
			}

			public String getConditionDesc()
			{
				return conditionDesc;
			}
			public void setConditionDesc(String conditionDesc)
			{
				this.conditionDesc = conditionDesc;
			}

			/**
			 *	show the content
			 */
			public String toString()
			{
				return String.format("{conditionName:%s,conditionDesc:%s}", this.conditionName, this.conditionDesc);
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
				return false;
			}
		}
	}
}
