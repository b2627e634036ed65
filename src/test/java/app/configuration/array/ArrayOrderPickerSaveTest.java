/*
 * Shows the array order picker for the home tab order key inside a bare activity and simulates a
 * drag of the first row onto the last. It then dismisses the dialog and captures the event from
 * the activity-scoped ArrayOrderViewModel. The captured property is dispatched to a
 * ConfigurationEditorViewModel built over preference storage, and the stored array is read back to
 * check its order. Schedulers run on trampoline and the main looper is idled, so each step
 * finishes before the next assertion.
 */
package app.configuration.array;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.screen.developer.configuration.items.array.ConfigurationEditorArrayOrderPickerDialogFragment;
import com.meldelia.levelup.ui.screen.developer.shared.di.DeveloperModuleList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.configeditor.ConfigurationSearcher;
import app.configeditor.SharedPreferencesConfigurationEditor;
import app.dialog.ArrayOrderPickerDialog;
import app.dialog.NavigationDialogs;
import app.tabconfig.HomeTabOrderSettings;
import campaign.feed.items.VelteToItemMapper;
import config.ArrayKey;
import config.PreferencesConfigurationStorage;
import configuration.editor.ConfigurationEditorAction;
import configuration.editor.ConfigurationEditorViewModel;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import ui.theme.DefaultThemeColors;

/**
 * Dragging a row in the array order picker and closing it saves the new order: the picker sends
 * the reordered property when it is dismissed, and the configuration editor stores it.
 */
@RunWith(RobolectricTestRunner.class)
public final class ArrayOrderPickerSaveTest {

    /**
     * Koin and the Rx plugin hooks are process-wide, so they are reset after the test; otherwise
     * later tests would inherit these modules and scheduler overrides.
     */
    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void reorderingAnArraySettingInThePickerIsSaved() {
        // Trampoline runs scheduled work on the calling thread, so computation, IO and main-thread
        // work all finish before the call that scheduled them returns.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The developer modules are started in the global Koin context before the picker is shown,
        // so the picker and the view models can resolve their dependencies from it.
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(new DeveloperModuleList().getModules()));
        Context context = RuntimeEnvironment.getApplication();

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is applied before setup() so it is in place when the activity is created and
        // its views are inflated.
        controller.get().setTheme(R.style.LevelUp_HomeScreenTheme);
        AppCompatActivity activity = controller.setup().get();

        ArrayKey key = HomeTabOrderSettings.TabOrderKeys.homeTabKey;
        Bundle arguments = new Bundle();
        // The picker reads its key and its starting rows from the parcelable stored under
        // navigationDialogKey. The rows start as rewards, order, pay, each paired with its enabled
        // flag.
        arguments.putParcelable(NavigationDialogs.navigationDialogKey, new ArrayOrderPickerDialog(key,
                Arrays.asList(new Pair<>("rewards", true), new Pair<>("order", true), new Pair<>("pay", false))));
        ConfigurationEditorArrayOrderPickerDialogFragment picker = new ConfigurationEditorArrayOrderPickerDialogFragment();
        picker.setArguments(arguments);
        // showNow commits the fragment transaction at once, so requireView() works straight
        // afterwards.
        picker.showNow(activity.getSupportFragmentManager(), "picker");

        // Idling the main looper runs any posted UI work before the list is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = picker.requireView().findViewById(R.id.configuration_editor_array_list);
        // A RecyclerView only creates view holders during layout. The list is therefore measured
        // at 1080 pixels wide with unbounded height and then laid out; without this,
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        assertEquals(3, list.getAdapter().getItemCount());

        // Drag the first row onto the last one.
        new ArrayOrderItemTouchCallback(picker).onMove(list, list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(2));

        List<ArrayOrderDialogDismissEvent> dismissed = new ArrayList<>();
        // The subscription is made before dismissing, so the event sent on dismissal is caught.
        // The view model comes from the activity's store, and the test expects the picker to post
        // to that same instance.
        new ViewModelProvider(activity).get(ArrayOrderViewModel.class).events.subscribe(dismissed::add);
        // dismissNow removes the fragment synchronously; the idle that follows flushes anything
        // posted to the main looper, after which exactly one event must have arrived.
        picker.dismissNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, dismissed.size());

        // The configuration editor hands the dismissed picker's property to its view model.
        PreferencesConfigurationStorage storage = new PreferencesConfigurationStorage(context);
        // Two ConfigurationEditorAction types are in play. The fully qualified one from
        // app.configeditor is a constructor argument, and the imported one from
        // configuration.editor is the action dispatched below.
        ConfigurationEditorViewModel editor = new ConfigurationEditorViewModel(new ConfigurationSearcher(storage),
                new app.configeditor.ConfigurationEditorAction(new SharedPreferencesConfigurationEditor(context)),
                new VelteToItemMapper(), new DefaultThemeColors());
        // Observing with the activity as owner keeps viewState active for the rest of the test;
        // the emitted states themselves are not asserted.
        editor.viewState.observe(activity, state -> { });
        editor.dispatch(new ConfigurationEditorAction.PropertyAction(dismissed.get(0).property));

        // A one-step shift of the first row to the end would give order, pay, rewards. The
        // expected pay, order, rewards is what swapping positions 0 and 2 gives. Each name keeps
        // its enabled flag through the move and the save.
        assertEquals(Arrays.asList(new Pair<>("pay", false), new Pair<>("order", true), new Pair<>("rewards", true)),
                storage.getArray(key, EmptyList.INSTANCE));
    }
}
