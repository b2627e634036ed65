package com.meldelia.levelup.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An {@link ImageView} that clips the image based on a progress value.
 * <p>
 * You may specify the following attributes as XML attributes or styles:
 * <ul>
 * <li>{@code android:propertyName} - the name of the property for the object animator to use.</li>
 * </ul>
 */
@Deprecated
final public class LoyaltyProgressWipeImageView extends ImageView {
    /**
     * The rect starts empty, so nothing is drawn until a fill setter has run.
     */
    public final Rect clipRect = new Rect();

    public String propertyName;

    /**
     * Instantiate the view.
     *
     * @param context The context.
     * @param attrs The attributes.
     */
    public LoyaltyProgressWipeImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // Read straight from the attribute set; the value stays null when the attribute or attrs
        // is absent.
        if (attrs != null) {
            propertyName = attrs.getAttributeValue(
                    "http://schemas.android.com/apk/res/android", "propertyName");
        }
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        canvas.clipRect(clipRect);
        super.onDraw(canvas);
    }

    /**
     * For use with the object animator. Wipes from bottom to top.
     *
     * @param fillFromBottom The fill from bottom value.
     */
    public void setFillFromBottom(final float fillFromBottom) {
        // Width and height are 0 before layout, which leaves the clip empty.
        final int width = getWidth();
        final int height = getHeight();

        // For example, height 200 and fill 0.25 give a top of 150, so only the bottom quarter is
        // visible.
        clipRect.set(0, (int) ((1f - fillFromBottom) * height), width, height);

        invalidate();
    }

    /**
     * For use with the object animator. Wipes from left to right.
     *
     * @param fillFromLeft The fill from left value.
     */
    public void setFillFromLeft(final float fillFromLeft) {
        final int width = getWidth();
        final int height = getHeight();

        clipRect.set(0, height, (width - (int) ((1f - fillFromLeft) * width)), 0);

        invalidate();
    }

    /**
     * For use with the object animator. Wipes from right to left.
     *
     * @param fillFromRight The fill from right value.
     */
    public void setFillFromRight(final float fillFromRight) {
        final int width = getWidth();
        final int height = getHeight();

        clipRect.set(((int) ((1f - fillFromRight) * width)), height, width, 0);

        invalidate();
    }

    /**
     * For use with the object animator. Wipes from top to bottom.
     *
     * @param fillFromTop The fill from top value.
     */
    public void setFillFromTop(final float fillFromTop) {
        final int width = getWidth();
        final int height = getHeight();

        clipRect.set(0, height - ((int) ((1f - fillFromTop) * height)), width, 0);

        invalidate();
    }

    /**
     * Returns the value specified in the XML, or "fillFromBottom" as the default name if it hasn't been specified.
     */
    public String getPropertyName() {
        // Property name for the object animator; it must name one of the fill setters here.
        return propertyName == null ? "fillFromBottom" : propertyName;
    }
}
