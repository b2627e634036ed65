package checkoutjob;


import app.campaign.AppDataProvider;
import app.campaign.CartItemMappingKt;
import app.zalvevel.CartManager;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;

import java.util.Arrays;
import java.util.Collections;

import journey.Journey;

import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;

/**
 * The way to checkout while the Order tab's route does not reach it: the cart filled by the app's
 * own cart (Koin's CartManager and database, as adding items and picking the location fill them),
 * then checkout opened by the intent CheckoutFlow resolves to (FlowRouter's CheckoutButtonLabel).
 */
public final class CheckoutRoute {

    private CheckoutRoute() {
    }

    public static <T> T koin(final Class<T> type) {
        return GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    /** A cart row as the item screen adds it: the menu item, its name, quantity, unit price with options, and option (0 for none). */
    static IxleTraCartItem item(final long menuItemId, final String name, final int quantity, final long unitPrice, final long optionId) {
        return new IxleTraCartItem(new MonetaryValue(unitPrice * quantity), "", null, menuItemId, name,
                optionId == 0 ? Collections.<Long, Integer>emptyMap() : Collections.singletonMap(optionId, 1), quantity, null, null, null);
    }

    /** These rows in the cart, for pickup at Downtown (location 101, which takes tips), with its menu. */
    static void fillCart(final Journey j, final IxleTraCartItem... items) {
        final AppDataProvider database = koin(AppDataProvider.class);
        final CartManager cart = koin(CartManager.class);
        CartItemMappingKt.insertCartItems(database.getUserStore(), Arrays.asList(items));
        cart.updateConfiguration(dao -> {
            dao.setCartLocationId(101L);
            dao.setTimeZone("America/Chicago");
            dao.setFulfillmentType(OrderConveyance.FulfillmentType.PICKUP);
            dao.setTipAcceptedPickup(true);
            dao.setMenuUrl("http://127.0.0.1:" + j.server.port() + "/v15/menus/1");
            return kotlin.Unit.INSTANCE;
        }).blockingAwait();
    }

    /** Opens checkout from the screen on top, as the menu's "Review order" does (the navigator starts CheckoutFlow). */
    static void openCheckout(final Journey j) {
        final android.app.Activity host = j.current();
        final app.navigation.navigator.ActivityNavigator navigator = (app.navigation.navigator.ActivityNavigator) GlobalContext.INSTANCE.get().get(
                Reflection.getOrCreateKotlinClass(app.navigation.navigator.ActivityNavigator.class), null,
                () -> org.koin.core.parameter.DefinitionParametersKt.parametersOf(host, 0));
        navigator.startFlow(app.flow.CheckoutFlow.INSTANCE, null);
        j.settle();
    }

    /** The person's completed orders as the server's history lists them (GET v15/apps/orders with the app's token), newest last. */
    public static com.google.gson.JsonArray serverOrders(final Journey j) {
        try {
            final com.google.gson.JsonArray list = com.google.gson.JsonParser.parseString(pay.ServerUser.request(
                    "http://127.0.0.1:" + j.server.port() + "/", "GET", "v15/apps/orders", null,
                    app.database.DatabaseProvider.requireDatabase().getBasketStore().get().executeAsOne().accessToken)).getAsJsonArray();
            final com.google.gson.JsonArray orders = new com.google.gson.JsonArray();
            list.forEach(e -> orders.add(e.getAsJsonObject().has("order") ? e.getAsJsonObject().get("order") : e));
            return orders;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    public static com.google.gson.JsonObject latestServerOrder(final Journey j) {
        final com.google.gson.JsonArray orders = serverOrders(j);
        return orders.get(orders.size() - 1).getAsJsonObject();
    }

    public static String str(final com.google.gson.JsonObject o, final String name) {
        return o.get(name) == null || o.get(name).isJsonNull() ? null : o.get(name).getAsString();
    }
}
