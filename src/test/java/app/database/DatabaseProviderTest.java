/*
 * Checks DatabaseProvider's static current state. With no state set, requireDatabase throws. With
 * a fresh DatabaseState and Koin started with a driver and the AppDataProvider definition, it
 * returns the same IxleTraDatabaseImpl on every call. The resolved database is then used to write
 * and read two adapted columns. Both tests share the static field and the global Koin context, so
 * tearDown resets both and closes the driver.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.campaign.AppDataProvider;
import app.campaign.IxleTraConfigurationDao;
import app.campaign.IxleTraConfigurationEntity;
import app.database.di.ServiceResolverDefinition;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;

import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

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

/**
 * DatabaseProvider hands out the database that the app's Koin definition (ServiceResolverDefinition,
 * BundleKeys.resolveService) builds over the levelup-sdk.db driver, with its column adapters.
 */
@RunWith(RobolectricTestRunner.class)
public final class DatabaseProviderTest {
    private SqlDriver driver;

    @After
    public void tearDown() throws Exception {
        // current is static, so clearing it keeps one test's database from reaching the next test.
        DatabaseProvider.current = null;
        GlobalContext.INSTANCE.stopKoin();
        // Only the second test opens a driver, so the null check lets the other test's tearDown
        // skip closing.
        if (driver != null) {
            driver.close();
        }
    }

    @Test
    public void requireDatabaseWithoutStateThrows() {
        // Cleared explicitly so the result does not depend on which test ran first.
        DatabaseProvider.current = null;
        try {
            DatabaseProvider.requireDatabase();
            // fail() catches the case where no exception was thrown, and the catch then pins the
            // exact message.
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("Database creator not set!", expected.getMessage());
        }
    }

    @Test
    public void requireDatabaseResolvesTheKoinDatabaseOnceAndStoresAdaptedColumns() {
        Context context = RuntimeEnvironment.getApplication();
        SupportSQLiteOpenHelper openHelper = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("levelup-sdk.db").callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build());
        driver = new AndroidSqliteDriver(openHelper);
        // The module is built by hand with two Single definitions. The first returns the driver
        // field opened above. The second is ServiceResolverDefinition, which builds the
        // AppDataProvider from the global context.
        Module module = org.koin.dsl.ModuleKt.module(false, false, declaration -> {
            org.koin.core.module.ModuleKt.addDefinition(declaration.getDefinitions(), new BeanDefinition<>(declaration.getRootScope(), Reflection.getOrCreateKotlinClass(SqlDriver.class), null,
                    (scope, parameters) -> driver, Kind.Single, CollectionsKt.emptyList(), declaration.makeOptions(false, false), new Properties()));
            org.koin.core.module.ModuleKt.addDefinition(declaration.getDefinitions(), new BeanDefinition<>(declaration.getRootScope(), Reflection.getOrCreateKotlinClass(AppDataProvider.class), null,
                    ServiceResolverDefinition.instance, Kind.Single, CollectionsKt.emptyList(), declaration.makeOptions(false, false), new Properties()));
            return Unit.INSTANCE;
        });
        KoinApplication application = KoinApplication.Companion.init();
        application.modules(module);
        // Koin is started before requireDatabase is called, since the database is resolved from
        // the global context.
        GlobalContext.INSTANCE.startKoin(application);

        // A fresh DatabaseState with no database yet; the first requireDatabase call resolves one
        // and keeps it.
        DatabaseProvider.current = new DatabaseProvider.DatabaseState();
        AppDataProvider database = DatabaseProvider.requireDatabase();
        assertTrue(database instanceof IxleTraDatabaseImpl);
        // assertSame shows that the second call returns the kept instance instead of resolving a
        // new one.
        assertSame(database, DatabaseProvider.requireDatabase());

        // displayedUpsellIds (BLOB) and fulfillmentType (TEXT) go through the adapters resolveService sets.
        IxleTraConfigurationDao configuration = database.getPaymentStore();
        configuration.setDisplayedUpsellIds(Arrays.asList(3L, 5L));
        configuration.setFulfillmentType(OrderConveyance.FulfillmentType.DELIVERY);
        // executeAsOne reads the single configuration row both setters wrote into, and equal
        // values back show that each adapter converts both ways.
        IxleTraConfigurationEntity entity = configuration.get().executeAsOne();
        assertEquals(Arrays.asList(3L, 5L), entity.displayedUpsellIds);
        assertEquals(OrderConveyance.FulfillmentType.DELIVERY, entity.fulfillmentType);
    }
}
