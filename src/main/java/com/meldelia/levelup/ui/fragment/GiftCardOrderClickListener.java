/*
 * A click listener that builds an intent from the gift card order action string resource and
 * starts it from the owning fragment, whatever view was clicked.
 */
package com.meldelia.levelup.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.kurejuicebar.kurejuicebar.android.app.R;

import intents.IntentFactory;

/**
 * Opens the gift card ordering page.
 */
public final class GiftCardOrderClickListener implements View.OnClickListener {
    public final LocationFullDetailsFragment fragment;

    /**
     * @param locationFullDetailsFragment The owning Fragment.
     */
    public GiftCardOrderClickListener(final LocationFullDetailsFragment locationFullDetailsFragment) {
        this.fragment = locationFullDetailsFragment;
    }

    @Override
    public final void onClick(final View v) {
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        final Intent intent = IntentFactory.createActionIntent(fragment.requireContext(),
                R.string.levelup_activity_gift_card_order);

        fragment.startActivity(intent);
    }
}
