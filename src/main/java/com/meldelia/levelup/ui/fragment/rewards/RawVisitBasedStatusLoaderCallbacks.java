package com.meldelia.levelup.ui.fragment.rewards;

import android.os.Bundle;

import app.loader.CampaignLoader;

import com.meldelia.levelup.core.model.campaign.RawVisitBasedStatusV1;

/**
 * Loader callbacks for a visit-based status campaign.
 */
public final class RawVisitBasedStatusLoaderCallbacks implements androidx.loader.app.LoaderManager.LoaderCallbacks {
    /**
     * Loader ID.
     */
    public final int mLoaderId;
    /**
     * Our fragment.
     */
    public final CampaignProgressFragment mFragment;

    /**
     * Create a new {@link RawVisitBasedStatusLoaderCallbacks} with the given {@code fragment} and
     * {@code loaderId}.
     *
     * @param fragment reference back to the {@link CampaignProgressFragment}
     * @param loaderId the ID to use for the loader
     */
    public RawVisitBasedStatusLoaderCallbacks(final CampaignProgressFragment fragment,
            final int loaderId) {
        super();
        mFragment = fragment;
        mLoaderId = loaderId;
    }

    /**
     * Creates the loader for RawVisitBasedStatusV1 under the "raw_visit_based_status_v1" key.
     * requireContext() throws if the fragment is not attached.
     */
    @Override
    public final androidx.loader.content.Loader onCreateLoader(int id, final Bundle args) {
        return new CampaignLoader<>(mFragment.requireContext(), RawVisitBasedStatusV1.class, mLoaderId,
                "raw_visit_based_status_v1");
    }

    /**
     * Null results are dropped, so onVisitBasedStatus always receives a status. Data of another
     * type fails the cast with ClassCastException.
     */
    @Override
    public final void onLoadFinished(final androidx.loader.content.Loader loader, final Object data) {
        final RawVisitBasedStatusV1 status = (RawVisitBasedStatusV1) data;
        if (status != null) {
            mFragment.onVisitBasedStatus(status);
        }
    }

    /**
     * This class keeps no reference to the result, so a reset has nothing to release.
     */
    @Override
    public final void onLoaderReset(final androidx.loader.content.Loader loader) {

    }
}
