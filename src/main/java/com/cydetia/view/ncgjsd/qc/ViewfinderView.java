/*
 * Paints the scan overlay in onDraw from the camera manager's framing rect, then schedules its own
 * redraw of just that rect, so a scan line keeps moving between frames.
 */
package com.cydetia.view.ncgjsd.qc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.cydetia.view.ncgjsd.qc.camera.CameraManager;

/**
 * Overlay of the zxing scanner: darkens the screen outside the camera manager's scan frame, marks
 * the frame's corners and sweeps a scan line through it.
 */
public final class ViewfinderView extends View {

    /**
     * Sixteen milliseconds between redraws, about sixty frames a second.
     */
    private static final long ANIMATION_DELAY = 16L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int maskColor = Color.parseColor("#60000000");
    private final int frameColor = Color.parseColor("#6F70DA");
    private CameraManager cameraManager;
    /**
     * Top edge of the scan line, kept across draws; it starts at 0, and the range check in onDraw
     * lifts it to frame.top.
     */
    private int lineTop;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    /**
     * Redraws the overlay, as the handler asks each time scanning restarts.
     */
    public void drawViewfinder() {
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Without a camera manager there is no frame to draw, and no redraw is scheduled, so the
        // animation stops until something else invalidates the view.
        if (cameraManager == null) {
            return;
        }
        Rect frame = cameraManager.getFramingRect();
        int width = getWidth();
        int height = getHeight();

        paint.setColor(maskColor);
        // Four rectangles cover everything outside the frame: full-width bands above and below,
        // and side strips only between frame.top and frame.bottom, so no area is painted twice.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        float density = getResources().getDisplayMetrics().density;
        // Corner marks are sized in dp; at density 2 each is 32 px long and 6 px thick, and each
        // corner is two such rectangles forming an L.
        int cornerLength = (int) (16 * density);
        int cornerWidth = (int) (3 * density);
        paint.setColor(frameColor);
        canvas.drawRect(frame.left, frame.top, frame.left + cornerLength, frame.top + cornerWidth, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + cornerWidth, frame.top + cornerLength, paint);
        canvas.drawRect(frame.right - cornerLength, frame.top, frame.right, frame.top + cornerWidth, paint);
        canvas.drawRect(frame.right - cornerWidth, frame.top, frame.right, frame.top + cornerLength, paint);
        canvas.drawRect(frame.left, frame.bottom - cornerWidth, frame.left + cornerLength, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - cornerLength, frame.left + cornerWidth, frame.bottom, paint);
        canvas.drawRect(frame.right - cornerLength, frame.bottom - cornerWidth, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - cornerWidth, frame.bottom - cornerLength, frame.right, frame.bottom, paint);

        // The scan line moves down 2 dp a frame and starts over at the top.
        lineTop += (int) (2 * density);
        // At density 2 with frame top 300 and bottom 732, the line steps 302, 304 and so on; on
        // reaching 726 (bottom minus corner width 6) it goes back to 300, and the first test
        // catches the initial 0.
        if (lineTop < frame.top || lineTop >= frame.bottom - cornerWidth) {
            lineTop = frame.top;
        }
        canvas.drawRect(frame.left + cornerWidth, lineTop, frame.right - cornerWidth, lineTop + density, paint);

        // Only the frame area is invalidated, so the mask and corners outside it are not redrawn
        // for the animation.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }
}
