/*
 * Binds an OrderProcessingViewState onto the inflated order-processing layout. Construction
 * attaches the feed adapter and builds the empty-state view, whose event sends StopPolling. Each
 * render does several things in turn. It pushes the items into the adapter and shows either the
 * normal or the error texts. It announces the body text to accessibility services and configures
 * the primary button, which sends StartPolling. Finally it binds the empty-state sub-view.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.orderprocessing2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import app.message.ViewStateFactory
import app.ui.base2.BaseViewHolder
import app.ui.base2.EventListener2
import checkout2.PollEvent
import com.meldelia.levelup.ui.databinding.LevelupFragmentOrderProcessingBinding
import ui.feed.FeedAdapter
import text.TextBinder
import text.TextResource
import app.ui.base2.inflateBinding

class OrderProcessingViewHolder(
    inflater: LayoutInflater,
    container: ViewGroup?,
    viewStateFactory: ViewStateFactory,
    val adapter: FeedAdapter
) : BaseViewHolder<OrderProcessingViewState, PollEvent, LevelupFragmentOrderProcessingBinding>(
    inflateBinding(inflater, container, LevelupFragmentOrderProcessingBinding::class)
) {

    init {
        binding.list.adapter = adapter
    }

    /**
     * Property initializers and init blocks run in declaration order, so the adapter is attached
     * before this is built.
     */
    private val emptyState = viewStateFactory.create(binding.emptyState).apply {
        listener = EventListener2 { dispatch(PollEvent.StopPolling.INSTANCE) }
    }

    override fun render(viewState: OrderProcessingViewState) {
        adapter.submitItems(viewState.items)

        with(binding) {
            // The same bodyText feeds both bodyNormal and bodyError; only the show flags decide
            // which one is visible.
            bindText(bodyNormal, viewState.showNormalState, viewState.bodyText)
            // Announce the body text when accessibility is enabled.
            val accessibilityManager =
                context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            // The announcement is sent on every render while accessibility is on, even if the text
            // is unchanged.
            if (accessibilityManager.isEnabled) {
                val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
                event.text.add(viewState.bodyText.resolve(context))
                accessibilityManager.sendAccessibilityEvent(event)
            }

            bindText(bodyError, viewState.showErrorState, viewState.bodyText)
            bindText(subtitle, viewState.showNormalState, viewState.subtitleText)
            // INVISIBLE keeps the loading view's space in the layout, while GONE on the error icon
            // removes its space.
            loadingView.visibility = if (viewState.showNormalState) View.VISIBLE else View.INVISIBLE
            errorIcon.visibility = if (viewState.showErrorState) View.VISIBLE else View.GONE

            viewState.buttonState.apply {
                buttonOverlay.primaryButton.run {
                    visibility = if (showButton) View.VISIBLE else View.GONE
                    if (showButton) {
                        requestFocus()
                    }
                    TextBinder.bind(this, buttonText)
                    // Each render replaces the previous click listener, so only one StartPolling
                    // dispatch is registered at a time.
                    setOnClickListener { dispatch(PollEvent.StartPolling.INSTANCE) }
                }
            }

            // The qualifier is needed because inside with(binding), emptyState would resolve to
            // the binding's view, not this property.
            this@OrderProcessingViewHolder.emptyState.bind(viewState.emptyViewState)
        }
    }

    /**
     * Hidden text stays INVISIBLE rather than GONE, so switching between states does not shift the
     * surrounding layout.
     */
    private fun bindText(view: TextView, show: Boolean, text: TextResource) {
        view.visibility = if (show) View.VISIBLE else View.INVISIBLE
        TextBinder.bind(view, text)
    }
}
