package com.meldelia.levelup.ui.screen.checkout.orderprocessing.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.api.LocationRepository;
import app.api.OrdersRepository;
import app.campaign.AppDataProvider;
import app.checkout.StandInOrder;
import app.checkout.StartOrderInteractor;
import app.checkout2.DeliveryTracker;
import app.checkout2.LocationLookup;
import app.checkout2.UserStateProvider;
import app.config.OrderingSettings;
import app.database.DatabaseProvider;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;
import app.flow.Flow;
import app.flow.FirstIntentResolver;
import app.flow.FlowLauncher;
import app.flow.OrderFlow;
import app.flow.ProcessingOrderFlow;
import app.navigation.navigator.ActivityNavigator;
import app.navigation.navigator.FragmentTransactor;
import app.orderstatus.OrderStatusUseCase;
import app.preferences.ReviewOrderPrefs;
import app.screen.CompositeScreenRouter;
import app.zalvevel.ApiCallWrapper;
import app.campaign.CartItemMappingKt;
import app.zalvevel.CartManager;
import app.zalvevel.CompletedOrderFetcher;
import app.zalvevel.CurrentUserRepository;
import app.zalvevel.OrderStatusFetcher;
import app.zalvevel.OrderStatusRepository;
import app.zalvevel.RecentOrderRepository;
import app.zalvevel.UserProfileRepository;
import app.zalvevel.ViewableOrderRepository;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.DeliveryReplayApi;
import com.meldelia.levelup.core.net.api.LegacyOrderApi;
import com.meldelia.levelup.core.net.api.LocationsApi;
import com.meldelia.levelup.core.net.api.UserApi;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import config.DeliveryConfiguration;
import config.FulfillmentTypeSource;
import config.ResourcesConfigurationStorage;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.koin.core.definition.Properties;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import menu.BundleKeys;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import tips.TipDefaults;
import ui.theme.ThemeColors;

/**
 * The order processing screen starts polling by itself when it opens: the order placed at review (its completion URL
 * in the cart) is submitted on the stand-in server and polled, and the screen then opens home with the completed order
 * on top. Nothing here sends PollEvent.StartPolling.
 */
@RunWith(RobolectricTestRunner.class)
public final class OrderProcessingFragmentTest {

    private static final ThemeColors SCHEDULERS = new ThemeColors() {
        @Override
        public Scheduler io() {
            return Schedulers.io();
        }

        @Override
        public Scheduler getAccentColor() {
            return Schedulers.io();
        }

        @Override
        public Scheduler getPrimaryColor() {
            return Schedulers.trampoline();
        }
    };

    private StandInOrder standIn;
    private AndroidSqliteDriver driver;

    @After
    public void tearDown() throws Exception {
        GlobalContext.INSTANCE.stopKoin();
        driver.close();
        standIn.stop();
    }

    private static <T> T unused(final Class<T> type) {
        return type.cast(Proxy.newProxyInstance(OrderProcessingFragmentTest.class.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> {
                    throw new UnsupportedOperationException(method.getName());
                }));
    }

    private static <T> void define(final Module module, final Class<T> type, final Function2<Object, Object, T> factory) {
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(module.getRootScope(),
                Reflection.getOrCreateKotlinClass(type), null, (scope, parameters) -> factory.invoke(scope, parameters),
                Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
    }

    @Test
    public void opensThePlacedOrderOnceCompleted() throws Exception {
        standIn = new StandInOrder("processing-screen@example.com");
        final Context context = RuntimeEnvironment.getApplication();
        driver = new AndroidSqliteDriver(new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("levelup-sdk.db").callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build()));
        final AppDataProvider database = BundleKeys.resolveService(driver);
        final CartManager cart = new CartManager(new FulfillmentTypeSource(new ResourcesConfigurationStorage(context)),
                database.getPaymentStore(), database.getUserStore(), SCHEDULERS, new TipDefaults(context));
        // The order was placed at review; its completion URL is in the cart.
        final com.meldelia.levelup.core.model.ixletra.ViewableOrder placed = standIn.place(300L);
        cart.updateConfiguration(new checkout.SetConfigurationValue(placed.getOrderCompletionUrl())).blockingAwait();

        final ResourcesConfigurationStorage storage = new ResourcesConfigurationStorage(context);
        final Retrofit plain = new Retrofit.Builder().baseUrl(standIn.base)
                .addConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        final UserProfileRepository users = new UserProfileRepository(unused(UserApi.class));
        final List<Flow> opened = new ArrayList<>();
        final Module module = org.koin.dsl.ModuleKt.module(false, false, m -> {
            define(m, CartManager.class, (s, p) -> cart);
            define(m, app.campaign.IxleTraConfigurationDao.class, (s, p) -> database.getPaymentStore());
            define(m, app.campaign.CartItemDao.class, (s, p) -> database.getUserStore());
            define(m, app.evvevo.IxleTraPreferences.class, (s, p) -> new app.evvevo.IxleTraPreferences(storage));
            define(m, OrderStatusUseCase.class, (s, p) -> new OrderStatusUseCase(cart,
                    new DeliveryTracker(new DeliveryConfiguration(storage), SCHEDULERS, new OrdersRepository(unused(LegacyOrderApi.class)),
                            new ApiCallWrapper(unused(DeliveryReplayApi.class))),
                    new LocationLookup(new LocationRepository(plain.create(LocationsApi.class))),
                    new RecentOrderRepository(database.getCartItemStore(), SCHEDULERS), new DeliveryConfiguration(storage)));
            define(m, CompletedOrderFetcher.class, (s, p) -> new CompletedOrderFetcher(standIn.api));
            define(m, UserStateProvider.class, (s, p) -> new UserStateProvider(new CurrentUserRepository(database.getReceiptStore(), SCHEDULERS), users));
            define(m, UserProfileRepository.class, (s, p) -> users);
            define(m, ReviewOrderPrefs.class, (s, p) -> new ReviewOrderPrefs(context));
            define(m, StartOrderInteractor.class, (s, p) -> new StartOrderInteractor(SCHEDULERS,
                    new OrderStatusRepository(standIn.api), new ViewableOrderRepository(standIn.api)));
            define(m, OrderStatusFetcher.class, (s, p) -> new OrderStatusFetcher(standIn.api));
            define(m, ThemeColors.class, (s, p) -> SCHEDULERS);
            define(m, app.navigation10.ContentFeedProvider.class, (s, p) -> new app.navigation10.ContentFeedProvider(new app.config.FlowConfiguration(storage)));
            // The flows the screen opens are recorded (FlowRouter turns them into intents in the app).
            define(m, app.navigation.navigator.FragmentNavigator.class, (s, p) -> {
                final androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) ((org.koin.core.parameter.DefinitionParameters) p)
                        .elementAt(0, Reflection.getOrCreateKotlinClass(androidx.fragment.app.Fragment.class));
                return new app.navigation.navigator.FragmentNavigator(null, fragment, new FirstIntentResolver(flow -> {
                    opened.add(flow);
                    return new Intent();
                }), new app.navresult.NavigationResultIntentBuilder(), new CompositeScreenRouter(), new FlowLauncher(),
                        new FragmentTransactor(fragment.requireActivity(), android.R.id.content));
            });
            return kotlin.Unit.INSTANCE;
        });
        final List<Module> modules = new ArrayList<>();
        modules.add(module);
        // As ModuleCollector loads them when the @Injectable screen attaches.
        modules.addAll(new com.meldelia.levelup.ui.screen.checkout.orderprocessing.di.OrderProcessingModuleList().getModules());
        // The UI kit's empty state (UiModuleList), which the screen's view holder shows.
        modules.add(org.koin.dsl.ModuleKt.module(false, false, app.di.UiModuleDefinitions.INSTANCE));
        modules.add(org.koin.dsl.ModuleKt.module(false, false, app.di.UiModule.INSTANCE));
        final KoinApplication koin = KoinApplication.Companion.init();
        org.koin.android.ext.koin.KoinExtKt.androidContext(koin, context);
        GlobalContext.INSTANCE.startKoin(koin.modules(modules));

        final androidx.appcompat.app.AppCompatActivity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        host.setTheme(com.kurejuicebar.kurejuicebar.android.app.R.style.LevelUp_HomeScreenTheme);
        final OrderProcessingFragment fragment = new OrderProcessingFragment();
        final android.os.Bundle arguments = new android.os.Bundle();
        arguments.putParcelable(app.screen.NavigationArgs.navigationScreenKey, new app.screen.OrderProcessingScreen("555-0100"));
        fragment.setArguments(arguments);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        final long end = System.currentTimeMillis() + 30000;
        while (opened.size() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(2, opened.size());
        final OrderFlow.CachedOrderFlow completed = (OrderFlow.CachedOrderFlow) opened.get(1);
        assertTrue(placed.getOrderCompletionUrl().contains(completed.completedOrder.getUuid()));
    }
}
