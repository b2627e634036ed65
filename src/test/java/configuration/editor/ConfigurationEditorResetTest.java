/*
 * Checks the configuration editor's round trip: setting a boolean writes it to storage, a search
 * for its name yields exactly one checked row, and RefreshAction removes the saved value. Rx
 * schedulers are swapped for the trampoline so every dispatch completes before the next line, and
 * the activity serves only as the lifecycle owner for observing the view state.
 */
package configuration.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.kurejuicebar.kurejuicebar.android.app.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.config.OrderingSettings;
import app.configeditor.ConfigurationSearcher;
import app.configeditor.SharedPreferencesConfigurationEditor;
import app.configeditor2.BooleanConfigItem;
import campaign.feed.items.VelteToItemMapper;
import config.BooleanKey;
import config.BooleanProperty;
import config.PreferencesConfigurationStorage;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import ui.feed.ListItem;
import ui.theme.DefaultThemeColors;

/**
 * The configuration editor saves a changed setting, lists the settings a search matches, and the
 * reset action removes what was saved.
 */
@RunWith(RobolectricTestRunner.class)
public final class ConfigurationEditorResetTest {

    @After
    public void resetSchedulers() {
        // Removes the scheduler hooks the test installed, so later tests get the real schedulers.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void searchListsMatchingSettingsAndResetRemovesSavedValues() {
        // The trampoline runs work on the calling thread, so each dispatch and its emitted state
        // are finished when dispatch returns.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Context context = RuntimeEnvironment.getApplication();
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // Themed before setup, because the activity inflates its decor during onCreate.
        controller.get().setTheme(R.style.LevelUp_HomeScreenTheme);
        // setup brings the activity to resumed; LiveData delivers only to an owner that is at
        // least started.
        AppCompatActivity activity = controller.setup().get();

        // The assertions rely on this storage seeing the values the SharedPreferences editor
        // writes through the same context.
        PreferencesConfigurationStorage storage = new PreferencesConfigurationStorage(context);
        ConfigurationEditorViewModel editor = new ConfigurationEditorViewModel(new ConfigurationSearcher(storage),
                new app.configeditor.ConfigurationEditorAction(new SharedPreferencesConfigurationEditor(context)),
                new VelteToItemMapper(), new DefaultThemeColors());
        List<ConfigurationEditorViewState> states = new ArrayList<>();
        // Every emitted state is collected; only the last one is inspected.
        editor.viewState.observe(activity, states::add);

        BooleanKey curbside = OrderingSettings.OrderingKeys.curbsidePickupFlag;
        editor.dispatch(new ConfigurationEditorAction.PropertyAction(new BooleanProperty(curbside, true)));
        // The write is visible at once because of the trampoline schedulers.
        assertEquals(Boolean.TRUE, storage.getBooleanOrNull(curbside));

        editor.dispatch(new ConfigurationEditorAction.SearchAction("curbside"));
        List<BooleanConfigItem> rows = new ArrayList<>();
        // Only boolean rows are kept; any other list item in the state is skipped.
        for (ListItem item : states.get(states.size() - 1).items) {
            if (item instanceof BooleanConfigItem) {
                rows.add((BooleanConfigItem) item);
            }
        }
        // Exactly one row must match the search "curbside".
        assertEquals(1, rows.size());
        assertEquals(curbside, rows.get(0).configProperty.key);
        // The row reflects the true value saved above.
        assertEquals(true, rows.get(0).isChecked);

        editor.dispatch(ConfigurationEditorAction.RefreshAction.INSTANCE);
        // Null, not false, shows that the value was removed.
        assertNull(storage.getBooleanOrNull(curbside));
    }
}
