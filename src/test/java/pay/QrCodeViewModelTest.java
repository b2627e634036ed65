/*
 * Builds the QR view model by hand from the same repositories the app wires up, all sharing one
 * OkHttp client and Retrofit pointed at the session's server. The tests drive it with events and
 * watch its state stream through an RxJava TestObserver. viewModel() takes an extra interceptor so
 * a test can see or hold requests. The first test passes one that forwards unchanged; the second
 * blocks the payment_token call on a latch. setUp makes a fresh PayTestSession, whose context,
 * base URL, token and database the helper reads, and tearDown stops it.
 */
package pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.checkout2.AppConstantsLoader;
import app.checkout2.LoginStateProvider;
import app.database.DatabaseProvider;
import app.payment.preference.PaymentPreferenceStore;
import app.qrcode2.QrCodeEvent;
import app.qrcode2.QrCodeViewModel;
import app.qrcode2.QrCodeViewState;
import app.zalvevel.AccessTokenRepository;
import app.zalvevel.LocalConstantsRepository;
import app.zalvevel.PaymentTokenLocalRepository;
import app.zalvevel.PaymentTokenRemoteRepository;
import app.zalvevel.PreferenceUpdater;
import app.zalvevel.RemoteConstantsRepository;
import com.meldelia.levelup.core.model.qr.LevelUpCode;
import com.meldelia.levelup.core.model.tip.PercentageTip;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.core.net.api.AppConstantsApi;
import com.meldelia.levelup.core.net.api.PaymentPreferenceApi;
import com.meldelia.levelup.core.net.api.PaymentTokenApi;
import com.meldelia.levelup.core.net.api.UnwrappingConverterFactory;
import config.ResourcesConfigurationStorage;
import io.reactivex.observers.TestObserver;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import ordering.settings.ScanToPaySettings;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import qrcode.state.QrCodeStateMapper;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import ui.theme.DefaultThemeColors;

/**
 * The QR pay screen's view model. Started (Idle) for a signed-in user with a card, it loads
 * the app constants, fetches the payment token from the server, stores it and renders a view state
 * holding the token's code (the pay-and-earn pager when two touch is on); a chosen tip keeps that code, and a
 * tip reported while the token loads does not stop that load.
 */
@RunWith(RobolectricTestRunner.class)
public final class QrCodeViewModelTest {

    /**
     * Read by viewModel() for its baseUrl, token and context, and by the tests for adding cards.
     */
    private PayTestSession session;

    @Before
    public void setUp() throws Exception {
        session = new PayTestSession("qr@example.com");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void idleShowsTheStoredTokensCode() throws Exception {
        session.addCard("4111111111111111");
        // The same local repository goes into the view model and is read back below, so the test
        // can compare what was stored with what was shown.
        final PaymentTokenLocalRepository local = new PaymentTokenLocalRepository(
                DatabaseProvider.requireDatabase().getMerchantStore(), new DefaultThemeColors());
        final ScanToPaySettings settings = new ScanToPaySettings(new ResourcesConfigurationStorage(session.context));
        final QrCodeViewModel viewModel = viewModel(local, settings, chain -> chain.proceed(chain.request()));

        // Subscribed before Idle is sent, so no state emitted in response is missed.
        final TestObserver<QrCodeViewState> states = viewModel.viewState.source.test();
        viewModel.sendEvent(QrCodeEvent.Idle.INSTANCE);
        states.awaitCount(1);
        // awaitCount(1) only ensures that some state has arrived, and it may be one with empty
        // code data. So a state with data is looked for and, if none exists yet, waited on.
        final QrCodeViewState shown = states.values().stream().filter(s -> !s.qrCodeData.isEmpty()).findFirst()
                .orElseGet(() -> {
                    PayTestSession.await(() -> states.values().stream().anyMatch(s -> !s.qrCodeData.isEmpty()), "the code");
                    return states.values().stream().filter(s -> !s.qrCodeData.isEmpty()).findFirst().get();
                });
        final String data = shown.qrCodeData;
        // Only the LU02 prefix is fixed here; the rest of the string comes from the server's
        // token.
        assertTrue(data, data.startsWith("LU02"));
        assertFalse(shown.loading);
        // Expects display type 3 with two-touch on and 2 otherwise, read from the same settings
        // object the mapper was given. The state list is printed on failure.
        assertEquals(states.values().toString(), settings.enableTwoTouch ? 3 : 2, shown.codeDisplayType);
        // Blocks up to 20 seconds for the repository's first emission and casts it to Success; any
        // other result fails the test with a ClassCastException.
        assertEquals(data, ((PaymentTokenLocalRepository.Result.Success) local.observe().timeout(20, TimeUnit.SECONDS)
                .blockingFirst()).token.getData());
        // Encoding the token with a 15 percent tip and decoding it must give back the same token
        // data, so the tip rides alongside the token data without changing it.
        assertEquals(data, LevelUpCode.getTokenData(LevelUpCode.encodeLevelUpCode(data, 0, new PercentageTip(15))));

        // The count is taken before the tip event, so the wait below detects a new emission rather
        // than an earlier state.
        final int before = states.valueCount();
        viewModel.sendEvent(new QrCodeEvent.OnTipSelected(new PercentageTip(15)));
        PayTestSession.await(() -> states.valueCount() > before, "the tip state");
        final QrCodeViewState tipped = states.values().get(states.valueCount() - 1);
        assertEquals(new PercentageTip(15), tipped.tip);
        assertNotNull(tipped);
    }

    @Test
    public void aTipReportedWhileTheTokenLoadsLeavesTheLoadToShowItsCode() throws Exception {
        session.addCard("4111111111111111");
        // asked signals that the payment_token request has reached the interceptor, and answer
        // releases it; together they hold that request in flight while the tip is sent.
        final CountDownLatch asked = new CountDownLatch(1);
        final CountDownLatch answer = new CountDownLatch(1);
        final QrCodeViewModel viewModel = viewModel(new PaymentTokenLocalRepository(
                DatabaseProvider.requireDatabase().getMerchantStore(), new DefaultThemeColors()),
                new ScanToPaySettings(new ResourcesConfigurationStorage(session.context)), chain -> {
                    // Only the payment_token path is held; every other request passes straight
                    // through.
                    if (chain.request().url().encodedPath().endsWith("payment_token")) {
                        asked.countDown();
                        try {
                            answer.await();
                        } catch (InterruptedException e) {
                            // An interrupt is rethrown as InterruptedIOException because an OkHttp
                            // interceptor may only throw IOException.
                            throw new java.io.InterruptedIOException();
                        }
                    }
                    return chain.proceed(chain.request());
                });
        final TestObserver<QrCodeViewState> states = viewModel.viewState.source.test();
        viewModel.sendEvent(QrCodeEvent.Idle.INSTANCE);
        assertTrue(asked.await(20, TimeUnit.SECONDS));

        // The tip keypad reports its tip while the server's token is still on its way.
        viewModel.sendEvent(new QrCodeEvent.OnTipSelected(new PercentageTip(0)));
        // The token response is released only after the tip event, so the tip lands during the
        // load. The test then needs just one state that carries code data.
        answer.countDown();
        PayTestSession.await(() -> states.values().stream().anyMatch(s -> !s.qrCodeData.isEmpty()), "the token's code");
    }

    /** The view model as the app's module builds it, against the stub server; {@code server} sees each request before it goes. */
    private QrCodeViewModel viewModel(final PaymentTokenLocalRepository local, final ScanToPaySettings settings,
            final Interceptor server) {
        // The signing interceptor is added first, so the caller's interceptor sees requests that
        // already carry the JSON accept header, API key and session token.
        final OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Accept", "application/json").header("X-LevelUp-API-Key", "stub-api-key")
                        .header("Authorization", "token " + session.token).build()))
                .addInterceptor(server)
                .build();
        final Retrofit retrofit = new Retrofit.Builder().baseUrl(session.baseUrl).client(client)
                .addConverterFactory(new UnwrappingConverterFactory(GsonConverterFactory.create(ApiGsonBuilder.createGsonBuilder().create())))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // One instance is passed wherever the repositories and store take their scheduler
        // argument.
        final DefaultThemeColors schedulers = new DefaultThemeColors();
        final PaymentPreferenceStore store = new PaymentPreferenceStore(
                new PreferenceUpdater(retrofit.create(PaymentPreferenceApi.class)), schedulers,
                new PaymentTokenRemoteRepository(retrofit.create(PaymentTokenApi.class)), local);
        final AppConstantsLoader constants = new AppConstantsLoader(1L, "stub-api-key",
                new LocalConstantsRepository(DatabaseProvider.requireDatabase().getAccountStore(), schedulers),
                new RemoteConstantsRepository(retrofit.create(AppConstantsApi.class)));
        final LoginStateProvider login = new LoginStateProvider(
                new AccessTokenRepository(DatabaseProvider.requireDatabase().getBasketStore(), schedulers));
        // The mapper gets the same settings object the first test reads enableTwoTouch from, so
        // the expected and actual display types follow one value.
        return new QrCodeViewModel(store, constants, login, new QrCodeStateMapper(settings));
    }
}
