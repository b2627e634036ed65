/*
 * Checks that RewardsLoader.countRewards counts both given rewards before warmUp and none after
 * it, using a real SQLite database opened under Robolectric. The test opens the driver, registers
 * it and an AppDataProvider in a global Koin context, and sets DatabaseProvider.current before it
 * builds the loader, so anything the loader resolves finds that graph. tearDown undoes the same
 * global state. All three schedulers the loader can ask ThemeColors for are trampoline, so each Rx
 * chain runs on the test thread.
 */
package rewards;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.campaign.AppDataProvider;
import app.database.DatabaseProvider;
import app.database.di.ServiceResolverDefinition;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;

import com.meldelia.levelup.core.model.Reward;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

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

import ui.theme.ThemeColors;

/**
 * RewardsLoader (UiModule's binding): rewards created after the last visit count as new until
 * warmUp stores the visit in the app database.
 */
@RunWith(RobolectricTestRunner.class)
public final class RewardsLoaderTest {
    /**
     * Set in the test and closed in tearDown. The Koin definition reads this field when it is
     * resolved, so the field must hold the open driver before anything asks for a SqlDriver.
     */
    private SqlDriver driver;

    @After
    public void tearDown() throws Exception {
        // Clears the static database state and stops Koin, so the next test can call startKoin
        // without Koin refusing a second start. The driver closes last.
        DatabaseProvider.current = null;
        GlobalContext.INSTANCE.stopKoin();
        driver.close();
    }

    @Test
    public void warmUpMarksTheRewardsSeen() {
        Context context = RuntimeEnvironment.getApplication();
        // Opens the database file under the Robolectric application context, with the helper
        // callback built from IxleTraDatabaseImpl's schema.
        driver = new AndroidSqliteDriver(new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("levelup-sdk.db").callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build()));
        // Both definitions are unqualified singles: SqlDriver returns the test's driver field, and
        // AppDataProvider is built by ServiceResolverDefinition.instance.
        Module module = org.koin.dsl.ModuleKt.module(false, false, declaration -> {
            org.koin.core.module.ModuleKt.addDefinition(declaration.getDefinitions(), new BeanDefinition<>(declaration.getRootScope(), Reflection.getOrCreateKotlinClass(SqlDriver.class), null,
                    (scope, parameters) -> driver, Kind.Single, CollectionsKt.emptyList(), declaration.makeOptions(false, false), new Properties()));
            org.koin.core.module.ModuleKt.addDefinition(declaration.getDefinitions(), new BeanDefinition<>(declaration.getRootScope(), Reflection.getOrCreateKotlinClass(AppDataProvider.class), null,
                    ServiceResolverDefinition.instance, Kind.Single, CollectionsKt.emptyList(), declaration.makeOptions(false, false), new Properties()));
            return Unit.INSTANCE;
        });
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(module));
        DatabaseProvider.current = new DatabaseProvider.DatabaseState();

        RewardsLoader loader = new RewardsLoader(new ThemeColors() {
            public Scheduler io() { return Schedulers.trampoline(); }
            public Scheduler getAccentColor() { return Schedulers.trampoline(); }
            public Scheduler getPrimaryColor() { return Schedulers.trampoline(); }
        });
        List<Reward> rewards = Arrays.asList(reward("2020-01-01T10:00:00+00:00"), reward("2021-06-01T10:00:00+00:00"));
        // Both rewards count at first (2). After warmUp completes, the same list counts 0, so
        // blockingAwait has to finish before the second count.
        assertEquals(Integer.valueOf(2), loader.countRewards(rewards).blockingFirst());

        loader.warmUp().blockingAwait();

        assertEquals(Integer.valueOf(0), loader.countRewards(rewards).blockingFirst());
    }

    /**
     * Only createdAt varies and every other constructor argument is fixed, so the two rewards
     * differ only in creation time.
     */
    private static Reward reward(String createdAt) {
        return new Reward(createdAt, null, "", null, "1", false, false, null, CollectionsKt.emptyList(), "Free juice", false, false, true, false, true, null);
    }
}
