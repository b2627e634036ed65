/*
 * Draws a circular progress gauge inside the largest centered square: a track arc, a progress arc
 * over part of it, and an optional dot at the progress end labelled with the percentage. Colors,
 * stroke width, dot size, dot drawable and the arc's start and sweep come from styled attributes
 * in the constructor. onSizeChanged derives the arc bounds and dot radius from the square's side,
 * and onDraw uses them with the current progress. Progress is set through setProgressDecimal,
 * which ObjectAnimator reaches as the "progressDecimal" property, and it survives instance-state
 * saves.
 */
package com.meldelia.levelup.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import com.kurejuicebar.kurejuicebar.android.app.R;

/**
 * View that shows stylized progress with a circular gauge containing a dot that indicates the percentage.
 */
public class ProgressGauge extends View implements DecimalProgressView {
    /**
     * The progress paint.
     */
    public final Paint progressPaint;
    /**
     * The arc bounds.
     */
    public RectF arcBounds;

    /**
     * The background paint.
     */
    public final Paint trackPaint;
    /**
     * The dot size.
     */
    public final float dotSize;
    /**
     * The dot radius (to keep the dot within the view bounds).
     */
    public float dotRadius;
    /**
     * The dot drawable.
     */
    public Drawable dot;
    /**
     * The stroke width of the arc.
     */
    public final float strokeWidth;
    /**
     * The progress, from 0 to 1.
     */
    public float progress;
    /**
     * The text paint.
     */
    public final Paint textPaint;
    /**
     * Start offset in degrees, where 0 is the top of the circle because drawGauge subtracts 90;
     * defaults to 0.
     */
    public final float startAngle;
    /**
     * Total sweep of the track in degrees, defaulting to a full circle; progress is a fraction of
     * this.
     */
    public final float sweepAngle;

    /**
     * Instantiate the view.
     *
     * @param context The context.
     * @param attrs The attributes.
     */
    @SuppressWarnings("deprecation")
    public ProgressGauge(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);

        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setStyle(Paint.Style.STROKE);

        dot = new GradientDrawable();

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);

        final TypedArray a =
                context.obtainStyledAttributes(attrs, R.styleable.ProgressGauge, 0, 0);

        try {
            startAngle = a.getFloat(5, 0);
            sweepAngle = a.getFloat(6, 360);
            // Arc stroke width, defaulting to 40 dp converted to pixels.
            strokeWidth =
                    a.getDimension(
                            0,
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, getResources()
                                    .getDisplayMetrics()));

            progressPaint.setStrokeWidth(strokeWidth);
            trackPaint.setStrokeWidth(strokeWidth);

            // Dot size defaults to 0 dp, so without this attribute the dot has empty bounds and
            // its label has text size 0.
            dotSize =
                    a.getDimension(
                            3,
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, getResources()
                                    .getDisplayMetrics()));
            // If the attribute is absent the drawable is null, and drawGauge then skips both the
            // dot and its label.
            setDot(a.getDrawable(1));

            textPaint.setColor(a.getColor(7,
                    ContextCompat.getColor(getContext(), android.R.color.black)));

            progressPaint.setColor(a.getColor(4,
                    ContextCompat.getColor(getContext(), android.R.color.black)));

            trackPaint.setColor(a.getColor(8,
                    ContextCompat.getColor(getContext(), android.R.color.white)));
        } finally {
            a.recycle();
        }
    }

    public final void drawGauge(final Canvas canvas, final float progress) {
        final int smallerDimension = Math.min(getWidth(), getHeight());
        // Centers the square, because arcBounds is relative to it; for example, a 200 by 300 view
        // shifts the drawing down by 50.
        canvas.translate((getWidth() - smallerDimension) / 2f, (getHeight() - smallerDimension) / 2f);

        final float arcSweep = progress * sweepAngle;
        // Example with startAngle 0, sweepAngle 360 and progress 0.25: start is -90 (the top), the
        // progress arc sweeps 90°, and the dot angle is 0 radians, so the dot sits at 3 o'clock
        // with the label 25%.
        final float start = startAngle - 90;

        // The track is drawn first so the progress arc paints over it.
        canvas.drawArc(arcBounds, start, sweepAngle, false, trackPaint);
        canvas.drawArc(arcBounds, start, arcSweep, false, progressPaint);

        if (dot != null) {
            final float dotAngle = (arcSweep + start) * (float) Math.PI / 180f;
            final float dotX = (float) Math.cos(dotAngle) * dotRadius + arcBounds.centerX();
            final float dotY = (float) Math.sin(dotAngle) * dotRadius + arcBounds.centerY();

            dot.setBounds((int) (dotX - dotSize / 2), (int) (dotY - dotSize / 2),
                    (int) (dotX + dotSize / 2), (int) (dotY + dotSize / 2));
            dot.draw(canvas);

            // Text size is 40% of the dot size, and shifting the baseline by about half of ascent
            // plus descent centers the digits vertically on the dot.
            textPaint.setTextSize(dotSize / 2 * .8f);
            final Paint.FontMetrics fm = textPaint.getFontMetrics();
            canvas.drawText(String.format("%.0f%%", progress * 100f), dotX,
                    dotY - (fm.ascent + fm.descent) * .8f / 2, textPaint);
        }
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        canvas.drawColor(Color.TRANSPARENT);

        if (isInEditMode()) {
            // Layout editor preview at 20% progress.
            drawGauge(canvas, .2f);
        } else {
            drawGauge(canvas, progress);
        }
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int minw = getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth();
        final int w = Math.max(View.MeasureSpec.getSize(widthMeasureSpec), minw);

        final int minh = getPaddingBottom() + getPaddingTop() + getSuggestedMinimumHeight();
        // Both dimensions are set to h, the smaller of the two, so the view is square; for
        // example, 300 by 200 specs with no minimums give 200 by 200.
        final int h = Math.min(w, Math.max(View.MeasureSpec.getSize(heightMeasureSpec), minh));

        setMeasuredDimension(h, h);
    }

    @Override
    public final void onRestoreInstanceState(final Parcelable state) {
        // The state must be the SavedState written by onSaveInstanceState, or the cast throws.
        final DecimalProgressView.SavedState savedState = (DecimalProgressView.SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        setProgressDecimal(savedState.progress);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        return new DecimalProgressView.SavedState(superState, progress);
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        final int smallerDimension = Math.min(w, h);

        // The inset is the larger of half the stroke and half the dot, so neither extends past the
        // square. For example, side 200, stroke 40 and dot 60 give inset 30, dotRadius 70 and
        // bounds 30..170, whose radius of 70 puts the dot centers on the arc.
        final float inset = Math.max(strokeWidth / 2f, dotSize / 2f);

        dotRadius = smallerDimension / 2 - inset;
        arcBounds = new RectF(inset, inset, smallerDimension - inset, smallerDimension - inset);
    }

    /**
     * Set the dot drawable.
     * <p>
     * Outside edit mode, a {@link ColorDrawable} dot is replaced by an oval {@link ShapeDrawable} of the same color.
     *
     * @param dot The dot drawable.
     */
    public void setDot(final Drawable dot) {
        // A plain color becomes an oval of that color so the dot is round; in the layout editor
        // the drawable is kept as given.
        if (dot instanceof ColorDrawable && !isInEditMode()) {
            final ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
            shapeDrawable.getPaint().setColor(((ColorDrawable) dot).getColor());
            this.dot = shapeDrawable;
        } else {
            this.dot = dot;
        }
    }

    @Override
    public void setProgressDecimal(final float progress) {
        // No clamping is applied: values above 1 sweep past sweepAngle, and the label then shows
        // more than 100%.
        this.progress = progress;
        invalidate();
    }

    /**
     * Get the dot drawable.
     *
     * @return The dot drawable.
     */
    public Drawable getDot() {
        return dot;
    }

    /**
     * Get the progress decimal.
     *
     * @return The progress decimal.
     */
    public float getProgressDecimal() {
        return progress;
    }
}
