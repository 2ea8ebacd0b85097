/*
 * Runs one decode pass over a preview frame. QbarNative grays, rotates and crops a centred square
 * into outImg; the square's side is 0.6 × the preview height. The first side² bytes are then
 * copied into inImg and scanned, and the return code is posted to uiHandler with what = 1. Only a
 * return code of 1 also carries a bundle of type, text and elapsed milliseconds. The manager
 * submits this object to an executor instead of starting it, so run() executes on a pool thread.
 */
package com.cydetia.view.ncgjsd.qc

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Process
import com.tencent.qbar.QbarNative

class CameraImgDecoderThread(
    private val uiHandler: Handler,
    private val inputRawData: ByteArray?,
    private val outImg: ByteArray?,
    private val inImg: ByteArray?,
    private val previewWidth: Int,
    private val previewHeight: Int,
    private val qbarNative: QbarNative
) : Thread() {
    //识别截取尺寸
    private val cropHeight: Int
    private val bundle: Bundle
    override fun run() {
        //一张图识别开始时间
        val singleDetectStart = System.currentTimeMillis()

        Process.setThreadPriority(-20)

        //灰度化、旋转并裁剪出中间的正方形区域
        QbarNative.nativeGrayRotateCropSub(
            outImg, IntArray(2), inputRawData,
            previewWidth, previewHeight,
            (previewWidth - cropHeight) / 2 + 1,
            (previewHeight - cropHeight) / 2,
            cropHeight, (cropHeight),
            0, 0
        )
        // Copies only the first inImg.size (side × side) bytes of the larger outImg.
        System.arraycopy(outImg, 0, inImg, 0, inImg!!.size)
        val ret: Int = qbarNative.scanImage(inImg, cropHeight, cropHeight, 0)

        //一张图识别结束时间
        val singleDetectEnd = System.currentTimeMillis()
        //一图识别耗时
        val singleDetectCost = singleDetectEnd - singleDetectStart

        if (ret == 1) {
            val dataType = StringBuilder()
            val dataInfo = StringBuilder()
            qbarNative.getOneResult(dataType, dataInfo)
            bundle.putString("dataType", dataType.toString())
            bundle.putString("dataInfo", dataInfo.toString())
            bundle.putLong("cost", singleDetectCost)
            sendMsg(ret, bundle)
        } else {
            sendMsg(ret)
        }
    }

    private fun sendMsg(ret: Int) {
        val msg = Message()
        msg.what = 1
        msg.arg1 = ret
        uiHandler.sendMessage(msg)
    }

    private fun sendMsg(ret: Int, data: Bundle?) {
        val msg = Message()
        msg.what = 1
        msg.arg1 = ret
        msg.data = data
        uiHandler.sendMessage(msg)
    }

    init {
        // Example: a preview height of 720 gives 432; the manager sizes outImg and inImg with the
        // same 0.6 factor.
        cropHeight = (0.6 * previewHeight).toInt()
        bundle = Bundle()
    }
}
