/*
 * Builds OrderConfirmationSupportItems for a completed order, with or without a DeliveryCourier.
 * The rows helper flattens each row to its visible texts, and the tests check the help,
 * order-number, driver and vehicle rows. A third test gives a dial Intent to
 * OrderConfirmationSupportNavigationHandler. It checks through Robolectric's shadow of the
 * application that exactly one activity start happened and no dialog was shown. Each test gets its
 * own session, stopped in tearDown.
 */
package app.orderconfirmation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.meldelia.levelup.core.model.DeliveryCourier;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.checkout.StandInOrder;
import app.navigation.navigator.Navigator;
import app.orderconfirmation8.OrderConfirmationSupportNavigationEvent;
import app.orderconfirmation8.OrderConfirmationSupportNavigationHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import textfield.ItemTextField;
import ui.feed.ListItem;
import ui.feed.SpacerItem;
import ui.feed.TableRowItemDetailed;

/**
 * Support for a completed order (order confirmation): the help rows with the order number (and the
 * courier's name and vehicle for a delivery), and calling the store through the dial intent.
 */
@RunWith(RobolectricTestRunner.class)
public final class OrderConfirmationSupportTest {

    private StandInOrder session;

    private Context context;

    @Before
    public void setUp() throws Exception {
        session = new StandInOrder("support@example.com");
        // Used both to resolve row texts and, through its shadow, to read started activities.
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /** The visible texts of each row, spacers as "-". */
    private List<String> rows(final List<ListItem> items) throws IllegalAccessException {
        final List<String> out = new ArrayList<>();
        for (final ListItem item : items) {
            // Spacers are handled first; any other item that isn't a TableRowItemDetailed would
            // make field.get throw IllegalArgumentException.
            if (item instanceof SpacerItem) {
                out.add("-");
                continue;
            }
            final StringBuilder texts = new StringBuilder();
            // Reads each public ItemTextField field by reflection. Java does not fix the order
            // getFields returns, so the tests check with contains rather than comparing whole
            // strings.
            for (final Field field : TableRowItemDetailed.class.getFields()) {
                if (field.getType() == ItemTextField.class && field.get(item) != null) {
                    final String text = ((ItemTextField) field.get(item)).text.resolve(context);
                    // Empty texts are skipped, and "|" goes only between non-empty ones, e.g.
                    // "Order number|" followed by the number.
                    if (!text.isEmpty()) {
                        texts.append(texts.length() == 0 ? "" : "|").append(text);
                    }
                }
            }
            out.add(texts.toString());
        }
        return out;
    }

    @Test
    public void pickupOrderShowsHelpAndTheOrderNumber() throws Exception {
        final CompletedOrder order = session.complete(0L);
        final List<String> rows = rows(new OrderConfirmationSupportItems(order, null).items());
        // Three rows: help, spacer, order number.
        assertEquals(3, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("Need help?"));
        assertEquals("-", rows.get(1));
        assertTrue(rows.get(2), rows.get(2).contains("Order number") && rows.get(2).contains(order.getOrderNumber()));
    }

    @Test
    public void courierNameAndCapitalisedVehicleAreAdded() throws Exception {
        final CompletedOrder order = session.complete(0L);
        // Only the name "Sam" and the vehicle "bike" are set; every other courier field is null.
        final DeliveryCourier courier = new DeliveryCourier(null, null, "Sam", null, null, "bike");
        final List<String> rows = rows(new OrderConfirmationSupportItems(order, courier).items());
        // The courier adds two rows after the three of a pickup order.
        assertEquals(5, rows.size());
        assertTrue(rows.get(3), rows.get(3).contains("Driver") && rows.get(3).contains("Sam"));
        // The vehicle "bike" is shown capitalised as "Bike".
        assertTrue(rows.get(4), rows.get(4).contains("Vehicle") && rows.get(4).contains("Bike"));
    }

    @Test
    public void callingTheStoreStartsTheDialIntent() {
        final List<Object> dialogs = new ArrayList<>();
        // A dynamic proxy stands for Navigator: it records showDialog's argument and returns null
        // for every call, which fits the void methods and createRootIntent.
        final Navigator navigator = (Navigator) Proxy.newProxyInstance(Navigator.class.getClassLoader(),
                new Class<?>[] {Navigator.class}, (proxy, method, args) -> {
                    if ("showDialog".equals(method.getName())) {
                        dialogs.add(args[0]);
                    }
                    return null;
                });
        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a non-activity context such
        // as the application.
        final Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:2175550100")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        new OrderConfirmationSupportNavigationHandler(context, navigator)
                .handle(new OrderConfirmationSupportNavigationEvent(dial, "(217) 555-0100"));
        // getNextStartedActivity removes the next recorded intent, so the later call returning
        // null shows that only one activity was started.
        final Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, started.getAction());
        assertEquals("tel:2175550100", started.getDataString());
        // No dialog was requested, so the call went straight to the dial intent.
        assertTrue(dialogs.isEmpty());
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
