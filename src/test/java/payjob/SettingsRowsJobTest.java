package payjob;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.activity.AssimilationActivity;
import com.meldelia.levelup.ui.activity.AttributionsActivity;
import com.meldelia.levelup.ui.activity.CreateLockActivity;
import com.meldelia.levelup.ui.activity.FaqLandingActivity;
import com.meldelia.levelup.ui.activity.LevelUpSupportActivity;
import com.meldelia.levelup.ui.activity.OnboardingTutorialActivity;
import com.meldelia.levelup.ui.fragment.AbstractLockFragment;

import app.campaign.PreferenceEntity;
import app.database.DatabaseProvider;
import journey.Journey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The settings rows (Settings from the Pay tab's menu): "FAQ" lists the app's questions, one of
 * which leads to the support form; "Attributions" opens the attributions screen; "PIN lock" creates
 * a PIN, its indicators filling as the digits are typed; "Migrate points" opens the screen that brings
 * an old loyalty card's points over; "Tutorial" shows the app's tutorial pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class, qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class SettingsRowsJobTest {

    @Test
    public void faqAndAttributionsOpenTheirScreens() {
        try (Journey j = Journey.startSignedIn("settingsrows@example.com")) {
            j.tap("Pay").menu(R.id.levelup_pay_screen_settings);
            j.draw("settings");
            j.tap("Edit profile");
            j.draw("settings-profile");
            j.back();
            j.scrollDown(R.id.levelup_settings_recycler_view);
            j.draw("settings-end");
            j.tap("FAQ");
            j.on(FaqLandingActivity.class);
            j.find("How do I earn points?");
            j.find("Where are my points?");
            j.draw("settings-faq");
            // A question with no destination of its own leads to the support form; a ticket sent shows the
            // confirmation sheet, whose OK closes the support screen and the FAQ list.
            j.tap("My order was wrong");
            j.on(LevelUpSupportActivity.class);
            j.draw("settings-faq-support");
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

    @Test
    public void migratePointsOpensTheMigrationScreen() {
        try (Journey j = Journey.startSignedIn("migratepoints@example.com")) {
            j.tap("Pay").menu(R.id.levelup_pay_screen_settings);
            j.tap("Migrate points");
            j.on(AssimilationActivity.class);
            j.find("Have a loyalty card from before? Enter its number to bring its points to this account.");
            j.draw("settings-migrate-points");
        }
    }

    @Test
    public void tutorialOpensTheTutorial() {
        try (Journey j = Journey.startSignedIn("tutorial@example.com")) {
            j.tap("Pay").menu(R.id.levelup_pay_screen_settings);
            j.scrollDown(R.id.levelup_settings_recycler_view);
            j.tap("Tutorial");
            j.on(OnboardingTutorialActivity.class);
            j.find("Order ahead");
            j.draw("settings-tutorial");
        }
    }

    @Test
    public void pinLockIsCreatedFromSettings() throws Exception {
        try (Journey j = Journey.startSignedIn("pinlock@example.com")) {
            j.tap("Pay").menu(R.id.levelup_pay_screen_settings);
            j.tap("PIN lock");
            j.on(CreateLockActivity.class);
            j.find("Create a PIN");
            j.tap("1").tap("2");
            assertEquals("indicators filled after two digits", 2, filled(j));
            j.draw("pin-two-digits");
            j.tap("3").tap("4");
            j.find("Enter the PIN again");
            assertEquals("indicators emptied for the second entry", 0, filled(j));
            j.tap("1").tap("2").tap("3").tap("4");
            j.find("PIN lock on");
            j.draw("pin-lock-on");
            j.until(() -> {
                final PreferenceEntity pin = DatabaseProvider.requireDatabase().getRestaurantStore()
                        .findByKey(AbstractLockFragment.PASSWORD_KEY).executeAsOneOrNull();
                return pin != null && "1234".equals(pin.value);
            }, "the PIN stored");
        }
    }

    /** How many of the PIN's indicators show a digit typed. */
    private static int filled(final Journey j) {
        final ViewGroup indicators = j.find(R.id.levelup_lock_indicators);
        int n = 0;
        for (int i = 0; i < indicators.getChildCount(); i++) {
            n += indicators.getChildAt(i).isActivated() && indicators.getChildAt(i).getWidth() > 0 ? 1 : 0;
        }
        return n;
    }
}
