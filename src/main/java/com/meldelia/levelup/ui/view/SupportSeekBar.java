package com.meldelia.levelup.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A <code>SeekBar</code> that moves its progress directly to the touched position.
 */
@Deprecated
public final class SupportSeekBar extends SeekBar {

    /**
     * Value used to indicate whether the drag is occuring.
     */
    public boolean tracking;

    /**
     * @param context the context.
     * @param attrs the attribute set.
     */
    public SupportSeekBar(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @return The available width for drawing in the seekbar view
     */
    public int getAvailableWidth() {
        // For example, a width of 300 with 20 px of padding on each side leaves 260.
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    /**
     * Calculate the progress according to the touched the position
     *
     * @param event Touch or Accessibility Event
     */
    public final void seekToTouch(@NonNull final MotionEvent event) {
        // Touches left of the padding map to 0 and touches right of it map to max. This keeps the
        // scale within 0 to 1.
        final int width = getWidth();
        final int paddingLeft = getPaddingLeft();
        final int paddingRight = getPaddingRight();
        final int touch = (int) event.getX();
        final float scale;

        if (touch < paddingLeft) {
            scale = 0.0f;
        } else if (touch > width - paddingRight) {
            scale = 1.0f;
        } else {
            // For example, with width 300, padding 20/20 and a touch at 160, the scale is 140 /
            // 260, about 0.538.
            scale = (float) (touch - paddingLeft) / (width - paddingLeft - paddingRight);
        }

        final float progress = 0.0f + scale * getMax();
        // The cast truncates. With max 100, a scale of 0.538 gives progress 53, not 54.
        setProgress((int) progress);
    }

    /**
     * Shifts the touch by half a step, then tracks it and seeks to the touched position.
     */
    @Override
    public boolean onTouchEvent(@NonNull final MotionEvent event) {
        // The guard skips the shift when max is 0, which avoids dividing by zero.
        if (getMax() > 0) {
            // This is the width of one progress step. For example, an available width of 260 with
            // max 13 gives 20 px, so the touch moves right by 10 px.
            final float thumbWidth = (float) getAvailableWidth() / getMax();
            // The caller's event is changed in place, so every later use of it sees the shifted x.
            event.setLocation(event.getX() + Math.round(thumbWidth / 2), event.getY());
        }
        if (isEnabled()) {
            final Drawable thumb = getThumb();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    setPressed(true);
                    if (thumb != null) {
                        // This may be within the padding region.
                        invalidate(thumb.getBounds());
                    }
                    tracking = true;
                    seekToTouch(event);

                    if (getParent() != null) {
                        // Stops scrolling parents from taking over the gesture while the thumb is
                        // being dragged.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }

                    break;

                case MotionEvent.ACTION_MOVE:
                    if (tracking) {
                        seekToTouch(event);
                    } else {
                        // Any x other than exactly 0 passes this check, so a move that arrives
                        // without a down almost always starts tracking.
                        if (Math.abs(event.getX()) > 0) {
                            setPressed(true);
                            if (thumb != null) {
                                // This may be within the padding region.
                                invalidate(thumb.getBounds());
                            }
                            tracking = true;
                            seekToTouch(event);

                            if (getParent() != null) {
                                getParent().requestDisallowInterceptTouchEvent(true);
                            }
                        }
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    if (tracking) {
                        seekToTouch(event);
                        tracking = false;
                        setPressed(false);
                    } else {
                        // A release that was not tracked still seeks, so progress moves to the
                        // lifted position. Tracking is set only for the length of that one seek.
                        tracking = true;
                        seekToTouch(event);
                        tracking = false;
                    }

                    invalidate();
                    break;

                // A cancel ends the drag without seeking, so progress stays where the last move
                // left it.
                case MotionEvent.ACTION_CANCEL:
                    if (tracking) {
                        tracking = false;
                        setPressed(false);
                    }
                    invalidate();
                    break;
                default:
                    break;
            }
            // While enabled, every event is consumed. When disabled, the event is left for the
            // parent to handle.
            return true;
        }
        return false;
    }
}
