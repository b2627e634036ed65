package receipt

import android.view.LayoutInflater
import android.view.ViewGroup
import app.image.FlexImageLoader
import app.image.GlideFlexImageLoader
import app.orderconfirmation7.OrderConfirmationReceiptViewHolder
import app.screen.OrderConfirmationReceiptScreen
import app.ui.base2.BaseViewHolder
import com.meldelia.levelup.ui.screen.completedorder.receipt.di.OrderConfirmationReceiptModuleList
import kotlin.Pair
import menu.BundleKeys
import org.koin.core.module.Module
import orderconfirmation.di.ListItemViewHolderFactory
import orderconfirmation.di.OrderStatusViewHolderFactory
import orderconfirmation.di.ReceiptViewHolderFactory
import ui.feed.ActionListener
import ui.feed.CardGroupAdapter
import ui.feed.SpacerItem
import ui.feed.TableHeaderItem1
import ui.feed.TableRow4ViewHolder
import ui.feed.TableRow8ViewHolder
import ui.feed.TableRowItem7
import ui.feed.TableRowItemBasic
import ui.feed.TableRowItemWithSecondary
import ui.feed.ViewHolderFactory

/**
 * Koin definitions of the receipt screen. The view holder is registered under
 * [OrderConfirmationReceiptModuleList.viewBinderKey] and built from the fragment's parameters
 * [fragment, inflater, container, screen]: a list of the order's item rows followed by its receipt
 * rows (subtotal, fees, tax, tip, discount, total), each row type with its table-row holder.
 * The receipt rows carry no actions, so their listener ignores them.
 */
class OrderConfirmationReceiptModule(private val moduleList: OrderConfirmationReceiptModuleList) : (Module) -> Unit {

    override fun invoke(module: Module) {
        module.factory<BaseViewHolder<*, *, *>>(OrderConfirmationReceiptModuleList.viewBinderKey, false) { params ->
            val inflater: LayoutInflater = params[1]
            val container: ViewGroup? = params[2]
            val screen: OrderConfirmationReceiptScreen = params[3]
            val imageLoader: FlexImageLoader = GlideFlexImageLoader(null)
            val noActions = ActionListener { }
            val rowFactories = BundleKeys.itemViewHolderFactory { rows ->
                rows.items.add(Pair(SpacerItem::class.java, ListItemViewHolderFactory.instance))
                rows.items.add(Pair(TableHeaderItem1::class.java, OrderStatusViewHolderFactory(imageLoader, noActions)))
                rows.items.add(Pair(TableRowItemWithSecondary::class.java, ViewHolderFactory<TableRowItemWithSecondary> { TableRow4ViewHolder(it, noActions) }))
                rows.items.add(Pair(TableRowItem7::class.java, ReceiptViewHolderFactory(imageLoader)))
                rows.items.add(Pair(TableRowItemBasic::class.java, ViewHolderFactory<TableRowItemBasic> { TableRow8ViewHolder(it, noActions) }))
                Unit
            }
            OrderConfirmationReceiptViewHolder(inflater, container!!, CardGroupAdapter(rowFactories), screen.order)
        }
    }
}
