/*
 * Each call to rows() builds SettingsPrefs over a CompositeConfiguration of preference storage and
 * then resource storage. It maps an in-progress startup state carrying two version strings, and
 * returns the BannerPayload's items. Tests that change settings write them through
 * SharedPreferencesConfigurationEditor before calling rows(), and the override test shows those
 * written values win over the resource values. rowEvents reduces the list to the plain rows'
 * action arguments, so the row order can be compared in one assertion.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.kurejuicebar.kurejuicebar.android.app.R;

import app.banner.BannerPayload;
import app.configeditor.SharedPreferencesConfigurationEditor;
import app.navigation9.NavigationEvent;
import app.settings.items.SettingsItemsMapper;
import app.startup.StartupState;

import config.CompositeConfiguration;
import config.PreferencesConfigurationStorage;
import config.ResourcesConfigurationStorage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import profile.ProfileFooterItem;
import settings.SettingsPrefs;
import ui.feed.ListItem;
import ui.feed.SpacerItem;
import ui.feed.TableHeaderItem1;
import ui.feed.TableRowItem1;
import ui.feed.TableRowItemDetailed;

/** The settings list is built from configuration: profile header, configured sections and rows, version footer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
public class SettingsItemsMapperTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * A new storage chain and mapper are built on every call, so preference values written earlier
     * in the same test are read here.
     */
    private List<ListItem> rows() {
        SettingsPrefs prefs = new SettingsPrefs(new CompositeConfiguration(
                new PreferencesConfigurationStorage(context), new ResourcesConfigurationStorage(context)));
        // The two strings "4.2" and "15.1" come back as the footer version's arguments, in this
        // order.
        Object state = new SettingsItemsMapper(prefs).mapToViewState(new StartupState.InProgress(null, "4.2", "15.1"));
        // The mapped state is cast to BannerPayload. Any other state type would throw
        // ClassCastException here.
        return ((BannerPayload) state).items;
    }

    /**
     * Only TableRowItem1 entries are kept. The detailed profile row, spacers, headers and footer
     * are skipped, so the result lists only the plain rows' events, in list order.
     */
    private static List<Object> rowEvents(List<ListItem> items) {
        List<Object> out = new ArrayList<>();
        for (ListItem item : items) {
            if (item instanceof TableRowItem1) {
                out.add(((TableRowItem1) item).actionArgument);
            }
        }
        return out;
    }

    @Test
    public void rowsFollowTheConfiguredSections() {
        // Worked count: 1 profile row, plus 5 × (spacer + header) = 10, plus the 12 rows listed
        // below, plus 1 footer, gives 24.
        List<ListItem> items = rows();
        // header, 5 sections (spacer + header + shown rows), footer
        assertEquals(24, items.size());
        // The profile header always sits at index 0, ahead of the first section's spacer.
        assertTrue(items.get(0) instanceof TableRowItemDetailed);
        assertTrue(((TableRowItemDetailed) items.get(0)).actionArgument instanceof NavigationEvent.CustomFlow);
        assertTrue(items.get(1) instanceof SpacerItem);
        // Expected texts come from context.getString, so both sides resolve under the en-rUS
        // qualifier set on the class.
        assertEquals(context.getString(R.string.levelup_settings_transactions_header), ((TableHeaderItem1) items.get(2)).headerText.resolve(context));
        assertEquals(context.getString(R.string.levelup_settings_payment_method), ((TableRowItem1) items.get(3)).text.resolve(context));
        // Every row the code offers is shown (pin lock, migrate points and tutorial too), in the configured order.
        assertEquals(Arrays.asList(NavigationEvent.RateApp.instance, NavigationEvent.OpenProfile.instance,
                NavigationEvent.LegalLink.instance, NavigationEvent.Terms.instance, new NavigationEvent.CustomFlow(app.flow.AttributionsFlow.instance),
                new NavigationEvent.CustomFlow(app.flow.AssimilationFlow.instance), NavigationEvent.OpenHistory.instance, NavigationEvent.Help.instance,
                new NavigationEvent.CustomFlow(app.flow.ScanFlow.instance), NavigationEvent.Support.instance, new NavigationEvent.CustomFlow(app.flow.OnboardingTutorialFlow.instance),
                NavigationEvent.Feedback.instance), rowEvents(items));
        // With 24 items, index 23 is the last one, the footer.
        ProfileFooterItem footer = (ProfileFooterItem) items.get(23);
        assertEquals(3, footer.socialMediaItems.size());
        assertSame(NavigationEvent.FacebookLink.instance, footer.socialMediaItems.get(0).navigationEvent);
        assertEquals(Arrays.asList("4.2", "15.1"), footer.version.getArgs());
    }

    @Test
    public void overriddenSectionsWithoutHeaders() {
        // The editor writes to the same shared preferences that PreferencesConfigurationStorage
        // reads in rows().
        SharedPreferencesConfigurationEditor editor = new SharedPreferencesConfigurationEditor(context);
        // Each pair names a section and a flag, and both sections here are flagged true.
        editor.putBooleanList("section_order", Arrays.asList(new Pair<>("help", true), new Pair<>("logout", true)));
        // With headers off, each section yields only a spacer and its rows: 1 profile row + (1 +
        // 2) + (1 + 1) + 1 footer = 7.
        editor.putBoolean("show_headers", false);
        List<ListItem> items = rows();
        // header, spacer + faq + tutorial, spacer + log out, footer
        assertEquals(7, items.size());
        // Going by the events, the help section yields the Support and tutorial rows, and the
        // logout section yields the Feedback row.
        assertEquals(Arrays.asList(NavigationEvent.Support.instance, new NavigationEvent.CustomFlow(app.flow.OnboardingTutorialFlow.instance), NavigationEvent.Feedback.instance), rowEvents(items));
    }

    @Test
    public void unknownSectionFailsTheMapping() {
        // "rewards" is not a section the mapper knows, so the mapping is expected to throw.
        new SharedPreferencesConfigurationEditor(context)
                .putBooleanList("section_order", Arrays.asList(new Pair<>("rewards", true)));
        try {
            rows();
            // This line is reached only if rows() returned normally, which fails the test.
            fail();
        } catch (IllegalStateException expected) {
            // The exception message carries the unknown section name as it was configured.
            assertEquals("Invalid item type: rewards", expected.getMessage());
        }
    }
}
