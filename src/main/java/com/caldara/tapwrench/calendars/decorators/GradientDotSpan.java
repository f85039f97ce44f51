/*
 * A line background span that paints a filled circle shaded by a three-stop radial gradient: the
 * start color at the middle, the center color halfway out and the end color at the rim. The circle
 * sits just below the line it decorates, and the paint's previous shader is restored afterwards.
 */
package com.caldara.tapwrench.calendars.decorators;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.text.style.LineBackgroundSpan;

public class GradientDotSpan implements LineBackgroundSpan {

    private final float radius;
    private final float[] stopsGradient;
    private final int[] colorsGradient;

    public GradientDotSpan(float radius, int startColor, int centerColor, int endColor) {
        this.radius = radius;
        // The stops 0, 0.5 and 1 pair with the three colors in order. Both arrays must keep the
        // same length for RadialGradient.
        stopsGradient = new float[] {0f, 0.5f, 1f};
        colorsGradient = new int[] {startColor, centerColor, endColor};
    }

    /**
     * Draw a radial gradient dot centered horizontally below the line
     */
    @Override
    public void drawBackground(
            Canvas canvas, Paint paint,
            int left, int right, int top, int baseline, int bottom,
            CharSequence charSequence,
            int start, int end, int lineNum
    ) {
        Shader oldShader = paint.getShader();
        // Integer division happens before the float conversion, so an odd width loses the half:
        // left 0 and right 25 give 12, not 12.5.
        float cX = (left + right) / 2;
        // The center lies one radius below bottom, so the circle's top edge touches the bottom of
        // the line.
        float cY = bottom + radius;
        RadialGradient gradient = new RadialGradient(cX, cY, radius, colorsGradient, stopsGradient, Shader.TileMode.CLAMP);
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setShader(gradient);
        canvas.drawCircle(cX, cY, radius, paint);

        // Putting back the old shader keeps the gradient out of later drawing with the same paint.
        // Dither and anti-alias stay switched on.
        paint.setShader(oldShader);
    }

}
