/*
 * Exercises the add-to-cart path with real collaborators. The test fetches the menu from a local
 * ApiServer and registers the SQLDelight driver and AppDataProvider in the global Koin context,
 * alongside DatabaseProvider.current, so code that looks them up globally finds them. It then
 * builds and submits the item form and reads the cart back. Cart work runs on a worker thread
 * while the test thread keeps idling Robolectric's main looper. tearDown undoes the global state:
 * Koin is stopped, DatabaseProvider is cleared, the driver is closed and the server is stopped.
 */
package app.menu.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.api.MenuRepository;
import app.campaign.AppDataProvider;
import app.database.DatabaseProvider;
import app.database.di.ServiceResolverDefinition;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;
import app.evdafen.IxleTraSelection;
import app.menuitem.update.MenuItemFieldReducer;
import app.menuitem.update.MenuItemStateBuilder;
import app.zalvevel.IxleTraRepository;
import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;
import com.meldelia.levelup.core.model.ixletra.MenuItem;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.MenuApi;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;
import config.ResourcesConfigurationStorage;
import ixletra.cart.CartAction;
import ixletra.cart.CartActionHandler;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import android.os.Looper;
import org.robolectric.Shadows;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import menu2.MenuSettings;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The item screen's add-to-cart path: the form built for a menu item of the stand-in server's
 * menu is submitted (MenuItemFieldReducer through CartActionHandler), the item lands in the cart
 * table, and removing it again (ClearCart) empties the cart.
 */
@RunWith(RobolectricTestRunner.class)
public final class AddToCartFlowTest {

    /**
     * Each test instance starts its own server on a free port.
     */
    private final ApiServer server = ApiServer.start(0);

    private SqlDriver driver;

    @After
    public void tearDown() throws Exception {
        // GlobalContext is process-wide. Stopping Koin here lets the next test call startKoin on
        // an empty context instead of finding one still running.
        GlobalContext.INSTANCE.stopKoin();
        // Clears the static so this test's DatabaseState does not leak into later tests.
        DatabaseProvider.current = null;
        driver.close();
        server.stop();
    }

    @Test
    public void submittedFormIsSavedToTheCartAndRemoveEmptiesIt() {
        Context context = RuntimeEnvironment.getApplication();
        SupportSQLiteOpenHelper openHelper = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("levelup-sdk.db").callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build());
        driver = new AndroidSqliteDriver(openHelper);
        // Builds the Koin module through the Kotlin-generated functions directly, with two
        // singletons: the SqlDriver and the AppDataProvider.
        Module module = org.koin.dsl.ModuleKt.module(false, false, declaration -> {
            // The factory lambda reads the driver field when Koin first resolves it, so the
            // assignment just above must come first.
            org.koin.core.module.ModuleKt.addDefinition(declaration.getDefinitions(), new BeanDefinition<>(declaration.getRootScope(), Reflection.getOrCreateKotlinClass(SqlDriver.class), null,
                    (scope, parameters) -> driver, Kind.Single, CollectionsKt.emptyList(), declaration.makeOptions(false, false), new Properties()));
            org.koin.core.module.ModuleKt.addDefinition(declaration.getDefinitions(), new BeanDefinition<>(declaration.getRootScope(), Reflection.getOrCreateKotlinClass(AppDataProvider.class), null,
                    ServiceResolverDefinition.instance, Kind.Single, CollectionsKt.emptyList(), declaration.makeOptions(false, false), new Properties()));
            return Unit.INSTANCE;
        });
        KoinApplication application = KoinApplication.Companion.init();
        application.modules(module);
        // From here, global Koin lookups resolve to the module defined above.
        GlobalContext.INSTANCE.startKoin(application);
        DatabaseProvider.current = new DatabaseProvider.DatabaseState();

        // This client has no auth interceptor and no UnwrappingConverterFactory, so the menu is
        // fetched anonymously with plain Gson.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://127.0.0.1:" + server.port() + "/")
                .addConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        // Takes the first item of the first category. The later asserts expect its name to be
        // "Green Machine".
        MenuItem greenMachine = new MenuRepository(retrofit.create(MenuApi.class)).menuApi.getMenu("v15/menus/1").blockingGet()
                .getCategories().get(0).getItems().get(0);
        MenuSettings settings = new MenuSettings(new ResourcesConfigurationStorage(context));
        // The size group needs one choice: the guest picks the first size.
        IxleTraSelection selection = new IxleTraSelection(greenMachine);
        selection.setOptionQuantity(greenMachine.getOptionGroups().get(0).getOptions().get(0).getId(), 1);
        // "No ice" and quantity 2 are the values checked on the saved cart row below.
        MenuItemData data = new MenuItemData(greenMachine, "No ice", null, 2, selection, true, CollectionsKt.emptyList());
        // Starts from an empty FormState and fills it for the item, using the labels and settings.
        FormState form = new MenuItemStateBuilder(settings, data, new MenuItemGroupLabels(context, settings)).transform(new FormState());

        IxleTraRepository repository = new IxleTraRepository(context);
        // The handler is created with null as its first argument here, whereas the removal below
        // passes the saved item's id.
        FormState submitted = onWorker(() -> new MenuItemFieldReducer(new CartActionHandler(null, repository)).transform(form));

        // The failure message shows the actual status when it is not Saved.
        assertTrue(String.valueOf(submitted.status), submitted.status instanceof DisplayState.Saved);
        List<IxleTraCartItem> cart = onWorker(() -> repository.fetchCartItems().toBlocking().first());
        assertEquals(1, cart.size());
        assertEquals("Green Machine", cart.get(0).getName());
        assertEquals(2, cart.get(0).getQuantity());
        assertEquals("No ice", cart.get(0).getSpecialInstructions());

        // ClearCart is dispatched through a handler built with the saved row's id. Its emitted
        // value is discarded; only the empty cart afterwards is checked.
        onWorker(() -> new CartActionHandler(cart.get(0).getId(), repository).handleAction(new CartAction.ClearCart()).toBlocking().first());
        assertTrue(onWorker(() -> repository.fetchCartItems().toBlocking().first()).isEmpty());
    }

    /**
     * The cart loader starts on the main thread, so blocking work runs on a worker thread while
     * the main looper keeps running.
     */
    private static <T> T onWorker(Callable<T> work) {
        // These references carry the value or the throwable from the worker back to the test
        // thread.
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread worker = new Thread(() -> {
            try {
                result.set(work.call());
            } catch (Throwable e) {
                failure.set(e);
            }
        });
        worker.start();
        // Alternates idling the main looper with a 10 ms join until the worker ends. Tasks the
        // worker posts to the main thread therefore get run; a plain join would wait forever if
        // the worker blocks on them.
        while (worker.isAlive()) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                worker.join(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Rethrows the worker's failure as the cause of an AssertionError, so the test fails with
        // that stack trace.
        if (failure.get() != null) {
            throw new AssertionError(failure.get());
        }
        // A callable that returned null yields null here.
        return result.get();
    }
}
