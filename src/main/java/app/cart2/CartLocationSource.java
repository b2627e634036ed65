/*
 * Finds where a cart will be fulfilled and bundles that with the cart as a CombinedResult. For a
 * pickup cart, it asks the location resolver for the cart's last pickup location. For any other
 * cart, it first asks the address interactor for the delivery address. Only a successful address
 * result goes on to a delivery location lookup, whose results CartAddressMapper wraps together
 * with the cart and address. Any other address result is passed on with no location. All four
 * interactors are set once at construction.
 */
package app.cart2;

import com.meldelia.levelup.core.model.UserAddress;
import com.meldelia.levelup.core.model.ixletra.Cart;

import java.util.Objects;

import app.checkout2.LoginStateProvider;
import app.checkout2.UserAddressUpdater;
import checkout.ixletra.AddressInteractor;
import checkout.ixletra.LocationResolver;

public final class CartLocationSource {
    public final AddressInteractor addressUseCase;
    public final LocationResolver locationUseCase;
    public final UserAddressUpdater pendingAddressUseCase;
    public final LoginStateProvider sessionStatusUseCase;

    /**
     * Immutable bundle of a cart with its address and location lookups. Only the cart must be
     * non-null; either result may be null, as on the pickup path (no address) or when the address
     * lookup did not succeed (no location).
     */
    public static final class CombinedResult {
        public final Cart cart;
        public final AddressInteractor.AddressResult addressResult;
        public final LocationResolver.LocationResult locationResult;

        public CombinedResult(Cart cart, AddressInteractor.AddressResult addressResult, LocationResolver.LocationResult locationResult) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cart, "cart");
            this.cart = cart;
            this.addressResult = addressResult;
            this.locationResult = locationResult;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Result(cart=");
            sb.append(this.cart);
            sb.append(", addressResult=");
            sb.append(this.addressResult);
            sb.append(", locationResult=");
            sb.append(this.locationResult);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CombinedResult)) {
                return false;
            }
            CombinedResult combinedResult = (CombinedResult) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cart, combinedResult.cart)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.addressResult, combinedResult.addressResult)) {
                return false;
            }
            return kotlin.jvm.internal.Intrinsics.areEqual(this.locationResult, combinedResult.locationResult);
        }

        @Override
        public final int hashCode() {
            // Uses the usual 31-multiplier combination, with nulls counted as 0. For example, a
            // cart hash of 2, a null address and a location hash of 5 give (2*31+0)*31+5 = 1927.
            int iHashCode = this.cart.hashCode() * 31;
            AddressInteractor.AddressResult addressResult = this.addressResult;
            int iHashCode2 = (iHashCode + (addressResult == null ? 0 : addressResult.hashCode())) * 31;
            LocationResolver.LocationResult locationResult = this.locationResult;
            return iHashCode2 + (locationResult != null ? locationResult.hashCode() : 0);
        }
    }

    public CartLocationSource(AddressInteractor addressUseCase, LocationResolver locationUseCase, UserAddressUpdater pendingAddressUseCase, LoginStateProvider sessionStatusUseCase) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addressUseCase, "addressUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationUseCase, "locationUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pendingAddressUseCase, "pendingAddressUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionStatusUseCase, "sessionStatusUseCase");
        this.addressUseCase = addressUseCase;
        this.locationUseCase = locationUseCase;
        this.pendingAddressUseCase = pendingAddressUseCase;
        this.sessionStatusUseCase = sessionStatusUseCase;
    }

    // Bits 2 and 4 of the mask drop the address and location results
    public static io.reactivex.Observable createResult$default(CartLocationSource cartLocationSource, Cart cart, AddressInteractor.AddressResult addressResult, LocationResolver.LocationResult locationResult, int mask) {
        // With mask 4, as resultFor passes, only the location becomes null and the given address
        // result is kept; mask 6 would clear both.
        if ((mask & 2) != 0) {
            addressResult = null;
        }
        if ((mask & 4) != 0) {
            locationResult = null;
        }
        // The source object is only null-checked; the result is built from the arguments alone.
        Objects.requireNonNull(cartLocationSource);
        io.reactivex.Observable observableJust = io.reactivex.Observable.just(new CombinedResult(cart, addressResult, locationResult));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observableJust, "just(Result(cart, addressResult, locationResult))");
        return observableJust;
    }

    public final io.reactivex.Observable<CombinedResult> resolveLocation(Cart cart, AddressInteractor.AddressResult.SuccessResult addressResult) {
        UserAddress address = addressResult.address;
        // The address is wrapped as a delivery source, so the resolver looks up the location that
        // serves that address rather than a stored pickup id.
        io.reactivex.Observable deliverySource = io.reactivex.Observable.just(new LocationResolver.LocationSource.DeliverySource(address));
        LocationResolver locationUseCase = this.locationUseCase;
        Objects.requireNonNull(locationUseCase);
        // Each location result from the resolver becomes its own one-item CombinedResult stream,
        // and a newer location result replaces the previous inner stream.
        return deliverySource.switchMap(source -> locationUseCase.locationFor((LocationResolver.LocationSource) source)).switchMap(new CartAddressMapper(this, cart, addressResult));
    }

    /**
     * The cart with its location: a pickup cart with the details of its last pickup location (no
     * location when it has none); any other cart (delivery, or not chosen yet) with its delivery
     * address (AddressInteractor) and, once the address is found, the location that delivers to
     * it (the first commit's address step, ClosureFunction case 6: no address, loading or a
     * failed lookup go on without a location).
     */
    public final io.reactivex.Observable<CombinedResult> resultFor(Cart cart) {
        // The branch is chosen from the cart passed in, so a later change of fulfillment type
        // takes effect only when resultFor is called again with the updated cart.
        if (cart.getConfiguration().getFulfillmentType() != com.meldelia.levelup.core.model.ixletra.OrderConveyance.FulfillmentType.PICKUP) {
            // With switchMap, a newer address result cancels the location lookup started for the
            // previous one, so a stale address never produces a later location.
            return this.addressUseCase.addressFor(new AddressInteractor.ConfigAction(cart.getConfiguration()))
                    .switchMap(addressResult -> addressResult instanceof AddressInteractor.AddressResult.SuccessResult
                            ? resolveLocation(cart, (AddressInteractor.AddressResult.SuccessResult) addressResult)
                            : createResult$default(this, cart, addressResult, null, 4));
        }
        // Every result on this path carries a null address result, together with whatever the
        // resolver emits for the stored pickup id.
        return this.locationUseCase.locationFor(new LocationResolver.LocationSource.PickupSource(cart.getConfiguration().getLastPickupLocationId()))
                .map(locationResult -> new CombinedResult(cart, null, locationResult));
    }
}
