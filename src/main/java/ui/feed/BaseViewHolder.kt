/*
 * Base holder for feed rows that binds a typed item into a view binding and sends each row action
 * to one shared listener.
 */
package ui.feed

import android.content.Context
import android.content.res.Resources
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<in T : ListItem, out B : androidx.viewbinding.ViewBinding>(
    @JvmField val binding: B,
    @JvmField val actionListener: ActionListener
) : RecyclerView.ViewHolder(binding.root) {

    @JvmField var isSelected:Boolean = false

    @JvmField val context: Context = itemView.context
    @JvmField val resources: Resources = itemView.resources

    fun announceForAccessibility(textToAnnounce: CharSequence) {
        val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // The announcement event is only built and sent when accessibility is enabled; otherwise
        // the call does nothing.
        if (accessibilityManager.isEnabled) {
            val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT).apply {
                text.add(textToAnnounce)
            }
            accessibilityManager.sendAccessibilityEvent(event)
        }
    }

    /**
     * Empty by default; subclasses override it to react to being attached.
     */
    open fun onAttach(state: Alignment) {
    }

    abstract fun bind(item: T)

    fun onItemAction(item: T, value: Any?) {
        // Item and value travel together, so the listener can tell which row produced the action.
        actionListener.onAction(ItemAction(item, value))
    }
}
