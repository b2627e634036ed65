/*
 * Drives one signed-out person through the registration flow with a Journey, against an account
 * that already exists on the server. The email step is passed, a wrong password is refused, the
 * forgot-password screen is visited and left, and then the right password signs in. The app
 * database's basket store row tells who is signed in: it must stay empty after the refusal, and
 * after success it must hold the server user's id.
 */
package signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.net.RequestExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.database.DatabaseProvider;
import journey.Journey;
import pay.ServerUser;

/** A person with an account signs in from the home's link: a wrong password is refused, then the right one signs in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class SignInTest {
    @Test
    public void aWrongPasswordIsRefusedThenTheRightOneSignsIn() throws Exception {
        try (Journey j = Journey.start()) {
            // The account exists before the flow starts, so after the email step the flow shows
            // the password field (text2) instead of the sign-up form used in SignInSteps.signUp.
            final ServerUser ann = ServerUser.signUp(RequestExecutor.cachedBaseUrl, "ann@example.com");
            SignInSteps.openRegistrationFromHome(j);
            j.type(android.R.id.text1, "ann@example.com").tap(android.R.id.button1);
            j.find(android.R.id.text2);
            j.draw("sign_in");

            j.type(android.R.id.text2, "wrong-pass").tap(android.R.id.button1);
            j.find("Email or password is incorrect.");
            j.draw("sign_in_wrong_password");
            // A refused password must leave the stored sign-in row empty.
            assertNull(DatabaseProvider.requireDatabase().getBasketStore().get().executeAsOneOrNull());
            j.back();
            j.tap("Forgot password?");
            j.draw("forgot_password");
            j.back();

            j.type(android.R.id.text2, "secret12").tap(android.R.id.button1);
            assertEquals(ann.userId, SignInSteps.signedInUserId(j));
            j.draw("after_sign_in");
        }
    }
}
