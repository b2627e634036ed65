/*
 * One-argument Kotlin function object that passes each ItemDetailEvent it receives to the
 * activity's sendEvent and returns Unit.
 */
package menuitem;

import com.meldelia.levelup.ui.screen.menuitem.view.MenuItemActivity;

import app.menu.item.ItemDetailEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MenuItemActionHandler extends Lambda implements Function1 {
    public final MenuItemActivity activity;

    @Override
    public final Object invoke(Object object) {
        // The cast throws ClassCastException for any other argument type. A null event is
        // rejected, under the parameter name "it", before it reaches the activity.
        ItemDetailEvent event = (ItemDetailEvent) object;
        Intrinsics.checkNotNullParameter(event, "it");
        MenuItemActivity.Companion companion = MenuItemActivity.companion;
        this.activity.sendEvent(event);
        return Unit.INSTANCE;
    }

    public MenuItemActionHandler(MenuItemActivity menuItemActivity) {
        super(1);
        this.activity = menuItemActivity;
    }
}
