/*
 * Carries the four string fields of the bizom rank-list request (accessToken, gameId, start,
 * limit) and turns them into text through a visitor. An instance is filled either through the
 * setters after the no-argument constructor, or by the VisitSource constructor, which pulls each
 * field by its key name. Every encode overload ends in the four-argument encode, which asks the
 * VisitObject for one string per event and joins them in a fixed field order. The encode overloads
 * that take no VisitObject, and both createResponseBody methods, dereference the inherited
 * context, so they depend on it being set first.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.Map;

public class PostListRankUser extends AbstractWebAPIBody{
	/**
	 * These constants are what appId, appName and mapping return; mapping_ is also the key handed
	 * to the context when a response body is created.
	 */
	public static final String appName_ = "bizom";
	public static final String appId_ = "23";
	public static final String mapping_ = "/api/bizom/games/listRankUser";
	/**serialVersionUID*/
	private static final long serialVersionUID = 1L;

	public PostListRankUser(){
		super();
	}	
	//解析逻辑，客户请不要关注
	public PostListRankUser(VisitSource vs,Map<String,SecureKey> sks){
		//忽略合法性检查
		java.lang.String sign = vs.getValue("sign");
		isEmpty(sign);
		//请求正文
		accessToken = vs.getValue("accessToken");
		//请求正文
		gameId = vs.getValue("gameId");
		//请求正文
		start = vs.getValue("start");
		//请求正文
		limit = vs.getValue("limit");
	}
	//编码逻辑
	public String encode(){
		// Takes the visitor from the context's visit pair and the keys from the context, and
		// passes 1 and 1 as position and total, so this body is emitted as the first of one
		// object.
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	
	//编码逻辑
	public String encode(VisitObject vo){					
		return encode(1,1,vo,context.getSecureKeys());		
	}
	
	//编码逻辑
	public String encode(SecureKey sk){		
		// Wraps the single key in a new map under its own name, so the four-argument encode
		// receives a map of exactly one entry; sk must be non-null because getName is called on
		// it.
		java.util.Map<String,SecureKey> sks = new java.util.HashMap<String,SecureKey>();
		sks.put(sk.getName(),sk);
		return encode(1,1,context.getVisitPair().getVisitorObject(),sks);
	}
	
	//编码逻辑
	public String encode(VisitObject vo,SecureKey sk){
		// Builds the same one-entry map as encode(SecureKey), but pairs it with the caller's
		// visitor instead of the context's.
		java.util.Map<String,SecureKey> sks = new java.util.HashMap<String,SecureKey>();
		sks.put(sk.getName(),sk);
		return encode(1,1,vo,sks);		
	}
	
	//编码逻辑
	public String encode(int start, int totalCount, VisitObject visitObject, java.util.Map<String,SecureKey> s){
		// Fields are read once into locals so every visitor call in the chain below sees the same
		// values.
		java.lang.String accessToken_ = accessToken;
		java.lang.String gameId_ = gameId;
		// The this prefix is required because the parameter start (the object position) shadows
		// the start field (the list offset).
		java.lang.String start_ = this.start;
		java.lang.String limit_ = limit;
		// Emits object begin, then begin, value and end for each field with arguments (1, index,
		// 4), then object end. For example, gameId goes out as (1, 2, 4), the second of four.
		// Adding a field means changing every total from 4 to 5 and keeping this order.
		return new StringBuffer()
.append(visitObject.onObjectBegin(start,totalCount,"PostListRankUser",this))
.append(visitObject.onFieldBegin(1,1,4,"accessToken",this))
.append(visitObject.onFieldValue(1,1,4,accessToken_,this))
.append(visitObject.onFieldEnd(1,1,4,"accessToken",this))
.append(visitObject.onFieldBegin(1,2,4,"gameId",this))
.append(visitObject.onFieldValue(1,2,4,gameId_,this))
.append(visitObject.onFieldEnd(1,2,4,"gameId",this))
.append(visitObject.onFieldBegin(1,3,4,"start",this))
.append(visitObject.onFieldValue(1,3,4,start_,this))
.append(visitObject.onFieldEnd(1,3,4,"start",this))
.append(visitObject.onFieldBegin(1,4,4,"limit",this))
.append(visitObject.onFieldValue(1,4,4,limit_,this))
.append(visitObject.onFieldEnd(1,4,4,"limit",this))
.append(visitObject.onObjectEnd(start,totalCount,"PostListRankUser",this))
.toString();
		}
		
		/**
		 * isRequestBody is always true here, so the else branch always runs. The unchecked cast
		 * lets the caller choose T, and a wrong choice shows up as a ClassCastException where the
		 * result is assigned.
		 */
		@SuppressWarnings("unchecked") 
		public <T extends WebAPIBody> T  createResponseBody(){
			if(!isRequestBody()){
				throw new RuntimeException("this object is not a WebAPI RequestBody");
			}else{
				T r = (T)context.createResponseBody(mapping_);
				return r;
			}
		}
		
		/**
		 * Works like the method above, but also passes the string jack to the context together
		 * with mapping_.
		 */
		public <T extends WebAPIBody> T  createResponseBody(String jack){
			if(!isRequestBody()){
				throw new RuntimeException("this object is not a WebAPI RequestBody");
			}else{
				T r = (T)context.createResponseBody(mapping_,jack);
				return r;
			}
		}
	
	/**
	 * 获取accessToken
	 * @return accessToken
	 */
	public java.lang.String getAccessToken(){
		return accessToken;
	}
	/**
	 * 设置accessToken
	 * @param accessToken
	 */
	public void setAccessToken(java.lang.String accessToken ){
		this.accessToken = accessToken;
	}
	/**
	 * 获取gameId
	 * @return gameId
	 */
	public java.lang.String getGameId(){
		return gameId;
	}
	/**
	 * 设置gameId
	 * @param gameId
	 */
	public void setGameId(java.lang.String gameId ){
		this.gameId = gameId;
	}
	/**
	 * 获取起始位置
	 * @return start
	 */
	public java.lang.String getStart(){
		return start;
	}
	/**
	 * 设置起始位置
	 * @param start
	 */
	public void setStart(java.lang.String start ){
		this.start = start;
	}
	/**
	 * 获取条数
	 * @return limit
	 */
	public java.lang.String getLimit(){
		return limit;
	}
	/**
	 * 设置条数
	 * @param limit
	 */
	public void setLimit(java.lang.String limit ){
		this.limit = limit;
	}
	//用户令牌
	private java.lang.String accessToken ;
	//游戏唯一标示
	private java.lang.String gameId ;
	//起始位置
	private java.lang.String start ;
	//条数
	private java.lang.String limit ;
	/**
	 * Prints all four fields, and a null one appears as the text null. For example, a body with
	 * only gameId 7, start 0 and limit 10 set gives {accessToken:null,gameId:7,start:0,limit:10}.
	 */
	@Override
	public String toString() {
		String self = String.format("{accessToken:%s,gameId:%s,start:%s,limit:%s}"
,accessToken,gameId,start,limit);
			return self;
	}
	/*
	 * 消息所属的应用
	 */
	public String appId(){
		return appId_;
	}
	/*
	 * 消息所属应用的名字
	 */
	public String appName(){
		return appName_;
	}
	/*
	 * 获取应答来自的服务器模式
	 */
	public int getServerMode(){
		// Fixed at 0 for this request class; the response class RetGetAPPAds returns 3 instead.
		return (int)0;
	}		
	/*
	 * 当前消息是请求消息还是应答消息
	 */
	public boolean isRequestBody(){
		// Fixed at true, which is what lets both createResponseBody methods reach the context
		// instead of throwing.
		return true;
	}
	/*
	 * 消息映射，应用与消息的唯一标识
	 */
	public String mapping(){
		return mapping_;
	}
}
