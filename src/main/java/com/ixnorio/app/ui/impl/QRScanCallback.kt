/*
 * Callback contract reporting a scan's type, result and time, or a failure code.
 */
package com.ixnorio.app.ui.impl

interface QRScanCallback{
    fun onSuccess(type:String,result:String,time:Long)
    fun onFail(code:Int)
}
