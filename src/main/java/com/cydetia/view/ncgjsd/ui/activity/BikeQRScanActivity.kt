/*
 * Turns a scanned QR code into a rental request. The base scanner activity reports each decode to
 * resolveResult, which passes QR-type results to handlerResult and then finishes. handlerResult
 * asks ScanUtils to split the text into fields and switches on the first one: pile and N2 codes
 * open MainActivity with a Bundle naming the bike and its type, and other codes open ErrorPrompt.
 * Before scanning, bindViewOrData shows the electric-bike-number row only when AppUtil.isEmpty
 * does not report the captureType extra as empty.
 */
package com.cydetia.view.ncgjsd.ui.activity

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import com.cydetia.view.ncgjsd.R
import com.cydetia.view.ncgjsd.common.utils.AppUtil
import com.cydetia.view.ncgjsd.common.utils.LogUtil
import com.cydetia.view.ncgjsd.common.utils.ScanUtils
import com.ixnorio.app.ui.activity.BaseQRScanActivity

class BikeQRScanActivity : BaseQRScanActivity() {

    /**
     * Set only in bindViewOrData; it stays null when the launching intent has no extras.
     */
    private var mCaptureType: String? = null

    override fun bindViewOrData() {
        super.bindViewOrData()
        intent.extras?.let {
            mCaptureType = it.getString("captureType")
        }
        if (AppUtil.isEmpty(mCaptureType)) {
            findViewById<LinearLayout>(R.id.llCaptureElectricBikeNum).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.llCaptureElectricBikeNum).visibility = View.VISIBLE
        }
    }


    override fun resolveResult(type: String, result: String) {
        LogUtil.print("qr scan result:$type,$result")
        // Empty input, and any decode type other than QR_CODE, calls resetFound and leaves the
        // screen open; only a QR result finishes it.
        if (type.isNullOrEmpty() || result.isNullOrEmpty()) {
            cameraManager.resetFound()
            return
        }

        when (type) {
            QR_CODE -> {
                //二维码
                handlerResult(result!!)
                finish()
            }
            else -> {
                cameraManager.resetFound()
            }
        }
    }

    private fun handlerResult(result: String) {
        val res = ScanUtils.getTypeResult(result)
        try {
            // res[0] holds the type code as text. A null value falls to the else branch. A
            // non-numeric value throws, as does an index error from the rent helpers, and both
            // reach the catch and the unsupported-QR prompt. Example: fields ["7", x, "123"] rent
            // N2 bike "123".
            when (res[0]?.toInt()) {
                1 -> {
                    //桩车二维码
                    rentPileBike(res)
                }
                7 -> {
                    //N2二维码
                    rentN2Bike(res)
                }
                0 -> {
                    val data = Bundle()
                    data.putString("hintMessage", getString(R.string.notRentCode))
                    jumpActivity(ErrorPrompt::class.java, data)
                    finish()
                }
                else -> {
                    //未支持二维码
                    jumpActivity(ErrorPrompt::class.java, "不是租车二维码")
                }
            }
        } catch (e: Exception) {
            jumpActivity(ErrorPrompt::class.java, getString(R.string.unsupport_qr))
        }
        // Runs on every path, including the catch, so the scanner closes after opening whichever
        // screen was chosen.
        finish()
    }

    /**
     * Sends only field 2 as the bike id, tagged bikeType "5". The array needs at least three
     * fields; otherwise the index error is caught in handlerResult.
     */
    private fun rentN2Bike(results: Array<String>) {
        val data = Bundle()
        data.putString("bikeId", results[2])
        data.putString("bikeType", "5")
        jumpActivity(MainActivity::class.java, data)
    }

    private fun rentMopedBike(
        brand: String?,
        lat: String?,
        lng: String?,
        isCalibration: String?
    ) {
    }

    private fun rentMSC(results: Array<String>) {
        val intent = Intent()
        intent.putExtra("bikeId", results[2])
        intent.putExtra("portId", results[1])
        intent.putExtra("bikeType", "4")
        setResult(123, intent)
    }

    private fun rentN3Bike(results: Array<String>) {
        val intent = Intent()
        intent.putExtra("bikeId", results[2])
        intent.putExtra("bikeType", "6")
        setResult(123, intent)
    }

    private fun rentBthBike(cityCode: String, sn: String) {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (null != bluetoothAdapter && !bluetoothAdapter.isEnabled) {
            toastMessage(R.string.scan_bth_hint)
            bluetoothAdapter.enable()
        } else {
            val intent = Intent()
            intent.putExtra("bikeType", "3")
            intent.putExtra("cityCode", cityCode)
            intent.putExtra("sn", sn)
            setResult(123, intent)
            finish()
        }
    }

    /**
     * Needs at least four fields. For ["1", city, site, park], the Bundle carries the city code,
     * site number and park number with bikeType "1".
     */
    private fun rentPileBike(results: Array<String>) {
        val data = Bundle()
        data.putString("pileCityCode", results[1])
        data.putString("pileSiteNum", results[2])
        data.putString("pileParkNum", results[3])
        data.putString("bikeType", "1")
        jumpActivity(MainActivity::class.java, data)
    }


}
