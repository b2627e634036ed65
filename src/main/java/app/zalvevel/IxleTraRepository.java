package app.zalvevel;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.model.factory.json.ixletra.OrderJsonFactory;
import com.meldelia.levelup.core.model.ixletra.Order;
import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;
import com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration;
import com.meldelia.levelup.core.model.ixletra.OrderStatus;
import com.meldelia.levelup.core.model.ixletra.ViewableOrder;

import java.util.Arrays;
import java.util.List;

import api.request.ApiClient;
import api.request.ApiRequestCallable;
import api.request.ApiResponse;
import app.api2.AccountAccessTokenSource;
import app.api2.ApiRequest;
import app.api2.ErrorType;
import app.api2.HttpMethod;
import app.campaign.AppDataProvider;
import app.campaign.IxleTraConfigurationDao;
import app.database.DatabaseProvider;
import app.resolve.Resolver;
import app.loader.LocationLoader;
import app.loader.TipLoader;
import com.meldelia.levelup.core.model.factory.json.GsonModelFactory;
import app.levelup.request.ApiRequestBase;
import app.levelup.request.DefaultRequestBase;
import app.rx.RxBridge;
import com.meldelia.levelup.core.model.factory.json.UserJsonFactory;
import tips.TipDefaults;

/**
 * Class to handle data access for order ahead.
 */
@Deprecated
public final class IxleTraRepository {

    public final Context mContext;

    @NonNull
    public final TipDefaults mCartStore;

    /**
     * @param context context
     */
    public IxleTraRepository(@NonNull final Context context) {

        // The application context is kept rather than the caller's, so a repository that outlives
        // an activity does not keep that activity alive.
        mContext = context.getApplicationContext();

        // Built once from the application context and shared by every configuration load in
        // fetchConfiguration.
        mCartStore = new TipDefaults(mContext);
    }


    /**
     * Runs a {@link ResetSessionAction} in a database transaction.
     */
    public void refresh() {
        final AppDataProvider database = DatabaseProvider.requireDatabase();
        // The reset action is handed the same database instance that runs the transaction, so its
        // work stays inside that transaction.
        database.transaction(false, new ResetSessionAction(database));
    }

    /**
     * Place an order.
     *
     * @param order the order to place
     * @return an observable for the request result, that when subscribed to, performs a request.
     */
    @NonNull
    public rx.Observable<ApiResponse<OrderStatus>> placeOrder(
            @NonNull final Order order) {
        // Each order gets a fresh request base with a new account token source, because
        // createRequestFactory caches nothing.
        final ApiRequestBase requestBase = createRequestFactory();

        final ApiRequest request = new ApiRequest(requestBase.appContext, HttpMethod.POST, "v15",
                "order_ahead/orders",
                null,
                new OrderJsonFactory().toRequestSerializer(order),
                requestBase.apiConfig);

        final ApiClient apiClient = new ApiClient(mContext, request);

        final Resolver<OrderStatus> parser
                = str -> new GsonModelFactory<>("order", OrderStatus.class, true).from(str);

        // PROCESSING is listed next to OK, so an order the backend is still handling is treated as
        // a success type rather than an error.
        final List<ErrorType> successTypes =
                Arrays.asList(ErrorType.OK, ErrorType.PROCESSING);

        return rx.Observable.fromCallable(new ApiRequestCallable(
                apiClient, parser, successTypes));
    }

    /**
     * Fetch the user that we currently have a session for.
     *
     * @return an observable for the request result, that when subscribed to, performs a request.
     */
    @NonNull
    public rx.Observable<ApiResponse<User>> fetchUser() {

        final AccountAccessTokenSource tokenSource = new AccountAccessTokenSource();

        // Unlike the other requests, this one builds its own token source and passes null for both
        // optional arguments.
        final ApiRequest request = new ApiRequest(mContext.getApplicationContext(), HttpMethod.GET,
                "v15", "users", null, null, tokenSource);

        final ApiClient apiClient = new ApiClient(mContext, request);

        return apiClient.fetchAsync((Resolver<User>) str -> new UserJsonFactory().from(str));
    }

    /**
     * Fetch an {@link Order} that was previously placed with the backend.
     *
     * @param orderStatus the order to get
     * @return an observable for the request result, that when subscribed to, performs a request.
     */
    @NonNull
    public rx.Observable<ApiResponse<ViewableOrder>> fetchOrder(
            @NonNull final OrderStatus orderStatus) {
        final ApiRequestBase requestBase = createRequestFactory();

        // The order URL saved with the status is parsed as is, with no check for null or an empty
        // value.
        final String orderUri = orderStatus.getOrderUrl();

        final ApiRequest request = new ApiRequest(requestBase.appContext, HttpMethod.GET,
                Uri.parse(orderUri), requestBase.apiConfig);

        final ApiClient apiClient = new ApiClient(mContext, request);

        return apiClient.fetchAsync((Resolver<ViewableOrder>) str -> new com.meldelia.levelup.core.model.factory.json.ixletra.ViewableOrderJsonFactory().from(str));
    }

    /**
     * @return an observable for the cart items.
     */
    @NonNull
    public rx.Observable<List<IxleTraCartItem>> fetchCartItems() {
        LocationLoader loader = new LocationLoader(mContext);
        return RxBridge.toObservable(loader);
    }

    /**
     * Get the {@link IxleTraConfiguration}.
     *
     * @return an observable for the {@link IxleTraConfiguration}
     */
    @NonNull
    public rx.Observable<IxleTraConfiguration> fetchConfiguration() {
        TipLoader tipLoader = new TipLoader(mContext, mCartStore);
        return RxBridge.toObservable(tipLoader);
    }

    @NonNull
    public IxleTraConfigurationDao getAccountStore() {
        return DatabaseProvider.requireDatabase().getPaymentStore();
    }

    /**
     * Every call returns a new request base and a new token source, so no state is shared between
     * requests.
     */
    @NonNull
    public DefaultRequestBase createRequestFactory() {
        return new DefaultRequestBase(mContext, new AccountAccessTokenSource());
    }

    @NonNull
    public rx.Observable<User> wrapUser(@NonNull final User user) {
        return rx.Observable.fromCallable(() -> { app.database.EntitySaver.saveUser(DatabaseProvider.requireDatabase().getReceiptStore(), user); return user; });
    }
}
