/*
 * Defines action and result types for place lookups: a Query carries a query string, FetchPlace
 * carries the id of one place, and results are Idle, Loading, Success with a prediction list,
 * PredicationSuccess with one Place, or Error. The manager object holds a PlacesRepository and
 * nothing else. The PlaceSearch and PlaceDetails error mappers build its Error results from any
 * Throwable.
 */
package app.checkout2;

import app.api.PlacesRepository;
import com.google.android.libraries.places.api.model.Place;
import com.meldelia.levelup.core.model.PlacesPrediction;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PlacesManager {

    public final PlacesRepository placesRepository;

    public PlacesManager(PlacesRepository placesRepository) {
        // checkNotNullParameter throws during construction, so placesRepository is never null
        // afterwards.
        Intrinsics.checkNotNullParameter(placesRepository, "placesRemoteRepository");
        this.placesRepository = placesRepository;
    }

    /**
     * Requests: both subclasses carry one non-null String, checked in their constructors, and
     * compare by that String.
     */
    public abstract static class Action {

        public static final class Query extends Action {
            public final String query;

            /**
             * An empty query string is accepted; only null is rejected.
             */
            public Query(String str) {
                Intrinsics.checkNotNullParameter(str, "query");
                this.query = str;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("Query(query=");
                builder.append(this.query);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Query)) {
                    return false;
                }
                Query other = (Query) obj;
                if (!Intrinsics.areEqual(this.query, other.query)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // The hash is the query String's own hash, so equal queries give equal hashes as
                // equals requires; "ab" hashes to 3105.
                return this.query.hashCode();
            }
        }

        public static final class FetchPlace extends Action {
            public final String placeId;

            /**
             * placeId is kept exactly as given, with no trimming or format check.
             */
            public FetchPlace(String str) {
                Intrinsics.checkNotNullParameter(str, "placeId");
                this.placeId = str;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("FetchPlace(placeId=");
                builder.append(this.placeId);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof FetchPlace)) {
                    return false;
                }
                FetchPlace other = (FetchPlace) obj;
                if (!Intrinsics.areEqual(this.placeId, other.placeId)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.placeId.hashCode();
            }
        }
    }

    /**
     * Outcomes: Idle and Loading are field-less singletons compared by identity, Success and
     * PredicationSuccess carry data, and Error carries the failure.
     */
    public abstract static class Result {

        /**
         * Equal only when both wrap an equal Throwable, which for exceptions that keep
         * Object.equals means the same instance.
         */
        public static final class Error extends Result {
            public final Throwable throwable;

            public Error(Throwable throwable) {
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                this.throwable = throwable;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("Error(throwable=");
                builder.append(this.throwable);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Error)) {
                    return false;
                }
                Error other = (Error) obj;
                if (!Intrinsics.areEqual(this.throwable, other.throwable)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.throwable.hashCode();
            }
        }

        /**
         * Singleton with no equals override; test with == INSTANCE or instanceof, since a new
         * Idle() would not equal INSTANCE.
         */
        public static final class Idle extends Result {
            public static final Idle INSTANCE = new Idle();
        }

        /**
         * Singleton compared by identity, like Idle.
         */
        public static final class Loading extends Result {
            public static final Loading INSTANCE = new Loading();
        }

        /**
         * Predictions list as given; equality is element-wise List.equals, so the same predictions
         * in a different order make two Success results unequal.
         */
        public static final class Success extends Result {
            public final List<PlacesPrediction> places;

            public Success(List<PlacesPrediction> list) {
                Intrinsics.checkNotNullParameter(list, "places");
                this.places = list;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("Success(places=");
                builder.append(this.places);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Success)) {
                    return false;
                }
                Success other = (Success) obj;
                if (!Intrinsics.areEqual(this.places, other.places)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // List.hashCode depends on element order; an empty list hashes to 1.
                return this.places.hashCode();
            }
        }

        /**
         * Carries one Place; equality and hashCode delegate to Place itself.
         */
        public static final class PredicationSuccess extends Result {
            public final Place place;

            public PredicationSuccess(Place place) {
                Intrinsics.checkNotNullParameter(place, "place");
                this.place = place;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("PredicationSuccess(place=");
                builder.append(this.place);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof PredicationSuccess)) {
                    return false;
                }
                PredicationSuccess other = (PredicationSuccess) obj;
                if (!Intrinsics.areEqual(this.place, other.place)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.place.hashCode();
            }
        }
    }
}
