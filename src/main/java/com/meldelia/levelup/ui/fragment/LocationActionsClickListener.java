/*
 * A click listener shared by two buttons, where the clicked view's id chooses the intent. button1
 * views the location through a geo URI labelled with its street address, or with its merchant name
 * when the address is null; button2 opens directions to its coordinates through the maps intent
 * helper. Clicks from any other view do nothing.
 */
package com.meldelia.levelup.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ordering.MapsIntents;

import com.meldelia.levelup.core.model.Location;

/**
 * Shows the location on a map or opens the directions to it.
 */
public final class LocationActionsClickListener implements View.OnClickListener {
    public final AbstractLocationDetailsFragment fragment;
    public final Location location;

    public LocationActionsClickListener(final AbstractLocationDetailsFragment fragment,
                                        final Location location) {
        this.fragment = fragment;
        this.location = location;
    }

    @Override
    public final void onClick(final View v) {

        final Intent intent;
        switch (v.getId()) {
            case android.R.id.button1:

                String name = location.getStreetAddress();
                // Only null triggers the fallback; an empty address is still used as the label.
                if (name == null) {
                    name = location.getMerchantName();
                }

                // Create a Geo intent
                final Uri geoUri = MapsIntents.buildLocationUri(location.getLatitude(),
                        location.getLongitude(),
                        name);

                intent = new Intent(Intent.ACTION_VIEW, geoUri);

                fragment.startActivity(intent);

                break;

            case android.R.id.button2:

                // Create navigation intent
                final Uri navUri = MapsIntents.buildDirectionsUri(location.getLatitude(),
                        location.getLongitude(),
                        3);

                // Unlike the button1 path, this intent comes from createMapsIntent rather than a
                // plain ACTION_VIEW intent.
                intent = MapsIntents.createMapsIntent(navUri);

                fragment.startActivity(intent);

                break;

            default:
                break;
        }
    }
}
