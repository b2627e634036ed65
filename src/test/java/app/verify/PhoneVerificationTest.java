/*
 * Before each test, setUp starts an ApiServer, points the static base URLs of RequestExecutor and
 * EnvironmentApiService at it, and signs up and logs in a fresh user. Its token then backs the
 * PhoneVerificationApi that the view models use. A LifecycleOwner kept in RESUMED observes the
 * number step's LiveData, recording every state and navigation event in order. Server answers
 * arrive off the main thread, so await pumps the Robolectric main looper until a condition holds.
 * tearDown stops the server and clears both static URLs, so later tests do not reuse this port.
 */
package app.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.test.core.app.ApplicationProvider;

import com.meldelia.levelup.core.model.AccessToken;
import com.meldelia.levelup.core.model.factory.json.AccessTokenJsonFactory;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.core.net.api.EnvironmentApiService;
import com.meldelia.levelup.core.net.api.PhoneVerificationApi;
import com.meldelia.levelup.stubs.server.ApiServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.api2.ApiKeyProvider;
import app.api2.ApiRequest;
import app.api2.ErrorResponse;
import app.api2.HttpMethod;
import app.menu.status.DetailViewStateMapper;
import app.menu.status.StatusViewStateMapper;
import app.zalvevel.CartApiHolder;
import auth.phone.SubmitPhoneUseCase;
import auth.phone.VerifyCodeUseCase;
import verify.phone.VerifyPhoneCompletedMapper;
import verify.phone.VerifyPhoneNavigationEvent;
import verify.phone.VerifyPhoneNavigationMapper;

/**
 * Phone verification through its view models (the ones VerifyPhoneFragment and
 * VerifyPhoneCodeFragment show, built as app.phoneverification.di builds them) against the
 * stand-in server: a valid number is sent with POST v15/phone_number_verification and leads to the
 * code step; a number the server refuses shows its message; the code step sends the texted code
 * with PUT v15/phone_number_verification, a wrong code shows the server's message, the right one
 * ends the flow.
 */
@RunWith(RobolectricTestRunner.class)
public final class PhoneVerificationTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private ApiServer server;
    private CartApiHolder repository;
    private LifecycleOwner owner;
    private VerifyPhoneViewModel viewModel;
    /**
     * Every emitted state is kept in emission order, and the assertions read the last one as the
     * current state.
     */
    private final List<VerifyPhoneViewState> states = new ArrayList<>();
    private final List<VerifyPhoneNavigationEvent> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The server is started with 0, and the port it actually listens on is read back through
        // port() below.
        server = ApiServer.start(0);
        // Both static base URLs point at the local server. Sign-up and login go through
        // RequestExecutor, while the verification API comes from EnvironmentApiService.
        RequestExecutor.cachedBaseUrl = "http://127.0.0.1:" + server.port() + "/";
        EnvironmentApiService.cachedBaseUrl = RequestExecutor.cachedBaseUrl;
        // Sign-up sends requests, so it must run after the base URLs are set.
        final AccessToken token = signUp();
        // The API reads its token from this supplier, which always returns the token of the
        // account just created.
        final PhoneVerificationApi api = new EnvironmentApiService(context, () -> token).create(PhoneVerificationApi.class);
        repository = new CartApiHolder(api);
        viewModel = new VerifyPhoneViewModel(new SubmitPhoneUseCase(repository),
                new StatusViewStateMapper(), new VerifyPhoneNavigationMapper());
        // LiveData delivers values only to observers whose lifecycle is at least STARTED, so the
        // owner is moved to RESUMED as soon as it is created.
        owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);
            { registry.setCurrentState(Lifecycle.State.RESUMED); }
            @NonNull @Override public Lifecycle getLifecycle() { return registry; }
        };
        viewModel.viewState.observe(owner, states::add);
        viewModel.navigationEvent.observe(owner, events::add);
    }

    @After
    public void tearDown() {
        server.stop();
        // The URLs are static, so leaving them set would send later requests to a server that is
        // already stopped.
        RequestExecutor.cachedBaseUrl = null;
        EnvironmentApiService.cachedBaseUrl = null;
    }

    /** A new account, signed in: what the verification screens run under. */
    private AccessToken signUp() throws Exception {
        final JSONObject json = new JSONObject();
        final JSONObject user = new JSONObject();
        json.put("api_key", ApiKeyProvider.getApiKey(context));
        user.put("email", "ada@example.com");
        user.put("first_name", "Ada");
        user.put("last_name", "Lovelace");
        user.put("password", "secret-123");
        user.put("terms_accepted", true);
        ApiKeyProvider.addSignature(context, user);
        json.put("user", user);
        // The account is created with POST v14 users, and the response is not inspected.
        RequestExecutor.execute(context, new ApiRequest(context, HttpMethod.POST, "v14", "users", null, new ErrorResponse(json)));
        // The login uses the same email and password, and its JSON body is parsed into the
        // AccessToken.
        final ApiResponse response = new ApiResponse(RequestExecutor.execute(context,
                new app.levelup.request.LoginRequestFactory(context).loginWithPassword("ada@example.com", "secret-123")));
        return new AccessTokenJsonFactory().from(new JSONObject(response.body));
    }

    /**
     * Polls condition with a deadline of 20000 ms from the call. Each round runs the main looper's
     * queued tasks, so posted LiveData updates reach the lists, then sleeps 10 ms.
     */
    private void await(final java.util.function.BooleanSupplier condition) throws InterruptedException {
        final long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            // The deadline is checked before each round, so a condition that never holds fails
            // with "timed out" instead of looping.
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void validNumberGoesToTheCodeStep() throws Exception {
        // The submit button is enabled only for more than 13 characters of (formatted) number.
        viewModel.eventSubject.onNext(new VerifyPhoneAction.PhoneNumberLengthChanged(14));
        // 14 is one more than 13, which is the smallest length that enables the button.
        assertTrue(states.get(states.size() - 1).enableSubmitButton);
        viewModel.eventSubject.onNext(new VerifyPhoneAction.Submit("(555) 010-0199"));
        // The Code event comes only after the server accepted the number, so the test waits for
        // it.
        await(() -> !events.isEmpty());
        assertEquals("(555) 010-0199", ((VerifyPhoneNavigationEvent.Code) events.get(0)).phoneNumber);
        // While the number was being sent the screen showed its progress.
        assertTrue(states.stream().anyMatch(s -> s.showLoading));
    }

    @Test
    public void codeStepVerifiesTheNumber() throws Exception {
        // The stand-in server prints the code it would text.
        final java.io.PrintStream out = System.out;
        final java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
        // Autoflush makes the server's printed line appear in the buffer as soon as it is written.
        System.setOut(new java.io.PrintStream(printed, true));
        try {
            viewModel.eventSubject.onNext(new VerifyPhoneAction.Submit("(555) 010-0199"));
            await(() -> !events.isEmpty());
        } finally {
            // System.out is restored in finally, so a timeout inside await does not leave output
            // redirected.
            System.setOut(out);
        }
        // (?s) lets .* span line breaks, so the whole output becomes the captured digits. If that
        // line was never printed, the output stays as it was.
        final String code = printed.toString().replaceAll("(?s).*phone verification code for user \\d+: (\\d+).*", "$1");
        final String number = ((VerifyPhoneNavigationEvent.Code) events.get(0)).phoneNumber;

        // The code step, as app.phoneverification.di.VerifyPhoneViewModelFactory builds it.
        final app.verifyphone.VerifyPhoneViewModel codeStep = new app.verifyphone.VerifyPhoneViewModel(number,
                new VerifyCodeUseCase(repository), new SubmitPhoneUseCase(repository),
                new DetailViewStateMapper(), new VerifyPhoneCompletedMapper());
        final List<app.verifyphone.VerifyPhoneCodeViewState> codeStates = new ArrayList<>();
        final List<VerifyPhoneNavigationEvent> codeEvents = new ArrayList<>();
        codeStep.viewStateLiveData.observe(owner, codeStates::add);
        codeStep.navigationLiveData.observe(owner, codeEvents::add);
        // The first code-step state shows the number from the Code event, and its continue button
        // starts disabled.
        assertEquals(number, codeStates.get(0).phoneNumber);
        assertFalse(codeStates.get(0).enableContinueButton);

        // A wrong code shows the server's message and stays.
        codeStep.eventSubject.onNext(new app.verifyphone.VerifyPhoneEvent.Verify("000000".equals(code) ? "111111" : "000000"));
        // The code sent just above is "000000" unless that is the real code, in which case it is
        // "111111", so it always differs from the printed code.
        await(() -> codeStates.get(codeStates.size() - 1).showError);
        assertEquals("Verification code is incorrect.", codeStates.get(codeStates.size() - 1).error.resolve(context));
        // A rejected code emits no navigation event, so the flow stays on the code step.
        assertTrue(codeEvents.isEmpty());

        // The right code ends the verification (Resend is the event that finishes the flow).
        codeStep.eventSubject.onNext(new app.verifyphone.VerifyPhoneEvent.Verify(code));
        await(() -> !codeEvents.isEmpty());
        // The right code's only expected event is a Resend, which is checked as the first event.
        assertTrue(codeEvents.get(0) instanceof VerifyPhoneNavigationEvent.Resend);
    }

    @Test
    public void refusedNumberShowsTheServersMessage() throws Exception {
        // A number in this shorter form is expected to be refused by the server.
        viewModel.eventSubject.onNext(new VerifyPhoneAction.Submit("555-0199"));
        // The wait holds until the latest state shows an error message, which comes after the
        // server's answer.
        await(() -> states.get(states.size() - 1).errorMessage.show);
        assertEquals("Phone number is invalid.", states.get(states.size() - 1).errorMessage.text.resolve(context));
        // Loading is off again once the refusal is shown, and the empty event list shows that no
        // step change happened.
        assertFalse(states.get(states.size() - 1).showLoading);
        assertTrue(events.isEmpty());
    }
}
