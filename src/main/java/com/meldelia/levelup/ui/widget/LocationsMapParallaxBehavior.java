/*
 * Moves a view behind the sliding sheet at half the sheet's speed to create a parallax effect.
 * onDependentViewChanged positions the view from the sheet's top, then records the view's new top
 * and the parent's height. onLayoutChild reapplies that saved top after each layout pass, unless
 * the parent has become shorter since it was saved.
 */
package com.meldelia.levelup.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.meldelia.levelup.ui.view.LocationsMapSlidingSheet;

public class LocationsMapParallaxBehavior extends CoordinatorLayout.Behavior<View> {
    public int mSavedTop = -1;
    public int mParentHeight = -1;

    public LocationsMapParallaxBehavior() {
    }

    public LocationsMapParallaxBehavior(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onDependentViewChanged(final CoordinatorLayout parent,
            final View child, final View dependency) {
        final int dependencyHeight = dependency.getMeasuredHeight();
        final int dependencyTop = dependency.getTop();
        final int parentH = parent.getMeasuredHeight();
        boolean changed = false;
        if (dependency.getTop() <= parent.getBottom()) {
            // Keeps the child's bottom halfway between the sheet's top and its full height.
            final int offset = dependencyHeight - (dependencyHeight - dependencyTop) / 2
                    - child.getBottom();
            // Example: sheet height 1000 and top 400 put the child's bottom at 700, and moving the
            // sheet up by 100 moves the child up by 50.
            child.offsetTopAndBottom(offset);
            changed = offset != 0;
        }
        mParentHeight = parentH;
        mSavedTop = child.getTop();
        // Reports a change only when the view actually moved.
        return changed;
    }

    @Override
    public final boolean onLayoutChild(final CoordinatorLayout parent,
            final View child, final int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
        // The saved top is reused as an offset only when the parent is at least as tall as when it
        // was saved.
        if (mSavedTop != -1 && mParentHeight <= parent.getMeasuredHeight()) {
            final int savedTop = mSavedTop;
            child.offsetTopAndBottom(savedTop);
        }
        return true;
    }

    @Override
    public final boolean layoutDependsOn(final CoordinatorLayout parent, final View child,
            final View dependency) {
        return dependency instanceof LocationsMapSlidingSheet;
    }
}
