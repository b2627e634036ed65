/*
 * Runs the phone verification screen inside Robolectric against a local API server. The test
 * starts the server, signs a user in, asks a navigator on a plain host activity to start the
 * verify-phone flow, and launches the recorded intent as a real VerifyPhoneActivity. It fills the
 * number step and captures standard output to read the code the server prints. It then enters that
 * code on the code step and reads the user back from the server to check the stored phone. The
 * server field is shared between the test, which starts it, and tearDown, which stops it.
 */
package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonParser;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.screen.phoneverification.view.VerifyPhoneActivity;
import com.meldelia.levelup.ui.screen.phoneverification.view.VerifyPhoneCodeFragment;
import com.meldelia.levelup.ui.screen.phoneverification.view.VerifyPhoneFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.flow.VerifyPhoneFlow;
import navigation.factory.NavigatorProvider;
import pay.ServerUser;

/**
 * Phone verification against the stand-in server: the screen the verify-phone flow opens takes
 * the number (POST v15/phone_number_verification), then the texted code (PUT); the server then
 * holds the number as verified and the screen finishes with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class VerifyPhoneActivityTest {

    /**
     * Set by the test and read by tearDown, so the server is stopped even when an assertion fails
     * midway.
     */
    private ApiServer server;

    @After
    public void tearDown() {
        // Runs after every test, whether it passed or failed.
        ServerUser.stopServer(server);
    }

    /**
     * Looked up afresh on each use because the container first holds the number fragment and later
     * the code fragment, so a saved reference would point at the old step.
     */
    private static Fragment shown(final FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.levelup_phone_verification_content);
    }

    @Test
    public void numberThenTextedCodeVerifiesThePhone() throws Exception {
        server = ServerUser.startServer();
        final ServerUser user = ServerUser.signIn("phone@example.com");

        // The intent the navigator makes for the flow (as the sign-up flow starts it).
        final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Robolectric records the intent the navigator starts instead of opening it, so the next
        // line can take it from the host.
        NavigatorProvider.createNavigator(host).startFlow(new VerifyPhoneFlow(null, null, false, false, true), null);
        final Intent intent = shadowOf(host).getNextStartedActivity();
        // Building the activity from that intent gives it the same extras the navigator put on it.
        final VerifyPhoneActivity activity = Robolectric.buildActivity(VerifyPhoneActivity.class, intent).setup().get();
        // Waits for the number fragment before its views are read.
        AccountRequests.await("number step", () -> shown(activity) instanceof VerifyPhoneFragment);
        assertEquals(activity.getString(R.string.levelup_title_phone_verification), String.valueOf(activity.getTitle()));

        // The stand-in server prints the code it would text.
        final java.io.PrintStream out = System.out;
        // Autoflush is on, so each printed line lands in the buffer at once; capture covers only
        // the submit, and the finally block restores the old stream even if a wait fails.
        final java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(printed, true));
        try {
            ((EditText) shown(activity).requireView().findViewById(R.id.phone_number)).setText("5550100199");
            // Waits until the number is accepted and the button enables, so the click happens in a
            // state a user could reach.
            AccountRequests.await("submit enabled", () -> shown(activity).requireView().findViewById(R.id.verify_phone_number).isEnabled());
            shown(activity).requireView().findViewById(R.id.verify_phone_number).performClick();
            AccountRequests.await("code step", () -> shown(activity) instanceof VerifyPhoneCodeFragment);
        } finally {
            System.setOut(out);
        }
        // With (?s) the dot also matches newlines, and the whole buffer is replaced by the digits
        // after the marker; the leading greedy part picks the last match, e.g. "...for user 7:
        // 1234\n..." gives "1234". If nothing matches, the whole buffer is left unchanged.
        final String code = printed.toString().replaceAll("(?s).*phone verification code for user \\d+: (\\d+).*", "$1");

        ((EditText) shown(activity).requireView().findViewById(R.id.verification_code)).setText(code);
        AccountRequests.await("verify enabled", () -> shown(activity).requireView().findViewById(R.id.verify_button).isEnabled());
        shown(activity).requireView().findViewById(R.id.verify_button).performClick();
        // Finishing is the sign that the code was accepted.
        AccountRequests.await("verified", activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        final com.google.gson.JsonObject account = JsonParser.parseString(user.send("GET", "v15/users", null)).getAsJsonObject().getAsJsonObject("user");
        // Only digits are compared, so any formatting of the stored phone does not matter.
        assertEquals("5550100199", account.get("phone").getAsString().replaceAll("\\D", ""));
        assertTrue(account.get("phone_is_verified").getAsBoolean());
    }
}
