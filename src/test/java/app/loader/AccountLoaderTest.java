package app.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import androidx.loader.content.Loader;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.meldelia.levelup.core.model.AccessToken;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.campaign.AppDataProvider;
import app.database.DatabaseProvider;
import app.database.EntitySaver;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;
import kotlin.jvm.JvmClassMappingKt;

/**
 * Runs AccountLoader as a LoaderManager would (register, start) against levelup-sdk.db handed out
 * by DatabaseProvider through Koin: the stored token is delivered, and a new sign-in written to
 * the table reaches the started loader again through its query listener.
 */
@RunWith(RobolectricTestRunner.class)
public final class AccountLoaderTest {

    private SqlDriver driver;
    private IxleTraDatabaseImpl database;
    private final List<Object> delivered = new ArrayList<>();

    @Before
    public void setUp() {
        final Context context = RuntimeEnvironment.getApplication();
        final SupportSQLiteOpenHelper openHelper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name("levelup-sdk.db")
                        .callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build());
        driver = new AndroidSqliteDriver(openHelper);
        database = new IxleTraDatabaseImpl(driver, null, null, null, null, null, null, null, null, null);
        // The app's Koin graph declares the database as AppDataProvider; DatabaseProvider reads it from there.
        final Module module = new Module(false, false);
        final BeanDefinition<?> definition = Definitions.INSTANCE.createSingle(
                JvmClassMappingKt.getKotlinClass(AppDataProvider.class), null, (scope, parameters) -> database,
                new Options(), Collections.emptyList(), module.getRootScope());
        module.getDefinitions().add(definition);
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(module));
        DatabaseProvider.current = new DatabaseProvider.DatabaseState();
    }

    @After
    public void tearDown() throws Exception {
        GlobalContext.INSTANCE.stopKoin();
        DatabaseProvider.current = null;
        driver.close();
    }

    /** Lets the loader's background task finish and its result reach the main thread. */
    private void awaitDeliveries(final int count) throws InterruptedException {
        for (int i = 0; i < 500 && delivered.size() < count; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(count, delivered.size());
    }

    @Test
    public void deliversStoredTokenAndReloadsOnChange() throws Exception {
        final AccessToken first = new AccessToken("token-1", 7L, 42L);
        EntitySaver.saveAccessToken(database.getBasketStore(), first);

        final AccountLoader loader = new AccountLoader(RuntimeEnvironment.getApplication());
        loader.registerListener(0, new Loader.OnLoadCompleteListener<Object>() {
            @Override
            public void onLoadComplete(final Loader<Object> l, final Object data) {
                delivered.add(data);
            }
        });
        loader.startLoading();
        awaitDeliveries(1);
        assertEquals(first, delivered.get(0));
        assertTrue(loader.loaded.get());

        // A new sign-in replaces the row; the query's listener restarts the started loader.
        final AccessToken second = new AccessToken("token-2", 7L, 42L);
        EntitySaver.saveAccessToken(database.getBasketStore(), second);
        awaitDeliveries(2);
        assertEquals(second, delivered.get(1));

        // Signing out empties the table: the loader delivers null.
        database.getBasketStore().clear();
        awaitDeliveries(3);
        assertNull(delivered.get(2));

        // Stopping removes the listener, so later writes are not delivered.
        loader.stopLoading();
        EntitySaver.saveAccessToken(database.getBasketStore(), first);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(100);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, delivered.size());
    }
}
