/*
 * Turns HomeAction events from the review order list into ReviewOrderViewEvents for actionHandler,
 * or into navigation events for the injected router. It also logs analytics for some flows and for
 * the tapped list item. actionHandler starts as a no-op, so events routed before the owner sets it
 * are dropped. Several generic action types stand for field edits, with the new text taken from a
 * Labeled list item. Item analytics run after every action, whether or not any branch matched.
 */
package com.meldelia.levelup.ui.screen.checkout.revieworder.action

import app.feed.action.HomeAction
import app.analytics.AddPaymentMethodStarted
import app.analytics.AddUpsellSelected
import app.analytics.AnalyticsBridge as Analytics
import app.analytics.EditItemSelected
import app.analytics.OrderReviewEvent
import app.analytics.SubmitOrderStarted
import androidx.lifecycle.DefaultLifecycleObserver
import app.ui.base2.EventListener2
import app.ixletra.checkout.ReviewOrderViewEvent
import ui.feed.CardReviewOrderUpsellAnalytics
import ui.feed.CardReviewOrderUpsellItem
import ui.feed.Labeled
import ui.feed.ListItem
import ui.feed.TableRowItemWithSecondary
import app.flow.AddCardFlow
import app.flow.ProcessingOrderFlow
import app.navigation6.NavigationEvent
import app.checkout.review2.CartItemAnalytics
import app.navigation.events.ResultHandler

class ReviewOrderActionRouter(private val navigationRouter: ResultHandler<NavigationEvent>) : DefaultLifecycleObserver {

    /**
     * The owner replaces this; until then, EmptyActionHandler drops every event.
     */
    var actionHandler: EventListener2<ReviewOrderViewEvent> = EmptyActionHandler

    fun route(action: HomeAction, listItem: ListItem?) {
        // Only the first matching branch runs. An action that matches none sends no event, but its
        // list item still reaches the analytics below.
        when {
            // The names do not match one to one: Refresh maps to Submit, and Dismiss maps to
            // Refresh.
            action == HomeAction.Refresh.INSTANCE -> {
                actionHandler.onEvent(ReviewOrderViewEvent.Submit.INSTANCE)
            }
            action is HomeAction.Navigate -> {
                // Every Navigate event goes to the router before anything is logged. Only
                // AddCardFlow and ProcessingOrderFlow targets are logged; other flows and other
                // event kinds are not.
                navigationRouter.handle(action.navigationEvent)

                (action.navigationEvent as? NavigationEvent.NavigateToFlow)?.flow?.also { flow ->

                    when (flow) {
                        is AddCardFlow -> Analytics.logEvent(AddPaymentMethodStarted(OrderReviewEvent.INSTANCE))
                        is ProcessingOrderFlow -> Analytics.logEvent(SubmitOrderStarted.INSTANCE)
                    }
                }
            }
            action == HomeAction.Dismiss.INSTANCE -> {
                actionHandler.onEvent(ReviewOrderViewEvent.Refresh.INSTANCE)
            }
            action is HomeAction.RemoveCartItem -> {
                actionHandler.onEvent(ReviewOrderViewEvent.RemoveCartItem(action.cartItem))
            }
            action is HomeAction.ToggleCurbside -> {
                actionHandler.onEvent(ReviewOrderViewEvent.UpdateCurbsideShown(action.showCurbside))
            }
            // Collapse, Retry, Close, Confirm and Cancel each update one field with the label of
            // listItem. For example, Retry with a Labeled item labelled "Blue" sends
            // UpdateCurbsideMake("Blue"). If listItem is null or not Labeled, nothing is sent.
            action is HomeAction.Collapse -> {
                (listItem as? Labeled)?.also {
                    actionHandler.onEvent(ReviewOrderViewEvent.UpdateCurbsideColor(it.label))
                }
            }
            action is HomeAction.Retry -> {
                (listItem as? Labeled)?.also {
                    actionHandler.onEvent(ReviewOrderViewEvent.UpdateCurbsideMake(it.label))
                }
            }
            action is HomeAction.Close -> {
                (listItem as? Labeled)?.also {
                    actionHandler.onEvent(ReviewOrderViewEvent.UpdateCurbsideModel(it.label))
                }
            }
            action is HomeAction.Confirm -> {
                (listItem as? Labeled)?.also {
                    actionHandler.onEvent(ReviewOrderViewEvent.UpdatePhoneNumber(it.label))
                }
            }
            action is HomeAction.Cancel -> {
                (listItem as? Labeled)?.also {
                    actionHandler.onEvent(ReviewOrderViewEvent.UpdateSpecialInstructions(it.label))
                }
            }
            // Expand clears the screen state through Reset.
            action is HomeAction.Expand -> {
                actionHandler.onEvent(ReviewOrderViewEvent.Reset.INSTANCE)
            }
            action is HomeAction.UpdateTipDollars -> {
                actionHandler.onEvent(ReviewOrderViewEvent.UpdateTipDollars(action.value))
            }
            action is HomeAction.UpdateTipPercent -> {
                // The percent and the tip already computed from it travel together, so the handler
                // does not recompute the tip.
                actionHandler.onEvent(ReviewOrderViewEvent.UpdateTipPercent(action.value, action.calculatedTip))
            }
        }

        // This runs for any action, so tapping an upsell item logs AddUpsellSelected whichever
        // action it carried.
        listItem?.also {
            when (it) {
                is CardReviewOrderUpsellItem -> {
                    // Analytics info of any other type is skipped without logging.
                    val analyticsInfo = it.analyticsInfo as? CardReviewOrderUpsellAnalytics

                    analyticsInfo?.also {
                        Analytics.logEvent(AddUpsellSelected(analyticsInfo.itemId, analyticsInfo.itemName))
                    }
                }
                is TableRowItemWithSecondary -> {
                    val analyticsInfo = it.analyticsInfo as? CartItemAnalytics

                    analyticsInfo?.also {
                        Analytics.logEvent(EditItemSelected(analyticsInfo.itemName))
                    }
                }
            }
        }
    }

    /**
     * A default that ignores every event.
     */
    private object EmptyActionHandler : EventListener2<ReviewOrderViewEvent> {
        override fun onEvent(event: ReviewOrderViewEvent) {
        }
    }
}
