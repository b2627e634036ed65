/*
 * Turns order-screen navigation events into navigator calls. A completed order is first reported
 * to analytics as a product action built from its items, order number and total, and then the home
 * flow opens with a cached flow for that order. Navigating up reopens the feed provider's default
 * flows. Back only shows a long toast and leaves the navigation as it is.
 */
package app.navigation11

import android.widget.Toast
import app.analytics.AnalyticsBridge
import app.analytics.Product2
import app.analytics.TransactionAttributes2
import app.flow.HomeFlow
import app.flow.OrderFlow
import app.navigation.events.ResultHandler
import app.navigation.navigator.Navigator
import app.navigation10.ContentFeedProvider
import app.ordering.ContextHolder2
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.ixletra.CompletedOrder

class OrderNavigationEventHandler(
    private val navigator: Navigator,
    private val flowStacks: ContentFeedProvider,
    private val toaster: ContextHolder2
) : ResultHandler<NavigationEvent> {
    override fun handle(event: NavigationEvent) {
        when (event) {
            is NavigationEvent.NavigateToCompletedOrder -> {
                val order: CompletedOrder = event.order
                // Each order item becomes one Product2 carrying its price with selected options,
                // so three items yield three entries.
                val productList: List<Product2> = order.items.map {
                    Product2(
                        it.name,
                        it.id,
                        it.priceWithSelectedOptionsAmount.amount,
                        it.quantity
                    )
                }
                AnalyticsBridge.logProductAction(
                    productList,
                    4,
                    TransactionAttributes2(
                        order.orderNumber,
                        order.totalAmount.amount
                    )
                )
                // HomeFlow is passed before the cached order flow.
                navigator.openFlows(
                    HomeFlow(),
                    OrderFlow.CachedOrderFlow(event.order)
                )
            }
            is NavigationEvent.NavigateUp -> {
                // The list is spread into varargs, so an empty default list passes no flows.
                navigator.openFlows(
                    *flowStacks.defaultFeedItems().toTypedArray()
                )
            }
            is NavigationEvent.NavigateBack -> {
                val context = toaster.context
                Toast.makeText(context, context.getString(R.string.levelup_order_processing_v2_back_press_toast), Toast.LENGTH_LONG).show()
            }
        }
    }
}
