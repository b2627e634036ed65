/*
 * Drives SuggestedOrderStore against a StandInOrder session and an SQLite database. setUp
 * completes an order, signs in through the session's access token endpoint and stores the returned
 * token in the database's basket store. It also builds a Retrofit SuggestedOrdersApi whose
 * requests carry that token. AccessTokenRepository reads the token back from the database, and
 * SuggestedOrderRepository calls the API. Each test pushes one Action for location 101 through
 * store.transformer() and collects every Result; this runs synchronously because every scheduler
 * is a trampoline.
 */
package app.jalnerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.api.SuggestedOrderRepository;
import app.checkout.StandInOrder;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;
import app.zalvevel.AccessTokenRepository;

import com.meldelia.levelup.core.model.ixletra.SuggestedOrder;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.SuggestedOrdersApi;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import ui.theme.ThemeColors;

import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The past orders the menu offers to order again: a user who completed an order at seed location
 * 101 of the stand-in server gets it back from SuggestedOrderStore (Empty while loading, then
 * Success); with no access token in the database the list is empty and nothing is asked.
 */
@RunWith(RobolectricTestRunner.class)
public final class SuggestedOrderStoreTest {

    /**
     * Every scheduler is Schedulers.trampoline(), so the store's work runs on the calling thread
     * and blockingGet() collects the results in order.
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

    private StandInOrder session;
    private SqlDriver driver;
    private IxleTraDatabaseImpl database;
    private SuggestedOrderStore store;

    @Before
    public void setUp() throws Exception {
        session = new StandInOrder("past@example.com");
        // Completes an order first, so the user has a past order for the store to suggest.
        session.complete(0L);
        final String reply = session.post("v15/access_tokens", "{\"access_token\":{\"username\":\"past@example.com\",\"password\":\"secret1\"}}");
        // Pulls the value of a "token" field out of the JSON reply. Because the leading .* is
        // greedy, the last such field wins. If no field matches, replaceAll leaves the whole reply
        // unchanged.
        final String token = reply.replaceAll("(?s).*\"token\"\\s*:\\s*\"([^\"]+)\".*", "$1");
        final Context context = RuntimeEnvironment.getApplication();
        final SupportSQLiteOpenHelper openHelper = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("levelup-sdk.db").callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build());
        driver = new AndroidSqliteDriver(openHelper);
        database = new IxleTraDatabaseImpl(driver, null, null, null, null, null, null, null, null, null);
        // Writes the token into the basket store that AccessTokenRepository reads below. Clearing
        // this store is how the second test signs the user out.
        database.getBasketStore().insert(1L, token, null, null);
        // Every request gets a JSON Accept header and the token from the sign-in in the
        // Authorization header.
        final OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Accept", "application/json")
                        .header("Authorization", "token " + token).build()))
                .build();
        final SuggestedOrdersApi api = new Retrofit.Builder().baseUrl(session.base).client(client)
                .addConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(SuggestedOrdersApi.class);
        store = new SuggestedOrderStore(new AccessTokenRepository(database.getBasketStore(), SCHEDULERS), new SuggestedOrderRepository(api));
    }

    @After
    public void tearDown() throws Exception {
        // Closes the database driver and stops the session, both of which were opened in setUp.
        driver.close();
        session.stop();
    }

    @Test
    public void signedInUserGetsThePastOrdersOfTheLocation() {
        final List<SuggestedOrderStore.Result> results = Observable.just(new SuggestedOrderStore.Action(101L))
                .compose(store.transformer()).toList().blockingGet();
        // Expects exactly two results in order: the Empty singleton, then a Success holding the
        // orders.
        assertEquals(2, results.size());
        assertSame(SuggestedOrderStore.Result.Empty.INSTANCE, results.get(0));
        final List<SuggestedOrder> orders = ((SuggestedOrderStore.Result.Success) results.get(1)).suggestedOrderList;
        assertEquals(1, orders.size());
        assertEquals(101L, orders.get(0).getLocationId());
        assertEquals(SuggestedOrder.Type.PAST, orders.get(0).getBanner());
        assertTrue(orders.get(0).getDescription().contains("Green Machine"));
    }

    @Test
    public void signedOutUserGetsNoOrders() {
        database.getBasketStore().clear();
        final List<SuggestedOrderStore.Result> results = Observable.just(new SuggestedOrderStore.Action(101L))
                .compose(store.transformer()).toList().blockingGet();
        // With no stored token, the store emits a single Success with an empty list and no Empty
        // before it.
        assertEquals(1, results.size());
        assertTrue(((SuggestedOrderStore.Result.Success) results.get(0)).suggestedOrderList.isEmpty());
    }
}
