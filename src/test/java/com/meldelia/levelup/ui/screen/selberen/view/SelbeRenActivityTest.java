/*
 * Launches the menu landing activity under the real application, against a stub API server started
 * before each test and stopped after it. The first test opens the landing with an empty cart and
 * checks the title and the prompt to choose a location. The second test first sets a pickup
 * configuration for location 101, using that location's menu URL fetched from the server, and puts
 * one item in the cart. It then taps the change-location control, confirms the clear-cart dialog,
 * and checks that the cart is empty and that the map picker was started. Each wait polls the main
 * looper with short sleeps because the screen loads its data asynchronously.
 */
package com.meldelia.levelup.ui.screen.selberen.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.flow.NavigationFlowIntents;
import app.flow.SelbeRenFlow;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.stubs.server.ApiServer;
import intents.IntentFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The menu landing opens under the real Application with the intent FlowRouter makes for
 * SelbeRenFlow and shows the landing: with no pickup location yet, it asks for one; with items in
 * the cart, changing the pickup location asks to clear the cart first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class SelbeRenActivityTest {

    /**
     * Created before each test and stopped after it, so every test runs against a fresh server.
     */
    private ApiServer server;

    @Before
    public void startServer() {
        server = pay.ServerUser.startServer();
    }

    @After
    public void stop() {
        pay.ServerUser.stopServer(server);
    }

    @Test
    public void opensTheLandingAndAsksForAPickupLocation() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Builds the same intent the navigation flow would use to reach the landing, with a
        // SelbeRenFlow attached as the navigation-flow extra.
        Intent intent = IntentFactory.createIntent(context, R.string.levelup_activity_menu_landing)
                .putExtra(NavigationFlowIntents.NAVIGATION_FLOW_EXTRA, new SelbeRenFlow());
        SelbeRenActivity activity = Robolectric.buildActivity(SelbeRenActivity.class, intent).setup().get();
        // Up to 100 rounds of idling plus 20 ms sleeps, about two seconds in all, so asynchronous
        // loading can post its results before the view is checked.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        SelbeRenFragment landing = (SelbeRenFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.levelup_menu_landing_fragment);
        assertNotNull(landing);
        View view = landing.requireView();
        assertEquals(context.getString(R.string.levelup_menu_landing_title), activity.getTitle().toString());
        assertEquals(context.getString(R.string.levelup_menu_landing_to_get_started),
                ((TextView) view.findViewById(R.id.fulfillment_label)).getText().toString());
    }

    /**
     * With an item in the cart for pickup at location 101, changing the location asks first: the
     * clear-cart dialog. Confirming empties the cart table and opens the location picker.
     */
    @Test
    public void changingTheLocationAsksToClearTheCart() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        String menuUrl;
        // Reads the whole response in one token (the \A delimiter matches only at the start of
        // input), then takes the location's pickup_menu_url for the cart configuration.
        try (java.util.Scanner in = new java.util.Scanner(new java.net.URL(RequestExecutor.cachedBaseUrl + "v15/locations/101").openStream(), "UTF-8")) {
            menuUrl = com.google.gson.JsonParser.parseString(in.useDelimiter("\\A").next()).getAsJsonObject()
                    .getAsJsonObject("location").get("pickup_menu_url").getAsString();
        }
        // Uses the Koin container the application started, so the test and the activity share one
        // CartManager.
        org.koin.core.Koin koin = org.koin.core.context.GlobalContext.INSTANCE.get();
        app.zalvevel.CartManager cart = (app.zalvevel.CartManager) koin.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.zalvevel.CartManager.class), null, null);
        // blockingAwait makes sure the configuration is stored before the activity starts and
        // reads it.
        cart.updateConfiguration(dao -> {
            dao.setCartLocationId(101L);
            dao.setLastPickupLocationId(101L);
            dao.setFulfillmentType(com.meldelia.levelup.core.model.ixletra.OrderConveyance.FulfillmentType.PICKUP);
            dao.setMenuUrl(menuUrl);
            return kotlin.Unit.INSTANCE;
        }).blockingAwait();
        // Inserts exactly one item, so the cart is not empty and changing the location must ask
        // before clearing it.
        app.campaign.CartItemMappingKt.insertCartItems(cart.itemQueries, java.util.Collections.singletonList(
                new com.meldelia.levelup.core.model.ixletra.IxleTraCartItem(new com.meldelia.levelup.core.model.MonetaryValue(699L), "", null, 1002L,
                        "Citrus Sunrise", java.util.Collections.<Long, Integer>emptyMap(), 1, null, null, null)));
        Intent intent = IntentFactory.createIntent(context, R.string.levelup_activity_menu_landing)
                .putExtra(NavigationFlowIntents.NAVIGATION_FLOW_EXTRA, new SelbeRenFlow());
        SelbeRenActivity activity = Robolectric.buildActivity(SelbeRenActivity.class, intent).setup().get();
        // The landing shows the cart's pickup location.
        for (int i = 0; i < 200 && !"Downtown".contentEquals(((TextView) activity.findViewById(R.id.location_name)).getText()); i++) {
            // Polls up to 200 rounds until the location name shows "Downtown". Tapping change
            // before the cart's location has loaded would test the wrong state.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        activity.findViewById(R.id.location_change).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Takes the most recently shown dialog, which should be the clear-cart confirmation opened
        // by the tap.
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // texts walks the dialog depth first, so the expected list is in layout order: the
        // message, then the Cancel button, then the confirm button.
        assertEquals(java.util.Arrays.asList("Changing your location will clear your cart.", "Cancel", "Change location"),
                texts(shown.getWindow().getDecorView()));
        // If no view carries this text, withText returns null and the click fails with a
        // NullPointerException.
        withText(shown.getWindow().getDecorView(), "Change location").performClick();
        Intent next = null;
        // Polls until the activity records a started intent, for at most 200 rounds of about 20 ms
        // each.
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            next = shadowOf(activity).getNextStartedActivity();
        }

        // An empty item query shows that confirming cleared the cart table.
        assertEquals(0L, cart.itemQueries.get().executeAsList().size());
        // The location picker: the map, in its picker mode.
        assertEquals("com.meldelia.levelup.ui.screen.map2.view.activity.MapActivity", next.getAction());
        assertEquals(app.flow.MapFlow.class, next.getParcelableExtra(NavigationFlowIntents.NAVIGATION_FLOW_EXTRA).getClass());
    }

    /**
     * Collects the text of every shown TextView, buttons included, in depth-first order. A
     * TextView that is not shown adds nothing, and only a ViewGroup is descended into.
     */
    private static java.util.List<String> texts(View view) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * Returns the first view in depth-first order whose text equals the given string, without
     * checking whether it is shown, or null when none matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
