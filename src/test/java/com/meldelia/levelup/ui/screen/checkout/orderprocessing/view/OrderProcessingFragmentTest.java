package com.meldelia.levelup.ui.screen.checkout.orderprocessing.view;

import static app.checkout.OrderScreenSetup.SCHEDULERS;
import static app.checkout.OrderScreenSetup.unused;
import static app.checkout.OrderScreenSetup.define;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.campaign.AppDataProvider;
import app.checkout.OrderScreenSetup;
import app.checkout.StandInOrder;
import app.checkout2.UserStateProvider;
import app.flow.Flow;
import app.flow.FirstIntentResolver;
import app.flow.FlowLauncher;
import app.flow.OrderFlow;
import app.navigation.navigator.FragmentTransactor;
import app.orderstatus.OrderStatusUseCase;
import app.screen.CompositeScreenRouter;
import app.zalvevel.CartManager;
import app.zalvevel.CurrentUserRepository;
import app.zalvevel.UserProfileRepository;
import com.meldelia.levelup.core.net.api.UserApi;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import config.ResourcesConfigurationStorage;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Reflection;
import menu.BundleKeys;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;

/**
 * The order processing screen starts polling by itself when it opens: the order placed at review (its completion URL
 * in the cart) is submitted on the stand-in server and polled, and the screen then opens home with the completed order
 * on top. Nothing here sends PollEvent.StartPolling.
 */
@RunWith(RobolectricTestRunner.class)
public final class OrderProcessingFragmentTest {

    /**
     * Kept as fields so tearDown can stop the server and close the database after the test body
     * has created them.
     */
    private StandInOrder standIn;
    private AndroidSqliteDriver driver;

    @After
    public void tearDown() throws Exception {
        // Koin is stopped first so the next test's startKoin finds no running global application.
        GlobalContext.INSTANCE.stopKoin();
        driver.close();
        standIn.stop();
    }

    @Test
    public void opensThePlacedOrderOnceCompleted() throws Exception {
        standIn = new StandInOrder("processing-screen@example.com");
        final Context context = RuntimeEnvironment.getApplication();
        driver = OrderScreenSetup.openDatabase(context);
        final AppDataProvider database = BundleKeys.resolveService(driver);
        final CartManager cart = OrderScreenSetup.cart(context, database);
        // The order was placed at review; its completion URL is in the cart.
        final com.meldelia.levelup.core.model.ixletra.ViewableOrder placed = standIn.place(300L);
        // blockingAwait makes the configuration write finish before the screen is attached and
        // reads the cart.
        cart.updateConfiguration(new checkout.SetConfigurationValue(placed.getOrderCompletionUrl())).blockingAwait();

        final ResourcesConfigurationStorage storage = new ResourcesConfigurationStorage(context);
        final Retrofit plain = OrderScreenSetup.plainRetrofit(standIn.base);
        // One profile repository is shared between UserStateProvider and defineOrderProcessing.
        final UserProfileRepository users = new UserProfileRepository(unused(UserApi.class));
        // The navigator's resolver appends every opened Flow here, in opening order, and the wait
        // loop at the end reads the list's size.
        final List<Flow> opened = new ArrayList<>();
        // Both module flags are off, so definitions are created lazily and a second definition of
        // the same type is not an override.
        final Module module = org.koin.dsl.ModuleKt.module(false, false, m -> {
            define(m, CartManager.class, (s, p) -> cart);
            define(m, app.campaign.IxleTraConfigurationDao.class, (s, p) -> database.getPaymentStore());
            define(m, app.campaign.CartItemDao.class, (s, p) -> database.getUserStore());
            define(m, app.evvevo.IxleTraPreferences.class, (s, p) -> new app.evvevo.IxleTraPreferences(storage));
            define(m, OrderStatusUseCase.class, (s, p) -> OrderScreenSetup.orderStatus(cart, database, storage, plain));
            define(m, UserStateProvider.class, (s, p) -> new UserStateProvider(new CurrentUserRepository(database.getReceiptStore(), SCHEDULERS), users));
            OrderScreenSetup.defineOrderProcessing(m, standIn, context, users);
            define(m, app.navigation10.ContentFeedProvider.class, (s, p) -> new app.navigation10.ContentFeedProvider(new app.config.FlowConfiguration(storage)));
            // The flows the screen opens are recorded (FlowRouter turns them into intents in the app).
            define(m, app.navigation.navigator.FragmentNavigator.class, (s, p) -> {
                // The navigator is resolved with the screen's fragment as its first definition
                // parameter, so each screen gets a navigator bound to itself.
                final androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) ((org.koin.core.parameter.DefinitionParameters) p)
                        .elementAt(0, Reflection.getOrCreateKotlinClass(androidx.fragment.app.Fragment.class));
                // The resolver records the flow and answers with an empty Intent, so no real
                // activity is started.
                return new app.navigation.navigator.FragmentNavigator(null, fragment, new FirstIntentResolver(flow -> {
                    opened.add(flow);
                    return new Intent();
                }), new app.navresult.NavigationResultIntentBuilder(), new CompositeScreenRouter(), new FlowLauncher(),
                        new FragmentTransactor(fragment.requireActivity(), android.R.id.content));
            });
            // The Kotlin module lambda must return Unit.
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
        // Koin must be running before the fragment is committed, because the screen resolves its
        // dependencies when it attaches.
        GlobalContext.INSTANCE.startKoin(koin.modules(modules));

        final androidx.appcompat.app.AppCompatActivity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        // The theme is set on the bare activity so the screen's themed attributes resolve.
        host.setTheme(com.kurejuicebar.kurejuicebar.android.app.R.style.LevelUp_HomeScreenTheme);
        final OrderProcessingFragment fragment = new OrderProcessingFragment();
        final android.os.Bundle arguments = new android.os.Bundle();
        arguments.putParcelable(app.screen.NavigationArgs.navigationScreenKey, new app.screen.OrderProcessingScreen("555-0100"));
        fragment.setArguments(arguments);
        // commitNow attaches the screen synchronously, so it starts polling before the wait loop
        // below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // The wait loop has a 30-second deadline. Each pass drains the main looper, then sleeps 20
        // ms so network work on other threads can post its results. It ends once two flows are
        // recorded or the deadline passes.
        final long end = System.currentTimeMillis() + 30000;
        while (opened.size() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(2, opened.size());
        // The second recorded flow is the one checked, and the cast fails if it is not a
        // CachedOrderFlow.
        final OrderFlow.CachedOrderFlow completed = (OrderFlow.CachedOrderFlow) opened.get(1);
        // The completed order is matched to the placed one by finding its UUID inside the placed
        // order's completion URL.
        assertTrue(placed.getOrderCompletionUrl().contains(completed.completedOrder.getUuid()));
    }
}
