/*
 * Binds the locations map screen: it inflates the map layout, sets up the action bar title and
 * search view and the centre-on-user and search-this-area buttons, and hands MapReadyAction to the
 * registrar. Until the map loads, googleMap and mapRenderer are unset and render draws nothing;
 * MapReadyAction fills both in. User actions reach the rest of the program only as MapEvents
 * through dispatch. render turns MapViewState2 into camera moves and markers, and onEvent moves
 * the bottom sheet. The searching flag, set by either search path, stops render from snapping to
 * the first location.
 */
package app.map;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.ui.base2.BaseViewHolder;
import kotlin.collections.CollectionsKt;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.ui.databinding.LevelupActivityMap2Binding;
import com.meldelia.levelup.ui.view.LocationsMapSlidingSheet;
import com.meldelia.levelup.ui.widget.SlidingSheetBehavior;
import config.ConfigurationStorage;
import app.effect.Effect;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;
import kotlin.jvm.internal.Reflection;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import app.map5.MapSettings;
import com.google.android.gms.maps.GoogleMap;
import app.navigation.events.ResultHandler;
import androidx.core.view.ViewCompat;
import views.ViewUtils;
import app.ui.base2.AppUtils;

public final class MapScreen extends BaseViewHolder<MapViewState2, checkout.locations.MapEvent, LevelupActivityMap2Binding> implements MapEventHandler {
    /**
     * Null until MapReadyAction assigns it; searchThisArea throws if it is still unset.
     */
    public GoogleMap googleMap;
    /**
     * Null until the map loads; every use here is null-checked, so calls made before then do
     * nothing.
     */
    public MapRenderer mapRenderer;
    public final MapRendererProvider mapRendererProvider;
    public final MapSettings mapConfiguration;
    public final MapReadyRegistrar mapReadyRegistrar;
    public final ResultHandler<Effect> navigationRouter;
    /**
     * Set by search-this-area and by non-blank query text; while true, render fits to the
     * locations instead of centring on the first one.
     */
    public boolean searching;
    public TextView titleView;

    public MapScreen(final LayoutInflater layoutInflater, ActionBar actionBar, MapSettings mapSettings, ResultHandler resultHandler, MapReadyRegistrar mapReadyRegistrar2) {
        super((LevelupActivityMap2Binding) AppUtils.inflateBinding(layoutInflater, null, Reflection.getOrCreateKotlinClass(LevelupActivityMap2Binding.class)));
        Intrinsics.checkNotNullParameter(mapSettings, "mapConfiguration");
        Intrinsics.checkNotNullParameter(resultHandler, "navigationRouter");
        this.mapConfiguration = mapSettings;
        this.navigationRouter = resultHandler;
        this.mapReadyRegistrar = mapReadyRegistrar2;
        this.mapRendererProvider = null;
        LevelupActivityMap2Binding levelupActivityMap2Binding = (LevelupActivityMap2Binding) this.binding;
        levelupActivityMap2Binding.centerOnUserFab.setOnClickListener(v -> {
            // Re-centres on the user: the location lookup runs again.
            dispatch(checkout.locations.MapEvent.Started.INSTANCE);
            expandSheet();
        });
        levelupActivityMap2Binding.searchThisArea.setOnClickListener(v -> searchThisArea());
        Button button = levelupActivityMap2Binding.searchThisArea;
        Intrinsics.checkNotNullExpressionValue(button, "searchThisArea");
        // Hidden at start; the gesture listener in MapReadyAction shows it through
        // setSearchAreaVisible.
        button.setVisibility(View.GONE);
        // The custom layout must contain views with the ids title and searchView, which are looked
        // up just below.
        actionBar.setCustomView(R.layout.levelup_actionbar_map);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setHomeButtonEnabled(true);
        View e = actionBar.getCustomView();
        int i = R.id.title;
        View requiredView = ViewUtils.getRequiredView(e, i);
        Intrinsics.checkNotNullExpressionValue(requiredView, "getRequiredView(customView, R.id.title)");
        this.titleView = (TextView) requiredView;
        View requiredView2 = ViewUtils.getRequiredView(actionBar.getCustomView(), R.id.searchView);
        Intrinsics.checkNotNullExpressionValue(requiredView2, "getRequiredView(customView, R.id.searchView)");
        SearchView searchView = (SearchView) requiredView2;
        TextView textView = this.titleView;
        textView.setText(R.string.levelup_title_locations_map);
        textView.setOnClickListener(v -> {
            // Expands the search field first, then hides the title.
            searchView.setIconified(false);
            titleView.setVisibility(View.GONE);
        });
        searchView.setOnSearchClickListener(v -> titleView.setVisibility(View.GONE));
        searchView.setOnCloseListener(() -> {
            // The title comes back when the search closes.
            titleView.setVisibility(View.VISIBLE);
            // Returning false lets SearchView carry on with its own close handling, clearing and
            // collapsing the field.
            return false;
        });
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        // Registered last, after mapConfiguration, navigationRouter and the listeners are set,
        // because MapReadyAction reads them.
        mapReadyRegistrar2.onMapReady(new MapReadyAction(this));
    }

    @Override
    public final void onEvent(checkout.locations.MapViewState mapSheetViewState) {
        Intrinsics.checkNotNullParameter(mapSheetViewState, "mapSheetViewState");
        // Empty expands the sheet; Loading posts the same settle as expandSheet but with state 2;
        // any other value throws NoWhenBranchMatchedException.
        if (Intrinsics.areEqual(mapSheetViewState, checkout.locations.MapViewState.Empty.INSTANCE)) {
            expandSheet();
        } else if (Intrinsics.areEqual(mapSheetViewState, checkout.locations.MapViewState.Loading.INSTANCE)) {
            ViewGroup.LayoutParams layoutParams = ((LevelupActivityMap2Binding) this.binding).bottomSheet.getLayoutParams();
            SlidingSheetBehavior behavior = null;
            // Nothing happens unless the sheet sits in a CoordinatorLayout with a
            // SlidingSheetBehavior.
            CoordinatorLayout.LayoutParams params = layoutParams instanceof CoordinatorLayout.LayoutParams ? (CoordinatorLayout.LayoutParams) layoutParams : null;
            CoordinatorLayout.Behavior sheetBehavior = params == null ? null : params.getBehavior();
            if (sheetBehavior instanceof SlidingSheetBehavior) {
                behavior = (SlidingSheetBehavior) sheetBehavior;
            }
            if (behavior != null) {
                LocationsMapSlidingSheet locationsMapSlidingSheet = ((LevelupActivityMap2Binding) this.binding).bottomSheet;
                SlidingSheetBehavior.SettleRunnable settleRunnable = behavior.new SettleRunnable(locationsMapSlidingSheet, 2);
                // Posted for the next animation frame rather than run now.
                ViewCompat.postOnAnimation(locationsMapSlidingSheet, settleRunnable);
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void render(MapViewState2 obj) {
        MapViewState2 mapViewState2 = (MapViewState2) obj;
        Intrinsics.checkNotNullParameter(mapViewState2, "state");
        MapViewState mapViewState = mapViewState2.activityViewState;
        // Without a renderer the state is not drawn at all and is not kept for later.
        boolean z = this.mapRenderer != null;
        int i = 1;
        if (z) {
            MapRenderer mapRenderer2 = this.mapRenderer;
            if (mapRenderer2 != null) {
                // Markers are replaced on every render, whichever camera branch follows.
                mapRenderer2.setMarkers(mapViewState.markers);
            }
            MapViewState currentViewState = mapViewState2.activityViewState;
            // i ends as 1 only when not searching, the permission is missing and there is at least
            // one location. Example: searching false, missingLocationPermission true and three
            // locations centres the camera on locations[0] at defaultZoomLevel; with the
            // permission granted, the same state goes to fitLocations instead.
            if (this.searching || !currentViewState.missingLocationPermission || currentViewState.locations.isEmpty()) {
                i = 0;
            }
            if (i != 0) {
                Location location = (Location) CollectionsKt.first(mapViewState2.activityViewState.locations);
                MapRenderer mapRenderer3 = this.mapRenderer;
                if (mapRenderer3 != null) {
                    Double latitude = location.getLatitude();
                    Double longitude = location.getLongitude();
                    Pair<Double, Double> pair = new Pair<>(latitude, longitude);
                    ConfigurationStorage configurationStorage = this.mapConfiguration.storage;
                    Objects.requireNonNull(MapSettings.MapPreferences.INSTANCE);
                    mapRenderer3.moveCamera(pair, ConfigurationStorage.DefaultImpls.getFloat$default(configurationStorage, MapSettings.MapPreferences.defaultZoomLevel, 0.0f, 2, null));
                }
            } else {
                MapRenderer mapRenderer4 = this.mapRenderer;
                if (mapRenderer4 != null) {
                    // fitLocations moves the camera only when the renderer allows a fit;
                    // GoogleMapRenderer allows one per clear().
                    mapRenderer4.fitLocations(mapViewState.locations);
                }
            }
            Pair<Double, Double> pair2 = mapViewState.cameraLatLng;
            // Applied last, so a non-null cameraLatLng overrides either move above, at the state's
            // own zoomLevel.
            if (pair2 != null) {
                MapRenderer mapRenderer5 = this.mapRenderer;
                if (mapRenderer5 != null) {
                    mapRenderer5.moveCamera(pair2, mapViewState.zoomLevel);
                }
            }
        }
    }

    /**
     * Finds the sheet's SlidingSheetBehavior the same way onEvent does and settles it to state 1;
     * does nothing without that behavior.
     */
    public final void expandSheet() {
        ViewGroup.LayoutParams layoutParams = ((LevelupActivityMap2Binding) this.binding).bottomSheet.getLayoutParams();
        SlidingSheetBehavior behavior = null;
        CoordinatorLayout.LayoutParams params = layoutParams instanceof CoordinatorLayout.LayoutParams ? (CoordinatorLayout.LayoutParams) layoutParams : null;
        CoordinatorLayout.Behavior sheetBehavior = params == null ? null : params.getBehavior();
        if (sheetBehavior instanceof SlidingSheetBehavior) {
            behavior = (SlidingSheetBehavior) sheetBehavior;
        }
        if (behavior != null) {
            LocationsMapSlidingSheet locationsMapSlidingSheet = ((LevelupActivityMap2Binding) this.binding).bottomSheet;
            SlidingSheetBehavior.SettleRunnable settleRunnable = behavior.new SettleRunnable(locationsMapSlidingSheet, 1);
            ViewCompat.postOnAnimation(locationsMapSlidingSheet, settleRunnable);
        }
    }

    public final void setSearchAreaVisible(boolean z) {
        Button button = ((LevelupActivityMap2Binding) this.binding).searchThisArea;
        // Fades alpha to 1 or 0 over 1000 ms. A GONE view cannot be seen fading in, so
        // VisibilityRunnable makes it VISIBLE at the start when showing. When hiding, it stays
        // visible through the fade and is set GONE at the end.
        button.animate().alpha(z ? 1.0f : 0.0f).setDuration(1000L).withStartAction(new VisibilityRunnable(z, button)).withEndAction(() -> button.setVisibility(z ? View.VISIBLE : View.GONE)).start();
    }

    /**
     * Searches around the camera's current target. The search state is set and the old results
     * are cleared before the search event is dispatched.
     */
    public final void searchThisArea() {
        this.searching = true;
        expandSheet();
        if (this.mapRenderer != null) {
            // Clearing re-arms fitting, so the results of this search get their own fit.
            this.mapRenderer.clear();
        }
        setSearchAreaVisible(false);
        if (this.googleMap == null) {
            // The map must be ready before this button can work.
            Intrinsics.throwUninitializedPropertyAccessException("googleMap");
            throw null;
        }
        // The search centre is the camera target, the point now at the middle of the map.
        com.google.android.gms.maps.model.LatLng target = this.googleMap.getCameraPosition().target;
        dispatch(new checkout.locations.MapEvent.SearchThisArea(target.latitude, target.longitude));
    }
}
