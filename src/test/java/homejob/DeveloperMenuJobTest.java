/*
 * Each test opens the developer menu through HomeJourneys.openDeveloperMenu inside
 * try-with-resources, so the Journey is closed even when an assertion fails. It then taps one menu
 * row and checks the result of that row. The results are the stored environment and session flags,
 * overrides read back through PreferencesConfigurationStorage, the two showcase screens, and the
 * diagnostic crash. Each override is read through a new storage over the same context, after
 * j.settle has let the editor finish its work.
 */
package homejob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;
import android.widget.CompoundButton;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.showcase.compose.view.ComposeShowcaseActivity;
import com.meldelia.levelup.design.showcase.view.TaldaZoActivity;
import com.meldelia.levelup.ui.application.LevelUpApplication;
import com.meldelia.levelup.ui.screen.contentfeed.view.ContentFeedActivity;

import java.util.List;

import app.config.HomeFeatureFlags;
import app.tabconfig.HomeTabOrderSettings;
import config.PreferencesConfigurationStorage;
import journey.Journey;
import kotlin.Pair;
import app.preferences.StoragePrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The developer menu, opened by a long press on the home's toolbar with its access on, and each of
 * its screens doing its job for an internal user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LevelUpApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class DeveloperMenuJobTest {

    /**
     * Picking QA brings the app back to ContentFeedActivity showing the sign-in status, which is
     * the logged-out home.
     */
    @Test
    public void pickingQaLogsOutStoresQaAndRestartsTheApp() throws Exception {
        try (Journey j = HomeJourneys.openDeveloperMenu()) {
            j.draw("developer-menu");
            HomeJourneys.tapRow(j, "QA");
            j.on(ContentFeedActivity.class);
            j.find(j.context.getString(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_content_feed_home_status_sign_in));
            // The last-environment preference must hold exactly "qa".
            assertEquals("qa", StoragePrefs.getAppString(j.context, "com.meldelia.levelup.core.storage.preference.string_last_environment", null));
            // The default here is true, so a missing key fails the assertion; only an explicitly
            // stored false passes.
            assertFalse(StoragePrefs.getAppBoolean(j.context, "com.meldelia.levelup.ui.storage.preference.boolean_session_logged_in", true));
        }
    }

    @Test
    public void theConfigurationEditorOverridesAValueAndReordersAnArray() throws Exception {
        try (Journey j = HomeJourneys.openDeveloperMenu()) {
            HomeJourneys.tapRow(j, "Edit configuration");
            // scrollTo returns the title's text view, and the checkbox is a sibling in the same
            // row, which is why the lookup goes through getParent().
            final View orderAhead = HomeJourneys.scrollTo(j, R.id.levelup_fragment_developer_menu_list, "Enable order ahead");
            j.draw("configuration-editor");
            final CompoundButton box = ((View) orderAhead.getParent()).findViewById(R.id.levelup_configuration_editor_boolean_configuration_item_checkbox);
            // The state before the click is recorded so the test holds whatever the shipped
            // default is.
            final boolean was = box.isChecked();
            box.performClick();
            j.settle();
            final PreferencesConfigurationStorage overrides = new PreferencesConfigurationStorage(j.context);
            // The stored override must be the flipped value; a null (no override) fails the
            // assertion.
            assertEquals(!was, overrides.getBooleanOrNull(HomeFeatureFlags.FeatureFlagKeys.ixleTraFlag));

            final View tabs = HomeJourneys.scrollTo(j, R.id.levelup_fragment_developer_menu_list, "Home tab item order");
            ((View) tabs.getParent()).findViewById(R.id.configuration_editor_array_configuration_item).performClick();
            j.settle();
            j.draw("configuration-array-order");
            final CompoundButton first = j.find(R.id.toggle);
            first.performClick();
            j.back();
            // The order is read after Back has left the order screen.
            final List<Pair<String, Boolean>> order = overrides.getArrayOrNull(HomeTabOrderSettings.TabOrderKeys.homeTabKey);
            System.out.println("ORDER " + order);
            // The check compares the toggle's state after its click with the Boolean of the first
            // stored pair, so the flip is verified without knowing the default order.
            assertEquals(first.isChecked(), order.get(0).getSecond());
        }
    }

    /** A decimal setting cleared and sent with the keyboard's done key is left as it was (no crash, no override). */
    @Test
    public void aClearedDecimalSettingIsLeftAsItWas() throws Exception {
        try (Journey j = HomeJourneys.openDeveloperMenu()) {
            HomeJourneys.tapRow(j, "Edit configuration");
            final androidx.recyclerview.widget.RecyclerView list = j.find(R.id.levelup_fragment_developer_menu_list);
            final int fieldId = R.id.levelup_configuration_editor_float_configuration_item_edit_text;
            // Scrolls one position at a time, settling after each step so rows get bound, and
            // stops at the first position where a float field is attached or once the adapter runs
            // out.
            for (int i = 0; i < list.getAdapter().getItemCount() && list.findViewById(fieldId) == null; i++) {
                ((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                j.settle();
            }
            final android.widget.TextView field = list.findViewById(fieldId);
            // The field is cleared and then submitted with Done, as a user would do.
            field.setText("");
            field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
            j.settle();
            final PreferencesConfigurationStorage overrides = new PreferencesConfigurationStorage(j.context);
            // Neither zoom float key may gain an override from the empty input.
            assertNull(overrides.getFloatOrNull(app.map5.MapSettings.MapPreferences.defaultZoomLevel));
            assertNull(overrides.getFloatOrNull(app.map5.MapSettings.MapPreferences.maxZoomLevel));
        }
    }

    /** A number too big for a long typed into a long row and sent with Done is not stored, and the editor stays. */
    @Test
    public void aNumberTooBigForALongRowIsNotStored() throws Exception {
        try (Journey j = HomeJourneys.openDeveloperMenu()) {
            HomeJourneys.tapRow(j, "Edit configuration");
            final androidx.recyclerview.widget.RecyclerView list = j.find(R.id.levelup_fragment_developer_menu_list);
            android.widget.EditText field = null;
            // The outer loop scrolls row by row; the inner loop scans the attached rows for the
            // long row whose hint reads "Zoom locations count". Both loops stop as soon as the
            // field is found.
            for (int i = 0; field == null && i < list.getAdapter().getItemCount(); i++) {
                ((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                j.settle();
                for (int c = 0; field == null && c < list.getChildCount(); c++) {
                    final View row = list.getChildAt(c);
                    final com.google.android.material.textfield.TextInputLayout layout = row.findViewById(R.id.levelup_configuration_editor_long_configuration_item_edit_text_layout);
                    if (layout != null && "Zoom locations count".contentEquals(layout.getHint())) {
                        field = row.findViewById(R.id.levelup_configuration_editor_long_configuration_item_edit_text);
                    }
                }
            }
            field.requestFocus();
            // Twenty nines is about 1e20, which is above Long.MAX_VALUE (9223372036854775807, 19
            // digits), so the text cannot be parsed as a long.
            field.setText("99999999999999999999");
            field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
            j.settle();
            // No override may be stored for the zoom locations count.
            assertEquals(null, new PreferencesConfigurationStorage(j.context).getLongOrNull(app.map5.MapSettings.MapPreferences.zoomLocationsCount));
            // The editor list is still found, so the screen stayed open after the rejected input.
            j.find(R.id.levelup_fragment_developer_menu_list);
        }
    }

    @Test
    public void theShowcasesShowTheDesignElements() throws Exception {
        try (Journey j = HomeJourneys.openDeveloperMenu()) {
            HomeJourneys.tapRow(j, "Compose showcase");
            // Each showcase must open as its own activity before it is drawn, and Back returns to
            // the menu before the next row is tapped.
            j.on(ComposeShowcaseActivity.class);
            j.draw("compose-showcase");
            j.back();
            HomeJourneys.tapRow(j, "Design showcase");
            j.on(TaldaZoActivity.class);
            j.find("Backgrounds");
            j.draw("design-showcase");
            j.tap("Colors");
            j.draw("design-showcase-colors");
            // Prints the journey's screen dump to the test output.
            System.out.println(j.screen());
        }
    }

    @Test
    public void theDiagnosticMenuCrashesOnPurpose() throws Exception {
        try (Journey j = HomeJourneys.openDeveloperMenu()) {
            HomeJourneys.tapRow(j, "Diagnostic menu");
            j.find("Crash the app (test crash)");
            j.draw("diagnostic-menu");
            // The click runs on the test thread, so the exception reaches this block; fail is only
            // reached if the tap returns normally.
            try {
                j.tap("Crash the app (test crash)");
                fail("the crash button did not crash");
            } catch (IllegalStateException expected) {
                // The exception's message tells this deliberate crash apart from any other
                // IllegalStateException.
                assertEquals("This is only a test.", expected.getMessage());
            }
        }
    }
}
