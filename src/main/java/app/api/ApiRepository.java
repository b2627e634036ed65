/*
 * Keeps the ticket API client in a public final field and defines the outcomes of its calls: an
 * Error carrying a non-null exception, or the shared Empty value. Error prints, hashes and
 * compares through its exception alone, so two Errors holding the same exception object are equal.
 */
package app.api;


import com.meldelia.levelup.core.net.api.TicketApi;

import kotlin.jvm.internal.Intrinsics;

public final class ApiRepository {
    public final TicketApi api;

    public ApiRepository(TicketApi api) {
        // A null api fails here, before the field is set.
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /**
     * Either an exception or the single [Empty] instance.
     */
    public abstract static class Result {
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
                // Unless the exception class overrides equals, only the very same Throwable object
                // matches.
                if (!Intrinsics.areEqual(this.exception, error.exception)) {
                    return false;
                }
                return true;
            }
        }
        public static final class Empty extends Result {
            public static final Empty INSTANCE = new Empty();
            /**
             * Empty keeps Object's equals, so another instance built through this public
             * constructor is not equal to INSTANCE.
             */
            public Empty() {
                super();
            }
        }
    }
}
