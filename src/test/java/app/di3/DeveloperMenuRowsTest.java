/*
 * Robolectric test of the developer menu. It builds a FeedAdapter whose form factories route
 * navigation events into a list, and renders a GarneMexBinder from a domain state that lists every
 * Environment with PRODUCTION current. It checks that there is one row per environment plus one
 * more, then lays out the list, clicks the row at adapter position 2 and expects one
 * SwitchEnvironment event for the second environment. RxJava schedulers are replaced with
 * trampoline during the test and reset afterward.
 */
package app.di3;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.databinding.LevelupFragmentGarneMexBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.checkout2.UserStateProvider;
import app.developer.menu.GarneMexMapper;
import app.devmenu.GarneMexDomainState;
import app.devmenu2.GarneMexOptionViewHolder;
import app.devmenu3.GarneMexBinder;
import app.environment.NavigationCoordinator;
import app.environment2.Environment;
import builders.ItemViewHolderFactories;
import config.PreferencesConfigurationStorage;
import developer.settings.GarneMexSettings;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import navigation3.NavigationEvent;
import ui.feed.FeedAdapter;

/** The developer menu lists a header and one row per environment; tapping a row switches to it. */
@RunWith(RobolectricTestRunner.class)
public final class DeveloperMenuRowsTest {

    /**
     * Removes the scheduler handlers so the trampoline overrides do not carry into other tests.
     */
    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void developerMenuListsEnvironmentsAndATapSwitchesEnvironment() {
        // Computation and main-thread work run synchronously, so rendering and click handling
        // finish before the assertions run.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // Set before setup() so the activity is created with this theme.
        controller.get().setTheme(R.style.LevelUp_HomeScreenTheme);
        AppCompatActivity activity = controller.setup().get();

        // The adapter the developer module builds for the menu (RewardsPresenterModule), with a
        // router that records what it is asked to handle.
        List<NavigationEvent> routed = new ArrayList<>();
        // NavigationCoordinator forwards each event to routed::add, which lets the test count and
        // inspect them.
        FeedAdapter adapter = new FeedAdapter(ItemViewHolderFactories.itemViewHolderFactory(
                new FormItemFactoryRegistrar(new DeveloperFormEffectHandler(new NavigationCoordinator(routed::add)))));
        // The binder inflates its layout into a new FrameLayout that is not attached to the
        // activity.
        GarneMexBinder binder = new GarneMexBinder(LayoutInflater.from(activity), new FrameLayout(activity), adapter);

        // Every environment is both listed and in the set passed next, and PRODUCTION is the
        // current one.
        List<Environment> environments = Arrays.asList(Environment.values());
        binder.render(new GarneMexMapper().mapToViewState(new GarneMexDomainState(UserStateProvider.Result.InProgress.INSTANCE,
                new GarneMexSettings(new PreferencesConfigurationStorage(activity)), environments, new HashSet<>(environments), Environment.PRODUCTION)));
        // One extra item besides the environments, the header named above.
        assertEquals(1 + environments.size(), adapter.getItemCount());

        RecyclerView list = ((LevelupFragmentGarneMexBinding) binder.binding).list;
        // An exact width of 1080 and an unspecified height let the list measure its rows. Laying
        // out at the measured height gives position 2 a view holder to find.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        ((GarneMexOptionViewHolder) list.findViewHolderForAdapterPosition(2)).clickArea.performClick();

        // Position 0 is the header, so position 2 is the second environment, index 1, and exactly
        // one event should be recorded for it.
        assertEquals(1, routed.size());
        assertEquals(environments.get(1), ((NavigationEvent.SwitchEnvironment) routed.get(0)).environment);
    }
}
