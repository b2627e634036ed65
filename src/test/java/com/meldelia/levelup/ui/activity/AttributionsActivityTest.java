/*
 * Checks that the attributions screen's manifest action resolves to AttributionsActivity and that,
 * once its background load finishes, the web view shows the bundled HTML. Setup installs the
 * database through Koin and the navigator's developer hooks before any activity is built; teardown
 * removes the database state and stops Koin so the next test starts clean. The test runs
 * AsyncTasks inline, then idles the main looper so the task's result reaches the web view before
 * the loaded data is read.
 */
package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.util.Base64;

import androidx.test.core.app.ApplicationProvider;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.nio.charset.StandardCharsets;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.campaign.AppDataProvider;
import app.database.DatabaseProvider;
import app.database.di.ServiceResolverDefinition;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;
import app.devmenu.AccessGate;
import app.zalvevel.UserRepository;
import com.meldelia.levelup.core.net.api.EnvironmentApiService;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;
import config.ResourcesConfigurationStorage;
import developer.settings.GarneMexSettings;
import navigation.factory.NavigatorProvider;
import ui.theme.DefaultThemeColors;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowWebView;

/** The attributions page is opened through its manifest action and shows the bundled HTML. */
@RunWith(RobolectricTestRunner.class)
public class AttributionsActivityTest {
    /**
     * Robolectric's application context, shared by the intent, the database helper and the
     * developer hooks.
     */
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Kept in a field so the Koin factory lambda returns this same driver.
     */
    private SqlDriver driver;

    /**
     * What LevelUpApplication installs: the database (the developer-menu gate reads the cached user
     * through it), the developer settings and the developer-menu gate.
     */
    @Before
    public void installNavigatorHooks() {
        // Opens the database file name the app uses, with DropAllTablesCallback given the
        // generated schema.
        SupportSQLiteOpenHelper openHelper = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("levelup-sdk.db").callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build());
        driver = new AndroidSqliteDriver(openHelper);
        // Built through Koin's module DSL from Java; both definitions are singles in the root
        // scope with no qualifier.
        Module module = org.koin.dsl.ModuleKt.module(false, false, declaration -> {
            org.koin.core.module.ModuleKt.addDefinition(declaration.getDefinitions(), new BeanDefinition<>(declaration.getRootScope(), Reflection.getOrCreateKotlinClass(SqlDriver.class), null,
                    (scope, parameters) -> driver, Kind.Single, CollectionsKt.emptyList(), declaration.makeOptions(false, false), new Properties()));
            // The app's own database-provider definition, which resolves the driver registered
            // above.
            org.koin.core.module.ModuleKt.addDefinition(declaration.getDefinitions(), new BeanDefinition<>(declaration.getRootScope(), Reflection.getOrCreateKotlinClass(AppDataProvider.class), null,
                    ServiceResolverDefinition.instance, Kind.Single, CollectionsKt.emptyList(), declaration.makeOptions(false, false), new Properties()));
            // The declaration lambda must return Unit to satisfy the Kotlin function type.
            return Unit.INSTANCE;
        });
        KoinApplication application = KoinApplication.Companion.init();
        application.modules(module);
        // Koin must not be running already; resetExecutor stops it after each test.
        GlobalContext.INSTANCE.startKoin(application);
        // With Koin started, a new DatabaseState lets DatabaseProvider find the database.
        DatabaseProvider.current = new DatabaseProvider.DatabaseState();

        NavigatorProvider.configurationCreator =
                () -> new GarneMexSettings(new ResourcesConfigurationStorage(context));
        // The gate's creator reads NavigatorProvider.configuration when it is invoked, so it gets
        // the settings from the creator above.
        NavigatorProvider.accessUseCaseCreator = () -> new AccessGate(
                (GarneMexSettings) NavigatorProvider.configuration.getValue(), context,
                new DefaultThemeColors(), new UserRepository(context, new EnvironmentApiService(context, null)));
    }

    @After
    public void resetExecutor() {
        // Undoes the inline executor the test installs, so later tests get the default executor.
        ShadowPausedAsyncTask.reset();
        DatabaseProvider.current = null;
        GlobalContext.INSTANCE.stopKoin();
        // The driver is left open: the account loader started in onResume may still be reading on
        // its worker thread; Robolectric closes the connections when the test ends.
    }

    @Test
    public void showsTheBundledAttributions() throws Exception {
        // Resolves the action through the package manager, limited to this package, as a caller
        // would; a null result means the manifest no longer declares the action.
        Intent intent = new Intent(context.getString(R.string.levelup_activity_attributions))
                .setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        assertNotNull(info);
        assertEquals(AttributionsActivity.class.getName(), info.activityInfo.name);

        // The HTML is read on the AsyncTask; run it in place, then deliver its result.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The activity is built from the resolved class name, so the test exercises the class the
        // manifest points to.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        // The manifest names no theme yet; the app's AppCompat screen theme stands in.
        controller.get().setTheme(R.style.LevelUp_HomeScreenTheme);
        // setup runs create through resume; with the inline executor the HTML task has already
        // run, and idling the main looper delivers its result to the web view.
        AttributionsActivity activity = (AttributionsActivity) controller.setup().get();
        ShadowLooper.idleMainLooper();

        // The shadow records the last loadData call; the page is passed base64 encoded, so it is
        // decoded as UTF-8 before its start, a license name and its end are checked.
        ShadowWebView.LoadData data = shadowOf(activity.contentWebView).getLastLoadData();
        assertNotNull(data);
        assertEquals("base64", data.encoding);
        String html = new String(Base64.decode(data.data, Base64.DEFAULT), StandardCharsets.UTF_8);
        assertTrue(html.startsWith("<body><h2>Open source libraries</h2>"));
        assertTrue(html.contains("Apache License 2.0"));
        assertTrue(html.endsWith("</body>"));
    }
}
