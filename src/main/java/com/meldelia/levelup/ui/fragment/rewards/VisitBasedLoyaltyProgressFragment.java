/*
 * Shows visit-based loyalty progress by combining three independently loaded values: the Loyalty
 * for the merchant, the visit-based campaign and the user's state for it. onStart starts the
 * loaders; each callback stores its result in a field and calls updateProgress, which passes
 * campaign and user state to the view as a CampaignProgressState and loyalty as a LoyaltyViewState
 * only once all three and the view are present. Because updateProgress also runs from
 * onViewCreated, results can arrive before or after the view exists, in any order.
 */
package com.meldelia.levelup.ui.fragment.rewards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.rewards2.ConstantsLoaderCallbacks;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.CampaignV15;
import com.meldelia.levelup.core.model.Loyalty;
import com.meldelia.levelup.core.model.UserState;
import com.meldelia.levelup.ui.fragment.AbstractContentFragment;
import app.loader.CampaignV15Loader;
import app.loader.LoyaltyLoader;
import app.loader.UserStateRequest;
import app.rewards6.CampaignProgressState;
import app.rewards6.LoyaltyViewState;
import app.ordering.RequestCodes;

/** Displays information about a user's progress toward rewards. */
@Deprecated
public final class VisitBasedLoyaltyProgressFragment extends AbstractContentFragment {
    /** The ID used for our merchant ID loader. */
    public static final int locationLoaderId = RequestCodes.nextRequestCode();

    /** The ID used for our campaign loader. */
    public static final int campaignLoaderId = RequestCodes.nextRequestCode();

    /** The ID used for our loyalty loader. */
    public static final int loyaltyLoaderId = RequestCodes.nextRequestCode();

    /** The ID used for our user state loader. */
    public static final int userStateLoaderId = RequestCodes.nextRequestCode();

    /** The visit-based loyalty campaign. */
    public CampaignV15 campaign;

    /** The loyalty entity. */
    public Loyalty loyalty;

    /** The user state. */
    public UserState userState;

    /** The view that displays the visit-based loyalty progress. */
    public RewardSelectionCallback progressView;


    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.levelup_fragment_visit_based_loyalty_progress, container, false);
    }

    /** Update {@link #progressView} with {@link #campaign}, {@link #loyalty} and {@link #userState}. */
    public final void updateProgress() {
        // Silently waits until every input is set; each later load or view creation calls this
        // again.
        if (userState == null || campaign == null || progressView == null || loyalty == null) {
            return;
        }

        // Campaign progress goes through onRewardActionSelected and loyalty through
        // onRewardSelected; the view is cast in onViewCreated, so the layout's view must implement
        // RewardSelectionCallback.
        progressView.onRewardActionSelected(new CampaignProgressState(
                userState, campaign));
        progressView.onRewardSelected(new LoyaltyViewState(requireContext(),
                                                                      loyalty, null));
        setContentVisible(true);
    }

    @Override
    public final void onStart() {
        super.onStart();

        // All loaders share this fragment's LoaderManager, which the anonymous callbacks below
        // also capture.
        final androidx.loader.app.LoaderManager loaderManager = androidx.loader.app.LoaderManager.getInstance(this);

        // Once the merchant ID is known, load the loyalty for it.
        loaderManager.initLoader(locationLoaderId, null, new ConstantsLoaderCallbacks(requireContext()) {
            @Override
            public final void onDisplayMerchantId(final int merchantId) {
                // Restarted, not just initialized, so a newly reported merchant ID replaces any
                // loyalty loader already under loyaltyLoaderId.
                loaderManager.restartLoader(loyaltyLoaderId, null,
                                               new LoyaltyLoaderCallbacks(merchantId));
            }
        });

        // Campaign and user state need no merchant ID, so they start right away, alongside the
        // merchant lookup.
        loaderManager.initLoader(campaignLoaderId, null,
                                       new CampaignLoaderCallbacks());
        loaderManager.initLoader(userStateLoaderId, null,
                                       new UserStateLoaderCallbacks());
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setContentVisible(false);
        // Hidden on every new view; the call below redraws from fields loaded earlier, such as
        // after the view is recreated.
        progressView = (RewardSelectionCallback) view
                .findViewById(R.id.levelup_visit_based_loyalty_progress_view);
        updateProgress();
    }

    /** Callbacks to load the user's loyalty. */
    public final class LoyaltyLoaderCallbacks implements androidx.loader.app.LoaderManager.LoaderCallbacks {

        /**
         * Holds the constructor value, which onStart supplies as the merchant ID, for
         * LoyaltyLoader.
         */
        public final int loaderId;

        public LoyaltyLoaderCallbacks(final int loaderIdToUse) {
            loaderId = loaderIdToUse;
        }

        @Override
        public final androidx.loader.content.Loader onCreateLoader(int id, final Bundle args) {
            return new LoyaltyLoader(requireContext(), loaderId);
        }

        @Override
        public final void onLoadFinished(final androidx.loader.content.Loader loader, final Object data) {
            final Loyalty loyaltyToUse = (Loyalty) data;
            final int finishedLoaderId = loader.getId();
            if (null != loyaltyToUse) {
                // Stored before updating so the latest value is used whichever load completes
                // last.
                loyalty = loyaltyToUse;
                updateProgress();
                // Any single non-null result reveals the content, even if updateProgress returned
                // early for missing inputs.
                setContentVisible(true);
            }
        }

        /**
         * Fields keep their last loaded values when a loader resets.
         */
        @Override
        public final void onLoaderReset(final androidx.loader.content.Loader loader) {
            // Do nothing.
        }
    }

    /** Callbacks to load the visit-based loyalty campaign. */
    public final class CampaignLoaderCallbacks implements androidx.loader.app.LoaderManager.LoaderCallbacks {

        @Override
        public final androidx.loader.content.Loader onCreateLoader(int id, final Bundle args) {
            // The campaign ID comes from the levelup_visit_based_loyalty_campaign_id integer
            // resource, the same ID the user state request uses.
            return new CampaignV15Loader(requireContext(),
                    getResources().getInteger(R.integer
                    .levelup_visit_based_loyalty_campaign_id));
        }

        @Override
        public final void onLoadFinished(final androidx.loader.content.Loader loader, final Object data) {
            final CampaignV15 campaignToUse = (CampaignV15) data;
            final int finishedLoaderId = loader.getId();
            // A null campaign leaves the field and the screen as they were.
            if (null != campaignToUse) {
                campaign = campaignToUse;
                updateProgress();
                setContentVisible(true);
            }
        }

        @Override
        public final void onLoaderReset(final androidx.loader.content.Loader loader) {
            // Do nothing.
        }
    }

    /** Callbacks to retrieve the current user's state. */
    public final class UserStateLoaderCallbacks implements androidx.loader.app.LoaderManager.LoaderCallbacks {

        @Override
        public final androidx.loader.content.Loader onCreateLoader(int id, final Bundle args) {
            // Requests the user's state for the same campaign ID the campaign loader uses.
            return new UserStateRequest(requireContext(), getResources()
                    .getInteger(R.integer.levelup_visit_based_loyalty_campaign_id));
        }

        @Override
        public final void onLoadFinished(final androidx.loader.content.Loader loader, final Object data) {
            final UserState userStateToUse = (UserState) data;
            final int finishedLoaderId = loader.getId();
            if (null != userStateToUse) {
                // A null result keeps any earlier user state and the current visibility.
                userState = userStateToUse;
                updateProgress();
                setContentVisible(true);
            }
        }

        @Override
        public final void onLoaderReset(final androidx.loader.content.Loader loader) {
            // Do nothing.
        }
    }
}
