/*
 * Wraps a single nested NailPileEntry as a request body for the saveNailPileByMac path. The
 * parsing constructor builds the entry from the nested source. Every encode overload reaches the
 * four-argument encode, which emits one field whose value is the entry's own encoding, or an empty
 * body when the entry is null.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIEmptyBody;
import com.meldaza.webapi.device.v1.model.NailPileEntry;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({ "unused", "rawtypes", "unchecked" })
public class PostUpdateNailPile extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1l;
	public static final String appId_ = "52";
	
	public static final String appName_ = "device";
	
	public static final String mapping_ = "/api/device/bike/saveNailPileByMac";
	
	// ------------------------define field variants--------------------------------------------------------------------------
	
	private NailPileEntry nailPileEntry = null;
	
	//------------------------define functions---------------------------------------------------------------------------------
	public PostUpdateNailPile(){
	}
	
	// The entry is parsed from the nested source under nailPileEntry with the same key map. Only
	// after that does accessTokenIsValid receive the authorizeKey entry, which is null when
	// absent.
	public PostUpdateNailPile(VisitSource vs, Map<String,SecureKey> secureKeys){
		String sign = vs.getValue("sign");
		isEmpty(sign);
		this.nailPileEntry = new NailPileEntry(vs.getNestVisitSource("nailPileEntry"), secureKeys);
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@Override
	public String encode(){
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject visitor){
		return encode(1,1, visitor,context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey){
		Map map = new HashMap();
		map.put(secureKey.getName(), secureKey);
		return encode(1,1, context.getVisitPair().getVisitorObject(),map);
	}
	
	@Override
	public String encode(VisitObject visitObject,SecureKey secureKey){
		Map map = new HashMap();
		map.put(secureKey.getName(), secureKey);
		return encode(1,1,visitObject,map);
	}
	
	
	// With one field, its position and the total are both 1. The entry always encodes at depth 1
	// and sequence 1, whatever depth this body was given.
	public String encode(int deepOfSameType,int deepSeqNo,VisitObject v,Map<String,SecureKey> secureKeys){
		StringBuffer sb = new StringBuffer();
		sb.append(v.onObjectBegin(deepOfSameType,deepSeqNo,"PostUpdateNailPile",this));
		sb.append(v.onFieldBegin(1,1,1,"nailPileEntry",this));
		if(nailPileEntry != null){
			sb.append(nailPileEntry.encode(1,1,v,secureKeys));
		}else{
			// A null entry is still emitted as an empty body between the field callbacks, so the
			// output keeps the same begin and end structure.
			sb.append(new WebAPIEmptyBody().encode(1,1,v,secureKeys));
		}
		sb.append(v.onFieldEnd(1,1,1,"nailPileEntry",this));
		
		sb.append(v.onObjectEnd(deepOfSameType,deepSeqNo,"PostUpdateNailPile",this));
		return sb.toString();
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		// Allowed because isRequestBody returns true, and the literal path must stay equal to
		// mapping_.
		if(!this.isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody("/api/device/bike/saveNailPileByMac");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String bodyName){
		if(!this.isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody("/api/device/bike/saveNailPileByMac",bodyName);
	}
	
//------------------getter setters---------------------------------------------------------------
	public NailPileEntry getNailPileEntry(){
		return this.nailPileEntry;
	}
	
	public void setNailPileEntry( NailPileEntry nailPileEntry ){
		this.nailPileEntry = nailPileEntry;
	}
	
	@Override
	public String toString(){
		return String.format("{nailPileEntry:%s}",
		nailPileEntry);
	}

	@Override
	public String appId(){
		return appId_;
	}

	@Override
	public String appName(){
		return appName_;
	}

	@Override
	public int getServerMode(){
		return 3;
	}

	@Override
	public boolean isRequestBody(){
		return true;
	}

	@Override
	public String mapping(){
		return mapping_;
	}

}
