/*
 * Keeps the suggested-orders API client and the Result of its calls: a Success with a suggested
 * order list, or an Error with the exception that was thrown. Each variant prints, hashes and
 * compares through its one field, so two results holding equal content are equal.
 */
package app.api;


import com.meldelia.levelup.core.model.ixletra.SuggestedOrderList;
import com.meldelia.levelup.core.net.api.SuggestedOrdersApi;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the [SuggestedOrdersApi] and the result types of its calls.
 */
public final class SuggestedOrderRepository {
    public final SuggestedOrdersApi suggestedOrderApi;

    public SuggestedOrderRepository(SuggestedOrdersApi suggestedOrderApi) {
        Intrinsics.checkNotNullParameter(suggestedOrderApi, "suggestedOrderApi");
        this.suggestedOrderApi = suggestedOrderApi;
    }

    /**
     * Either a suggested order list or the exception that was thrown instead.
     */
    public abstract static class Result {
        /**
         * Successful outcome holding one SuggestedOrderList.
         */
        public static final class Success extends Result {

            public final SuggestedOrderList suggestedOrderList;

            public Success(SuggestedOrderList suggestedOrderList) {
                super();
                // The list is stored as the given reference, with no check and no copy.
                this.suggestedOrderList = suggestedOrderList;
            }

            public String toString() {
                var sb = new StringBuilder("Success(suggestedOrderList=")
                        .append(this.suggestedOrderList)
                        .append(')');
                return sb.toString();
            }
            public int hashCode() {
                // The hash is exactly the list's own hash, so it changes if the list's content
                // does.
                return this.suggestedOrderList.hashCode();
            }
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Only another Success can match; an Error never equals a Success.
                if (!(other instanceof Success)) {
                    return false;
                }
                Success success = (Success) other;
                // Equality is the list's own equals, which decides whether two separately built
                // lists match.
                if (!Intrinsics.areEqual(this.suggestedOrderList, success.suggestedOrderList)) {
                    return false;
                }
                return true;
            }
        }
        /**
         * Failed outcome holding the Throwable that was raised.
         */
        public static final class Error extends Result {

            public final Throwable exception;

            public Error(Throwable exception) {
                super();
                // Rejecting null here lets hashCode call exception.hashCode without a null test.
                Intrinsics.checkNotNullParameter(exception, "exception");
                this.exception = exception;
            }

            public String toString() {
                var sb = new StringBuilder("Error(exception=")
                        .append(this.exception)
                        .append(')');
                return sb.toString();
            }
            public int hashCode() {
                return this.exception.hashCode();
            }
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Error)) {
                    return false;
                }
                Error error = (Error) other;
                // Unless the exception type overrides equals, only the very same Throwable object
                // matches.
                if (!Intrinsics.areEqual(this.exception, error.exception)) {
                    return false;
                }
                return true;
            }
        }
    }
}
