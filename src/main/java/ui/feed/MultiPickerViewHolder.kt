/*
 * Binds a multi-picker row: it checks a default radio button and wires five buttons, each sending
 * its own argument through the base action path.
 */
package ui.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import com.meldelia.levelup.design.databinding.LevelupItemControlMultipickerBinding
import text.TextBinder
import app.ui.base2.inflateBinding

class MultiPickerViewHolder(
    parent: ViewGroup,
    actionListener: ActionListener
) : BaseViewHolder<MultiPickerItem, LevelupItemControlMultipickerBinding>(
    inflateBinding(LayoutInflater.from(parent.context), parent, LevelupItemControlMultipickerBinding::class),
    actionListener
) {

    companion object {
        val VIEW_TYPE = 0
    }

    /**
     * defaultCheckPos must index a RadioButton inside radioGroup; a missing child or any other
     * kind of view makes the cast throw.
     */
    override fun bind(item: MultiPickerItem) {
        (binding.radioGroup.getChildAt(item.defaultCheckPos) as RadioButton).isChecked = true

        // Each button takes its text from the item and on click reports the item with its matching
        // argument, so button3 sends argument3. Setting the listener again on rebind replaces the
        // old one, so a recycled holder reports the current item.
        with(binding.button1) {
            TextBinder.bind(this, item.button1)
            setOnClickListener { onItemAction(item, item.argument1) }
        }
        with(binding.button2) {
            TextBinder.bind(this, item.button2)
            setOnClickListener { onItemAction(item, item.argument2) }
        }
        with(binding.button3) {
            TextBinder.bind(this, item.button3)
            setOnClickListener { onItemAction(item, item.argument3) }
        }
        with(binding.button4) {
            TextBinder.bind(this, item.button4)
            setOnClickListener { onItemAction(item, item.argument4) }
        }
        with(binding.button5) {
            TextBinder.bind(this, item.button5)
            setOnClickListener { onItemAction(item, item.argument5) }
        }
    }
}
