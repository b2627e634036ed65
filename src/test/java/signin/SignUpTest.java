package signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.activity.RegistrationFlowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import journey.Journey;

/**
 * Two new users sign up from the home's sign-in link, the first after trying an empty email (the
 * email step refuses it on the field and sends nothing); the second after the first logged out.
 * Each lands on a home with nothing under it, so Back from it leaves the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class SignUpTest {
    @Test
    public void twoPeopleSignUpAndAnEmptyEmailIsRefused() throws Exception {
        try (Journey j = Journey.start()) {
            SignInSteps.openRegistrationFromHome(j);
            j.tap(android.R.id.button1);
            assertEquals(j.context.getString(R.string.levelup_global_error_field_cannot_be_blank), String.valueOf(SignInSteps.error(j, android.R.id.text1)));
            j.draw("registration_empty_email");
            j.on(RegistrationFlowActivity.class);

            SignInSteps.signUp(j, "ann@example.com", "Ann");
            final long ann = SignInSteps.signedInUserId(j);
            assertEquals(ann, SignInSteps.serverUserId("ann@example.com", "secret12"));
            j.draw("after_sign_up_ann");
            // The home is a fresh stack: no sign-up form (nor the home it came from) under it.
            homeAlone(j);

            LogOutTest.logOut(j);
            SignInSteps.openRegistrationFromHome(j);
            SignInSteps.signUp(j, "bob@example.com", "Bob");
            final long bob = SignInSteps.signedInUserId(j);
            assertEquals(bob, SignInSteps.serverUserId("bob@example.com", "secret12"));
            assertNotEquals(ann, bob);
            homeAlone(j);
            j.back();
            assertEquals(java.util.Collections.emptyList(), j.stackNames());
        }
    }

    /** Waits for the home to stand alone on the stack: the sign-up form finishes once the home has opened. */
    private static void homeAlone(final Journey j) {
        j.until(() -> j.stackNames().equals(java.util.Collections.singletonList("ContentFeedActivity")), "the home alone on the stack");
    }
}
