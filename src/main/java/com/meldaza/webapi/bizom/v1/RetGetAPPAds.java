/*
 * Holds the six string fields of the bizom ad response (retcode, retmsg, title, content, media1,
 * linkURL) and serializes them through a visitor in that order. It is either built empty and
 * filled through setters, or parsed from a VisitSource by key name. Every encode overload ends in
 * the four-argument encode, which appends one string per visitor event to a buffer. Unlike the two
 * request classes, isRequestBody returns false, so both createResponseBody methods always throw
 * and this body never asks the context for another body. The overloads that read the context still
 * need it to be set.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.Map;

public class RetGetAPPAds extends AbstractWebAPIBody{
	public static final String appName_ = "bizom";
	public static final String appId_ = "23";
	/**
	 * The mapping names the ad lookup call, and mapping() returns it as the message's identity.
	 */
	public static final String mapping_ = "/api/bizom/activity/getAPPAds";
	/**serialVersionUID*/
	private static final long serialVersionUID = 1L;

	public RetGetAPPAds(){
		super();
	}	
	//解析逻辑，客户请不要关注
	public RetGetAPPAds(VisitSource vs,Map<String,SecureKey> sks){
		//忽略合法性检查
		java.lang.String sign = vs.getValue("sign");
		isEmpty(sign);
		//应答正文
		retcode = vs.getValue("retcode");
		//应答正文
		retmsg = vs.getValue("retmsg");
		//应答正文
		title = vs.getValue("title");
		//应答正文
		content = vs.getValue("content");
		//应答正文
		media1 = vs.getValue("media1");
		//应答正文
		linkURL = vs.getValue("linkURL");
		
	}
	//编码逻辑
	public String encode(){
		// Takes visitor and keys from the inherited context, and encodes this body as position 1
		// of a total of 1.
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	
	//编码逻辑
	public String encode(VisitObject vo){					
		return encode(1,1,vo,context.getSecureKeys());		
	}
	
	//编码逻辑
	public String encode(SecureKey sk){		
		// Wraps the given key in a one-entry map keyed by its name before delegating; the key must
		// be non-null, because getName is called on it.
		java.util.Map<String,SecureKey> sks = new java.util.HashMap<String,SecureKey>();
		sks.put(sk.getName(),sk);
		return encode(1,1,context.getVisitPair().getVisitorObject(),sks);
	}
	
	//编码逻辑
	public String encode(VisitObject vo,SecureKey sk){
		// Same one-entry map as above, paired with the visitor passed in rather than the
		// context's.
		java.util.Map<String,SecureKey> sks = new java.util.HashMap<String,SecureKey>();
		sks.put(sk.getName(),sk);
		return encode(1,1,vo,sks);		
	}
	
	//编码逻辑
	public String encode(int start, int totalCount, VisitObject visitObject, java.util.Map<String,SecureKey> s){
		// The six fields are snapshotted into locals, so all the callbacks below use one
		// consistent set of values.
		java.lang.String retcode_ = retcode;
		java.lang.String retmsg_ = retmsg;
		java.lang.String title_ = title;
		java.lang.String content_ = content;
		java.lang.String media1_ = media1;
		java.lang.String linkURL_ = linkURL;
		// Builds the text step by step on one buffer rather than in a single chain; the output is
		// the concatenation of every callback result in call order.
		StringBuffer buffer = new StringBuffer();
		// The object-level begin uses the caller's start and totalCount, while the fields below
		// use their own 1-based index out of 6.
		buffer.append(visitObject.onObjectBegin(start,totalCount,"RetGetAPPAds",this));
		buffer.append(visitObject.onFieldBegin(1,1,6,"retcode",this));
		buffer.append(visitObject.onFieldValue(1,1,6,retcode_,this));
		buffer.append(visitObject.onFieldEnd(1,1,6,"retcode",this));
		buffer.append(visitObject.onFieldBegin(1,2,6,"retmsg",this));
		buffer.append(visitObject.onFieldValue(1,2,6,retmsg_,this));
		buffer.append(visitObject.onFieldEnd(1,2,6,"retmsg",this));
		buffer.append(visitObject.onFieldBegin(1,3,6,"title",this));
		buffer.append(visitObject.onFieldValue(1,3,6,title_,this));
		buffer.append(visitObject.onFieldEnd(1,3,6,"title",this));
		buffer.append(visitObject.onFieldBegin(1,4,6,"content",this));
		buffer.append(visitObject.onFieldValue(1,4,6,content_,this));
		buffer.append(visitObject.onFieldEnd(1,4,6,"content",this));
		// media1 is sent as (1, 5, 6), the fifth of six fields; adding a seventh field would need
		// every 6 here changed to 7.
		buffer.append(visitObject.onFieldBegin(1,5,6,"media1",this));
		buffer.append(visitObject.onFieldValue(1,5,6,media1_,this));
		buffer.append(visitObject.onFieldEnd(1,5,6,"media1",this));
		buffer.append(visitObject.onFieldBegin(1,6,6,"linkURL",this));
		buffer.append(visitObject.onFieldValue(1,6,6,linkURL_,this));
		buffer.append(visitObject.onFieldEnd(1,6,6,"linkURL",this));
		// The closing event repeats the same start, totalCount and class name as the opening one,
		// so the visitor can pair them.
		buffer.append(visitObject.onObjectEnd(start,totalCount,"RetGetAPPAds",this));
		return buffer.toString();
		}
		
		/**
		 * isRequestBody is always false here, so this method always throws a RuntimeException and
		 * never reaches the context or the cast.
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
		 * Always throws for the same reason; the jack argument is never used.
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
	 * 获取retcode
	 * @return retcode
	 */
	public java.lang.String getRetcode(){
		return retcode;
	}
	/**
	 * 设置retcode
	 * @param retcode
	 */
	public void setRetcode(java.lang.String retcode ){
		this.retcode = retcode;
	}
	/**
	 * 获取retmsg
	 * @return retmsg
	 */
	public java.lang.String getRetmsg(){
		return retmsg;
	}
	/**
	 * 设置retmsg
	 * @param retmsg
	 */
	public void setRetmsg(java.lang.String retmsg ){
		this.retmsg = retmsg;
	}
	/**
	 * 获取标题
	 * @return title
	 */
	public java.lang.String getTitle(){
		return title;
	}
	/**
	 * 设置标题
	 * @param title
	 */
	public void setTitle(java.lang.String title ){
		this.title = title;
	}
	/**
	 * 获取内容
	 * @return content
	 */
	public java.lang.String getContent(){
		return content;
	}
	/**
	 * 设置内容
	 * @param content
	 */
	public void setContent(java.lang.String content ){
		this.content = content;
	}
	/**
	 * 获取图片id
	 * @return media1
	 */
	public java.lang.String getMedia1(){
		return media1;
	}
	/**
	 * 设置图片id
	 * @param media1
	 */
	public void setMedia1(java.lang.String media1 ){
		this.media1 = media1;
	}
	/**
	 * 获取图片链接
	 * @return linkURL
	 */
	public java.lang.String getLinkURL(){
		return linkURL;
	}
	/**
	 * 设置图片链接
	 * @param linkURL
	 */
	public void setLinkURL(java.lang.String linkURL ){
		this.linkURL = linkURL;
	}
	//错误码
	private java.lang.String retcode ;
	//错误信息
	private java.lang.String retmsg ;
	//标题
	private java.lang.String title ;
	//内容
	private java.lang.String content ;
	//图片id
	private java.lang.String media1 ;
	//图片链接
	private java.lang.String linkURL ;
	@Override
	public String toString() {
		// Lists all six fields in declaration order, and unset ones print as null. For example,
		// retcode 0 and retmsg ok alone give
		// {retcode:0,retmsg:ok,title:null,content:null,media1:null,linkURL:null}.
		String self = String.format("{retcode:%s,retmsg:%s,title:%s,content:%s,media1:%s,linkURL:%s}"
,retcode,retmsg,title,content,media1,linkURL);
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
		// Returns 3, whereas the two request classes in this package return 0.
		return (int)3;
	}		
	/*
	 * 当前消息是请求消息还是应答消息
	 */
	public boolean isRequestBody(){
		// false marks this as a response body, which is what makes both createResponseBody methods
		// throw.
		return false;
	}
	/*
	 * 消息映射，应用与消息的唯一标识
	 */
	public String mapping(){
		return mapping_;
	}
}
