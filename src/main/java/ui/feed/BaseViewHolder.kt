package ui.feed

import android.content.Context
import android.content.res.Resources
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The root view handed to RecyclerView.ViewHolder is whatever binding.b() returns.
 */
abstract class BaseViewHolder<in T : ListItem, out B : androidx.viewbinding.ViewBinding>(
    val binding: B,
    val actionListener: ListItemAdapter.ActionListener
) : RecyclerView.ViewHolder(binding.b()) {

    private var isSelected:Boolean = false

    val context: Context = itemView.context
    val resources: Resources = itemView.resources

    fun announceForAccessibility(textToAnnounce: CharSequence) {
        val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // sendAccessibilityEvent throws IllegalStateException when accessibility is disabled, so
        // the event is only built and sent when it is enabled.
        if (accessibilityManager.isEnabled) {
            val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT).apply {
                text.add(textToAnnounce)
            }
            accessibilityManager.sendAccessibilityEvent(event)
        }
    }

    /**
     * No-op by default; subclasses override it to react to attach state.
     */
    open fun onAttach(state: AttachState) {
    }

    abstract fun bind(item: T)

    /**
     * value may be null; it is forwarded together with the item unchanged.
     */
    fun onItemAction(item: T, value: Any?) {
        actionListener.onAction(ListItemAdapter.ItemActionWithValue(item, value))
    }
}
