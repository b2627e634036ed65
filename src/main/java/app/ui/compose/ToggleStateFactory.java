/*
 * Contract for building composer-bound y1_2 states for a toggle control's slot, colors, alpha,
 * elevation, border, tint and icon, each chosen from enabled and sometimes active flags.
 */
package app.ui.compose;

import app.frameclock.g_2;
import app.frameclock.y1_2;
import w.k_2;
import y0.r_2;

public interface ToggleStateFactory {
    y1_2 createSlotState(g_2 composer);

    y1_2 createColorState(boolean enabled, boolean active, g_2 composer);

    y1_2<r_2> createContentColorState(boolean enabled, boolean active, k_2 source, g_2 composer, int flags);

    y1_2 createAlphaState(boolean enabled, g_2 composer);

    y1_2<r_2> createElevationState(boolean enabled, boolean active, k_2 source, g_2 composer, int flags);

    y1_2 createBorderState(boolean enabled, g_2 composer);

    y1_2 createTintState(boolean enabled, boolean active, g_2 composer);

    y1_2 createIconState(boolean enabled, g_2 composer);
}
