/*
 * Combines the separate outcomes of loading a cart's address, store location, location status,
 * ready times, past order and open hours into one sealed state. Factory.create checks these
 * outcomes in a fixed priority order: success, then any error, then loading, then a missing
 * address, then a missing delivery or pickup location, and otherwise Empty. Success variants carry
 * the resolved data, error variants carry the exception, and Empty and Unavailable carry nothing.
 * Every input except cart has a default, so create can be called with only the results known so
 * far.
 */
package checkout.ixletra

import app.checkout2.LocationStatusProvider
import app.checkout2.OpenHoursResult
import app.ordering.CartValidator
import app.jalnerio.SuggestedOrderStore
import com.meldelia.levelup.core.model.Location
import com.meldelia.levelup.core.model.UserAddress
import com.meldelia.levelup.core.model.hours.OpenHours
import com.meldelia.levelup.core.model.ixletra.Cart
import com.meldelia.levelup.core.model.ixletra.OrderConveyance
import com.meldelia.levelup.core.model.ixletra.ReadyTimes

sealed class SelbeRenResult {

    companion object Factory {
        /**
         * Each branch below returns at once, so the branch order sets the priority. For example, a
         * pickup cart with a SuccessResult location and EmptyResult ready times returns
         * PickUpSuccess rather than Unavailable.
         */
        fun create(
                cart: Cart,
                cartStatus: CartValidator.CartCheckResult = CartValidator.CartCheckResult.Valid.INSTANCE,
                addressResult: AddressInteractor.AddressResult? = null,
                locationStatusResult: LocationStatusProvider.LocationStatus? = null,
                locationResult: LocationResolver.LocationResult? = null,
                readyTimesResult: ReadyTimesInteractor.ReadyTimesResult? = null,
                pastOrderResult: SuggestedOrderStore.Result? = null,
                openHoursResult: OpenHoursResult? = null
        ): SelbeRenResult {
            val emptyLocation = locationResult is LocationResolver.LocationResult.EmptyResult

            val fulfillmentType = cart.configuration.fulfillmentType
            // Both flags need an EmptyResult location. They are only reached after the
            // empty-address branch, so a delivery cart with an EmptyResult address gets
            // EmptyAddress instead.
            val isValidDelivery = emptyLocation && fulfillmentType == OrderConveyance.FulfillmentType.DELIVERY && addressResult is AddressInteractor.AddressResult.SuccessResult
            val isValidPickup = emptyLocation && fulfillmentType == OrderConveyance.FulfillmentType.PICKUP

            var success = locationResult is LocationResolver.LocationResult.SuccessResult
            if (fulfillmentType == OrderConveyance.FulfillmentType.DELIVERY) {
                success = success && addressResult is AddressInteractor.AddressResult.SuccessResult
            }

            // An address error is reported before a location error in the failure branch.
            val failure = addressResult is AddressInteractor.AddressResult.ErrorResult || locationResult is LocationResolver.LocationResult.ErrorResult
            val loading = addressResult is AddressInteractor.AddressResult.LoadingResult || locationResult is LocationResolver.LocationResult.LoadingResult
                            // empty ready times or an empty past order also count as loading
                            || readyTimesResult is ReadyTimesInteractor.ReadyTimesResult.EmptyResult
                            || pastOrderResult is SuggestedOrderStore.Result.Empty

            if (success) {
                val geoLocation = (locationStatusResult as? LocationStatusProvider.LocationStatus.Success)?.location
                val location = (locationResult as LocationResolver.LocationResult.SuccessResult).location
                val openHours = (openHoursResult as? OpenHoursResult.Success)?.openHours

                // Keeps this default unless a non-empty SuccessResult list arrives, so a success
                // state always has a ReadyTimes value.
                var readyTimes = ReadyTimes() as ReadyTimes
                if (readyTimesResult is ReadyTimesInteractor.ReadyTimesResult.SuccessResult
                        && !readyTimesResult.readyTimes.readyTimes.isEmpty()) {
                    readyTimes = readyTimesResult.readyTimes
                    if (location.openState != Location.OpenState.CLOSED) {
                        // drop the first ready time unless the location is closed
                        val ts = readyTimes.readyTimes.toMutableList()
                        // This cannot fail, because the check above ensures the list is non-empty.
                        // For example, [t1, t2, t3] becomes [t2, t3], and a one-element list
                        // becomes empty.
                        ts.removeAt(0)
                        readyTimes = ReadyTimes(ts)
                    }
                }

                // The address cast holds here because success for delivery needed an address
                // SuccessResult.
                if (cart.configuration.fulfillmentType == OrderConveyance.FulfillmentType.DELIVERY) {
                    val address = (addressResult as AddressInteractor.AddressResult.SuccessResult).address
                    return DeliverySuccess(cart, cartStatus, location, openHours, pastOrderResult, readyTimes, address)
                } else {
                    // geoLocation and openHours stay null unless their results are Success. Pickup
                    // carries geoLocation, but delivery does not.
                    return PickUpSuccess(cart, cartStatus, geoLocation, location, openHours, pastOrderResult, readyTimes)
                }

            } else if (failure) {

                return if (addressResult is AddressInteractor.AddressResult.ErrorResult) {
                    AddressError(addressResult.exception)
                } else if (locationResult is LocationResolver.LocationResult.ErrorResult) {
                    LocationError(locationResult.exception)
                } else {
                    Empty
                }

            } else if (loading) {

                // Reached only when nothing succeeded and nothing errored.
                return Unavailable

            } else if (addressResult is AddressInteractor.AddressResult.EmptyResult) {

                return EmptyAddress(cart)

            } else if (isValidDelivery) {

                // The cast holds because isValidDelivery already required an address
                // SuccessResult.
                val address = (addressResult as AddressInteractor.AddressResult.SuccessResult).address
                return EmptyDeliveryLocation(address, cart)

            } else if (isValidPickup) {

                return EmptyPickupLocation(cart)

            } else {

                // Covers the remaining cases, such as a null locationResult with no error, loading
                // or empty address.
                return Empty
            }
        }
    }

    /**
     * Carries no data, and is also the fallback when no other case matches.
     */
    object Empty : SelbeRenResult()

    /**
     * Signals that some input is still loading or empty, as defined for loading above.
     */
    object Unavailable : SelbeRenResult()

    data class EmptyAddress(@JvmField val cart: Cart) : SelbeRenResult()

    data class EmptyPickupLocation(@JvmField val cart: Cart) : SelbeRenResult()

    data class EmptyDeliveryLocation(@JvmField val address: UserAddress, @JvmField val cart: Cart) : SelbeRenResult()

    data class AddressError(@JvmField val exception: Throwable) : SelbeRenResult()

    data class LocationError(@JvmField val exception: Throwable) : SelbeRenResult()

    /**
     * Returned for any fulfillment type other than delivery whose location resolved. readyTimes
     * has already had its first entry removed unless the location is CLOSED.
     */
    data class PickUpSuccess(
            @JvmField
            val cart: Cart,
            @JvmField
            val cartStatus: CartValidator.CartCheckResult,
            @JvmField
            val geoLocation: android.location.Location?, // current
            @JvmField
            val location: com.meldelia.levelup.core.model.Location,
            @JvmField
            val openHours: OpenHours?,
            @JvmField
            val pastOrder: SuggestedOrderStore.Result?,
            @JvmField
            val readyTimes: ReadyTimes
    ) : SelbeRenResult()


    /**
     * Returned only when both the location and the user address resolved. It uses the same
     * ready-time trimming as PickUpSuccess.
     */
    data class DeliverySuccess(
            @JvmField
            val cart: Cart,
            @JvmField
            val cartStatus: CartValidator.CartCheckResult,
            @JvmField
            val location: com.meldelia.levelup.core.model.Location,
            @JvmField
            val openHours: OpenHours?,
            @JvmField
            val pastOrder: SuggestedOrderStore.Result?,
            @JvmField
            val readyTimes: ReadyTimes,
            @JvmField
            val userAddress: UserAddress
    ) : SelbeRenResult()
}
