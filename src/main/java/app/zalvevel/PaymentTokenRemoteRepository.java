/*
 * Holds the payment-token API client and the Result types that resultTransformer emits. The
 * transformer is a stateless static, shared by every caller and applied to the Single an API call
 * returns.
 */
package app.zalvevel;

import com.meldelia.levelup.core.model.PaymentToken;
import com.meldelia.levelup.core.net.api.PaymentTokenApi;
import io.reactivex.SingleTransformer;
import kotlin.jvm.internal.Intrinsics;

/**
 * The payment token as the server hands it out (GET v15/payment_token).
 */
public final class PaymentTokenRemoteRepository {

    /**
     * Maps the fetched token to Success and a failed request to Failure, so callers get a value
     * either way.
     */
    public static final SingleTransformer<PaymentToken, Result> resultTransformer =
            upstream -> upstream.map(token -> (Result) new Result.Success(token)).onErrorReturn(Result.Failure::new);

    /**
     * The API client given at construction; no method of this class makes a request with it.
     */
    public final PaymentTokenApi api;

    public PaymentTokenRemoteRepository(PaymentTokenApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    public abstract static class Result {

        public static final class Success extends Result {
            public final PaymentToken token;

            /**
             * A null token is rejected here with an exception rather than stored.
             */
            public Success(PaymentToken token) {
                Intrinsics.checkNotNullParameter(token, "token");
                this.token = token;
            }

            @Override
            public final String toString() {
                return "Success(token=" + this.token + ')';
            }
        }

        public static final class Failure extends Result {
            public final Throwable exception;

            /**
             * Keeps the throwable exactly as onErrorReturn hands it over, so its type and message
             * stay available.
             */
            public Failure(Throwable exception) {
                Intrinsics.checkNotNullParameter(exception, "exception");
                this.exception = exception;
            }

            /**
             * Prints the exception for logging; neither Result type overrides equals, so two
             * results compare by identity.
             */
            @Override
            public final String toString() {
                return "Failure(exception=" + this.exception + ')';
            }
        }
    }
}
