/*
 * Runs AppConstantsLoader three times against a local API server and an on-disk app database. All
 * three runs share one LocalConstantsRepository, so later runs see what earlier ones stored. Each
 * run collects every emitted ConstantsResult with toList().blockingGet(), which returns only once
 * the loader's stream completes, and then checks the order. On an empty database that order is
 * loading then a fresh success; on the next run it is loading, cached, then fresh; for app id 99
 * it is a cached success with nothing after it.
 */
package app.checkout2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.campaign.AppDataProvider;
import app.checkout.StandInOrder;
import app.checkout2.AppConstantsLoader.ConstantsResult;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;
import app.zalvevel.LocalConstantsRepository;
import app.zalvevel.RemoteConstantsRepository;

import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.AppConstantsApi;
import com.meldelia.levelup.core.net.api.UnwrappingConverterFactory;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import menu.BundleKeys;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ui.theme.ThemeColors;

/**
 * AppConstantsLoader against the stand-in server (v15/white_label_apps/1) and the app database: a first load
 * goes Loading → remote Success and stores the constants; a later loader shows the stored copy (cached) first.
 */
@RunWith(RobolectricTestRunner.class)
public class AppConstantsLoaderTest {

    /**
     * Every scheduler the local repository can ask for is the trampoline scheduler, which runs
     * queued work on the calling thread, so database work happens synchronously on the test thread
     * instead of racing the assertions.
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

    private StandInOrder standIn;

    private SqlDriver driver;

    /**
     * Releases the database driver and the server that the test itself created.
     */
    @After
    public void tearDown() throws Exception {
        driver.close();
        standIn.stop();
    }

    @Test
    public void remoteConstantsAreLoadedStoredAndServedFromCache() throws Exception {
        standIn = new StandInOrder("constants@example.com");
        final Context context = RuntimeEnvironment.getApplication();
        // Opens a named SQLite file in the Robolectric application context, with a
        // DropAllTablesCallback built from the generated schema as the open-helper callback.
        driver = new AndroidSqliteDriver(new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("levelup-sdk.db").callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build()));
        final AppDataProvider database = BundleKeys.resolveService(driver);
        // The Gson converter is wrapped in UnwrappingConverterFactory, and the RxJava 2 call
        // adapter lets AppConstantsApi methods return Rx types.
        final AppConstantsApi api = new Retrofit.Builder().baseUrl(standIn.base)
                .addConverterFactory(new UnwrappingConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create())))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(AppConstantsApi.class);
        final LocalConstantsRepository local = new LocalConstantsRepository(database.getAccountStore(), SCHEDULERS);

        // App id 1 on an empty database has no stored constants, so only Loading and the remote
        // result are expected.
        final List<ConstantsResult> first = new AppConstantsLoader(1L, "stub-api-key", local, new RemoteConstantsRepository(api))
                .observeConstants().toList().blockingGet();
        assertEquals(2, first.size());
        assertSame(ConstantsResult.ConstantsLoading.instance, first.get(0));
        // Rethrows the error carried by a ConstantsError, so a failed fetch shows its real cause
        // instead of a ClassCastException on the next line.
        if (first.get(1) instanceof ConstantsResult.ConstantsError) throw new AssertionError(((ConstantsResult.ConstantsError) first.get(1)).error);
        final ConstantsResult.ConstantsSuccess remote = (ConstantsResult.ConstantsSuccess) first.get(1);
        // cached being false marks this value as fetched from the network rather than read back
        // from the database.
        assertFalse(remote.cached);
        assertEquals(1, remote.constants.getId());

        // A new loader over the same local repository: the copy stored by the first run now
        // arrives as a cached success before the fresh remote one, giving three results.
        final List<ConstantsResult> second = new AppConstantsLoader(1L, "stub-api-key", local, new RemoteConstantsRepository(api))
                .observeConstants().toList().blockingGet();
        assertEquals(3, second.size());
        assertTrue(((ConstantsResult.ConstantsSuccess) second.get(1)).cached);
        // The cached copy has the same name as the first remote result, so the value survived the
        // database round trip.
        assertEquals(remote.constants.getName(), ((ConstantsResult.ConstantsSuccess) second.get(1)).constants.getName());
        assertFalse(((ConstantsResult.ConstantsSuccess) second.get(2)).cached);

        // An unknown app: the error follows the cached success, and the scan keeps the success.
        final List<ConstantsResult> third = new AppConstantsLoader(99L, "stub-api-key", local, new RemoteConstantsRepository(api))
                .observeConstants().toList().blockingGet();
        // The list has just two results and the last is still the cached success, so the failure
        // for id 99 neither adds an element nor terminates the stream with an error, which would
        // make blockingGet throw.
        assertEquals(2, third.size());
        assertTrue(((ConstantsResult.ConstantsSuccess) third.get(1)).cached);
    }
}
