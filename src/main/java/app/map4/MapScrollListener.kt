/*
 * On every scroll, reports the list's visible window to the activity as a ListScrolled event.
 */
package app.map4

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.map3.MapEvent
import com.meldelia.levelup.ui.screen.map.view.MapActivity

class MapScrollListener(private val mapActivity: MapActivity) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The list must use a LinearLayoutManager, or this cast throws.
        val llm = recyclerView.layoutManager as LinearLayoutManager

        // The event carries the first visible position, the number of attached child views and the
        // total item count.
        mapActivity.sendEvent(MapEvent.ListScrolled(
                llm.findFirstVisibleItemPosition(),
                llm.childCount,
                llm.itemCount)
        )
    }
}
