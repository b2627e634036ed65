package com.meldelia.levelup.ui.activity;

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
 * The legacy processing screen places the cart's order on the stand-in server, polls it until it is completed, and
 * then opens home with the completed order on top.
 */
@RunWith(RobolectricTestRunner.class)
public final class ProcessOrderActivityTest {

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
        DatabaseProvider.current = null;
        GlobalContext.INSTANCE.stopKoin();
        driver.close();
        standIn.stop();
    }

    private static <T> T unused(final Class<T> type) {
        return type.cast(Proxy.newProxyInstance(ProcessOrderActivityTest.class.getClassLoader(), new Class<?>[] {type},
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
    public void placesTheOrderThenOpensTheCompletedOrder() throws Exception {
        standIn = new StandInOrder("legacy@example.com");
        final Context context = RuntimeEnvironment.getApplication();
        driver = new AndroidSqliteDriver(new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("levelup-sdk.db").callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build()));
        final AppDataProvider database = BundleKeys.resolveService(driver);
        final CartManager cart = new CartManager(new FulfillmentTypeSource(new ResourcesConfigurationStorage(context)),
                database.getPaymentStore(), database.getUserStore(), SCHEDULERS, new TipDefaults(context));
        // The seeded menu's Green Machine, Large, and two Citrus Sunrise, at location 101.
        CartItemMappingKt.insertCartItems(database.getUserStore(), Arrays.asList(
                new IxleTraCartItem(new MonetaryValue(999L), "Large", null, 1001L, "Green Machine", Collections.singletonMap(5012L, 1), 1, null, null, null),
                new IxleTraCartItem(new MonetaryValue(1398L), "", null, 1002L, "Citrus Sunrise", Collections.<Long, Integer>emptyMap(), 2, null, null, null)));
        cart.updateConfiguration(dao -> {
            dao.setCartLocationId(101L);
            return kotlin.Unit.INSTANCE;
        }).blockingAwait();

        final ResourcesConfigurationStorage storage = new ResourcesConfigurationStorage(context);
        final Retrofit plain = new Retrofit.Builder().baseUrl(standIn.base)
                .addConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        final UserProfileRepository users = new UserProfileRepository(unused(UserApi.class));
        final List<Flow> opened = new ArrayList<>();
        final Module module = org.koin.dsl.ModuleKt.module(false, false, m -> {
            define(m, AppDataProvider.class, (s, p) -> database);
            define(m, CartManager.class, (s, p) -> cart);
            define(m, OrderingSettings.class, (s, p) -> new OrderingSettings(storage));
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
            // The flows the screen opens are recorded (FlowRouter turns them into intents in the app).
            define(m, ActivityNavigator.class, (s, p) -> {
                final FragmentActivity activity = (FragmentActivity) ((org.koin.core.parameter.DefinitionParameters) p)
                        .elementAt(0, Reflection.getOrCreateKotlinClass(FragmentActivity.class));
                return new ActivityNavigator(activity, null, new FirstIntentResolver(flow -> {
                    opened.add(flow);
                    return new Intent();
                }), new app.navresult.NavigationResultIntentBuilder(), new CompositeScreenRouter(), new FlowLauncher(),
                        new FragmentTransactor(activity, android.R.id.content));
            });
            return kotlin.Unit.INSTANCE;
        });
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(Collections.singletonList(module)));
        DatabaseProvider.current = new DatabaseProvider.DatabaseState();
        navigation.factory.NavigatorProvider.configurationCreator =
                () -> new developer.settings.GarneMexSettings(new ResourcesConfigurationStorage(context));
        navigation.factory.NavigatorProvider.accessUseCaseCreator = () -> new app.devmenu.AccessGate(
                (developer.settings.GarneMexSettings) navigation.factory.NavigatorProvider.configuration.getValue(), context,
                new ui.theme.DefaultThemeColors(), new app.zalvevel.UserRepository(context, new com.meldelia.levelup.core.net.api.ServiceFactory() {
                    @Override
                    public <T> T create(final Class<T> type) {
                        return unused(type);
                    }
                }));

        final Intent intent = new Intent(context, ProcessOrderActivity.class)
                .putExtra(ProcessOrderActivity.PHONE_NUMBER_EXTRA, "555-0100")
                .putExtra(ProcessOrderActivity.LAUNCH_SOURCE_EXTRA, ProcessingOrderFlow.Source.ORDER_AHEAD);
        final ProcessOrderActivity activity = Robolectric.buildActivity(ProcessOrderActivity.class, intent).setup().get();

        final long end = System.currentTimeMillis() + 30000;
        while (opened.size() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(activity.getProcessingFragment());
        assertEquals(2, opened.size());
        final OrderFlow.CachedOrderFlow completed = (OrderFlow.CachedOrderFlow) opened.get(1);
        // The order the screen opens is the one placed from the cart, completed on the server.
        final com.meldelia.levelup.core.model.ixletra.CompletedOrder onServer = standIn.api
                .getCompletedOrderByUrl(standIn.base + "v15/orders/" + completed.completedOrder.getUuid()).blockingGet().body().getValue();
        assertEquals(2, onServer.getItems().size());
        assertEquals(2397L, onServer.getSubtotal().getAmount());
    }
}
