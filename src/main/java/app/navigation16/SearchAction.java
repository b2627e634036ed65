/*
 * Lists the actions a search bar can raise: clearing the query, closing search, and rerunning
 * search with a given query. The two data-less actions are shared singletons that keep Object's
 * identity equality. RefreshSearch compares and hashes by its query.
 */
package app.navigation16;



import kotlin.jvm.internal.Intrinsics;

public abstract class SearchAction {

    public static final class ClearQuery extends SearchAction {
        public static final ClearQuery INSTANCE = new ClearQuery();
    }

    public static final class CloseSearch extends SearchAction {
        public static final CloseSearch INSTANCE = new CloseSearch();
    }

    public static final class RefreshSearch extends SearchAction {
        public final String query;

        /**
         * query may be null. Such an action equals only another RefreshSearch with a null query,
         * and it hashes to 0.
         */
        public RefreshSearch(String query) {
            this.query = query;
        }

        @Override
        public final String toString() {
            return new StringBuilder("RefreshSearch(query=").append(this.query).append(')').toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RefreshSearch)) {
                return false;
            }
            RefreshSearch refreshSearch = (RefreshSearch) obj;
            if (!Intrinsics.areEqual(this.query, refreshSearch.query)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String query = this.query;
            if (query == null) {
                return 0;
            }
            return query.hashCode();
        }
    }
}
