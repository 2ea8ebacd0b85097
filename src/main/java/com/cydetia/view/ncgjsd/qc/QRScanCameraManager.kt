/*
 * Runs a Camera session for QR scanning. openCamera picks a preview size, orients and configures
 * the camera and preallocates decode buffers. startPreview then launches two timers: one posts
 * autofocus requests, the other submits decode passes to a single-thread executor. The found flag
 * holds back new passes while one is pending. QRHandler clears it and rebinds the one-shot preview
 * callback after a failure, but after a success the caller must call resetFound to resume.
 * stopCamera tears the session down once, after which openCamera can start a fresh one.
 */
package com.cydetia.view.ncgjsd.qc

import android.app.Activity
import android.graphics.ImageFormat
import android.graphics.Rect
import android.hardware.Camera
import android.hardware.Camera.AutoFocusCallback
import android.hardware.Camera.CameraInfo
import android.hardware.Camera.Parameters
import android.hardware.Camera.PreviewCallback
import android.hardware.Camera.Size
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.Surface
import android.view.SurfaceHolder
import com.ixnorio.app.sacnqrlibrary.qr.utils.qr.QRScanUtil
import com.cydetia.view.ncgjsd.common.utils.AppUtil
import com.ixnorio.app.ui.impl.QRScanCallback
import com.tencent.qbar.QbarNative
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException

class QRScanCameraManager(
    private val autoFocusCallback: AutoFocusCallback,
    private val previewCallback: PreviewCallback,
    qRScanCallback: QRScanCallback,
    private val qbarNative: QbarNative
) {

    /**
     * A single thread means decode passes never overlap on the shared buffers; openCamera replaces
     * it after stopCamera has shut it down.
     */
    private var processExecutor: ExecutorService = Executors.newFixedThreadPool(1)

    private val TAG = "QRScanCameraManager"

    //解码结果消息
    private val DECODE_RESULT = 1

    //聚焦消息
    private val FOCUS = 2

    //首次聚焦延时
    private val FOCUS_TIMER_DELAY = 500

    //聚焦周期
    private val FOCUS_TIMER_PERIOD = 1500

    //首次识别延时
    private val DETECT_DELAY = 1000

    //识别间隔
    private val DETECT_INTERVAL = 200

    private val MIN_FRAME_WIDTH = 400
    private val MAX_FRAME_WIDTH = 428
    /**
     * Must match the 0.6 factor CameraImgDecoderThread uses for its crop side, because the buffers
     * in openCamera are sized from it.
     */
    private val RECT_RATIO = 0.6

    /**
     * Holds [long side, short side] from findBestPreviewSize and is handed to every decode pass.
     */
    private var previewWidth = 0
    private var previewHeight = 0

    //定时用
    private var focusTask: TimerTask? = null
    private var detectTask: TimerTask? = null
    private var focusTimer: Timer? = null
    private var detectTimer: Timer? = null
    private var camera: Camera? = null

    //用于展示
    private var framingRect: Rect? = null

    //识别相关
    private val uiHandler: QRHandler
    /**
     * Combines the sensor mounting angle with the display rotation. For the back camera the result
     * is (orientation − degrees + 360) % 360, so sensor 90 and display 0 give 90. For the front
     * camera the angles are added and then subtracted from 360 to undo the mirror, so sensor 270
     * and display 90 give 0.
     */
    private fun setCameraDisplayOrientation(
        activity: Activity,
        cameraId: Int, camera: Camera
    ) {
        val info: CameraInfo = CameraInfo()
        Camera.getCameraInfo(cameraId, info)

        val rotation = activity.windowManager.defaultDisplay.rotation
        var degrees = 0
        when (rotation) {
            Surface.ROTATION_0 -> degrees = 0
            Surface.ROTATION_90 -> degrees = 90
            Surface.ROTATION_180 -> degrees = 180
            Surface.ROTATION_270 -> degrees = 270
        }

        var result: Int
        if (info.facing == CameraInfo.CAMERA_FACING_FRONT) {   //前置
            result = (info.orientation + degrees) % 360
            result = (360 - result) % 360
        } else {      //后置
            result = (info.orientation - degrees + 360) % 360
        }

        camera.setDisplayOrientation(result)
    }

    /**
     * Picks the supported size closest to the request by comparing each size's short side with
     * width and its long side with height. A request of 1080×1920 therefore matches a 1920×1080
     * size with diff 0 and stops early. The result is [long, short]; with no supported sizes it is
     * the requested dimensions reordered.
     */
    private fun findBestPreviewSize(
        width: Int,
        height: Int,
        camera: Camera?
    ): IntArray {
        var bestSize = intArrayOf(Math.max(width, height), Math.min(width, height))
        val parameters: Parameters = camera!!.getParameters()
        var diff = Int.MAX_VALUE
        val sizeList: List<Size> =
            if (parameters.getSupportedPreviewSizes() != null) parameters.getSupportedPreviewSizes() else ArrayList()
        for (size: Size in sizeList) {
            val maximum = Math.max(size.width, size.height)
            val minimum = Math.min(size.width, size.height)
            val currDiff =
                Math.abs(minimum - width) + Math.abs(maximum - height)
            if (currDiff == 0) {
                bestSize = intArrayOf(maximum, minimum)
                break
            }
            if (currDiff < diff) {
                diff = currDiff
                bestSize = intArrayOf(maximum, minimum)
            }
        }
        return bestSize
    }

    /**
     * Needs openCamera first, since camera and the buffers in dataWrapper come from there. FOCUS
     * is posted after 500 ms and then every 1500 ms; decode ticks start after 1000 ms and repeat
     * every 200 ms. Any exception makes it return false, possibly after a timer was already
     * scheduled.
     */
    fun startPreview(): Boolean {
        try {
            camera!!.startPreview()
            //聚焦和识别放在两个定时器中进行
            focusTimer = Timer(false)
            //开启定时聚焦定时器
            focusTask = object : TimerTask() {
                override fun run() {
                    val msg = Message()
                    msg.what = FOCUS
                    uiHandler.sendMessage(msg)
                }
            }
            focusTimer!!.schedule(focusTask, FOCUS_TIMER_DELAY.toLong(), FOCUS_TIMER_PERIOD.toLong())
            detectTimer = Timer(false)
            detectTask = object : TimerTask() {
                override fun run() {
                    // found is set before submitting, so later ticks skip while this pass is
                    // pending; it stays true until the handler or resetFound clears it.
                    if (!found) {
                        found = true
                        try {
                            processExecutor.execute(
                                CameraImgDecoderThread(
                                    uiHandler,
                                    dataWrapper.previewData,
                                    dataWrapper.outData,
                                    dataWrapper.inData,
                                    previewWidth,
                                    previewHeight,
                                    qbarNative
                                )
                            )
                        } catch (e: RejectedExecutionException) {
                            // stopCamera shut the executor down while this run was under way.
                        }
                    }
                }
            }
            //开启定时识别定时器
            detectTimer!!.schedule(detectTask!!, DETECT_DELAY.toLong(), DETECT_INTERVAL.toLong())
            return true
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Runs on the handler thread in response to FOCUS. An autoFocus failure is only logged, and
     * the call does nothing once the camera is released.
     */
    private fun doAutoFocus(cb: AutoFocusCallback) {
        if (camera != null) {
            try {
                camera!!.autoFocus(cb)
            } catch (re: java.lang.Exception) {
                Log.e(TAG, "Error on autoFocus the camera")
            }
        }
    }

    /**
     * Does nothing while a camera is already open. Otherwise it resets the gate flags, recreates
     * the executor if it was shut down, and sets an NV21 preview at the chosen size.
     */
    fun openCamera(
        width: Int, height: Int, activity: Activity,
        previewCallback: PreviewCallback, surfaceHolder: SurfaceHolder
    ) {
        if (camera == null) {
            found = false
            destroyed = false
            if (processExecutor.isShutdown) {
                processExecutor = Executors.newFixedThreadPool(1)
            }
            camera = Camera.open()
            val best = findBestPreviewSize(width, height, camera)
            previewWidth = best[0]
            previewHeight = best[1]
            val cameraParameters = camera!!.parameters
            val cameraIndex = QRScanUtil.cameraIndex(QRScanUtil.BACK_CAMERA)
            setCameraDisplayOrientation(activity, cameraIndex, camera!!)
            cameraParameters.setPreviewSize(previewWidth, previewHeight)
            cameraParameters.previewFormat = ImageFormat.NV21
            if (QRScanUtil.isSupportAutoFocus(cameraParameters)) {
                cameraParameters.focusMode = Parameters.FOCUS_MODE_AUTO
            }
            camera!!.parameters = cameraParameters
            //单次预览回调，每次识别后再重新绑定
            camera!!.setOneShotPreviewCallback(previewCallback)
            try {
                camera!!.setPreviewDisplay(surfaceHolder)
            } catch (e: IOException) {
                e.printStackTrace()
            }

            // Example: a preview height of 720 gives a 432 side, so outData holds 279936 bytes
            // (side² × 3/2) and inData holds 186624.
            val cropHeight = (previewHeight * RECT_RATIO).toInt()
            dataWrapper = QRDataWrapper()
            //预先分配识别用的缓冲区
            dataWrapper.apply {
                outData = ByteArray((3 * cropHeight * cropHeight) / 2)
                inData = ByteArray(cropHeight * cropHeight)
            }
        }
    }

    private lateinit var dataWrapper: QRDataWrapper

    /**
     * Handler() binds to the Looper of the thread that constructs the manager, so FOCUS and decode
     * results are handled there. detectCount counts consecutive failures and is passed to onFail.
     */
    private class QRHandler(
        private val qrCallback: QRScanCallback,
        private val mgr: QRScanCameraManager
    ) : Handler() {
        private var detectCount = 0

        override fun handleMessage(message: Message) {
            when (message.what) {
                mgr.DECODE_RESULT -> when (message.arg1) {
                    // A return of 0 clears found and rebinds the one-shot callback so a new frame
                    // can arrive before the detect timer submits the next pass.
                    0 -> {
                        mgr.found = false
                        detectCount++
                        qrCallback.onFail(detectCount)
                        //识别图之后，重新bind预览回调函数
                        mgr.bindOneShotPreviewCallback(mgr.previewCallback)
                    }
                    // Leaving found true pauses scanning until resetFound is called.
                    1 -> {
                        mgr.found = true
                        detectCount = 0
                        qrCallback.onSuccess(
                            message.data.getString("dataType"),
                            message.data.getString("dataInfo"),
                            message.data.getLong("cost")
                        )
                    }
                    else -> mgr.found = false
                }
                mgr.FOCUS -> mgr.doAutoFocus(mgr.autoFocusCallback)
            }
        }

    }

    /**
     * The null check makes this a no-op after stopCamera, so a pass finishing after teardown
     * leaves the released camera alone.
     */
    private fun bindOneShotPreviewCallback(previewCallback: PreviewCallback?) {
        if (camera != null) {
            camera!!.setOneShotPreviewCallback(previewCallback)
        }
    }

    private var found = false

    //每识别一次需要恢复状态并重新绑定预览回调才能继续
    fun resetFound() {
        // Both steps run together on the handler thread after 200 ms; rebinding lets a new frame
        // reach onPreviewFrame for the following pass.
        uiHandler.postDelayed(
            {
                bindOneShotPreviewCallback(previewCallback)
                found = false
            }, 200
        )
    }

    private var destroyed = false

    /**
     * Synchronized and guarded by destroyed, so repeated calls tear down only once. shutdown()
     * lets a submitted pass finish but rejects new submissions, which the detect task catches.
     */
    @Synchronized
    fun stopCamera() {
        if (!destroyed) {
            destroyed = true
            stopTimer()
            processExecutor.shutdown()
            if (camera != null) {
                camera!!.cancelAutoFocus()
                camera!!.setPreviewCallback(null)
                camera!!.stopPreview()
                camera!!.release()
                camera = null
            }
        }
    }

    /**
     * Cancels and nulls both timers and both tasks, so a later startPreview creates fresh ones.
     */
    private fun stopTimer() {
        if (focusTimer != null) {
            focusTimer!!.cancel()
            focusTimer = null
        }
        if (focusTask != null) {
            focusTask!!.cancel()
            focusTask = null
        }
        if (detectTimer != null) {
            detectTimer!!.cancel()
            detectTimer = null
        }
        if (detectTask != null) {
            detectTask!!.cancel()
            detectTask = null
        }
    }

    /**
     * Only stores the reference; the next decode pass reads whatever frame is held here when it is
     * submitted.
     */
    fun onPreviewFrame(data: ByteArray) {
        dataWrapper.previewData = data
    }

    /**
     * Computed once and then cached: a 236 dp square centred on previewWidth, 160 dp from the top.
     * Returns null until a camera is open with a known preview size.
     */
    fun getFramingRect(): Rect? {
        if (framingRect == null) {
            if (previewWidth == 0 || camera == null) {
                return null
            }
            val width = AppUtil.dp2px(236f)
            val left = (previewWidth - width) / 2
            val top = AppUtil.dp2px(50f + 110f)
            framingRect = Rect(left, top, left + width, top + width)
        }
        return framingRect
    }

    //打开闪光灯
    fun openLight() {
        // Reads the camera parameters, changes the flash mode and writes them back; both light
        // methods do nothing without an open camera.
        if (camera != null) {
            val param: Parameters = camera!!.getParameters()
            param.flashMode = Parameters.FLASH_MODE_TORCH
            camera!!.setParameters(param)
        }
    }

    fun offLight() {
        if (camera != null) {
            val param: Parameters = camera!!.getParameters()
            param.flashMode = Parameters.FLASH_MODE_OFF
            camera!!.setParameters(param)
        }
    }

    init {
        uiHandler = QRHandler(qRScanCallback, this)
    }
}
