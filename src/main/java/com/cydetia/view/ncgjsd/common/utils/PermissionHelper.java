/*
 * Probes at run time whether the microphone and camera can actually be used by opening them
 * briefly, and whether location providers are switched on; each probe releases what it opens and
 * reports true or false.
 */
package com.cydetia.view.ncgjsd.common.utils;

import android.content.Context;
import android.hardware.Camera;
import android.location.LocationManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * Describe: 检测录音、相机是否可用以及定位服务是否开启
 */

public class PermissionHelper {
	

	/**
	 * 检测录音权限
	 */
	 public static boolean isAudioEnable() {
		 // The probe records 16-bit mono audio at 8000 Hz; a recorder that failed to initialise
		 // throws on startRecording and yields false, and a read returning ERROR_INVALID_OPERATION
		 // also yields false.
		 int bufSize = AudioRecord.getMinBufferSize(8000,
	                AudioFormat.CHANNEL_IN_MONO,
	                AudioFormat.ENCODING_PCM_16BIT);
		 short[] buffer = new short[bufSize];
		 AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,8000,
	                AudioFormat.CHANNEL_IN_MONO,AudioFormat.ENCODING_PCM_16BIT,bufSize);
		 boolean isUsed = false;
		 try {
	        audioRecord.startRecording();
		 } catch (IllegalStateException e) {
		     e.printStackTrace();
		     audioRecord.release();
		     return false;
		 }
		 int r = audioRecord.read(buffer, 0, bufSize);
		 if (AudioRecord.ERROR_INVALID_OPERATION != r) {
		     isUsed = true;
		 }
		 try {
			 audioRecord.stop();
			 audioRecord.release();
		 } catch (IllegalStateException e) {
			 e.printStackTrace();
		 }
		return isUsed;
	}

	 /**
	  * 检测相机权限
	  */
	 public static boolean isCameraEnable() {
		 boolean isUsed = true;
		Camera camera = null;
		try {
			 // Camera.open returns null when there is no back-facing camera, so the next line
			 // throws and the catch reports false; the finally block releases any camera that did
			 // open.
			 camera = Camera.open();
		     Camera.Parameters parameters = camera.getParameters();
		     camera.setParameters(parameters);
		} catch (Exception e) {
			isUsed = false;
		} finally{
			if (camera!=null) {
				try {
					camera.release();
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
		}
		 
		 return isUsed;
	}
	
	 /**
	  *<p>判断手机GPS或网络定位是否开启</p>
	  */
    public static boolean isLocServiceEnable(Context context){
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // 检查GPS是否打开
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // 检查网络定位
        boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // True if either GPS or network location is enabled.
        return gpsEnabled || networkEnabled;
    }
	 
	 
	 
}
