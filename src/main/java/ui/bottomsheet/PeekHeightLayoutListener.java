package ui.bottomsheet;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

/**
 * An implementation of {@link View.OnLayoutChangeListener} that removes itself after the next
 * layout and passes {@code peekHeight} to the {@link BottomSheetBehavior} of a container.
 */
public final class PeekHeightLayoutListener implements View.OnLayoutChangeListener {

    @NonNull public final FrameLayout container;
    public final int peekHeight;

    public PeekHeightLayoutListener(@NonNull FrameLayout container, int peekHeight) {
        this.container = container;
        this.peekHeight = peekHeight;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Removed first, so the listener runs only once and later layouts leave the peek height
        // alone.
        view.removeOnLayoutChangeListener(this);
        // The container must sit in a CoordinatorLayout with a BottomSheetBehavior, or from()
        // throws IllegalArgumentException.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(this.container);
        Intrinsics.checkNotNullExpressionValue(behavior, "from(container)");
        behavior.setPeekHeight(this.peekHeight);
    }
}
