/*
 * Builds SettingsPrefs over a CompositeConfiguration that checks editor-written preferences before
 * resource values, then compares the parsed section and help rows. Each row is a pair of a name
 * and whether it is shown.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.configeditor.SharedPreferencesConfigurationEditor;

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

/** The settings screen's sections and rows come from configuration: resource defaults, then editor overrides. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPrefsTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Builds a new SettingsPrefs on each call, so it reads whatever the editor has stored at that
     * moment; an override must be written before this is called.
     */
    private SettingsPrefs prefs() {
        return new SettingsPrefs(new CompositeConfiguration(
                new PreferencesConfigurationStorage(context), new ResourcesConfigurationStorage(context)));
    }

    /**
     * Keeps only the row names and drops the shown flags, so the order can be compared as a plain
     * list.
     */
    private static List<String> firsts(List<Pair<String, Boolean>> pairs) {
        List<String> out = new ArrayList<>();
        for (Pair<String, Boolean> p : pairs) {
            out.add(p.getFirst());
        }
        return out;
    }

    @Test
    public void sectionsAndRowsComeFromResources() {
        SettingsPrefs prefs = prefs();
        assertEquals(Arrays.asList("transactions", "security", "give and get", "help", "logout"), firsts(prefs.sectionOrder));
        assertEquals(Arrays.asList("faq", "tutorial"), firsts(prefs.helpOrder));
        // The show array shows the tutorial row; the section order has no show array, so all are shown.
        assertEquals(new Pair<>("tutorial", true), prefs.helpOrder.get(1));
        // Index 4 is the logout row; it is shown because the section order has no show array.
        assertTrue(prefs.sectionOrder.get(4).getSecond());
        assertTrue(prefs.showHeaders);
        assertFalse(prefs.showPoweredBy);
    }

    @Test
    public void editorOverridesReachTheSettings() {
        SharedPreferencesConfigurationEditor editor = new SharedPreferencesConfigurationEditor(context);
        // The override replaces the whole section list rather than merging with the resource list,
        // so only these two rows remain.
        editor.putBooleanList("section_order", Arrays.asList(new Pair<>("help", true), new Pair<>("logout", true)));
        editor.putBoolean("show_headers", false);
        SettingsPrefs prefs = prefs();
        assertEquals(Arrays.asList("help", "logout"), firsts(prefs.sectionOrder));
        assertFalse(prefs.showHeaders);
    }
}
