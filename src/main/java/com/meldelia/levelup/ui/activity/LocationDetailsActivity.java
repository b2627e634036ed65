/*
 * Shows one Location taken from the launching intent by hosting a details fragment that receives
 * it in its arguments. A missing location fails at creation, and the fragment's details-loaded
 * hook does nothing.
 */
package com.meldelia.levelup.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.ui.fragment.AbstractLocationDetailsFragment;

import menu.BundleKeys;

/**
 * An activity used to display location details.
 */
public class LocationDetailsActivity extends NavigationBaseActivity {

    /**
     * The location to display.
     */
    public static final String EXTRA_LOCATION =
            BundleKeys.key(LocationDetailsActivity.class, "location");

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.levelup_activity_location_details);

        setTitle(R.string.levelup_title_location_details);

        // The check runs on every creation, recreation included, so a bad launch fails at once
        // with IllegalArgumentException.
        if (!getIntent().hasExtra(EXTRA_LOCATION)) {
            throw new IllegalArgumentException("location cannot be null");
        }

        if (null == savedInstanceState) {
            final Location location = getIntent().getParcelableExtra(EXTRA_LOCATION);
            final AbstractLocationDetailsFragment fragment =
                    new LocationDetailsFragment();
            final Bundle args = new Bundle();
            fragment.setArgumentsWithLocation(args, location);
            // replace clears whatever the container already holds before adding the details
            // fragment.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.levelup_activity_content, fragment,
                            LocationDetailsFragment.class.getName())
                    .commit();
        }
    }

    /**
     * The {@link androidx.fragment.app.Fragment} implementation for location details.
     */
    public static final class LocationDetailsFragment
            extends
            AbstractLocationDetailsFragment {

        /**
         * No follow-up is needed once details load; the override only satisfies the abstract hook.
         */
        @Override
        public final void onDetailsLoaded() {
            // do nothing
        }
    }

}
