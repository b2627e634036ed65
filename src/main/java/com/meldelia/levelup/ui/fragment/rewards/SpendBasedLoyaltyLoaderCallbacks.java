package com.meldelia.levelup.ui.fragment.rewards;

import android.os.Bundle;

import app.loader.CampaignLoader;

import com.meldelia.levelup.core.model.campaign.SpendBasedLoyaltyV1;

import java.util.Objects;

/**
 * Loader callbacks for a spend-based loyalty campaign.
 */
public final class SpendBasedLoyaltyLoaderCallbacks implements androidx.loader.app.LoaderManager.LoaderCallbacks {
    /**
     * Loader ID.
     */
    public final int mLoaderId;
    /**
     * Our fragment.
     */
    public final CampaignProgressFragment mFragment;

    /**
     * Create a new {@link SpendBasedLoyaltyLoaderCallbacks} with the given {@code fragment} and
     * {@code loaderId}.
     *
     * @param fragment reference back to the {@link CampaignProgressFragment}
     * @param loaderId the ID to use for the loader
     */
    public SpendBasedLoyaltyLoaderCallbacks(final CampaignProgressFragment fragment,
            final int loaderId) {
        super();
        mFragment = fragment;
        mLoaderId = loaderId;
    }

    /**
     * Creates the loader for SpendBasedLoyaltyV1 under the "spend_based_loyalty_v1" key.
     * requireContext() throws if the fragment is not attached, so this must run while it is.
     */
    @Override
    public final androidx.loader.content.Loader onCreateLoader(int id, final Bundle args) {
        return new CampaignLoader<>(mFragment.requireContext(), SpendBasedLoyaltyV1.class, mLoaderId,
                "spend_based_loyalty_v1");
    }

    @Override
    public final void onLoadFinished(final androidx.loader.content.Loader loader, final Object data) {
        if ((SpendBasedLoyaltyV1) data != null) {
            Objects.requireNonNull(mFragment);
        }
    }

    /**
     * This class keeps no reference to the result, so a reset has nothing to release.
     */
    @Override
    public final void onLoaderReset(final androidx.loader.content.Loader loader) {

    }
}
