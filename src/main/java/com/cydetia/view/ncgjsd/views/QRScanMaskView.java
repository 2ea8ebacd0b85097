/*
 * Draws a scan overlay for a camera preview, reading the framing rect from the QRScanCameraManager
 * on every draw so a changed rect is picked up at once. Nothing is drawn until setCameraManager
 * supplies a manager whose rect is not null; until then onDraw only schedules another try. Once
 * drawing starts, the view keeps itself animated by posting an invalidate of the frame area after
 * each draw.
 */
package com.cydetia.view.ncgjsd.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.cydetia.view.ncgjsd.qc.QRScanCameraManager;

/**
 * Darkens everything outside the camera manager's framing rect, marks its corners and sweeps a
 * scan line through it. Until the camera is open the rect is null and the view retries every
 * 100 ms.
 */
public class QRScanMaskView extends View {

    /**
     * Delay in milliseconds between scan line steps.
     */
    private static final long ANIMATION_DELAY = 16L;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private QRScanCameraManager mCameraManager;
    /**
     * Top y of the scan line in view pixels; it starts at 0, and whenever that is above frame.top
     * the first draw moves it to frame.top.
     */
    private int mLineTop;

    public QRScanMaskView(Context context) {
        this(context, null);
    }

    public QRScanMaskView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRScanMaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCameraManager(QRScanCameraManager cameraManager) {
        mCameraManager = cameraManager;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect frame = mCameraManager == null ? null : mCameraManager.getFramingRect();
        if (frame == null) {
            postInvalidateDelayed(100);
            return;
        }
        int width = getWidth();
        int height = getHeight();

        mPaint.setColor(Color.parseColor("#60000000"));
        // The four rectangles cover the area around the frame without overlap: full-width bands
        // above and below, and side strips only between frame.top and frame.bottom.
        canvas.drawRect(0, 0, width, frame.top, mPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, mPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, mPaint);
        canvas.drawRect(0, frame.bottom, width, height, mPaint);

        float density = getResources().getDisplayMetrics().density;
        // Corner marks are 16 dp long and 3 dp thick; at density 3 that is 48 px by 9 px, each
        // corner drawn as one horizontal and one vertical bar.
        int cornerLength = (int) (16 * density);
        int cornerWidth = (int) (3 * density);
        mPaint.setColor(Color.parseColor("#6F70DA"));
        canvas.drawRect(frame.left, frame.top, frame.left + cornerLength, frame.top + cornerWidth, mPaint);
        canvas.drawRect(frame.left, frame.top, frame.left + cornerWidth, frame.top + cornerLength, mPaint);
        canvas.drawRect(frame.right - cornerLength, frame.top, frame.right, frame.top + cornerWidth, mPaint);
        canvas.drawRect(frame.right - cornerWidth, frame.top, frame.right, frame.top + cornerLength, mPaint);
        canvas.drawRect(frame.left, frame.bottom - cornerWidth, frame.left + cornerLength, frame.bottom, mPaint);
        canvas.drawRect(frame.left, frame.bottom - cornerLength, frame.left + cornerWidth, frame.bottom, mPaint);
        canvas.drawRect(frame.right - cornerLength, frame.bottom - cornerWidth, frame.right, frame.bottom, mPaint);
        canvas.drawRect(frame.right - cornerWidth, frame.bottom - cornerLength, frame.right, frame.bottom, mPaint);

        // The scan line moves down by 2 dp per frame and starts over at the top.
        mLineTop += (int) (2 * density);
        // Example with frame.top 200, frame.bottom 700 and density 3: the line moves 6 px per draw
        // and goes back to 200 once it reaches 691, the top of the bottom corner bars; the first
        // test also catches a frame that has moved below the line.
        if (mLineTop < frame.top || mLineTop >= frame.bottom - cornerWidth) {
            mLineTop = frame.top;
        }
        // The line is one dp tall and inset by the corner thickness at both ends.
        canvas.drawRect(frame.left + cornerWidth, mLineTop, frame.right - cornerWidth, mLineTop + density, mPaint);

        // Only the frame area is invalidated, since the scan line is the only part that moves and
        // it lies inside the frame.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }
}
