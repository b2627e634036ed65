/*
 * A map list item that wraps one MapErrorType and compares by that type. Three error types are
 * data-free singletons, and SearchError carries the query that failed. Because isContentSame uses
 * equals, two items holding equal error types count as unchanged content when the list is diffed.
 */
package app.ui.map;



import androidx.compose.runtime.Composer;

import ui.feed.ActionListener;

import ui.feed.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class MapErrorItem implements ListItem {
    public final MapErrorType errorType;

    public static abstract class MapErrorType {

        public static final class LocationServicesError extends MapErrorType {
            public static final LocationServicesError INSTANCE = new LocationServicesError();
        }

        public static final class NearbyLoadingError extends MapErrorType {
            public static final NearbyLoadingError INSTANCE = new NearbyLoadingError();
        }

        public static final class NoSearchResults extends MapErrorType {
            public static final NoSearchResults INSTANCE = new NoSearchResults();
        }

        public static final class SearchError extends MapErrorType {
            /**
             * May be null: hashCode then returns 0, and equals matches two null queries through
             * areEqual.
             */
            public final String query;

            public SearchError(String query) {
                this.query = query;
            }

            @Override // java.lang.Object
            public String toString() {
                // Prints the label "Search" rather than the class name, so log output reads
                // Search(query=...).
                return new StringBuilder("Search(query=").append(this.query).append(')').toString();
            }

            @Override // java.lang.Object
            public int hashCode() {
                String str = this.query;
                if (str == null) {
                    return 0;
                }
                return str.hashCode();
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SearchError)) {
                    return false;
                }
                // Two SearchErrors are equal only when their queries match, and a null query
                // matches only another null query.
                return Intrinsics.areEqual(this.query, ((SearchError) obj).query);
            }
        }
    }

    public MapErrorItem(MapErrorType errorType) {
        this.errorType = errorType;
    }

    @Override // ui.feed.ListItem
    public boolean isContentSame(ListItem listItem) {
        Intrinsics.checkNotNullParameter(listItem, "otherItem");
        // areEqual calls this class's equals, so content counts as the same when the wrapped error
        // types are equal, not only for the same object.
        return Intrinsics.areEqual(this, listItem);
    }

    @Override // ui.feed.ListItem
    public boolean isSameItem(ListItem listItem) {
        return ListItem.DefaultImpls.isSameItem(this, listItem);
    }

    @Override // ui.feed.ListItem
    public void render(ActionListener actionListener, Composer composer, int i) {
        ListItem.DefaultImpls.render(this, actionListener, composer, i);
    }

    @Override // ui.feed.ListItem
    public Object getChangePayload() {
        return null;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder h = new StringBuilder("MapErrorItem(errorType=");
        h.append(this.errorType);
        h.append(')');
        return h.toString();
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Uses the error type's hash alone, which agrees with equals comparing only errorType.
        return this.errorType.hashCode();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapErrorItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.errorType, ((MapErrorItem) obj).errorType);
    }
}
