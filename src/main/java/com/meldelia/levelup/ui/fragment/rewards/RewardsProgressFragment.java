/*
 * Shows the user's loyalty progress in a single progress view, fed by a two-stage load chain
 * started in onStart. A constants loader first reports the merchant ID; its callback then restarts
 * the loyalty loader with that ID, and the loaded Loyalty is wrapped in a LoyaltyViewState and
 * handed to the view. The content stays hidden from onViewCreated until a non-null Loyalty
 * arrives.
 */
package com.meldelia.levelup.ui.fragment.rewards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.rewards2.ConstantsLoaderCallbacks;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Loyalty;
import com.meldelia.levelup.ui.fragment.AbstractContentFragment;
import app.loader.LoyaltyLoader;
import app.rewards6.LoyaltyViewState;
import app.ordering.RequestCodes;

/** Displays information about a user's progress toward rewards. */
@Deprecated
public final class RewardsProgressFragment extends AbstractContentFragment {
    /** The ID used for our merchant ID loader. */
    public static final int locationLoaderId = RequestCodes.nextRequestCode();

    /** The ID used for our loyalty loader. */
    public static final int loyaltyLoaderId = RequestCodes.nextRequestCode();

    /** The view that displays the rewards progress. */
    public ResultCallback progressView;


    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.levelup_fragment_rewards_progress, container, false);
    }


    @Override
    public final void onStart() {
        super.onStart();

        // Once the merchant ID is known, load the loyalty for it.
        androidx.loader.app.LoaderManager.getInstance(this).initLoader(locationLoaderId, null, new ConstantsLoaderCallbacks(requireContext()) {
            @Override
            public final void onDisplayMerchantId(final int merchantId) {
                // restartLoader, unlike initLoader, drops any existing loader under
                // loyaltyLoaderId and builds a new one from these callbacks, so a later merchant
                // ID replaces the one used before.
                androidx.loader.app.LoaderManager.getInstance(RewardsProgressFragment.this).restartLoader(loyaltyLoaderId, null,
                                               new LoyaltyLoaderCallbacks(merchantId));
            }
        });
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Hidden until loyalty data is shown; a null result never reveals it.
        setContentVisible(false);
        // Cached so onLoadFinished can push results; it stays null if the layout lacks this ID,
        // and results are then skipped.
        progressView = (ResultCallback) view.findViewById(R.id.levelup_rewards_progress_view);
    }

    /** Callbacks to display the loyalty in the progress view. */
    public final class LoyaltyLoaderCallbacks implements androidx.loader.app.LoaderManager.LoaderCallbacks {

        /**
         * Holds the value given to the constructor, which onStart supplies as the merchant ID, and
         * is passed on to LoyaltyLoader.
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
            final Loyalty loyalty = (Loyalty) data;
            final int finishedLoaderId = loader.getId();
            // A null result leaves both the view and the hidden content unchanged.
            if (null != loyalty) {
                if (null != progressView) {
                    progressView.onResult(new LoyaltyViewState(requireContext(),
                                                                                      loyalty,
                                                                                      null));
                }

                // Shown even when progressView is null, as long as loyalty loaded.
                setContentVisible(true);
            }
        }

        /**
         * No reference to the old data is held here, so nothing needs clearing.
         */
        @Override
        public final void onLoaderReset(final androidx.loader.content.Loader loader) {
            // Do nothing.
        }
    }
}
