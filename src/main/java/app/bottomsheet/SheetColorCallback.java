package app.bottomsheet;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Objects;

import kotlin.jvm.internal.Reflection;

/**
 * This dynamically colors the action bar and status bar depending on
 * the expanded state of the bottom sheet.
 *
 * @property expandedColor Background color of the bottom sheet in its expanded state.
 * @property scrimDrawable Background color used to darken the screen while the bottom sheet
 * is not in its expanded state.
 * @property actionBar Reference to the Action Bar on the Activity in which its being shown.
 * @property collapsedColor Background color of the bottom sheet in its collapsed state.
 * @property collapsedDrawable Background color used for the action bar in its
 * collapsed state.
 * @property statusBarDrawable Drawable tinted for the status bar, if any.
 */
public final class SheetColorCallback extends BottomSheetBehavior.BottomSheetCallback {

    /**
     * The offset to start changing the state.
     */
    private static final double COLOR_CHANGE_OFFSET = 0.75;

    public final ColorDrawable expandedColor;
    public final ColorDrawable scrimDrawable;
    public final androidx.appcompat.app.ActionBar actionBar;
    public final ColorDrawable collapsedColor;
    public final ColorDrawable collapsedDrawable;
    public final Drawable statusBarDrawable;

    public SheetColorCallback(ColorDrawable expandedColor, ColorDrawable scrimDrawable,
            androidx.appcompat.app.ActionBar actionBar, ColorDrawable collapsedColor, ColorDrawable collapsedDrawable,
            Drawable statusBarDrawable) {
        super();
        this.expandedColor = expandedColor;
        this.scrimDrawable = scrimDrawable;
        this.actionBar = actionBar;
        this.collapsedColor = collapsedColor;
        this.collapsedDrawable = collapsedDrawable;
        this.statusBarDrawable = statusBarDrawable;
    }

    /**
     * Mutates the action bar depending on the expanded state of the sheet.
     * @param sheet The reference to the bottom sheet.
     * @param slideOffset the position of the sheet.
     */
    @Override
    public final void onSlide(View sheet, float slideOffset) {
        double offset = slideOffset;
        // The scrim alpha is 0 below the 0.75 offset and runs from 1 at 0.75 to 255 at 1.0. For
        // example, 0.875 gives 0.5 * 254 + 1 = 128. Negative offsets also give 0.
        int current = offset < COLOR_CHANGE_OFFSET ? 0
                : (int) ((offset - COLOR_CHANGE_OFFSET) / (1 - COLOR_CHANGE_OFFSET) * (255 - 1) + 1);
        // Below the threshold the status bar keeps the expanded color.
        int nextColor = expandedColor.getColor();
        scrimDrawable.setAlpha(current);
        if (offset >= COLOR_CHANGE_OFFSET) {
            actionBar.setBackgroundDrawable(scrimDrawable);
            nextColor = collapsedColor.getColor();
            // current is reused as the start color. This is safe because its alpha value was
            // already applied above.
            current = expandedColor.getColor();
            if (!(offset < COLOR_CHANGE_OFFSET)) {
                // Blend from the expanded color towards the collapsed color.
                float percent = (float) (((offset - COLOR_CHANGE_OFFSET) / (1 - COLOR_CHANGE_OFFSET) * (100 - 1) + 1)
                        / 100);
                nextColor = Color.argb(
                        255,
                        (int) ((Color.red(nextColor) - Color.red(current)) * percent + Color.red(current)),
                        (int) ((Color.green(nextColor) - Color.green(current)) * percent + Color.green(current)),
                        (int) ((Color.blue(nextColor) - Color.blue(current)) * percent + Color.blue(current)));
            }
        } else {
            actionBar.setBackgroundDrawable(collapsedDrawable);
        }
        Drawable statusBar = statusBarDrawable;
        if (statusBar != null) {
            // SRC_ATOP keeps the drawable's own shape and alpha and replaces only its color.
            statusBar.setColorFilter(nextColor, PorterDuff.Mode.SRC_ATOP);
            actionBar.setHomeAsUpIndicator(statusBar);
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Equality depends on class only. Any two SheetColorCallback instances are equal, whatever
        // colors or action bar they hold.
        return other != null && Objects.equals(Reflection.getOrCreateKotlinClass(other.getClass()), Reflection.getOrCreateKotlinClass(SheetColorCallback.class));
    }

    /**
     * Does nothing in this scenario.
     */
    @Override
    public final void onStateChanged(View bottomSheet, int newState) {}
}
