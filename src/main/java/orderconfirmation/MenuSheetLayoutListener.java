/*
 * Waits for one layout pass, then hooks a menu-visibility callback onto the bottom-sheet behavior
 * of the captured container, passing along the menu item and activity it was built with.
 */
package orderconfirmation;

import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.meldelia.levelup.ui.screen.completedorder.v3.view.OrderConfirmationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MenuSheetLayoutListener implements View.OnLayoutChangeListener {
    public final FrameLayout $this_apply;
    public final MenuItem $menuItem;
    public final OrderConfirmationActivity $activity;

    public MenuSheetLayoutListener(FrameLayout frameLayout, MenuItem menuItem, OrderConfirmationActivity activity) {
        this.$this_apply = frameLayout;
        this.$menuItem = menuItem;
        this.$activity = activity;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Detaching before adding keeps it to a single callback however many layouts follow.
        view.removeOnLayoutChangeListener(this);
        // The behavior comes from the captured container, not the view that fired;
        // BottomSheetBehavior.from throws if that container has no bottom-sheet behavior in its
        // layout params.
        BottomSheetBehavior from = BottomSheetBehavior.from(this.$this_apply);
        Intrinsics.checkNotNullExpressionValue(from, "from(container)");
        from.addBottomSheetCallback(new MenuVisibilitySheetCallback(this.$menuItem, this.$activity));
    }
}
