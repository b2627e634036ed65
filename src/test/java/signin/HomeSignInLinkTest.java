package signin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import journey.Journey;

/** A new user opens registration from the signed-out home's status link (it reopened the home). */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class HomeSignInLinkTest {
    @Test
    public void theHomesSignInLinkOpensRegistration() {
        try (Journey j = Journey.start()) {
            j.draw("home_signed_out");
            SignInSteps.openRegistrationFromHome(j);
            j.draw("registration_email");
        }
    }
}
