package app.map2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.map.MapViewState2
import app.navigation16.NavigationHost
import app.ui.base2.BaseViewHolder
import app.ui.base2.EventListener2
import checkout.locations.MapAction
import checkout.locations.MapEvent
import com.meldelia.levelup.ui.databinding.LevelupFragmentMapListBinding
import ui.feed.CardGroupAdapter
import app.ui.base2.inflateBinding

/**
 * Binder for the map list.
 *
 * @param inflater layout inflater
 * @param group parent view group
 * @param itemActionRouter router for item actions
 * @param adapter list adapter
 */
internal class MapListBinder(
    inflater: LayoutInflater,
    group: ViewGroup?,
    itemActionRouter: NavigationHost,
    private val adapter: CardGroupAdapter,
) : BaseViewHolder<MapViewState2, MapEvent, LevelupFragmentMapListBinding>(
    inflateBinding(inflater, group, LevelupFragmentMapListBinding::class),
) {

    /** invoked when the adapter submits items */
    private val stateSink = NotifyAdapterAction(adapter)

    /** dispatch events to our listeners */
    var actionDispatcher: EventListener2<MapAction> = NoOpConsumer.INSTANCE

    /**
     * actionDispatcher starts as NoOpConsumer, so a Dismiss raised by layout before a listener is
     * assigned is dropped.
     */
    init {
        val layoutManager = BinderLayoutManager(this, this.context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // The pagination listener uses the same layout manager that was set on the list.
        binding.recyclerView.addOnScrollListener(PaginationScrollListener(layoutManager, this))

        // Both router consumers hold this binder, so router state and events reach it.
        itemActionRouter.stateConsumer = LocationConsumer(this)
        itemActionRouter.eventConsumer = AddressConsumer(this)
    }

    override fun render(state: MapViewState2) {
        // stateSink is passed along with the items so the adapter can be notified when the submit
        // finishes.
        adapter.submitItems(state.listViewState.items, stateSink)
    }

    /**
     * Layout manager for these binders.
     *
     * @property binder the bound binder
     */
    class BinderLayoutManager(
        val binder: MapListBinder,
        context: Context
    ) : LinearLayoutManager(context) {

        /**
         * This runs after every layout pass. A result of -1 (empty list, or no item fully visible)
         * and 0 do not dismiss.
         */
        override fun onLayoutCompleted(state: RecyclerView.State?) {
            super.onLayoutCompleted(state)

            val b = binder
            // The cast holds because init installs this same layout manager.
            val firstVisible = (b.binding.recyclerView.layoutManager as LinearLayoutManager)
                .findFirstCompletelyVisibleItemPosition()

            // dismiss once the first item is no longer the first fully visible one
            if (firstVisible > 0) b.actionDispatcher.onEvent(MapAction.Dismiss.INSTANCE)
        }
    }
}
