/*
 * Records one operation on a bike, with the city, bike, site, operator, part, time and type, plus
 * a free-form string map of extra parameters. The VisitSource constructor converts operDate and
 * operType from text and merges every nested params source into the map. encode emits the seven
 * scalar fields through the VisitObject, then hands the eighth, params, to the map's own encode
 * between that field's begin and end. The short encode overloads default group and item to 1 and
 * draw the visitor and keys from the inherited context.
 */
package com.meldaza.webapi.device.v1.model;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIMapBody;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 自行车方法调用信息模型定义
 * 
 */
public class BikeAction extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "52";
	public static final String appName_ = "device";
	public static final String mapping_ = "/api/object";

	private String cityCode;
	private String bikeId;
	private String siteNo;
	private String operId;
	private String partNo;
	private Date operDate;
	private Integer operType;
	/**
	 * Created at construction, so addParams, getParams and encode work on a default-constructed
	 * instance, and the decoding constructor can merge into it without first creating the map.
	 */
	private WebAPIMapBody params = new WebAPIMapBody();

	/**
	 * Default Constructor
	 */
	public BikeAction() {
	}

	/**
	 * Server side Constructor
	 * @param visitsource 组包之后的数据
	 * @param secures 密钥
	 */
	public BikeAction(VisitSource visitsource, Map<String, SecureKey> secures) {
		String sign = visitsource.getValue("sign");
		isEmpty(sign);

		cityCode = visitsource.getValue("cityCode");
		bikeId = visitsource.getValue("bikeId");
		siteNo = visitsource.getValue("siteNo");
		operId = visitsource.getValue("operId");
		partNo = visitsource.getValue("partNo");
		// Only these two values are converted from text. String2Date and String2Integer produce
		// the typed fields, which encode turns back into strings with object2String.
		operDate = String2Date(visitsource.getValue("operDate"));
		operType = String2Integer(visitsource.getValue("operType"));
		// Each nested source under params is passed to setValues on the same map, so entries from
		// several nested sources accumulate there, and with none the map stays empty. This is the
		// only place the constructor uses the secures map.
		for (VisitSource vist : visitsource.getNestVisitSources("params")) {
			this.params.setValues(vist, secures);
		}
	}

	@Override
	public String encode() {
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(),
				context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitobject) {
		return this.encode(1, 1, visitobject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key) {
		// The single key is wrapped in a new map under its name so it can be passed on through the
		// four-argument encode to params.encode.
		Map<String, SecureKey> secures = new HashMap<String, SecureKey>();
		secures.put(key.getName(), key);
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(),
				secures);
	}

	@Override
	public String encode(VisitObject visitobject, SecureKey key) {
		Map<String, SecureKey> secures = new HashMap<String, SecureKey>();
		secures.put(key.getName(), key);
		return this.encode(1, 1, visitobject, secures);
	}

	/**
	 * 组包
	 * 
	 * @param groupId 分组ID
	 * @param itemId 项目ID
	 * @param visitobject 组包用的访问对象
	 * @param secures 密钥
	 * @return 组包之后的内容数据
	 */
	public String encode(int groupId, int itemId, VisitObject visitobject,
			Map<String, SecureKey> secures) {
		//城市代码 
		String tmp_cityCode = this.cityCode;
		//共享单车id 
		String tmp_bikeId = this.bikeId;
		//站点编号 
		String tmp_siteNo = this.siteNo;
		//操作人id 
		String tmp_operId = this.operId;
		//部件号 
		String tmp_partNo = this.partNo;
		//操作时间 
		String tmp_operDate = object2String(this.operDate);
		//操作类型 
		String tmp_operType = object2String(this.operType);

		// Field calls carry position n of 8, with params last as 8 of 8. Inserting a field means
		// renumbering the later positions and raising 8 in every call. The params value is not an
		// onFieldValue call but the map's own encode at group 1 and item 1, regardless of this
		// object's groupId and itemId, with secures passed through.
		StringBuffer sb = new StringBuffer();
		//共享单车方法调用信息开始
		sb.append(visitobject.onObjectBegin(groupId,
				itemId, "BikeAction", this));
		//城市代码开始
		sb.append(visitobject.onFieldBegin(1,1, 8, "cityCode", this));
		//城市代码值 
		sb.append(visitobject.onFieldValue(1,
				1, 8, tmp_cityCode, this));
		//城市代码结束
		sb.append(visitobject.onFieldEnd(1,1, 8, "cityCode", this));

		//共享单车id开始
		sb.append(visitobject.onFieldBegin(1,2, 8, "bikeId", this));
		//共享单车id值 
		sb.append(visitobject.onFieldValue(1,
				2, 8, tmp_bikeId, this));
		//共享单车id结束
		sb.append(visitobject.onFieldEnd(1,2, 8, "bikeId", this));

		//站点编号开始
		sb.append(visitobject.onFieldBegin(1,3, 8, "siteNo", this));
		//站点编号值 
		sb.append(visitobject.onFieldValue(1,
				3, 8, tmp_siteNo, this));
		//站点编号结束
		sb.append(visitobject.onFieldEnd(1,3, 8, "siteNo", this));

		//操作人id开始
		sb.append(visitobject.onFieldBegin(1,4, 8, "operId", this));
		//操作人id值 
		sb.append(visitobject.onFieldValue(1,
				4, 8, tmp_operId, this));
		//操作人id结束
		sb.append(visitobject.onFieldEnd(1,4, 8, "operId", this));

		//部件号开始
		sb.append(visitobject.onFieldBegin(1,5, 8, "partNo", this));
		//部件号值 
		sb.append(visitobject.onFieldValue(1,
				5, 8, tmp_partNo, this));
		//部件号结束
		sb.append(visitobject.onFieldEnd(1,5, 8, "partNo", this));

		//操作时间开始
		sb.append(visitobject.onFieldBegin(1,6, 8, "operDate", this));
		//操作时间值 
		sb.append(visitobject.onFieldValue(1,
				6, 8, tmp_operDate, this));
		//操作时间结束
		sb.append(visitobject.onFieldEnd(1,6, 8, "operDate", this));

		//操作类型开始
		sb.append(visitobject.onFieldBegin(1,7, 8, "operType", this));
		//操作类型值 
		sb.append(visitobject.onFieldValue(1,
				7, 8, tmp_operType, this));
		//操作类型结束
		sb.append(visitobject.onFieldEnd(1,7, 8, "operType", this));

		//扩展属性开始
		sb.append(visitobject.onFieldBegin(1,8, 8, "params", this));
		//扩展属性值 
		sb.append(this.params.encode(1,1, visitobject, secures));
		//扩展属性结束
		sb.append(visitobject.onFieldEnd(1,8, 8, "params", this));

		//共享单车方法调用信息结束
		sb.append(visitobject.onObjectEnd(groupId,
				itemId, "BikeAction", this));
		return sb.toString();
	}
	
	@SuppressWarnings("unchecked")
	@Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody returns false for this class, so this throws before the context is asked
        // for a response.
        if(this.isRequestBody()==false) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T)context.createResponseBody(BikeAction.mapping_);
    }	
	
	@SuppressWarnings("unchecked")
	@Override
    public <T extends WebAPIBody> T createResponseBody(String mapping) {
        if(this.isRequestBody()==false) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T)context.createResponseBody(BikeAction.mapping_, mapping);
    }

	/**
	 * cityCode字段的获取方法
	 * @return cityCode的值
	 */
	public String getCityCode() {
		return cityCode;
	}

	/**
	 * cityCode字段的设定方法
	 * @param cityCode 要设定的值
	 */
	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	/**
	 * bikeId字段的获取方法
	 * @return bikeId的值
	 */
	public String getBikeId() {
		return bikeId;
	}

	/**
	 * bikeId字段的设定方法
	 * @param bikeId 要设定的值
	 */
	public void setBikeId(String bikeId) {
		this.bikeId = bikeId;
	}

	/**
	 * siteNo字段的获取方法
	 * @return siteNo的值
	 */
	public String getSiteNo() {
		return siteNo;
	}

	/**
	 * siteNo字段的设定方法
	 * @param siteNo 要设定的值
	 */
	public void setSiteNo(String siteNo) {
		this.siteNo = siteNo;
	}

	/**
	 * operId字段的获取方法
	 * @return operId的值
	 */
	public String getOperId() {
		return operId;
	}

	/**
	 * operId字段的设定方法
	 * @param operId 要设定的值
	 */
	public void setOperId(String operId) {
		this.operId = operId;
	}

	/**
	 * partNo字段的获取方法
	 * @return partNo的值
	 */
	public String getPartNo() {
		return partNo;
	}

	/**
	 * partNo字段的设定方法
	 * @param partNo 要设定的值
	 */
	public void setPartNo(String partNo) {
		this.partNo = partNo;
	}

	/**
	 * operDate字段的获取方法
	 * @return operDate的值
	 */
	public Date getOperDate() {
		return operDate;
	}

	/**
	 * operDate字段的设定方法
	 * @param operDate 要设定的值
	 */
	public void setOperDate(Date operDate) {
		this.operDate = operDate;
	}

	/**
	 * operType字段的获取方法
	 * @return operType的值
	 */
	public Integer getOperType() {
		return operType;
	}

	/**
	 * operType字段的设定方法
	 * @param operType 要设定的值
	 */
	public void setOperType(Integer operType) {
		this.operType = operType;
	}

	/**
	 * params字段的追加方法
	 * @param key 主键
	 * @param value 数据
	 */
	public void addParams(String key, String value) {
		// Entries added here go into the same map the decoding constructor fills, and the next
		// encode writes them out as field 8.
		this.params.put(key, value);
	}

	/**
	 * params字段的获取方法
	 * @param key 主键
	 * @return 按主键获取的数据
	 */
	public String getParams(String key) {
		// Looks up a single entry by key in the params map.
		return this.params.get(key);
	}

	/**
	 * params字段的获取方法
	 * @return params之下的数据列表
	 */
	public Map<String, String> getParams() {
		return this.params.getValues();
	}

	@Override
	public String toString() {
		// Uses the same name:value layout as encode's field order. operDate is appended through
		// Date's own toString and params through the map's toString, not through object2String.
		StringBuilder sb = new StringBuilder();
		sb.append("{");
		sb.append("cityCode:");
		sb.append(cityCode);
		sb.append(",");
		sb.append("bikeId:");
		sb.append(bikeId);
		sb.append(",");
		sb.append("siteNo:");
		sb.append(siteNo);
		sb.append(",");
		sb.append("operId:");
		sb.append(operId);
		sb.append(",");
		sb.append("partNo:");
		sb.append(partNo);
		sb.append(",");
		sb.append("operDate:");
		sb.append(operDate);
		sb.append(",");
		sb.append("operType:");
		sb.append(operType);
		sb.append(",");
		sb.append("params:");
		sb.append(params);
		sb.append("}");
		return sb.toString();
	}	

    @Override
    public String mapping() {
        return BikeAction.mapping_;
    }

	@Override
	public String appId() {
		return BikeAction.appId_;
	}

	@Override
	public String appName() {
		return BikeAction.appName_;
	}

	@Override
	public boolean isRequestBody() {
		// Constant false, which makes both createResponseBody methods throw for this class.
		return false;
	}

	@Override
    public int getServerMode() {
        return 0;
    }	
}
