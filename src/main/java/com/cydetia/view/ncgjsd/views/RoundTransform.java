/*
 * Draws the source through a shader into a new bitmap of the same size and config, so only the
 * corners change. The radius is fixed when the instance is made.
 */
package com.cydetia.view.ncgjsd.views;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that rounds the image's corners with a 6 dp radius.
 */
public class RoundTransform implements Transformation {

    /**
     * Uses the system display metrics, so no Context is needed; at density 2 the radius is 12 px.
     */
    private final float mRadius = 6 * Resources.getSystem().getDisplayMetrics().density;

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap.Config config = source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), mRadius, mRadius, paint);
        // Picasso expects a transformation to recycle the source when it returns a different
        // bitmap.
        source.recycle();
        return bitmap;
    }

    @Override
    public String key() {
        // The key carries the radius, e.g. "round12.0" at density 2, so Picasso keeps results with
        // different radii apart in its cache.
        return "round" + mRadius;
    }
}
