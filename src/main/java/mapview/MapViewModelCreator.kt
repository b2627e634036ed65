package mapview

import app.api.LocationRepository
import app.checkout2.LocationStatusProvider
import app.map3.ContextDistanceFormatter
import app.map3.DistanceCalculator
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.ui.screen.map.view.MapActivity
import config.AppSettings
import mapmodel.MapViewModel
import org.koin.android.ext.android.getKoin

/**
 * Builds the map's view model from the activity: the app's locations repository (Koin), its app id,
 * the device location (Koin), the distance formatting and the favorites and order-ahead flags of the resource configuration.
 */
class MapViewModelCreator(private val activity: MapActivity) : () -> MapViewModel {
    override fun invoke(): MapViewModel = MapViewModel(
        activity.getKoin().get(LocationRepository::class),
        AppSettings.getAppId(activity),
        DistanceCalculator(ContextDistanceFormatter(activity)),
        activity.resources.getBoolean(R.bool.levelup_enable_favorite_locations),
        activity.resources.getBoolean(R.bool.levelup_is_order_ahead_enabled),
        activity.schedulers,
        null,
        activity.getKoin().get<LocationStatusProvider>().observeStatus()
    )
}
