/*
 * Keeps a floating button just above a LocationsMapSlidingSheet using the same three ranges as the
 * logo behavior, but it computes every offset from the button's current bottom edge. Near the
 * parent's top the button shrinks toward its bottom-right corner while following the sheet. In the
 * middle range it follows at full size, and near the collapsed position it stops on a fixed
 * threshold line. mSavedBottom lets onLayoutChild restore the position after each layout pass.
 */
package com.meldelia.levelup.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.view.LocationsMapSlidingSheet;

public class LocationsMapMyLocationFabBehavior extends
        CoordinatorLayout.Behavior<View> {
    /**
     * A value of -1 means no sheet change has been handled yet, so layout leaves the button where
     * the parent puts it.
     */
    public int mSavedBottom = -1;

    public LocationsMapMyLocationFabBehavior() {
    }

    public LocationsMapMyLocationFabBehavior(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onDependentViewChanged(final CoordinatorLayout parent,
            final View child, final View dependency) {
        final int dependencyTop = dependency.getTop();
        final int minDependencyTop = dependency.getHeight() - child.getResources()
                .getDimensionPixelOffset(R.dimen.levelup_locations_map_peek_min);
        // Shrink range: the sheet's top is at or above the button's height plus twice its top
        // margin.
        if (dependencyTop <= child.getHeight() + 2
                * ((CoordinatorLayout.LayoutParams) child
                .getLayoutParams()).topMargin) {
            child.setPivotY(child.getMeasuredHeight());
            // With both pivots at the bottom-right corner, scaling keeps that corner fixed.
            child.setPivotX(child.getMeasuredWidth());
            final float targetPosition = child.getHeight() + 2
                    * ((CoordinatorLayout.LayoutParams) child
                    .getLayoutParams()).topMargin;
            // Example: height 56 and top margin 16 give 88, and a sheet top of 44 then gives a
            // scale of 0.5.
            final float scale = 1.0F - (Math.abs(dependencyTop - targetPosition) / targetPosition);
            child.setScaleY(scale);
            child.setScaleX(scale);
            final int offset = dependency.getTop()
                    - getBottomWithMargin(child);
            child.offsetTopAndBottom(offset);
        } else if (dependencyTop < minDependencyTop) {
            final int offset = dependencyTop
                    - getBottomWithMargin(child);
            child.setScaleY(1.0F);
            child.setScaleX(1.0F);
            child.offsetTopAndBottom(offset);
        } else if (getBottomWithMargin(child) != minDependencyTop) {
            // Parked on the threshold; the check above avoids applying a zero offset.
            final int offset = minDependencyTop
                    - getBottomWithMargin(child);
            child.offsetTopAndBottom(offset);
        }
        mSavedBottom = getBottomWithMargin(child);
        return true;
    }

    public final int getBottomWithMargin(final View v) {
        return v.getBottom() + ((CoordinatorLayout.LayoutParams) v
                .getLayoutParams()).bottomMargin;
    }

    @Override
    public final boolean layoutDependsOn(final CoordinatorLayout parent, final View child,
            final View dependency) {
        return dependency instanceof LocationsMapSlidingSheet;
    }

    @Override
    public final boolean onLayoutChild(final CoordinatorLayout parent,
            final View child, final int layoutDirection) {
        // Layout places the button at its laid-out position, so the saved bottom edge with margin
        // is reapplied afterwards.
        parent.onLayoutChild(child, layoutDirection);
        if (mSavedBottom != -1) {
            final int offset = mSavedBottom - getBottomWithMargin(child);
            child.offsetTopAndBottom(offset);
            mSavedBottom = getBottomWithMargin(child);
        }
        return true;
    }
}
