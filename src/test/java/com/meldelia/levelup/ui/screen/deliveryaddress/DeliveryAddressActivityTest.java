/*
 * Drives the delivery address activity end to end against an ApiServer. The Before method starts
 * the server and points the app's two static base URLs and the Places base URL property at it; the
 * After method undoes all of that and stops Koin. The test types a query into the picker, waits
 * for the places list and clicks its first row. It then waits for another fragment to replace the
 * picker, names the address and saves it. Finally it checks the UserAddress in the result intent
 * and the row in the pending address store.
 */
package com.meldelia.levelup.ui.screen.deliveryaddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.libraries.places.api.Places;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.UserAddress;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.core.net.api.EnvironmentApiService;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.screen.deliveryaddress.view.activity.DeliveryAddressActivity;
import com.meldelia.levelup.ui.screen.deliveryaddress.view.select.SelectDeliveryAddressFragment;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import intents.IntentFactory;

/**
 * The delivery-address screen opens under the real Application with the intent FlowRouter makes for
 * DeliveryAddressFlow and shows the address picker; typing a street lists the stand-in server's
 * matching places; picking one opens the edit screen filled from the place, and saving it finishes
 * the screen with the new address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class DeliveryAddressActivityTest {

    /**
     * Created anew before each test and stopped after it.
     */
    private ApiServer server;

    @Before
    public void startServer() {
        server = ApiServer.start(0);
        RequestExecutor.cachedBaseUrl = "http://127.0.0.1:" + server.port() + "/";
        EnvironmentApiService.cachedBaseUrl = RequestExecutor.cachedBaseUrl;
        // Points the Places base URL system property at the same server; because it is
        // process-wide, stop clears it again.
        System.setProperty(Places.BASE_URL_PROPERTY, RequestExecutor.cachedBaseUrl);
    }

    @After
    public void stop() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        // System properties and static fields outlive a single test, so each one set in
        // startServer is reset here.
        System.clearProperty(Places.BASE_URL_PROPERTY);
        server.stop();
        RequestExecutor.cachedBaseUrl = null;
        EnvironmentApiService.cachedBaseUrl = null;
    }

    /**
     * Up to 1500 rounds of a 10 ms sleep followed by running the main looper's pending tasks,
     * about 15 s in all, so results posted from background work get delivered. The final assertion
     * fails with the given label if the condition still does not hold.
     */
    private static void await(final String what, final BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(what, done.getAsBoolean());
    }

    @Test
    public void picksAPlaceAndSavesItsAddress() throws InterruptedException {
        final Context context = ApplicationProvider.getApplicationContext();
        // The launch intent is built from the activity's action string resource instead of naming
        // the class.
        final Intent intent = IntentFactory.createIntent(context, R.string.levelup_activity_delivery_address);
        final DeliveryAddressActivity activity = Robolectric.buildActivity(DeliveryAddressActivity.class, intent).setup().get();
        final Fragment picker = activity.getSupportFragmentManager().findFragmentById(R.id.levelup_delivery_address_content);
        assertTrue(picker instanceof SelectDeliveryAddressFragment);

        final View root = picker.requireView();
        final EditText query = root.findViewById(R.id.levelup_fragment_select_delivery_address_query_edittext);
        query.requestFocus();
        query.setText("main st");
        final RecyclerView places = root.findViewById(R.id.levelup_fragment_select_delivery_address_places_list);
        // The places list fills only after the typed query has been handled, so the test waits
        // instead of checking at once.
        await("places listed", () -> places.getAdapter().getItemCount() > 0);
        // The two US matches and the Google attribution row; the places list is the one shown.
        assertEquals(3, places.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, root.findViewById(R.id.levelup_fragment_select_delivery_address_places_layout).getVisibility());

        // Measuring and laying out the list at 1080 by at most 1920 pixels makes it create child
        // views before the first one is clicked.
        places.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        places.layout(0, 0, 1080, 1920);
        places.getChildAt(0).performClick();
        // The picker reference is compared by identity, so any other fragment taking the container
        // ends the wait.
        await("edit screen", () -> activity.getSupportFragmentManager().findFragmentById(R.id.levelup_delivery_address_content) != picker);
        final Fragment edit = activity.getSupportFragmentManager().findFragmentById(R.id.levelup_delivery_address_content);
        final EditText street = edit.requireView().findViewById(R.id.levelup_edit_delivery_address_address);
        // The street field is filled from the chosen place after the edit screen appears, so its
        // text is polled.
        await("place shown", () -> "100 Main Street".equals(street.getText().toString()));
        ((EditText) edit.requireView().findViewById(R.id.levelup_edit_delivery_address_nickname)).setText("Home");
        edit.requireView().findViewById(R.id.levelup_edit_delivery_address_delivery_save_button).performClick();
        // isFinishing turns true once the activity calls finish after the save.
        await("finished", activity::isFinishing);
        // Signed out, the new address is kept as the pending one and handed back to the caller.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The saved address comes back as a Parcelable under this extra key.
        final UserAddress address = shadowOf(activity).getResultIntent().getParcelableExtra("com.meldelia.levelup.selberen.extra.ADDRESS");
        assertEquals("100 Main Street", address.getStreetAddress());
        assertEquals("Springfield", address.getLocality());
        assertEquals("Home", address.getNickname());
        // It waits in the pending-address table until someone signs in.
        final app.campaign.PendingAddressEntity pending = app.database.DatabaseProvider.requireDatabase().getOffersStore().get().executeAsOne();
        assertEquals("100 Main Street", pending.streetAddress);
        assertEquals("Home", pending.nickname);
    }
}
