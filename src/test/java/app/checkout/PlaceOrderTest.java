package app.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Parcelable;

import com.meldelia.levelup.core.model.AccessToken;
import com.meldelia.levelup.core.model.CreditCard;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.OrderItem;
import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;
import com.meldelia.levelup.core.model.ixletra.Order;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.core.model.ixletra.OrderStatus;
import com.meldelia.levelup.core.model.ixletra.SimplifiedOrderItem;
import com.meldelia.levelup.core.model.ixletra.SimplifiedOrderOption;
import com.meldelia.levelup.core.model.ixletra.ViewableOrder;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.core.net.RequestExecutor;
import com.meldelia.levelup.core.net.api.ApiException;
import com.meldelia.levelup.core.net.api.EnvironmentApiService;
import com.meldelia.levelup.core.net.api.IxleTraApi;
import com.meldelia.levelup.core.net.api.PaymentCardApi;
import com.meldelia.levelup.core.net.api.ServiceFactory;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.activity.AddCreditCardActivity;
import com.meldelia.levelup.ui.callback.AbstractLevelUpResponseParsingCallback;
import com.meldelia.levelup.ui.callback.RegisterUserCallback;
import com.meldelia.levelup.ui.fragment.registration.AbstractSignUpFragment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.api2.AccountAccessTokenSource;
import app.api2.ApiKeyProvider;
import app.api2.ApiRequest;
import app.api2.ErrorType;
import app.api2.ErrorResponse;
import app.api2.HttpMethod;
import app.database.DatabaseProvider;
import app.levelup.request.LoginRequestFactory;
import kotlin.jvm.internal.Reflection;
import ordering.TipCalculator;
import ordering.TipCalculatorTest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pay.ServerUser;

/**
 * The stand-in server driven by the app as it is wired under LevelUpApplication: sign-up, sign-in
 * and adding a card go through the app's legacy requests (as AbstractSignUpFragment,
 * LoginRequestFactory and AbstractCreditCardAddFragment send them) and their callbacks' parsing,
 * which stores the user, the token and the card; the card list and the order (placed, tipped with
 * TipCalculator, submitted, read back) go through the Retrofit services the Koin graph builds on
 * EnvironmentApiService, signed with the stored token.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class PlaceOrderTest {

    private ApiServer server;

    @After
    public void tearDown() {
        ServerUser.stopServer(server);
    }

    /** Runs a request the way LevelUpWorkerFragment's WorkerCallable does: execute, then the callback's processing. */
    private static Parcelable run(final Context context, final AbstractRequest request,
            final AbstractLevelUpResponseParsingCallback<?> callback) throws Exception {
        return callback.processResponse(context, new ApiResponse(RequestExecutor.execute(context, request)));
    }

    private static <T> T koin(final Class<T> type) {
        return GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    private static Order order(final long tipCents) {
        // Green Machine, Large (+2.00): 9.99; two Citrus Sunrise at 6.99: 13.98. Subtotal 23.97.
        return new Order(new OrderConveyance(),
                Arrays.asList(new SimplifiedOrderItem(1001L, Collections.singletonList(new SimplifiedOrderOption(5012L, 1)), 1, null, null, null),
                        new SimplifiedOrderItem(1002L, Collections.<SimplifiedOrderOption>emptyList(), 2, null, null, null)),
                101L, null, null, new MonetaryValue(tipCents), null);
    }

    @Test
    public void signUpSignInAddCardAndPlaceAnOrderThroughTheAppsServices() throws Exception {
        server = ServerUser.startServer();
        final Context context = RuntimeEnvironment.getApplication();

        // Sign-up, as AbstractSignUpFragment.submit builds it; RegisterUserCallback stores the user.
        final JSONObject user = new JSONObject().put("email", "order@example.com").put("first_name", "Ann")
                .put("last_name", "Lee").put("password", "secret12").put("terms_accepted", true);
        ApiKeyProvider.addSignature(context, user);
        final AbstractRequest login = new LoginRequestFactory(context).loginWithPassword("order@example.com", "secret12");
        final User signedUp = (User) run(context, new ApiRequest(context, HttpMethod.POST, "v14", "users", null,
                new ErrorResponse(new JSONObject().put("api_key", ApiKeyProvider.getApiKey(context)).put("user", user))),
                new RegisterUserCallback(login, new AbstractSignUpFragment.LoginSubmitCallback()));
        assertEquals("order@example.com", signedUp.getEmail());

        // Sign-in through LoginRequestFactory; the sign-up's login callback stores the token.
        final AccessToken token = (AccessToken) run(context, login, new AbstractSignUpFragment.LoginSubmitCallback());
        assertFalse(token.getAccessToken().isEmpty());
        assertEquals(signedUp.getId(), token.getUserId());
        assertEquals(token.getAccessToken(), DatabaseProvider.requireDatabase().getBasketStore().get().executeAsOne().accessToken);

        // Add a card as AbstractCreditCardAddFragment sends it, signed with the stored token.
        final JSONObject card = new JSONObject().put("number", "4111111111111111").put("cvv", "123")
                .put("expiration_month", "12").put("expiration_year", "2030").put("postal_code", "62701");
        final CreditCard added = (CreditCard) run(context, new ApiRequest(context, HttpMethod.POST, "v15", "credit_cards", null,
                new ErrorResponse(new JSONObject().put("credit_card", card)), new AccountAccessTokenSource()),
                new AddCreditCardActivity.CreditCardCreateCallbackImpl());
        assertEquals("1111", added.getLast4());

        // The app's Retrofit services, from its Koin graph: EnvironmentApiService on the stand-in.
        final ServiceFactory services = koin(ServiceFactory.class);
        assertEquals(RequestExecutor.cachedBaseUrl, ((EnvironmentApiService) services).retrofit.baseUrl().toString());
        final List<CreditCard> cards = koin(PaymentCardApi.class).getCreditCards().blockingGet();
        assertEquals(1, cards.size());
        assertEquals(added.getId(), cards.get(0).getId());
        assertEquals("1111", cards.get(0).getLast4());

        // Place the cart without a tip, read the viewable order and work out a 15% tip on it.
        final IxleTraApi api = koin(IxleTraApi.class);
        final OrderStatus untipped = api.placeOrder(order(0L)).blockingGet();
        final ViewableOrder review = api.getViewableOrderByUrl(untipped.getOrderUrl()).blockingGet().body().getValue();
        assertEquals(2397L, review.getSubtotal().getAmount());
        assertEquals(192L, review.getTaxAmount().getAmount());
        final long tip = new TipCalculator(TipCalculatorTest.preferences()).calculateTipAmount(15L, review);
        assertEquals(388L, tip); // (2397 + 192) * 15% = 388.35, truncated

        // Place the tipped order and submit it to its completion URL.
        final OrderStatus placed = api.placeOrder(order(tip)).blockingGet();
        final ViewableOrder viewable = api.getViewableOrderByUrl(placed.getOrderUrl()).blockingGet().body().getValue();
        assertEquals(2977L, viewable.getTotalAmount().getAmount());
        final retrofit2.Response<OrderStatus> submitted = api.submitOrderToUrl(viewable.getOrderCompletionUrl()).blockingGet();
        assertTrue(submitted.isSuccessful());
        assertTrue(submitted.body().getOrderUrl().contains("/v15/orders/"));

        // The completed order reads back with its items and total.
        final CompletedOrder completed = api.getCompletedOrderByUrl(submitted.body().getOrderUrl()).blockingGet().body().getValue();
        assertEquals(placed.getUuid(), completed.getUuid());
        final List<OrderItem> items = completed.getItems();
        assertEquals(2, items.size());
        assertEquals("Green Machine", items.get(0).getName());
        assertEquals(999L, items.get(0).getPriceWithSelectedOptionsAmount().getAmount());
        assertEquals("Citrus Sunrise", items.get(1).getName());
        assertEquals(2, items.get(1).getQuantity());
        assertEquals(388L, completed.getTipAmount().getAmount());
        assertEquals(2977L, completed.getTotalAmount().getAmount());
        // A completed order can't be submitted twice: the app's call adapter raises the server's refusal.
        try {
            api.submitOrderToUrl(viewable.getOrderCompletionUrl()).blockingGet();
            throw new AssertionError("submitted twice");
        } catch (final RuntimeException e) {
            final ApiException refused = (ApiException) e.getCause();
            assertEquals(ErrorType.ERROR_UNPROCESSABLE_ENTITY, refused.responseInfo);
            assertEquals("This order has already been submitted.", refused.errors.get(0).getMessage());
        }
    }
}
