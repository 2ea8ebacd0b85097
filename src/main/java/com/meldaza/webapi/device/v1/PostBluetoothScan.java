/*
 * Request body for the bluetoothScan endpoint: a device id, two Long timestamps, an Integer device
 * type and a list of DeviceData entries. Building from a VisitSource first reads the scalar
 * fields. It then builds one DeviceData per nested source under deviceDataList, passing the same
 * key map down, and checks the access token last. Encoding emits the four scalars and then the
 * list, giving each element its own position and the list size, so the same VisitObject wraps
 * every entry. The list starts empty and grows through the constructor, addDeviceDataList or the
 * list returned by getDeviceDataList.
 */
package com.meldaza.webapi.device.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.device.v1.model.DeviceData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

public class PostBluetoothScan extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public final static String appName_ = "device";
	public final static String appId_ = "52";

    public final static String mapping_ = "/api/device/bike/bluetoothScan";
    
    @NotNull(message = "deviceId can not be null!")
    private String deviceId;
    
    private Long messageTime;
    
    private Long messageArriveAliTime;
    
    private Integer deviceType;
    
    /**
     * Initialized here so that both constructors start with an empty list; there is no setter, so
     * callers add entries one at a time.
     */
    private List<DeviceData> deviceDataList = new ArrayList<DeviceData>();
    

	public PostBluetoothScan() {
	}

	public PostBluetoothScan(VisitSource source, Map<String, SecureKey> secureKeys) {
		this.isEmpty(source.getValue("sign"));

		this.deviceId = source.getValue("deviceId");
		this.messageTime = String2Long(source.getValue("messageTime"));
		this.messageArriveAliTime = String2Long(source.getValue("messageArriveAliTime"));
		this.deviceType = String2Integer(source.getValue("deviceType"));

		// Nested entries are added in the order getNestVisitSources yields them, and each
		// DeviceData receives the full key map, not just the authorizeKey entry.
		for(VisitSource source_1 : source.getNestVisitSources("deviceDataList"))
			this.deviceDataList.add(new DeviceData(source_1, secureKeys));

		// The token check runs after the nested entries are built, so an exception from a
		// DeviceData constructor stops construction before the token is checked.
		this.accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	@Override
	public String encode() {
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return this.encode(1, 1, visitObject, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);

		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);

		return this.encode(1, 1, visitObject, secureKeys);
	}

	/**
	 * Unlike the flat bodies, this encode uses the secureKeys map: it forwards the map to each
	 * DeviceData, so nested entries are encoded with the same keys.
	 */
	public String encode(int currentIndex, int totalCount, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		String _deviceId	 					= this.deviceId;
		String _messageTime	 					= this.object2String(this.messageTime);
		String _messageArriveAliTime	 					= this.object2String(this.messageArriveAliTime);
		String _deviceType	 					= this.object2String(this.deviceType);


		// The output is built step by step rather than as one chain, because the list needs a loop
		// between its begin and end callbacks.
		StringBuffer outputBuffer = new StringBuffer();
		outputBuffer.append(visitObject.onObjectBegin(currentIndex, totalCount, PostBluetoothScan.class.getSimpleName(),
				this));

		// encode deviceId
		outputBuffer.append(visitObject.onFieldBegin(1, 1, 5, "deviceId", this));
		outputBuffer.append(visitObject.onFieldValue(1, 1, 5, _deviceId, this));
		outputBuffer.append(visitObject.onFieldEnd(1, 1, 5, "deviceId", this));

		// encode messageTime
		outputBuffer.append(visitObject.onFieldBegin(1, 2, 5, "messageTime", this));
		outputBuffer.append(visitObject.onFieldValue(1, 2, 5, _messageTime, this));
		outputBuffer.append(visitObject.onFieldEnd(1, 2, 5, "messageTime", this));

		// encode messageArriveAliTime
		outputBuffer.append(visitObject.onFieldBegin(1, 3, 5, "messageArriveAliTime", this));
		outputBuffer.append(visitObject.onFieldValue(1, 3, 5, _messageArriveAliTime, this));
		outputBuffer.append(visitObject.onFieldEnd(1, 3, 5, "messageArriveAliTime", this));

		// encode deviceType
		outputBuffer.append(visitObject.onFieldBegin(1, 4, 5, "deviceType", this));
		outputBuffer.append(visitObject.onFieldValue(1, 4, 5, _deviceType, this));
		outputBuffer.append(visitObject.onFieldEnd(1, 4, 5, "deviceType", this));

		// encode deviceDataList
		outputBuffer.append(visitObject.onFieldBegin(2, 5, 5, "deviceDataList", this));
		// size is the totalCount every element receives; with three entries, they are encoded as 1
		// of 3, 2 of 3 and 3 of 3.
		int size = this.deviceDataList.size();
		if(this.deviceDataList != null) {
			int i = 1;
			// i starts at 1 and is post-incremented, so the first element gets index 1 before i
			// becomes 2.
			for(DeviceData data : this.deviceDataList)
				outputBuffer.append(data.encode(i++, size, visitObject, secureKeys));
		}
		
		// The end callback follows even when the list is empty, so an empty list still yields its
		// begin and end output with nothing between them.
		outputBuffer.append(visitObject.onFieldEnd(2, 5, 5, "deviceDataList", this));

		outputBuffer.append(visitObject.onObjectEnd(currentIndex, totalCount, PostBluetoothScan.class.getSimpleName(), this));
		return outputBuffer.toString();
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
	public int getServerMode() {
		// Fixed mode 3, the same as every class in this group.
		return 3;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}
	
	
	public String getDeviceId() {
		return this.deviceId;
	}
	
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	
	public Long getMessageTime() {
		return this.messageTime;
	}
	
	public void setMessageTime(Long messageTime) {
		this.messageTime = messageTime;
	}
	
	public Long getMessageArriveAliTime() {
		return this.messageArriveAliTime;
	}
	
	public void setMessageArriveAliTime(Long messageArriveAliTime) {
		this.messageArriveAliTime = messageArriveAliTime;
	}
	
	public Integer getDeviceType() {
		return this.deviceType;
	}
	
	public void setDeviceType(Integer deviceType) {
		this.deviceType = deviceType;
	}
	
	public void addDeviceDataList(DeviceData deviceData) {
		// Appends to the end, so the new entry is encoded after those already present.
		this.deviceDataList.add(deviceData);
	}
	
	public List<DeviceData> getDeviceDataList() {
		// Returns the field itself, so changes made through it show up in the next encode and
		// toString.
		return this.deviceDataList;
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if(!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		return this.context.createResponseBody("/api/device/bike/bluetoothScan");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String buBatchId) {
		// The throw cannot be reached while isRequestBody stays true.
		if(!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		return this.context.createResponseBody("/api/device/bike/bluetoothScan", buBatchId);
	}

	@Override
	public String toString() {
		// The list part is printed by the list's own toString, which shows each DeviceData through
		// its toString.
		return String.format(
			"{deviceId:%s,messageTime:%s,messageArriveAliTime:%s,deviceType:%s,deviceDataList:%s}",
				this.deviceId,
				this.messageTime,
				this.messageArriveAliTime,
				this.deviceType,
				this.deviceDataList
		);
	}

}
