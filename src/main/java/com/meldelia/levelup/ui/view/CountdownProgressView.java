/*
 * Draws a filled pie wedge under centered countdown text. The constructor fixes the wedge color
 * and square side, from styled attributes or from preview values in the layout editor. setAngle
 * stores an angle and redraws, and onDraw turns it into a start and sweep for ArcShape before
 * TextView paints the text. From 0 to 359 the wedge grows clockwise from the top, and from 360 to
 * 719 it is cleared clockwise from the top.
 */
package com.meldelia.levelup.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.shapes.RectShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;


import com.kurejuicebar.kurejuicebar.android.app.R;

/**
 * A text view that displays a countdown with progress state.
 * <p>
 * The wipe color and the view's size are read from the styled attributes.
 */
final public class CountdownProgressView extends TextView {
    public final ArcShape arc = new ArcShape();
    public int angle;
    public ProgressListener listener;
    public final Paint paint;
    public int size;
    public final Rect drawingRect = new Rect();
    public final Rect gravityBounds = new Rect();

    /**
     * Listener for this view; declares no callbacks.
     */
    public static interface ProgressListener {

    }

    /**
     * Instantiate the view.
     *
     * @param context The context.
     * @param attrs The attributes.
     */
    @SuppressWarnings("deprecation")
    public CountdownProgressView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        paint.setStyle(Paint.Style.FILL);
        if (!isInEditMode()) {
            TypedArray a = null;
            try {
                a =
                        context.obtainStyledAttributes(attrs, R.styleable.CountdownProgressView,
                                R.attr.levelup_countdown_progress_view_style, 0);

                paint.setColor(a.getColor(0, Color.GRAY));

                // Side length in pixels, defaulting to 64 px; the arc is resized to a size by size
                // square, so its oval is a circle.
                final float size = a.getDimensionPixelSize(1, 64);
                this.size = (int) size;
                arc.resize(size, size);
            } finally {
                if (a != null) {
                    a.recycle();
                }
            }
        } else {
            paint.setColor(Color.argb(127, 127, 127, 127));
            size = 64;
            arc.resize(size, size);

            // Preview values, so the editor shows a 225° wedge behind the digit 5.
            setAngle(225);
            setCountdownValue(5);
        }

        setGravity(Gravity.CENTER);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        // Example: angle 450 gives mod 90, start 0 and sweep 270, which covers 3 o'clock clockwise
        // round to the top, so the first 90° of the second lap are cleared. Angle 90 gives start
        // 270 and sweep 90, which is the top-right quarter.
        final float mod = angle % 360;

        if (angle >= 360) {
            arc.startAngle = (270f + mod) % 360f;
            arc.sweepAngle = 360 - mod;
        } else {
            arc.startAngle = 270;
            arc.sweepAngle = mod;
        }

        getDrawingRect(drawingRect);

        // Centers a size by size box in the visible drawing rect, and the translate puts the arc's
        // rect origin at that box's corner. save/restore keeps the shift from moving the text
        // drawn by super.onDraw.
        Gravity.apply(Gravity.CENTER, size, size, drawingRect, gravityBounds);

        canvas.save();
        canvas.translate(gravityBounds.left, gravityBounds.top);

        arc.draw(canvas, paint);

        canvas.restore();

        // Called last so the text is painted over the wedge.
        super.onDraw(canvas);
    }

    /**
     * Set the clip angle.
     *
     * @param angle The clip angle.
     */
    public void setAngle(final int angle) {
        this.angle = angle;
        invalidate();
    }

    /**
     * Set the countdown value.
     *
     * @param countdownValue The countdown Value.
     */
    public void setCountdownValue(final int countdownValue) {
        setText(String.valueOf(countdownValue));
    }

    public static final class ArcShape extends RectShape {
        public float startAngle = 0;
        public float sweepAngle = 0;

        @Override
        public final void draw(final Canvas canvas, final Paint paint) {
            // With useCenter true the arc is closed through the center, giving a filled pie slice
            // within the bounds set by resize.
            canvas.drawArc(rect(), startAngle, sweepAngle, true, paint);
        }
    }

}
