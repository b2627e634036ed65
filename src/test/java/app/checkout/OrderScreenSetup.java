package app.checkout;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.api.LocationRepository;
import app.api.OrdersRepository;
import app.campaign.AppDataProvider;
import app.campaign.CartItemMappingKt;
import app.checkout2.DeliveryTracker;
import app.checkout2.LocationLookup;
import app.database.migration.DropAllTablesCallback;
import app.flow.FirstIntentResolver;
import app.flow.Flow;
import app.flow.FlowLauncher;
import app.navigation.navigator.ActivityNavigator;
import app.navigation.navigator.FragmentTransactor;
import app.database.queries.IxleTraDatabaseImpl;
import app.orderstatus.OrderStatusUseCase;
import app.preferences.ReviewOrderPrefs;
import app.screen.CompositeScreenRouter;
import app.zalvevel.ApiCallWrapper;
import app.zalvevel.CartManager;
import app.zalvevel.CompletedOrderFetcher;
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
import com.squareup.sqldelight.android.AndroidSqliteDriver;

import config.DeliveryConfiguration;
import config.FulfillmentTypeSource;
import config.ResourcesConfigurationStorage;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import tips.TipDefaults;
import ui.theme.ThemeColors;

/**
 * The pieces the order screens' tests build around StandInOrder the same way: the schedulers, the
 * app database and its cart (with StandInOrder's seeded order in it), Retrofit on the stand-in
 * server, the order status use case, and Koin definitions for the screens' dependencies.
 */
public final class OrderScreenSetup {

    /** The app's schedulers in these tests: io for io and the accent, trampoline for the main thread (primary). */
    public static final ThemeColors SCHEDULERS = new ThemeColors() {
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

    private OrderScreenSetup() {
    }

    /** A stand-in for a service the test never reaches: any call fails. */
    public static <T> T unused(final Class<T> type) {
        return type.cast(Proxy.newProxyInstance(OrderScreenSetup.class.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> {
                    throw new UnsupportedOperationException(method.getName());
                }));
    }

    /** Adds a factory definition of this type to the Koin module. */
    public static <T> void define(final Module module, final Class<T> type, final Function2<Object, Object, T> factory) {
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(module.getRootScope(),
                Reflection.getOrCreateKotlinClass(type), null, (scope, parameters) -> factory.invoke(scope, parameters),
                Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties()));
    }

    /** The app database file (levelup-sdk.db), created afresh. */
    public static AndroidSqliteDriver openDatabase(final Context context) {
        return new AndroidSqliteDriver(new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("levelup-sdk.db").callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build()));
    }

    /** The app's cart on the database's cart tables. */
    public static CartManager cart(final Context context, final AppDataProvider database) {
        return new CartManager(new FulfillmentTypeSource(new ResourcesConfigurationStorage(context)),
                database.getPaymentStore(), database.getUserStore(), SCHEDULERS, new TipDefaults(context));
    }

    /**
     * Puts StandInOrder's order in the cart: the seeded menu's Green Machine, Large (+2.00): 9.99,
     * and two Citrus Sunrise at 6.99: 13.98, at location 101.
     */
    public static void fillCart(final AppDataProvider database, final CartManager cart) {
        CartItemMappingKt.insertCartItems(database.getUserStore(), Arrays.asList(
                new IxleTraCartItem(new MonetaryValue(999L), "Large", null, 1001L, "Green Machine", Collections.singletonMap(5012L, 1), 1, null, null, null),
                new IxleTraCartItem(new MonetaryValue(1398L), "", null, 1002L, "Citrus Sunrise", Collections.<Long, Integer>emptyMap(), 2, null, null, null)));
        cart.updateConfiguration(dao -> {
            dao.setCartLocationId(101L);
            return kotlin.Unit.INSTANCE;
        }).blockingAwait();
    }

    /** Retrofit on the stand-in server, not signed in, with the app's Gson setup. */
    public static Retrofit plainRetrofit(final String base) {
        return new Retrofit.Builder().baseUrl(base)
                .addConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    }

    /** The order status use case as the app builds it (the legacy order and delivery APIs are never reached). */
    public static OrderStatusUseCase orderStatus(final CartManager cart, final AppDataProvider database,
            final ResourcesConfigurationStorage storage, final Retrofit plain) {
        return new OrderStatusUseCase(cart,
                new DeliveryTracker(new DeliveryConfiguration(storage), SCHEDULERS, new OrdersRepository(unused(LegacyOrderApi.class)),
                        new ApiCallWrapper(unused(DeliveryReplayApi.class))),
                new LocationLookup(new LocationRepository(plain.create(LocationsApi.class))),
                new RecentOrderRepository(database.getCartItemStore(), SCHEDULERS), new DeliveryConfiguration(storage));
    }

    /**
     * The order processing screen's dependencies on the stand-in server's order-ahead API: completed
     * order and status fetchers, the order start, the review preferences, these users, the schedulers.
     */
    public static void defineOrderProcessing(final Module m, final StandInOrder standIn, final Context context,
            final UserProfileRepository users) {
        define(m, CompletedOrderFetcher.class, (s, p) -> new CompletedOrderFetcher(standIn.api));
        define(m, UserProfileRepository.class, (s, p) -> users);
        define(m, ReviewOrderPrefs.class, (s, p) -> new ReviewOrderPrefs(context));
        define(m, StartOrderInteractor.class, (s, p) -> new StartOrderInteractor(SCHEDULERS,
                new OrderStatusRepository(standIn.api), new ViewableOrderRepository(standIn.api)));
        define(m, OrderStatusFetcher.class, (s, p) -> new OrderStatusFetcher(standIn.api));
        define(m, ThemeColors.class, (s, p) -> SCHEDULERS);
    }

    /** The activities' navigator, recording the flows a screen starts instead of opening them. */
    public static void defineRecordingNavigator(final Module m, final List<? super Flow> opened) {
        define(m, ActivityNavigator.class, (s, p) -> {
            final FragmentActivity activity = (FragmentActivity) ((org.koin.core.parameter.DefinitionParameters) p)
                    .elementAt(0, Reflection.getOrCreateKotlinClass(FragmentActivity.class));
            return new ActivityNavigator(activity, null, new FirstIntentResolver(flow -> {
                opened.add(flow);
                return new Intent();
            }), new app.navresult.NavigationResultIntentBuilder(), new CompositeScreenRouter(), new FlowLauncher(),
                    new FragmentTransactor(activity, android.R.id.content));
        });
    }
}
