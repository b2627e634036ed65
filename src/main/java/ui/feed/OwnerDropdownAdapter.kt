/*
 * Supplies the text entries of a dropdown and greys out and disables the positions listed in
 * host.disabledItems. ArrayAdapter fills each view from the item's toString, and both views then
 * bind the TextResource at that position over it.
 */
package ui.feed

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.kurejuicebar.kurejuicebar.android.app.R
import text.TextResource
import text.bind

class OwnerDropdownAdapter(
    val host: DropdownItem,
    context: Context
) : ArrayAdapter<TextResource>(context, R.layout.levelup_item_dropdown_text, host.items) {

    /**
     * Captured once from the first freshly inflated dropdown view, before any grey is applied, and
     * used to restore recycled views.
     */
    private var defaultTextColors: ColorStateList? = null

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup) =
        super.getDropDownView(position, convertView, parent)
            .also { view ->
                val textView = view as TextView
                if (convertView == null && defaultTextColors == null) {
                    defaultTextColors = textView.textColors
                }
                textView.bind(host.items[position])
                if (position in host.disabledItems) {
                    textView.setTextColor(context.getColor(R.color.neutral_300))
                } else {
                    // A recycled view may still carry the grey of a disabled row, so enabled rows
                    // reset to the saved colors.
                    defaultTextColors?.let { textView.setTextColor(it) }
                }
            }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup) =
        super.getView(position, convertView, parent)
            .also {
                val textView = it as TextView
                textView.bind(host.items[position])
            }

    /**
     * Returning false keeps disabled positions from being selected.
     */
    override fun isEnabled(position: Int): Boolean {
        return position !in host.disabledItems
    }
}
