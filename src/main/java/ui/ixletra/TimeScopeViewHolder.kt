/*
 * Shows a menu item's availability time ranges in one TextView: binding casts the item to
 * AvailabilityTimescopeItem, resolves each parsed timescope against the view's context and joins
 * the results with newlines.
 */
package ui.ixletra

import android.view.ViewGroup
import android.widget.TextView
import app.ui.base.ItemViewHolder
import com.kurejuicebar.kurejuicebar.android.app.R
import app.menu.item.MenuListItem

class TimeScopeViewHolder(
    viewGroup: ViewGroup,
    eventSender: (Any) -> Unit
) :
    ItemViewHolder<Any, Any>(viewGroup, R.layout.levelup_menu_item_availability_timescope, eventSender) {
    private val context = viewGroup.context

    override fun bind(item: Any) {
        val model = item as MenuListItem.AvailabilityTimescopeItem
        val textView = itemView.findViewById<TextView>(R.id.levelup_menu_item_availability_timescopes_text)
        val texts = model.parsedTimescopes
        val sb = StringBuilder()
        val parsedTimescopeTextIterator = texts.iterator()
        while (parsedTimescopeTextIterator.hasNext()) {
            sb.append(parsedTimescopeTextIterator.next().resolve(context) as String)
            // The separator goes only between entries, so two entries give "A\nB" with no trailing
            // newline, and an empty list leaves the text empty.
            if (parsedTimescopeTextIterator.hasNext()) {
                sb.append("\n")
            }
        }
        textView.text = sb.toString()
    }
}
