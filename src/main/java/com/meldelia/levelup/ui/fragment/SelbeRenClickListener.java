package com.meldelia.levelup.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Location;

import intents.IntentFactory;

/**
 * Opens the menu landing page for the given location.
 */
public final class SelbeRenClickListener implements View.OnClickListener {
    public final Location location;
    public final LocationFullDetailsFragment fragment;

    /**
     * @param locationFullDetailsFragment The owning Fragment.
     * @param location The Location whose menu to show.
     */
    public SelbeRenClickListener(
            final LocationFullDetailsFragment locationFullDetailsFragment,
            final Location location) {
        this.location = location;
        this.fragment = locationFullDetailsFragment;
    }

    @Override
    public final void onClick(final View v) {
        // Only the location id is sent, under a literal extra key. That key must match what the
        // menu landing screen reads.
        final Intent intent = IntentFactory.createActionIntent(fragment.requireContext(),
                R.string.levelup_activity_menu_landing);

        // Show the menu landing page.
        intent.putExtra("com.meldelia.levelup.selberen.extra.LOCATION_ID", location.getId());

        fragment.startActivity(intent);
    }
}
