/*
 * Holds the reply of the "/api/bikegw/manage/getVhclsMgr" call: four string fields plus a list of
 * per-vehicle records, each an inner RetManageGetVhclsDetail instance. The VisitSource constructor
 * reads the plain fields by key, then builds one record per nested source under "data" and passes
 * the same key map down. encode(int, int, VisitObject, Map) emits the four plain fields and then
 * the data field. Inside the data field, each record encodes itself with its 1-based position and
 * the list size, so the whole tree shares one visitor and one key map. Overloads without a visitor
 * or key map take them from the inherited context.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** <b>功能描述 :</b><br>
 * WebAPI 的 RetBody 
 */
public class RetManageGetVhcls extends com.meldaza.webapi.AbstractWebAPIBody{
	private static final long serialVersionUID = 1L;
	public final static String mapping_ = "/api/bikegw/manage/getVhclsMgr"; 
	public final static String appId_ = "38"; 
	public final static String appName_ = "bikebht"; 
	/**
	 * Stored as raw strings; vhclCount is not compared with the size of data anywhere here.
	 */
	private String retcode, retmsg, bizstatus, vhclCount; 
	/**
	 * The list starts empty, so decoding and addData can append to it at once. Records are encoded
	 * in the order they were inserted.
	 */
	private List<RetManageGetVhclsDetail> data = new ArrayList<RetManageGetVhclsDetail>();

	/**
	 * 创建 RetBody 对象, 仅用于生成响应消息
	 */
	public RetManageGetVhcls(){
	}
	
	/**
	 * 解码 VisitSource
	 * @param source - VisitSource 对象
	 * @param secureKeyMap - 加密秘钥 Map
	 */
	public RetManageGetVhcls(com.meldaza.webapi.VisitSource source, Map<String, com.meldaza.webapi.SecureKey> secureKeyMap) {
		isEmpty(source.getValue("sign"));
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		this.bizstatus = source.getValue("bizstatus");
		this.vhclCount = source.getValue("vhclCount");
		// Records are appended in the order getNestVisitSources yields them, and each record
		// decodes itself with the same secureKeyMap this constructor received.
		for( com.meldaza.webapi.VisitSource nest_source : source.getNestVisitSources("data")){
			// RetManageGetVhclsDetail is a non-static inner class, so this call binds the new
			// record to this outer instance.
			data.add(new RetManageGetVhclsDetail(nest_source, secureKeyMap));
		}
	}

	/**
	 * 根据上下文字段和内置的权限列表生成字符串表示形式 
	 */
	@Override
	public String encode() {
		// Encodes the whole reply as item 1 of 1 with the context's visitor and full key map; each
		// nested record is encoded through the same call chain.
		return encode( 1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys() );
	}
	
	/**
	 * 根据指定的 VisitObject 生成字符串表示形式
	 */
	@Override
	public String encode(com.meldaza.webapi.VisitObject returnSecurityMap) {
		return encode(1, 1, returnSecurityMap, context.getSecureKeys());
	}
	
	/**
	 * Wraps the single key in a fresh map under its own name; that one-key map is also what the
	 * nested records receive.
	 */
	@Override
    public String encode(com.meldaza.webapi.SecureKey secureKey) {
    	Map<String, com.meldaza.webapi.SecureKey> re = new HashMap<String, com.meldaza.webapi.SecureKey>();
    	re.put(secureKey.getName(), secureKey );
		return encode(1, 1, context.getVisitPair().getVisitorObject(), re );
	}

	@Override
	public String encode(com.meldaza.webapi.VisitObject returnSecurityMap, com.meldaza.webapi.SecureKey secureKey) {
    	Map<String, com.meldaza.webapi.SecureKey> re = new HashMap<String, com.meldaza.webapi.SecureKey>();
    	re.put(secureKey.getName(), secureKey );
		return encode(1, 1, returnSecurityMap, re);
	}

	/**
	 * 在多值情况下，根据指定的上下文信息，返回节点编码后的字符串
	 * @param currentNum - 当前索引
	 * @param maxNum - 最大索引
	 * @param returnSecurityMap - 节点权限
	 * @return 编码后的字符串
	 */
    public String encode(int currentNum, int maxNum, com.meldaza.webapi.VisitObject returnSecurityMap, Map<String, com.meldaza.webapi.SecureKey> current ) {
		String $retcode = this.retcode; 
		String $retmsg = this.retmsg; 
		String $bizstatus = this.bizstatus; 
		String $vhclCount = this.vhclCount; 
		
		StringBuffer bf = new StringBuffer();
		// There are five field slots: the four plain fields use kind 1, and data is slot 5 of 5
		// with kind 2.
		bf.append( returnSecurityMap.onObjectBegin(currentNum, maxNum, "RetManageGetVhcls", this) );
		bf.append( returnSecurityMap.onFieldBegin( 1, 1, 5, "retcode", this) );
		bf.append( returnSecurityMap.onFieldValue( 1, 1, 5, $retcode, this) );
		bf.append( returnSecurityMap.onFieldEnd( 1, 1, 5, "retcode", this) );
		bf.append( returnSecurityMap.onFieldBegin( 1, 2, 5, "retmsg", this) );
		bf.append( returnSecurityMap.onFieldValue( 1, 2, 5, $retmsg, this) );
		bf.append( returnSecurityMap.onFieldEnd( 1, 2, 5, "retmsg", this) );
		bf.append( returnSecurityMap.onFieldBegin( 1, 3, 5, "bizstatus", this) );
		bf.append( returnSecurityMap.onFieldValue( 1, 3, 5, $bizstatus, this) );
		bf.append( returnSecurityMap.onFieldEnd( 1, 3, 5, "bizstatus", this) );
		bf.append( returnSecurityMap.onFieldBegin( 1, 4, 5, "vhclCount", this) );
		bf.append( returnSecurityMap.onFieldValue( 1, 4, 5, $vhclCount, this) );
		bf.append( returnSecurityMap.onFieldEnd( 1, 4, 5, "vhclCount", this) );
		// The data field gets begin and end events but no onFieldValue call; its content is the
		// joined encodings of the records.
		bf.append( returnSecurityMap.onFieldBegin( 2, 5, 5, "data", this) );
		// For example, with three records the calls are encode(1,3,…), encode(2,3,…) and
		// encode(3,3,…). With an empty list, nothing is written between the begin and end events
		// of data.
		int nestMaxNum = data.size();
		int nestCurrentNum = 1;
		if(data != null)
		{
			for( RetManageGetVhclsDetail nest : data)
			{
				// Each record gets the same visitor and the same key map this call received, so
				// the choice made at the top-level overload also applies to the nested records.
				bf.append(nest.encode(nestCurrentNum, nestMaxNum, returnSecurityMap, current));
				nestCurrentNum++;
			}
		}
		bf.append( returnSecurityMap.onFieldEnd( 2, 5, 5, "data", this) );
		bf.append( returnSecurityMap.onObjectEnd(currentNum, maxNum, "RetManageGetVhcls", this) );
		return bf.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Because isRequestBody returns false in this class, this guard throws a RuntimeException
		// before the context is reached.
		if(isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");			
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String subPath) {
		// Same guard; subPath is forwarded only if it passes.
		if(isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");			
		return context.createResponseBody(mapping_, subPath);
	}

	/** 
	 * 获取返回码<br> 
	 * @return 返回码
	 */
	@Override
	public String getRetcode(){
		return this.retcode;
	}	
	
	/**
	 * 设定返回码<br> 
	 * @param retcode - 返回码
	 */
	@Override
	public void setRetcode(String retcode){
		this.retcode = retcode;
	}
	
	/** 
	 * 获取返回码信息<br>
	 * @return 返回码信息
	 */
	@Override
	public String getRetmsg(){
		return this.retmsg;
	}	
	
	/**
	 * 设定返回码信息<br> 
	 * @param retmsg - 返回码信息
	 */
	@Override
	public void setRetmsg(String retmsg){
		this.retmsg = retmsg;
	}

	/** 
	 * 获取业务状态<br>
	 * @return 业务状态
	 */
	public String getBizstatus(){
		return this.bizstatus;
	}	
	
	/**
	 * 设定业务状态<br> 
	 * @param bizstatus - 业务状态
	 */
	public void setBizstatus(String bizstatus){
		this.bizstatus = bizstatus;
	}
	
	/** 
	 * 获取车辆数量<br>
	 * @return 车辆数量
	 */
	public String getVhclCount(){
		return this.vhclCount;
	}	
	
	/**
	 * 设定车辆数量<br> 
	 * @param vhclCount - 车辆数量
	 */
	public void setVhclCount(String vhclCount){
		this.vhclCount = vhclCount;
	}
	
	/**
	 * 添加一个节点
	 * @param nest - 嵌套节点
	 */
	public void addData(RetManageGetVhclsDetail nest){
		// Appends to the live list, so the record is encoded at its position in the list when
		// encode runs; a record added twice is encoded twice.
		this.data.add(nest);
	}
	
	/** 
	 * 获取次级 RetBody 列表<br>
	 * @return 次级 RetBody 列表<br>
	 */
	public List<RetManageGetVhclsDetail> getData(){
		// Returns the list itself, not a copy, so changes made through it show up in later encode
		// and toString output.
		return this.data;
	}
	
	/** 
	 * 返回当前 RetBody 的字符串表示形式
	 */
	@Override
	public String toString(){
		// data is printed through List.toString, which uses the toString of each record.
		return String.format("{retcode:%s,retmsg:%s,bizstatus:%s,vhclCount:%s,data:%s}",retcode,retmsg,bizstatus,vhclCount,data);	
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public String appName() {
		return appName_;
	}
	
	@Override
	public String appId() {
		return appId_;
	}	

	@Override
	public String mapping() {
		return mapping_;
	}	
	
	@Override
	public int getServerMode() {
		return 3;
	}
	
	/** <b>功能描述 :</b><br>
	 * RetBodyData 包体域
	 */
	public  class RetManageGetVhclsDetail extends com.meldaza.webapi.AbstractWebAPIBody{
		private static final long serialVersionUID = 1L;
		public final static String mapping_ = "/api/bikegw/manage/getVhclsMgr"; 
		public final static String appId_ = "38"; 
		public final static String appName_ = "bikebht"; 
		/**
		 * Stored exactly as read or set; none of these values is parsed or checked here.
		 */
		private String vhclNum, bizType, lockType, vhclStatus, lockStatus, pileLockStatus; 

		/**
		 * 创建 RetBodyData 对象
		 */
		public RetManageGetVhclsDetail(){
		}
		
		/**
		 * 创建 RetBodyData 对象, 并尝试解码对应的 VisitSource
		 * @param source - 需要解码的 VisitSource
		 * @param secureKeyMap - 加密秘钥 Map
		 */
		public RetManageGetVhclsDetail(com.meldaza.webapi.VisitSource source, Map<String, com.meldaza.webapi.SecureKey> secureKeyMap) {
			// The record's own sign value is passed to isEmpty, but no field keeps it.
			isEmpty(source.getValue("sign"));
			this.vhclNum = source.getValue("vhclNum");
			this.bizType = source.getValue("bizType");
			this.lockType = source.getValue("lockType");
			this.vhclStatus = source.getValue("vhclStatus");
			this.lockStatus = source.getValue("lockStatus");
			this.pileLockStatus = source.getValue("pileLockStatus");
		}

		/**
		 * 根据上下文信息，返回对应的字符串
		 */
		@Override
		public String encode() {
			// A record encoded on its own counts as item 1 of 1; when the parent encodes it, the
			// parent supplies the record's real position instead.
			return encode( 1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys() );
		}

		/**
		 * 根据指定的 VisitObject，返回节点编码后的字符串
		 */
		@Override
		public String encode(com.meldaza.webapi.VisitObject returnSecurityMap) {
			return encode(1, 1, returnSecurityMap, context.getSecureKeys());
		}
		
		@Override
	    public String encode(com.meldaza.webapi.SecureKey secureKey) {
	    	Map<String, com.meldaza.webapi.SecureKey> re = new HashMap<String, com.meldaza.webapi.SecureKey>();
	    	re.put(secureKey.getName(), secureKey );
			// The one-key map is built here only when a record is encoded on its own; through the
			// parent, the record receives the parent's map.
			return encode(1, 1, context.getVisitPair().getVisitorObject(), re );
		}

		@Override
		public String encode(com.meldaza.webapi.VisitObject returnSecurityMap, com.meldaza.webapi.SecureKey secureKey) {
	    	Map<String, com.meldaza.webapi.SecureKey> re = new HashMap<String, com.meldaza.webapi.SecureKey>();
	    	re.put(secureKey.getName(), secureKey );
			return encode(1, 1, returnSecurityMap, re);
		}
		
	    /**
	     * currentNum and maxNum are seen only by the object begin and end events. The six field
	     * events use fixed slots 1 to 6 of 6, so lockStatus, for example, is field 5 of 6.
	     */
	    public String encode(int currentNum, int maxNum, com.meldaza.webapi.VisitObject returnSecurityMap, Map<String, com.meldaza.webapi.SecureKey> current ) {
			String $vhclNum = this.vhclNum; 
			String $bizType = this.bizType; 
			String $lockType = this.lockType; 
			String $vhclStatus = this.vhclStatus; 
			String $lockStatus = this.lockStatus; 
			String $pileLockStatus = this.pileLockStatus; 
			
			StringBuffer bf = new StringBuffer();
			bf.append( returnSecurityMap.onObjectBegin(currentNum, maxNum, "RetManageGetVhclsDetail", this) );
			bf.append( returnSecurityMap.onFieldBegin( 1, 1, 6, "vhclNum", this) );
			bf.append( returnSecurityMap.onFieldValue( 1, 1, 6, $vhclNum, this) );
			bf.append( returnSecurityMap.onFieldEnd( 1, 1, 6, "vhclNum", this) );
			bf.append( returnSecurityMap.onFieldBegin( 1, 2, 6, "bizType", this) );
			bf.append( returnSecurityMap.onFieldValue( 1, 2, 6, $bizType, this) );
			bf.append( returnSecurityMap.onFieldEnd( 1, 2, 6, "bizType", this) );
			bf.append( returnSecurityMap.onFieldBegin( 1, 3, 6, "lockType", this) );
			bf.append( returnSecurityMap.onFieldValue( 1, 3, 6, $lockType, this) );
			bf.append( returnSecurityMap.onFieldEnd( 1, 3, 6, "lockType", this) );
			bf.append( returnSecurityMap.onFieldBegin( 1, 4, 6, "vhclStatus", this) );
			bf.append( returnSecurityMap.onFieldValue( 1, 4, 6, $vhclStatus, this) );
			bf.append( returnSecurityMap.onFieldEnd( 1, 4, 6, "vhclStatus", this) );
			bf.append( returnSecurityMap.onFieldBegin( 1, 5, 6, "lockStatus", this) );
			bf.append( returnSecurityMap.onFieldValue( 1, 5, 6, $lockStatus, this) );
			bf.append( returnSecurityMap.onFieldEnd( 1, 5, 6, "lockStatus", this) );
			bf.append( returnSecurityMap.onFieldBegin( 1, 6, 6, "pileLockStatus", this) );
			bf.append( returnSecurityMap.onFieldValue( 1, 6, 6, $pileLockStatus, this) );
			bf.append( returnSecurityMap.onFieldEnd( 1, 6, 6, "pileLockStatus", this) );
			bf.append( returnSecurityMap.onObjectEnd(currentNum, maxNum, "RetManageGetVhclsDetail", this) );
			return bf.toString();
		}

		/** 
		 * 获取车辆编号<br>
		 * @return 车辆编号
		 */
		public String getVhclNum(){
			return this.vhclNum;
		}	
		
		/**
		 * 设定车辆编号<br> 
		 * @param vhclNum - 车辆编号
		 */
		public void setVhclNum(String vhclNum){
			this.vhclNum = vhclNum;
		}
		
		/** 
		 * 获取业务类型<br>
		 * @return 业务类型
		 */
		public String getBizType(){
			return this.bizType;
		}	
		
		/**
		 * 设定业务类型<br> 
		 * @param bizType - 业务类型
		 */
		public void setBizType(String bizType){
			this.bizType = bizType;
		}
		
		/** 
		 * 获取锁类型<br>
		 * @return 锁类型
		 */
		public String getLockType(){
			return this.lockType;
		}	
		
		/**
		 * 设定锁类型<br> 
		 * @param lockType - 锁类型
		 */
		public void setLockType(String lockType){
			this.lockType = lockType;
		}
		
		/** 
		 * 获取车辆状态<br>
		 * @return 车辆状态
		 */
		public String getVhclStatus(){
			return this.vhclStatus;
		}	
		
		/**
		 * 设定车辆状态<br> 
		 * @param vhclStatus - 车辆状态
		 */
		public void setVhclStatus(String vhclStatus){
			this.vhclStatus = vhclStatus;
		}
		
		/** 
		 * 获取锁状态<br>
		 * @return 锁状态
		 */
		public String getLockStatus(){
			return this.lockStatus;
		}	
		
		/**
		 * 设定锁状态<br> 
		 * @param lockStatus - 锁状态
		 */
		public void setLockStatus(String lockStatus){
			this.lockStatus = lockStatus;
		}
		
		/** 
		 * 获取桩锁状态<br>
		 * @return 桩锁状态
		 */
		public String getPileLockStatus(){
			return this.pileLockStatus;
		}	
		
		/**
		 * 设定桩锁状态<br> 
		 * @param pileLockStatus - 桩锁状态
		 */
		public void setPileLockStatus(String pileLockStatus){
			this.pileLockStatus = pileLockStatus;
		}

		@Override
		public String toString(){
			// Null fields print as "null"; the parent's toString embeds this text once for each
			// record in data.
			return String.format("{vhclNum:%s,bizType:%s,lockType:%s,vhclStatus:%s,lockStatus:%s,pileLockStatus:%s}",vhclNum,bizType,lockType,vhclStatus,lockStatus,pileLockStatus);	
		}

		@Override
		public boolean isRequestBody() {
			return false;
		}

		@Override
		public String appName() {
			return appName_;
		}
		
		@Override
		public String appId() {
			return appId_;
		}	

		@Override
		public String mapping() {
			return mapping_;
		}	

		@Override
		public int getServerMode() {
			return 3;
		}
	}
}
