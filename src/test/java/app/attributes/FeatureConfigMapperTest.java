/*
 * Builds FeatureConfigMapper over an AppConstantsLoader whose remote fetch is a lambda and whose
 * local store is the real constants table, then checks the single FeatureConfig it emits. setUp
 * must run in this order: open the SQLite file, register the driver and AppDataProvider in a Koin
 * module, start Koin, install a fresh DatabaseProvider state, and only then read the account store
 * for the local repository. tearDown undoes that global state so the next test starts clean. Every
 * scheduler is trampoline, so test().values() already holds all emissions when it returns.
 */
package app.attributes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.campaign.AppDataProvider;
import app.checkout2.AppConstantsLoader;
import app.database.DatabaseProvider;
import app.database.di.ServiceResolverDefinition;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;
import app.zalvevel.LocalConstantsRepository;
import app.zalvevel.RemoteConstantsRepository;

import com.meldelia.levelup.core.model.AppConstants;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.theme.ThemeColors;

/**
 * Start-up work reads the SDK switches (mParticle, Forter, PerimeterX…) from the app constants'
 * custom attributes: FeatureConfigMapper over the app's AppConstantsLoader, with the constants
 * table in the real database and the white-label-app request answered here.
 */
@RunWith(RobolectricTestRunner.class)
public final class FeatureConfigMapperTest {
    /**
     * Opened in setUp and closed in tearDown; the Koin SqlDriver definition returns this same
     * instance instead of building its own.
     */
    private SqlDriver driver;
    private LocalConstantsRepository local;

    /**
     * All three schedulers are Schedulers.trampoline, which runs each task on the calling thread,
     * so the repositories finish their work inside the subscribing call.
     */
    private final ThemeColors schedulers = new ThemeColors() {
        @Override public Scheduler io() { return Schedulers.trampoline(); }
        @Override public Scheduler getAccentColor() { return Schedulers.trampoline(); }
        @Override public Scheduler getPrimaryColor() { return Schedulers.trampoline(); }
    };

    @Before
    public void setUp() {
        SupportSQLiteOpenHelper openHelper = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                .name("levelup-sdk.db").callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build());
        driver = new AndroidSqliteDriver(openHelper);
        // Two Kind.Single definitions: SqlDriver, answered by the driver field, and
        // AppDataProvider, built by ServiceResolverDefinition.instance.
        Module module = org.koin.dsl.ModuleKt.module(false, false, declaration -> {
            org.koin.core.module.ModuleKt.addDefinition(declaration.getDefinitions(), new BeanDefinition<>(declaration.getRootScope(), Reflection.getOrCreateKotlinClass(SqlDriver.class), null,
                    (scope, parameters) -> driver, Kind.Single, CollectionsKt.emptyList(), declaration.makeOptions(false, false), new Properties()));
            org.koin.core.module.ModuleKt.addDefinition(declaration.getDefinitions(), new BeanDefinition<>(declaration.getRootScope(), Reflection.getOrCreateKotlinClass(AppDataProvider.class), null,
                    ServiceResolverDefinition.instance, Kind.Single, CollectionsKt.emptyList(), declaration.makeOptions(false, false), new Properties()));
            return Unit.INSTANCE;
        });
        KoinApplication application = KoinApplication.Companion.init();
        application.modules(module);
        GlobalContext.INSTANCE.startKoin(application);
        // A new DatabaseState is installed before requireDatabase is called on the next line;
        // tearDown sets current back to null.
        DatabaseProvider.current = new DatabaseProvider.DatabaseState();
        local = new LocalConstantsRepository(DatabaseProvider.requireDatabase().getAccountStore(), schedulers);
    }

    @After
    public void tearDown() throws Exception {
        // Cleared first, then Koin is stopped, then the driver is closed, the reverse of setUp's
        // order.
        DatabaseProvider.current = null;
        GlobalContext.INSTANCE.stopKoin();
        driver.close();
    }

    @Test
    public void switchesComeFromTheFetchedConstantsAndMissingOnesAreOn() {
        // Only three keys are given, so every other switch the mapper reads is absent, which is
        // what the default-value assertions below rely on.
        Map<String, String> attributes = new HashMap<>();
        attributes.put("feature_mparticle_enabled", "false");
        attributes.put("mparticle_android_api_key", "mp-key");
        attributes.put("forter_site_id", "site-9");
        // The lambda ignores the app id and API key and answers with constants whose custom
        // attributes are this map.
        RemoteConstantsRepository remote = new RemoteConstantsRepository((appId, apiKey) -> Single.just(new AppConstants(false, null, attributes)));

        List<FeatureConfigMapper.FeatureConfig> configs = new FeatureConfigMapper(new AppConstantsLoader(7L, "api-key", local, remote)).features().test().values();

        // The loading state is dropped; the fetched constants give one configuration.
        assertEquals(1, configs.size());
        FeatureConfigMapper.FeatureConfig config = configs.get(0);
        // The string "false" under the enabled key turns that switch off, while its API key still
        // comes through from its own key.
        assertFalse(config.mparticleAttributes.enabled);
        assertEquals("mp-key", config.mparticleAttributes.apiKey);
        // No secret key is present, so the secret falls back to the empty string rather than null.
        assertEquals("", config.mparticleAttributes.apiSecret);
        // No enabled key was given for this group or for the facebook switch, so both come out
        // true.
        assertTrue(config.forterAttributes.enabled);
        assertEquals("site-9", config.forterAttributes.siteId);
        assertTrue(config.facebookEnabled);
    }

    @Test
    public void aFailedFetchWithNothingStoredGivesTheAllOnDefaults() {
        // The fetch fails with an IOException and the constants table is empty, so the loader has
        // nothing stored to fall back to.
        RemoteConstantsRepository remote = new RemoteConstantsRepository((appId, apiKey) -> Single.error(new IOException("offline")));

        List<FeatureConfigMapper.FeatureConfig> configs = new FeatureConfigMapper(new AppConstantsLoader(7L, "api-key", local, remote)).features().test().values();

        assertEquals(1, configs.size());
        // assertEquals compares with equals, so the emitted value must match a default-constructed
        // FeatureConfig field by field.
        assertEquals(new FeatureConfigMapper.FeatureConfig(), configs.get(0));
    }
}
