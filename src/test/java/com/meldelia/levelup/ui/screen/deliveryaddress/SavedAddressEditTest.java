/*
 * Signs a user in on an ApiServer and saves one address for them through the API in setUp. The
 * test then drives the delivery address activity twice. The first pass opens the saved row's edit
 * screen, changes the nickname to Office and saves, checking both the activity result and the
 * server's address list. The second pass opens a new activity, edits the same row and deletes it.
 * It then waits for the picker to return and its saved list to empty, and checks that the server's
 * list is empty. The helpers wait by polling with main-looper idles between checks.
 */
package com.meldelia.levelup.ui.screen.deliveryaddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonParser;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.UserAddress;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.screen.deliveryaddress.view.activity.DeliveryAddressActivity;
import com.meldelia.levelup.ui.screen.deliveryaddress.view.edit.EditDeliveryAddressFragment;
import com.meldelia.levelup.ui.screen.deliveryaddress.view.select.SelectDeliveryAddressFragment;

import java.util.function.BooleanSupplier;

import intents.IntentFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import pay.ServerUser;

/**
 * Signed in, the address picker lists the user's saved addresses from the stand-in server
 * (v15/user_addresses); a row's Edit opens the edit screen showing that address, saving a new
 * nickname updates it on the server (PUT) and hands it back, and Delete removes it there (DELETE)
 * and goes back to the picker, which no longer lists it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class SavedAddressEditTest {

    private ApiServer server;
    /**
     * The signed-in user, also used by addresses() to read the server's list directly.
     */
    private ServerUser user;

    @Before
    public void setUp() throws Exception {
        server = ServerUser.startServer();
        user = ServerUser.signIn("addresses@example.com");
        // Exactly one saved address exists before the test, so the first row and index 0 of the
        // server list both refer to it.
        user.send("POST", "v15/user_addresses", "{\"user_address\": {\"street_address\": \"100 Main Street\","
                + " \"locality\": \"Springfield\", \"region\": \"IL\", \"postal_code\": \"62701\", \"nickname\": \"Home\"}}");
    }

    @After
    public void tearDown() {
        ServerUser.stopServer(server);
    }

    @Test
    public void editsThenDeletesASavedAddress() throws Exception {
        DeliveryAddressActivity activity = open();
        View row = savedAddressRow(activity);
        assertEquals("Home", ((TextView) row.findViewById(R.id.levelup_select_delivery_address_title)).getText().toString());
        row.findViewById(R.id.levelup_select_delivery_address_edit).performClick();
        View edit = editScreen(activity);
        final TextView title = edit.findViewById(R.id.levelup_edit_delivery_address_title);
        // The edit screen fills its fields after it appears, so the title is polled rather than
        // read once.
        await("the address shown", () -> "100 Main Street".equals(title.getText().toString()));
        final EditText nickname = edit.findViewById(R.id.levelup_edit_delivery_address_nickname);
        assertEquals("Home", nickname.getText().toString());
        nickname.setText("Office");
        edit.findViewById(R.id.levelup_edit_delivery_address_delivery_save_button).performClick();
        await("finished", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        final UserAddress saved = shadowOf(activity).getResultIntent().getParcelableExtra("com.meldelia.levelup.selberen.extra.ADDRESS");
        assertEquals("Office", saved.getNickname());
        // Reading the server's list directly checks that the update reached the server, not only
        // the local result.
        assertEquals("Office", addresses().get(0).getAsJsonObject().getAsJsonObject("user_address").get("nickname").getAsString());

        // The first activity has finished, so the delete pass opens a new instance.
        activity = open();
        savedAddressRow(activity).findViewById(R.id.levelup_select_delivery_address_edit).performClick();
        editScreen(activity).findViewById(R.id.levelup_edit_delivery_address_delivery_delete_button).performClick();
        // A lambda may capture only effectively final locals, and activity is reassigned above, so
        // a final copy is used.
        final DeliveryAddressActivity screen = activity;
        await("back on the picker", () -> screen.getSupportFragmentManager()
                .findFragmentById(R.id.levelup_delivery_address_content) instanceof SelectDeliveryAddressFragment);
        // Read once the picker is back; zero entries means the delete reached the server.
        assertEquals(0, addresses().size());
        final RecyclerView list = screen.findViewById(R.id.levelup_fragment_select_delivery_address_addresses_list);
        // The picker's saved list is updated after it returns, so the test waits for it to empty.
        await("the row gone", () -> list.getAdapter().getItemCount() == 0);
    }

    private com.google.gson.JsonArray addresses() throws Exception {
        return JsonParser.parseString(user.send("GET", "v15/user_addresses", null)).getAsJsonArray();
    }

    /**
     * Each call builds and sets up a separate activity instance from the action string resource.
     */
    private static DeliveryAddressActivity open() {
        return Robolectric.buildActivity(DeliveryAddressActivity.class,
                IntentFactory.createIntent(ApplicationProvider.getApplicationContext(), R.string.levelup_activity_delivery_address)).setup().get();
    }

    /**
     * Waits until the adapter exists and holds a row. It then measures and lays out the list at
     * 1080 by at most 1920 pixels so that child 0 exists. With one saved address, that child is
     * its row.
     */
    private static View savedAddressRow(final DeliveryAddressActivity activity) throws InterruptedException {
        final RecyclerView list = activity.findViewById(R.id.levelup_fragment_select_delivery_address_addresses_list);
        await("the saved address", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    /**
     * Two waits are needed: first for the container to hold an edit fragment, then for that
     * fragment's view, which can still be null just after the fragment is attached.
     */
    private static View editScreen(final DeliveryAddressActivity activity) throws InterruptedException {
        await("the edit screen", () -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.levelup_delivery_address_content) instanceof EditDeliveryAddressFragment);
        final Fragment edit = activity.getSupportFragmentManager().findFragmentById(R.id.levelup_delivery_address_content);
        await("the edit form", () -> edit.getView() != null);
        return edit.requireView();
    }

    /**
     * Up to 1500 rounds of a 10 ms sleep and a main-looper idle, about 15 s, then an assertion
     * carrying the label.
     */
    private static void await(final String what, final BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(what, done.getAsBoolean());
    }
}
