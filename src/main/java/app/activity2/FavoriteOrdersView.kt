/*
 * Shows the favorite-orders screen. The constructor inflates the binding and sets up the feed
 * adapter, title, subtitle and bottom sheet callbacks once. After that, each render call copies a
 * view state's items, message state and loading flag into the views. Events from the embedded
 * message view go back to the holder's dispatch as domain states. The bottom sheet listener hears
 * about a peek click and, after layout, about the divider's vertical offset.
 */
package app.activity2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import app.message.ViewStateFactory
import app.ordering.OrderingStepListener
import text.TextResource
import text.bind
import app.ui.base2.BaseViewHolder
import app.ui.base2.EventListener2
import app.ui.base2.inflateBinding
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.ui.databinding.LevelupFragmentFavoriteOrdersBinding
import favorites.orders.FavoriteOrdersDomainState
import favorites.orders.FavoriteOrdersViewState
import menu2.OrdersSettings
import ui.feed.FeedAdapter

class FavoriteOrdersView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    private val adapter: FeedAdapter,
    configuration: OrdersSettings,
    viewStateFactory: ViewStateFactory,
    bottomSheetEventListener: OrderingStepListener
) : BaseViewHolder<FavoriteOrdersViewState, FavoriteOrdersDomainState, LevelupFragmentFavoriteOrdersBinding>(
    inflateBinding(inflater, container, LevelupFragmentFavoriteOrdersBinding::class)
) {

    /**
     * Property initializers run before the init block, so the message binder is wired before any
     * render call can reach it.
     */
    private val modalBinder = viewStateFactory.create(binding.embeddedMessage).also {
        // Message events are cast to FavoriteOrdersDomainState, so any other event type throws.
        it.eventListener = EventListener2<Any?> { event -> dispatch(event as FavoriteOrdersDomainState) }
    }

    init {
        with(binding) {
            recyclerView.adapter = adapter
            // The title resource is formatted with the app name string as its argument.
            title.bind(
                TextResource.fromResource(
                    R.string.levelup_fragment_favorite_orders_title,
                    context.getString(
                        R.string.app_name
                    )
                )
            )
            subtitle.apply {
                bind(TextResource.fromResource(R.string.levelup_fragment_favorite_orders_subtitle))
                // Subtitle visibility is set once from the configuration, and render never changes
                // it.
                isVisible = configuration.favoriteOrdersSubtitleShown
            }
            peekClick.setOnClickListener { bottomSheetEventListener.onDismissed() }
            // Reports the divider's offset once the root view has been laid out.
            view.doOnLayout {
                // Adds the root's top to the divider's top; for example, a root at 40 and a
                // divider at 300 report 340.
                bottomSheetEventListener.onStepSelected(it.top + divider.top)
            }
        }
    }

    override fun render(state: FavoriteOrdersViewState) {
        // Each render submits the whole item list from the state, not a change to it.
        adapter.submitItems(state.items)
        modalBinder.render(state.messageViewState)
        // The loading overlay is visible only while the state's loading flag is true.
        binding.loading.root.isVisible = state.loading
    }
}
