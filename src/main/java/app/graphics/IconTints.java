package app.graphics;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Tints toolbar icons with the theme's toolbar icon colour.
 */
public final class IconTints {
    private IconTints() {
    }

    /**
     * Loads the drawable iconRes and returns a tinted copy, or null when it can't be loaded.
     */
    public static Drawable resolveIcon(Context context, int iconRes, int color) {
        Drawable drawable = ContextCompat.getDrawable(context, iconRes);
        if (drawable == null) {
            return null;
        }
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        applyIcon(context, wrapped, color);
        return wrapped;
    }

    /**
     * Tints drawable in place.
     */
    public static void applyIcon(Context context, Drawable drawable, int color) {
        if (drawable != null) {
            DrawableCompat.setTint(drawable, color);
        }
    }
}
