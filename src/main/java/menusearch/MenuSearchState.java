/*
 * Closed set of states a menu search can be in: Idle, Loading, Success with matches and the query,
 * or Error with a throwable. Idle and Loading are singletons compared by identity. Success and
 * Error compare by their fields.
 */
package menusearch;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class MenuSearchState {

    public static final class Loading extends MenuSearchState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Idle extends MenuSearchState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Success extends MenuSearchState {

        public final List<MenuSearchItem> menuSearchItems;

        /**
         * Nullable, unlike the list; equals treats two null queries as equal.
         */
        public final String query;

        public Success(List<MenuSearchItem> menuSearchItems, String query) {
            Intrinsics.checkNotNullParameter(menuSearchItems, "menuSearchItems");
            this.menuSearchItems = menuSearchItems;
            this.query = query;
        }

        @Override
        public final String toString() {
            return new StringBuilder("Success(menuSearchItems=").append(this.menuSearchItems).append(", query=").append(this.query).append(')').toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            Success success = (Success) obj;
            return Intrinsics.areEqual(this.menuSearchItems, success.menuSearchItems) && Intrinsics.areEqual(this.query, success.query);
        }

        @Override
        public final int hashCode() {
            // A null query hashes as 0. Example: with a list hash of 2 and a null query, the
            // result is 62.
            return (this.query == null ? 0 : this.query.hashCode()) + (this.menuSearchItems.hashCode() * 31);
        }
    }

    public static final class Error extends MenuSearchState {

        /**
         * Equality delegates to the throwable, and Throwable's own equals is identity unless a
         * subclass overrides it.
         */
        public final Throwable exception;

        public Error(Throwable exception) {
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public final String toString() {
            return new StringBuilder("Error(exception=").append(this.exception).append(')').toString();
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || ((obj instanceof Error) && Intrinsics.areEqual(this.exception, ((Error) obj).exception));
        }

        @Override
        public final int hashCode() {
            return this.exception.hashCode();
        }
    }
}
