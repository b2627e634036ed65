/*
 * Builds the cart part of the order review list: a header row, one row per cart item, a row with a
 * plus icon whose action navigates up, and a trailing spacer. Each item row carries a name,
 * quantity, price, optional description, a remove action for that item and, when the item has an
 * id, an action that opens its menu item details. The price comes from the cart item itself when
 * useCartPrices is true. Otherwise it comes from the best matching item of the order, if one can
 * be found.
 */
package app.checkout.review2

import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.core.model.OrderItem
import com.meldelia.levelup.core.model.ixletra.Cart
import com.meldelia.levelup.core.model.ixletra.ViewableOrder
import ui.feed.TableRowItem6
import ui.feed.ListItem
import ui.feed.SpacerItem
import ui.feed.TableHeaderItem1
import ui.feed.TableRowItemWithSecondary
import app.feed.action.HomeAction.Navigate
import app.feed.action.HomeAction.RemoveCartItem
import app.navigation6.NavigationEvent.NavigateToFlow
import app.navigation6.NavigationEvent.NavigateUp
import app.flow.MenuItemDetailsFlow
import text.TextBinder
import text.TextResource
import text.asPriceTextBinder
import text.asTextBinder
import app.image.FlexImage
import listing.ItemsProvider
import text.TextStyle

internal class CartItemsSection(
    private val cart: Cart,
    private val useCartPrices: Boolean,
    order: ViewableOrder?
) : ItemsProvider {

    /**
     * Empty when there is no order, so the order price lookup finds nothing and every row falls
     * back to the cart item's own amount.
     */
    private val orderItems: List<OrderItem> = order?.items ?: emptyList()

    override fun items(): List<ListItem> {
        return listOf<ListItem>(
            TableHeaderItem1(
                TextResource(
                    resId = R.string.levelup_review_order_v2_cart_title,
                    args = emptyArray<Any>().toList(),
                    style = TextStyle.DEFAULT
                ),
                null, null, null,
                "cart",
                false, 46
            )
        ).plus(
            cart.items.map { item ->
                TableRowItemWithSecondary(
                    item.id?.let {
                        // Built only when the cart item has an id; a null id makes this argument
                        // null.
                        Navigate(
                            NavigateToFlow(
                                MenuItemDetailsFlow(
                                    true,
                                    it.toLong(),
                                    2
                                ), false, null, 6
                            )
                        )
                    },
                    item.name.asTextBinder(),
                    TextResource(text = item.quantity.toString()),
                    if (useCartPrices) {
                        item.amount
                    } else {
                        // Prefer the order item with the same id, quantity and options
                        orderItems
                            .firstOrNull {
                                // An exact match needs the same menu item id, quantity and set of
                                // option ids. Both option lists are sorted so their order does not
                                // matter, and both quantities become Long so list equality
                                // compares like types. Example: cart item 7 with quantity 2 and
                                // options {5, 3} gives [7, 2, 3, 5], which matches order item 7
                                // with quantity 2 and options [5, 3]. Failing that, the first
                                // order item with id 7 is used, and then the cart amount.
                                listOf(it.id, it.quantity.toLong(), *it.optionIds.sorted().toTypedArray()) ==
                                    listOf(
                                        item.menuItemId,
                                        item.quantity.toLong(),
                                        *item.optionIdsToQuantities.keys.sorted().toTypedArray()
                                    )
                            }
                            ?.priceWithSelectedOptionsAmount
                            ?: orderItems.firstOrNull { it.id == item.menuItemId }
                                .let { orderItem ->
                                    if (orderItem != null) orderItem.priceWithSelectedOptionsAmount else item.amount
                                }
                    }.asPriceTextBinder(),
                    true,
                    item.description.asTextBinder(),
                    !item.description.isBlank(),
                    item.id?.toLong() ?: 0L,
                    true,
                    RemoveCartItem(item),
                    CartItemAnalytics(item.name)
                )
            }
        ).plus(
            TableRowItem6(
                Navigate(NavigateUp.INSTANCE),
                FlexImage(null, R.drawable.levelup_controls_plus, null, null, 13),
                "add items",
                TextResource(
                    resId = R.string.levelup_review_order_v2_cart_add_items,
                    args = emptyArray<Any>().toList(),
                    style = TextStyle.DEFAULT
                )
            )
        ).plus(SpacerItem())
    }
}
