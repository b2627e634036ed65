/*
 * Runs the order-ahead menu activity against a signed-in session from StandInOrder. setUp builds
 * the database, cart, token store and Retrofit clients by hand. It registers them with a hand-made
 * Koin module plus MenuModuleList's modules, then sets the global database and navigation state.
 * Each test builds the activity and polls the main looper until the menu pager and a screen's rows
 * exist, then reads tab titles, current page, row titles or a Koin-resolved router. tearDown
 * undoes the global state in reverse: provider, Koin, driver, session.
 */
package menu;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import app.api.SuggestedOrderRepository;
import app.checkout2.LoginStateProvider;
import app.checkout2.MenuEvents;
import app.checkout2.SuggestedOrderCartUpdater;
import app.jalnerio.SuggestedOrderStore;
import app.navigation.NavigationHelper;
import app.zalvevel.AccessTokenRepository;
import app.zalvevel.IxleTraRepository;
import com.meldelia.levelup.core.net.api.SuggestedOrdersApi;
import app.checkout.StandInOrder;
import com.meldelia.levelup.ui.screen.menu.di.MenuModuleList;
import com.meldelia.levelup.ui.screen.menu.view.activity.IxleTraMenuActivity;
import com.meldelia.levelup.ui.screen.menu.view.pager.MenuPagerFragment;
import com.meldelia.levelup.ui.screen.menu.view.screen.MenuScreenFragment;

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
import app.screen.CompositeScreenRouter;
import app.zalvevel.CartManager;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.core.net.api.LocationsApi;
import com.meldelia.levelup.core.net.api.MenuApi;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.databinding.LevelupLayoutEmbeddedMessageBinding;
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
 * The order-ahead menu: IxleTraMenuActivity (its binder, view model and navigation from MenuModuleList)
 * opens the menu pager for the cart's pickup location 101 of the stand-in server; the pager shows the
 * past orders tab and one tab per category, starting on the first category, whose screen lists its
 * items; for a signed-in user who completed an order there, the past orders tab lists it (through
 * SuggestedOrderStore). The app's core definitions the screens look up are given as
 * LevelUpApplication's modules would.
 */
@RunWith(RobolectricTestRunner.class)
public final class MenuScreenTest {

    /**
     * Encodes any option map as an empty byte array and decodes any bytes as an empty map, so cart
     * item options never reach the database in these tests.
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
     * Stores the fulfillment type by its enum name, for example PICKUP as "PICKUP"; decode uses
     * valueOf, which throws IllegalArgumentException for a name that matches no constant.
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
     * All three methods return the trampoline scheduler, so scheduled work runs on the calling
     * thread in submission order. This object is handed to CartManager, AccessTokenRepository and
     * the Koin ThemeColors definition.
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


    /**
     * Owns the server and its base URL; stopped last in tearDown.
     */
    private StandInOrder session;
    /**
     * A field rather than a local so tearDown can close it and the Koin SqlDriver lambda can
     * return it.
     */
    private SqlDriver driver;

    /**
     * Registers one Koin definition for the given type and optional qualifier. With Kind.Single
     * the factory runs once and the result is shared; with Kind.Factory it runs on every lookup.
     * The factory receives the lookup's scope and parameters.
     */
    private static <T> void define(final Module module, final Class<T> type, final org.koin.core.qualifier.Qualifier qualifier, final Kind kind,
            final Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, T> factory) {
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<T>(module.getRootScope(), Reflection.getOrCreateKotlinClass(type), qualifier,
                factory, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
    }

    @Before
    public void setUp() throws Exception {
        // A signed-in user who has completed one order at location 101.
        session = new StandInOrder("menu@example.com");
        session.complete(0L);
        // Signs in with the session's credentials; the reply carries the access token used below.
        final String reply = session.post("v15/access_tokens", "{\"access_token\":{\"username\":\"menu@example.com\",\"password\":\"secret1\"}}");
        // The greedy leading .* makes the pattern capture the quoted value after the last "token"
        // key. For example, {"access_token":{"token":"abc"}} becomes abc. If nothing matches,
        // replaceAll returns the whole reply unchanged.
        final String token = reply.replaceAll("(?s).*\"token\"\\s*:\\s*\"([^\"]+)\".*", "$1");
        final ApiServer server = session.server;
        final Context context = RuntimeEnvironment.getApplication();
        // Uses the same database file name and DropAllTablesCallback as LocationsTestApp.
        final SupportSQLiteOpenHelper openHelper = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("levelup-sdk.db").callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build());
        driver = new AndroidSqliteDriver(openHelper);
        // Only the cart item and configuration adapters are supplied, with the two codecs above;
        // the other adapter slots are null.
        final IxleTraDatabaseImpl database = new IxleTraDatabaseImpl(driver, null,
                new IxleTraCartItemEntity.CampaignDetailsQueriesFactory(OPTIONS_CODEC),
                new IxleTraConfigurationEntity.IxleTraConfigurationAdapter(null, FULFILLMENT_CODEC), null, null, null, null, null, null);
        final CartManager cartManager = new CartManager(new FulfillmentTypeSource(new ResourcesConfigurationStorage(context)), database.getPaymentStore(),
                database.getUserStore(), SCHEDULERS, new TipDefaults(context));
        // This Retrofit serves both the location lookup below and the MenuApi behind MenuManager.
        final Retrofit retrofit = StandInMenu.retrofit(server);
        // blockingGet waits for location 101 so its pickup menu URL is known before the cart is
        // configured.
        final String menuUrl = retrofit.create(LocationsApi.class).getLocation(101L).blockingGet().getPickupMenuUrl();
        // The cart is set up for pickup at location 101, whose menu the screen shows.
        cartManager.updateConfiguration(dao -> {
            dao.setCartLocationId(101L);
            dao.setFulfillmentType(OrderConveyance.FulfillmentType.PICKUP);
            dao.setMenuUrl(menuUrl);
            return kotlin.Unit.INSTANCE;
        }).blockingAwait();
        // Stores the token in the basket store that AccessTokenRepository below is built over.
        database.getBasketStore().insert(1L, token, null, null);
        final AccessTokenRepository tokens = new AccessTokenRepository(database.getBasketStore(), SCHEDULERS);
        // A separate client because suggested orders are requested on behalf of the user; each
        // request carries an Authorization header of "token " followed by the token.
        final SuggestedOrdersApi suggestedOrdersApi = new Retrofit.Builder().baseUrl(session.base)
                .client(new okhttp3.OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Accept", "application/json").header("Authorization", "token " + token).build())).build())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(com.meldelia.levelup.core.net.api.ApiGsonBuilder.createGsonBuilder().create()))
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .build().create(SuggestedOrdersApi.class);

        final Module module = new Module(false, false);
        define(module, ThemeColors.class, null, Kind.Single, (scope, parameters) -> SCHEDULERS);
        define(module, SqlDriver.class, null, Kind.Single, (scope, parameters) -> driver);
        // Gets its instance from ServiceResolverDefinition.instance, invoked with the same scope
        // and parameters Koin passes in.
        define(module, app.campaign.AppDataProvider.class, null, Kind.Single,
                (scope, parameters) -> (app.campaign.AppDataProvider) app.database.di.ServiceResolverDefinition.instance.invoke(scope, parameters));
        define(module, Context.class, null, Kind.Single, (scope, parameters) -> context);
        define(module, MenuSettings.class, null, Kind.Single, (scope, parameters) -> new MenuSettings(new ResourcesConfigurationStorage(context)));
        define(module, CartStateUseCase.class, null, Kind.Single, (scope, parameters) -> new CartStateUseCase(cartManager));
        define(module, LoginStateProvider.class, null, Kind.Single, (scope, parameters) -> new LoginStateProvider(tokens));
        define(module, MenuManager.class, null, Kind.Single, (scope, parameters) -> new MenuManager(new MenuRepository(retrofit.create(MenuApi.class))));
        define(module, MenuEvents.class, null, Kind.Single, (scope, parameters) -> new MenuEvents());
        define(module, SuggestedOrderStore.class, null, Kind.Single,
                (scope, parameters) -> new SuggestedOrderStore(tokens, new SuggestedOrderRepository(suggestedOrdersApi)));
        define(module, SuggestedOrderCartUpdater.class, null, Kind.Single, (scope, parameters) -> new SuggestedOrderCartUpdater(cartManager));
        define(module, IxleTraRepository.class, null, Kind.Single, (scope, parameters) -> new IxleTraRepository(context));
        // A new helper is built on each lookup from the FragmentActivity passed as the first
        // parameter.
        define(module, NavigationHelper.class, null, Kind.Factory,
                (scope, parameters) -> new NavigationHelper((FragmentActivity) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(FragmentActivity.class))));
        // Also a factory keyed by the activity; fragment transactions go into android.R.id.content
        // of that activity.
        define(module, ActivityNavigator.class, null, Kind.Factory, (scope, parameters) -> {
            final FragmentActivity activity = (FragmentActivity) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(FragmentActivity.class));
            return new ActivityNavigator(activity, null, null, new app.navresult.NavigationResultIntentBuilder(), new CompositeScreenRouter(),
                    null, new FragmentTransactor(activity, android.R.id.content));
        });
        // The UI kit's embedded message (UiModuleList): no message is shown while the menu loads.
        define(module, BoundStateHolder.class, QualifierKt.named("com.meldelia.levelup.di.UiModuleList_embeddedMessageViewBinder"), Kind.Factory,
                (scope, parameters) -> new BoundStateHolder<Object, LevelupLayoutEmbeddedMessageBinding>(
                        (LevelupLayoutEmbeddedMessageBinding) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(LevelupLayoutEmbeddedMessageBinding.class))) {
                    // Rendering nothing keeps the embedded message out of the layout while the
                    // menu loads.
                    @Override
                    public void render(final Object state) {
                    }
                });
        // This module is added ahead of MenuModuleList's modules, and all of them load into a
        // single Koin start.
        final List<Module> modules = new ArrayList<>();
        modules.add(module);
        // As ModuleCollector loads them when the @Injectable screens attach.
        modules.addAll(new MenuModuleList().getModules());
        // A global start; tearDown's stopKoin is what allows the next test's setUp to start Koin
        // again.
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(modules));
        // Cleared in tearDown.
        app.database.DatabaseProvider.current = new app.database.DatabaseProvider.DatabaseState();
        navigation.factory.NavigatorProvider.configurationCreator =
                () -> new developer.settings.GarneMexSettings(new config.ResourcesConfigurationStorage(context));
        navigation.factory.NavigatorProvider.accessUseCaseCreator = () -> new app.devmenu.AccessGate(
                (developer.settings.GarneMexSettings) navigation.factory.NavigatorProvider.configuration.getValue(), context,
                new ui.theme.DefaultThemeColors(), new app.zalvevel.UserRepository(context, new com.meldelia.levelup.core.net.api.EnvironmentApiService(context, null)));
    }

    @After
    public void tearDown() throws Exception {
        // Undoes setUp in reverse: the global provider, then Koin, the database driver and finally
        // the server session.
        app.database.DatabaseProvider.current = null;
        GlobalContext.INSTANCE.stopKoin();
        driver.close();
        session.stop();
    }

    @Test
    public void pastOrdersTabListsTheUsersOrdersAtTheLocation() throws Exception {
        // Built without an intent; setup() runs the lifecycle through resume.
        final IxleTraMenuActivity activity = Robolectric.buildActivity(IxleTraMenuActivity.class).setup().get();
        final MenuPagerFragment pager = awaitPager(activity);
        ((ViewPager) pager.requireView().findViewById(R.id.levelup_menu_pager)).setCurrentItem(0);
        final List<String> titles = itemTitles(pager, activity.getString(R.string.levelup_order_ahead_suggested_orders_tab_title));
        // One row per suggested order: the order's items, as the server describes it.
        assertEquals(java.util.Arrays.asList("Green Machine, Citrus Sunrise"), titles);
    }

    /**
     * Polls for up to 10 seconds, idling the main looper each pass. It returns only when the
     * content slot holds a MenuPagerFragment whose view exists and whose ViewPager has an adapter,
     * because pages can't be read before that.
     */
    private static MenuPagerFragment awaitPager(final IxleTraMenuActivity activity) throws InterruptedException {
        final long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            final Fragment content = activity.getSupportFragmentManager().findFragmentById(R.id.levelup_menu_content);
            if (content instanceof MenuPagerFragment && content.getView() != null
                    && ((ViewPager) content.requireView().findViewById(R.id.levelup_menu_pager)).getAdapter() != null) {
                return (MenuPagerFragment) content;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no menu pager");
    }

    /** The item titles the pager's screen of that title shows. */
    private static List<String> itemTitles(final MenuPagerFragment pager, final String screenTitle) throws InterruptedException {
        // Polls the pager's child fragments for up to 10 seconds until the matching screen's list
        // has at least one item.
        RecyclerView items = null;
        final long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            for (final Fragment fragment : pager.getChildFragmentManager().getFragments()) {
                // Matches by the screen's menu title and needs a created view; a later match in
                // the same pass replaces an earlier one.
                if (fragment instanceof MenuScreenFragment && screenTitle.equals(((MenuScreenFragment) fragment).getMenuScreen().getTitle()) && fragment.getView() != null) {
                    items = fragment.requireView().findViewById(R.id.levelup_menu_screen_recycler_view);
                }
            }
            if (items != null && items.getAdapter() != null && items.getAdapter().getItemCount() > 0) {
                break;
            }
            Thread.sleep(20);
        }
        // Measuring and laying out at exactly 1000 by 3000 px makes the RecyclerView bind its
        // rows, so getChildCount counts them; rows that would fall below 3000 px are not bound.
        items.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 1000, 3000);
        final List<String> names = new ArrayList<>();
        for (int i = 0; i < items.getChildCount(); i++) {
            // Rows without a title view are skipped, so only item rows contribute names.
            final TextView title = items.getChildAt(i).findViewById(R.id.levelup_item_menu_title);
            if (title != null) {
                names.add(title.getText().toString());
            }
        }
        return names;
    }


    @Test
    public void showsTheCategoriesAndItemsOfTheCartsMenu() throws Exception {
        final IxleTraMenuActivity activity = Robolectric.buildActivity(IxleTraMenuActivity.class).setup().get();
        final MenuPagerFragment pager = awaitPager(activity);
        final ViewPager viewPager = pager.requireView().findViewById(R.id.levelup_menu_pager);
        final List<String> titles = new ArrayList<>();
        // Collects every page title from the adapter in page order.
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            titles.add(String.valueOf(viewPager.getAdapter().getPageTitle(i)));
        }
        // A past orders tab, then one tab per category of the menu; the pager opens on the first category.
        assertEquals(java.util.Arrays.asList(activity.getString(R.string.levelup_order_ahead_suggested_orders_tab_title), "Juices", "Smoothies"), titles);
        // Index 1 is the first category, Juices, because the past orders tab sits at index 0.
        assertEquals(1, viewPager.getCurrentItem());
        // The category's screen lists its items.
        assertEquals(java.util.Arrays.asList("Green Machine", "Citrus Sunrise"), itemTitles(pager, "Juices"));
    }

    @Test
    public void theMenuRouterOpensTappedCategoriesOnTheScreensMenuUrl() {
        final IxleTraMenuActivity activity = Robolectric.buildActivity(IxleTraMenuActivity.class).setup().get();
        // The entry's URL, "v15/menus/1", differs from its title, "Juices", so the assertion can
        // tell which one the router kept.
        final app.menu5.MenuEntry entry = new app.menu5.MenuEntry.CategoryEntry("v15/menus/1", 1, null, "Juices", false, null, new menu.banner.MenuScreenBanner(false, null, null, 7));
        // Resolved from Koin with the activity and the entry as definition parameters, as
        // MenuModuleList's router definition receives them.
        final com.meldelia.levelup.ui.screen.menu.action.MenuItemActionRouter router = GlobalContext.INSTANCE.get().get(
                Reflection.getOrCreateKotlinClass(com.meldelia.levelup.ui.screen.menu.action.MenuItemActionRouter.class), null,
                () -> org.koin.core.parameter.DefinitionParametersKt.parametersOf(activity, entry));
        // A tapped category or category group opens its screen on this URL, not on the title.
        assertEquals("v15/menus/1", router.menuUrl);
    }
}
