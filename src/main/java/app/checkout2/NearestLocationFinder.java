/*
 * Finds a single pickup location near the device's position. findNearestLocation queries the
 * repository within searchRadius of the user's coordinates, keeps the locations closer than
 * menuLimit miles that have a pickup menu URL, and emits Success with the first one kept. When
 * none qualifies it emits Loading. Repository failures become an Error result through
 * ErrorToResult. The outcome is exposed as an Observable built from a Single, so it carries one
 * item.
 */
package app.checkout2;

import android.location.Location;
import com.meldelia.levelup.core.model.LocationList;
import evdafen.DistanceCalculator;
import extensions.SingleExtensions;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.plugins.RxJavaPlugins;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.api.LocationRepository;
import menu2.MenuSettings;

public final class NearestLocationFinder {
    public final LocationRepository repository;
    public final LocationStatusProvider geoLocationUseCase;
    /**
     * Search radius handed to the repository query; the miles cut-off in menuLimit is applied
     * afterwards to the returned list.
     */
    public final long searchRadius;
    public final DistanceCalculator distanceCalculator;
    /**
     * Distance cut-off in miles, copied from the menu settings at construction; a location
     * qualifies only when its distance is strictly below it.
     */
    public final long menuLimit;

    /**
     * Results of the nearest location lookup.
     */
    public static abstract class Result {
        /**
         * Returned by findNearestLocation when no fetched location passes both the distance check
         * and the pickup-menu check.
         */
        public static final class Loading extends Result {
            public static final Result.Loading INSTANCE = new Result.Loading();
        }

        public static final class Success extends Result {
            public final com.meldelia.levelup.core.model.Location location;

            public Success(final com.meldelia.levelup.core.model.Location location) {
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

        public static final class Empty extends Result {
            public static final Result.Empty INSTANCE = new Result.Empty();
        }

        public static final class Error extends Result {
            public final Throwable exception;

            /**
             * @param exception the {@link Throwable}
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
    }

    /**
     * A stateless request marker with one shared instance and no data.
     */
    public static final class Request {
        public static final Request INSTANCE = new Request();
    }

    public NearestLocationFinder(
        final long searchRadius,
        final LocationRepository repository,
        final LocationStatusProvider geoLocationUseCase,
        final DistanceCalculator distanceCalculator,
        final MenuSettings menuConfiguration) {

        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(geoLocationUseCase, "geoLocationUseCase");
        Intrinsics.checkNotNullParameter(distanceCalculator, "distanceCalculator");
        Intrinsics.checkNotNullParameter(menuConfiguration, "menuConfiguration");

        this.searchRadius = searchRadius;
        this.repository = repository;
        this.geoLocationUseCase = geoLocationUseCase;
        this.distanceCalculator = distanceCalculator;
        menuLimit = menuConfiguration.maxPreselectedPickupLocationMiles;
    }

    public final Observable<Result> findNearestLocation(Location userLocation) {
        // Queries the repository for pickup locations within searchRadius of the user's latitude
        // and longitude, passed as a Pair.
        Single locations = LocationRepository.getAppLocations$default(
                repository,
                searchRadius,
                new Pair(userLocation.getLatitude(), userLocation.getLongitude()),
                LocationRepository.FulfillmentType.PICKUP,
                false,
                false,
                24,
                null);

        // Runs only when the repository Single succeeds. It captures this finder and the device
        // position, filters the list, and chooses the result.
        io.reactivex.functions.Function<LocationList, Result> transformer = input -> {
                NearestLocationFinder finder = this;
                Location geoLocation = userLocation;
                LocationList locationList = (LocationList) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(finder, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(geoLocation, "$geoLocation");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationList, "it");

                java.util.ArrayList<com.meldelia.levelup.core.model.Location> filteredLocations = new java.util.ArrayList();
                // Each location's distance is computed between its coordinates and the device's.
                // For example, with menuLimit 5, a location 4.2 miles away that has a pickup menu
                // URL is kept; one at exactly 5.0 is not; one at 1 mile with no URL is dropped.
                for (Object element : locationList) {
                    com.meldelia.levelup.core.model.Location loc = (com.meldelia.levelup.core.model.Location) element;
                    boolean isWithinDistance = finder.distanceCalculator.distanceInMiles(
                            loc.getLatitude(),
                            loc.getLongitude(),
                            geoLocation.getLatitude(),
                            geoLocation.getLongitude()
                    ) < finder.menuLimit;
                    if (isWithinDistance && loc.getPickupMenuUrl() != null) {
                        filteredLocations.add(loc);
                    }
                }

                // No location passed the filter, so Loading is returned instead of Success.
                if (filteredLocations.isEmpty()) {
                    return NearestLocationFinder.Result.Loading.INSTANCE;
                }

                // Takes the first kept location in the order the repository returned them; the
                // list is not re-sorted by distance here.
                Object nearest = kotlin.collections.CollectionsKt.first(filteredLocations);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nearest, "locations.first()");
                return new NearestLocationFinder.Result.Success(
                        (com.meldelia.levelup.core.model.Location) nearest
                );
        };
        // Applies the filter as a map over the repository Single; onAssembly lets any installed
        // RxJava assembly hook wrap the new Single, so it behaves like calling map directly.
        Single appLocations = RxJavaPlugins.onAssembly((new SingleMap(locations, transformer)));
        Intrinsics.checkNotNullExpressionValue(appLocations, "repository.appLocations(\u2026          }\n            }");
        // Failures go to mapErrors with ErrorToResult, which builds an Error result from the
        // throwable; the single outcome is then exposed as an Observable.
        return SingleExtensions.mapErrors(appLocations, ErrorToResult.INSTANCE)
                .toObservable();
    }
}
