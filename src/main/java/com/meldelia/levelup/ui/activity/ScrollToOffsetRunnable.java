/*
 * When run, scrolls the view vertically to targetY minus location[1], keeping x at 0.
 */
package com.meldelia.levelup.ui.activity;

import android.widget.ScrollView;

import androidx.annotation.NonNull;

/**
 * Scrolls the view to the target offset relative to the given location.
 */
public final class ScrollToOffsetRunnable implements Runnable {

    @NonNull
    public final ScrollView scrollView;

    public final int targetY;

    @NonNull
    public final int[] location;

    public ScrollToOffsetRunnable(@NonNull ScrollView scrollView,
            final int targetY,
            @NonNull int[] location) {
        this.scrollView = scrollView;
        this.targetY = targetY;
        this.location = location;
    }

    @Override
    public final void run() {
        // For targetY 900 and location[1] 300 the view scrolls to y 600; location is read at run
        // time, so values written into the array after construction count.
        this.scrollView.scrollTo(0, this.targetY - this.location[1]);
    }
}
