/*
 * Moves and shrinks a logo so it rides on top of a LocationsMapSlidingSheet. Each time the sheet
 * moves, onDependentViewChanged picks one of three modes from the sheet's top. Near the parent's
 * top the logo shrinks while following the sheet; in the middle range it follows at full size; at
 * or below a threshold near the collapsed position it parks on that threshold line. The resulting
 * bottom edge, including its margin, is kept in mSavedBottom, so onLayoutChild can put the logo
 * back after a layout pass resets it.
 */
package com.meldelia.levelup.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.LocationsMapSlidingSheet;

public class LocationsMapLogoBehavior extends
        CoordinatorLayout.Behavior<View> {
    /**
     * Holds -1 until the first sheet change, and after that the logo's bottom plus its bottom
     * margin.
     */
    public int mSavedBottom = -1;

    public LocationsMapLogoBehavior(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onDependentViewChanged(final CoordinatorLayout parent,
            final View child, final View dependency) {
        final int dependencyTop = dependency.getTop();
        final int minDependencyTop = dependency.getHeight()
                - child.getResources()
                .getDimensionPixelOffset(R.dimen.levelup_locations_map_peek_min);
        mSavedBottom = getBottomWithMargin(child);
        if (dependencyTop <= getTotalHeight(child)) {
            child.setPivotY(child.getMeasuredHeight());
            final float targetPosition = getTotalHeight(child);
            // The scale is 1 when the sheet's top equals the total height and falls linearly to 0
            // at top 0; for example, height 100 and top margin 20 give a total of 140, and top 70
            // gives 0.5.
            final float scale = 1.0F - (Math.abs(dependencyTop - targetPosition) / targetPosition);
            child.setScaleY(scale);
            child.setScaleX(scale);
            final int offset = dependencyTop - mSavedBottom;
            child.offsetTopAndBottom(offset);
        } else if (dependencyTop < minDependencyTop) {
            // Middle range: full size, with the bottom edge and margin aligned to the sheet's top.
            final int offset = dependencyTop - mSavedBottom;
            child.setScaleY(1.0F);
            child.setScaleX(1.0F);
            child.offsetTopAndBottom(offset);
        } else if (getBottomWithMargin(child) != minDependencyTop) {
            // Parks on the threshold line, moving only when the logo is not already there.
            final int offset = minDependencyTop - mSavedBottom;
            child.offsetTopAndBottom(offset);
        }
        mSavedBottom = getBottomWithMargin(child);
        return true;
    }

    @Override
    public final boolean layoutDependsOn(final CoordinatorLayout parent, final View child,
            final View dependency) {
        // The sheet drives onDependentViewChanged above.
        return dependency instanceof LocationsMapSlidingSheet;
    }

    public final int getBottomWithMargin(final View v) {
        return v.getBottom() + ((CoordinatorLayout.LayoutParams) v
                .getLayoutParams()).bottomMargin;
    }

    /**
     * Height plus the top margin counted twice; a sheet top at or above this value triggers
     * shrinking.
     */
    public final int getTotalHeight(final View v) {
        return v.getHeight() + ((CoordinatorLayout.LayoutParams) v
                .getLayoutParams()).topMargin * 2;
    }

    @Override
    public final boolean onLayoutChild(final CoordinatorLayout parent,
            final View child, final int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
        if (mSavedBottom != -1) {
            // Layout puts the child back at its laid-out position, so the saved bottom edge is
            // reapplied here.
            final int offset = mSavedBottom - getBottomWithMargin(child);
            child.offsetTopAndBottom(offset);
            mSavedBottom = getBottomWithMargin(child);
        }
        return true;
    }
}
