/*
 * Signed out, it goes from the Order tab's menu to Settings, taps the profile header, and expects
 * RegistrationFlowActivity.
 */
package signin;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.activity.RegistrationFlowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import journey.Journey;

/** Signed out, Settings' profile header row opens registration (it reopened the home). */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class SettingsProfileHeaderTest {
    @Test
    public void theSignedOutProfileHeaderOpensRegistration() {
        try (Journey j = Journey.start()) {
            j.tap("Order");
            j.menu(R.id.levelup_content_feed_settings);
            // The header is matched by the default string resource, which is the text shown when
            // no user is signed in; the same string is used to find it and to tap it.
            final String header = j.context.getString(R.string.levelup_settings_profile_header_text_default);
            j.find(header);
            j.draw("settings_signed_out");
            j.tap(header);
            // Registration counts as opened only once that activity is current and its text1 view
            // is found.
            j.on(RegistrationFlowActivity.class);
            j.find(android.R.id.text1);
        }
    }
}
