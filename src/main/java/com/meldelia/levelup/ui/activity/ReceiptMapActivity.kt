/*
 * Relays the result of a receipt scan for the store chosen on the map. showLocationDetails starts
 * ScanReceiptFlow under REQUEST_CODE, and onActivityResult matches that code: on RESULT_OK it
 * passes the result back and finishes, and on cancel it goes back. Any other request code goes to
 * the superclass.
 */
package com.meldelia.levelup.ui.activity

import android.app.Activity
import android.content.Intent
import menu.BundleKeys.key as extra
import app.flow.ScanReceiptFlow
import app.map3.LocationState
import com.meldelia.levelup.ui.screen.map.view.MapActivity
import ui.createNavigator
import app.ordering.RequestCodes.nextRequestCode

/**
 * Allows a user to scan a receipt from a merchant store.
 */
open class ReceiptMapActivity : MapActivity() {

    final override fun showLocationDetails(locationDetailsState: LocationState.LocationDetailsState) {
        val location = locationDetailsState.location
        // The launching intent must carry this string extra. If the intent, its extras or the
        // value is absent, the selection throws IllegalArgumentException and no flow starts.
        val missedPointsText = intent
            ?.extras
            ?.getString(EXTRA_MISSED_POINTS)
            ?: throw IllegalArgumentException("Intent is missing EXTRA_MISSED_POINTS_TEXT")
        val flow = ScanReceiptFlow(location, missedPointsText)
        createNavigator(this)
            .startFlow(flow, REQUEST_CODE)
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    final public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Result codes other than OK and CANCELED are taken here and nothing is done with them, so
        // they never reach the superclass.
        if (REQUEST_CODE == requestCode) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    setResult(resultCode)
                    finish()
                    return
                }

                Activity.RESULT_CANCELED -> onBackPressed()
            }
            return
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {

        /**
         * Required. The missed points text passed on to [ScanReceiptFlow].
         */
        @JvmField
        val EXTRA_MISSED_POINTS: String = extra(LevelUpSupportActivity::class.java, "missed_points")

        /**
         * Request code for starting [ScanReceiptFlow] for results.
         */
        @JvmField
        val REQUEST_CODE: Int = nextRequestCode()
    }
}
