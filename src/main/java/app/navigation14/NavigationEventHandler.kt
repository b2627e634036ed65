/*
 * Turns feed item actions into work based on the item's runtime type. Banner items become dismiss
 * events sent to a replaceable listener, and home screen and reward items become navigation
 * actions passed to the router. The listener starts as a no-op object, so dismiss events are
 * dropped until actionListener is assigned.
 */
package app.navigation14

import app.navigation.events.ResultHandler
import app.navigation2.NavigationAction
import app.ui.base2.EventListener2
import home2.HomeEvent
import homescreen.HomeScreenItem
import homescreen.HomeScreenRewardItem
import ui.feed.AlertInsetBannerItem
import ui.feed.ItemAction

internal class NavigationEventHandler(
    private val navigationRouter: ResultHandler<NavigationAction>
) {

    private object NullActionConsumer : EventListener2<HomeEvent> {
        override fun onEvent(event: HomeEvent) {
            // NOOP
        }
    }

    fun handleEvent(itemAction: ItemAction) {

        when (val item = itemAction.item) {
            is AlertInsetBannerItem -> {
                // For banner items the action argument must be a String holding the banner id; any
                // other type makes this cast throw ClassCastException.
                val bannerId = itemAction.actionArgument as String
                actionListener.onEvent(HomeEvent.DismissAppBanner(bannerId))
            }
            is HomeScreenItem -> navigationRouter.handle(item.navigationEvent)
            is HomeScreenRewardItem -> {
                navigationRouter.handle(NavigationAction.Hidden.INSTANCE)
            }
            else -> Unit // No-op
        }
    }

    var actionListener: EventListener2<HomeEvent> = NullActionConsumer
}
