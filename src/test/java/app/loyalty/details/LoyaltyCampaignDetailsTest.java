/*
 * Runs LoyaltyCampaignDetails end to end against a local ApiServer. The test registers a user over
 * plain OkHttp, pulls the access token out of the reply, and builds one authorized Retrofit client
 * that every API used by the details object shares. A fresh SQLDelight database backs the local
 * stores. Trampoline schedulers keep the whole Rx chain on the test thread, so the emitted states
 * can be collected with toList and checked in order. The driver and server live for one test and
 * are released in tearDown.
 */
package app.loyalty.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.api.LoyaltyRepository;
import app.campaign.AppDataProvider;
import app.campaign2.CampaignIdReader;
import app.campaignsettings.CampaignSettings;
import app.checkout2.AddressRepositoryHolder;
import app.checkout2.AppConstantsLoader;
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;
import app.zalvevel.CampaignRepository;
import app.zalvevel.LocalConstantsRepository;
import app.zalvevel.RemoteConstantsRepository;

import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedLoyaltyV1;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.AppConstantsApi;
import com.meldelia.levelup.core.net.api.CampaignRepresentationApi;
import com.meldelia.levelup.core.net.api.LoyaltyApi;
import com.meldelia.levelup.core.net.api.UnwrappingConverterFactory;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;

import config.ResourcesConfigurationStorage;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import menu.BundleKeys;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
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
 * The loyalty campaign details (registered by DataModule3) against the stand-in server: the
 * campaign named by the app's "loyalty_campaign_id" is fetched and saved, and joined with the
 * merchant's loyalty into a SuccessState after the progress state.
 */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyCampaignDetailsTest {

    /**
     * Port 0 lets the OS choose a free port, which server.port() reads back. Because this is a
     * field initializer, JUnit starts a new server for each test instance.
     */
    private final ApiServer server = ApiServer.start(0);
    /**
     * Assigned inside the test body and closed in tearDown.
     */
    private SqlDriver driver;

    @After
    public void tearDown() throws Exception {
        driver.close();
        server.stop();
    }

    /**
     * Sends the JSON body with an Accept header and returns the raw body text. It does not check
     * the status code, so a rejected request only shows up later, when its body fails to match.
     */
    private String post(OkHttpClient client, String base, String path, String json) throws Exception {
        return client.newCall(new Request.Builder().url(base + path).header("Accept", "application/json")
                .post(RequestBody.create(MediaType.get("application/json"), json)).build()).execute().body().string();
    }

    @Test
    public void detailsJoinTheFetchedCampaignWithTheMerchantLoyalty() throws Exception {
        // Retrofit only accepts a base URL that ends in "/". Relative paths such as "v15/users"
        // are then resolved against it.
        final String base = "http://127.0.0.1:" + server.port() + "/";
        final OkHttpClient plain = new OkHttpClient();
        // The reply is ignored. Only the account it creates matters, so that the token request
        // below can log in.
        post(plain, base, "v15/users", "{\"user\":{\"email\":\"loyal@example.com\",\"password\":\"secret1\",\"terms_accepted\":true}}");
        // (?s) lets .* span newlines, and the greedy prefix makes the capture the last "token"
        // key. The quote before token keeps "access_token" from matching. For example,
        // {"access_token":{"token":"abc123"}} becomes abc123. If nothing matches, replaceAll
        // returns the body unchanged.
        final String token = post(plain, base, "v15/access_tokens", "{\"access_token\":{\"username\":\"loyal@example.com\",\"password\":\"secret1\"}}")
                .replaceAll("(?s).*\"token\"\\s*:\\s*\"([^\"]+)\".*", "$1");
        // The interceptor adds Accept and "Authorization: token …" to every call made through this
        // client. The Gson converter is wrapped in UnwrappingConverterFactory, and the Rx adapter
        // lets the API interfaces return Rx types.
        final Retrofit retrofit = new Retrofit.Builder().baseUrl(base)
                .client(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Accept", "application/json").header("Authorization", "token " + token).build())).build())
                .addConverterFactory(new UnwrappingConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create())))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        final Context context = RuntimeEnvironment.getApplication();
        // Opens the named SQLite file through the framework helper, with DropAllTablesCallback
        // over the generated schema, and wraps it in a SQLDelight driver.
        driver = new AndroidSqliteDriver(new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("levelup-sdk.db").callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build()));
        // Supplies the gift card store (campaigns) and the account store (local constants) used
        // below.
        final AppDataProvider database = BundleKeys.resolveService(driver);
        // All three methods return trampoline, so scheduled work runs synchronously on the calling
        // thread.
        final ThemeColors schedulers = new ThemeColors() {
            @Override public Scheduler io() { return Schedulers.trampoline(); }
            @Override public Scheduler getAccentColor() { return Schedulers.trampoline(); }
            @Override public Scheduler getPrimaryColor() { return Schedulers.trampoline(); }
        };
        // The gift card store given here is the same one the final assertion queries for the saved
        // campaign.
        final CampaignRepository campaigns = new CampaignRepository(retrofit.create(CampaignRepresentationApi.class), database.getGiftCardStore());
        // The single CampaignRepository is passed both directly and inside
        // AddressRepositoryHolder. AppConstantsLoader gets app id 1L, an API key string, a local
        // repository over the account store and a remote one over the API.
        final LoyaltyCampaignDetails details = new LoyaltyCampaignDetails(
                new AppConstantsLoader(1L, "stub-api-key", new LocalConstantsRepository(database.getAccountStore(), schedulers),
                        new RemoteConstantsRepository(retrofit.create(AppConstantsApi.class))),
                campaigns, new CampaignSettings(new ResourcesConfigurationStorage(context)), new AddressRepositoryHolder(campaigns),
                new LoyaltyRepository(retrofit.create(LoyaltyApi.class)), new CampaignIdReader());

        // toList only emits once observeDetails completes. RxJava2CallAdapterFactory.create() runs
        // the HTTP calls synchronously on the subscribing thread, which here is the test thread.
        final List<LoyaltyCampaignDetails.DetailsState> states = details.observeDetails().toList().blockingGet();
        // assertSame checks identity, because InProgressState is a shared singleton.
        assertSame(LoyaltyCampaignDetails.DetailsState.InProgressState.instance, states.get(0));
        final LoyaltyCampaignDetails.DetailsState last = states.get(states.size() - 1);
        // An ErrorState is rethrown with its exception as the cause. Otherwise it would surface
        // only as a ClassCastException at the cast below, hiding the server or parsing error.
        if (last instanceof LoyaltyCampaignDetails.DetailsState.ErrorState) {
            throw new AssertionError(((LoyaltyCampaignDetails.DetailsState.ErrorState) last).exception);
        }
        final LoyaltyCampaignDetails.DetailsState.SuccessState success = (LoyaltyCampaignDetails.DetailsState.SuccessState) last;
        assertTrue(success.campaign instanceof CampaignRepresentationSpendBasedLoyaltyV1);
        // For the freshly registered user the potential credit amount is expected to be 0.
        assertEquals(0L, success.potentialCredit.getAmount());
        // The fetched campaign was saved under its id and representation type.
        assertTrue(database.getGiftCardStore().findById(100L, "SPEND_BASED_LOYALTY_V1").executeAsOne().contents.contains("100"));
    }
}
