/** Stand-in for Tencent QBar (com.tencent.qbar.QbarNative): the QR decoder, done with zxing core: grey crop and rotation of the camera's NV21 frame, the scan, and the decoded type and text. */
package com.tencent.qbar;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

public class QbarNative {
    /** Reader id of QR codes in setReaders. */
    public static final int READER_QRCODE = 2;

    private final MultiFormatReader reader = new MultiFormatReader();
    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    private boolean initialised;
    private Result result;

    public static String getVersion() {
        return "zxing core 3.3.3";
    }

    /**
     * Crops (left, top, cropWidth, cropHeight) out of the grey (Y) plane of an NV21 frame of
     * width x height, turns it clockwise by rotate degrees (0, 90, 180 or 270) and keeps every
     * sub-th pixel in each direction (0 or 1 keeps all). The grey crop goes to out, its width and
     * height to outSize. Returns 0.
     */
    public static int nativeGrayRotateCropSub(byte[] out, int[] outSize, byte[] nv21, int width, int height,
                                              int left, int top, int cropWidth, int cropHeight, int rotate, int sub) {
        int step = Math.max(1, sub);
        int w = cropWidth / step, h = cropHeight / step;
        boolean sideways = rotate == 90 || rotate == 270;
        int outWidth = sideways ? h : w;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int ox = x, oy = y;
                if (rotate == 90) {
                    ox = h - 1 - y;
                    oy = x;
                } else if (rotate == 180) {
                    ox = w - 1 - x;
                    oy = h - 1 - y;
                } else if (rotate == 270) {
                    ox = y;
                    oy = w - 1 - x;
                }
                out[oy * outWidth + ox] = nv21[(top + y * step) * width + left + x * step];
            }
        }
        outSize[0] = outWidth;
        outSize[1] = sideways ? w : h;
        return 0;
    }

    /**
     * Readies the decoder; charset is the one text is read in. QBar's search and input modes and
     * code scope have no zxing counterpart. Returns 0.
     */
    public synchronized int init(int searchMode, int inputMode, int outputMode, String scope, String charset) {
        hints.clear();
        hints.put(DecodeHintType.CHARACTER_SET, charset);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        result = null;
        initialised = true;
        return 0;
    }

    /** Limits the scan to the first count readers; READER_QRCODE is the one offered, other ids add nothing. Returns 0. */
    public synchronized int setReaders(int[] readers, int count) {
        Set<BarcodeFormat> formats = EnumSet.noneOf(BarcodeFormat.class);
        for (int i = 0; i < count; i++) {
            if (readers[i] == READER_QRCODE) {
                formats.add(BarcodeFormat.QR_CODE);
            }
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        return 0;
    }

    /**
     * Scans a width x height image of one grey byte per pixel (format 0). Returns the number of
     * codes found (1 or 0), or -1 before init.
     */
    public synchronized int scanImage(byte[] gray, int width, int height, int format) {
        result = null;
        if (!initialised) {
            return -1;
        }
        try {
            result = reader.decode(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(gray, width, height, 0, 0, width, height, false))), hints);
            return 1;
        } catch (ReaderException e) {
            return 0;
        } finally {
            reader.reset();
        }
    }

    /** Appends the last scan's code type (e.g. "QR_CODE") and text. Returns 0, or -1 when that scan found nothing. */
    public synchronized int getOneResult(StringBuilder type, StringBuilder data) {
        if (result == null) {
            return -1;
        }
        type.append(result.getBarcodeFormat().name());
        data.append(result.getText());
        return 0;
    }

    public synchronized int release() {
        initialised = false;
        result = null;
        hints.clear();
        return 0;
    }
}
