package app.deliveryaddress

import app.analytics.AnalyticsBridge
import app.integrations.CrashReporter
import app.navigation.events.ResultHandler
import ui.delivery.AddressItem
import ui.delivery.SelectionMode as AddressItemAction
import ui.delivery.PlaceItem
import ui.deliveryaddress.NavigationEvent
import ui.feed.ItemAction

/**
 * Handles actions taken on address and place items.
 *
 * @property navigationRouter router that receives the resulting navigation events
 */
class AddressItemActionHandler(
    private val navigationRouter: ResultHandler<NavigationEvent>
) {

    /**
     * Handle item selection
     *
     * @param itemAction item selection request
     */
    fun handleItemAction(itemAction: ItemAction) {

        // Items other than AddressItem and PlaceItem are ignored. For an AddressItem,
        // actionArgument must be an AddressItemAction, or the cast throws.
        when (val item = itemAction.item) {
            is AddressItem -> navigationRouter.handle(
                if (itemAction.actionArgument as AddressItemAction == AddressItemAction.SELECT) {
                    // Only SELECT is logged, and the log is written before the result event is
                    // built.
                    logSelectAddressEvent()

                    NavigationEvent.FinishWithResult(item.userAddress)
                } else {
                    // Every action other than SELECT opens the editor.
                    NavigationEvent.EditAddress(item.userAddress)
                }
            )
            is PlaceItem -> navigationRouter.handle(NavigationEvent.SelectPlace(item.prediction))
        }
    }

    /**
     * Logs the address selected event
     */
    private fun logSelectAddressEvent() {
        // Analytics failures are reported and swallowed, so they never block navigation.
        try {
            // Logging is skipped when no analytics kit is set.
            AnalyticsBridge.kit?.logCustomEvent(
                "confirm delivery address selected",
                // event category code
                1,
                AnalyticsBridge.INSTANCE.normalizeAttributes(null)
            )
        } catch (t: Throwable) {
            CrashReporter.recordException(t)
        }
    }
}
