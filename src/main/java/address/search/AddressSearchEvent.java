/*
 * Events the address search screen pushes into AddressSearchViewModel: a singleton refresh that
 * restarts the whole search pipeline, and a query that carries the search text. Queries have value
 * equality on that text.
 */
package address.search;

import kotlin.jvm.internal.Intrinsics;

public abstract class AddressSearchEvent {

    public static final class AddressSearchRefresh extends AddressSearchEvent {

        public static final AddressSearchRefresh instance = new AddressSearchRefresh();
    }

    public static final class AddressSearchQuery extends AddressSearchEvent {

        public final String query;

        /**
         * The view model seeds each search pipeline with this empty query, and an empty query
         * skips the debounce delay there.
         */
        public AddressSearchQuery() {
            this("");
        }

        public AddressSearchQuery(String query) {
            super();
            Intrinsics.checkNotNullParameter(query, "query");
            this.query = query;
        }

        // Default-arguments constructor; the query falls back to an empty string.
        public AddressSearchQuery(String query, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this.query = "";
        }

        @Override
        public String toString() {
            // The label printed is SearchPlaces, not the class name.
            return "SearchPlaces(query=" + this.query + ')';
        }

        /**
         * Hash and equality depend only on query, so two queries with the same text are equal and
         * hash alike.
         */
        public int hashCode() {
            return this.query.hashCode();
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof AddressSearchQuery)) {
                return false;
            }
            AddressSearchQuery addressSearchQuery = (AddressSearchQuery) object;
            if (!Intrinsics.areEqual(this.query, addressSearchQuery.query)) {
                return false;
            }
            return true;
        }
    }
}
