package com.meldelia.levelup.ui.fragment.rewards

import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import androidx.loader.app.LoaderManager
import app.rewards2.ConstantsLoaderCallbacks

/**
 * Stores the merchant ID on the [MyRewardsFragment] and loads its rewards, based on where the
 * user is located when GPS is enabled.
 */
class LocationPermissionCallback(
    private val fragment: MyRewardsFragment,
    context: Context
) : ConstantsLoaderCallbacks(context) {

    override fun onDisplayMerchantId(merchantId: Int) {
        // The merchant ID is stored even when the fragment is detached, so later reloads can still
        // use it.
        fragment.merchantId = merchantId.toLong()

        // Only fetch rewards if we're being displayed.
        if (fragment.activity != null) {
            // Only perform the location-based request if location services are enabled.
            val locationManager = fragment.requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager

            // Only the GPS provider is checked. Network location on its own still leads to the
            // merchant ID fallback.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                val args: Bundle? = null
                LoaderManager.getInstance(fragment).initLoader(MyRewardsFragment.UNUSED_LOADER_ID, args, fragment.LocationCallbacks())
                // Returning here skips the merchant ID reload below.
                return
            }
        }

        // Fall back on merchant ID loading.
        fragment.loadRewards(null)
    }
}
