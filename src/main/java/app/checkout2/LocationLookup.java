/*
 * Turns a stream of location-id requests into a stream of lookup states by asking the location
 * repository for each id. The transformer first emits InProgress, then either Success with the
 * fetched location or Error with the failure. A newer Action cancels any lookup still running for
 * an older one. Action, Success and Error are value classes compared and hashed by their single
 * field, so equal requests or outcomes compare equal.
 */
package app.checkout2;

import com.meldelia.levelup.core.model.Location;
import io.reactivex.ObservableTransformer;
import kotlin.jvm.internal.Intrinsics;
import app.api.LocationRepository;
import io.reactivex.Single;

public final class LocationLookup {
    public final LocationRepository repository;

    /**
     * Model for processing {@link LocationLookup} actions.
     */
    public static final class Action {
        /**
         * Boxed and nullable, and passed to fetchLocation as is; a null id hashes to 0, which
         * matches equals treating two null ids as equal.
         */
        public final Long locationId;

        /**
         * Creates a new {@link Action}
         *
         * @param locationId ID of the location to find
         */
        public Action(final Long locationId) {
            this.locationId = locationId;
        }

        @Override
        public String toString() {
            return "Action(locationId=" + locationId + ')';
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof Action)) {
                return false;
            }

            final Action action = (Action) other;

            // Intrinsics.areEqual is null-tolerant: two null ids count as equal, and a null never
            // equals a non-null id.
            if (!Intrinsics.areEqual(locationId, action.locationId)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            final Long locationId = this.locationId;
            return locationId == null ? 0 : locationId.hashCode();
        }
    }

    /**
     * Result model for processing {@link LocationLookup} results.
     */
    public static abstract class Result {
        /**
         * Wraps the failure raised by fetchLocation. Throwable does not override equals, so two
         * Error results are equal only when they hold the same exception object, unless an
         * exception subclass defines equality.
         */
        public static final class Error extends Result {
            public final Throwable exception;

            /**
             * Creates a {@link Error Error} result.
             *
             * @param exception the {@link Throwable} that occurred
             */
            public Error(final Throwable exception) {
                super();
                Intrinsics.checkNotNullParameter(exception, "exception");
                this.exception = exception;
            }

            @Override
            public String toString() {
                return "Error(exception=" + exception + ')';
            }

            @Override
            public boolean equals(final Object other) {
                if (this == other) {
                    return true;
                }

                if (!(other instanceof Result.Error)) {
                    return false;
                }

                final Result.Error error = (Result.Error) other;

                if (!Intrinsics.areEqual(exception, error.exception)) {
                    return false;
                }

                return true;
            }

            @Override
            public int hashCode() {
                return exception.hashCode();
            }
        }

        /**
         * The {@link InProgress InProgress} result.
         */
        public static final class InProgress extends Result {
            /**
             * A stateless marker shared as one instance; with no equals override it compares by
             * identity, which is enough because only INSTANCE is used here.
             */
            public static final Result.InProgress INSTANCE = new Result.InProgress();
        }

        /**
         * Carries the location returned by the repository; a null location is rejected when the
         * result is built.
         */
        public static final class Success extends Result {
            public final Location location;

            /**
             * Creates a {@link Success Success} result.
             *
             * @param location the found {@link Location}
             */
            public Success(final Location location) {
                super();
                Intrinsics.checkNotNullParameter(location, "location");
                this.location = location;
            }

            @Override
            public String toString() {
                return "Success(location=" + location + ')';
            }

            @Override
            public boolean equals(final Object other) {
                if (this == other) {
                    return true;
                }

                if (!(other instanceof Result.Success)) {
                    return false;
                }

                final Result.Success success = (Result.Success) other;

                if (!Intrinsics.areEqual(location, success.location)) {
                    return false;
                }

                return true;
            }

            @Override
            public int hashCode() {
                return location.hashCode();
            }
        }
    }

    /**
     * Creates a new {@link LocationLookup}
     * @param locationRepository repository for locations
     */
    public LocationLookup(final LocationRepository locationRepository) {
        Intrinsics.checkNotNullParameter(locationRepository, "locationRepository");

        repository = locationRepository;
    }

    /**
     * Transform the input {@link LocationLookup Action} to output {@link Result}.
     *
     * @return the transformer
     */
    public ObservableTransformer<Action, Result> transformer() {
        // switchMap disposes the previous inner stream when a new Action arrives, so only the
        // latest request's results reach downstream. Single.defer postpones fetchLocation until
        // subscription. onErrorReturn turns a failure into an Error item and completes, instead of
        // ending the outer stream with an error. startWith puts InProgress ahead of every lookup.
        // For example, actions 5 then 7 arriving before 5 finishes give InProgress, InProgress,
        // then Success for location 7.
        return upstream -> upstream.switchMap(action -> Single.defer(() -> repository.fetchLocation(action.locationId))
                .map(location -> (Result) new Result.Success(location))
                .toObservable()
                .onErrorReturn(Result.Error::new)
                .startWith(Result.InProgress.INSTANCE));
    }
}
