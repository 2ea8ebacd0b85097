/*
 * Carries a reply body with a return code, a message and a list of entries. A reply is either
 * built through the setters and addData, or decoded from a VisitSource whose nested "data" sources
 * each become one inner QueryCardConfigList. Encoding emits the two plain fields, then passes the
 * same VisitObject and key map to each entry with its position and the list size, and joins the
 * returned strings. The entries hold no fields of their own, so each one encodes as only an object
 * begin and end.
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
 * RetQueryRentCardConfig
 */
public class RetQueryRentCardConfig extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * appId(), appName() and mapping() return these constants, and the inner class copies them, so
	 * entries report the same values.
	 */
	public final static String appId_="37";
	public final static String appName_="bikeca";
	public final static String mapping_="/api/bikeca/card/QueryCardConfig";

	private String retcode;
	private String retmsg;
	
	/**
	 * The list starts empty and is never replaced; getData returns this same list, so entries
	 * added through it are encoded and printed.
	 */
	private List<QueryCardConfigList> data=new ArrayList<QueryCardConfigList>();

	/**
	 * RetQueryRentCardConfig
	 */
	public RetQueryRentCardConfig(){ }
	/**
	 * decoding RetQueryRentCardConfig from VisitSource
	 * @param visitSource
	 * 	VisitSource
	 * @param secureKeys
	 * 	SecureKey map, passed on to the nested data entries
	 */
	public RetQueryRentCardConfig(VisitSource visitSource,Map<String,SecureKey> secureKeys)
	{
		// Decoding reads the two plain values by name, then appends one entry per nested "data"
		// source in the order the source returns them.
		String sign=visitSource.getValue("sign");
		// the sign is only checked for emptiness, the result is not used
		isEmpty(sign);
		retcode=visitSource.getValue("retcode");
		retmsg=visitSource.getValue("retmsg");
		// The entry is an inner class, so each one built here is bound to this reply as its
		// enclosing instance.
		for(VisitSource vs:visitSource.getNestVisitSources("data")) data.add(new QueryCardConfigList(vs,secureKeys));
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
	 * isRequestBody() returns false here, so both overloads always throw before the context is
	 * used.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody("/api/bikeca/card/QueryCardConfig");
	}
	@Override
	public <T extends WebAPIBody> T createResponseBody(String title){
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody("/api/bikeca/card/QueryCardConfig", title);
	}

	/**
	 * Every overload ends in encode(int,int,...) as position 1 of 1, filling a missing encoder or
	 * key map from the inherited context; a single key is wrapped in a one-entry map under its own
	 * name.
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
		String retcode=this.retcode;
		String retmsg=this.retmsg;
		StringBuffer sb=new StringBuffer();
		sb.append(co.onObjectBegin(i,c,"RetQueryRentCardConfig",this));
		// The field total here is 3: two plain fields of kind 1, followed by the list at position
		// 3 with kind 2.
		sb.append(co.onFieldBegin(1,1,3, "retcode",this));
		sb.append(co.onFieldValue(1,1,3, retcode,this));
		sb.append(co.onFieldEnd(1,1,3, "retcode",this));
		sb.append(co.onFieldBegin(1,2,3, "retmsg",this));
		sb.append(co.onFieldValue(1,2,3, retmsg,this));
		sb.append(co.onFieldEnd(1,2,3, "retmsg",this));
		
		sb.append(co.onFieldBegin(2,3,3, "data",this));
		int ci=1;
		int cn=this.data.size();
		List<QueryCardConfigList> clist=this.data;
		// With two entries, they are encoded as (1,2) and (2,2) and share this visitor and key
		// map.
		if(clist!=null) for(QueryCardConfigList item:clist) sb.append(item.encode(ci++, cn, co,keys));
		sb.append(co.onFieldEnd(2,3,3, "data",this));
		
		sb.append(co.onObjectEnd(i,c,"RetQueryRentCardConfig",this));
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
	 * add QueryCardConfigList to data
	 * 
	 * @param c
	 * 	QueryCardConfigList
	 */
	public void addData(QueryCardConfigList c){ this.data.add(c); }
	
	/**
	 * get data
	 */
	public List<QueryCardConfigList> getData(){ return data; }
	
	/**
	 * data prints through the list's toString, which calls each entry's toString.
	 */
	@Override
	public String toString() 
	{
		return String.format("{retcode:%s,retmsg:%s,data:%s}", retcode,retmsg,data);
	}
	
	/**
	 * One entry of the reply's data list with no fields of its own. It is created only through an
	 * enclosing RetQueryRentCardConfig, for example reply.new QueryCardConfigList().
	 */
	public class QueryCardConfigList extends AbstractWebAPIBody
	{
		private static final long serialVersionUID = 1L;
		
		/**
		 * These are copied from the outer class, so an entry's mapping() returns the reply's path.
		 */
		public final static String appId_=RetQueryRentCardConfig.appId_;
		public final static String appName_=RetQueryRentCardConfig.appName_;
		public final static String mapping_=RetQueryRentCardConfig.mapping_;


		/**
		 * RetQueryRentCardConfig.QueryCardConfigList
		 */
		public QueryCardConfigList(){ }
		/**
		 * decoding RetQueryRentCardConfig.QueryCardConfigList from VisitSource
		 * @param visitSource
		 * 	VisitSource
		 * @param secureKeys
		 * 	SecureKey map (not used)
		 */
		public QueryCardConfigList(VisitSource visitSource,Map<String,SecureKey> secureKeys)
		{
			// Beyond the sign, nothing is read from the entry's source, and the secureKeys map is
			// not read.
			String sign=visitSource.getValue("sign");
			// the sign is only checked for emptiness, the result is not used
			isEmpty(sign);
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
		/**
		 * Because there are no fields, the output is only the object begin and end strings for
		 * position i of c.
		 */
		public String encode(int i, int c, VisitObject co, Map<String,SecureKey> keys)
		{
			StringBuffer sb=new StringBuffer();
			sb.append(co.onObjectBegin(i,c,"QueryCardConfigList",this));
			
			sb.append(co.onObjectEnd(i,c,"QueryCardConfigList",this));
			return sb.toString();
		}
		
		@Override
		public String toString() 
		{
			return String.format("}");
		}
	}
}
