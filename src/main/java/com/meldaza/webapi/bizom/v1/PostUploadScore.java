/*
 * Represents the bizom score-upload request as four string fields (accessToken, gameId, score,
 * scoreMark) and serializes them through a visitor. Callers either use the empty constructor and
 * setters, or the VisitSource constructor, which copies each field from the source by its key. All
 * encode overloads delegate to the four-argument encode, which builds the text from begin, value
 * and end callbacks in field order. The overloads without a visitor argument, and both
 * createResponseBody methods, dereference the inherited context, so it has to be set before they
 * run. The score stays a string here and is never parsed as a number.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.Map;

public class PostUploadScore extends AbstractWebAPIBody{
	public static final String appName_ = "bizom";
	public static final String appId_ = "23";
	/**
	 * mapping_ is returned by mapping() and is also the key both createResponseBody methods hand
	 * to the context.
	 */
	public static final String mapping_ = "/api/bizom/games/uploadScore";
	/**serialVersionUID*/
	private static final long serialVersionUID = 1L;

	public PostUploadScore(){
		super();
	}	
	//解析逻辑，客户请不要关注
	public PostUploadScore(VisitSource vs,Map<String,SecureKey> sks){
		//忽略合法性检查
		java.lang.String sign = vs.getValue("sign");
		isEmpty(sign);
		//请求正文
		accessToken = vs.getValue("accessToken");
		//请求正文
		gameId = vs.getValue("gameId");
		//请求正文
		score = vs.getValue("score");
		//请求正文
		scoreMark = vs.getValue("scoreMark");
	}
	//编码逻辑
	public String encode(){
		// Uses the context's visitor and keys, and passes position 1 of total 1 so this body is
		// encoded as a lone object.
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	
	//编码逻辑
	public String encode(VisitObject vo){					
		return encode(1,1,vo,context.getSecureKeys());		
	}
	
	//编码逻辑
	public String encode(SecureKey sk){		
		// Puts the one key into a fresh map under its getName value, so the delegate sees exactly
		// one entry; a null sk fails here on getName.
		java.util.Map<String,SecureKey> sks = new java.util.HashMap<String,SecureKey>();
		sks.put(sk.getName(),sk);
		return encode(1,1,context.getVisitPair().getVisitorObject(),sks);
	}
	
	//编码逻辑
	public String encode(VisitObject vo,SecureKey sk){
		// Uses the same one-entry map as encode(SecureKey), but with the visitor the caller
		// supplied.
		java.util.Map<String,SecureKey> sks = new java.util.HashMap<String,SecureKey>();
		sks.put(sk.getName(),sk);
		return encode(1,1,vo,sks);		
	}
	
	//编码逻辑
	public String encode(int start, int totalCount, VisitObject visitObject, java.util.Map<String,SecureKey> s){
		// Copying the fields to locals fixes their values for the whole callback chain.
		java.lang.String accessToken_ = accessToken;
		java.lang.String gameId_ = gameId;
		java.lang.String score_ = score;
		java.lang.String scoreMark_ = scoreMark;
		// Order is object begin, then begin, value and end for accessToken, gameId, score and
		// scoreMark as indexes 1 to 4 of 4, then object end. For example, score is emitted with
		// (1, 3, 4). Inserting a field requires shifting later indexes and raising every total.
		return new StringBuffer()
.append(visitObject.onObjectBegin(start,totalCount,"PostUploadScore",this))
.append(visitObject.onFieldBegin(1,1,4,"accessToken",this))
.append(visitObject.onFieldValue(1,1,4,accessToken_,this))
.append(visitObject.onFieldEnd(1,1,4,"accessToken",this))
.append(visitObject.onFieldBegin(1,2,4,"gameId",this))
.append(visitObject.onFieldValue(1,2,4,gameId_,this))
.append(visitObject.onFieldEnd(1,2,4,"gameId",this))
.append(visitObject.onFieldBegin(1,3,4,"score",this))
.append(visitObject.onFieldValue(1,3,4,score_,this))
.append(visitObject.onFieldEnd(1,3,4,"score",this))
.append(visitObject.onFieldBegin(1,4,4,"scoreMark",this))
.append(visitObject.onFieldValue(1,4,4,scoreMark_,this))
.append(visitObject.onFieldEnd(1,4,4,"scoreMark",this))
.append(visitObject.onObjectEnd(start,totalCount,"PostUploadScore",this))
.toString();
		}
		
		/**
		 * Because isRequestBody returns true, this never throws here. The context builds the
		 * response body for mapping_, and the unchecked cast means an unsuitable T fails only at
		 * the caller's assignment.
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
		 * Same as above, with the extra string jack forwarded to the context.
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
	 * 获取用户最终得分
	 * @return score
	 */
	public java.lang.String getScore(){
		return score;
	}
	/**
	 * 设置用户最终得分
	 * @param score
	 */
	public void setScore(java.lang.String score ){
		this.score = score;
	}
	/**
	 * 获取score 补充字段
	 * @return scoreMark
	 */
	public java.lang.String getScoreMark(){
		return scoreMark;
	}
	/**
	 * 设置score 补充字段
	 * @param scoreMark
	 */
	public void setScoreMark(java.lang.String scoreMark ){
		this.scoreMark = scoreMark;
	}
	//用户令牌
	private java.lang.String accessToken ;
	//游戏唯一标示
	private java.lang.String gameId ;
	//用户最终得分
	private java.lang.String score ;
	//score 补充字段
	private java.lang.String scoreMark ;
	/**
	 * Formats the four fields in declaration order; null fields print as null. For example, score
	 * 120 and scoreMark A with the rest unset give
	 * {accessToken:null,gameId:null,score:120,scoreMark:A}.
	 */
	@Override
	public String toString() {
		String self = String.format("{accessToken:%s,gameId:%s,score:%s,scoreMark:%s}"
,accessToken,gameId,score,scoreMark);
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
		// Request classes in this package return 0 here.
		return (int)0;
	}		
	/*
	 * 当前消息是请求消息还是应答消息
	 */
	public boolean isRequestBody(){
		// true makes both createResponseBody methods proceed to the context.
		return true;
	}
	/*
	 * 消息映射，应用与消息的唯一标识
	 */
	public String mapping(){
		return mapping_;
	}
}
