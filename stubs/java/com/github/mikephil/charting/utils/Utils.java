// Stand-in for MPAndroidChart (com.github.mikephil.charting): text drawing helpers.
package com.github.mikephil.charting.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public abstract class Utils {
    private static final Rect BOUNDS = new Rect();

    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint, MPPointF anchor,
            float angleDegrees) {
        Paint.Align originalAlign = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        paint.getTextBounds(text, 0, text.length(), BOUNDS);
        float lineHeight = paint.getFontMetrics(null);
        float drawX = x - BOUNDS.width() * anchor.x;
        float drawY = y - paint.getFontMetrics().ascent - lineHeight * anchor.y;
        // Rotates about x, y only; MPAndroidChart also corrects the anchor for the rotated text
        // size.
        if (angleDegrees != 0f) {
            c.save();
            c.rotate(angleDegrees, x, y);
            c.drawText(text, drawX, drawY, paint);
            c.restore();
        } else {
            c.drawText(text, drawX, drawY, paint);
        }
        paint.setTextAlign(originalAlign);
    }

    public static float convertDpToPixel(android.content.res.Resources res, float dp) {
        return dp * res.getDisplayMetrics().density;
    }
}
