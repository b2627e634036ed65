package com.meldelia.levelup.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Location;

import menu.BundleKeys;

/**
 * Shows one location: its name, address, phone and opening hours, a small map with a marker on it
 * (when maps are enabled), and buttons to show it in a maps app (button1) or get directions
 * (button2). The location comes in the arguments (see {@link #setArgumentsWithLocation}).
 * Subclasses hear about it in {@link #onDetailsLoaded()} once the views are filled.
 */
public abstract class AbstractLocationDetailsFragment extends Fragment {

    public static final String LOCATION_KEY = BundleKeys.key(AbstractLocationDetailsFragment.class, "location");

    public Location location;

    /** Called once the details are on the screen. */
    public abstract void onDetailsLoaded();

    /** Sets args as the arguments and puts the location into them. */
    public final void setArgumentsWithLocation(@NonNull final Bundle args, @NonNull final Location location) {
        setArguments(args);
        args.putParcelable(LOCATION_KEY, location);
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        final Bundle args = getArguments();
        if (args == null || !(args.getParcelable(LOCATION_KEY) instanceof Location)) {
            throw new IllegalArgumentException("location is required");
        }
        location = args.getParcelable(LOCATION_KEY);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.levelup_fragment_location_details, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Context context = requireContext();

        // The location's own name; a location without one goes by its merchant's name.
        setText(view, R.id.levelup_location_name,
                location.getName() != null ? location.getName() : location.getMerchantName());
        setText(view, R.id.levelup_location_address1, location.getStreetAddress());
        setText(view, R.id.levelup_location_address2,
                TextUtils.isEmpty(location.getExtendedAddress()) ? null : location.getExtendedAddress());
        final String locality = location.getLocality();
        final String region = location.getRegion();
        final String postalCode = location.getPostalCode();
        setText(view, R.id.levelup_location_address3,
                locality != null && region != null && postalCode != null
                        ? context.getString(R.string.levelup_locations_details_address2_format, locality, region, postalCode)
                        : null);
        setText(view, R.id.levelup_location_phone, location.getPhone());
        setText(view, R.id.levelup_location_hours, location.getHours());

        final LocationActionsClickListener actions = new LocationActionsClickListener(this, location);
        view.findViewById(android.R.id.button1).setOnClickListener(actions);
        view.findViewById(android.R.id.button2).setOnClickListener(actions);

        if (getResources().getBoolean(R.bool.levelup_is_google_maps_enabled)) {
            final FragmentManager fm = getChildFragmentManager();
            SupportMapFragment map = (SupportMapFragment) fm.findFragmentByTag(SupportMapFragment.class.getName());
            if (map == null) {
                map = new SupportMapFragment();
                fm.beginTransaction().add(R.id.levelup_location_map, map, SupportMapFragment.class.getName()).commitNow();
            }
            map.getMapAsync(new LocationMapReadyCallback(new LatLng(location.getLatitude(), location.getLongitude())));
        }

        onDetailsLoaded();
    }

    /** Shows text in the view with that id, or hides the view when there is none. */
    private static void setText(final View root, final int id, final CharSequence text) {
        final TextView view = root.findViewById(id);
        view.setText(text);
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }
}
