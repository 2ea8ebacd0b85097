/*
 * Holds the response for a user's trip data: a return code and message, a count, and a list of
 * ApiModelTrip entries. The parsing constructor reads the flat values by name, turns datacount
 * into an Integer, and then builds one ApiModelTrip for each nested source under "trip", passing
 * the same key map down. The four-argument encode writes the three scalar fields and then the list
 * as field 4 at level 2, handing each element to its own encode with a running index and the list
 * size. isRequestBody returns false, so both createResponseBody methods throw.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.bikeca.v1.model.ApiModelTrip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bikeca/business/getBikeCaTrip
 * 
 * <br/>
 * appId_ = 37<br/>
 * appName_ = bikeca<br/>
 * mapping_ = /api/bikeca/business/getBikeCaTrip<br/>
 * <span>返回用户骑行数据</span><br/>
 */
public class RetBikeCaTrip extends AbstractWebAPIBody {

	/**
	 * 此类生成版本，一般用于序列化兼容标记。
	 * 
	 */
	private static final long serialVersionUID = 1L;
	
	public static final String appId_ = "37"; /*bikecaappId*/ 
	public static final String appName_ = "bikeca"; /*bikecaapp名 */ 
	 
	public static final String mapping_ = "/api/bikeca/business/getBikeCaTrip"; /*返回用户骑行数据*/

	private String retcode;	/*响应状态*/ 
	private String retmsg;	/*响应说明*/ 
	/**
	 * Parsed from its own value, and nothing in this class ties it to trip.size().
	 */
	private Integer datacount;	/*数据条数*/ 
	/**
	 * Starts as an empty list, so the parser and addTrip can append at once. getTrip returns this
	 * same list, so changes a caller makes to it show up in encode.
	 */
	private List<ApiModelTrip> trip = new ArrayList<ApiModelTrip>();

	public RetBikeCaTrip() {
		super();
	}
	
	public RetBikeCaTrip(VisitSource vs, Map<String, SecureKey> sks) {

		isEmpty(vs.getValue("sign"));

		retcode = vs.getValue("retcode"); /*响应状态*/ 
		retmsg = vs.getValue("retmsg"); /*响应说明*/ 
		// String2Integer turns the text into the Integer kept here, and encode turns it back with
		// object2String.
		datacount = String2Integer(vs.getValue("datacount")); /*数据条数*/ 
		
		/*解析嵌套的 trip 列表*/
		for(VisitSource varray0 : vs.getNestVisitSources("trip"))
			trip.add(new ApiModelTrip(varray0, sks));
	}
	
	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject vo) {
		return encode(1, 1, vo, context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey sk) {
		Map<String, SecureKey> sks = new HashMap<String, SecureKey>();
		sks.put(sk.getName(), sk);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), sks);
	}
	
	@Override
	public String encode(VisitObject vo, SecureKey sk) {
		Map<String, SecureKey> sks = new HashMap<String, SecureKey>();
		sks.put(sk.getName(), sk);
		return encode(1, 1, vo, sks);
	}

	public String encode(int neLevel, int neIndex, VisitObject vo, Map<String, SecureKey> sks) {
	
		String retcode = this.retcode; /*响应状态*/ 
		String retmsg = this.retmsg; /*响应说明*/ 
		String datacount = object2String(this.datacount); /*数据条数*/ 

		StringBuffer sb = new StringBuffer();
		sb.append(vo.onObjectBegin(neLevel, neIndex, "RetBikeCaTrip", this));
		sb.append(vo.onFieldBegin(1, 1, 4, "retcode", this))
		  .append(vo.onFieldValue(1, 1, 4, retcode, this))
		  .append(vo.onFieldEnd(1, 1, 4, "retcode", this));
		sb.append(vo.onFieldBegin(1, 2, 4, "retmsg", this))
		  .append(vo.onFieldValue(1, 2, 4, retmsg, this))
		  .append(vo.onFieldEnd(1, 2, 4, "retmsg", this));
		sb.append(vo.onFieldBegin(1, 3, 4, "datacount", this))
		  .append(vo.onFieldValue(1, 3, 4, datacount, this))
		  .append(vo.onFieldEnd(1, 3, 4, "datacount", this));
		// Level 2 marks a field that holds nested objects instead of one value. With an empty
		// list, only this begin and the matching end are written.
		sb.append(vo.onFieldBegin(2, 4, 4, "trip", this));
		// Post-increment gives the first element index 1. With three trips, the elements are
		// encoded with indexes 1, 2 and 3 and a maximum of 3.
		int _trip = 1;
		int _trip_max = trip.size();
		if (trip != null)
		{
		    for (ApiModelTrip field : trip)
		    {
		        sb.append(field.encode(_trip++, _trip_max, vo, sks));
		    }
		}
		sb.append(vo.onFieldEnd(2, 4, 4, "trip", this));
		sb.append(vo.onObjectEnd(neLevel, neIndex, "RetBikeCaTrip", this));

		return sb.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns false here, so this method and the one below always throw: a
		// response body cannot create another response.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping_);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String parserName) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping_, parserName);
	}

	@Override
	public String getRetcode() {
		return retcode;
	}
	
	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	
	@Override
	public String getRetmsg() {
		return retmsg;
	}
	
	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	
	public Integer getDatacount() {
		return datacount;
	}
	
	public void setDatacount(Integer datacount) {
		this.datacount = datacount;
	}
	
	/**
	 * Appends to the same list that encode walks, so each added trip is written after the ones
	 * already present.
	 */
	public void addTrip(ApiModelTrip trip) {
		this.trip.add(trip);
	}
	
	public List<ApiModelTrip> getTrip() {
		return trip;
	}
	
	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,trip:%s}",retcode,retmsg,datacount,trip);
	}
	
	@Override
	public String appId() {
		return appId_;
	}
	
	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public String mapping() {
		return mapping_;
	}
	
	@Override
	public boolean isRequestBody() {
		return false;
	}
	
	@Override
	public int getServerMode() {
		return 0;
	}
	
}
