package menusearch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.api.MenuRepository;
import app.campaign.IxleTraCartItemEntity;
import app.campaign.IxleTraConfigurationEntity;
import app.checkout2.CartStateUseCase;
import app.checkout2.MenuManager;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;
import app.message.BoundStateHolder;
import app.navigation.navigator.ActivityNavigator;
import app.navigation.navigator.FragmentTransactor;
import app.navigation10.MenuSearchFragmentFactory;
import app.screen.CompositeScreenRouter;
import app.screen.SettingsScreen;
import app.zalvevel.CartManager;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.core.net.api.LocationsApi;
import com.meldelia.levelup.core.net.api.MenuApi;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.databinding.LevelupLayoutEmbeddedMessageBinding;
import com.meldelia.levelup.ui.screen.menusearch.di.MenuSearchModuleList;
import com.meldelia.levelup.ui.screen.menusearch.view.MenuSearchActivity;
import com.meldelia.levelup.ui.screen.menusearch.view.MenuSearchFragment;
import com.squareup.sqldelight.ColumnAdapter;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;

import config.FulfillmentTypeSource;
import config.ResourcesConfigurationStorage;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import menu.StandInMenu;
import menu2.MenuSettings;
import tips.TipDefaults;
import ui.theme.ThemeColors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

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
import org.koin.core.qualifier.QualifierKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import retrofit2.Retrofit;

/**
 * The menu search screen: MenuSearchActivity shows MenuSearchFragment (through the activity
 * navigator, as SdkScreenFragmentFactory routes SettingsScreen), its view holder and view model come
 * from MenuSearchModuleList, and typing a query in the toolbar search lists the matching items of the
 * cart's menu (seed location 101 of the stand-in server) on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public final class MenuSearchScreenTest {

    /**
     * Option maps are not stored: decode always returns an empty map and encode always an empty
     * byte array.
     */
    private static final ColumnAdapter<Map<Long, Integer>, byte[]> OPTIONS_CODEC = new ColumnAdapter<Map<Long, Integer>, byte[]>() {
        @Override
        public Map<Long, Integer> decode(final byte[] bytes) {
            return Collections.emptyMap();
        }

        @Override
        public byte[] encode(final Map<Long, Integer> map) {
            return new byte[0];
        }
    };

    /**
     * Fulfillment types are stored by enum name; valueOf throws IllegalArgumentException for a
     * name that has no matching constant.
     */
    private static final ColumnAdapter<OrderConveyance.FulfillmentType, String> FULFILLMENT_CODEC = new ColumnAdapter<OrderConveyance.FulfillmentType, String>() {
        @Override
        public OrderConveyance.FulfillmentType decode(final String name) {
            return OrderConveyance.FulfillmentType.valueOf(name);
        }

        @Override
        public String encode(final OrderConveyance.FulfillmentType type) {
            return type.name();
        }
    };

    /**
     * All three schedulers are trampoline, so cart and search work runs on the calling thread.
     */
    private static final ThemeColors SCHEDULERS = new ThemeColors() {
        @Override
        public Scheduler io() {
            return Schedulers.trampoline();
        }

        @Override
        public Scheduler getAccentColor() {
            return Schedulers.trampoline();
        }

        @Override
        public Scheduler getPrimaryColor() {
            return Schedulers.trampoline();
        }
    };

    private ApiServer server;
    private SqlDriver driver;

    /**
     * Builds a BeanDefinition in the module's root scope for the Kotlin class of type, with the
     * given qualifier, kind and factory, no secondary types and default options, and adds it to
     * the module's definitions.
     */
    private static <T> void define(final Module module, final Class<T> type, final org.koin.core.qualifier.Qualifier qualifier, final Kind kind,
            final Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, T> factory) {
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<T>(module.getRootScope(), Reflection.getOrCreateKotlinClass(type), qualifier,
                factory, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
    }

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        final Context context = RuntimeEnvironment.getApplication();
        // Must run before the activity starts, so the action bar font lookup finds the cached
        // typeface.
        cacheActionBarFont(context);
        // DropAllTablesCallback is given the generated schema to rebuild the tables in
        // levelup-sdk.db.
        final SupportSQLiteOpenHelper openHelper = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("levelup-sdk.db").callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build());
        driver = new AndroidSqliteDriver(openHelper);
        // Only the cart item and configuration adapters are supplied; every other adapter slot is
        // null.
        final IxleTraDatabaseImpl database = new IxleTraDatabaseImpl(driver, null,
                new IxleTraCartItemEntity.CampaignDetailsQueriesFactory(OPTIONS_CODEC),
                new IxleTraConfigurationEntity.IxleTraConfigurationAdapter(null, FULFILLMENT_CODEC), null, null, null, null, null, null);
        // CartManager reads and writes its configuration and items through the two stores taken
        // from this database.
        final CartManager cartManager = new CartManager(new FulfillmentTypeSource(new ResourcesConfigurationStorage(context)), database.getPaymentStore(),
                database.getUserStore(), SCHEDULERS, new TipDefaults(context));
        final Retrofit retrofit = StandInMenu.retrofit(server);
        final String menuUrl = retrofit.create(LocationsApi.class).getLocation(101L).blockingGet().getPickupMenuUrl();
        // The cart is set up for pickup at location 101, whose menu the search reads.
        cartManager.updateConfiguration(dao -> {
            dao.setCartLocationId(101L);
            dao.setFulfillmentType(OrderConveyance.FulfillmentType.PICKUP);
            dao.setMenuUrl(menuUrl);
            return kotlin.Unit.INSTANCE;
        }).blockingAwait();

        final Module module = new Module(false, false);
        // Single definitions hand every requester the same instance; here, the trampoline
        // schedulers and the driver below.
        define(module, ThemeColors.class, null, Kind.Single, (scope, parameters) -> SCHEDULERS);
        // The app database, as DatabaseProvider reads it through Koin (the signed-in user look-up).
        define(module, SqlDriver.class, null, Kind.Single, (scope, parameters) -> driver);
        // The AppDataProvider comes from the app's own ServiceResolverDefinition, invoked with
        // this scope and its parameters.
        define(module, app.campaign.AppDataProvider.class, null, Kind.Single,
                (scope, parameters) -> (app.campaign.AppDataProvider) app.database.di.ServiceResolverDefinition.instance.invoke(scope, parameters));
        define(module, MenuSettings.class, null, Kind.Single, (scope, parameters) -> new MenuSettings(new ResourcesConfigurationStorage(context)));
        define(module, CartStateUseCase.class, null, Kind.Single, (scope, parameters) -> new CartStateUseCase(cartManager));
        define(module, MenuManager.class, null, Kind.Single, (scope, parameters) -> new MenuManager(new MenuRepository(retrofit.create(MenuApi.class))));
        // The app's navigation module: the activity navigator shows screens in the given container.
        define(module, ActivityNavigator.class, null, Kind.Factory, (scope, parameters) -> {
            final MenuSearchActivity activity = (MenuSearchActivity) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(MenuSearchActivity.class));
            final int containerId = (Integer) parameters.elementAt(1, Reflection.getOrCreateKotlinClass(Integer.class));
            // The router turns only a SettingsScreen into a MenuSearchFragment; it returns null
            // for any other screen.
            return new ActivityNavigator(activity, null, null, new app.navresult.NavigationResultIntentBuilder(),
                    new CompositeScreenRouter(screen -> screen instanceof SettingsScreen ? (MenuSearchFragment) MenuSearchFragmentFactory.INSTANCE.invoke(screen) : null),
                    null, new FragmentTransactor(activity, containerId));
        });
        // The UI kit's embedded message (UiModuleList): no message is shown while searching.
        define(module, BoundStateHolder.class, QualifierKt.named("com.meldelia.levelup.di.UiModuleList_embeddedMessageViewBinder"), Kind.Factory,
                (scope, parameters) -> new BoundStateHolder<Object, LevelupLayoutEmbeddedMessageBinding>(
                        (LevelupLayoutEmbeddedMessageBinding) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(LevelupLayoutEmbeddedMessageBinding.class))) {
                    // render is empty, so no embedded message is drawn for any state.
                    @Override
                    public void render(final Object state) {
                    }
                });
        final List<Module> modules = new ArrayList<>();
        modules.add(module);
        // As ModuleCollector loads them when the @Injectable screen attaches.
        modules.addAll(new MenuSearchModuleList().getModules());
        // Koin's global context holds only one application at a time, so stopKoin in tearDown lets
        // the next test start it again.
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(modules));
        // Set after Koin starts and reset to null in tearDown.
        app.database.DatabaseProvider.current = new app.database.DatabaseProvider.DatabaseState();
        // Both creators are only called when the provider first needs its values, so they capture
        // the context for later use.
        navigation.factory.NavigatorProvider.configurationCreator =
                () -> new developer.settings.GarneMexSettings(new config.ResourcesConfigurationStorage(context));
        navigation.factory.NavigatorProvider.accessUseCaseCreator = () -> new app.devmenu.AccessGate(
                (developer.settings.GarneMexSettings) navigation.factory.NavigatorProvider.configuration.getValue(), context,
                new ui.theme.DefaultThemeColors(), new app.zalvevel.UserRepository(context, new com.meldelia.levelup.core.net.api.EnvironmentApiService(context, null)));
    }

    /**
     * res/font/levelup_actionbar.xml is an empty family (no font file is shipped), which
     * ResourcesCompat.getFont rejects; NavigationBaseActivity gives it to the action bar, so the
     * system typeface stands in for it in the font cache.
     */
    private static void cacheActionBarFont(final Context context) throws Exception {
        // Resolves the font resource into its file path string and asset cookie, which make up its
        // cache key.
        final android.util.TypedValue value = new android.util.TypedValue();
        context.getResources().getValue(R.font.levelup_actionbar, value, true);
        // createResourceUid is private in TypefaceCompat, so reflection builds the same key that
        // ResourcesCompat uses for the lookup.
        final java.lang.reflect.Method uid = androidx.core.graphics.TypefaceCompat.class.getDeclaredMethod("createResourceUid",
                android.content.res.Resources.class, int.class, String.class, int.class, int.class);
        uid.setAccessible(true);
        final java.lang.reflect.Field cache = androidx.core.graphics.TypefaceCompat.class.getDeclaredField("sTypefaceCache");
        cache.setAccessible(true);
        ((androidx.collection.LruCache<String, android.graphics.Typeface>) cache.get(null)).put(
                (String) uid.invoke(null, context.getResources(), R.font.levelup_actionbar, value.string.toString(), value.assetCookie, 0),
                android.graphics.Typeface.DEFAULT);
    }

    @After
    public void tearDown() throws Exception {
        // Shared state is cleared before Koin stops and the database closes, so later code finds
        // nothing left from this test.
        app.database.DatabaseProvider.current = null;
        GlobalContext.INSTANCE.stopKoin();
        driver.close();
        server.stop();
    }

    @Test
    public void typingAQueryListsTheMatchingItems() throws Exception {
        final ActivityController<MenuSearchActivity> controller = Robolectric.buildActivity(MenuSearchActivity.class);
        // The theme the manifest entry gives the screen (an action bar for the search title and item).
        controller.get().setTheme(R.style.LevelUp_MenuTheme);
        controller.setup();
        final MenuSearchActivity activity = controller.get();
        // Running the main looper's queued tasks commits the fragment that the navigator added, so
        // findFragmentById can find it.
        shadowOf(Looper.getMainLooper()).idle();
        final MenuSearchFragment fragment = (MenuSearchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.levelup_fragment_content);
        final View view = fragment.requireView();
        assertEquals(activity.getString(R.string.levelup_menu_search_activity_title),
                ((TextView) activity.getSupportActionBar().getCustomView()).getText().toString());

        // Passing false changes the query text without submitting it, so the screen has to react
        // to the text change alone.
        activity.searchView.setQuery("berry", false);
        final RecyclerView results = view.findViewById(R.id.menu_search_recycler_view);
        // Polls for up to 30 seconds: each pass runs queued main-looper tasks and sleeps 20 ms,
        // stopping once the adapter exists and has items.
        final long end = System.currentTimeMillis() + 30000;
        while ((results.getAdapter() == null || results.getAdapter().getItemCount() == 0) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(1, results.getAdapter().getItemCount());
        // A RecyclerView creates its child views only during layout; without these exact measure
        // and layout calls getChildAt(0) would be null.
        results.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        results.layout(0, 0, 1000, 2000);
        final TextView name = results.getChildAt(0).findViewById(R.id.levelup_menu_search_item_name);
        // "Berry Blast" is the only name in location 101's menu that contains "berry".
        assertEquals("Berry Blast", name.getText().toString());
    }
}
