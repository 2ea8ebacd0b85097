/*
 * Holds the latest preview frame and the two preallocated buffers that one decode pass reads and
 * writes.
 */
package com.cydetia.view.ncgjsd.qc

class QRDataWrapper {
    var previewData //预览帧数据
            : ByteArray? = null
    var outData //灰度旋转裁剪后的数据
            : ByteArray? = null
    var inData //送入识别的数据
            : ByteArray? = null
}
