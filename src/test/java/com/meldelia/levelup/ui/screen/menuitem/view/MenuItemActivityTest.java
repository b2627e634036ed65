package com.meldelia.levelup.ui.screen.menuitem.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.flow.MenuItemDetailsFlow;
import app.zalvevel.CartManager;
import app.zalvevel.IxleTraRepository;

import com.google.gson.JsonParser;
import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.stubs.server.ApiServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import pay.ServerUser;

/**
 * The menu item screen, opened through FlowRouter for Green Machine (1001) on the cart's menu at
 * location 101 of the stand-in server: the guest picks the Large size and adds the item, which
 * lands in the cart table with its option and price; opened again for that cart item, a new
 * quantity is saved with Update and Remove takes it out of the cart. With names on items switched
 * on, the name typed for the item goes into the cart with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class MenuItemActivityTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ServerUser.startServer();
        String menuUrl;
        try (java.util.Scanner in = new java.util.Scanner(new java.net.URL(RequestExecutor.cachedBaseUrl + "v15/locations/101").openStream(), "UTF-8")) {
            menuUrl = JsonParser.parseString(in.useDelimiter("\\A").next()).getAsJsonObject().getAsJsonObject("location").get("pickup_menu_url").getAsString();
        }
        // The cart is set for pickup at location 101, as the location picker leaves it.
        cartManager().updateConfiguration(dao -> {
            dao.setCartLocationId(101L);
            dao.setFulfillmentType(OrderConveyance.FulfillmentType.PICKUP);
            dao.setMenuUrl(menuUrl);
            return kotlin.Unit.INSTANCE;
        }).blockingAwait();
    }

    @After
    public void tearDown() {
        ServerUser.stopServer(server);
    }

    private static CartManager cartManager() {
        return (CartManager) GlobalContext.INSTANCE.get().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CartManager.class), null, null);
    }

    private static Intent intentFor(MenuItemDetailsFlow flow) {
        app.flow.FlowIntentProvider router = (app.flow.FlowIntentProvider) GlobalContext.INSTANCE.get().get(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.flow.FlowIntentProvider.class),
                com.meldelia.levelup.navigation.di.NavigationModuleList.sdkFlowFactoryKey, null);
        return router.createIntent(flow);
    }

    /** The cart table's items, read by the app's cart loader (which needs the main looper running). */
    private static List<IxleTraCartItem> cart() throws InterruptedException {
        java.util.concurrent.atomic.AtomicReference<List<IxleTraCartItem>> items = new java.util.concurrent.atomic.AtomicReference<>();
        Thread reader = new Thread(() -> items.set(new IxleTraRepository(RuntimeEnvironment.getApplication()).fetchCartItems().toBlocking().first()));
        reader.start();
        for (int i = 0; i < 500 && reader.isAlive(); i++) {
            ShadowLooper.idleMainLooper();
            reader.join(10);
        }
        return items.get();
    }

    /** Opens the screen and waits for the item's form rows. */
    private static MenuItemActivity open(Intent intent) throws InterruptedException {
        ActivityController<MenuItemActivity> controller = Robolectric.buildActivity(MenuItemActivity.class, intent).setup();
        MenuItemActivity activity = controller.get();
        for (int i = 0; i < 200 && activity.getAdapter().getItemCount() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        return activity;
    }

    /** The row at that position of the form, scrolled into view. */
    private static View row(MenuItemActivity activity, int position) {
        RecyclerView list = activity.getDetailList();
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts of the form's rows, as the user scrolls through them. */
    private static List<String> rows(MenuItemActivity activity) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < activity.getAdapter().getItemCount(); i++) {
            out.addAll(texts(row(activity, i)));
        }
        return out;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The row showing that text. */
    private static View rowWith(MenuItemActivity activity, String text) {
        for (int i = 0; i < activity.getAdapter().getItemCount(); i++) {
            View row = row(activity, i);
            if (texts(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row " + text + " in " + rows(activity));
    }

    /** Lets the screen take in what was typed (the form reads typing after a short pause). */
    private static void pause() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    private static void awaitFinish(MenuItemActivity activity) throws InterruptedException {
        for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    @Test
    public void addsTheItemWithItsOptionToTheCart() throws Exception {
        MenuItemActivity activity = open(intentFor(new MenuItemDetailsFlow(true, 1001, 1)));
        assertTrue(rows(activity).toString(), rows(activity).containsAll(List.of("Kale, apple, cucumber", "Regular", "Large", "$2.00")));
        rowWith(activity, "Large").performClick();
        // Typed one key at a time, as the guest does.
        TextView instructions = rowWith(activity, "Special instructions").findViewById(com.kurejuicebar.kurejuicebar.android.app.R.id.levelup_order_ahead_menu_item_special_instructions);
        for (char key : "No ice".toCharArray()) {
            instructions.append(String.valueOf(key));
        }
        pause();
        activity.getAddToCartButton().performClick();
        awaitFinish(activity);

        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(activity).getResultCode());
        List<IxleTraCartItem> cart = cart();
        assertEquals(1, cart.size());
        assertEquals("Green Machine", cart.get(0).getName());
        assertEquals(java.util.Map.of(5012L, 1), cart.get(0).getOptionIdsToQuantities());
        assertEquals(999L, cart.get(0).getAmount().getAmount());
        assertEquals("No ice", cart.get(0).getSpecialInstructions());
    }

    @Test
    public void aCartItemIsUpdatedAndRemoved() throws Exception {
        MenuItemActivity adding = open(intentFor(new MenuItemDetailsFlow(true, 1001, 1)));
        rowWith(adding, "Large").performClick();
        pause();
        adding.getAddToCartButton().performClick();
        awaitFinish(adding);
        long id = cart().get(0).getId();

        // Opened for the cart item: Update and Remove instead of Add, the saved size still chosen.
        MenuItemActivity editing = open(intentFor(new MenuItemDetailsFlow(true, id, 2)));
        assertEquals(View.GONE, editing.getAddToCartButton().getVisibility());
        assertTrue(((android.widget.RadioButton) rowWith(editing, "Large").findViewById(com.kurejuicebar.kurejuicebar.android.app.R.id.levelup_order_ahead_option_radio_button)).isChecked());
        rowWith(editing, "Quantity").findViewById(com.kurejuicebar.kurejuicebar.android.app.R.id.levelup_order_ahead_menu_item_detail_quantity_add).performClick();
        pause();
        editing.binding.updateButton.performClick();
        awaitFinish(editing);
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(editing).getResultCode());
        assertEquals(2, cart().get(0).getQuantity());
        assertEquals(1998L, cart().get(0).getAmount().getAmount());

        MenuItemActivity removing = open(intentFor(new MenuItemDetailsFlow(true, id, 2)));
        removing.binding.removeButton.performClick();
        awaitFinish(removing);
        assertEquals(Activity.RESULT_FIRST_USER, org.robolectric.Shadows.shadowOf(removing).getResultCode());
        assertTrue(cart().isEmpty());
    }

    @Test
    public void theCustomerNameGoesWithTheItem() throws Exception {
        // Names on items are switched on, stored the way the developer menu stores the setting.
        app.preferences.StoragePrefs.setAppBoolean(RuntimeEnvironment.getApplication(),
                config.PreferencesConfigurationStorage.keyPrefixer.prefixKey("menu_customer_name_enabled"), true);
        MenuItemActivity activity = open(intentFor(new MenuItemDetailsFlow(true, 1002, 1)));
        TextView name = null;
        for (int i = 0; i < activity.getAdapter().getItemCount() && name == null; i++) {
            name = row(activity, i).findViewById(com.kurejuicebar.kurejuicebar.android.app.R.id.levelup_order_ahead_menu_item_customer_name);
        }
        for (char key : "Sam".toCharArray()) {
            name.append(String.valueOf(key));
        }
        pause();
        activity.getAddToCartButton().performClick();
        awaitFinish(activity);

        assertEquals("Citrus Sunrise", cart().get(0).getName());
        assertEquals("Sam", cart().get(0).getRecipientName());
    }
}
