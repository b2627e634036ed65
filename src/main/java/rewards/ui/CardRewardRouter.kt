/*
 * Turns actions on reward cards and rows into either a RewardsAvailableEvent for rewardCallback or
 * a RewardsNavigationEvent for the navigation router. Card actions pick their payload by ItemEvent
 * kind, while table rows always navigate.
 */
package rewards.ui

import app.navigation.events.ResultHandler
import rewards2.RewardsAvailableEvent
import app.ui.base2.EventListener2
import navigation7.RewardsNavigationEvent
import ui.feed.ItemAction
import ui.feed.ItemEvent
import ui.feed.CardReward1Item
import ui.feed.TableRowItem6

class CardRewardRouter(
    private val navigationRouter: ResultHandler<RewardsNavigationEvent>,
) {

    /**
     * Defaults to a no-op listener, so checkbox changes are dropped until a real callback is
     * assigned.
     */
    var rewardCallback: EventListener2<RewardsAvailableEvent> = NullCheckCallback

    fun routeEvent(itemAction: ItemAction) {
        when {
            itemAction.item is CardReward1Item -> {
                // A card action with no argument is ignored. The argument only picks the branch,
                // and the payload is read from the item itself.
                val itemEvent = itemAction.actionArgument ?: return
                when (itemEvent) {
                    is ItemEvent.CheckboxChanged -> {
                        // Safe casts mean payloads of the wrong type are skipped silently rather
                        // than throwing.
                        val checkEvent = itemAction.item.trailingCheckboxActionArgument as? RewardsAvailableEvent
                        checkEvent?.let { rewardCallback.onEvent(it) }
                    }
                    is ItemEvent.Click -> {
                        val oneRewardEvent = itemAction.item.actionArgument as? RewardsNavigationEvent
                        oneRewardEvent?.let {
                            navigationRouter.handle(it)
                        }
                    }
                }
            }
            itemAction.item is TableRowItem6 -> {
                val rewardEvent = itemAction.item.actionArgument as? RewardsNavigationEvent
                rewardEvent?.let { navigationRouter.handle(it) }
            }
        }
    }


    object NullCheckCallback : EventListener2<RewardsAvailableEvent> {
        override fun onEvent(update: RewardsAvailableEvent) = Unit
    }

}
