/*
 * Holds the paints, colors and gradient stop positions used to draw shadows. The constructor
 * applies opaque black as the shadow color, makes the clear paint transparent, and sets up a
 * dithered fill paint with a separate copy. applyColor derives three alpha levels of one base
 * color and keeps the paint for drawing in step with the strongest.
 */
package app.shadow2;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPainter {
    public static final float[] shadowStops = {0.0f, 0.5f, 1.0f};
    public static final float[] spotStops = {0.0f, 0.0f, 0.5f, 1.0f};
    public final Path path = new Path();
    public Paint clearPaint = new Paint();
    public final Paint colorPaint = new Paint();
    public int endColor;
    public final Paint fillPaint;
    public final Paint copyPaint;
    /**
     * These color arrays are static, so every ShadowPainter shares them. They start as all 0 and
     * are not filled in this class.
     */
    public static final int[] shadowColors = new int[3];
    public static final int[] spotColors = new int[4];
    public int mainColor;
    public int midColor;

    public ShadowPainter() {
        // -16777216 is 0xFF000000, opaque black, so a new painter starts with black shadows.
        applyColor(-16777216);
        clearPaint.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG. copyPaint starts with the same settings as fillPaint but is
        // a separate Paint object.
        Paint paint = new Paint(4);
        this.fillPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        Paint copy = new Paint(this.fillPaint);
        this.copyPaint = copy;
    }

    // The shadow fades from alpha 68 through 20 down to fully transparent.
    public final void applyColor(int color) {
        // setAlphaComponent keeps the RGB and replaces only the alpha, so black gives 0x44000000,
        // 0x14000000 and 0x00000000. Only mainColor is pushed into colorPaint; the other two are
        // just stored.
        this.mainColor = ColorUtils.setAlphaComponent(color, 68);
        this.midColor = ColorUtils.setAlphaComponent(color, 20);
        this.endColor = ColorUtils.setAlphaComponent(color, 0);
        this.colorPaint.setColor(this.mainColor);
    }
}
