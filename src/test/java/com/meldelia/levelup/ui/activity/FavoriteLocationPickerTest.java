/*
 * Drives the favorite-location form through Robolectric. Each test builds the activity and finds
 * the form fragment by its class-name tag. It then sets the form's location list directly, clicks
 * the field, and reads the picker dialog the form adds to its child fragment manager under the
 * dialog class's name. The main looper is idled after each click, because the dialog transaction
 * and the field update only take effect once queued main-thread work runs. The first test uses
 * inline JSON locations; the second signs a real user up on the server and checks where the pick
 * ends up after saving.
 */
package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.factory.json.LocationJsonFactory;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.fragment.AbstractUserInfoFavoriteLocationFragment;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The profile screen with a favorite location: tapping the field opens the picker listing each
 * location by its name (or street address when it has none), and the choice fills the field.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class FavoriteLocationPickerTest {

    /**
     * Started before each test and stopped after it.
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
    public void pickedLocationFillsTheField() throws Exception {
        // setup() takes the activity through create, start and resume, so the form fragment is
        // attached and has a view by the time the next line looks it up.
        final UserProfileFavoriteLocationActivity activity = Robolectric.buildActivity(UserProfileFavoriteLocationActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), UserProfileFavoriteLocationActivity.class)).setup().get();
        // The cast relies on the fragment registered under this tag being the abstract
        // favorite-location form.
        final AbstractUserInfoFavoriteLocationFragment form = (AbstractUserInfoFavoriteLocationFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(AbstractUserInfoFavoriteLocationFragment.class.getName());
        // The list is set by hand instead of coming from a location request; the second entry has
        // no name, so its row must fall back to the street address.
        final LocationJsonFactory factory = new LocationJsonFactory();
        form.mLocations = new ArrayList<>(Arrays.asList(
                factory.from("{\"location\": {\"id\": 101, \"name\": \"Downtown\", \"street_address\": \"1 Main St\"}}"),
                factory.from("{\"location\": {\"id\": 102, \"street_address\": \"9 Side St\"}}")));

        // performClick runs the field's listener at once, but the dialog fragment it shows is only
        // committed when the looper runs on the next line.
        final TextView field = form.requireView().findViewById(R.id.levelup_user_favorite_location);
        field.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final DialogFragment picker = (DialogFragment) form.getChildFragmentManager()
                .findFragmentByTag(AbstractUserInfoFavoriteLocationFragment.FavoriteLocationDialogFragmentImpl.class.getName());
        // The picker is an AlertDialog whose list adapter yields the row labels as strings, in the
        // order of mLocations.
        final ListView rows = ((AlertDialog) picker.getDialog()).getListView();
        assertEquals("Downtown", rows.getAdapter().getItem(0));
        assertEquals("9 Side St", rows.getAdapter().getItem(1));

        // Position 1 picks the nameless location; the id argument 1 is only passed through to the
        // item click listener.
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // One pick does three things: it writes the row label into the field, stores the chosen
        // Location in mFavoriteLocation, and dismisses the picker, so its tag no longer resolves.
        assertEquals("9 Side St", field.getText().toString());
        assertEquals(102L, form.mFavoriteLocation.getId());
        assertNull(form.getChildFragmentManager().findFragmentByTag(
                AbstractUserInfoFavoriteLocationFragment.FavoriteLocationDialogFragmentImpl.class.getName()));
    }

    /** Signed in, the location picked on the form is saved on the user, on the server and in the app database. */
    @Test
    public void pickedLocationIsSavedOnTheUser() throws Exception {
        // Creates the user on the server at the base URL the request layer has cached.
        final pay.ServerUser user = pay.ServerUser.signUp(RequestExecutor.cachedBaseUrl, "fav@example.com");
        // Writes the new user's token and id into the app database before the activity is built,
        // since the form loads mUser while it starts.
        app.database.DatabaseProvider.requireDatabase().getBasketStore().insert(null, user.token, null, user.userId);
        final UserProfileFavoriteLocationActivity activity = Robolectric.buildActivity(UserProfileFavoriteLocationActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), UserProfileFavoriteLocationActivity.class)).setup().get();
        final AbstractUserInfoFavoriteLocationFragment form = (AbstractUserInfoFavoriteLocationFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(AbstractUserInfoFavoriteLocationFragment.class.getName());
        // The user arrives asynchronously, and the form must hold it before a save can attach the
        // picked location to it.
        AccountRequests.await("user loaded", () -> form.mUser != null);
        // Nothing in the app hands the screen's location request (LocationListRefreshCallback) to
        // the form, so the test gives it the server's locations the way that request reads them.
        form.mLocations = new ArrayList<>(new LocationJsonFactory().fromList(new org.json.JSONArray(user.send("GET",
                "v15/apps/" + config.AppSettings.getAppId(activity) + "/locations", null))));

        final TextView field = form.requireView().findViewById(R.id.levelup_user_favorite_location);
        field.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final DialogFragment picker = (DialogFragment) form.getChildFragmentManager()
                .findFragmentByTag(AbstractUserInfoFavoriteLocationFragment.FavoriteLocationDialogFragmentImpl.class.getName());
        final ListView rows = ((AlertDialog) picker.getDialog()).getListView();
        // Row 0 picks whichever location the server lists first, so its id is read back rather
        // than assumed.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        final long picked = form.mFavoriteLocation.getId();
        // button1 is the form's save button; clicking it starts the profile update.
        form.requireView().findViewById(android.R.id.button1).performClick();

        // The activity finishes once the save completes, which is the point at which both the
        // server and the local database are checked.
        AccountRequests.await("profile saved", activity::isFinishing);
        // Custom attributes come back as strings, so the id is compared as its decimal text; a
        // picked id of 101 must read back as "101".
        assertEquals(String.valueOf(picked), com.google.gson.JsonParser.parseString(user.send("GET", "v15/users", null)).getAsJsonObject()
                .getAsJsonObject("user").getAsJsonObject("custom_attributes").get("favorite_location").getAsString());
        // executeAsOne expects exactly one row in the receipt store; that row's custom attributes
        // must carry the same id text.
        assertEquals(String.valueOf(picked), app.database.DatabaseProvider.requireDatabase().getReceiptStore().get().executeAsOne()
                .customAttributes.get("favorite_location"));
    }
}
