/*
 * Acts as the factory and shared state for the bikebht and bikegw request and response bodies.
 * createBody maps a request path to a Post class when isRequest is set and to the matching Ret
 * class otherwise, then attaches this context to the new body. The inherited secure-key map and
 * visit pair set through setSecureKey and setVisitPair are what the bodies read later. A body's
 * no-argument encode uses the context's visit pair, so setVisitPair must be called before it and
 * before any createBody call that names a visitor object.
 */
package com.meldaza.webapi.bikebht.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.AbstractWebAPIContext;

import java.util.Map;

public class BikebhtWebAPIContext extends AbstractWebAPIContext {
	/**
	 * Numeric counterpart of the "38" string that PostBHTQueryDevices reports as its appId.
	 */
	public static final int APP_ID=38;
	public static final int VERSION=1;
	/**
	 * Each case builds an empty body when visitObjectName is null, for the caller to fill and
	 * encode; otherwise it builds the body from the named visitor source, passing secureKeys so
	 * the constructor can check the sign and decrypt fields.
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected <T extends WebAPIBody> T createBody(boolean isRequest,String mapping,String visitObjectName,VisitPair vp,
			Map<String,SecureKey>secureKeys) {
		WebAPIBody obj = null;
		// Matching is exact and case-sensitive on the full path, and a null mapping makes the
		// switch itself throw NullPointerException.
		switch(mapping) {
		case "/api/bikebht/business/bhtrequest":
			// The request flag picks the Post class and its absence the Ret class for the same
			// path, so one path serves both directions.
			if(isRequest)obj = visitObjectName == null ? new PostBhtRequest() : new PostBhtRequest(vp.getVisitorSource(visitObjectName),secureKeys);
			else obj = visitObjectName == null ? new RetBhtRequest() : new RetBhtRequest(vp.getVisitorSource(visitObjectName),secureKeys);
			break;
		case "/api/bikebht/device/bhttrip":
			if(isRequest)obj = visitObjectName == null ? new PostBHTTrip() : new PostBHTTrip(vp.getVisitorSource(visitObjectName),secureKeys);
			else obj = visitObjectName == null ? new RetBHTTrip() : new RetBHTTrip(vp.getVisitorSource(visitObjectName),secureKeys);
			break;
		case "/api/bikebht/business/bhtquerydevices":
			if(isRequest)obj = visitObjectName == null ? new PostBHTQueryDevices() : new PostBHTQueryDevices(vp.getVisitorSource(visitObjectName),secureKeys);
			else obj = visitObjectName == null ? new RetBHTQueryDevices() : new RetBHTQueryDevices(vp.getVisitorSource(visitObjectName),secureKeys);
			break;
		case "/api/bikebht/device/firmwareupdate":
			if(isRequest)obj = visitObjectName == null ? new PostFirmwareUpdate() : new PostFirmwareUpdate(vp.getVisitorSource(visitObjectName),secureKeys);
			else obj = visitObjectName == null ? new RetFirmwareUpdate() : new RetFirmwareUpdate(vp.getVisitorSource(visitObjectName),secureKeys);
			break;
		case "/api/bikebht/device/devlifecycle":
			if(isRequest)obj = visitObjectName == null ? new PostDevLifecycle() : new PostDevLifecycle(vp.getVisitorSource(visitObjectName),secureKeys);
		    else obj = visitObjectName == null ? new RetDevLifecycle() : new RetDevLifecycle(vp.getVisitorSource(visitObjectName),secureKeys);
			break;	
		case "/api/bikebht/device/getbhtlock":
			if(isRequest)obj = visitObjectName == null ? new PostBhtDevBasicInfo() : new PostBhtDevBasicInfo(vp.getVisitorSource(visitObjectName),secureKeys);
		    else obj = visitObjectName == null ? new RetBhtDevBasicInfo() : new RetBhtDevBasicInfo(vp.getVisitorSource(visitObjectName),secureKeys);	
			break;	
		case "/api/bikebht/device/deletebhtdev":
			if(isRequest)obj = visitObjectName == null ? new PostDelDevBasicInfo() : new PostDelDevBasicInfo(vp.getVisitorSource(visitObjectName),secureKeys);
		    else obj = visitObjectName == null ? new RetDelDevBasicInfo() : new RetDelDevBasicInfo(vp.getVisitorSource(visitObjectName),secureKeys);	
			break;	
			
        case "/api/bikebht/device/getbhtloc":
			if(isRequest)obj = visitObjectName == null ? new PostDevLocInfo() : new PostDevLocInfo(vp.getVisitorSource(visitObjectName),secureKeys);
			else obj = visitObjectName == null ? new RetDevLocInfo() : new RetDevLocInfo(vp.getVisitorSource(visitObjectName),secureKeys);
			break;
		case "/api/bikebht/device/getbhtlocklist":
			if(isRequest)obj = visitObjectName == null ? new PostBhtLockInfoList() : new PostBhtLockInfoList(vp.getVisitorSource(visitObjectName),secureKeys);
			else obj = visitObjectName == null ? new RetBhtLockInfoList() : new RetBhtLockInfoList(vp.getVisitorSource(visitObjectName),secureKeys);
			break;	
		case "/api/bikebht/device/devAuth":
			if(isRequest)obj = visitObjectName == null ? new PostDevAuth() : new PostDevAuth(vp.getVisitorSource(visitObjectName),secureKeys);
			else obj = visitObjectName == null ? new RetDevAuth() : new RetDevAuth(vp.getVisitorSource(visitObjectName),secureKeys);
			break;	
		case "/api/bikebht/device/queryDevAuthList":
			if(isRequest)obj = visitObjectName == null ? new PostQueryDevAuthList() : new PostQueryDevAuthList(vp.getVisitorSource(visitObjectName),secureKeys);
			else obj = visitObjectName == null ? new RetQueryDevAuthList() : new RetQueryDevAuthList(vp.getVisitorSource(visitObjectName),secureKeys);
			break;	
		case "/api/bikebht/device/updateDevAuth":
			if(isRequest)obj = visitObjectName == null ? new PostUpdateDevAuth() : new PostUpdateDevAuth(vp.getVisitorSource(visitObjectName),secureKeys);
			else obj = visitObjectName == null ? new RetUpdateDevAuth() : new RetUpdateDevAuth(vp.getVisitorSource(visitObjectName),secureKeys);
			break;	
			
		case "/api/bikebht/device/getbhtlockinfotoopera":
			if(isRequest)obj = visitObjectName == null ? new PostBhtLockInfoToOpera() : new PostBhtLockInfoToOpera(vp.getVisitorSource(visitObjectName),secureKeys);
			else obj = visitObjectName == null ? new RetBhtLockInfoToOpera() : new RetBhtLockInfoToOpera(vp.getVisitorSource(visitObjectName),secureKeys);
			break;
			
		case	"/api/bikebht/device/getbhtlockinfo":
			if(isRequest)obj = visitObjectName == null ? new PostBhtLockInfo() : new PostBhtLockInfo(vp.getVisitorSource(visitObjectName),secureKeys);
			else obj = visitObjectName == null ? new RetBhtLockInfo() : new RetBhtLockInfo(vp.getVisitorSource(visitObjectName),secureKeys);
			break;
			
		case	"/api/bikebht/device/getbhtlockinfoApp":
			if(isRequest)obj = visitObjectName == null ? new PostBhtLockInfoApp() : new PostBhtLockInfoApp(vp.getVisitorSource(visitObjectName),secureKeys);
			else obj = visitObjectName == null ? new RetBhtLockInfoApp() : new RetBhtLockInfoApp(vp.getVisitorSource(visitObjectName),secureKeys);
			break;
			
		case "/api/bikebht/device/citycodeinfo":
			if(isRequest)obj = visitObjectName == null ? new PostCitycodeInfo() : new PostCitycodeInfo(vp.getVisitorSource(visitObjectName),secureKeys);
			else obj = visitObjectName == null ? new RetCitycodeInfo() : new RetCitycodeInfo(vp.getVisitorSource(visitObjectName),secureKeys);
			break;
		
		case "/api/bikebht/device/stationInfoCollect":
			if(isRequest)obj = visitObjectName == null ? new PostStationInfoCollect() : new PostStationInfoCollect(vp.getVisitorSource(visitObjectName),secureKeys);
			else obj = visitObjectName == null ? new RetStationInfoCollect() : new RetStationInfoCollect(vp.getVisitorSource(visitObjectName),secureKeys);
			break;
		// The paths from here on sit under /api/bikegw rather than /api/bikebht but are served by
		// the same context.
		case "/api/bikegw/manage/requestMgr":
			if(isRequest)obj = visitObjectName == null ? new PostManageRequest() : new PostManageRequest(vp.getVisitorSource(visitObjectName),secureKeys);
			else obj = visitObjectName == null ? new RetManageRequest() : new RetManageRequest(vp.getVisitorSource(visitObjectName),secureKeys);
			break;
			
		case "/api/bikegw/manage/getVhclsMgr":
			if(isRequest)obj = visitObjectName == null ? new PostManageGetVhcls() : new PostManageGetVhcls(vp.getVisitorSource(visitObjectName),secureKeys);
			else obj = visitObjectName == null ? new RetManageGetVhcls() : new RetManageGetVhcls(vp.getVisitorSource(visitObjectName),secureKeys);
			break;
			
		case "/api/bikegw/manage/iotRegistDevice":
			if(isRequest)obj = visitObjectName == null ? new PostIotRegistDevice() : new PostIotRegistDevice(vp.getVisitorSource(visitObjectName),secureKeys);
			else obj = visitObjectName == null ? new RetIotRegistDevice() : new RetIotRegistDevice(vp.getVisitorSource(visitObjectName),secureKeys);
			break;
			
		case "/api/bikegw/manage/queryIotDeviceByName":
			if(isRequest)obj = visitObjectName == null ? new PostQueryIotDeviceByName() : new PostQueryIotDeviceByName(vp.getVisitorSource(visitObjectName),secureKeys);
			else obj = visitObjectName == null ? new RetQueryIotDeviceByName() : new RetQueryIotDeviceByName(vp.getVisitorSource(visitObjectName),secureKeys);
			break;
			
		case "/api/bikegw/manage/queryIotDeviceList":
			if(isRequest)obj = visitObjectName == null ? new PostQueryIotDeviceList() : new PostQueryIotDeviceList(vp.getVisitorSource(visitObjectName),secureKeys);
			else obj = visitObjectName == null ? new RetQueryIotDeviceList() : new RetQueryIotDeviceList(vp.getVisitorSource(visitObjectName),secureKeys);
			break;
			
		case "/api/bikegw/manage/iotCmd":
			if(isRequest)obj = visitObjectName == null ? new PostIotCmd() : new PostIotCmd(vp.getVisitorSource(visitObjectName),secureKeys);
			else obj = visitObjectName == null ? new RetIotCmd() : new RetIotCmd(vp.getVisitorSource(visitObjectName),secureKeys);
			break;
			
		case "/api/bikegw/manage/queryHeartBag":
			if(isRequest)obj = visitObjectName == null ? new PostQueryHeartBag() : new PostQueryHeartBag(vp.getVisitorSource(visitObjectName),secureKeys);
			else obj = visitObjectName == null ? new RetQueryHeartBag() : new RetQueryHeartBag(vp.getVisitorSource(visitObjectName),secureKeys);
			break;
			
		case "/api/bikegw/manage/generateDeviceId":
			if(isRequest)obj = visitObjectName == null ? new PostGenerateDeviceId() : new PostGenerateDeviceId(vp.getVisitorSource(visitObjectName),secureKeys);
			else obj = visitObjectName == null ? new RetGenerateDeviceId() : new RetGenerateDeviceId(vp.getVisitorSource(visitObjectName),secureKeys);
			break;

		// Uses its own Post and Ret classes, separate from the bhtquerydevices pair above.
		case "/api/bikebht/business/bhtquerydevicesTest":
			if(isRequest)obj = visitObjectName == null ? new PostBHTQueryDevicesTest() : new PostBHTQueryDevicesTest(vp.getVisitorSource(visitObjectName),secureKeys);
			else obj = visitObjectName == null ? new RetBHTQueryDevicesTest() : new RetBHTQueryDevicesTest(vp.getVisitorSource(visitObjectName),secureKeys);
			break;
		}
		// A path with no case leaves obj null, so this call throws NullPointerException instead of
		// returning null.
		obj.setContext(this);
		// The cast is unchecked; a caller expecting a type other than the class chosen above gets
		// a ClassCastException at its own assignment.
		return (T)obj;
	}
	/**
	 * Stores the key under its own name, so a second key with the same name replaces the first;
	 * bodies look for the one named "AES". Returns this for chaining.
	 */
	@Override
	public WebAPIContext setSecureKey(SecureKey sk) {
		this.secureKeys.put(sk.getName(),sk);
		return this;
	}
	/**
	 * Returns the live map, so changes made through it affect later createBody and encode calls.
	 */
	public Map<String,SecureKey>getSecureKeys() {return secureKeys;}
	public SecureKey getSecureKey(final String secureName) {return secureKeys.get(secureName);}
	public VisitPair getVisitPair() {return this.visitPair;}
	/**
	 * Returns this so calls can be chained with setSecureKey.
	 */
	@Override
	public WebAPIContext setVisitPair(VisitPair vp) {
		this.visitPair = vp;
		return this;
	}
}
