/*
 * Helpers around the android.hardware.Camera API and the QbarNative decoder: screen size,
 * autofocus support and camera lookup by facing, plus an offline check of whether an image file
 * contains a code. imageHasQRCode loads the file, converts its pixels to one grey byte each, and
 * runs a fresh QbarNative over that buffer.
 */
package com.ixnorio.app.sacnqrlibrary.qr.utils.qr

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.Camera
import android.util.Log

import com.tencent.qbar.QbarNative

object QRScanUtil {

    private val TAG = "QRScanUtil"

    //前摄像头
    private val FRONT_CAMERA = 1001

    //后摄像头
    val BACK_CAMERA = 1002

    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    fun getScreenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    fun isSupportAutoFocus(parameters: Camera.Parameters): Boolean {
        for (mode in parameters.supportedFocusModes) {
            if (mode == Camera.Parameters.FOCUS_MODE_AUTO) {
                return true
            }
        }
        return false
    }

    /**
     * Returns the index of the first camera facing the requested side; 0 is returned when no such
     * camera exists or when which matches neither constant.
     */
    fun cameraIndex(which: Int): Int {
        var cameraIndex = 0
        val info = Camera.CameraInfo()
        if (which == FRONT_CAMERA) {
            val cameraCount = Camera.getNumberOfCameras()
            for (i in 0..cameraCount - 1) {
                Camera.getCameraInfo(i, info)
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    cameraIndex = i
                    break
                }
            }
        } else if (which == BACK_CAMERA) {
            val cameraCount = Camera.getNumberOfCameras()
            for (i in 0..cameraCount - 1) {
                Camera.getCameraInfo(i, info)
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    cameraIndex = i
                    break
                }
            }
        }
        return cameraIndex
    }

    fun imageHasQRCode(strImage: String): Boolean {
        // decodeFile returns null for an undecodable file, and false is then returned.
        val bmp = BitmapFactory.decodeFile(strImage) ?: return false
        return imageHasQRCode(bmp)
    }

    private fun imageHasQRCode(bitmap: Bitmap): Boolean {
        // 参数5: 扫描码字符集
        val qbarNative = QbarNative()
        var ret = qbarNative.init(2, 0, 0, "ANY", "UTF-8")
        Log.e(TAG, "imageHasQRCode $ret")
        if (ret < 0) {
            return false
        }
        qbarNative.setReaders(intArrayOf(2, 0), 2)

        val width = bitmap.width
        val height = bitmap.height
        // One byte per pixel: a 100×50 bitmap needs a 5000-byte buffer, which transBitmap fills.
        val data = ByteArray(width * height)
        transBitmap(bitmap, width, height, data)

        val result = qbarNative.scanImage(data, width, height, 0)
        if (result < 0) {
            // 扫描失败
            Log.e(TAG, "qBar scanImage error:$result")
        }
        qbarNative.release()
        // Only a positive scan result counts as found; zero and negative results both give false.
        return result > 0
    }

    // Converts the bitmap's pixels into 8-bit grayscale values in data
    private fun transBitmap(bitmap: Bitmap, width: Int, height: Int, data: ByteArray): Int {
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        for (p in pixels.indices) {
            val clr = pixels[p]
            var grey = clr and 0x000000ff
            // Blue, green and red are weighted 15, 75 and 38, which sum to 128, and shr 7 divides
            // by 128; shr binds looser than + in Kotlin, so it applies to the whole sum. White
            // 0xFFFFFFFF gives 255*128 shr 7 = 255, stored as the signed byte -1.
            grey = grey * 15 + ((clr and 0x0000ff00) shr 8) * 75 + ((clr and 0x00ff0000) shr 16) * 38 shr 7
            data[p] = grey.toByte()
        }
        return 1
    }
}
