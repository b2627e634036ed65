/*
 * Exercises PaymentTokenLocalRepository on the session's database. It checks the empty state,
 * stores a token fetched through the app's signed request path, reads it back and then flips the
 * two-touch flag in storage. observe() and tokens() are both checked because they answer
 * differently when nothing is stored.
 */
package pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.api2.ApiRequest;
import app.api2.ErrorType;
import app.database.DatabaseProvider;
import app.zalvevel.PaymentTokenLocalRepository;
import com.meldelia.levelup.core.model.PaymentToken;
import com.meldelia.levelup.core.model.factory.json.PaymentTokenJsonFactory;
import com.meldelia.levelup.core.net.ApiResponse;
import app.api2.HttpMethod;
import com.meldelia.levelup.core.net.RequestExecutor;
import app.api2.AccountAccessTokenSource;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import ui.theme.DefaultThemeColors;

/**
 * The payment token the server hands out is kept in the app database by
 * PaymentTokenLocalRepository (as the pay screen builds it), read back by observe()/tokens(), and
 * the two-touch flag is written into the stored row.
 */
@RunWith(RobolectricTestRunner.class)
public final class PaymentTokenLocalRepositoryTest {

    private PayTestSession session;

    @Before
    public void setUp() throws Exception {
        session = new PayTestSession("local-token@example.com");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * Takes one result and disposes; the timeout turns a stream that never emits into a failure.
     */
    private PaymentTokenLocalRepository.Result first(final io.reactivex.Observable<PaymentTokenLocalRepository.Result> o) {
        return o.timeout(20, TimeUnit.SECONDS).blockingFirst();
    }

    @Test
    public void storesAndReadsTheServersToken() throws Exception {
        final PaymentTokenLocalRepository repository = new PaymentTokenLocalRepository(
                DatabaseProvider.requireDatabase().getMerchantStore(), new DefaultThemeColors());
        // With no stored row, observe() reports Empty (a single shared instance, hence assertSame)
        // while tokens() reports an Error.
        assertSame(PaymentTokenLocalRepository.Result.Empty.INSTANCE, first(repository.observe()));
        assertTrue(first(repository.tokens()) instanceof PaymentTokenLocalRepository.Result.Error);

        session.addCard("4111111111111111");
        // The card is added first so the fetched token has a payment source.
        final ApiResponse response = new ApiResponse(RequestExecutor.execute(session.context,
                new ApiRequest(session.context, HttpMethod.GET, "v15", "payment_token", null, null,
                        new AccountAccessTokenSource())));
        assertEquals(response.body, ErrorType.OK, response.status);
        final PaymentToken token = new PaymentTokenJsonFactory().from(new JSONObject(response.body));

        // After setTokens the stored copy equals the fetched token, and its two-touch flag starts
        // false.
        repository.setTokens(token);
        final PaymentTokenLocalRepository.Result stored = first(repository.observe());
        assertEquals(new PaymentTokenLocalRepository.Result.Success(token), stored);
        assertTrue(((PaymentTokenLocalRepository.Result.Success) stored).token.getPaymentSourceAvailable());
        assertFalse(((PaymentTokenLocalRepository.Result.Success) stored).token.getForceTwoTouchInStore());

        // Writing the flag through storage changes only that column: tokens() then returns the
        // same data with the flag set.
        repository.storage.setForceTwoTouch(true);
        final PaymentTokenLocalRepository.Result updated = first(repository.tokens());
        assertTrue(((PaymentTokenLocalRepository.Result.Success) updated).token.getForceTwoTouchInStore());
        assertEquals(token.getData(), ((PaymentTokenLocalRepository.Result.Success) updated).token.getData());
    }
}
