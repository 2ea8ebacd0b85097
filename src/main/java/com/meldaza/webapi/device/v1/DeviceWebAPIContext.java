/*
 * Maps a request path string to the concrete body object for that endpoint, choosing the
 * request-side or reply-side class and either an empty instance or one filled from a visitor
 * source. createBody is the single factory. It switches on the exact path, constructs the body,
 * attaches this context with setContext, and hands the body back typed as the caller's expected
 * body type. The secure-key map and visit pair are inherited fields managed through the overrides
 * below, and bodies such as GetNailMacStatus read both back when they encode. An unknown path
 * fails at once with a NullPointerException instead of returning null.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.AbstractWebAPIContext;

import java.util.Map;

public class DeviceWebAPIContext extends AbstractWebAPIContext {

	/**
	 * Version of this endpoint set, matching the v1 in the package path.
	 */
	public static final int VERSION = 1;
	/**
	 * Numeric application id. GetNailMacStatus reports the same value as the string "52" from
	 * appId(), so the two should be kept in step if either changes.
	 */
	public static final int APP_ID = 52;

	/**
	 * Builds the body for one endpoint. mapping must equal a case path exactly, including case and
	 * the leading slash, because a string switch compares with equals. isRequest picks the
	 * client-side class (Post or Get prefix) over the Ret reply class. A null className yields an
	 * empty body to be filled by setters. Otherwise the named visitor source is fetched from conv,
	 * and the constructor reads fields from it with secureKeys passed along. For example,
	 * "/api/device/bike/getCp4ByMac" with isRequest true and className null gives an empty
	 * GetNailMacStatus.
	 */
	@Override
	@SuppressWarnings("unchecked")
	protected <T extends WebAPIBody> T createBody(boolean isRequest, String mapping, String className, VisitPair conv, Map<String, SecureKey> secureKeys) {
		// Starts null so that a path matching no case falls through the switch and is caught by
		// the check after it.
		WebAPIBody body = null;
		// A null mapping throws NullPointerException right here, because switching on a null
		// String does, before the not-found message below is ever built.
		switch (mapping) {
			// Every case has the same four-way shape. Adding an endpoint means adding one case
			// with its request and reply classes, and a duplicate path label would not compile.
			case "/api/device/mtcc/queryMopedBatteryStatusInfo":
				if (isRequest) {
					// conv is dereferenced only on the non-null className branches, so it may be
					// null when the caller only wants empty bodies.
					if (className==null)
						body = new PostQueryMopedBatteryStatusInfo();
					else
						body = new PostQueryMopedBatteryStatusInfo(conv.getVisitorSource(className), secureKeys);
				} else {
					// Reply side: the Ret class registered under the same path as the request
					// class above.
					if (className==null)
						body = new RetQueryMopedBatteryStatusInfo();
					else
						body = new RetQueryMopedBatteryStatusInfo(conv.getVisitorSource(className), secureKeys);
				}
				// Each break is needed. Without it, control would fall into the next case and
				// overwrite body with another endpoint's class.
				break;
			case "/api/device/mtcc/statsMopedBatteryStatusInfo":
				if (isRequest) {
					if (className==null)
						body = new PostStatsMopedBatteryStatusInfo();
					else
						body = new PostStatsMopedBatteryStatusInfo(conv.getVisitorSource(className), secureKeys);
				} else {
					if (className==null)
						body = new RetStatsMopedBatteryStatusInfo();
					else
						body = new RetStatsMopedBatteryStatusInfo(conv.getVisitorSource(className), secureKeys);
				}
				break;
			case "/api/device/bike/getDeviceStatus":
				if (isRequest) {
					if (className==null)
						body = new PostBikeStatus();
					else
						body = new PostBikeStatus(conv.getVisitorSource(className), secureKeys);
				} else {
					if (className==null)
						body = new RetBikeStatus();
					else
						body = new RetBikeStatus(conv.getVisitorSource(className), secureKeys);
				}
				break;
			// A separate path from getDeviceStatus with its own class pair. There is no fallback
			// between similar paths, so a near miss ends in the not-found exception.
			case "/api/device/bike/getDeviceStatusByMac":
				if (isRequest) {
					if (className==null)
						body = new PostMacBikeStatus();
					else
						body = new PostMacBikeStatus(conv.getVisitorSource(className), secureKeys);
				} else {
					if (className==null)
						body = new RetMacBikeStatus();
					else
						body = new RetMacBikeStatus(conv.getVisitorSource(className), secureKeys);
				}
				break;
			case "/api/device/bike/getDeviceStatusByBike":
				if (isRequest) {
					if (className==null)
						body = new PostDeviceStatus();
					else
						body = new PostDeviceStatus(conv.getVisitorSource(className), secureKeys);
				} else {
					if (className==null)
						body = new RetDeviceStatus();
					else
						body = new RetDeviceStatus(conv.getVisitorSource(className), secureKeys);
				}
				break;
			case "/api/device/bike/saveDeviceStatus":
				if (isRequest) {
					if (className==null)
						body = new PostSaveDeviceStatus();
					else
						body = new PostSaveDeviceStatus(conv.getVisitorSource(className), secureKeys);
				} else {
					if (className==null)
						body = new RetSaveDeviceStatus();
					else
						body = new RetSaveDeviceStatus(conv.getVisitorSource(className), secureKeys);
				}
				break;
			// The request class here is GetNailMacStatus rather than a Post-prefixed one, and its
			// reply is RetNailDevStatus. The class names do not follow the path, so look up the
			// pairing here rather than guessing it from the mapping.
			case "/api/device/bike/getCp4ByMac":
				if (isRequest) {
					if (className==null)
						body = new GetNailMacStatus();
					else
						body = new GetNailMacStatus(conv.getVisitorSource(className), secureKeys);
				} else {
					if (className==null)
						body = new RetNailDevStatus();
					else
						body = new RetNailDevStatus(conv.getVisitorSource(className), secureKeys);
				}
				break;
			case "/api/device/bike/saveNailPileByMac":
				if (isRequest) {
					if (className==null)
						body = new PostUpdateNailPile();
					else
						body = new PostUpdateNailPile(conv.getVisitorSource(className), secureKeys);
				} else {
					if (className==null)
						body = new RetUpdateNailPile();
					else
						body = new RetUpdateNailPile(conv.getVisitorSource(className), secureKeys);
				}
				break;
			case "/api/device/bike/convertDeviceId":
				if (isRequest) {
					if (className==null)
						body = new PostConvertDeviceId();
					else
						body = new PostConvertDeviceId(conv.getVisitorSource(className), secureKeys);
				} else {
					if (className==null)
						body = new RetConvertDeviceId();
					else
						body = new RetConvertDeviceId(conv.getVisitorSource(className), secureKeys);
				}
				break;
			case "/api/device/bike/returnBikeLocReq":
				if (isRequest) {
					if (className==null)
						body = new PostReturnBikeLocReq();
					else
						body = new PostReturnBikeLocReq(conv.getVisitorSource(className), secureKeys);
				} else {
					if (className==null)
						body = new RetReturnBikeLocReq();
					else
						body = new RetReturnBikeLocReq(conv.getVisitorSource(className), secureKeys);
				}
				break;
			case "/api/device/bike/getBhtDeviceStatus":
				if (isRequest) {
					if (className==null)
						body = new PostBhtDeviceStatus();
					else
						body = new PostBhtDeviceStatus(conv.getVisitorSource(className), secureKeys);
				} else {
					if (className==null)
						body = new RetBhtDeviceStatus();
					else
						body = new RetBhtDeviceStatus(conv.getVisitorSource(className), secureKeys);
				}
				break;
			case "/api/device/bike/getElectricFence":
				if (isRequest) {
					if (className==null)
						body = new PostGetElectricFence();
					else
						body = new PostGetElectricFence(conv.getVisitorSource(className), secureKeys);
				} else {
					if (className==null)
						body = new RetGetElectricFence();
					else
						body = new RetGetElectricFence(conv.getVisitorSource(className), secureKeys);
				}
				break;
			case "/api/device/bike/getElectricFenceBySiteId":
				if (isRequest) {
					if (className==null)
						body = new PostGetElectricFenceBySiteId();
					else
						body = new PostGetElectricFenceBySiteId(conv.getVisitorSource(className), secureKeys);
				} else {
					if (className==null)
						body = new RetGetElectricFenceBySiteId();
					else
						body = new RetGetElectricFenceBySiteId(conv.getVisitorSource(className), secureKeys);
				}
				break;
			case "/api/device/bike/getBikePosition":
				if (isRequest) {
					if (className==null)
						body = new PostGetBikePosition();
					else
						body = new PostGetBikePosition(conv.getVisitorSource(className), secureKeys);
				} else {
					if (className==null)
						body = new RetGetBikePosition();
					else
						body = new RetGetBikePosition(conv.getVisitorSource(className), secureKeys);
				}
				break;
			case "/api/device/bike/getBikeDevice":
				if (isRequest) {
					if (className==null)
						body = new PostGetBikeDevice();
					else
						body = new PostGetBikeDevice(conv.getVisitorSource(className), secureKeys);
				} else {
					if (className==null)
						body = new RetGetBikeDevice();
					else
						body = new RetGetBikeDevice(conv.getVisitorSource(className), secureKeys);
				}
				break;
			// The /area paths form their own group. Case order has no effect on matching, since
			// string cases are exact and unique.
			case "/api/device/area/saveArea":
				if (isRequest) {
					if (className==null)
						body = new PostSaveArea();
					else
						body = new PostSaveArea(conv.getVisitorSource(className), secureKeys);
				} else {
					if (className==null)
						body = new RetSaveArea();
					else
						body = new RetSaveArea(conv.getVisitorSource(className), secureKeys);
				}
				break;
			case "/api/device/area/queryArea":
				if (isRequest) {
					if (className==null)
						body = new PostQueryArea();
					else
						body = new PostQueryArea(conv.getVisitorSource(className), secureKeys);
				} else {
					if (className==null)
						body = new RetQueryArea();
					else
						body = new RetQueryArea(conv.getVisitorSource(className), secureKeys);
				}
				break;
			case "/api/device/area/areaSiteBind":
				if (isRequest) {
					if (className==null)
						body = new PostAreaSiteBind();
					else
						body = new PostAreaSiteBind(conv.getVisitorSource(className), secureKeys);
				} else {
					if (className==null)
						body = new RetAreaSiteBind();
					else
						body = new RetAreaSiteBind(conv.getVisitorSource(className), secureKeys);
				}
				break;
			case "/api/device/area/removeArea":
				if (isRequest) {
					if (className==null)
						body = new PostRemoveArea();
					else
						body = new PostRemoveArea(conv.getVisitorSource(className), secureKeys);
				} else {
					if (className==null)
						body = new RetRemoveArea();
					else
						body = new RetRemoveArea(conv.getVisitorSource(className), secureKeys);
				}
				break;
			// Another Get-prefixed request class, GetSiteInfo, paired with RetSiteInfo.
			case "/api/device/bike/getSiteInfo":
				if (isRequest) {
					if (className==null)
						body = new GetSiteInfo();
					else
						body = new GetSiteInfo(conv.getVisitorSource(className), secureKeys);
				} else {
					if (className==null)
						body = new RetSiteInfo();
					else
						body = new RetSiteInfo(conv.getVisitorSource(className), secureKeys);
				}
				break;
			case "/api/device/bike/saveSiteInfo":
				if (isRequest) {
					if (className==null)
						body = new PostSaveSiteInfo();
					else
						body = new PostSaveSiteInfo(conv.getVisitorSource(className), secureKeys);
				} else {
					if (className==null)
						body = new RetSaveSiteInfo();
					else
						body = new RetSaveSiteInfo(conv.getVisitorSource(className), secureKeys);
				}
				break;
			case "/api/device/bike/getDeviceInTheStation":
				if (isRequest) {
					if (className==null)
						body = new PostDeviceInTheStation();
					else
						body = new PostDeviceInTheStation(conv.getVisitorSource(className), secureKeys);
				} else {
					if (className==null)
						body = new RetDeviceInTheStation();
					else
						body = new RetDeviceInTheStation(conv.getVisitorSource(className), secureKeys);
				}
				break;
			// This path sits directly under /api/device with no /bike or /area segment, and it is
			// matched only in that exact form.
			case "/api/device/getBikeBindInfo":
				if (isRequest) {
					if (className==null)
						body = new PostBikeBindInfo();
					else
						body = new PostBikeBindInfo(conv.getVisitorSource(className), secureKeys);
				} else {
					if (className==null)
						body = new RetBikeBindInfo();
					else
						body = new RetBikeBindInfo(conv.getVisitorSource(className), secureKeys);
				}
				break;
			case "/api/device/bike/heartBeat":
				if (isRequest) {
					if (className==null)
						body = new PostHeartBeat();
					else
						body = new PostHeartBeat(conv.getVisitorSource(className), secureKeys);
				} else {
					if (className==null)
						body = new RetHeartBeat();
					else
						body = new RetHeartBeat(conv.getVisitorSource(className), secureKeys);
				}
				break;
			case "/api/device/bike/scanSwitch":
				if (isRequest) {
					if (className==null)
						body = new PostScanSwitch();
					else
						body = new PostScanSwitch(conv.getVisitorSource(className), secureKeys);
				} else {
					if (className==null)
						body = new RetScanSwitch();
					else
						body = new RetScanSwitch(conv.getVisitorSource(className), secureKeys);
				}
				break;
			case "/api/device/bike/deviceRestart":
				if (isRequest) {
					if (className==null)
						body = new PostDeviceRestart();
					else
						body = new PostDeviceRestart(conv.getVisitorSource(className), secureKeys);
				} else {
					if (className==null)
						body = new RetDeviceRestart();
					else
						body = new RetDeviceRestart(conv.getVisitorSource(className), secureKeys);
				}
				break;
			case "/api/device/bike/logUpload":
				if (isRequest) {
					if (className==null)
						body = new PostLogUpload();
					else
						body = new PostLogUpload(conv.getVisitorSource(className), secureKeys);
				} else {
					if (className==null)
						body = new RetLogUpload();
					else
						body = new RetLogUpload(conv.getVisitorSource(className), secureKeys);
				}
				break;
			case "/api/device/bike/uidRegister":
				if (isRequest) {
					if (className==null)
						body = new PostUidRegister();
					else
						body = new PostUidRegister(conv.getVisitorSource(className), secureKeys);
				} else {
					if (className==null)
						body = new RetUidRegister();
					else
						body = new RetUidRegister(conv.getVisitorSource(className), secureKeys);
				}
				break;
			case "/api/device/bike/deviceUpgrade":
				if (isRequest) {
					if (className==null)
						body = new PostDeviceUpgrade();
					else
						body = new PostDeviceUpgrade(conv.getVisitorSource(className), secureKeys);
				} else {
					if (className==null)
						body = new RetDeviceUpgrade();
					else
						body = new RetDeviceUpgrade(conv.getVisitorSource(className), secureKeys);
				}
				break;
			case "/api/device/bike/audioFileDistribution":
				if (isRequest) {
					if (className==null)
						body = new PostAudioFileDistribution();
					else
						body = new PostAudioFileDistribution(conv.getVisitorSource(className), secureKeys);
				} else {
					if (className==null)
						body = new RetAudioFileDistribution();
					else
						body = new RetAudioFileDistribution(conv.getVisitorSource(className), secureKeys);
				}
				break;
			case "/api/device/bike/abnormalReport":
				if (isRequest) {
					if (className==null)
						body = new PostAbnormalReport();
					else
						body = new PostAbnormalReport(conv.getVisitorSource(className), secureKeys);
				} else {
					if (className==null)
						body = new RetAbnormalReport();
					else
						body = new RetAbnormalReport(conv.getVisitorSource(className), secureKeys);
				}
				break;
			case "/api/device/bike/heartBeatConfig":
				if (isRequest) {
					if (className==null)
						body = new PostHeartBeatConfig();
					else
						body = new PostHeartBeatConfig(conv.getVisitorSource(className), secureKeys);
				} else {
					if (className==null)
						body = new RetHeartBeatConfig();
					else
						body = new RetHeartBeatConfig(conv.getVisitorSource(className), secureKeys);
				}
				break;
			case "/api/device/bike/restart2640":
				if (isRequest) {
					if (className==null)
						body = new PostRestart2640();
					else
						body = new PostRestart2640(conv.getVisitorSource(className), secureKeys);
				} else {
					if (className==null)
						body = new RetRestart2640();
					else
						body = new RetRestart2640(conv.getVisitorSource(className), secureKeys);
				}
				break;
			case "/api/device/bike/batteryLockSwitch":
				if (isRequest) {
					if (className==null)
						body = new PostBatteryLockSwitch();
					else
						body = new PostBatteryLockSwitch(conv.getVisitorSource(className), secureKeys);
				} else {
					if (className==null)
						body = new RetBatteryLockSwitch();
					else
						body = new RetBatteryLockSwitch(conv.getVisitorSource(className), secureKeys);
				}
				break;
			case "/api/device/bike/mopedOnlineAndOffLine":
				if (isRequest) {
					if (className==null)
						body = new PostMopedOnlineAndOffLine();
					else
						body = new PostMopedOnlineAndOffLine(conv.getVisitorSource(className), secureKeys);
				} else {
					if (className==null)
						body = new RetMopedOnlineAndOffLine();
					else
						body = new RetMopedOnlineAndOffLine(conv.getVisitorSource(className), secureKeys);
				}
				break;
			case "/api/device/bike/bluetoothScan":
				if (isRequest) {
					if (className==null)
						body = new PostBluetoothScan();
					else
						body = new PostBluetoothScan(conv.getVisitorSource(className), secureKeys);
				} else {
					if (className==null)
						body = new RetBluetoothScan();
					else
						body = new RetBluetoothScan(conv.getVisitorSource(className), secureKeys);
				}
				break;
			case "/api/device/bike/getBatteryStaByDevId":
				if (isRequest) {
					if (className==null)
						body = new PostGetBatteryStaByDevId();
					else
						body = new PostGetBatteryStaByDevId(conv.getVisitorSource(className), secureKeys);
				} else {
					if (className==null)
						body = new RetGetBatteryStaByDevId();
					else
						body = new RetGetBatteryStaByDevId(conv.getVisitorSource(className), secureKeys);
				}
				break;
			case "/api/device/bike/updateBatteryStatus":
				if (isRequest) {
					if (className==null)
						body = new PostUpdateBatteryStatus();
					else
						body = new PostUpdateBatteryStatus(conv.getVisitorSource(className), secureKeys);
				} else {
					if (className==null)
						body = new RetUpdateBatteryStatus();
					else
						body = new RetUpdateBatteryStatus(conv.getVisitorSource(className), secureKeys);
				}
				break;
			case "/api/device/bike/conditionBikeBack":
				if (isRequest) {
					if (className==null)
						body = new PostConditionBikeBack();
					else
						body = new PostConditionBikeBack(conv.getVisitorSource(className), secureKeys);
				} else {
					if (className==null)
						body = new RetConditionBikeBack();
					else
						body = new RetConditionBikeBack(conv.getVisitorSource(className), secureKeys);
				}
				break;
			// The /config segment is matched as one whole path like every other case. There is no
			// prefix matching, so other paths under /api/device/config are not found.
			case "/api/device/config/query":
				if (isRequest) {
					if (className==null)
						body = new PostDeviceConfigQuery();
					else
						body = new PostDeviceConfigQuery(conv.getVisitorSource(className), secureKeys);
				} else {
					if (className==null)
						body = new RetDeviceConfigQuery();
					else
						body = new RetDeviceConfigQuery(conv.getVisitorSource(className), secureKeys);
				}
				break;
		}
		// body is still null only when no case matched. The message carries the path, so
		// "/api/device/bike/unknown" gives "request path not found [/api/device/bike/unknown]".
		if (body==null)
			throw new NullPointerException(String.format("request path not found [%s]", mapping));

		// Attached before returning because the body's encode overloads and createResponseBody
		// dereference their context.
		body.setContext(this);
		// Unchecked cast: a caller that asks for the wrong body type gets no error here, but a
		// ClassCastException where the result is assigned to that type.
		return (T)body;
	}

	/**
	 * Stores the key under its own name, so a later key with the same name replaces the earlier
	 * one. Returns this so calls can be chained.
	 */
	@Override
	public WebAPIContext setSecureKey(SecureKey sk) {
		secureKeys.put(sk.getName(), sk);
		return this;
	}

	/**
	 * Returns the inherited map itself rather than a copy, so changes made through it are seen by
	 * this context and by encode calls that read it.
	 */
	@Override
	public Map<String, SecureKey> getSecureKeys() {
		return secureKeys;
	}

	/**
	 * Looks up by the name the key was stored under in setSecureKey. A name never set gives the
	 * map's missing-key result, which is null for standard Map types.
	 */
	@Override
	public SecureKey getSecureKey(String name) {
		return secureKeys.get(name);
	}

	/**
	 * GetNailMacStatus.encode() and encode(SecureKey) take their visitor object from this pair, so
	 * it must be set before those overloads run.
	 */
	@Override
	public VisitPair getVisitPair() {
		return visitPair;
	}

	/**
	 * Replaces the pair and returns this for chaining. Bodies call getVisitPair on every encode,
	 * so they see the new pair at once.
	 */
	@Override
	public WebAPIContext setVisitPair(VisitPair vp) {
		this.visitPair = vp;
		return this;
	}

}
