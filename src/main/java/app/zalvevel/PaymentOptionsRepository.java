/*
 * Loads the payment options summary from PaymentOptionsApi and folds both outcomes into one result
 * type. The returned Single emits Success with the summary, or Error with the failure, instead of
 * signalling onError when the API fails. PaymentOptionsErrorMapper supplies the error branch, and
 * Success and Error compare by their wrapped value.
 */
package app.zalvevel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldelia.levelup.core.model.PaymentOptionsSummary;
import com.meldelia.levelup.core.net.api.PaymentOptionsApi;


public final class PaymentOptionsRepository {

    @NonNull
    public final PaymentOptionsApi api;

    public PaymentOptionsRepository(@NonNull final PaymentOptionsApi api) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @NonNull
    public final io.reactivex.Single<PaymentOptionsResult> loadPaymentOptions() {
        // The cast and null check mean a non-summary item throws inside map, which becomes an
        // error that onErrorReturn then converts to Error.
        final io.reactivex.Single single = api.getPaymentOptionsSummary().map(obj -> { PaymentOptionsSummary it = (PaymentOptionsSummary) obj; kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it"); return new PaymentOptionsRepository.PaymentOptionsResult.Success(it); });
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(single, "api.getPaymentOptionsSum\u2026t> { Result.Success(it) }");
        // Placed after map so that failures from the API and from the mapping step both become
        // Error items.
        return single.onErrorReturn(
                PaymentOptionsErrorMapper.instance::invoke
        );
    }

    /**
     * ResultMapper2 treats any subclass other than Error or Success as unmatched and throws
     * NoWhenBranchMatchedException.
     */
    public abstract static class PaymentOptionsResult {

        public static final class Success extends PaymentOptionsResult {

            @NonNull
            public final PaymentOptionsSummary summary;

            public Success(@NonNull final PaymentOptionsSummary summary) {
                // Rejects null at construction, so summary is always present.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(summary, "summary");
                this.summary = summary;
            }

            @NonNull
            @Override
            public String toString() {
                return "Success(summary=" + summary + ')';
            }

            @Override
            public boolean equals(@Nullable final Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Success)) {
                    return false;
                }
                final Success success = (Success) other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(summary, success.summary)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Consistent with equals, because both defer to summary.
                return summary.hashCode();
            }

        }

        public static final class Error extends PaymentOptionsResult {

            @NonNull
            public final Throwable exception;

            public Error(@NonNull final Throwable exception) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "exception");
                this.exception = exception;
            }

            @NonNull
            @Override
            public String toString() {
                return "Error(exception=" + exception + ')';
            }

            /**
             * Throwable does not override equals, so unless the exception class does, two distinct
             * failures with the same message are unequal.
             */
            @Override
            public boolean equals(@Nullable final Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Error)) {
                    return false;
                }
                final Error error = (Error) other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(exception, error.exception)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return exception.hashCode();
            }

        }

    }

}
