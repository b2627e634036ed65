package app.api;

import android.support.v4.media.b_2;

import com.meldelia.levelup.core.net.api.TicketApi;

import wc.e_2;

/**
 * Holds the TicketApi and the result types of its calls.
 */
public final class ApiRepository {
    public final TicketApi api;

    public ApiRepository(TicketApi api) {
        e_2.v(api, "api");
        this.api = api;
    }

    /**
     * Either an exception or the single [Empty] instance.
     */
    public abstract static class Result {
        public static final class Error extends Result {

            /**
             * Must be non-null, because hashCode calls exception.hashCode() directly.
             */
            public final Throwable exception;

            public Error(Throwable exception) {
                super();
                e_2.v(exception, "exception");
                this.exception = exception;
            }

            public String toString() {
                var sb = b_2.h("Error(exception=")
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
                if (!e_2.o(this.exception, error.exception)) {
                    return false;
                }
                return true;
            }
        }
        /**
         * Empty keeps Object's equals and hashCode, so only the same instance compares equal. The
         * constructor is public and can make others, so compare against INSTANCE.
         */
        public static final class Empty extends Result {
            public static final Empty INSTANCE = new Empty();
            public Empty() {
                super();
            }
        }
    }
}
