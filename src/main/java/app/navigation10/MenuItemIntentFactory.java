/*
 * Builds the Intent that opens the menu item screen for a MenuItemDetailsFlow. It starts from the
 * action in the menu item string resource and always adds the flow's availability flag. It then
 * stores the flow's id under either the menu item id extra or the cart item id extra, chosen by
 * the flow's mode.
 */
package app.navigation10;

import android.content.Intent;

import app.flow.MenuItemDetailsFlow;

import com.meldelia.levelup.ui.screen.menuitem.view.MenuItemActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MenuItemIntentFactory extends Lambda implements Function1 {
	public final FlowRouter host;

	@Override
	public final Object invoke(Object it) {
		MenuItemDetailsFlow details = (MenuItemDetailsFlow) it;
		Intrinsics.checkNotNullParameter(details, "it");
		FlowRouter router = host;
		boolean isAvailable = details.isAvailable;
		long itemId = details.itemId;
		int mode = details.mode;
		Intent intent = router.factory.createIntentForResource(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_activity_menu_item);
		MenuItemActivity.Companion companion = MenuItemActivity.Companion;
		Intrinsics.checkNotNullExpressionValue(intent.putExtra(MenuItemActivity.menuItemAvailabilityExtra, isAvailable), "intent.putExtra(EXTRA_ME\u2026VAILABILITY, isAvailable)");
		// Ordinal 0 stores itemId as a menu item id, and ordinal 1 stores it as a cart item id.
		// Any other ordinal leaves the intent with only the availability extra and no id.
		int choice = enums.ChoiceUtils.ordinal(mode);
		if (choice != 0) {
			if (choice == 1) {
				Intrinsics.checkNotNullExpressionValue(intent.putExtra(MenuItemActivity.cartItemIdExtra, itemId), "intent.putExtra(EXTRA_CART_ITEM_ID, id)");
			}
		} else {
			Intrinsics.checkNotNullExpressionValue(intent.putExtra(MenuItemActivity.menuItemIdExtra, itemId), "intent.putExtra(EXTRA_MENU_ITEM_ID, id)");
		}
		return intent;
	}

	public MenuItemIntentFactory(FlowRouter host) {
		super(1);
		this.host = host;
	}
}
