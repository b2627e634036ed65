/*
 * Models the state of a location search. The store keeps a mutable query that starts empty, a
 * request id and two location sources, and State pairs the latest Action with the Result it
 * produced. Actions are a reset, a nearby lookup by optional coordinates and fulfillment type, or
 * a text search. Results carry the current location list, either in progress, loaded, or alongside
 * the failure of a search, a next page or a nearby lookup. Each Result subclass answers
 * getLocations from its own field. NearbyErrorMapper and NextPageErrorMapper build the empty-list
 * error results from a Throwable.
 */
package app.checkout2;

import app.api.LocationRepository;
import com.meldelia.levelup.core.model.Location;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import app.zalvevel.LocationGeocoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LocationSearchStore {

    /**
     * The only non-final field. It starts as the empty string, not null, and can be replaced after
     * construction.
     */
    public String query;

    public final LocationRepository remoteRepository;
    public final LocationGeocoder searchRepository;
    /**
     * Stored as given; unlike the two repositories it is not null-checked, because as a primitive
     * it cannot be null.
     */
    public final long requestId;

    public LocationSearchStore(long n, LocationRepository locationRepository, LocationGeocoder locationGeocoder) {
        Intrinsics.checkNotNullParameter(locationRepository, "remoteRepository");
        Intrinsics.checkNotNullParameter(locationGeocoder, "searchRepository");
        this.requestId = n;
        this.remoteRepository = locationRepository;
        this.searchRepository = locationGeocoder;
        this.query = "";
    }

    /**
     * The base keeps the list passed up by each subclass constructor. Every subclass also stores
     * the same reference itself and overrides getLocations to return it, so both fields point to
     * the same list.
     */
    public abstract static class Result {
        public final List<Location> location;

        /**
         * The marker argument is unused, and every subclass passes null for it.
         */
        public Result(List list, DefaultConstructorMarker defaultConstructorMarker) {
            this.location = list;
        }

        public List<Location> getLocations() {
            return this.location;
        }

        /**
         * A load under way; it may already carry locations given to the one-argument constructor.
         */
        public static final class InProgress
                extends Result {

            public final List<Location> locations;

            @Override
            public final List<Location> getLocations() {
                return this.locations;
            }

            public InProgress(List<Location> list) {
                // Java requires the super call first, so the null check follows it; a null list
                // still throws before the object can be used.
                super(list, (DefaultConstructorMarker)null);
                Intrinsics.checkNotNullParameter(list, "locations");
                this.locations = list;
            }

            // Default-arguments constructor: always starts with an empty list.
            public InProgress(List list, int n, DefaultConstructorMarker defaultConstructorMarker) {
                // Both the list argument and the int are ignored, so the result always holds the
                // shared empty list.
                super(EmptyList.INSTANCE, null);
                this.locations = EmptyList.INSTANCE;
            }

            /**
             * Gives an in-progress result with no locations yet, which is the form State's default
             * uses.
             */
            public InProgress() {
                this(null, 1, null);
            }

            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof InProgress)) {
                    return false;
                }
                object = (InProgress)object;
                // Two InProgress results are equal when their lists are equal, so any two built by
                // the no-argument constructor are equal.
                if (!Intrinsics.areEqual(this.locations, ((InProgress)object).locations)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.locations.hashCode();
            }

            public String toString() {
                return new StringBuilder("InProgress(locations=").append(this.locations).append(')').toString();
            }
        }

        /**
         * A failed text search. Unlike the other error types it has no empty-list constructor, so
         * the caller always supplies the list.
         */
        public static final class SearchError
                extends Result {
            /**
             * Compared with Throwable.equals, which is reference identity unless a subclass
             * overrides it, so errors wrapping separately thrown exceptions usually differ.
             */
            public final Throwable exception;

            public final List<Location> locations;

            /**
             * Records the text of the search that failed; it must be non-null.
             */
            public final String query;

            public final List<Location> getLocations() {
                return this.locations;
            }

            public SearchError(List<Location> list, Throwable throwable, String string) {
                super(list, null);
                Intrinsics.checkNotNullParameter(list, "locations");
                Intrinsics.checkNotNullParameter(throwable, "exception");
                Intrinsics.checkNotNullParameter(string, "query");
                this.locations = list;
                this.exception = throwable;
                this.query = string;
            }

            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof SearchError)) {
                    return false;
                }
                object = (SearchError)object;
                if (!Intrinsics.areEqual(this.locations, ((SearchError)object).locations)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.exception, ((SearchError)object).exception)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.query, ((SearchError)object).query)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                int n = this.locations.hashCode();
                // Uses the standard 31-based combination: with list hash 1, exception hash 2 and
                // query hash 3, the result is (1*31+2)*31+3 = 1026.
                return (n * 31 + this.exception.hashCode()) * 31 + this.query.hashCode();
            }

            public String toString() {
                StringBuilder stringBuilder = new StringBuilder("SearchError(locations=");
                stringBuilder.append(this.locations);
                stringBuilder.append(", exception=");
                stringBuilder.append(this.exception);
                stringBuilder.append(", query=");
                stringBuilder.append(this.query);
                stringBuilder.append(')');
                return stringBuilder.toString();
            }
        }

        public static final class NextPageError
                extends Result {
            public final Throwable exception;

            public final List<Location> locations;

            public final List<Location> getLocations() {
                return this.locations;
            }

            /**
             * Uses the shared empty list with the failure; NextPageErrorMapper builds it this way.
             */
            public NextPageError(Throwable throwable) {
                super(EmptyList.INSTANCE, null);
                Intrinsics.checkNotNullParameter(throwable, "exception");
                this.locations = EmptyList.INSTANCE;
                this.exception = throwable;
            }

            /**
             * Carries an existing list together with the failure; both arguments must be non-null.
             */
            public NextPageError(List<Location> list, Throwable throwable) {
                super(list, null);
                Intrinsics.checkNotNullParameter(list, "locations");
                Intrinsics.checkNotNullParameter(throwable, "exception");
                this.locations = list;
                this.exception = throwable;
            }

            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof NextPageError)) {
                    return false;
                }
                object = (NextPageError)object;
                if (!Intrinsics.areEqual(this.locations, ((NextPageError)object).locations)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.exception, ((NextPageError)object).exception)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                // With list hash 10 and exception hash 7, this gives 10*31+7 = 317.
                return this.locations.hashCode() * 31 + this.exception.hashCode();
            }

            public String toString() {
                StringBuilder stringBuilder = new StringBuilder("NextPageError(locations=");
                stringBuilder.append(this.locations);
                stringBuilder.append(", exception=");
                stringBuilder.append(this.exception);
                stringBuilder.append(')');
                return stringBuilder.toString();
            }
        }

        public static final class NearbyError
                extends Result {
            public final Throwable exception;

            public final List<Location> locations;

            @Override
            public final List<Location> getLocations() {
                return this.locations;
            }

            /**
             * Empty-list form, built by NearbyErrorMapper from any Throwable.
             */
            public NearbyError(Throwable throwable) {
                super(EmptyList.INSTANCE, null);
                Intrinsics.checkNotNullParameter(throwable, "exception");
                this.locations = EmptyList.INSTANCE;
                this.exception = throwable;
            }

            /**
             * Has the same shape as NextPageError but is a distinct type, so a NearbyError never
             * equals a NextPageError holding the same list and exception.
             */
            public NearbyError(List<Location> list, Throwable throwable) {
                super(list, null);
                Intrinsics.checkNotNullParameter(list, "locations");
                Intrinsics.checkNotNullParameter(throwable, "exception");
                this.locations = list;
                this.exception = throwable;
            }

            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof NearbyError)) {
                    return false;
                }
                object = (NearbyError)object;
                if (!Intrinsics.areEqual(this.locations, ((NearbyError)object).locations)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.exception, ((NearbyError)object).exception)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.locations.hashCode() * 31 + this.exception.hashCode();
            }

            public String toString() {
                StringBuilder stringBuilder = new StringBuilder("NearbyError(locations=");
                stringBuilder.append(this.locations);
                stringBuilder.append(", exception=");
                stringBuilder.append(this.exception);
                stringBuilder.append(')');
                return stringBuilder.toString();
            }
        }

        public static final class Success
                extends Result {
            /**
             * True from the one-argument constructor and false from the four-argument one, whose
             * boolean parameter is ignored; the flag is chosen by choosing the constructor.
             */
            public final boolean isSearchResult;

            public final List<Location> locations;

            @Override
            public final List<Location> getLocations() {
                return this.locations;
            }

            public Success(List list) {
                super(list, null);
                Intrinsics.checkNotNullParameter(list, "locations");
                this.locations = list;
                // Hard-coded to true, so a result built with just a list counts as a search
                // result.
                this.isSearchResult = true;
            }

            // Default-arguments constructor: the result is never marked as a search result.
            public Success(List list, boolean bl, int n, DefaultConstructorMarker defaultConstructorMarker) {
                // Only the list is used; the boolean, the int and the marker have no effect here.
                super(list, null);
                Intrinsics.checkNotNullParameter(list, "locations");
                this.locations = list;
                this.isSearchResult = false;
            }

            public boolean equals(Object object) {
                // bl starts true and turns false only when the flags differ, so the method returns
                // true exactly when both the lists and the flags match.
                boolean bl = true;
                if (this == object) {
                    return true;
                }
                if (!(object instanceof Success)) {
                    return false;
                }
                object = (Success)object;
                if (!Intrinsics.areEqual(this.locations, ((Success)object).locations)) {
                    return false;
                }
                if (this.isSearchResult != ((Success)object).isSearchResult) {
                    bl = false;
                }
                if (bl) return true;
                return false;
            }

            public int hashCode() {
                int n = this.locations.hashCode();
                // The flag adds 1 or 0: a list hashing to 10 gives 311 as a search result and 310
                // otherwise, consistent with equals, which also tells the two apart.
                return n * 31 + (this.isSearchResult ? 1 : 0);
            }

            public String toString() {
                StringBuilder stringBuilder = new StringBuilder("Success(locations=");
                stringBuilder.append(this.locations);
                stringBuilder.append(", isSearchResult=");
                stringBuilder.append(this.isSearchResult);
                stringBuilder.append(')');
                return stringBuilder.toString();
            }
        }

    }

    /**
     * Requests sent to the store: Reset is a shared singleton, and the others compare by their
     * fields.
     */
    public static abstract class Action {
        public static final class Reset
                extends Action {

            /**
             * Has no equals override, so equality is by identity; reuse this instance.
             */
            public static final Reset instance = new Reset();
        }

        public static final class Nearby
                extends Action {
            /**
             * Both fields may be null, and the no-argument constructor sets both to null.
             */
            public final Pair<Double, Double> latLng;
            public final LocationRepository.FulfillmentType fulfillmentType;

            public Nearby(Pair<Double, Double> pair, LocationRepository.FulfillmentType fulfillmentType) {
                this.latLng = pair;
                this.fulfillmentType = fulfillmentType;
            }

            public Nearby() {
                this(null, null);
            }

            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof Nearby)) {
                    return false;
                }
                object = (Nearby)object;
                if (!Intrinsics.areEqual(this.latLng, ((Nearby)object).latLng)) {
                    return false;
                }
                // The fulfillment type is compared by reference, which also treats two nulls as
                // equal.
                if (this.fulfillmentType != ((Nearby)object).fulfillmentType) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                // Null fields contribute 0, so Nearby() hashes to 0*31+0 = 0.
                int n;
                int n2 = 0;
                Pair<Double, Double> pair = this.latLng;
                if (pair == null) {
                    n = 0;
                } else {
                    n = pair.hashCode();
                }
                n *= 31;
                if (this.fulfillmentType != null) {
                    n2 = this.fulfillmentType.hashCode();
                }
                return n + n2;
            }

            public String toString() {
                StringBuilder stringBuilder = new StringBuilder("Nearby(latLng=");
                stringBuilder.append(this.latLng);
                stringBuilder.append(", fulfillmentType=");
                stringBuilder.append((Object)this.fulfillmentType);
                stringBuilder.append(')');
                return stringBuilder.toString();
            }
        }

        public static final class Search
                extends Action {


            public final String query;
            public final LocationRepository.FulfillmentType fulfillmentType;

            public Search(String string, LocationRepository.FulfillmentType fulfillmentType) {
                super();
                // Only the query is required; fulfillmentType may be null.
                Intrinsics.checkNotNullParameter(string, "query");
                this.query = string;
                this.fulfillmentType = fulfillmentType;
            }

            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof Search)) {
                    return false;
                }
                object = (Search)object;
                if (!Intrinsics.areEqual(this.query, ((Search)object).query)) {
                    return false;
                }
                if (this.fulfillmentType != ((Search)object).fulfillmentType) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                // A null fulfillment type adds nothing, so a query hashing to 5 gives 5*31+0 =
                // 155.
                return this.query.hashCode() * 31 + (this.fulfillmentType == null ? 0 : this.fulfillmentType.hashCode());
            }

            public String toString() {
                StringBuilder stringBuilder = new StringBuilder("Search(query=");
                stringBuilder.append(this.query);
                stringBuilder.append(", fulfillmentType=");
                stringBuilder.append((Object)this.fulfillmentType);
                stringBuilder.append(')');
                return stringBuilder.toString();
            }
        }

    }

    public static final class State {

        /**
         * The main constructor requires both fields to be non-null, so a State always has an
         * action and a result.
         */
        public final Action action;
        public final Result result;

        public State(Action action, Result result) {
            Intrinsics.checkNotNullParameter(action, "action");
            Intrinsics.checkNotNullParameter(result, "result");
            this.action = action;
            this.result = result;
        }

        // Default-arguments constructor: always starts from a nearby search in progress.
        public State(Action action, Result result, int n, DefaultConstructorMarker defaultConstructorMarker) {
            // The action, result and int passed in are all ignored; fresh defaults are built each
            // time.
            this(new Action.Nearby(null, null), new Result.InProgress(null, 1, null));
        }

        public State() {
            // Every State() equals every other State(): Nearby(null, null) instances compare equal
            // field by field, and both InProgress results hold the same empty list.
            this(null, null, 3, null);
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof State)) {
                return false;
            }
            object = (State)object;
            if (!Intrinsics.areEqual(this.action, ((State)object).action)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.result, ((State)object).result)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // State() hashes to 0*31 plus the empty list's hash, which is 1 under the List
            // contract, giving 1.
            return this.action.hashCode() * 31 + this.result.hashCode();
        }

        public String toString() {
            StringBuilder stringBuilder = new StringBuilder("State(action=");
            stringBuilder.append(this.action);
            stringBuilder.append(", result=");
            stringBuilder.append(this.result);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }
    }
}
