package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import intents.IntentFactory;
import pay.ServerUser;

/**
 * Linking a loyalty account: the assimilation form, opened by its action for a
 * signed-in user, loads the configured assimilation campaign's offer from the stand-in, and the
 * card number typed into it is claimed there (POST v15/loyalties/legacy/{campaign}/claims): the
 * form closes onto the success screen, and the server holds the card as claimed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class AssimilationFormTest {

    private ApiServer server;

    @After
    public void tearDown() {
        ServerUser.stopServer(server);
    }

    @Test
    public void enteredCardIsClaimedAndOpensTheSuccessScreen() throws Exception {
        server = ServerUser.startServer();
        final ServerUser user = ServerUser.signIn("linker@example.com");
        final Context context = ApplicationProvider.getApplicationContext();
        final AssimilationActivity form = Robolectric.buildActivity(AssimilationActivity.class,
                IntentFactory.createIntent(context, R.string.levelup_activity_assimilation)).setup().get();

        // The campaign's offer (seeded campaign 100) shows once the campaign request answers.
        AccountRequests.await("the campaign offer", () -> {
            final TextView offer = form.findViewById(android.R.id.text1);
            return offer != null && "Spend $50, get $5.".equals(offer.getText().toString().trim());
        });
        ((EditText) form.findViewById(R.id.levelup_registration_loyalty)).setText("LEGACY-42");
        form.findViewById(android.R.id.button1).performClick();

        final Intent[] next = new Intent[1];
        AccountRequests.await("the success screen", () -> (next[0] = shadowOf(form).getNextStartedActivity()) != null);
        assertEquals(context.getString(R.string.levelup_activity_assimilation_success), next[0].getAction());
        assertEquals("$0.00", next[0].getStringExtra("credit_amount"));
        assertTrue(form.isFinishing());

        // The server recorded the card for this user: claiming it again is refused.
        try {
            user.send("POST", "v15/loyalties/legacy/100/claims", "{\"legacy_loyalty\": {\"legacy_id\": \"LEGACY-42\"}}");
            fail("the card was not claimed");
        } catch (final java.io.IOException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("already been claimed"));
        }
    }
}
