/*
 * Sets up a claim pipeline against an in-process ApiServer. A user is registered and signed in
 * over plain HTTP, and the returned token is added to every later request. RewardClaimStore is
 * built from a constants loader, a SQLDelight-backed rewards repository and the rewards API, all
 * on trampoline schedulers. The test feeds one ClaimAction through RewardsDetailFlows.claim, maps
 * each emission to a domain state, and turns the failing claim into a snackbar through
 * ClaimErrorMapper. tearDown stops the server and closes the database after each test.
 */
package app.rewards.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.campaign2.CampaignIdReader;
import app.checkout2.AppConstantsLoader;
import app.database.queries.IxleTraDatabaseImpl;
import app.rewards10.PurchasableRewardState;
import app.rewards10.RewardClaimStore;
import app.zalvevel.LocalConstantsRepository;
import app.zalvevel.RemoteConstantsRepository;
import app.zalvevel.RewardsApiWrapper;
import app.zalvevel.RewardsRepository2;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldelia.levelup.core.model.PurchasableProgressReward;
import com.meldelia.levelup.core.net.api.AppConstantsApi;
import com.meldelia.levelup.core.net.api.PurchasableProgressRewardsApi;
import com.meldelia.levelup.core.net.api.RetrofitBuilders;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.squareup.sqldelight.android.AndroidSqliteDriver;

import fensaria.FensaRiaDialogEvent;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import rewardsstore.ClaimErrorMapper;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import ui.theme.ThemeColors;

/**
 * Buying a reward in the rewards store posts the purchase to the stand-in server; a user without
 * enough points gets the server's answer back as a snackbar.
 */
@RunWith(RobolectricTestRunner.class)
public final class RewardPurchaseTest {
    private static final MediaType JSON = MediaType.get("application/json");
    private ApiServer server;
    private AndroidSqliteDriver driver;
    private RewardClaimStore store;

    /**
     * Sends a JSON POST synchronously and returns the response body as text. It is used before
     * Retrofit exists, for the sign-up and token requests.
     */
    private static String post(OkHttpClient client, String url, String json) throws Exception {
        return client.newCall(new Request.Builder().url(url).post(RequestBody.create(json, JSON)).build())
                .execute().body().string();
    }

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick a free port, which is read back through port() to build the
        // base URL.
        server = ApiServer.start(0);
        String base = "http://127.0.0.1:" + server.port() + "/";
        OkHttpClient plain = new OkHttpClient();
        // The account must exist before the access token request, which signs in with the same
        // email and password.
        post(plain, base + "v15/users", "{\"user\":{\"email\":\"store@example.com\",\"password\":\"secret1\"}}");
        JsonObject token = JsonParser.parseString(post(plain, base + "v15/access_tokens",
                "{\"access_token\":{\"username\":\"store@example.com\",\"password\":\"secret1\"}}")).getAsJsonObject();
        // The token is read from access_token.token in the response JSON.
        String accessToken = token.getAsJsonObject("access_token").get("token").getAsString();
        // Every call made through this client carries the JSON Accept header, the API key header
        // and the user's token, so the Retrofit services need no per-call authorization.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Accept", "application/json")
                        .header("X-LevelUp-API-Key", "stub-api-key")
                        .header("Authorization", "token " + accessToken).build()))
                .build();
        Retrofit retrofit = RetrofitBuilders.createRetrofitBuilder().baseUrl(base).client(client).build();
        Context context = RuntimeEnvironment.getApplication();
        // This is a Robolectric SQLite database named levelup-sdk.db, whose schema the SQLDelight
        // callback creates on first open.
        driver = new AndroidSqliteDriver(new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration
                .builder(context).name("levelup-sdk.db").callback(new AndroidSqliteDriver.Callback(IxleTraDatabaseImpl.Schema.INSTANCE)).build()));
        IxleTraDatabaseImpl database = new IxleTraDatabaseImpl(driver, null, null, null, null, null, null, null, null, null);
        // ThemeColors serves here as the scheduler source. Returning trampoline from all three
        // methods runs every Rx step on the calling thread, so blockingGet sees the whole flow
        // finish.
        ThemeColors schedulers = new ThemeColors() {
            @Override public Scheduler io() { return Schedulers.trampoline(); }
            @Override public Scheduler getAccentColor() { return Schedulers.trampoline(); }
            @Override public Scheduler getPrimaryColor() { return Schedulers.trampoline(); }
        };
        // The claim store combines the app constants, the local rewards table, the remote rewards
        // API and CampaignIdReader.
        store = new RewardClaimStore(
                new AppConstantsLoader(1L, "stub-api-key", new LocalConstantsRepository(database.getAccountStore(), schedulers),
                        new RemoteConstantsRepository(retrofit.create(AppConstantsApi.class))),
                new RewardsRepository2(database.purchasableProgressRewardQueries, schedulers),
                new RewardsApiWrapper(retrofit.create(PurchasableProgressRewardsApi.class)), new CampaignIdReader());
    }

    @After
    public void tearDown() throws Exception {
        // Stopping the server and closing the driver releases the port and the database connection
        // between tests.
        server.stop();
        driver.close();
    }

    @Test
    public void buyingWithoutPointsShowsTheServerAnswer() {
        // The reward costs 2000 points and has id 401. The freshly created user holds no points,
        // so the server refuses the purchase.
        PurchasableProgressReward smoothie = new PurchasableProgressReward("Any smoothie", null, "2000 points", 401L, "",
                "Free Smoothie", "Any smoothie", null, 2000);
        // Observable.just emits the single action and completes, so toList gathers every state the
        // flow produces for it.
        List<PurchasableRewardState> states = Observable.just((Object) new RewardClaimStore.Action.ClaimAction(smoothie))
                .compose(RewardsDetailFlows.claim(store)).map(RewardsDetailFlows::toDomainState).toList().blockingGet();
        // The flow first reports the claim as in progress for the same reward, then exactly one
        // more state.
        assertEquals(new PurchasableRewardState.InProgress(smoothie), states.get(0));
        assertEquals(2, states.size());
        PurchasableRewardState.ClaimError error = (PurchasableRewardState.ClaimError) states.get(1);
        // ClaimErrorMapper turns the error state into a dialog event. The casts expect a
        // ShowSnackbar event whose snackbar text carries the server's message.
        FensaRiaDialogEvent event = (FensaRiaDialogEvent) new ClaimErrorMapper().mapToEvent(error);
        String message = String.valueOf(((FensaRiaDialogEvent.ShowSnackbar) event).snackbarEvent);
        // "0 of 2000" matches the new user's balance and the reward's cost.
        assertTrue(message, message.contains("Not enough points: 0 of 2000."));
    }
}
