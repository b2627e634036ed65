/*
 * Resolves a location from either a delivery address or a pickup location id and reports it as a
 * stream of LocationResult values. A LocationSource says where the lookup starts, and locationFor
 * routes each case. The delivery path and the pickup-with-id path both end in resolveLocation,
 * which feeds one lookup action through the location-details use case's transformer and maps its
 * output with LocationResultMapper. The use cases are fixed at construction.
 */
package checkout.ixletra;


import app.checkout2.LocationLookup;
import app.checkout2.NearestLocationFinder;
import app.checkout2.UserAddressLocator;

import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.UserAddress;
import app.checkout2.LocationLookup;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class LocationResolver {
    /**
     * Read only for its location repository and id when searching for delivery locations near an
     * address.
     */
    public final UserAddressLocator deliveryAddressLocationUseCase;
    /**
     * Supplies the transformer that resolveLocation pushes its lookup action through.
     */
    public final LocationLookup locationDetailsUseCase;
    public final NearestLocationFinder pickupLocationUseCase;

    /**
     * Result of a location lookup. EmptyResult and LoadingResult carry nothing and are used
     * through INSTANCE, while ErrorResult and SuccessResult compare and hash by their single
     * non-null field.
     */
    public static abstract class LocationResult {

        public static final class EmptyResult extends LocationResult {
            public static final EmptyResult INSTANCE = new EmptyResult();
        }

        public static final class ErrorResult extends LocationResult {
            public final Throwable exception;

            public final String toString() {
                return new StringBuilder("Error(exception=").append(this.exception).append(')').toString();
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ErrorResult)) {
                    return false;
                }
                return Intrinsics.areEqual(this.exception, ((ErrorResult) obj).exception);
            }

            public final int hashCode() {
                return this.exception.hashCode();
            }

            public ErrorResult(Throwable exception) {
                Intrinsics.checkNotNullParameter(exception, "exception");
                this.exception = exception;
            }
        }

        public static final class LoadingResult extends LocationResult {
            public static final LoadingResult INSTANCE = new LoadingResult();
        }

        public static final class SuccessResult extends LocationResult {
            public final Location location;

            public final String toString() {
                StringBuilder sb = new StringBuilder("Success(location=");
                sb.append(this.location);
                sb.append(')');
                return sb.toString();
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SuccessResult)) {
                    return false;
                }
                return Intrinsics.areEqual(this.location, ((SuccessResult) obj).location);
            }

            public final int hashCode() {
                return this.location.hashCode();
            }

            public SuccessResult(Location location) {
                Intrinsics.checkNotNullParameter(location, "location");
                this.location = location;
            }
        }
    }

    /**
     * Where a lookup starts: either a saved delivery address or a pickup location id, which may be
     * null.
     */
    public static abstract class LocationSource {

        public static final class DeliverySource extends LocationSource {
            public final UserAddress userAddress;

            public final String toString() {
                StringBuilder sb = new StringBuilder("Delivery(userAddress=");
                sb.append(this.userAddress);
                sb.append(')');
                return sb.toString();
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof DeliverySource)) {
                    return false;
                }
                return Intrinsics.areEqual(this.userAddress, ((DeliverySource) obj).userAddress);
            }

            public final int hashCode() {
                return this.userAddress.hashCode();
            }

            public DeliverySource(UserAddress userAddress) {
                Intrinsics.checkNotNullParameter(userAddress, "userAddress");
                this.userAddress = userAddress;
            }
        }

        public static final class PickupSource extends LocationSource {
            public final Long locationId;

            /**
             * The no-argument form leaves the id null, and locationFor treats a null id as no
             * location.
             */
            public PickupSource() {
                this.locationId = null;
            }

            public final String toString() {
                StringBuilder sb = new StringBuilder("Pickup(locationId=");
                sb.append(this.locationId);
                sb.append(')');
                return sb.toString();
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof PickupSource)) {
                    return false;
                }
                return Intrinsics.areEqual(this.locationId, ((PickupSource) obj).locationId);
            }

            /**
             * A null id hashes to 0, which is consistent with equals treating two null ids as
             * equal.
             */
            public final int hashCode() {
                Long id = this.locationId;
                if (id == null) {
                    return 0;
                }
                return id.hashCode();
            }

            public PickupSource(Long locationId) {
                this.locationId = locationId;
            }
        }
    }

    public LocationResolver(NearestLocationFinder nearestLocationFinder, UserAddressLocator locator, LocationLookup locationLookup) {
        Intrinsics.checkNotNullParameter(nearestLocationFinder, "pickupLocationUseCase");
        Intrinsics.checkNotNullParameter(locator, "deliveryAddressLocationUseCase");
        Intrinsics.checkNotNullParameter(locationLookup, "locationDetailsUseCase");
        this.pickupLocationUseCase = nearestLocationFinder;
        this.deliveryAddressLocationUseCase = locator;
        this.locationDetailsUseCase = locationLookup;
    }

    /**
     * Wraps the id in one LocationLookup.Action, runs it through the use case's transformer, and
     * maps each output with a LocationResultMapper built on the given location. That location is
     * null on the pickup path and is the found location on the delivery path.
     */
    public final Observable<LocationResult> resolveLocation(long locationId, Location location) {
        return Observable.just(new LocationLookup.Action(Long.valueOf(locationId))).compose(this.locationDetailsUseCase.transformer()).map(new LocationResultMapper(location));
    }

    /**
     * The location for a landing location source. A pickup source with a location id loads that
     * location's details; a pickup source without one has no location. A delivery source asks the
     * delivery-address use case for the app's delivery locations nearest the address and takes
     * the first that has a delivery menu (ResultMapper3.FIRST_DELIVERY_LOCATION); with none,
     * there is no location.
     */
    public final Observable<LocationResult> locationFor(LocationSource source) {
        // Delivery path: the address's latitude and longitude pair is the search point, and the
        // DELIVERY fulfillment type is passed to the repository.
        if (source instanceof LocationSource.DeliverySource) {
            final UserAddress address = ((LocationSource.DeliverySource) source).userAddress;
            final UserAddressLocator locator = this.deliveryAddressLocationUseCase;
            // The repository call is typed here as a Single of Object, so the outcome is checked
            // with instanceof below rather than through its type.
            @SuppressWarnings("unchecked")
            final io.reactivex.Single<Object> locations = app.api.LocationRepository.getAppLocations$default(locator.locationRepository, locator.id,
                    new kotlin.Pair<>(address.getLatitude(), address.getLongitude()), app.api.LocationRepository.FulfillmentType.DELIVERY, false, false, 0, null);
            // The Single becomes an Observable so that switchMap can swap in the details stream
            // for the found location.
            final Observable<Object> located = locations.map(app.zalvevel.ResultMapper3.FIRST_DELIVERY_LOCATION).toObservable();
            // A LocateSuccess continues into resolveLocation with its location's id and the
            // location itself, and any other outcome yields one EmptyResult. A failure at any
            // step, including the details lookup, becomes one ErrorResult that ends the stream.
            // LoadingResult is emitted first.
            return located
                    .switchMap(found -> found instanceof UserAddressLocator.LocateResult.LocateSuccess
                            ? resolveLocation(((UserAddressLocator.LocateResult.LocateSuccess) found).location.getId(), ((UserAddressLocator.LocateResult.LocateSuccess) found).location)
                            : Observable.just((LocationResult) LocationResult.EmptyResult.INSTANCE))
                    .onErrorReturn(e -> new LocationResult.ErrorResult(e))
                    .startWith(LocationResult.LoadingResult.INSTANCE);
        }
        // Pickup path: a known id is looked up directly, with no LoadingResult in front and no
        // error mapping, so any error the lookup stream signals reaches the subscriber as a stream
        // error.
        if (source instanceof LocationSource.PickupSource && ((LocationSource.PickupSource) source).locationId != null) {
            return resolveLocation(((LocationSource.PickupSource) source).locationId, null);
        }
        // Reached for a pickup source without an id, for any other subtype, and for a null source,
        // since instanceof is false for null. It emits one EmptyResult and completes.
        return Observable.just(LocationResult.EmptyResult.INSTANCE);
    }
}
