/*
 * A bound Android service that drives Bluetooth LE locks and piles for clients holding a
 * BthLockBinder. For a lock, connectBthLock connects by MAC, either directly or after a scan
 * filtered on RX_SERVICE_UUID. The GATT callback then discovers services, addNotification
 * subscribes to TX_CHAR_UUID and, 200 ms later, writes GET_SECRET to RX_CHAR_UUID; replies go out
 * on RxBus as BthLockData and failures as BaseBth. isPile(callback, hasUUID) scans for up to 10 s
 * for one pile. scanGroundPile collects ground and CP4 devices for 8 s, one per MAC, then reports
 * both sets.
 */
package com.cydetia.view.ncgjsd.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.cydetia.view.ncgjsd.bthbike.BaseBth;
import com.cydetia.view.ncgjsd.bthbike.BlueLockStep;
import com.cydetia.view.ncgjsd.bthbike.BthLockCommandAndCode;
import com.cydetia.view.ncgjsd.bthbike.BthLockData;
import com.cydetia.view.ncgjsd.common.utils.HexUtil;
import com.cydetia.view.ncgjsd.common.utils.LogUtil;
import com.cydetia.view.ncgjsd.rxjava.RxBus;
import com.cydetia.view.ncgjsd.ui.baseui.PileScanCallback;
import com.meldaza.webapi.iotca.v1.PostFaultReturnBike;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.HashSet;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 蓝牙
 */

public class BthLockService extends Service {

    /**
     * Kept as fields so stopScanPile and onDestroy can cancel the 8 s timeout that scanGroundPile
     * posts.
     */
    private Handler      mScanCallbackHandler;//扫描地桩后返回的回调函数
    private Runnable     mCallbackRunnable;
    /**
     * 蓝牙锁服务uuid
     */
    public static final UUID RX_SERVICE_UUID = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    /**
     * Scan filter used by scanGroundPile to find ground piles.
     */
    public static final UUID GROUND_PILE_UUID = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9f");//地桩
    /**
     * Characteristic that writeByteToLock writes commands to.
     */
    public static final UUID RX_CHAR_UUID = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    /**
     * Characteristic whose notifications addNotification enables; its changes arrive in
     * onCharacteristicChanged.
     */
    public static final UUID TX_CHAR_UUID = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
    /**
     * Written with ENABLE_NOTIFICATION_VALUE so the device pushes changes to TX_CHAR_UUID.
     */
    public static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");//通知描述符的uuid


    /**
     * Scan filter used by scanGroundPile to find CP4 piles.
     */
    public static final UUID CP4_UUID = UUID.fromString("6e40fff0-b5a3-f393-e0a9-e50e27dcca9f");//Gps桩uuid


    /**
     * Set by connectBthLock before a scan starts; mLeScanCallback connects only to the device
     * whose address equals it.
     */
    String  connectDeviceMac;//需要连接的设备的mac
    /**
     * Assigned from BluetoothAdapter.getDefaultAdapter() by connectBthLock and isPile, and by
     * scanGroundPile when it is still null; the methods that stop scans rely on one of these
     * having run.
     */
    BluetoothAdapter defaultAdapter;
    /**
     * The one GATT connection in use; each new connect replaces it, and the GATT callbacks act
     * only while it is non-null.
     */
    BluetoothGatt    mBluetoothGatt;
    /**
     * Null while no pile has been found; the 10 s timeouts in isPile report failure only in that
     * state. A found pile sets it to the device name if that is all digits, otherwise to "0".
     */
    private String pilename;//桩名称
    private PileScanCallback mBileScanCallback;//电子桩扫描的回调
    /**
     * Reset to GETSECRET by addNotification whenever notifications are set up; other code reads
     * and advances it through the getter and setter.
     */
    BlueLockStep blueLockStep = BlueLockStep.GETSECRET;//当前的蓝牙返回步骤
    /**
     * Set true by isPile(callback, hasUUID) and cleared on the first match, so onScanCallback
     * fires at most once per scan even if more results arrive before stopLeScan takes effect.
     */
    private boolean isFirstFind;//是否是第一次进入扫描回调
    /**
     * When true the scan is already filtered on RX_SERVICE_UUID, so any named device is accepted;
     * when false each advertisement is parsed by isPile(device, rssi, scanRecord).
     */
    private boolean mIsHasUUID;//电子桩扫描是否需要带上uuid
    /**
     * gatt连接回调
     */
    private BluetoothGattCallback mBluetoothGattCallback = new BluetoothGattCallback() {

        // Ignores events until a connection has been assigned to mBluetoothGatt. On connect it
        // starts service discovery, which continues in onServicesDiscovered. On disconnect it
        // closes the GATT to release it. Other states are ignored.
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);

            if (null != mBluetoothGatt) {
                switch (newState) {

                    case BluetoothProfile.STATE_CONNECTED:
                        mBluetoothGatt.discoverServices();  // 连接上之后需要去发现蓝牙锁服务的Service
                        LogUtil.print("连接成功");
                        break;
                    case BluetoothProfile.STATE_DISCONNECTED:

                        mBluetoothGatt.close();
                        LogUtil.print("断开连接");
                        break;
                }
            }
        }

        // A failed discovery is only logged. On success a false result from addNotification is
        // posted on RxBus as BaseBth("enableFailure").
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);

            LogUtil.print(status + "onServicesDiscovered");
            if (null != mBluetoothGatt && status == BluetoothGatt.GATT_SUCCESS) {
                if (!addNotification()) {
                    LogUtil.print("Notification  Failure");
                    RxBus.getDefault().post(new BaseBth("enableFailure"));//使能失败
                }
            }
        }

        // Each notification's bytes are forwarded unchanged through postData; no parsing happens
        // in this service.
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            LogUtil.print("onCharacteristicChanged" + characteristic.getValue());
            postData(characteristic.getValue());//处理数据
        }

        // Only a successful read forwards its value, through the same path as notifications.
        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorRead(gatt, descriptor, status);
            LogUtil.print("onDescriptorRead" + descriptor.getValue());
            if (status == BluetoothGatt.GATT_SUCCESS) {
                postData(descriptor.getValue());
            }
        }
    };


    /**
     * 扫描蓝牙回调
     */
    private BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {
        // Callback for the scan started by scanDeviceByUUID. It acts only on the device whose
        // address equals connectDeviceMac.
        @Override
        public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {

            if (device != null && connectDeviceMac.equals(device.getAddress())) {

                // Stops the scan before connecting, so later results for the same device do not
                // start a second connection.
                defaultAdapter.stopLeScan(mLeScanCallback);
                if (null != mBluetoothGatt) {
                    // Closes any previous connection so that mBluetoothGatt holds just one.
                    mBluetoothGatt.close();
                }
                mBluetoothGatt = device.connectGatt(BthLockService.this, false, mBluetoothGattCallback);

            }

        }
    };



    /**
     * Callback for the scan started by isPile(callback, hasUUID); every device is logged before
     * filtering.
     */
    private BluetoothAdapter.LeScanCallback mLeScanPileCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            if (null != device) {
                LogUtil.print("电子桩名称" + device.getName());
            }
            // Example of the naming rule: name "1024" gives pilename "1024", and name "P-7" gives
            // "0". Setting pilename also stops the 10 s timeout from reporting failure.
            if (mIsHasUUID) {
                if (device != null && device.getName() != null && defaultAdapter != null) {

                    if (isNumeric(device.getName())) {
                        pilename = device.getName();
                    } else {
                        pilename = "0";
                    }

                    if (mLeScanPileCallback != null && isFirstFind) {
                        isFirstFind = false;
                        mBileScanCallback.onScanCallback(device, rssi, pilename);
                    }
                    // Stops after the first named device even when the callback has already fired.
                    defaultAdapter.stopLeScan(mLeScanPileCallback);
                }
            } else {
                // Without the UUID filter, the device's identity has to be read from the raw
                // advertisement bytes.
                isPile(device, rssi, scanRecord);

            }
        }
    };


    /**
     * Replaced with new sets at each scanGroundPile, and those same set objects are handed to
     * scanFinish. The callbacks filter duplicates by comparing MAC addresses.
     */
    private HashSet<PostFaultReturnBike.BleScanNail> groundPileSet = new HashSet<>();
    private HashSet<PostFaultReturnBike.BleScanSite> cp4PileSet = new HashSet<>();

    /**
     * 扫描地桩
     */
    private BluetoothAdapter.LeScanCallback mScanGroundPileCallback = new BluetoothAdapter.LeScanCallback() {
        // Records each named ground pile once, by MAC, with its name and RSSI as text. The first
        // RSSI seen is kept: a MAC seen at -60 and then at -55 stays "-60".
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            if (device != null && device.getName() != null && defaultAdapter != null) {
                LogUtil.print("扫描到的地桩=" + device.getName());


                for (PostFaultReturnBike.BleScanNail bleScanNail : groundPileSet) {
                    if (bleScanNail.getMAC().equals(device.getAddress())) {//重复的过滤掉，不加上去
                        return;
                    }
                }
                String name = device.getName();
                PostFaultReturnBike.BleScanNail bleScanNail = new PostFaultReturnBike().new BleScanNail();
                bleScanNail.setDeviceName(name);
               bleScanNail.setMAC(device.getAddress());
               bleScanNail.setRSSI(rssi + "");
               groundPileSet.add(bleScanNail);
            }
        }
    };

    /**
     * 扫描CP4桩
     */
    private BluetoothAdapter.LeScanCallback mScanCP4PileCallback = new BluetoothAdapter.LeScanCallback() {
        // Same rule as the ground-pile callback, but it fills cp4PileSet with BleScanSite entries.
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {

        if (device != null && device.getName() != null && defaultAdapter != null) {
               LogUtil.print("扫描到的cp4=" + device.getName());


               for (PostFaultReturnBike.BleScanSite bleScanSite : cp4PileSet) {
                   if (bleScanSite.getMAC().equals(device.getAddress())) {//重复的过滤掉，不加上去
                       return;
                 }
               }
               PostFaultReturnBike.BleScanSite bleScanSite =new PostFaultReturnBike().new BleScanSite();
               bleScanSite.setDeviceName(device.getName());
              bleScanSite.setMAC(device.getAddress());
              bleScanSite.setRSSI(rssi+"");

             cp4PileSet.add(bleScanSite);
        }

        }
    };

    /**
     * A new binder is made on each bind, but every one returns this same service instance.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return new BthLockBinder();
    }


    @Override
    public void onCreate() {

        super.onCreate();
    }



    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    /**
     * Cancels the pending ground-pile timeout, stops all four scan callbacks and closes the
     * connection before the service goes away.
     */
    @Override
    public void onDestroy() {
        if (null != mScanCallbackHandler) {
            mScanCallbackHandler.removeCallbacks(mCallbackRunnable);
        }
        if (null != defaultAdapter) {
            defaultAdapter.stopLeScan(mLeScanCallback);
            defaultAdapter.stopLeScan(mLeScanPileCallback);
            defaultAdapter.stopLeScan(mScanGroundPileCallback);
            defaultAdapter.stopLeScan(mScanCP4PileCallback);
        }
        if (null != mBluetoothGatt) {
            mBluetoothGatt.close();
        }
        super.onDestroy();
    }

    /**
     * Precondition: mBluetoothGatt is non-null; the only shown caller checks this first. It finds
     * RX_SERVICE_UUID, then TX_CHAR_UUID, enables local delivery of notifications and then writes
     * the CCCD so the device starts sending. Any missing piece returns false at once.
     */
    public boolean addNotification() {

        BluetoothGattService bluetoothGattService = mBluetoothGatt.getService(RX_SERVICE_UUID);
        if (null == bluetoothGattService) {

            LogUtil.print("addNotification:BluetoothGattService==null");
            return false;
        }

        BluetoothGattCharacteristic bluetoothGattCharacteristic = bluetoothGattService.getCharacteristic(TX_CHAR_UUID);
        if (null == bluetoothGattCharacteristic) {
            LogUtil.print("addNotification:BluetoothGattCharacteristic==null");
            return false;
        }

        // This only enables delivery on the phone side; the device starts sending only after the
        // CCCD write below.
        boolean success = mBluetoothGatt.setCharacteristicNotification(bluetoothGattCharacteristic, true);

        if (!success) {
            LogUtil.print("addNotification:setCharacteristicNotification==false");
            return false;
        }

        BluetoothGattDescriptor descriptor = bluetoothGattCharacteristic.getDescriptor(CCCD);

        if (null == descriptor) {
            LogUtil.print("addNotification:BluetoothGattDescriptor==null");
            return false;
        }

        LogUtil.print("addNotification");
        boolean isSetValue = descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);

        boolean isWriteDescriptor = mBluetoothGatt.writeDescriptor(descriptor);
        // Reset before knowing whether the writes succeeded, so the step is GETSECRET even on
        // failure.
        blueLockStep = BlueLockStep.GETSECRET;


        if (isSetValue && isWriteDescriptor) {
            // Delayed 200 ms on RxJava's computation scheduler so the asynchronous descriptor
            // write can finish first, since Android GATT runs one outstanding operation at a time.
            // A failed secret write is posted as BaseBth("writeFailure").
            Observable.just(true)
                    .delay(200, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (!writeByteToLock(BthLockCommandAndCode.GET_SECRET)) {
                                LogUtil.print("writeByteToLock  failure");
                                RxBus.getDefault().post(new BaseBth("writeFailure"));
                            }
                        }
                    });

        }

        // True means the descriptor write was queued, not that notifications are active or that
        // the secret has been sent.
        if (isSetValue && isWriteDescriptor) return true;

        return false;
    }

    /**
     * 写入特征值
     *
     * @param value
     * @return
     */
    public boolean writeByteToLock(byte[] value) {
        // Precondition: mBluetoothGatt is non-null. The service and characteristic are looked up
        // on every call, and false is returned if either is missing.
        BluetoothGattService bluetoothGattService = mBluetoothGatt.getService(RX_SERVICE_UUID);
        if (bluetoothGattService == null) {
            LogUtil.print("BluetoothGattService ==  null");
            return false;
        }

        BluetoothGattCharacteristic bluetoothGattCharacteristic = bluetoothGattService.getCharacteristic(RX_CHAR_UUID);
        if (null == bluetoothGattCharacteristic) {
            LogUtil.print("BluetoothGattCharacteristic ==  null");
            return false;
        }

        // The && skips writeCharacteristic when setValue fails. True means only that the write was
        // queued; the device's reply arrives later through onCharacteristicChanged.
        boolean isWriteCharacteristic = bluetoothGattCharacteristic.setValue(value) && mBluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic);

        if (isWriteCharacteristic) {
            return true;
        }

        return false;
    }

    /**
     * 将数据post出去
     *
     * @param b
     */
    private void postData(byte[] b) {

        // Notification and descriptor-read data reach subscribers only through this post, each as
        // a new BthLockData.
        LogUtil.print("post BthLockData");
        RxBus.getDefault().post(new BthLockData(b));
    }


    /**
     * 连接蓝牙锁
     *
     * @param address
     * @return
     */
    public boolean connectBthLock(String address) {

        // Stored first because mLeScanCallback matches scan results against it.
        connectDeviceMac = address;

        defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = defaultAdapter.getRemoteDevice(connectDeviceMac);
        if (device == null)
            return false;

        // If the system reports no name for the device, it is found by a UUID-filtered scan and
        // connected from mLeScanCallback; otherwise connectGatt is called at once. True is
        // returned either way, meaning only that an attempt was started.
        if (TextUtils.isEmpty(device.getName())) {
            scanDeviceByUUID();
            return true;

        } else {
            mBluetoothGatt = device.connectGatt(this, false, mBluetoothGattCallback);

        }
        return true;
    }

    /**
     * Starts a scan for devices advertising RX_SERVICE_UUID and stops it after 10 s on the main
     * looper, whether or not the target was found.
     */
    private void scanDeviceByUUID() {
        // Stops scanning after a pre-defined scan period.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                defaultAdapter.stopLeScan(mLeScanCallback);
            }
        }, 10 * 1000);

        defaultAdapter.startLeScan(new UUID[]{RX_SERVICE_UUID}, mLeScanCallback);

    }

    /**
     * 判断字符串是否全为数字
     */

    public boolean isNumeric(String str) {
        // matches() needs the whole string to fit, so "0815" gives true and "A12" gives false.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (isNum.matches()) {
            return true;
        } else {
            return false;
        }
    }



    /**
     * Reads the advertisement as a run of structures, each made of a length byte, a type byte and
     * length-1 data bytes. The hex form of each structure's data is compared, ignoring case, with
     * a fixed string. Example: the bytes [3, 0x03, 0xAA, 0xBB, 0] read length 3 and type 3, then
     * data 0xAA 0xBB; there is no match, so i moves to 4, where length 0 ends the loop.
     */
    public void isPile(BluetoothDevice device, int rssi, byte[] scanRecord) {

        // 逐段解析广播数据：长度、类型、内容
        for (int i = 0; i < scanRecord.length; ) {
            // Bytes are signed, so a length above 127 reads as negative and ends parsing just as
            // zero does. The bounds check keeps the type and data inside the array.
            int length = scanRecord[i++];
            if (length <= 0 || i + length > scanRecord.length) break;
            int type = getIntFromByte(scanRecord[i++]);
            if (type != 0) {
                // The range ends at i + length - 1 because length also counts the type byte.
                String blueToothId = HexUtil.encodeHexStr(Arrays.copyOfRange(scanRecord, i, i + length - 1));
                // A match applies the same naming rule and one-time callback as the UUID branch,
                // then stops the pile scan.
                if ("9fcadc240ee5a9e093f3a3b50100406e".equalsIgnoreCase(blueToothId)) {

                    if (device != null && device.getName() != null && defaultAdapter != null) {

                        if (isNumeric(device.getName())) {
                            pilename = device.getName();
                        } else {
                            pilename = "0";
                        }

                        if (mBileScanCallback != null && isFirstFind) {
                            isFirstFind = false;
                            mBileScanCallback.onScanCallback(device, rssi, pilename);
                        }
                        defaultAdapter.stopLeScan(mLeScanPileCallback);
                    }
                    break;
                }
                // Skips the data bytes so i points at the next structure's length byte.
                i += length - 1;

            } else {
                break;
            }
        }

    }

    public BlueLockStep getBlueLockStep() {
        return blueLockStep;
    }

    public void setBlueLockStep(BlueLockStep blueLockStep) {
        this.blueLockStep = blueLockStep;
    }

    /**
     * Returned by onBind. It gives bound clients in the same process a direct reference to this
     * service, so they call its public methods themselves.
     */
    public class BthLockBinder extends Binder {

        public BthLockService getBthLockService() {
            return BthLockService.this;
        }

    }


    /**
     * 断开连接
     */
    public void closeBluetooth() {
        // disconnect only asks for the link to end; the close happens in onConnectionStateChange
        // when STATE_DISCONNECTED arrives.
        if (null != mBluetoothGatt) {
            mBluetoothGatt.disconnect();
        }
    }


    /**
     * 开锁
     *
     * @param openLock true 表是开锁。 false 表示关锁
     */
    public void openOrCloseLock(boolean openLock) {

        // The write result is not used, so callers learn the outcome only from the replies posted
        // on RxBus.
        if (openLock) {
            writeByteToLock(BthLockCommandAndCode.OPEN_LOCK);
        } else {

            writeByteToLock(BthLockCommandAndCode.CLOSE_LOCK);
        }
    }

    /**
     * Resets the scan state, then starts a pile scan on mLeScanPileCallback, filtered on
     * RX_SERVICE_UUID when hasUUID is set. If no pile is named within 10 s, it stops the scan and
     * calls OnSearchFail. If the adapter is off it calls enable(), which returns before the
     * adapter is on, so a delayed block starts the scan 10 s later. The second block runs at once,
     * and scans only if the adapter is already on.
     */
    public void isPile(final PileScanCallback mBleScanCallback, final boolean hasUUID) {
        mBileScanCallback = mBleScanCallback;
        defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        mIsHasUUID = hasUUID;
        // Reset so this scan can report again and the timeouts see null until a pile is found.
        isFirstFind = true;
        pilename = null;
        if (defaultAdapter != null) {
            if (!defaultAdapter.isEnabled()) {
                defaultAdapter.enable();
                //需等待10s打开蓝牙后才开始搜索
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // If Bluetooth is still off after the wait, neither a scan nor
                        // OnSearchFail happens in this block.
                        if (defaultAdapter.isEnabled()) {
                            if (hasUUID) {
                                defaultAdapter.startLeScan(new UUID[]{RX_SERVICE_UUID}, mLeScanPileCallback);
                            } else {
                                defaultAdapter.startLeScan(mLeScanPileCallback);
                            }
                            //计时10秒，超时停止扫描
                            Handler handler1 = new Handler();
                            handler1.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Failure is reported only when no pile was named; a found
                                    // pile leaves the scan already stopped.
                                    if (pilename == null) {
                                        defaultAdapter.stopLeScan(mLeScanPileCallback);
                                        mBleScanCallback.OnSearchFail();

                                    }


                                }
                            }, 10 * 1000);

                        }

                    }
                }, 10 * 1000);

            }
            // Ends any lock lookup scan from scanDeviceByUUID before the pile scan starts.
            defaultAdapter.stopLeScan(mLeScanCallback);
            if (defaultAdapter.isEnabled()) {
                if (hasUUID) {
                    defaultAdapter.startLeScan(new UUID[]{RX_SERVICE_UUID}, mLeScanPileCallback);
                } else {
                    defaultAdapter.startLeScan(mLeScanPileCallback);
                }
                //计时10秒，超时停止扫描
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (pilename == null) {
                            defaultAdapter.stopLeScan(mLeScanPileCallback);
                            mBleScanCallback.OnSearchFail();
                        }

                    }
                }, 10 * 1000);
            }
        }
    }


    /**
     * 开始扫描地桩
     */
    public void scanGroundPile(final ScanPileCallBack scanPileCallBack) {
        // The adapter is fetched only if no earlier method has set it.
        if (defaultAdapter == null) {
            defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        // New sets let each scan report only its own results; sets handed to earlier callbacks
        // stop growing.
        groundPileSet = new HashSet<>();
        cp4PileSet = new HashSet<>();
        // Two scans run side by side, each with its own UUID filter and callback feeding its own
        // set.
        defaultAdapter.startLeScan(new UUID[]{GROUND_PILE_UUID}, mScanGroundPileCallback);
        defaultAdapter.startLeScan(new UUID[]{CP4_UUID}, mScanCP4PileCallback);


        //计时8秒，超时停止扫描
        mScanCallbackHandler = new Handler();
        mCallbackRunnable = new Runnable() {
            @Override
            public void run() {

               // Stops both scans before reporting so the sets no longer change while the callback
               // reads them.
               stopScanPile();
                //回调
                scanPileCallBack.scanFinish(groundPileSet,cp4PileSet);
            }
        };

        mScanCallbackHandler.postDelayed(mCallbackRunnable, 8 * 1000);


    }

    /**
     * 停止扫描桩
     */
    public void stopScanPile() {
        // Removing the pending runnable means that when a caller stops early, scanFinish is never
        // called for that scan. This method relies on defaultAdapter having been set by
        // scanGroundPile.
        if (null != mScanCallbackHandler) {
            mScanCallbackHandler.removeCallbacks(mCallbackRunnable);
        }

        defaultAdapter.stopLeScan(mScanGroundPileCallback);
        defaultAdapter.stopLeScan(mScanCP4PileCallback);
    }



    /**
     * 按位与
     */
    public int getIntFromByte(byte b) {
        // Gives the unsigned value from 0 to 255; for example, byte 0xFF, which Java reads as -1,
        // becomes 255.
        return b & 0xFF;
    }

    /**
     * 扫描地桩回调
     */
    public interface ScanPileCallBack {
        
        /**
         * Called once per scanGroundPile on the handler's thread with the same set objects the
         * scan filled, and not called at all if stopScanPile runs first.
         */
        void scanFinish(HashSet<PostFaultReturnBike.BleScanNail> groundPileSet,HashSet<PostFaultReturnBike.BleScanSite> cp4PileSet);

    }


}
