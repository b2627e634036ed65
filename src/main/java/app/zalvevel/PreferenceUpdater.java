/*
 * Sends a payment preference update and converts the reply into a PreferenceResult. Callers
 * receive either a Success holding the preference the API returned or an Error holding the
 * failure, as a normal item instead of an onError signal. UpdateErrorMapper supplies the Error
 * conversion, and ModelMapper's default branch maps these results further. The nested types
 * compare and hash by their single field.
 */
package app.zalvevel;

import com.meldelia.levelup.core.model.PaymentPreference;
import com.meldelia.levelup.core.net.api.PaymentPreferenceApi;

import java.util.Objects;


public final class PreferenceUpdater {
    public final PaymentPreferenceApi api;

    public PreferenceUpdater(PaymentPreferenceApi api) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /**
     * The preference is passed straight to the API with no null check here.
     */
    public final io.reactivex.Single<PreferenceResult> updatePreference(PaymentPreference preference) {
        io.reactivex.Single source = this.api.updatePaymentPreference(preference);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        // Success's constructor rejects null, so the API's reply must be a non-null
        // PaymentPreference.
        io.reactivex.Single single = source.map(value -> { PaymentPreference result5 = (PaymentPreference) value; kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result5, "it"); return new PreferenceUpdater.PreferenceResult.Success(result5); });
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(single, "source.map<Result> { Result.Success(it) }");
        // Because it is placed after map, onErrorReturn also catches failures thrown inside map,
        // not only those from the API.
        io.reactivex.Single withErrors = single.onErrorReturn(UpdateErrorMapper.INSTANCE::invoke);
        // The result is null-checked and then passed through RxJavaPlugins.onAssembly, which
        // applies any globally installed assembly hook and otherwise returns the same Single.
        Objects.requireNonNull(withErrors, "source is null");
        io.reactivex.Single result = io.reactivex.plugins.RxJavaPlugins.onAssembly(withErrors);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "api.updatePreference(pre\u2026ence).compose(toResult())");
        return result;
    }

    /**
     * Both cases reject null on construction, so hashCode never meets a null field.
     */
    public abstract static class PreferenceResult {
        public static final class Error extends PreferenceResult {
            public final Throwable exception;

            public Error(Throwable exception) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "exception");
                this.exception = exception;
            }

            @Override
            public final String toString() {
                return "Error(exception=" + this.exception + ')';
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof Error)) {
                    return false;
                }
                Error other = (Error) object;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.exception, other.exception)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.exception.hashCode();
            }
        }

        public static final class Success extends PreferenceResult {
            /**
             * Holds the preference as returned by the API, which is not necessarily the object
             * that was sent.
             */
            public final PaymentPreference preference;

            public Success(PaymentPreference preference) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preference, "preference");
                this.preference = preference;
            }

            @Override
            public final String toString() {
                return "Success(preference=" + this.preference + ')';
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof Success)) {
                    return false;
                }
                Success other = (Success) object;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.preference, other.preference)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.preference.hashCode();
            }
        }
    }
}
