/*
 * Fades a footer in and the map bottom sheet out as the sheet nears its lowest position.
 * CoordinatorLayout calls onDependentViewChanged whenever the view with id
 * levelup_map_bottom_sheet moves. The sheet's top is turned into a ratio between a threshold and
 * the sheet's height, and only alpha and visibility change.
 */
package com.meldelia.levelup.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;

public class LocationsMapFooterBehavior extends
        CoordinatorLayout.Behavior<View> {
    private static final float ALPHA_MINIMUM = 0.0F;
    private static final float ALPHA_SCALE = 5.0F;

    public LocationsMapFooterBehavior() {
    }

    public LocationsMapFooterBehavior(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onDependentViewChanged(final CoordinatorLayout parent,
            final View child, final View dependency) {
        final float sheetTop = dependency.getTop();
        final float sheetBottom = dependency.getMeasuredHeight();
        final float minDependencyTop = sheetBottom - dependency.getResources()
                .getDimensionPixelSize(R.dimen.levelup_locations_map_peek_min);
        if (sheetTop < minDependencyTop) {
            dependency.setAlpha(1.0F);
            child.setAlpha(ALPHA_MINIMUM);
            child.setVisibility(View.INVISIBLE);
        } else {
            final float diff = sheetTop - minDependencyTop;
            final float maxDiff = sheetBottom - minDependencyTop;
            // Example: height 1000 and a peek minimum of 200 give a threshold of 800; top 850
            // gives ratio 0.25, sheet alpha 0.75, and footer alpha 1.0 once the five-times scale
            // is capped; top 820 gives footer alpha 0.5.
            final float ratio = diff / maxDiff;
            dependency.setAlpha(1.0F - ratio);
            child.setAlpha(Math.min(ratio * ALPHA_SCALE, 1.0F));
            child.setVisibility(View.VISIBLE);
        }
        // False tells CoordinatorLayout that the child's position and size are unchanged, since
        // only alpha was touched.
        return false;
    }

    @Override
    public final boolean layoutDependsOn(final CoordinatorLayout parent, final View child,
            final View dependency) {
        return dependency.getId() == R.id.levelup_map_bottom_sheet;
    }
}
