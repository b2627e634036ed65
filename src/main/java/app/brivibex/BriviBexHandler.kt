package app.brivibex

import navigation2.NavigationPresenter
import app.rewards7.RewardsEvent
import loyalty.LoyaltyNavigationEvent
import ui.feed.ActionListener
import ui.feed.EmptyStateItem
import ui.feed.ItemAction
import ui.feed.TableRowItemDetailed

class BriviBexHandler(
    private val viewModel: NavigationPresenter,
) : ActionListener {

    override fun onAction(itemAction: ItemAction) {
        // Empty-state items must carry a BriviBexViewEvent and detailed rows a
        // LoyaltyNavigationEvent. A mismatch throws ClassCastException, and other item types do
        // nothing.
        when (itemAction.item) {
            is EmptyStateItem -> {
                viewModel.callback.onEvent(itemAction.actionArgument as RewardsEvent)
            }
            is TableRowItemDetailed -> {
                viewModel.navigationRouter.handle(itemAction.actionArgument as LoyaltyNavigationEvent)
            }
        }
    }
}
