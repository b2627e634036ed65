package app.ixletra.completed;

import android.content.Context;
import android.graphics.Color;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.ui.databinding.LevelupIxleTraCompletedOrderLocationBinding;
import com.meldelia.levelup.ui.lifecycle.MapViewLifecycleListener;

import ui.feed.ActionListener;
import ui.feed.BaseViewHolder;
import ui.feed.ListItem;

import text.TextBinder;
import text.TextResource;
import app.ui.base2.AppUtils;

/**
 * Completed-order section for the pickup location: a map with a marker, phone and directions
 * buttons, and a title and subtitle. Only pickup orders show the map and directions; other
 * fulfillment types hide them.
 */
public final class LocationViewHolder extends BaseViewHolder {

    /**
     * The MapView used to display the location on a map.
     */
    @NonNull
    public final MapView mapView;

    /**
     * The zoom level of the Google Map.
     */
    public final int zoomLevel = 15;

    /**
     * The map instance to display the location on, once it is ready.
     */
    @Nullable
    public GoogleMap map;

    /**
     * The CompletedOrder instance used to display the location on a map.
     */
    @Nullable
    public CompletedOrder completedOrder;

    /**
     * Creates a new LocationViewHolder.
     *
     * @param parent the parent view.
     * @param actionListener the event handler.
     * @param lifecycleOwner the lifecycle owner for the view holder.
     */
    public LocationViewHolder(@NonNull final ViewGroup parent,
                              @NonNull final ActionListener actionListener,
                              @NonNull final LifecycleOwner lifecycleOwner) {

        super(AppUtils.inflateBinding(inflaterFor(parent), parent,
            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LevelupIxleTraCompletedOrderLocationBinding.class)),
            actionListener);

        mapView = ((LevelupIxleTraCompletedOrderLocationBinding) binding).levelupIxleTraCompletedOrderLocationMap;
        // The instance is not stored. It is created only for what its constructor does with
        // lifecycleOwner and mapView.
        new MapViewLifecycleListener(lifecycleOwner, mapView);

        // The map is for display only; the directions button handles navigation.
        mapView.setClickable(false);

        // The map may become ready before or after bind. Each path ends in showLocationOnMap,
        // which does nothing until both map and completedOrder are set, so the later of the two
        // draws the marker.
        if (resources.getBoolean(R.bool.levelup_is_google_maps_enabled)) {
            mapView.getMapAsync(googleMap -> {
                googleMap.getUiSettings().setAllGesturesEnabled(false);
                googleMap.getUiSettings().setMapToolbarEnabled(false);
                googleMap.getUiSettings().setMyLocationButtonEnabled(false);
                map = googleMap;
                showLocationOnMap();
            });
        } else {
            // Passing true hides the map, the directions button and the divider.
            updateMapVisibility(true);
        }
    }

    @NonNull
    private static LayoutInflater inflaterFor(@NonNull final ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    @Override
    public final void bind(@NonNull final ListItem listItem) {
        // Callers must pass a LocationItem; any other ListItem throws ClassCastException.
        final LocationItem item = (LocationItem) listItem;

        // Kept in a field so a map-ready callback that arrives later can still draw this order.
        completedOrder = item.completedOrder;

        // Only pickup orders have a location to show on the map
        final boolean hasLocation = completedOrder
            .getConveyance()
            .getFulfillmentType() == OrderConveyance.FulfillmentType.PICKUP;

        // map, directions button and divider only show up for pickup
        updateMapVisibility(!hasLocation);

        // showLocationOnMap repeats the pickup check itself, because the map callback reaches it
        // without passing through this guard.
        if (hasLocation) {
            showLocationOnMap();
        }

        // Setup phone button click behavior; hide it if there is no phone number for this location.
        final View phoneButton =
            ((LevelupIxleTraCompletedOrderLocationBinding) binding).levelupIxleTraCompletedOrderLocationContact;
        // A new listener is set on every bind so that a recycled holder reports clicks for the
        // current item, not an earlier one.
        phoneButton.setOnClickListener(new NumberClickDispatcher(item));

        final String locationPhone = item.completedOrder.getPhone();

        // A null or empty phone number hides the button. Visibility is set both ways because the
        // holder is reused.
        final boolean shouldHide = TextUtils.isEmpty(locationPhone);

        phoneButton.setVisibility(shouldHide ? View.GONE : View.VISIBLE);

        // Setup directions button click behavior
        ((LevelupIxleTraCompletedOrderLocationBinding) binding).levelupIxleTraCompletedOrderLocationDirections
            .setOnClickListener(new UrlClickDispatcher(item));

        // Setup and bind displayed location title
        // (29 marks every constructor argument but the text as defaulted)
        final TextView locationTitle =
            ((LevelupIxleTraCompletedOrderLocationBinding) binding).levelupIxleTraCompletedOrderLocationTitle;
        TextBinder.bind(locationTitle,
            new TextResource(null, item.completedOrder.getLocationTitle(), null, null, null, 29));

        // Setup and bind displayed location subtitle
        final TextView locationSubtitle =
            ((LevelupIxleTraCompletedOrderLocationBinding) binding).levelupIxleTraCompletedOrderLocationSubtitle;
        TextBinder.bind(locationSubtitle,
            new TextResource(null, item.completedOrder.getLocationSubtitle(), null, null, null, 29));
    }

    /**
     * Shows or hides the map, the directions button and the divider of the location section, and
     * anchors the constraints accordingly.
     *
     * @param mapIsVisible when true, the map, the directions button and the divider are hidden.
     */
    public final void updateMapVisibility(final boolean mapIsVisible) {
        final int mapVisibility = mapIsVisible ? View.GONE : View.VISIBLE;

        final View directionsView =
            ((LevelupIxleTraCompletedOrderLocationBinding) binding).levelupIxleTraCompletedOrderLocationDirections;
        directionsView.setVisibility(mapIsVisible ? View.GONE : View.VISIBLE);

        mapView.setVisibility(mapVisibility);

        final View mapViewDivider =
            ((LevelupIxleTraCompletedOrderLocationBinding) binding).levelupIxleTraCompletedOrderLocationMapDivider;
        mapViewDivider.setVisibility(mapIsVisible ? View.GONE : View.VISIBLE);

        // The top and bottom constraints anchor to the details view when the map section is
        // hidden, and to the divider when it is shown.
        final int rootView;

        if (mapIsVisible) {
            rootView = R.id.levelup_order_ahead_completed_order_location_details;
        } else {
            rootView = R.id.levelup_order_ahead_completed_order_location_map_divider;
        }

        // Starts from a copy of the layout's current constraints, so applyTo changes only the two
        // constraints set below.
        final ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(((LevelupIxleTraCompletedOrderLocationBinding) binding).levelupIxleTraCompletedOrderView);
        constraintSet.connect(R.id.levelup_order_ahead_completed_order_location_contact, ConstraintSet.TOP, rootView, ConstraintSet.TOP);
        constraintSet.connect(R.id.levelup_order_ahead_completed_order_location_contact, ConstraintSet.BOTTOM, rootView, ConstraintSet.BOTTOM);
        constraintSet.applyTo(((LevelupIxleTraCompletedOrderLocationBinding) binding).levelupIxleTraCompletedOrderView);
    }

    /**
     * Shows the pickup location on the map with a marker tinted in the brand color.
     */
    public final void showLocationOnMap() {
        // These guards return silently until an order with a pickup conveyance and a ready map are
        // both present. Any of them may still be missing when this is called from the constructor
        // callback or from bind.
        if (completedOrder == null) {
            return;
        }

        // A local copy, so every read below uses the same order.
        final CompletedOrder cachedOrder = completedOrder;

        final boolean fulfillmentTypeIsPickup =
            cachedOrder.getConveyance().getFulfillmentType() == OrderConveyance.FulfillmentType.PICKUP;

        if (!fulfillmentTypeIsPickup) {
            return;
        }

        if (map == null) {
            return;
        }

        // The coordinates come straight from the order; no range check is made here.
        final LatLng mapLocation = new LatLng(cachedOrder.getLatitude(), cachedOrder.getLongitude());

        // Clear the map, place the marker at the location, then center and zoom the camera on it
        map.clear();

        final MarkerOptions marker = new MarkerOptions();
        marker.position(mapLocation);

        // Only the hue of the brand color tints the marker; see getResourceBitmap.
        marker.icon(getResourceBitmap(context, R.color.brand_color_2));

        map.addMarker(marker);
        map.moveCamera(CameraUpdateFactory.newLatLng(mapLocation));
        // zoomLevel is fixed at 15.
        map.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel));
    }

    /**
     * Conversion of color int to hsv to bitmap descriptor.
     *
     * @param context The context.
     * @param colorRes The res used to create the descriptor.
     * @return BitmapDescriptor with hue set by colorRes.
     */
    @NonNull
    private BitmapDescriptor getResourceBitmap(@NonNull final Context context, @ColorRes final int colorRes) {
        // Resolves the color resource to an ARGB int.
        final int resource = androidx.core.content.ContextCompat.getColor(context, colorRes);
        final float[] hsv = new float[3];

        // Only hsv[0], the hue in degrees from 0 to 360, is used below; saturation and value are
        // dropped. For example, pure blue 0xFF0000FF gives hue 240, and pure red gives 0.
        Color.colorToHSV(resource, hsv);

        return BitmapDescriptorFactory.defaultMarker(hsv[0]);
    }

    /**
     * Wrapper for click behavior for when the location contact button is clicked.
     */
    private class NumberClickDispatcher implements View.OnClickListener {
        /**
         * The item the click refers to.
         */
        @NonNull
        private final ListItem mListItem;

        /**
         * Creates a new NumberClickDispatcher.
         * @param listItem list item.
         */
        NumberClickDispatcher(@NonNull final ListItem listItem) {
            mListItem = listItem;
        }

        /**
         * The actionListener must be a ClickListener or the cast throws. This action also passes
         * the clicked view; the directions action does not.
         */
        @Override
        public void onClick(@NonNull final View v) {
            onItemAction(mListItem, MapAction.PHONE_CLICKED);
        }
    }

    /**
     * Wrapper for click behavior for when the location directions button is clicked.
     */
    private class UrlClickDispatcher implements View.OnClickListener {
        /**
         * The item the click refers to.
         */
        @NonNull
        private final ListItem mListItem;

        /**
         * Creates a new UrlClickDispatcher.
         * @param listItem list item.
         */
        UrlClickDispatcher(@NonNull final ListItem listItem) {
            mListItem = listItem;
        }

        /**
         * Reports LOCATION_DIRECTIONS for the stored item, without the view.
         */
        @Override
        public void onClick(@NonNull final View v) {
            onItemAction(mListItem, MapAction.DIRECTIONS_CLICKED);
        }
    }
}
