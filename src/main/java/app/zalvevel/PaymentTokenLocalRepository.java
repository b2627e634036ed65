package app.zalvevel;

import app.campaign.PaymentTokenDao;
import app.campaign.PaymentTokenEntity;
import com.meldelia.levelup.core.model.PaymentToken;
import com.squareup.sqldelight.runtime.rx.RxQuery;
import io.reactivex.Observable;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;
import ui.theme.ThemeColors;

/**
 * The payment token kept in the database (paymentTokenEntity, one row). observe() emits the
 * stored token each time the table changes, setTokens() replaces it, and storage.setForceTwoTouch()
 * writes the two-touch flag of the stored row.
 */
public final class PaymentTokenLocalRepository {

    public final PaymentTokenDao paymentTokenQueries;
    public final ThemeColors schedulers;
    /** Writes into the stored token (the flag column); the repository itself. */
    public final PaymentTokenLocalRepository storage = this;
    /** Values read through this repository; cleared when the cards change. */
    public final ConcurrentHashMap<String, PaymentToken> cache = new ConcurrentHashMap<>();

    public PaymentTokenLocalRepository(PaymentTokenDao paymentTokenQueries, ThemeColors schedulers) {
        Intrinsics.checkNotNullParameter(paymentTokenQueries, "paymentTokenQueries");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.paymentTokenQueries = paymentTokenQueries;
        this.schedulers = schedulers;
    }

    /**
     * The stored token as Success, or Empty while none is stored. Only the first row counts.
     */
    public final Observable<Result> observe() {
        return RxQuery.mapToList(RxQuery.toObservable(paymentTokenQueries.get(), schedulers.io()))
                .map(list -> toResult(list));
    }

    /**
     * One read of the stored token: Success, or Error when none is stored or the read fails.
     */
    public final Observable<Result> tokens() {
        return observe().take(1).map(result -> result instanceof Result.Success ? result
                : (Result) new Result.Error(new IllegalStateException("No payment token stored")))
                .onErrorReturn(Result.Error::new);
    }

    /**
     * Replaces the stored token by the given one.
     */
    public final void setTokens(PaymentToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        cache.clear();
        app.database.EntitySaver.savePaymentToken(paymentTokenQueries, token);
    }

    /**
     * Sets forceTwoTouchInStore of the stored token (the dao's update writes that column).
     */
    public final void setForceTwoTouch(boolean forceTwoTouchInStore) {
        cache.clear();
        paymentTokenQueries.updatePaymentSourceAvailable(forceTwoTouchInStore);
    }

    static Result toResult(List<PaymentTokenEntity> list) {
        return !list.isEmpty() ? new Result.Success(app.mapping.EntityMappers.toPaymentToken(list.get(0)))
                : Result.Empty.INSTANCE;
    }

    public abstract static class Result {

        public static final class Success extends Result {
            public final PaymentToken token;

            public Success(PaymentToken token) {
                Intrinsics.checkNotNullParameter(token, "token");
                this.token = token;
            }

            @Override
            public final String toString() {
                return "Success(token=" + this.token + ')';
            }

            @Override
            public final boolean equals(Object other) {
                return this == other || (other instanceof Success && Intrinsics.areEqual(token, ((Success) other).token));
            }

            @Override
            public final int hashCode() {
                return token.hashCode();
            }
        }

        public static final class Empty extends Result {
            public static final Empty INSTANCE = new Empty();

            private Empty() {
            }
        }

        public static final class Error extends Result {
            public final Throwable exception;

            public Error(Throwable exception) {
                Intrinsics.checkNotNullParameter(exception, "exception");
                this.exception = exception;
            }

            @Override
            public final String toString() {
                return "Error(exception=" + this.exception + ')';
            }
        }
    }

    /**
     * What the preference store asks for: a fresh token, or a fresh token after the stored one.
     */
    public abstract static class TokenRequest {

        public static final class GetToken extends TokenRequest {
            public static final GetToken INSTANCE = new GetToken();

            private GetToken() {
            }
        }

        public static final class GetTokenStartWithLocalToken extends TokenRequest {
            public final PaymentToken token;

            public GetTokenStartWithLocalToken(PaymentToken token) {
                Intrinsics.checkNotNullParameter(token, "token");
                this.token = token;
            }
        }
    }
}
