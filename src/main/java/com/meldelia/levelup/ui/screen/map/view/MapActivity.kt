/*
 * Shows pickup locations on a Google map with a scrolling list and a details page, and can hand a
 * chosen location back to the caller as the activity result. onCreate inflates the layout, sets up
 * the action bar title, registers the injected location listener with the lifecycle and asks for
 * location permission if it is missing. onStart builds the list adapter, wires the map, footer,
 * FAB and search-area button, and sends LocateMeClicked once the map is ready. User actions go to
 * the view model as MapEvent values through sendEvent, and bindViewModel subscribes handlers to
 * the view model's streams; each subscription is kept in disposables. The details page sits in a
 * ViewSwitcher beside the list: showLocationDetails switches to it and fills it, and a non-details
 * scroll state switches back.
 */
package com.meldelia.levelup.ui.screen.map.view

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.appcompat.widget.SearchView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.ItemAdapter
import app.analytics.AnalyticsBridge
import app.analytics.PickupLocationPrompt
import menu.BundleKeys
import android.location.LocationManager
import android.net.Uri
import com.google.android.gms.maps.MapFragment
import com.google.android.material.snackbar.Snackbar
import com.kurejuicebar.kurejuicebar.android.app.R
import com.google.android.gms.maps.GoogleMap
import com.meldelia.levelup.ui.databinding.LevelupActivityMapBinding
import com.meldelia.levelup.ui.widget.SlidingSheetBehavior
import app.map3.LocationState
import app.integrations.CrashReporter
import app.ordering.MapsIntents
import snackbars.GoalStatusUtils
import app.flow.MapFlow
import app.flow.NavigationFlowIntents
import location.LocationPermissions
import helpers.ActivityHelpers
import location2.LocationListener2
import app.map3.MapEvent
import app.map3.LocationState.LocationDetailsState
import mapmodel.MapViewModel
import app.map4.DialPhoneHandler
import app.map4.LocationRecyclerAdapter
import app.map4.SelectLocationHandler
import app.map4.LocationListAdapter
import app.map4.LocationListItem
import app.map4.LocationViewHolder
import app.map4.MapErrorHandler
import app.map4.MapEventHandler
import app.map4.MapEventHandler2
import app.map4.MapScrollListener
import app.map4.MapStateConsumer
import app.map4.MapUpdateHandler
import mapview.MapViewModelCreator
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.model.PermissionResult
import evdafen.PickerDestination
import ui.Navigators
import app.levelup.helpers.AppHelpers
import app.ordering.RequestCodes
import app.ordering.KeyboardUtils.hideKeyboard
import app.viewmodel.ViewModelActivity
import app.viewmodel.ViewModelProviderFactory
import views.ViewUtils.getRequiredView

/**
 * Open so subclasses can override showLocationDetails; the lifecycle callbacks and bindViewModel
 * are final, so the event wiring is fixed.
 */
open class MapActivity : ViewModelActivity<MapEvent, MapViewModel>() {
    /**
     * Replaced by a new instance in every onStart and cancelled in onStop, so it must not be read
     * before the first onStart.
     */
    lateinit var adapter: ItemAdapter<LocationListItem, MapEvent>

    lateinit var binding: LevelupActivityMapBinding

    /**
     * Assigned only in onCreateOptionsMenu; collapseSearch checks isInitialized before using it.
     */
    lateinit var searchItem: MenuItem

    /**
     * Null until the getMapAsync callback in onStart runs; the search-area click handler
     * dereferences it with !!.
     */
    var mapHelper: GoogleMap? = null

    /**
     * Resolved through Koin with this activity as its parameter, and added as a lifecycle observer
     * in onCreate.
     */
    val viewModel2: LocationListener2 by inject { parametersOf(this) }

    /** Marker bitmap, scaled up when both marker resources are the same drawable. */
    val markerBitmap by lazy {
        resources.let {
            // Decodes the second marker resource. When both entries match, a 33 by 40 pixel bitmap
            // becomes 49 by 60, because 33 * 1.5 = 49.5 is truncated by toInt.
            val i = BitmapFactory.decodeResource(it, getMarkerResourceIds()[1])
            if (getMarkerResourceIds()[1] == getMarkerResourceIds()[0]) {
                Bitmap.createScaledBitmap(i, (i.width * 1.5).toInt(), (i.height * 1.5).toInt(), false)
            } else {
                i
            }
        }
    }

    /**
     * MapUpdateHandler, MapStateConsumer and MapErrorHandler are each subscribed twice with
     * different int arguments; every handler receives this activity so it can call back into it.
     */
    final override fun bindViewModel() {
        disposables.add(viewModel.viewState.subscribe(MapUpdateHandler(this, 0)))
        disposables.add(viewModel.ixleTraEvents.subscribe(MapEventHandler(this)))

        disposables.add(viewModel.dialPhoneEvents.subscribe(DialPhoneHandler(this)))

        disposables.add(viewModel.finishEvents.subscribe(MapEventHandler2(this)))

        disposables.add(viewModel.scrollEvents.subscribe { state ->
            // The details page shows a location; IdleState switches back to the list.
            if (state is LocationDetailsState) {
                showLocationDetails(state)
            } else if (getViewSwitcher().currentView.findViewById<View>(R.id.levelup_map_details_container) != null) {
                getViewSwitcher().showPrevious()
            }
        })

        disposables.add(viewModel.pageEvents.subscribe { coordinates ->
            val displayName = applicationContext.applicationInfo.loadLabel(packageManager).toString()
            val mapsIntent = MapsIntents.createMapsIntent(
                MapsIntents.buildLocationUri(coordinates.latitude, coordinates.longitude, displayName))
            // resolveActivity returns null when no installed app can handle the intent; nothing is
            // opened then.
            if (mapsIntent.resolveActivity(packageManager) != null) {
                startActivity(mapsIntent)
            }
        })

        disposables.add(viewModel.pickupListEvents.subscribe { selection ->
            // A result is set only when a location was chosen. The activity finishes in both cases.
            val location = selection.location
            if (location != null) {
                // Uses the same MapFlow.locationKey extra as picker mode 3 in showLocationDetails,
                // so callers read both results the same way.
                setResult(RESULT_OK, Intent().putExtra(MapFlow.locationKey, location))
            }
            finish()
        })

        disposables.add(viewModel.bottomSheetEvents.subscribe(MapUpdateHandler(this, 1)))

        disposables.add(viewModel.closeEvents.subscribe(MapStateConsumer(this, 1)))

        disposables.add(viewModel.errorEvents.subscribe(MapErrorHandler(this, 1)))

        disposables.add(viewModel.viewStateEvents.subscribe(MapStateConsumer(this, 0)))

        disposables.add(viewModel.mapErrorEvents.subscribe(MapErrorHandler(this, 0)))
    }

    /**
     * Sets the bottom sheet to settle depending on context.
     */
    fun setupBottomSheet() {
        binding.mapBottomSheet.run {
            // Both casts assume the bottom sheet is a CoordinatorLayout child whose behavior is a
            // SlidingSheetBehavior; any other setup throws ClassCastException here.
            val lp = layoutParams as CoordinatorLayout.LayoutParams

            val behavior = lp.behavior as SlidingSheetBehavior

            // postOnAnimation runs the settle on the next animation frame, after pending layout
            // changes such as a newly filled details page.
            ViewCompat.postOnAnimation(this, behavior.SettleRunnable(this, 1))
        }
    }

    /**
     * Hides the keyboard of the search action view, if the search item exists.
     */
    fun collapseSearch() {
        // Prevents UninitializedPropertyAccessException when details are shown before the options
        // menu has been created.
        if (::searchItem.isInitialized) {
            hideKeyboard(searchItem.actionView)
        }
    }

    /**
     * Gets the resource IDs from this Activity's [android.content.res.TypedArray].
     *
     * @return a [List] of resource IDs for the Marker drawables from [R.array.levelup_map_markers].
     */
    fun getMarkerResourceIds(): List<Int> {
        // Each index falls back to the default marker drawable when the array has no resource at
        // that position, so the list always has two entries.
        return listOf(
            resources.obtainTypedArray(R.array.levelup_map_markers).getResourceId(0, R.drawable.levelup_locations_map_marker),
            resources.obtainTypedArray(R.array.levelup_map_markers).getResourceId(1, R.drawable.levelup_locations_map_marker))
    }

    /**
     * Requests the location permissions.
     */
    fun requestLocationPermission() {
        // The answer arrives in onRequestPermissionsResult under REQUEST_LOCATION_PERMISSION.
        ActivityCompat.requestPermissions(
            this,
            LocationPermissions.LOCATION_PERMISSIONS.toTypedArray(),
            REQUEST_LOCATION_PERMISSION
        )
    }

    /**
     * Displays details for a given location, either by returning it as this activity's result
     * (in location picker mode 3) or in the details page of the current screen.
     *
     * @param locationDetailsState [LocationDetailsState] of the location to show.
     */
    open fun showLocationDetails(locationDetailsState: LocationDetailsState) = locationDetailsState.run {
        // The flow is read from the launching intent on each call, so the picker mode follows
        // whatever extras started this activity.
        val flow = NavigationFlowIntents.getFlow(intent, MapFlow::class.java)

        // In mode 3 no view is filled; the location is returned and the activity finishes.
        if (flow.locationPickerMode == 3) {
            val result = Intent().putExtra(MapFlow.locationKey, location)
            Navigators.createNavigator(this@MapActivity).setResultAndFinish(result, RESULT_OK)
        } else {
            // showNext runs only when the details container is not already current. Calling it
            // again while details are shown would flip back to the list. The block then yields the
            // now-current view.
            val container = with(getViewSwitcher()) {
                if (null == currentView.findViewById<View>(R.id.levelup_map_details_container)) {
                    showNext()
                }

                currentView
            }.let { getRequiredView<View>(it, R.id.levelup_map_details_container) }

            // Clicks in the details page reach the view model through sendEvent, the same path the
            // list items use.
            val holder = LocationViewHolder(container) { sendEvent(it) }

            // Views fetched with getRequiredView must exist in the layout; the ones from
            // findViewById may be null and are used with ?. below.
            holder.run {
                name = getRequiredView(container, R.id.levelup_map_item_location_name)
                address1 = getRequiredView(container, R.id.levelup_map_item_location_address1)
                address2 = getRequiredView(container, R.id.levelup_map_item_location_address2)
                address3 = getRequiredView(container, R.id.levelup_map_item_location_address3)
                distance = getRequiredView(container, R.id.levelup_map_item_location_distance)
                phoneView = container.findViewById(R.id.levelup_map_item_location_phone)
                openHoursView = getRequiredView(container, R.id.levelup_map_item_location_open_hours)
                primaryButton = container.findViewById(R.id.levelup_map_item_location_menu_button)
                secondaryButton = container.findViewById(R.id.levelup_map_item_location_directions_button)
                tertiaryButton = container.findViewById(R.id.levelup_map_item_location_call_button)
                favoriteCheckBox = container.findViewById(R.id.levelup_map_item_location_favorite_button)
            }

            with(holder) {
                // With no name, for example null or "", the street address becomes the title and
                // the first address line is hidden, so the address is not shown twice.
                if (location.name.isNullOrEmpty()) {
                    name.text = location.streetAddress
                    address1.isGone = true
                } else {
                    name.text = location.name
                    address1.text = location.streetAddress
                    address1.isVisible = true
                }

                address2.run {
                    if (location.extendedAddress.isNullOrEmpty()) {
                        isGone = true
                    } else {
                        text = location.extendedAddress
                        isVisible = true
                    }
                }

                // The third line is the format string filled with locality, region and postal
                // code, in that order.
                address3.text = location.run {
                    container.resources.getString(R.string.levelup_locations_details_address2_format, locality,
                        region, postalCode)
                }

                // The distance comes from the state, not the location, and an empty string hides
                // the view just as null does.
                if (!locationDetailsState.distance.isNullOrEmpty()) {
                    distance.isVisible = true
                    distance.text = locationDetailsState.distance
                } else {
                    distance.isGone = true
                }

                // When hours is null, setHours is not called and the view keeps whatever it
                // already shows.
                location.hours?.let {
                    openHoursView.setHours(it)
                }

                // Set up the favorite icon.
                if (canFavorite) {
                    favoriteCheckBox?.run {
                        isVisible = true
                        isChecked = locationDetailsState.favorited
                        // The click event carries the favorited flag and canFavorite as they were
                        // when this page was bound.
                        setOnClickListener { holder.eventSender.invoke(MapEvent.FavoriteLocationClicked(location.id, locationDetailsState.favorited, canFavorite)) }
                    }
                }

                // Set up Direct Order button
                if (showIxleTra) {
                    // menuButton ends up null either when there is no pickup menu URL or when the
                    // layout has no primary button, and both cases hide the button below.
                    val menuButton = if (location.pickupMenuUrl != null) {
                        primaryButton?.apply {
                            isVisible = true
                            setOnClickListener { holder.eventSender.invoke(MapEvent.ViewMenuClicked(location)) }
                        }
                    } else {
                        null
                    }
                    if (menuButton == null) {
                        primaryButton?.isGone = true
                    }
                } else {
                    primaryButton?.isGone = true
                }

                // Set up Directions button
                secondaryButton?.setOnClickListener { holder.eventSender.invoke(MapEvent.DirectionsClicked(location)) }

                // Set up Call button; without a phone number both the number and the button are hidden.
                val phoneNumber = location.phone
                // isNullOrBlank treats a number made only of spaces the same as a missing one.
                if (phoneNumber.isNullOrBlank()) {
                    tertiaryButton?.isGone = true
                    phoneView?.isGone = true
                } else {
                    tertiaryButton?.apply {
                        isVisible = true
                        // The button and the phone text send the same CallClicked event, so either
                        // one starts the call flow.
                        setOnClickListener { holder.eventSender.invoke(MapEvent.CallClicked(location)) }
                    }

                    phoneView?.apply {
                        isVisible = true
                        text = location.phone
                        setOnClickListener { holder.eventSender.invoke(MapEvent.CallClicked(location)) }
                    }
                }

                // The location id is sent under the attribute key "Location ID" with the screen
                // log.
                val params = mapOf("Location ID" to locationDetailsState.location.id)

                // Any failure in analytics is recorded and swallowed, so the bottom sheet and
                // search still get updated below.
                try {
                    if (AnalyticsBridge.kit != null) {
                        with(AnalyticsBridge.INSTANCE.normalizeAttributes(params)) {
                            AppHelpers.mParticle?.logScreen("pickup location detail", this)
                        }
                    }
                } catch (e: Throwable) {
                    CrashReporter.recordException(e)
                }

                // Runs last, after every view is filled, so the sheet settles around the final
                // content.
                setupBottomSheet()

                collapseSearch()
            }
        }
    }

    /**
     * Coming back from the app settings screen or from the search-area request both re-send
     * MyLocationClicked so the location is retried; other codes go to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (REQUEST_LOCATION_SETTINGS == requestCode) {
            sendEvent(MapEvent.MyLocationClicked.INSTANCE)
        } else if (REQUEST_SEARCH_AREA == requestCode) {
            sendEvent(MapEvent.MyLocationClicked.INSTANCE)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is created here before anything else, because every view getter and onStart
        // read it.
        binding = LevelupActivityMapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.run {
            setCustomView(R.layout.actionbar_locations_map)
            setDisplayShowCustomEnabled(true)
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }

        getRequiredView<TextView>(this, R.id.locations_map_title).run {
            setText(R.string.levelup_title_locations_map)
            // Tapping the title opens the search field of the options menu.
            setOnClickListener { searchItem.expandActionView() }
        }

        lifecycle.apply {
            addObserver(viewModel2)
        }

        // Missing either the coarse or the fine permission triggers one request for the whole
        // LOCATION_PERMISSIONS set.
        if (!ActivityHelpers.hasPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) || !ActivityHelpers.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        ) {
            requestLocationPermission()
        }
    }

    final override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.run {
            inflate(R.menu.levelup_locations_map_activity, menu)
            val search = menu.findItem(R.id.action_search)
            searchItem = search
            val searchView = search.actionView as SearchView
            // Only submitted queries reach the view model; the keyboard is then hidden.
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    sendEvent(MapEvent.SearchQuerySubmitted(query))
                    collapseSearch()
                    return true
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    // Returning false leaves text changes to the SearchView's default handling.
                    return false
                }
            })

            return super.onCreateOptionsMenu(menu)
        }
    }

    final override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (REQUEST_LOCATION_PERMISSION == requestCode) {
            // PermissionResult gets shouldShowRequestPermissionRationale so it can compute its
            // flags. When all permissions are granted, location is requested again. Otherwise the
            // settings snackbar is shown only when someDenied is false.
            PermissionResult(
                permissions,
                grantResults,
                this@MapActivity::shouldShowRequestPermissionRationale
            ).run {
                if (hasPermissions) {
                    if (allGranted) {
                        sendEvent(MapEvent.MyLocationClicked.INSTANCE)
                    } else {
                        if (!someDenied) {
                            val appName = getString(R.string.app_name)
                            GoalStatusUtils.makeSnackbar(
                                getListView(),
                                getString(R.string.levelup_geo_location_permission_settings_message, appName),
                                Snackbar.LENGTH_INDEFINITE,
                                false
                            ).run {
                                setAction(
                                    context.getText(R.string.levelup_geo_location_permission_settings_action),
                                    {
                                        // Opens the system settings screen of this app.
                                        val intent = Intent()
                                        // This is the platform action for an app's details
                                        // settings page, and the "package" URI selects this app.
                                        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                                        intent.data = Uri.fromParts("package", packageName, null)
                                        // Launched for REQUEST_LOCATION_SETTINGS, so returning
                                        // from settings goes through onActivityResult and retries
                                        // location.
                                        startActivityForResult(intent, REQUEST_LOCATION_SETTINGS)
                                    }
                                )
                                show()
                            }
                        }
                    }
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    final override fun onResume() {
        super.onResume()
        // Logged on every resume, not only the first, so returning to the screen is counted again.
        AnalyticsBridge.logScreen(PickupLocationPrompt.INSTANCE)
    }

    final override fun onStart() {
        // A fresh adapter is built on each start because onStop cancels the previous one.
        adapter = ItemAdapter(LocationListAdapter(SelectLocationHandler(this@MapActivity)), schedulers)

        getListView().run {
            layoutManager = LinearLayoutManager(this@MapActivity)
            // Decorations and scroll listeners stay on the RecyclerView across stop and start, so
            // a count of zero marks the first start and prevents adding duplicates.
            val firstStart = itemDecorationCount == 0
            if (firstStart) addItemDecoration(LocationRecyclerAdapter(this@MapActivity, LinearLayoutManager(this@MapActivity).orientation))
            adapter = this@MapActivity.adapter

            if (firstStart) addOnScrollListener(MapScrollListener(this@MapActivity))
        }

        // Uses the framework fragment manager, which is where the map fragment with this id has to
        // live for the cast to hold.
        with(fragmentManager.findFragmentById(R.id.levelup_locations_map) as MapFragment) {
            getMapAsync { googleMap ->
                googleMap.uiSettings.isMyLocationButtonEnabled =
                    resources.getBoolean(R.bool.levelup_is_user_shown_on_locations_map)
                googleMap.setOnInfoWindowClickListener(MapEventHandler2(this@MapActivity))
                googleMap.setOnCameraMoveStartedListener(MapEventHandler(this@MapActivity))
                // mapHelper is assigned before LocateMeClicked is sent, so anything reacting to
                // the event finds the map set.
                mapHelper = googleMap
                // Each start sends LocateMeClicked again once the map is ready.
                sendEvent(MapEvent.LocateMeClicked.INSTANCE)
            }
        }

        with(binding.mapFooter) {
            setOnClickListener { setupBottomSheet() }
        }

        with(binding.locationsMapFab) {
            setOnClickListener {
                // Refreshes only when both permissions are held; otherwise it asks for them, and a
                // grant later sends MyLocationClicked.
                if (ActivityHelpers.hasPermission(this@MapActivity, Manifest.permission.ACCESS_COARSE_LOCATION)
                    && ActivityHelpers.hasPermission(this@MapActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    sendEvent(MapEvent.RefreshRequested.INSTANCE)
                } else {
                    requestLocationPermission()
                }
            }
        }

        getSearchAreaButton().setOnClickListener {
            // The map camera's center becomes the search point. GPS_PROVIDER only names the
            // Location object and does not query GPS.
            val target = mapHelper!!.cameraPosition.target
            val location = android.location.Location(LocationManager.GPS_PROVIDER)
            location.latitude = target.latitude
            location.longitude = target.longitude
            sendEvent(MapEvent.SearchAreaClicked(location))
        }

        // super.onStart runs after the adapter and listeners are in place.
        super.onStart()
    }

    final override fun onStop() {
        // Stops pending list updates before the activity stops; onStart builds a new adapter.
        adapter.cancelUpdate()
        super.onStop()
    }

    /**
     * ViewModelProvider keeps one MapViewModel per activity scope, so the factory builds it only
     * when none exists yet.
     */
    final override fun createViewModel(): MapViewModel {
        return ViewModelProviderFactory(MapViewModelCreator(this)).run {
            ViewModelProvider(this@MapActivity, this).get(MapViewModel::class.java)
        }
    }

    fun getListView(): RecyclerView = binding.mapList

    fun getSearchAreaButton(): Button = binding.locationsMapSearchArea

    fun getViewSwitcher(): ViewSwitcher = binding.mapViewSwitcher

    /**
     * super is not called, so back never closes the screen directly; the view model reacts to
     * Dismissed.
     */
    final override fun onBackPressed() {
        sendEvent(MapEvent.Dismissed.INSTANCE)
    }

    companion object {
        /**
         * Each request code is taken from RequestCodes.nextRequestCode once, when the companion
         * object is initialized.
         */
        @JvmField
        val REQUEST_LOCATION_SETTINGS = RequestCodes.nextRequestCode()

        @JvmField
        val REQUEST_SEARCH_AREA = RequestCodes.nextRequestCode()

        @JvmField
        val REQUEST_LOCATION_PERMISSION = RequestCodes.nextRequestCode()

        /**
         * Inside the companion, this is the companion object, so the key is built from the
         * companion's class.
         */
        @JvmField
        val EXTRA_LAUNCH_SOURCE = BundleKeys.key(this::class.java, "launchSource")

        /**
         * Sets the launch source for the location picker.
         *
         * @param launchSource The [PickerDestination] that launched the
         * location picker.
         */
        fun withLaunchSource(
            intent: Intent,
            launchSource: PickerDestination
        ): Intent {
            // The launch source is stored as an extra under EXTRA_LAUNCH_SOURCE, and the same
            // intent is returned so calls can be chained.
            return intent.putExtra(EXTRA_LAUNCH_SOURCE, launchSource)
        }
    }
}
