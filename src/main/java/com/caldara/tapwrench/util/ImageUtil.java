package com.caldara.tapwrench.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Holds a Picasso Transformation that crops a bitmap to its centred square and paints that square
 * as an antialiased circle on a transparent bitmap.
 */
public class ImageUtil {

    /**
     * Crops a bitmap to the largest centred circle (a square bitmap, transparent outside the circle).
     */
    public static class CircleTransformation implements Transformation {

        @Override
        public Bitmap transform(Bitmap source) {
            // The shorter side sets the square: a 300×200 source gives size 200, x 50 and y 0,
            // cutting 50 pixels from each side.
            int size = Math.min(source.getWidth(), source.getHeight());
            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;

            Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
            // createBitmap can return the source itself when the crop covers all of it; recycling
            // then would destroy the bitmap still being drawn, so the source is freed only when a
            // new one was made, as Picasso expects when a different bitmap is returned.
            if (squared != source) {
                source.recycle();
            }

            // ARGB_8888 keeps the corners outside the circle transparent
            Bitmap circle = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(circle);
            Paint paint = new Paint();
            // CLAMP repeats edge pixels beyond the bitmap's bounds; the circle stays inside the
            // square, so this only matters at the antialiased rim.
            paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);

            float radius = size / 2f;
            canvas.drawCircle(radius, radius, radius, paint);

            // The square has been painted into circle and is not returned, so it is freed; when
            // the source was already square this also recycles the source.
            squared.recycle();
            return circle;
        }

        @Override
        public String key() {
            // Picasso adds this key to its cache key so transformed results are cached apart from
            // the plain image; one constant suits every instance because the class holds no state.
            return "circle";
        }
    }
}
