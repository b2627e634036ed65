package claimjob;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.activity.AssimilationSuccessActivity;
import com.meldelia.levelup.ui.activity.RegistrationFlowActivity;
import com.meldelia.levelup.ui.screen.contentfeed.view.ContentFeedActivity;
import com.meldelia.levelup.ui.screen.wallet.views.WalletActivity;

import intents.IntentFactory;


import journey.Journey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Sign-up with phone verification on: the new user verifies the phone, passes the payment step,
 * fills in the optional info, links a loyalty account once and lands on the home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class SignUpOptionalStepsTest {

    @Test
    public void signUpPassesOptionalInfoAndLinkAccountOnceAndReachesHome() throws Exception {
        try (Journey j = Journey.start(SignUpOptionalStepsTest::phoneVerificationOn)) {
            // As the welcome step's sign-in button does (SignUpFlow through FlowRouter).
            j.deliver(IntentFactory.createIntent(j.context, R.string.levelup_activity_registration_flow));
            j.on(RegistrationFlowActivity.class);
            j.type(android.R.id.text1, "new@example.com");
            j.tap(android.R.id.button1);
            j.type(R.id.levelup_user_first_name, "Ann");
            j.type(R.id.levelup_user_last_name, "Lee");
            j.type(android.R.id.text2, "secret12");
            j.draw("signup_form");
            j.tap(android.R.id.button1);

            j.type(R.id.phone_number, "2175550199");
            j.draw("signup_verify_phone");
            j.tap(R.id.verify_phone_number);
            j.until(() -> textedCode(j.server) != null, "the texted code");
            j.type(R.id.verification_code, textedCode(j.server));
            j.draw("signup_verify_code");
            j.tap(R.id.verify_button);

            j.on(WalletActivity.class); // the payment step, which offers to skip
            j.draw("signup_payment");
            j.menu(R.id.levelup_wallet_skip);

            j.on(RegistrationFlowActivity.class);
            j.type(R.id.levelup_user_date_of_birth, "04/12/1990");
            j.draw("signup_optional_info");
            j.tap(android.R.id.button1);

            j.type(R.id.levelup_registration_loyalty, "CARD-4242");
            j.draw("signup_link_account");
            j.tap(android.R.id.button1);
            j.on(AssimilationSuccessActivity.class);
            j.draw("signup_linked");
            j.menu(R.id.action_close);

            // The home, and it stays: the flow does not come back to the optional info.
            j.on(ContentFeedActivity.class);
            j.settle();
            assertTrue("the flow came back: " + j.stackNames(), j.current() instanceof ContentFeedActivity);
            j.draw("signup_home");
            assertTrue(serverUserField(j.server, "claimedCodes").toString().contains("legacy:CARD-4242"));
            assertTrue(serverUserField(j.server, "profile").toString().contains("\"born_at\":\""));
        }
    }

    /** The stand-in's app settings turned to ask new users to verify their phone. */
    private static void phoneVerificationOn(final ApiServer server) {
        try {
            ((JsonObject) field(field(server, "api"), "app")).addProperty("enable_phone_number_verification", true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A field of the stand-in's one user. */
    private static Object serverUserField(final ApiServer server, final String name) throws ReflectiveOperationException {
        final Object user = ((java.util.Map<?, ?>) field(field(server, "api"), "users")).values().iterator().next();
        return field(user, name);
    }

    /** The code the stand-in "texts" (prints) to the number being verified. */
    private static String textedCode(final ApiServer server) {
        try {
            final Object api = field(server, "api");
            for (final Object user : ((java.util.Map<?, ?>) field(api, "users")).values()) {
                if (field(user, "phoneCode") != null) {
                    return (String) field(user, "phoneCode");
                }
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Object field(final Object owner, final String name) throws ReflectiveOperationException {
        final java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
