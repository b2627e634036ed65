package app.maplist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.map3.MapEvent;
import app.map4.LocationListItem;
import app.ui.base.ItemViewHolder;

import com.kurejuicebar.kurejuicebar.android.app.R;

import views.ViewUtils;


import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Binds one location row. Name, address lines and the directions button must exist in the layout.
 * Distance, phone and menu button are optional and are checked for null before use.
 */
public final class LocationItemViewHolder extends ItemViewHolder {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Directions button.
     */
    public Button directionsButton;

    /**
     * Distance {@link TextView}.
     */
    public TextView distanceView;

    /**
     * Address line 1 {@link TextView}.
     */
    public TextView addressLine1View;

    /**
     * Address line 2 {@link TextView}.
     */
    public TextView addressLine2View;

    /**
     * Address line 3 {@link TextView}.
     */
    public TextView addressLine3View;

    /**
     * Name {@link TextView}.
     */
    public TextView nameView;

    /**
     * Phone number {@link TextView}.
     */
    public TextView phoneView;

    /**
     * Order ahead button.
     */
    public Button menuButton;

    /**
     * Public constructor.
     *
     * @param viewGroup the parent view group.
     * @param eventSender the event sending method.
     */
    public LocationItemViewHolder(
            @NonNull final ViewGroup viewGroup, @NonNull final Function1<? super MapEvent, Unit> eventSender) {
        super(viewGroup, R.layout.levelup_map_list_item_location, eventSender);
    }

    /**
     * Retrieves a view from the view hierarchy, or null if it is missing.
     *
     * @param <R> the view type.
     * @param viewId the view id.
     * @return the view, or null.
     */
    public final <R extends View> R findOptionalView(final int viewId) {
        return itemView.findViewById(viewId);
    }

    /**
     * Retrieves a resource from the view hierarchy. Throws if the view is
     * missing or the wrong type.
     *
     * @param <R> the view type.
     * @param viewId the required view id.
     * @return the view.
     */
    public final <R extends View> R findRequiredView(final int viewId) {
        return ViewUtils.<R>getRequiredView(itemView, viewId);
    }

    @Override
    public final void bind(@NonNull final Object listItem) {
        final LocationListItem.LocationItem locationItem = (LocationListItem.LocationItem) listItem;

        nameView = findRequiredView(R.id.levelup_map_item_location_name);
        addressLine1View = findRequiredView(R.id.levelup_map_item_location_address1);
        addressLine2View = findRequiredView(R.id.levelup_map_item_location_address2);
        addressLine3View = findRequiredView(R.id.levelup_map_item_location_address3);

        directionsButton = findRequiredView(R.id.levelup_map_item_location_directions_button);

        distanceView = findOptionalView(R.id.levelup_map_item_location_distance);
        phoneView = findOptionalView(R.id.levelup_map_item_location_phone);
        menuButton = findOptionalView(R.id.levelup_map_item_location_menu_button);
        final com.meldelia.levelup.core.model.Location location = locationItem.location;

        final String name = location.getName();
        if (name == null || name.length() == 0) {
            nameView.setText(location.getStreetAddress());
            addressLine1View.setVisibility(View.GONE);
        } else {
            nameView.setText(location.getName());
            addressLine1View.setVisibility(View.VISIBLE);
            addressLine1View.setText(locationItem.location.getStreetAddress());
        }

        final String extendedAddress = location.getExtendedAddress();
        if (extendedAddress == null || extendedAddress.length() == 0) {
            addressLine2View.setVisibility(View.GONE);
        } else {
            addressLine2View.setText(location.getExtendedAddress());
            addressLine2View.setVisibility(View.VISIBLE);
        }

        addressLine3View.setText(
                itemView.getResources().getString(
                        R.string.levelup_locations_details_address2_format,
                        location.getLocality(),
                        location.getRegion(),
                        location.getPostalCode()));

        // The distance is shown, and the directions button wired, only when a distance is known
        // and the layout has a distance view.
        if (locationItem.distanceFromUser != null && distanceView != null) {
            distanceView.setVisibility(View.VISIBLE);
            distanceView.setText(locationItem.distanceFromUser);
            directionsButton.setOnClickListener(
                    view -> sendEvent(new MapEvent.DirectionsClicked(locationItem.location)));
        } else {
            if (distanceView != null) {
                distanceView.setVisibility(View.GONE);
            }
            directionsButton.setOnClickListener(null);
        }

        final String phoneNumber = locationItem.location.getPhone();
        // Shown when the layout includes a phone view and the location has a number. The number
        // is set as the location returns it.
        if (phoneView != null && phoneNumber != null && phoneNumber.length() != 0) {
            phoneView.setVisibility(View.VISIBLE);
            phoneView.setText(phoneNumber);
            phoneView.setOnClickListener(view -> sendEvent(new MapEvent.CallClicked(locationItem.location)));
        } else if (phoneView != null) {
            phoneView.setVisibility(View.GONE);
        }

        // The menu button needs order-ahead enabled, a pickup menu URL and the view itself.
        // Otherwise it is hidden if present.
        if (locationItem.showIxleTra && locationItem.location.getPickupMenuUrl() != null && menuButton != null) {
            menuButton.setVisibility(View.VISIBLE);
            menuButton.setOnClickListener(view -> sendEvent(new MapEvent.ViewMenuClicked(locationItem.location)));
        } else {
            if (menuButton != null) {
                menuButton.setVisibility(View.GONE);
            }
        }

        // The whole row gets its own listener, separate from the button handlers.
        itemView.setOnClickListener(view -> sendEvent(new MapEvent.ListItemClicked(locationItem)));
    }
}
