/*
 * An item click listener for the locations list that reads the tapped LocatedAmount back from the
 * fragment's list view and opens the location details screen with that entry's Location as an
 * extra.
 */
package com.meldelia.levelup.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.model.LocatedAmount;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.ui.activity.LocationDetailsActivity;

import intents.IntentFactory;

import views.ViewUtils;

/**
 * Click listener for Locations.
 */
public final class LocationItemClickListener implements AdapterView.OnItemClickListener {
    public final LevelUpLocationsListFragment fragment;

    public LocationItemClickListener(final LevelUpLocationsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(
            final AdapterView<?> parent,
            final View view,
            final int position,
            final long id) {
        // The item is read from the fragment's android.R.id.list view rather than from the parent
        // argument, so that list must exist in the fragment's view.
        final ListView listView =
                (ListView) ViewUtils.requireViewById(fragment.getView(), android.R.id.list);

        final LocatedAmount locatedAmount =
                (LocatedAmount) listView.getItemAtPosition(position);

        // A null item ends the click without starting anything.
        if (null == locatedAmount) {
            return;
        }

        final Intent intent = IntentFactory.createActionIntent(fragment.requireContext(),
                R.string.levelup_activity_location_details);

        // Only the Location is passed on; the rest of the entry is dropped.
        final Location location = locatedAmount.location;

        intent.putExtra(LocationDetailsActivity.EXTRA_LOCATION, location);

        fragment.startActivity(intent);
    }
}
