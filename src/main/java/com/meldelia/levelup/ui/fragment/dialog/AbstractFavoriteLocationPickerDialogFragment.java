package com.meldelia.levelup.ui.fragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import menu.BundleKeys;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Location;

import text.LocationFormatter;

import java.util.ArrayList;

/**
 * Displays a picker for {@link Location} selection.
 */
public abstract class AbstractFavoriteLocationPickerDialogFragment extends DialogFragment {

    /**
     * Set listener for the location picker options.
     */
    public final class LocationClickListener implements DialogInterface.OnClickListener {

        /**
         * Creates a new location click listener.
         */
        public LocationClickListener() {
        }

        /**
         * Listener for when the user clicks the location list.
         *
         * @param dialog the dialog
         * @param which the index of the location selected.
         */
        @Override
        public final void onClick(@NonNull final DialogInterface dialog, final int which) {
            // An index at or beyond the size of the list selects nothing; the call below runs
            // either way.
            if (which < locations.size()) {
                onLocationSelected(locations.get(which));
            }
            dismiss();
        }
    }

    /** The key for the favorite location parcel. */
    public static final String favoriteLocationKey = BundleKeys.key(
            AbstractFavoriteLocationPickerDialogFragment.class, "mFavoriteLocation");

    /**
     * The key for the parcel of possible locations.
     */
    public static final String locationsKey = BundleKeys.key(
            AbstractFavoriteLocationPickerDialogFragment.class, "mLocations");

    /**
     * The favorite location.
     */
    public Location favoriteLocation;

    /**
     * The possible locations to choose from.
     */
    public ArrayList<Location> locations;

    /**
     * Used to initialize the {@link Dialog}.
     *
     * {@inheritDoc}
     * @param savedInstanceState {@inheritDoc}
     */
    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        final FragmentActivity activity = requireActivity();
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        final ArrayList<String> locationDescList = new ArrayList<>();
        final ArrayList<Location> listedLocations = new ArrayList<>();

        // A location whose formatted label is empty gets no row in the list.
        for (final Location location : locations) {
            if (!TextUtils.isEmpty(LocationFormatter.formatLocation(location, activity))) {
                locationDescList.add(LocationFormatter.formatLocation(location, activity));
                listedLocations.add(location);
            }
        }
        locations = listedLocations;

        final ArrayAdapter<String> adapter = new ArrayAdapter<>(activity,
                android.R.layout.simple_list_item_single_choice, locationDescList);

        // Stays -1 when there is no favorite, when the favorite's label is empty, or when no
        // location equals the favorite.
        int checked = -1;

        if (null != favoriteLocation) {
            if (!TextUtils.isEmpty(LocationFormatter.formatLocation(favoriteLocation, activity))) {
                for (final Location location : locations) {
                    if (location.equals(favoriteLocation)) {
                        // indexOf returns the first element equal to the favorite, so if there are
                        // duplicates the first match is used every time.
                        checked = locations.indexOf(location);
                    }
                }
            }
        }
        builder.setSingleChoiceItems(adapter, checked, new LocationClickListener());

        builder.setTitle(getString(R.string.levelup_favorite_location_picker_dialog_title));

        return builder.create();
    }

    /**
     * Puts arguments into your {@link Bundle} to show this {@link DialogFragment}.
     *
     * @param args {@link Bundle} to put arguments form your dialog into.
     * @param favoriteLocation the favorite location.
     * @param locations the list of options.
     */
    public final void putLocationArguments(@NonNull final Bundle args,
            @Nullable final Location favoriteLocation, @NonNull final ArrayList<Location> locations) {
        // The bundle is set as the arguments first, and the values are written into that object
        // afterwards.
        super.setArguments(args);

        // A null favorite is stored as null and is read back as null in onCreate.
        args.putParcelable(favoriteLocationKey, favoriteLocation);
        args.putParcelableArrayList(locationsKey, locations);
    }

    /**
     * Called when a {@link Location} has been selected.
     *
     * @param location The chosen {@link Location}
     */
    public abstract void onLocationSelected(@NonNull final Location location);

    /**
     * {@inheritDoc}
     *
     * @param savedInstanceState {@inheritDoc}
     */
    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle arguments = getArguments();
        // Without arguments, favoriteLocation and locations both stay null.
        if (arguments != null) {
            favoriteLocation = arguments.getParcelable(favoriteLocationKey);
            locations = arguments.getParcelableArrayList(locationsKey);
        } else {
            dismiss();
        }
    }
}
