package ordering;

import com.kurejuicebar.kurejuicebar.android.app.R;

import journey.Journey;

/** The taps from the Order tab to checkout that OrderFromTabTest checks, shared with the checkout job's test. */
public final class OrderRoute {

    private OrderRoute() {
    }

    /**
     * From the Order tab: picks the nearest location on the map, views the menu, adds a Large Green
     * Machine twice with instructions and a Berry Blast, and taps "Review order ($28.97)" (checkout opens).
     */
    public static void reviewOrderFromTab(final Journey j) throws Exception {
        cartFromTab(j);
        j.tap("Review order ($28.97)");
        j.on(com.meldelia.levelup.ui.screen.checkout.view.CheckoutActivity.class);
        j.draw("checkout");
    }

    /** From the Order tab to the menu with that cart in it, its "Review order ($28.97)" showing. */
    public static void cartFromTab(final Journey j) throws Exception {
        menuFromTab(j);
        j.draw("menu");
        j.tap("Green Machine");
        j.find("Size:");
        // The size's choices lie below the item's photo: the person scrolls down to them.
        ((androidx.recyclerview.widget.RecyclerView) j.find(R.id.levelup_menu_item_detail_list)).scrollBy(0, 160);
        j.settle();
        j.tap("Large");
        j.draw("item");
        j.scrollDown(R.id.levelup_menu_item_detail_list);
        j.tap(R.id.levelup_order_ahead_menu_item_detail_quantity_add);
        j.type(R.id.levelup_order_ahead_menu_item_special_instructions, "No ice please");
        j.settle();
        j.draw("item-filled");
        j.tap("Add to cart");
        j.find("Berry Blast");
        j.tap("Berry Blast");
        j.find("Add to cart");
        j.tap("Add to cart");
        j.until(() -> j.shows("Review order ($28.97)"), "the review button with the cart's total");
        j.draw("menu-with-cart");
    }

    /** From the Order tab: picks the nearest location (Downtown) on the map and views its menu. */
    public static void menuFromTab(final Journey j) throws Exception {
        MapPicker.standNearDowntown();
        j.tap("Order");
        j.find("Add a pickup location");
        j.draw("order-tab");
        j.tap(R.id.location_change);
        MapPicker.pickNearest(j);
        j.find("Downtown");
        j.draw("landing");
        viewMenu(j);
    }

    /** Taps the landing's "View menu" (going on past "Ordering for later", which the landing asks after closing time) and waits for the menu. */
    public static void viewMenu(final Journey j) {
        j.tap("View menu");
        if (j.shows("Ordering for later")) {
            j.draw("ordering-for-later");
            j.tap("Continue");
        }
        j.on(com.meldelia.levelup.ui.screen.menu.view.activity.IxleTraMenuActivity.class);
    }
}
