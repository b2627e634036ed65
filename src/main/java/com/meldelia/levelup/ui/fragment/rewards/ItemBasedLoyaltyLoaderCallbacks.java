package com.meldelia.levelup.ui.fragment.rewards;

import android.os.Bundle;

import app.loader.CampaignLoader;

import com.meldelia.levelup.core.model.campaign.ItemBasedLoyaltyV1;

import java.util.Objects;

/**
 * Loader callbacks for an item-based loyalty campaign.
 */
public final class ItemBasedLoyaltyLoaderCallbacks implements androidx.loader.app.LoaderManager.LoaderCallbacks {

    /**
     * Our fragment.
     */
    public final CampaignProgressFragment mFragment;

    /**
     * Loader ID.
     */
    public final int mLoaderId;

    /**
     * Create a new {@link ItemBasedLoyaltyLoaderCallbacks} with the given {@code fragment} and
     * {@code loaderId}.
     *
     * @param fragment reference back to the {@link CampaignProgressFragment}
     * @param loaderId the ID to use for the loader
     */
    public ItemBasedLoyaltyLoaderCallbacks(final CampaignProgressFragment fragment,
            final int loaderId) {
        super();
        mFragment = fragment;
        mLoaderId = loaderId;
    }

    /**
     * Creates the loader for ItemBasedLoyaltyV1 under the "item_based_loyalty_v1" key.
     * requireContext() throws if the fragment is not attached, so this must run while it is.
     */
    @Override
    public final androidx.loader.content.Loader onCreateLoader(int id, final Bundle args) {
        return new CampaignLoader<>(mFragment.requireContext(), ItemBasedLoyaltyV1.class, mLoaderId,
                "item_based_loyalty_v1");
    }

    @Override
    public final void onLoadFinished(final androidx.loader.content.Loader loader, final Object data) {
        if ((ItemBasedLoyaltyV1) data != null) {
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
