/*
 * Forwards actions from empty-state items to the screen model's item observer; actions on any
 * other item type are ignored.
 */
package app.rewards.feed

import app.observers.ItemObserverHolder
import rewards3.RewardsAction
import ui.feed.ActionListener
import ui.feed.EmptyStateItem
import ui.feed.ItemAction

class RewardsStatusHandler(
    private val screenModel: ItemObserverHolder,
) : ActionListener {

    override fun onAction(itemAction: ItemAction) {
        when (itemAction.item) {
            is EmptyStateItem -> {
                // A non-RewardsAction argument throws ClassCastException here.
                screenModel.itemObserver.onEvent(itemAction.actionArgument as RewardsAction)
            }
        }
    }
}
