package app.bottomsheet;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * An OnLayoutChangeListener which sets the peek height of the container's bottom sheet once
 * the container has been laid out, then removes itself.
 * @property container The FrameLayout whose bottom sheet behavior is updated.
 * @property peekHeight The peek height of the bottom sheet (in pixels).
 */
public final class PeekHeightLayoutListener implements View.OnLayoutChangeListener {
    public final FrameLayout container;
    public final int peekHeight;

    public PeekHeightLayoutListener(FrameLayout container, int peekHeight) {
        this.container = container;
        this.peekHeight = peekHeight;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        // The listener removes itself first, so the peek height is set on the first layout only.
        // Later layouts of the view leave it unchanged.
        view.removeOnLayoutChangeListener(this);
        // BottomSheetBehavior.from throws IllegalArgumentException unless the container's layout
        // params hold a BottomSheetBehavior.
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(container);
        bottomSheetBehavior.setPeekHeight(peekHeight);
    }
}
