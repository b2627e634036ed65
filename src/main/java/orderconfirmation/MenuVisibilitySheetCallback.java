/*
 * Toggles a menu item as the bottom sheet moves, showing it only near full expansion and only when
 * the activity reports help as visible.
 */
package orderconfirmation;

import android.view.MenuItem;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.meldelia.levelup.ui.screen.completedorder.v3.view.OrderConfirmationActivity;

public final class MenuVisibilitySheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final MenuItem $menuItem;
    public final OrderConfirmationActivity $activity;

    public MenuVisibilitySheetCallback(MenuItem menuItem, OrderConfirmationActivity activity) {
        this.$menuItem = menuItem;
        this.$activity = activity;
    }

    @Override
    public final void onSlide(View view, float slideOffset) {
        MenuItem menuItem = this.$menuItem;
        if (menuItem == null) {
            return;
        }
        // The mirror of the banner rule: at 0.9 the item shows if help is visible, and at exactly
        // 0.8 it stays hidden, as does the banner.
        menuItem.setVisible(slideOffset > 0.8f && this.$activity.getHelpVisible());
    }

    @Override
    public final void onStateChanged(View view, int newState) {
        // 3 is the expanded state
        if (newState == 3) {
            MenuItem menuItem = this.$menuItem;
            // A null menu item makes both callbacks do nothing.
            if (menuItem == null) {
                return;
            }
            menuItem.setVisible(this.$activity.getHelpVisible());
        }
    }
}
