/*
 * Carries out map detail buttons. Call and directions buttons become effects for the navigation
 * router, while ordering at a location updates the cart and then emits an IxleTra effect. Clearing
 * the cart first needs confirmation in a dialog. The router registers itself on the given
 * lifecycle and drops all pending cart updates when that lifecycle is destroyed.
 */
package com.meldelia.levelup.ui.screen.map2.action

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import app.location.CartLocationUpdater
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.Location
import com.meldelia.levelup.core.model.ixletra.OrderConveyance
import io.reactivex.Completable
import context.ContextHolder
import app.effect.Effect
import app.flow.MapFlow
import app.navigation16.NavigationAction
import app.navigation.events.ResultHandler
import app.checkout2.OrderConfigurator

class MapDetailsButtonActionRouter(
    lifecycleOwner: LifecycleOwner,
    val navigationRouter: ResultHandler<Effect>,
    val mapUpdateCartUseCase: CartLocationUpdater,
    val dialogHelper: ContextHolder,
    val featureFlags: MapFlow
) : DefaultLifecycleObserver {

    init {
        // Registering here lets onDestroy dispose every cart update that this instance started.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    val disposables: io.reactivex.disposables.CompositeDisposable =
        io.reactivex.disposables.CompositeDisposable()

    fun handleAction(action: NavigationAction) {
        when (action) {
            is NavigationAction.Call -> {
                navigationRouter.handle(Effect.Call2(action.phoneNumber))
            }
            is NavigationAction.ClearCartDialog -> {
                val builder = AlertDialog.Builder(dialogHelper.context)
                builder.setTitle(R.string.levelup_map_clear_cart_title)
                builder.setMessage(R.string.levelup_map_clear_cart_location_message)
                builder.setNegativeButton(R.string.levelup_map_clear_cart_negative_button_text, null)
                // Only the positive button continues, with clearCart set to true, while cancelling
                // leaves the cart and location as they were.
                builder.setPositiveButton(
                    R.string.levelup_map_clear_cart_positive_button_text,
                    { _, _ ->
                        updateCart(action.location, true)
                    }
                )
                builder.create().show()
            }
            is NavigationAction.Directions -> {
                navigationRouter.handle(Effect.Directions(action.latitude, action.longitude))
            }
            is NavigationAction.IxleTra -> {
                updateCart(action.location, false)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        disposables.dispose()
    }

    fun updateCart(location: Location, clearCart: Boolean) {
        // Mode 0 sends UpdateLocation with PICKUP fulfillment, while any other mode sends only
        // UpdatePickupLocationId with the location's id.
        val updatePickupAndLocation = featureFlags.locationPickerMode == 0

        // When clearCart is true, the cart refresh must complete before the location action runs.
        // take(1) keeps only the first result of the transformer, so each call emits at most one
        // IxleTra effect. For example, mode 0 with clearCart false skips the refresh and sends
        // UpdateLocation(location, PICKUP).
        disposables.add(
            io.reactivex.Observable.just(
                CartLocationUpdater.LocationAction(
                    location,
                    clearCart,
                    updatePickupAndLocation
                )
            )
                .switchMap { update -> (if (update.clearCart) mapUpdateCartUseCase.cartRepository.refreshCart(true, true, true) else Completable.complete()).andThen(io.reactivex.Observable.just<OrderConfigurator.ConfigurationAction>(if (update.updatePickupAndLocation) OrderConfigurator.ConfigurationAction.UpdateLocation(update.location, OrderConveyance.FulfillmentType.PICKUP) else OrderConfigurator.ConfigurationAction.UpdatePickupLocationId(update.location.id)).compose(mapUpdateCartUseCase.cartUpdateUseCase.actionTransformer())).take(1) }
                .subscribe({
                    // Once the cart points at the location, ordering starts there.
                    navigationRouter.handle(Effect.IxleTra(location))
                }, { error -> error.printStackTrace() })
        )
    }
}
