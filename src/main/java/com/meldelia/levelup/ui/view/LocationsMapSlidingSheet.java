package com.meldelia.levelup.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.meldelia.levelup.ui.widget.SlidingSheetBehavior;

/**
 * A sheet that pairs with the locations map and attaches a {@link SlidingSheetBehavior}.
 */
public class LocationsMapSlidingSheet extends FrameLayout implements CoordinatorLayout.AttachedBehavior {

    public LocationsMapSlidingSheet(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns a new behavior on each call, so no behavior state is shared between calls.
     */
    @Override
    public SlidingSheetBehavior getBehavior() {
        return new SlidingSheetBehavior();
    }
}
