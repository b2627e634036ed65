/*
 * Checks the required phone number screen end to end. With a server started and a user signed in
 * through ServerUser, the test types a number and saves. It then waits for the next started
 * activity and checks that it carries HomeFlow. Finally it compares the number stored in the app
 * database and the one the server returns, both stripped to digits, with what was typed.
 */
package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonParser;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.campaign.UserEntity;
import app.database.DatabaseProvider;
import app.flow.HomeFlow;
import app.flow.NavigationFlowIntents;
import pay.ServerUser;

/**
 * The required phone number screen (opened as NavigationBaseActivity opens it for a user with no
 * phone): the number is saved on the server (PUT v15/users) and in the app database, and the
 * home flow opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class RequirePhoneNumberActivityTest {

    private ApiServer server;

    @After
    public void tearDown() {
        ServerUser.stopServer(server);
    }

    @Test
    public void savedNumberReachesServerAndDatabaseThenHome() throws Exception {
        server = ServerUser.startServer();
        // The screen saves the number for a signed-in user. The returned user also sends the GET
        // used for the final server check.
        final ServerUser user = ServerUser.signIn("needphone@example.com");

        final RequirePhoneNumberActivity activity = Robolectric.buildActivity(RequirePhoneNumberActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), RequirePhoneNumberActivity.class)).setup().get();
        assertEquals(activity.getString(R.string.levelup_require_phone_number_title), String.valueOf(activity.getTitle()));
        // binding gives the test direct access to the screen's entry field and save button.
        activity.binding.phoneNumberEntry.setText("5550100123");
        activity.binding.saveButton.performClick();

        final Intent[] next = new Intent[1];
        // Saving is asynchronous. The wait ends when the screen starts its next activity, and the
        // assignment inside the condition keeps that intent.
        AccountRequests.await("home", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertTrue(next[0].getParcelableExtra(NavigationFlowIntents.NAVIGATION_FLOW_EXTRA) instanceof HomeFlow);
        // executeAsOne expects exactly one stored user row.
        final UserEntity stored = DatabaseProvider.requireDatabase().getReceiptStore().get().executeAsOne();
        // Non-digits are stripped on both sides, so any formatting applied when the number is
        // saved doesn't affect the comparison.
        assertEquals("5550100123", stored.phone.replaceAll("\\D", ""));
        assertEquals("5550100123", JsonParser.parseString(user.send("GET", "v15/users", null)).getAsJsonObject()
                .getAsJsonObject("user").get("phone").getAsString().replaceAll("\\D", ""));
    }
}
