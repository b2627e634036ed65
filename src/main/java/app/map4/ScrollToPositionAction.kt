/*
 * Restores the saved list position, and does nothing when none is stored.
 */
package app.map4

import androidx.recyclerview.widget.LinearLayoutManager
import app.map3.MapViewState
import com.meldelia.levelup.ui.screen.map.view.MapActivity

class ScrollToPositionAction(private val state: MapViewState, private val mapActivity: MapActivity) : () -> Unit {
    override fun invoke() {
        state.lastScrollPosition?.let { position ->
            (mapActivity.getListView().layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position.toInt(), 0)
            mapActivity.collapseSearch()
        }
    }
}
