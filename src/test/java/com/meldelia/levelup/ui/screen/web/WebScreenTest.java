/*
 * Launches WebViewActivity under Robolectric with a url and a title, then checks that the WebView
 * inside it last loaded that url and that the toolbar shows the title. Before each test, setup
 * builds what the activity needs: a SQLDelight driver, a Koin container started as the global
 * context, a fresh database state and the navigator-provider creators. The navigator registered in
 * Koin routes only WebViewScreen destinations, each to a WebFragmentFactory fragment. After each
 * test, teardown clears the AsyncTask shadow, the database state and the global Koin context, so
 * the next test's setup starts from an empty container.
 */
package com.meldelia.levelup.ui.screen.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.dialog.CompositeDialogFactory;
import app.flow.FirstIntentResolver;
import app.flow.FlowLauncher;
import app.navigation.navigator.ActivityNavigator;
import app.navigation.navigator.FragmentTransactor;
import app.navigation10.WebFragmentFactory;
import app.navresult.NavigationResultIntentBuilder;
import app.screen.CompositeScreenRouter;
import app.screen.Destination;
import app.screen.NavigationArgs;
import app.screen.WebViewScreen;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.activity.WebViewActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.content.pm.ResolveInfo;
import android.util.Base64;

import androidx.test.core.app.ApplicationProvider;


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



/**
 * Web pages: WebViewActivity opened with a url and title shows the web screen (WebFragment), which loads
 * the url in its WebView and titles its toolbar.
 */
@RunWith(RobolectricTestRunner.class)
public final class WebScreenTest {
    /**
     * The Robolectric application context, shared by the database helper, the settings storage,
     * the gate and the launch intent.
     */
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Kept in a field so the Koin SqlDriver definition hands out the same driver that setup
     * opened.
     */
    private SqlDriver driver;

    /**
     * What LevelUpApplication installs: the database (the developer-menu gate reads the cached user
     * through it), the developer settings and the developer-menu gate.
     */
    @Before
    public void installNavigatorHooks() {
        // Opens a framework SQLite helper on the database named levelup-sdk.db, with a
        // DropAllTablesCallback built from the generated schema.
        SupportSQLiteOpenHelper openHelper = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("levelup-sdk.db").callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build());
        // This must be assigned before any SqlDriver resolution, because the definition below
        // reads the field only when it is resolved.
        driver = new AndroidSqliteDriver(openHelper);
        // The Kotlin module DSL is called from Java, so both boolean flags are passed explicitly
        // as false and the declaration lambda must return Unit.
        Module module = org.koin.dsl.ModuleKt.module(false, false, declaration -> {
            // Single definition whose lambda ignores scope and parameters and returns the driver
            // field; Koin caches it after the first resolution.
            org.koin.core.module.ModuleKt.addDefinition(declaration.getDefinitions(), new BeanDefinition<>(declaration.getRootScope(), Reflection.getOrCreateKotlinClass(SqlDriver.class), null,
                    (scope, parameters) -> driver, Kind.Single, CollectionsKt.emptyList(), declaration.makeOptions(false, false), new Properties()));
            // AppDataProvider is a single definition too, but its factory function is
            // ServiceResolverDefinition.instance rather than a local lambda.
            org.koin.core.module.ModuleKt.addDefinition(declaration.getDefinitions(), new BeanDefinition<>(declaration.getRootScope(), Reflection.getOrCreateKotlinClass(AppDataProvider.class), null,
                    ServiceResolverDefinition.instance, Kind.Single, CollectionsKt.emptyList(), declaration.makeOptions(false, false), new Properties()));
            // The activity navigator as NavigationKoinModule builds it, with the web route of SdkScreenFragmentFactory.
            org.koin.core.module.ModuleKt.addDefinition(declaration.getDefinitions(), new BeanDefinition<>(declaration.getRootScope(), Reflection.getOrCreateKotlinClass(ActivityNavigator.class), null,
                    (scope, parameters) -> {
                        // Parameters are positional: index 0 must be the FragmentActivity and
                        // index 1 the container id, so callers must pass them in that order.
                        FragmentActivity activity = (FragmentActivity) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(FragmentActivity.class));
                        // The id arrives boxed, so it is read through Number and unboxed with
                        // intValue.
                        int containerId = ((Number) parameters.elementAt(1, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
                        // Kind.Factory builds a new navigator on each resolution, bound to the
                        // caller's activity and container. The router returns a web fragment, with
                        // the destination in its arguments, only for a WebViewScreen; for every
                        // other destination it returns null.
                        return new ActivityNavigator(activity, new CompositeDialogFactory(), new FirstIntentResolver(), new NavigationResultIntentBuilder(),
                                new CompositeScreenRouter(destination -> destination instanceof WebViewScreen ? withScreen((Fragment) WebFragmentFactory.INSTANCE.invoke(destination), destination) : null),
                                new FlowLauncher(), new FragmentTransactor(activity, containerId));
                    }, Kind.Factory, CollectionsKt.emptyList(), declaration.makeOptions(false, false), new Properties()));
            // Required return value of the Kotlin declaration lambda.
            return Unit.INSTANCE;
        });
        KoinApplication application = KoinApplication.Companion.init();
        application.modules(module);
        // Registers the container as the global Koin context, where the app code resolves its
        // definitions; teardown must stop it.
        GlobalContext.INSTANCE.startKoin(application);
        // A fresh state per test; teardown sets it back to null.
        DatabaseProvider.current = new DatabaseProvider.DatabaseState();

        // Both creators are lambdas, so the settings and the gate are built only when the provider
        // first calls them.
        NavigatorProvider.configurationCreator =
                () -> new GarneMexSettings(new ResourcesConfigurationStorage(context));
        // The gate casts the provider's configuration value to GarneMexSettings, and builds its
        // UserRepository over an EnvironmentApiService given null as its second argument.
        NavigatorProvider.accessUseCaseCreator = () -> new AccessGate(
                (GarneMexSettings) NavigatorProvider.configuration.getValue(), context,
                new DefaultThemeColors(), new UserRepository(context, new EnvironmentApiService(context, null)));
    }

    @After
    public void resetExecutor() {
        // Clears the queued AsyncTask work of the paused shadow before the next test.
        ShadowPausedAsyncTask.reset();
        DatabaseProvider.current = null;
        // Without this, the next test's startKoin would run against a context that is already
        // started.
        GlobalContext.INSTANCE.stopKoin();
        // The driver is left open: the account loader started in onResume may still be reading on
        // its worker thread; Robolectric closes the connections when the test ends.
    }


    /** Puts the screen where the screen fragments read it (NavigationArgs.navigationScreenKey). */
    private static Fragment withScreen(Fragment fragment, Destination screen) {
        // A new Bundle replaces any arguments the fragment already had.
        Bundle arguments = new Bundle();
        arguments.putParcelable(NavigationArgs.navigationScreenKey, screen);
        // This happens before the navigator adds the fragment, because Fragment.setArguments is
        // refused once the fragment's state has been saved.
        fragment.setArguments(arguments);
        // Returns the same fragment so the router lambda can use the call as an expression.
        return fragment;
    }

    @Test
    public void webViewActivityLoadsTheUrlInTheWebScreen() {
        // The url and title travel as extras under the activity's own keys.
        final Intent intent = new Intent(context, WebViewActivity.class)
                .putExtra(WebViewActivity.urlKey, "http://127.0.0.1/terms")
                .putExtra(WebViewActivity.titleKey, "Terms");
        // buildActivity only constructs the activity, so the theme can still be set before
        // onCreate inflates the layout.
        final ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, intent);
        // AppCompat widgets such as the Toolbar need an AppCompat-based theme at inflation.
        controller.get().setTheme(R.style.LevelUp_HomeScreenTheme);
        // setup drives the activity through create, start, postCreate, resume and visible.
        final WebViewActivity activity = controller.setup().get();
        // Runs the work posted to the main looper, such as the fragment transaction and the
        // WebView load, before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();

        final WebView webView = activity.findViewById(R.id.web_view);
        assertNotNull(webView);
        // ShadowWebView records the last url passed to loadUrl, so the load is checked without a
        // network.
        assertEquals("http://127.0.0.1/terms", shadowOf(webView).getLastLoadedUrl());
        final Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // String.valueOf turns the CharSequence title into a String, and a null title into the
        // text "null", so the comparison does not throw.
        assertEquals("Terms", String.valueOf(toolbar.getTitle()));
    }
}
