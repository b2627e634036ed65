/*
 * Events the navigation handler reacts to: Dismissed, BackPressed and Checkout are singletons
 * compared by identity, and ApiErrorEvent carries the throwable to report. The private constructor
 * keeps the subtypes to these nested classes.
 */
package app.navigation4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public abstract class NavigationEvent {

    public static final /* data */ class ApiErrorEvent extends NavigationEvent {

        @NotNull
        public final Throwable error;

        public ApiErrorEvent(@NotNull Throwable error) {
            super();
            // A null error throws here, so the handler can read error without a check.
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        @Override
        @NotNull
        public String toString() {
            return "ApiErrorDialog(error=" + error + ')';
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof app.navigation4.NavigationEvent.ApiErrorEvent)) {
                return false;
            }
            NavigationEvent.ApiErrorEvent apiErrorEvent = (NavigationEvent.ApiErrorEvent) other;
            // Equality depends only on the error; Throwable keeps Object's identity equals, so
            // events built with distinct exceptions are unequal.
            return Intrinsics.areEqual(this.error, apiErrorEvent.error);
        }

        @Override
        public int hashCode() {
            return this.error.hashCode();
        }
    }

    public static final class Dismissed extends NavigationEvent {
        @NotNull
        public static final Dismissed INSTANCE = new Dismissed();

        private Dismissed() {
        }
    }


    public static final class BackPressed extends NavigationEvent {
        @NotNull
        public static final BackPressed INSTANCE = new BackPressed();

        private BackPressed() {
        }
    }


    public static final class Checkout extends NavigationEvent {
        @NotNull
        public static final Checkout INSTANCE = new Checkout();

        private Checkout() {
        }
    }

}
