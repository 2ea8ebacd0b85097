/*
 * A response body holding retcode, retmsg and count as strings, plus a list of SiteArea entries.
 * The two-argument constructor reads the strings from a VisitSource and appends one SiteArea per
 * nested source under siteAreas, in the order the source iterates them. addSiteAreas and the live
 * list from getSiteAreas extend that same list. The four-argument encode emits begin/value/end
 * events for the three strings. It then encodes each list element, using its 1-based index and the
 * list size as start and len, between the siteAreas field's begin and end events. The other encode
 * overloads only default the visitor, keys, start and length.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.device.v1.model.SiteArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RetQueryArea extends AbstractWebAPIBody {
	public static final String appId_ = "52"; 
	public static final String appName_ = "device"; 
	public static final String mapping_ = "/api/device/area/queryArea";
	private static final long serialVersionUID = 1L;
	private String retcode;
	private String retmsg;
	/**
	 * count is kept as the text read from the source and is not compared with the size of
	 * siteAreas anywhere in this class.
	 */
	private String count;
	/**
	 * Initialized at declaration, so both constructors start from an empty list that later adds
	 * append to.
	 */
	private List<SiteArea> siteAreas = new ArrayList<SiteArea>();

	public RetQueryArea() {
	}

	public RetQueryArea(VisitSource            visitSource      , 
                        Map<String, SecureKey> secureKeys       ) {
		String sign = visitSource.getValue("sign");
		// the sign is checked for emptiness only, it is not verified
		isEmpty(sign);
		retcode = visitSource.getValue("retcode");
		retmsg = visitSource.getValue("retmsg");
		count = visitSource.getValue("count");
		// One SiteArea is built per nested source, each given the same key map; an empty nested
		// list leaves siteAreas empty.
		SiteArea value;
		Iterator<VisitSource> iter_0 = 
                  visitSource.getNestVisitSources("siteAreas").iterator();
		while (iter_0.hasNext()) {
			value = new SiteArea(iter_0.next(), secureKeys);
			this.siteAreas.add(value);
		}
	}

	public String encode() {

		return encode(1, 
		              1, 
		              this.context.getVisitPair().getVisitorObject(), 
		              this.context.getSecureKeys());
	}

	public String encode(VisitObject visitObject) {
		return encode(1               , 
		              1               , 
		              visitObject     , 
		              this.context.getSecureKeys());
	}

	/**
	 * Builds a one-entry map keyed by the key's own name and uses it in place of the context's
	 * keys.
	 */
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1         , 
		              1         , 
		              this.context.getVisitPair().getVisitorObject(), 
		              secureKeys);
	}

	public String encode(VisitObject    visitObject     , 
						 SecureKey      secureKey       ) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1                 , 
		              1                 , 
		              visitObject       , 
		              secureKeys        );
	}

	public String encode(int                    start           , 
						 int                    len             , 
						 VisitObject            visitObject     , 
						 Map<String, SecureKey> secureSet       ) {
		// Locals snapshot the three string fields so each begin/value/end triple uses a single
		// value.
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String count = this.count;

		StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(start       , 
		                                    len         , 
		                                    "RetQueryArea", 
		                                    this        ));
		sb.append(visitObject.onFieldBegin(1                   , 
		                                   1                   , 
		                                   4                   , 
		                                   "retcode"           , 
		                                   this                ));
		sb.append(visitObject.onFieldValue(1                   , 
		                                   1                   , 
		                                   4                   , 
		                                   retcode             , 
		                                   this                ));
		sb.append(visitObject.onFieldEnd(1                     , 
		                                 1                     , 
		                                 4                     , 
		                                 "retcode"             , 
		                                 this                  ));
		sb.append(visitObject.onFieldBegin(1                   , 
		                                   2                   , 
		                                   4                   , 
		                                   "retmsg"            , 
		                                   this                ));
		sb.append(visitObject.onFieldValue(1                   , 
		                                   2                   , 
		                                   4                   , 
		                                   retmsg              , 
		                                   this                ));
		sb.append(visitObject.onFieldEnd(1                     , 
		                                 2                     , 
		                                 4                     , 
		                                 "retmsg"              , 
		                                 this                  ));
		sb.append(visitObject.onFieldBegin(1                   , 
		                                   3                   , 
		                                   4                   , 
		                                   "count"             , 
		                                   this                ));
		sb.append(visitObject.onFieldValue(1                   , 
		                                   3                   , 
		                                   4                   , 
		                                   count               , 
		                                   this                ));
		sb.append(visitObject.onFieldEnd(1                     , 
		                                 3                     , 
		                                 4                     , 
		                                 "count"               , 
		                                 this                  ));
		// The list field passes 2 as its first argument where the scalar fields pass 1, and sits
		// at position 4 of 4. It sends no onFieldValue; the element encodings take that place.
		sb.append(visitObject.onFieldBegin(2                   , 
		                                   4                   , 
		                                   4                   , 
		                                   "siteAreas"         , 
		                                   this                ));
		// len_0 is the list size and start_0 counts from 1. With three areas, the elements are
		// encoded with (start, len) of (1,3), (2,3) and (3,3), each receiving the caller's visitor
		// and secureSet.
		int len_0 = this.siteAreas.size();
		if (this.siteAreas != null) {
			Iterator<SiteArea> iter_0 = this.siteAreas.iterator();
			SiteArea value;
			int start_0 = 1;
			while (iter_0.hasNext()) {
				 value = iter_0.next();
				 sb.append(value.encode(start_0, 
				                      len_0  , 
				                      visitObject, 
				                      secureSet));
				 start_0 += 1;
			}
		}
		// With an empty list the siteAreas begin and end events are adjacent, since the loop body
		// never runs.
		sb.append(visitObject.onFieldEnd(2                     , 
		                                 4                     , 
		                                 4                     , 
		                                 "siteAreas"           , 
		                                 this                  ));
		sb.append(visitObject.onObjectEnd(start                 , 
		                                  len                   , 
		                                  "RetQueryArea"        , 
		                                  this                  ));
		return sb.toString();
	}

	/**
	 * Throws a RuntimeException since isRequestBody here returns false.
	 */
	public <T extends WebAPIBody> T createResponseBody() {
		if (isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return this.context.createResponseBody(mapping_);
	}

	public <T extends WebAPIBody> T createResponseBody(String version) {
		if (isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return this.context.createResponseBody(mapping_, version);
	}

	public String appId() {
		return appId_;
	}

	public String appName() {
		return appName_;
	}

	public String mapping() {
		return mapping_;
	}

	public int getServerMode() {
		return 3;
	}

	public boolean isRequestBody() {
		return false;
	}

	public String getRetcode() {
		return retcode;
	}

	public void setRetcode(String retcode_) {
		retcode = retcode_;
	}

	public String getRetmsg() {
		return retmsg;
	}

	public void setRetmsg(String retmsg_) {
		retmsg = retmsg_;
	}

	public String getCount() {
		return count;
	}

	public void setCount(String count_) {
		count = count_;
	}

	/**
	 * Appends to the end, so the new element is encoded last and its start index equals the new
	 * size.
	 */
	public void addSiteAreas(SiteArea siteAreas_) {
		this.siteAreas.add(siteAreas_);
	}

	/**
	 * Returns the backing list itself, so changes made through it show up in later encode and
	 * toString calls.
	 */
	public List<SiteArea> getSiteAreas() {
		return this.siteAreas;
	}

	/**
	 * The list renders through List.toString, e.g. [] when empty, with each SiteArea's own
	 * toString inside.
	 */
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,count:%s,siteAreas:%s}",
		              this.retcode,
		              this.retmsg,
		              this.count,
		              this.siteAreas);
	}

}
