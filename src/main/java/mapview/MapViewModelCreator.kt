package mapview

import app.map4.MapStateProvider
import com.meldelia.levelup.ui.screen.map.view.MapActivity
import mapmodel.MapViewModel

/**
 * Builds the map's view model the way the map screen's own maker ([MapStateProvider]) does: the
 * favourite-locations module (the locations and user repositories, the app id), the picker's launch
 * source, the distance formatting and the favourites and order-ahead flags of the resource
 * configuration; the device location comes from the app's LocationStatusProvider (Koin).
 */
class MapViewModelCreator(private val activity: MapActivity) : () -> MapViewModel {
    override fun invoke(): MapViewModel = MapStateProvider(activity).invoke() as MapViewModel
}
