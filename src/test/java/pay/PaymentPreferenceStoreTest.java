/*
 * Drives PaymentPreferenceStore against the session's server through the same Retrofit APIs the
 * app uses. The store's actions go in through its transformer, and results are checked three ways:
 * against what the store emits, against the local repository's database row and against the
 * server's own token. The store and the test share one PaymentTokenLocalRepository, so what the
 * store writes the test can observe directly.
 */
package pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.database.DatabaseProvider;
import app.payment.preference.PaymentPreferenceStore;
import app.zalvevel.PaymentTokenLocalRepository;
import app.zalvevel.PaymentTokenRemoteRepository;
import app.zalvevel.PreferenceUpdater;
import com.google.gson.JsonParser;
import com.meldelia.levelup.core.model.PaymentToken;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.PaymentPreferenceApi;
import com.meldelia.levelup.core.net.api.PaymentTokenApi;
import com.meldelia.levelup.core.model.qr.LevelUpCode;
import io.reactivex.Observable;
import java.util.List;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import ui.theme.DefaultThemeColors;

/**
 * The pay screen's data: the store behind the QR screens (PaymentPreferenceStore) fetches
 * the payment token from the server, keeps it in the database and answers with it (the code the
 * screen draws); the scan-type choice (two touch) goes to the server and into the stored token.
 */
@RunWith(RobolectricTestRunner.class)
public final class PaymentPreferenceStoreTest {

    private PayTestSession session;
    private PaymentPreferenceStore store;
    private PaymentTokenLocalRepository local;

    @Before
    public void setUp() throws Exception {
        session = new PayTestSession("store@example.com");
        // Every call carries the JSON Accept header, an API key and "token " plus the session's
        // access token, which the server needs to find the signed-up user.
        final OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Accept", "application/json").header("X-LevelUp-API-Key", "stub-api-key")
                        .header("Authorization", "token " + session.token).build()))
                .build();
        // Gson comes from ApiGsonBuilder so the token JSON maps as the app maps it, and the
        // RxJava2 adapter lets the APIs return observables.
        final Retrofit retrofit = new Retrofit.Builder().baseUrl(session.baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // requireDatabase works because the session set DatabaseProvider.current. This same
        // instance goes into the store below.
        local = new PaymentTokenLocalRepository(DatabaseProvider.requireDatabase().getMerchantStore(),
                new DefaultThemeColors());
        store = new PaymentPreferenceStore(new PreferenceUpdater(retrofit.create(PaymentPreferenceApi.class)),
                new DefaultThemeColors(), new PaymentTokenRemoteRepository(retrofit.create(PaymentTokenApi.class)),
                local);
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * toList waits for the stream to complete, so this suits only actions whose results finish.
     * The 20-second timeout fails the test instead of blocking forever.
     */
    private List<PaymentPreferenceStore.PreferenceResult> run(final PaymentPreferenceStore.PreferenceAction action) {
        return Observable.just(action).compose(store.createTransformer()).timeout(20, TimeUnit.SECONDS)
                .toList().blockingGet();
    }

    /**
     * blockingFirst takes the first result and then disposes the still-running stream.
     */
    private PaymentPreferenceStore.PreferenceResult firstRefresh() {
        // A refresh keeps following the stored token; its first answer is what the screen shows.
        return Observable.just((PaymentPreferenceStore.PreferenceAction) PaymentPreferenceStore.PreferenceAction.Refresh.INSTANCE)
                .compose(store.createTransformer()).timeout(20, TimeUnit.SECONDS).blockingFirst();
    }

    @Test
    public void fetchesStoresAndUpdatesTheToken() throws Exception {
        session.addCard("4111111111111111");

        // The cast fails the test if the first result is anything but a successful fetch.
        final PaymentToken token = ((PaymentPreferenceStore.PreferenceResult.FetchTokenSuccess) firstRefresh()).token;
        assertTrue(token.getPaymentSourceAvailable());
        assertTrue(token.getData().startsWith("LU02"));
        // The fetched token was also written to the database, so the local repository reads back
        // an equal token.
        assertEquals(new PaymentTokenLocalRepository.Result.Success(token), local.observe().blockingFirst());
        // The code the screen shows for that token (no tip).
        assertEquals(token.getData(), LevelUpCode.getTokenData(LevelUpCode.encodeLevelUpCode(token.getData(), 0, null)));

        // A second refresh starts from the stored token.
        assertEquals(new PaymentPreferenceStore.PreferenceResult.FetchTokenSuccess(token), firstRefresh());

        // Exactly one result, Done, means the update produced no intermediate results.
        final List<PaymentPreferenceStore.PreferenceResult> updated = run(new PaymentPreferenceStore.PreferenceAction.UpdatePreference(true));
        assertEquals(1, updated.size());
        assertEquals(PaymentPreferenceStore.PreferenceResult.Done.INSTANCE, updated.get(0));
        assertTrue(((PaymentTokenLocalRepository.Result.Success) local.observe().blockingFirst()).token.getForceTwoTouchInStore());
        // The flag must also be set on the server, which session.send reads back with a plain GET
        // of the current token.
        assertTrue(JsonParser.parseString(session.send("GET", "v15/payment_token", null)).getAsJsonObject()
                .getAsJsonObject("payment_token").get("force_two_touch_in_store").getAsBoolean());
    }
}
