/*
 * Hosts the map screen and wires its view to two view models and a navigation result handler. The
 * binder's events go to MapActivitySearchConsumer, camera updates and navigation events come from
 * the LocationsViewModel returned by getMapViewModel, and view states from the MapViewModel
 * stateHolder go back into the binder. Permission and activity results are turned into MapEvents
 * and sent to that same view model. The search query is kept across recreation through the
 * saved-state bundle.
 */
package com.meldelia.levelup.ui.screen.map2.view.activity

import app.navresult.DismissedResult
import app.navresult.ConfirmedResult
import app.alertdialog.AlertDialogViewModel
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import ui.sheet.BinderObserver
import binding.ViewBinder
import menu.BundleKeys
import com.google.android.gms.maps.SupportMapFragment
import com.kurejuicebar.kurejuicebar.android.app.R
import com.meldelia.levelup.di.Injectable
import com.meldelia.levelup.ui.activity.NavigationBaseActivity
import com.meldelia.levelup.ui.screen.map2.di.MapModuleList
import app.flow.LocationSettingsFlow
import navigation.factory.NavigatorProvider
import app.di.ViewInflater
import org.koin.android.ext.android.getKoin
import app.effect.Effect
import checkout.locations.MapEvent
import checkout.locations.LocationsViewModel
import checkout.locations.MapViewModel
import app.map.MapEventHandler
import app.map.AppSettingsCallback
import app.map.MapReadyCallback
import app.map.MapReadyRegistrar
import app.map.MapViewState2
import app.navigation.events.ResultHandler
import app.model.PermissionResult
import androidx.core.content.ContextCompat
import app.effect.UiEvent
import app.ordering.RequestCodes
import org.koin.androidx.viewmodel.ext.android.getViewModel
import views.ViewUtils

/**
 * Activity hosting the Google Map.
 */
@Injectable(moduleListClass = MapModuleList::class)
class MapActivity : NavigationBaseActivity(), MapReadyRegistrar {

    /**
     * The map SearchView.
     */
    private lateinit var searchView: SearchView

    /**
     * Title display view.
     */
    private lateinit var title: TextView

    /**
     * The view binder set up in [onCreate].
     */
    private lateinit var binder: ViewBinder<MapViewState2, MapEvent, *>

    /**
     * View model emitting the dialog events observed by this activity.
     */
    private val alertDialogViewModel: AlertDialogViewModel by viewModels()

    /**
     * Internal lazy [MapViewModel].
     */
    private val mapViewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Resolves a LocationsViewModel with this activity as its parameter; getMapViewModel
        // returns this value, and it is first built inside the inflation callback in onCreate.
        getViewModel(null, LocationsViewModel::class) { org.koin.core.parameter.parametersOf(this) }
    }

    /**
     * Lazily resolved [MapStateHolder].
     */
    private val stateHolder: MapViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Resolved with no qualifier or parameters; only its viewState is used, and it is
        // forwarded to the binder.
        getViewModel(null, MapViewModel::class, null)
    }

    /**
     * Lazily injected navigation router.
     */
    @Suppress("UNCHECKED_CAST")
    private val eventStoreLazy: Lazy<ResultHandler<Effect>> = lazy(LazyThreadSafetyMode.NONE) {
        // The handler is looked up under navigationRouterKey with the activity and an
        // AppSettingsCallback wrapping it as parameters. NONE mode does no locking, so the first
        // access must not happen on two threads at once; both callers here run in activity
        // callbacks.
        getKoin().get(
            ResultHandler::class,
            MapModuleList.navigationRouterKey,
            { org.koin.core.parameter.parametersOf(this, AppSettingsCallback(this)) }
        ) as ResultHandler<Effect>
    }

    /**
     * The current search query.
     */
    private var query: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(
            ViewInflater.inflateActivityView(
                this,
                MapModuleList.viewBinderKey,
                arrayOf<Any>()
            ) { binder: ViewBinder<MapViewState2, MapEvent, *> ->
                this.binder = binder
                // The binder is stored on the field first, so later code can use it; the view's
                // events go to the search consumer.
                binder.eventListener = MapActivitySearchConsumer(this)
                getMapViewModel().cameraLatLngState.observe(this, BinderObserver(binder, 2))
                // The first navigation event triggers the lazy resolution of the result handler.
                getMapViewModel().navigationEvents.observe(this) { getEventStore().handle(it) }
                // The binder must also implement MapEventHandler, or this cast throws while the
                // view is being inflated.
                val mapEventHandler = binder as MapEventHandler
                stateHolder.viewState.observe(this) { mapEventHandler.onEvent(it) }
            }
        )
        // Both views come from the action bar's custom view, not from the inflated content view.
        searchView = ViewUtils.getRequiredView(supportActionBar?.customView, R.id.searchView) as SearchView
        title = ViewUtils.getRequiredView(supportActionBar?.customView, R.id.title) as TextView

        if (savedInstanceState != null) {
            val savedQuery = savedInstanceState.getString(queryStateKey)
            query = savedQuery

            // A blank query is still kept in the field, but only a non-blank one expands the
            // search view. For example, a saved "  " leaves the view iconified and the title
            // shown; setQuery is called with false, so the restored text is not submitted.
            if (!savedQuery.isNullOrBlank()) {
                searchView.isIconified = false
                searchView.setQuery(query, false)
                title.visibility = View.GONE
            }
        }
        // When the dialog reports Done, this starts the location settings flow under
        // DismissedResult.typeId. Its result comes back through onActivityResult as
        // MapEvent.Started.
        alertDialogViewModel.showEvents.observe(this) { if (it.argument == UiEvent.Done.INSTANCE) NavigatorProvider.createNavigator(this).startFlow(LocationSettingsFlow.instance, DismissedResult.typeId) }
    }

    /**
     * Requests the map from the map fragment; [onReady] is invoked with the map once it is ready.
     *
     * @param onReady A callback invoked with the map.
     */
    override fun onMapReady(onReady: (com.google.android.gms.maps.GoogleMap) -> Unit) {
        // The fragment with id google_map must be a SupportMapFragment; a missing fragment or one
        // of another type makes the cast throw.
        val fragment = supportFragmentManager.findFragmentById(R.id.google_map)
        (fragment as SupportMapFragment).getMapAsync(MapReadyCallback(onReady, this))
    }

    /**
     * Forwards the location permission check and the [DismissedResult] request results to the
     * [MapViewModel].
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // For both handled codes, resultCode and data are ignored; the outcome is read from the
        // current state instead.
        when (requestCode) {
            // Permissions are checked again on return. The event carries true only if both coarse
            // and fine location are granted, so coarse granted with fine denied gives false.
            locationPermissionRequestCode -> getMapViewModel().sendEvent(
                MapEvent.ReturnFromSettings(
                    arrayOf(
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION"
                    ).all { ContextCompat.checkSelfPermission(this, it) == android.content.pm.PackageManager.PERMISSION_GRANTED }
                )
            )
            // Reached after the settings flow started from the dialog's Done event in onCreate.
            DismissedResult.typeId -> getMapViewModel().sendEvent(
                MapEvent.Started.INSTANCE
            )
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Handles the result of the location permission request.
     *
     * When the responses are stored in the [PermissionResponseMap]:
     * a. If all requested permissions were granted, the map is refreshed.
     * b. If some were denied, no action is taken.
     * c. Otherwise the user is shown the location permission settings message.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // The permission request is matched on ConfirmedResult.typeId, not on
            // locationPermissionRequestCode, which is used only in onActivityResult.
            ConfirmedResult.typeId -> {
                // The rationale check is passed as a function reference, so PermissionResult can
                // query it for each permission.
                val permissionResponseMap = PermissionResult(
                    permissions,
                    grantResults,
                    ::shouldShowRequestPermissionRationale
                )
                // When hasPermissions is false, nothing is done.
                if (permissionResponseMap.hasPermissions) {
                    when {
                        permissionResponseMap.allGranted -> {
                            getMapViewModel().sendEvent(MapEvent.RefreshRequested.INSTANCE)
                        }

                        // The snackbar is shown only when the response is neither all granted nor
                        // someDenied.
                        permissionResponseMap.someDenied -> Unit
                        else -> {
                            val name = getString(R.string.app_name)
                            val text = getString(R.string.levelup_geo_location_permission_settings_action)
                            // The message is formatted with the app name; the effect goes through
                            // the same result handler that handles navigation events.
                            val message = getString(R.string.levelup_geo_location_permission_settings_message, name)
                            getEventStore().handle(Effect.ShowGrantLocationPermissionSnackbar(text, message))
                        }
                    }
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Saves the current search query.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The query is read from the search view at save time, so the field holds the latest text
        // and not only the value restored in onCreate.
        query = searchView.query.toString()
        outState.putString(queryStateKey, query)
    }

    /**
     * Resolves the activity [MapViewModel]
     */
    fun getMapViewModel() = mapViewModelLazy.value

    /**
     * The first call builds the result handler with this activity as its parameter.
     */
    private fun getEventStore() = eventStoreLazy.value

    /**
     * The request code is taken from RequestCodes.nextRequestCode once, when the companion is
     * initialised, so it is not a compile-time constant; onActivityResult compares against this
     * stored value.
     */
    companion object {

        /**
         * Bundle key for the search query.
         */
        @JvmField val queryStateKey = BundleKeys.key(MapActivity::class.java, "QUERY_INSTANCE_STATE")

        /**
         * Request code for the location permission check.
         */
        @JvmField val locationPermissionRequestCode: Int = RequestCodes.nextRequestCode()
    }
}
