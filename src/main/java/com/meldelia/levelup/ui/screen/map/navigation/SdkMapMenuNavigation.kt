/*
 * Turns a chosen map location into a pickup order and then starts SelbeRenFlow for it, optionally
 * after the user confirms clearing the current session. A single subscription field holds the
 * running cart update. A new selection disposes the previous one, and lifecycle destruction
 * disposes the last.
 */
package com.meldelia.levelup.ui.screen.map.navigation

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import app.checkout2.OrderConfigurator
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.Location
import com.meldelia.levelup.core.model.ixletra.OrderConveyance
import app.database.DatabaseProvider
import app.zalvevel.ResetSessionAction
import app.flow.SelbeRenFlow
import location.DialogHelper
import location2.LocationListener2
import app.navigation.navigator.Navigator

class SdkMapMenuNavigation(
    val cartUpdateUseCase: OrderConfigurator,
    val context: Context,
    val dialogHelper: DialogHelper,
    val navigator: Navigator
) : LocationListener2 {
    var subscription: io.reactivex.disposables.Disposable? = null

    fun setPickupLocation(location: Location) {
        subscription?.dispose()
        // Two actions run in sequence through the same transformer. First the fulfillment type is
        // set to PICKUP, then each result is mapped to an UpdateLocation for this location, and
        // every emission of the second step starts the flow. Errors are only printed, and the flow
        // is not started.
        subscription = io.reactivex.Observable.just<OrderConfigurator.ConfigurationAction>(
            OrderConfigurator.ConfigurationAction.UpdateFulfillmentType(OrderConveyance.FulfillmentType.PICKUP)
        )
            .compose(cartUpdateUseCase.actionTransformer())
            .map { OrderConfigurator.ConfigurationAction.UpdateLocation(location, OrderConveyance.FulfillmentType.PICKUP) }
            .compose(cartUpdateUseCase.actionTransformer())
            .subscribe(
                { navigator.startFlow(SelbeRenFlow(location), null) },
                { error -> error.printStackTrace() }
            )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        subscription?.dispose()
    }

    override fun onLocationChanged(location: Location, confirmClear: Boolean) {
        // When confirmation is required, nothing changes unless the positive button is pressed.
        // That button resets the session inside a database transaction and then sets the pickup
        // location.
        if (confirmClear) {
            val builder = AlertDialog.Builder(context)
            builder.setTitle(R.string.levelup_map_clear_cart_title)
            builder.setMessage(R.string.levelup_map_clear_cart_location_message)
            builder.setNegativeButton(R.string.levelup_map_clear_cart_negative_button_text, null)
            builder.setPositiveButton(
                R.string.levelup_map_clear_cart_positive_button_text,
                { _, _ -> DatabaseProvider.requireDatabase().let { it.transaction(false, ResetSessionAction(it) as (com.squareup.sqldelight.TransactionWithoutReturn) -> Unit) }; setPickupLocation(location) }
            )
            builder.create().show()
        } else {
            setPickupLocation(location)
        }
    }
}
