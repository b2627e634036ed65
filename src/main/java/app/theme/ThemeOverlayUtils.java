/*
 * Wraps a view's context in the theme overlay named by its materialThemeOverlay attribute. It then
 * reapplies any android:theme or app theme attribute on top, so view-level theme values replace
 * the overlay's.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.kurejuicebar.kurejuicebar.android.app.R;

import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemeOverlayUtils {
    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};

    // Wraps the context in the overlay theme unless it already carries that overlay.
    public static Context wrapWithOverlay(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet, overlayAttrs, defStyleAttr, defStyleRes);
        // The array is recycled right after reading; a zero id means no overlay is set.
        int resourceId = styledAttributes.getResourceId(0, 0);
        styledAttributes.recycle();
        // Skipping a context that is already wrapped stops the same overlay from being stacked
        // twice.
        boolean alreadyWrapped = (context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == resourceId;
        if (resourceId == 0 || alreadyWrapped) {
            return context;
        }
        ContextThemeWrapper themeOverlayContext = new ContextThemeWrapper(context, resourceId);
        TypedArray themeArray = context.obtainStyledAttributes(attributeSet, themeAttrs);
        int themeId = themeArray.getResourceId(0, 0);
        int appThemeId = themeArray.getResourceId(1, 0);
        themeArray.recycle();
        // The platform theme attribute takes precedence, and the app one is used only when the
        // platform one is missing.
        if (themeId == 0) {
            themeId = appThemeId;
        }
        if (themeId != 0) {
            // Passing force as true lets these values replace ones the overlay already set.
            themeOverlayContext.getTheme().applyStyle(themeId, true);
        }
        return themeOverlayContext;
    }
}
