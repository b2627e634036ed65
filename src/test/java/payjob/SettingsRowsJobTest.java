package payjob;

import com.meldelia.levelup.ui.activity.AttributionsActivity;
import com.meldelia.levelup.ui.activity.LevelUpSupportActivity;

import journey.Journey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The settings rows "FAQ" and "Attributions" (Settings from the Pay tab's menu) open the FAQ
 * screens and the attributions screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class, qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class SettingsRowsJobTest {

    @Test
    public void faqAndAttributionsOpenTheirScreens() {
        try (Journey j = Journey.startSignedIn("settingsrows@example.com")) {
            j.tap("Pay").menu(com.kurejuicebar.kurejuicebar.android.app.R.id.levelup_pay_screen_settings);
            j.draw("settings");
            j.tap("Edit profile");
            j.draw("settings-profile");
            j.back();
            j.tap("FAQ");
            // The FAQ landing screen: the stand-in app lists no questions, so it hands over to the
            // support screen (FaqCallback) and closes.
            j.until(() -> j.stackNames().contains("LevelUpSupportActivity"), "the FAQ screens");
            j.on(LevelUpSupportActivity.class);
            j.draw("settings-faq");
            // A ticket sent: the confirmation sheet, whose OK closes the support screen.
            j.tap(com.kurejuicebar.kurejuicebar.android.app.R.id.levelup_category_spinner);
            j.tap("General feedback");
            j.type(com.kurejuicebar.kurejuicebar.android.app.R.id.levelup_faq_support_feedback_text, "Love the green smoothie.");
            j.tap(com.kurejuicebar.kurejuicebar.android.app.R.id.levelup_faq_support_submit_button);
            j.find("Message sent");
            j.draw("support-sent");
            j.tap("OK");
            j.tap("Attributions");
            j.on(AttributionsActivity.class);
            j.draw("settings-attributions");
        }
    }
}
