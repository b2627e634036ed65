/*
 * Exercises several use cases and loaders against a local ApiServer, started fresh for each test,
 * and an on-disk app database. setUp registers a user over raw HTTP, signs in, and then rebuilds
 * the OkHttpClient so every later request carries the access token, including those made through
 * the Retrofit-backed ServiceFactory. RxJava 2 code gets trampoline schedulers and RxJava 1 code
 * gets immediate schedulers, so most streams run on the test thread and can be read with blocking
 * calls. RewardsLoader is the exception and is polled while the main looper is idled.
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
import app.database.migration.DropAllTablesCallback;
import app.database.queries.IxleTraDatabaseImpl;
import app.rx.SchedulerProvider;
import app.zalvevel.BannerRepository;
import app.zalvevel.CardRepository;
import app.zalvevel.LocalConstantsRepository;
import app.zalvevel.PaymentsApiHolder;
import app.zalvevel.PurchasableRewardsHolder;
import app.zalvevel.RemoteConstantsRepository;
import app.zalvevel.UserRepository;

import com.meldelia.levelup.core.model.CreditCard;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.AppConstantsApi;
import com.meldelia.levelup.core.net.api.PaymentCardApi;
import com.meldelia.levelup.core.net.api.ServiceFactory;
import com.meldelia.levelup.core.net.api.UnwrappingConverterFactory;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import menu.BundleKeys;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ui.theme.ThemeColors;

/**
 * The DataModule4 use cases against the stand-in server and the app database: credit cards
 * (load, promote, delete), the payment method, the announcement banner, the phone-verification
 * status and the purchasable rewards.
 */
@RunWith(RobolectricTestRunner.class)
public final class Data4UseCasesServerTest {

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

    /**
     * RxJava 1 counterpart of SCHEDULERS: immediate runs each action at once on the calling
     * thread, so the toBlocking() calls on CreditCardsUseCase need no other thread.
     */
    private static final SchedulerProvider RX1 = new SchedulerProvider() {
        @Override
        public rx.Scheduler mainThread() {
            return rx.schedulers.Schedulers.immediate();
        }

        @Override
        public rx.Scheduler computation() {
            return rx.schedulers.Schedulers.immediate();
        }

        @Override
        public rx.Scheduler backgroundComputation() {
            return rx.schedulers.Schedulers.immediate();
        }

        @Override
        public rx.Scheduler io() {
            return rx.schedulers.Schedulers.immediate();
        }
    };

    private ApiServer server;
    private String base;
    private OkHttpClient client;
    private ServiceFactory services;
    private SqlDriver driver;
    private AppDataProvider database;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick a free port, and base is built from the port it actually
        // bound.
        server = ApiServer.start(0);
        base = "http://127.0.0.1:" + server.port() + "/";
        client = new OkHttpClient();
        // The account must exist before the token request can use its credentials; post throws on
        // a non-2xx status, so a rejected signup stops setUp here.
        post("v15/users", "{\"user\":{\"email\":\"data4@example.com\",\"password\":\"secret1\",\"terms_accepted\":true}}");
        // With DOTALL and a greedy prefix, the regex keeps the last quoted value after a "token"
        // key, e.g. a body {"access_token":{"token":"abc"}} becomes abc; a body with no such key
        // is returned unchanged.
        final String token = post("v15/access_tokens", "{\"access_token\":{\"username\":\"data4@example.com\",\"password\":\"secret1\"}}")
                .replaceAll("(?s).*\"token\"\\s*:\\s*\"([^\"]+)\".*", "$1");
        // The client is swapped only once the token exists, so the two setup posts go out
        // unauthenticated, while every later request gets a JSON Accept header and the token
        // header.
        client = client.newBuilder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .header("Accept", "application/json").header("Authorization", "token " + token).build())).build();
        final Retrofit retrofit = new Retrofit.Builder().baseUrl(base).client(client)
                .addConverterFactory(new UnwrappingConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create())))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        // Hands out APIs built by one Retrofit instance, so every repository shares the
        // authenticated client.
        services = new ServiceFactory() {
            @Override
            public <T> T create(final Class<T> type) {
                return retrofit.create(type);
            }
        };
        // Opens the app database file in the Robolectric application, with a DropAllTablesCallback
        // built from the generated schema as the open-helper callback.
        driver = new AndroidSqliteDriver(new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration
                .builder(RuntimeEnvironment.getApplication()).name("levelup-sdk.db")
                .callback(new DropAllTablesCallback(IxleTraDatabaseImpl.Schema.INSTANCE)).build()));
        database = BundleKeys.resolveService(driver);
    }

    @After
    public void tearDown() throws Exception {
        driver.close();
        server.stop();
    }

    /**
     * Sends a JSON POST synchronously and returns the body. The body is read before the status
     * check so the failure message can include it, and try-with-resources closes the response on
     * both paths.
     */
    private String post(final String path, final String json) throws IOException {
        try (Response r = client.newCall(new Request.Builder().url(base + path)
                .post(RequestBody.create(json, MediaType.parse("application/json"))).build()).execute()) {
            final String body = r.body().string();
            if (!r.isSuccessful()) {
                throw new IOException(path + " " + r.code() + " " + body);
            }
            return body;
        }
    }

    /**
     * Adds a card with a fixed expiry and CVV; only the number differs between calls.
     */
    private void addCard(final String number) throws IOException {
        post("v15/credit_cards", "{\"credit_card\":{\"number\":\"" + number + "\",\"expiration_month\":\"12\",\"expiration_year\":\"2030\",\"cvv\":\"123\"}}");
    }

    /**
     * Builds a constants loader for app id 1 from a new local repository on the test database and
     * the authenticated constants API.
     */
    private AppConstantsLoader constantsLoader() {
        return new AppConstantsLoader(1L, "stub-api-key", new LocalConstantsRepository(database.getAccountStore(), SCHEDULERS),
                new RemoteConstantsRepository(services.create(AppConstantsApi.class)));
    }

    @Test
    public void creditCardsAreLoadedPromotedAndDeleted() throws Exception {
        addCard("4111111111111111");
        addCard("5555555555554444");
        // Passing RX1 makes the use case deliver its results synchronously on the test thread.
        final CreditCardsUseCase useCase = new CreditCardsUseCase(new PaymentsApiHolder(RuntimeEnvironment.getApplication(), services), RX1);

        // LoadCards must yield exactly one result, a CardsLoaded; single() fails if more than one
        // is emitted.
        final List<CreditCard> cards = ((CreditCardsUseCase.CreditCardResult.CardsLoaded) useCase
                .handleAction(CreditCardsUseCase.CreditCardAction.LoadCards.instance).toBlocking().single()).cards;
        assertEquals(2, cards.size());
        // The first listed card is already promoted, so the second one is used to exercise
        // promotion and deletion.
        assertTrue(cards.get(0).isPromoted());
        final CreditCard other = cards.get(1);

        // PromoteCard emits CardsLoading and then CardPromoted, whose card now reports itself
        // promoted.
        final List<CreditCardsUseCase.CreditCardResult> promoted = useCase
                .handleAction(new CreditCardsUseCase.CreditCardAction.PromoteCard(other)).toList().toBlocking().single();
        assertSame(CreditCardsUseCase.CreditCardResult.CardsLoading.instance, promoted.get(0));
        assertTrue(((CreditCardsUseCase.CreditCardResult.CardPromoted) promoted.get(1)).card.isPromoted());

        // last() takes the final result of the delete, a CardsLoaded holding the remaining cards.
        final CreditCardsUseCase.CreditCardResult.CardsLoaded left = (CreditCardsUseCase.CreditCardResult.CardsLoaded) useCase
                .handleAction(new CreditCardsUseCase.CreditCardAction.DeleteCard(other)).toBlocking().last();
        assertEquals(1, left.cards.size());
        // The remaining card is the one that was promoted when the cards were first loaded.
        assertEquals(cards.get(0).getId(), left.cards.get(0).getId());
    }

    @Test
    public void paymentMethodIsLoaded() throws Exception {
        addCard("4111111111111111");
        // The loaded result's toString is used as the assertion message, so an unexpected result
        // shows what it held.
        final List<PaymentMethodsUseCase.PaymentMethodResult> results = new PaymentMethodsUseCase(
                new CardRepository(services.create(PaymentCardApi.class))).observePaymentMethods().toList().blockingGet();
        assertSame(PaymentMethodsUseCase.PaymentMethodResult.PaymentMethodLoading.instance, results.get(0));
        assertTrue(results.get(1).toString(), results.get(1) instanceof PaymentMethodsUseCase.PaymentMethodResult.PaymentMethodLoaded);
    }

    @Test
    public void bannerShowsTheAnnouncementUntilItIsDismissed() {
        // The banner combines the announcement from the constants loader with the dismissal state
        // kept in the campaign store.
        final BannerUseCase banner = new BannerUseCase(constantsLoader(), new BannerRepository(database.getCampaignStore(), SCHEDULERS));
        final BannerUseCase.BannerAction shown = banner.observeBanner().blockingFirst();
        assertEquals("Order ahead and earn rewards.", ((BannerUseCase.BannerAction.ShowBanner) shown).text);

        // Storing the announcement's own text is what makes the next observeBanner emit
        // HideBanner.
        banner.saveText("Order ahead and earn rewards.").blockingAwait();

        assertSame(BannerUseCase.BannerAction.HideBanner.INSTANCE, banner.observeBanner().blockingFirst());
    }

    @Test
    public void phoneVerificationStatusFollowsTheAppAndTheUser() {
        // The loader combines the constants for app id 1 with the signed-in user from
        // UserRepository.
        final PhoneVerificationLoader loader = new PhoneVerificationLoader(1L, "stub-api-key",
                new LocalConstantsRepository(database.getAccountStore(), SCHEDULERS),
                new RemoteConstantsRepository(services.create(AppConstantsApi.class)),
                new UserRepository(RuntimeEnvironment.getApplication(), services));
        // Feeds one Load action through the transformer; the cast gives just() the Action type
        // that compose expects.
        final List<PhoneVerificationLoader.Result> results = Observable.just((PhoneVerificationLoader.Action) PhoneVerificationLoader.Action.Load.instance)
                .compose(loader.observeStatus()).toList().blockingGet();
        assertSame(PhoneVerificationLoader.Result.Loading.instance, results.get(0));
        // The stand-in app does not ask for phone verification.
        assertEquals(new PhoneVerificationLoader.Result.Success(false, false), results.get(1));
        // The two calls check an earlier and a later timestamp against the cutoff, and the first
        // gives its two arguments different zone offsets.
        assertTrue(PhoneVerificationLoader.createdBefore("2020-05-01T10:00:00Z", "2021-01-01T00:00:00-05:00"));
        assertFalse(PhoneVerificationLoader.createdBefore("2022-05-01T10:00:00Z", "2021-01-01T00:00:00Z"));
    }

    @Test
    public void purchasableRewardsAreLoaded() throws Exception {
        // A recording subscriber lets the test poll for completion instead of blocking on a thread
        // that never receives the result.
        final rx.observers.TestSubscriber<List<? extends com.meldelia.levelup.core.model.PurchasableReward>> subscriber = new rx.observers.TestSubscriber<>();
        new RewardsLoader(1L, new PurchasableRewardsHolder(services)).subscribe(subscriber);
        // The loader works on the io scheduler and delivers on the main looper.
        for (int i = 0; i < 500 && subscriber.getCompletions() == 0 && subscriber.getOnErrorEvents().isEmpty(); i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        subscriber.assertNoErrors();
        // The first emission is a list of two purchasable rewards.
        assertEquals(2, subscriber.getOnNextEvents().get(0).size());
    }
}
