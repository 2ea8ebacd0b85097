/*
 * Holds an open set of string name/value pairs as a message body and serializes them through a
 * VisitObject as an object-begin event, one begin/value/end triple per entry, and an object-end
 * event. Entries arrive one at a time through put or in bulk from a VisitSource. Every encode
 * overload ends in the four-argument encode, taking the visitor and keys from the attached context
 * when the caller does not pass them.
 */
package com.meldaza.webapi;

import java.util.HashMap;
import java.util.Map;

public class WebAPIMapBody extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1892745999769950398L;
	/**
	 * Defaults to "/object" and is replaced only by the three-argument constructor.
	 */
	public String mapping_ = "/object";
	public String appId_;
	public String appName_;
	public WebAPIMapBody() {
	}
	public WebAPIMapBody(String appId,String appName,final String mapping) {
		this.appId_ = appId;
		this.appName_ = appName;
		this.mapping_ = mapping;
	}
	/**
	 * Live map shared with getValues callers; as a HashMap it iterates in no set order, so encoded
	 * field order need not match insertion order.
	 */
	public Map<String,String>values = new HashMap<String,String>();
	/**
	 * Copies every key the source reports into values, overwriting entries that already have the
	 * same key.
	 */
	public void setValues(final VisitSource vs,final Map<String,SecureKey>secureKeys) {
		isEmpty(vs.getValue("sign"));
		for(final String vsk : vs.getKeys()) {
			values.put(vsk,vs.getValue(vsk));
		}
	}
	public void put(final String key,final String value) {
		values.put(key, value);
	}
	public String get(final String key) {
		return values.get(key);
	}
	public Map<String,String>getValues() {
		return values;
	}
	@Override
	public String encode() {
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	@Override
	public String encode(final VisitObject vo) {
		return encode(1,1,vo,context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey key) {
		// Wraps the single key in a map under its own name, so bodies that look keys up by name
		// find it.
		final Map<String,SecureKey>sk = new HashMap<String,SecureKey>();
		sk.put(key.getName(), key);
		return encode(1,1,context.getVisitPair().getVisitorObject(),sk);
	}
	@Override
	public String encode(final VisitObject vo, SecureKey key) {
		final Map<String,SecureKey>sk = new HashMap<String,SecureKey>();
		sk.put(key.getName(), key);
		return encode(1,1,vo,sk);
	}
	public String encode(int fc, int fi, VisitObject vo, Map<String, SecureKey> secureKeys) {
		final StringBuffer buffer = new StringBuffer();
		buffer.append(vo.onObjectBegin(fc, fi, "WebAPIMapBody", this));
		// vi is the 1-based position and vs the total; with two entries the triples get (1,2) then
		// (2,2).
		int vi = 1,vs = values.size();
		for(final Map.Entry<String,String>e : values.entrySet()) {
			buffer.append(vo.onFieldBegin(1, vi, vs, e.getKey(), this));
			buffer.append(vo.onFieldValue(1, vi, vs,e.getValue(), this));
			buffer.append(vo.onFieldEnd(1, vi++, vs, e.getKey(), this));
		}
		buffer.append(vo.onObjectEnd(fc, fi, "WebAPIMapBody", this));
		return buffer.toString();
	}
	@Override
	public boolean isRequestBody() {return false;}
	@Override
	public String appId() {return appId_;}
	@Override
	public String appName() {return appName_;}
	@Override
	public String mapping() {return mapping_;}
	@Override
	public String toString() {
		return String.valueOf(values);
	}
	@Override
	public int getServerMode() {return 3;}
}
