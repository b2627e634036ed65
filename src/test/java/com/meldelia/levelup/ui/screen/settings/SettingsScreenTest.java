/*
 * Builds the settings screen outside the real application. The test opens a fresh SQLite database
 * through SQLDelight and starts Koin with the settings modules plus a test module. That module
 * supplies a context, settings prefs, a user repository and a proxy navigator that records every
 * flow started. It checks that the list adapter has one entry for each item in the view model's
 * state. It then finds the legal-link row, binds a view holder for it, taps it, and checks that
 * exactly one ExternalUrlFlow was started with the legal URL string resource. Koin is stopped and
 * the driver closed after the test.
 */
package com.meldelia.levelup.ui.screen.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.banner.BannerPayload;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;
import app.flow.ExternalUrlFlow;
import app.flow.Flow;
import app.navigation.navigator.FragmentNavigator;
import app.navigation.navigator.Navigator;
import app.navigation9.NavigationEvent;
import app.zalvevel.CurrentUserRepository;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.screen.settings.di.SettingsModuleList;
import com.meldelia.levelup.ui.screen.settings.view.SettingsFragment;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;

import config.ResourcesConfigurationStorage;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import menu.BundleKeys;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import settings.SettingsPrefs;
import ui.feed.ListItem;
import ui.feed.TableRowItem1;
import ui.theme.ThemeColors;

/**
 * The settings screen (SettingsFragment on its own Koin modules): the view model turns the configured
 * sections into rows, the list shows every row, and tapping the legal row starts the legal page's link.
 */
@RunWith(RobolectricTestRunner.class)
public final class SettingsScreenTest {

    /**
     * Each of the three methods returns the trampoline scheduler, so work handed to the repository
     * runs on the calling thread and finishes before the next line.
     */
    private static final ThemeColors SCHEDULERS = new ThemeColors() {
        @Override public Scheduler io() { return Schedulers.trampoline(); }
        @Override public Scheduler getAccentColor() { return Schedulers.trampoline(); }
        @Override public Scheduler getPrimaryColor() { return Schedulers.trampoline(); }
    };

    /**
     * Kept in a field so tearDown can close the database connection the test opened.
     */
    private SqlDriver driver;

    @After
    public void tearDown() throws Exception {
        // Stops Koin before the driver closes, so the next test can call startKoin on an empty
        // container.
        org.koin.core.context.DefaultContextExtKt.stopKoin();
        driver.close();
    }

    /**
     * Adds a factory definition for the given type that returns the same value object every time
     * it is resolved.
     */
    private static void define(Module module, Class<?> type, Object value) {
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(module.getRootScope(),
                Reflection.getOrCreateKotlinClass(type), null, (scope, parameters) -> value, Kind.Factory,
                CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
    }

    @Test
    public void listShowsTheConfiguredRowsAndTheLegalRowOpensItsLink() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.LevelUp_HomeScreenTheme);
        Context context = activity;
        // Opens the database under this name with DropAllTablesCallback built from the SQLDelight
        // schema, and wraps it in the driver the stores read from.
        SupportSQLiteOpenHelper openHelper = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("levelup-sdk.db").callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build());
        driver = new AndroidSqliteDriver(openHelper);
        CurrentUserRepository users = new CurrentUserRepository(BundleKeys.resolveService(driver).getReceiptStore(), SCHEDULERS);

        List<Flow> started = new ArrayList<>();
        // Only startFlow is recorded, with its first argument. Every other Navigator call does
        // nothing and returns null.
        Navigator navigator = (Navigator) Proxy.newProxyInstance(Navigator.class.getClassLoader(), new Class<?>[] {Navigator.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("startFlow")) {
                        started.add((Flow) args[0]);
                    }
                    return null;
                });
        Module testModule = org.koin.dsl.ModuleKt.module(false, false, module -> {
            define(module, Context.class, context);
            define(module, SettingsPrefs.class, new SettingsPrefs(new ResourcesConfigurationStorage(context)));
            define(module, CurrentUserRepository.class, users);
            define(module, FragmentNavigator.class, navigator);
            return kotlin.Unit.INSTANCE;
        });
        // Copies the module list so the test module can be appended without changing the list
        // SettingsModuleList returned.
        List<Module> modules = new ArrayList<>(new SettingsModuleList().getModules());
        modules.add(testModule);
        org.koin.core.context.DefaultContextExtKt.startKoin(app -> {
            app.modules(modules);
            return kotlin.Unit.INSTANCE;
        });

        SettingsFragment fragment = new SettingsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Idling runs the work posted while the fragment started, so the view state read next
        // reflects the configured sections.
        shadowOf(Looper.getMainLooper()).idle();
        // The BannerPayload held by the view state is what the list shows, so its items are the
        // reference for the adapter count.
        BannerPayload payload = fragment.getViewModel().getViewState().getValue();

        RecyclerView list = fragment.requireView().findViewById(R.id.levelup_settings_recycler_view);
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(payload.items.size(), adapter.getItemCount());
        int legal = -1;
        // Keeps the last position whose row is a TableRowItem1 pointing at the legal link, and -1
        // if there is none.
        for (int position = 0; position < payload.items.size(); position++) {
            ListItem item = payload.items.get(position);
            if (item instanceof TableRowItem1 && ((TableRowItem1) item).actionArgument == NavigationEvent.LegalLink.instance) {
                legal = position;
            }
        }
        // Requiring a position above zero fails both when no legal row exists and when it is the
        // very first row.
        assertTrue("the security section shows the legal row", legal > 0);

        // Creates and binds a holder directly through the adapter, so the tap does not depend on
        // the RecyclerView having laid out that row.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(legal));
        adapter.bindViewHolder(row, legal);
        ((ui.feed.TableRow1ViewHolder) row).binding.itemClick.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, started.size());
        // The flow carries the string resource id, not the resolved URL text, so the resource id
        // is compared.
        assertEquals(R.string.levelup_settings_legal_url, ((ExternalUrlFlow) started.get(0)).url);
    }
}
