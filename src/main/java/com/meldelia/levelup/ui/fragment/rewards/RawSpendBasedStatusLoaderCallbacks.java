package com.meldelia.levelup.ui.fragment.rewards;

import android.os.Bundle;

import app.loader.CampaignLoader;

import com.meldelia.levelup.core.model.campaign.RawSpendBasedStatusV1;

/**
 * Loader callbacks for a spend-based status campaign.
 */
public final class RawSpendBasedStatusLoaderCallbacks implements androidx.loader.app.LoaderManager.LoaderCallbacks {

    /**
     * Our fragment.
     */
    public final CampaignProgressFragment mFragment;

    /**
     * Loader ID.
     */
    public final int mLoaderId;

    /**
     * Create a new {@link RawSpendBasedStatusLoaderCallbacks} with the given {@code fragment} and
     * {@code loaderId}.
     *
     * @param fragment reference back to the {@link CampaignProgressFragment}
     * @param loaderId the ID to use for the loader
     */
    public RawSpendBasedStatusLoaderCallbacks(final CampaignProgressFragment fragment,
            final int loaderId) {
        super();
        mFragment = fragment;
        mLoaderId = loaderId;
    }

    /**
     * Creates the loader for RawSpendBasedStatusV1 under the "raw_spend_based_status_v1" key.
     * requireContext() throws if the fragment is not attached.
     */
    @Override
    public final androidx.loader.content.Loader onCreateLoader(int id, final Bundle args) {
        return new CampaignLoader<>(mFragment.requireContext(), RawSpendBasedStatusV1.class, mLoaderId,
                "raw_spend_based_status_v1");
    }

    /**
     * Null results are dropped, so onSpendBasedStatus always receives a status. Data of another
     * type fails the cast with ClassCastException.
     */
    @Override
    public final void onLoadFinished(final androidx.loader.content.Loader loader, final Object data) {
        final RawSpendBasedStatusV1 status = (RawSpendBasedStatusV1) data;
        if (status != null) {
            mFragment.onSpendBasedStatus(status);
        }
    }

    /**
     * This class keeps no reference to the result, so a reset has nothing to release.
     */
    @Override
    public final void onLoaderReset(final androidx.loader.content.Loader loader) {

    }
}
