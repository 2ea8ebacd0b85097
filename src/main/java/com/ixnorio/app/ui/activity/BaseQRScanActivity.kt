/*
 * Runs a camera-preview scan screen whose surface callbacks drive the camera's life:
 * surfaceCreated opens the camera at screen size, surfaceChanged initializes the shared QbarNative
 * decoder and starts the preview, and each preview frame is passed to cameraManager. On a decoded
 * result, qrCallback vibrates and beeps, then calls qrCallbackOnSuccess and the open resolveResult
 * hook, which subclasses override to act on the code. Surface destruction and onDestroy both stop
 * the camera, and onDestroy also releases the decoder. Taps close the screen, switch to manual
 * number entry or toggle the flashlight.
 */
package com.ixnorio.app.ui.activity

import android.content.Context
import android.hardware.Camera
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Vibrator
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.cydetia.view.ncgjsd.R
import com.cydetia.view.ncgjsd.common.utils.LogUtil
import com.cydetia.view.ncgjsd.qc.QRScanCameraManager
import com.cydetia.view.ncgjsd.ui.activity.OpenLockByNumActivity
import com.cydetia.view.ncgjsd.ui.baseui.BaseActivity
import com.cydetia.view.ncgjsd.views.QRScanMaskView
import com.ixnorio.app.sacnqrlibrary.qr.utils.qr.QRScanUtil
import com.ixnorio.app.ui.impl.QRScanCallback
import com.tencent.qbar.QbarNative

open class BaseQRScanActivity : BaseActivity(),
        Camera.AutoFocusCallback,
        Camera.PreviewCallback,
        SurfaceHolder.Callback,
        View.OnClickListener {

    /**
     * Type string that showResult treats as a finished QR scan.
     */
    val QR_CODE = "QR_CODE"

    private var player: MediaPlayer? = null

    val TAG = this.javaClass.simpleName
    var qbarNative = QbarNative()
    /**
     * Tracks whether the flashlight is on, so each tap on the light icon flips it.
     */
    internal var flash_mode = false
    var qrCallback: QRScanCallback = object : QRScanCallback {
        override fun onFail(i: Int) {

        }

        override fun onSuccess(type: String, result: String, time: Long) {
            playBeepSoundAndVibrate()
            qrCallbackOnSuccess(time)
            resolveResult(type, result)
        }
    }

    fun qrCallbackOnSuccess(time: Long) {

    }

    protected open fun resolveResult(type: String, result: String) {

    }

    /**
     * This is built during construction and is handed qrCallback and qbarNative, so both must stay
     * declared above it; placed higher, it would receive them before they are initialized.
     */
    var cameraManager = QRScanCameraManager(this, this, qrCallback, qbarNative)

    companion object {
        // Runs when the class is first initialized, so the native libraries are loaded before any
        // instance creates its QbarNative.
        init {
            System.loadLibrary("stlport_shared")
            System.loadLibrary("QrMod")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_qrscan)
        // The mask view shares the same camera manager as the preview.
        findViewById<QRScanMaskView>(R.id.qRScanMaskView).setCameraManager(cameraManager)
        findViewById<SurfaceView>(R.id.mSurfaceView).apply {
            val holder = this.holder
            holder.addCallback(this@BaseQRScanActivity)
            holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        }
        bindViewOrData()
    }

    override fun onAutoFocus(success: Boolean, camera: Camera?) {

    }

    override fun onPreviewFrame(data: ByteArray, camera: Camera?) {
        cameraManager.onPreviewFrame(data)
    }

    override fun surfaceChanged(holder: SurfaceHolder?, format: Int, width: Int, height: Int) {
        // Runs on every surface change, so the decoder is re-initialized each time before the
        // preview is restarted; a failed start is only logged.
        val ret = qbarNative.init(2, 0, 0, "ANY", "UTF-8")
        Log.e(TAG, "surfaceChanged qbar init result:" + ret + ",qbar version:" + QbarNative.getVersion())
        qbarNative.setReaders(intArrayOf(2, 0), 2)
        if (!cameraManager.startPreview()) {
            Log.e(TAG, "surfaceChanged start preview fail")
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder?) {
        cameraManager.stopCamera()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            cameraManager.openCamera(QRScanUtil.getScreenWidth(this), QRScanUtil.getScreenHeight(this), this, this, holder)
        } catch (e: Exception) {

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_base_qrscan
    }

    override fun bindViewOrData() {
        findViewById<RelativeLayout>(R.id.leftLayout).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llCaptureElectricBikeNum).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivOpenOrCloseLight).setOnClickListener(this)
    }

    fun showResult(type: String?, result: String?) {
        // Every path ends in resetFound; only a non-empty QR_CODE result also logs and finishes
        // the activity.
        if (type == null || type.isEmpty() || result == null || result.isEmpty()) {
            cameraManager.resetFound()
            return
        }
        if (type == QR_CODE) {
            LogUtil.print(StringBuilder()
                    .append("qr scan result:")
                    .append(type)
                    .append(",")
                    .append(result).toString())

            finish()
            cameraManager.resetFound()
        } else {
            cameraManager.resetFound()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraManager.stopCamera()
        // The camera is stopped first, then the decoder that cameraManager shares is released.
        qbarNative.release()
    }

    private fun playBeepSoundAndVibrate() {
        (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(100)
        // A new player is made for each success and releases itself on completion; create returns
        // null on failure, which the let skips.
        player = MediaPlayer.create(this, R.raw.ding)
        player?.let {
            it.setOnCompletionListener { mp -> mp.release() }
            if (!it.isPlaying)
                it.start()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.leftLayout -> finish()
            // Opens manual number entry and finishes the scanner, so going back does not return
            // here.
            R.id.llCaptureElectricBikeNum -> {
                jumpActivity(OpenLockByNumActivity::class.java)
                finish()
            }
            R.id.ivOpenOrCloseLight -> {
                // The icon and label show the next action: with the light on, they offer to turn
                // it off.
                if (!flash_mode) {
                    cameraManager.openLight()
                    findViewById<ImageView>(R.id.ivOpenOrCloseLight).setImageResource(R.mipmap.light_close)
                    findViewById<TextView>(R.id.tvCaptureShowLightState).text = "关闭手电筒"
                    flash_mode = true
                } else {
                    cameraManager.offLight()
                    findViewById<ImageView>(R.id.ivOpenOrCloseLight).setImageResource(R.mipmap.light_open)
                    findViewById<TextView>(R.id.tvCaptureShowLightState).text = "打开手电筒"
                    flash_mode = false
                }
            }
        }
    }

    override fun initToolBar() {
    }
}
