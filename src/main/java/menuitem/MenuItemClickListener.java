package menuitem;

import android.view.View;

import com.meldelia.levelup.ui.screen.menuitem.view.MenuItemActivity;

public final class MenuItemClickListener implements View.OnClickListener {
    /**
     * Single shared instance. The listener holds no state, so every view can use it.
     */
    public static final MenuItemClickListener instance = new MenuItemClickListener();

    @Override
    public final void onClick(View view) {
        // Only reads the activity's companion; the click has no other effect.
        MenuItemActivity.Companion companion = MenuItemActivity.companion;
    }
}
