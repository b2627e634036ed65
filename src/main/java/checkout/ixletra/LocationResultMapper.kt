package checkout.ixletra

import app.checkout2.LocationLookup
import com.meldelia.levelup.core.model.Location
import io.reactivex.functions.Function

/**
 * Case 2 of the merged ActionFlowMapper: turns a location details lookup result into a
 * [LocationResolver.LocationResult]. When a delivery location is already known, its delivery
 * minimum, fee and time estimate are kept on the fetched location.
 */
class LocationResultMapper(private val deliveryLocation: Location?) :
        Function<LocationLookup.Result, LocationResolver.LocationResult> {

    override fun apply(result: LocationLookup.Result): LocationResolver.LocationResult = when (result) {
        is LocationLookup.Result.Error -> LocationResolver.LocationResult.ErrorResult(result.exception)
        is LocationLookup.Result.Success -> {
            var location = result.location
            if (deliveryLocation != null) {
                location = location.copy(
                        deliveryMinimumAmount = deliveryLocation.deliveryMinimumAmount,
                        deliveryFeeAmount = deliveryLocation.deliveryFeeAmount,
                        deliveryTimeEstimateInMinutes = deliveryLocation.deliveryTimeEstimateInMinutes
                )
            }
            LocationResolver.LocationResult.SuccessResult(location)
        }
        else -> LocationResolver.LocationResult.LoadingResult.INSTANCE
    }
}
