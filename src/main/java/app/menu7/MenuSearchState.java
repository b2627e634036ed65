/*
 * Closed set of requests for the menu search screen. Search carries a query and compares by it.
 * Idle and Hidden are single shared instances without their own equals, so they compare by
 * identity and should always be used through INSTANCE.
 */
package app.menu7;


import kotlin.jvm.internal.Intrinsics;

/**
 * Requests driving the Menu Search screen: a search query, idle or hidden.
 */
public abstract class MenuSearchState {
    public static final class Search extends MenuSearchState {
        public final String query;

        public Search(String query) {
            super();
            // The query must be non-null, but an empty string is accepted; the view model passes
            // an empty query through its debounce without delay.
            Intrinsics.checkNotNullParameter(query, "query");
            this.query = query;
        }

        @Override
        public final String toString() {
            return new StringBuilder("Search(query=").append(this.query).append(')').toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Search)) {
                return false;
            } else {
                Search that = (Search) other;
                if (!Intrinsics.areEqual(this.query, that.query)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            // Hashes only the query, matching equals, so equal searches hash alike.
            return this.query.hashCode();
        }
    }

    public static final class Idle extends MenuSearchState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Hidden extends MenuSearchState {
        public static final Hidden INSTANCE = new Hidden();
    }
}
