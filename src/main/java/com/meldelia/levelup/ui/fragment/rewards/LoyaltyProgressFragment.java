package com.meldelia.levelup.ui.fragment.rewards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Loyalty;
import com.meldelia.levelup.ui.fragment.AbstractContentFragment;

import app.ordering.RequestCodes;

import app.rewards2.ConstantsLoaderCallbacks;

import app.rewards6.LoyaltyViewState;

import app.loader.LoyaltyLoader;

/**
 * Shows a loading state until the first Loyalty arrives, then passes every load to mProgressView.
 */
@Deprecated
public final class LoyaltyProgressFragment extends AbstractContentFragment {

    /**
     * loader id for loading the merchant App Constants.
     */
    public static final int LOADER_LOYALTY = RequestCodes.nextRequestCode();

    /**
     * loader id for loading the {@link Loyalty} of the displayed merchant.
     */
    public static final int LOADER_LOYALTY_RETRY = RequestCodes.nextRequestCode();

    /**
     * the view the loaded {@link Loyalty} is shown in.
     */
    public ResultCallback mProgressView;

    /**
     * the {@link Loyalty} we have loaded into {@link #mProgressView}.
     */
    public Loyalty mLoyalty;

    /**
     * loader callbacks for loading our {@link Loyalty}.
     */
    public final class LoyaltyLoaderCallbacks implements androidx.loader.app.LoaderManager.LoaderCallbacks {
        /**
         * The id the {@link Loyalty} is loaded for.
         */
        public final int mLoyaltyId;

        /**
         * Initialize this {@link LoyaltyLoaderCallbacks}.
         *
         * @param loyaltyId the id we are loading.
         */
        public LoyaltyLoaderCallbacks(final int loyaltyId) {
            mLoyaltyId = loyaltyId;
        }

        /**
         * Creates the loader.
         */
        @Override
        public final androidx.loader.content.Loader onCreateLoader(int id, final Bundle extras) {
            return new LoyaltyLoader(requireContext(), mLoyaltyId);
        }

        /**
         * Shows the loaded {@link Loyalty}.
         */
        @Override
        public final void onLoadFinished(final androidx.loader.content.Loader loader,
                                         final Object data) {
            final Loyalty loyalty = (Loyalty) data;
            final int loaderId = loader.getId();

            if (null != loyalty) {
                // Built from the new loyalty and the previous mLoyalty, which is null on the first
                // load. It must be built before mLoyalty is overwritten below.
                final LoyaltyViewState state = new LoyaltyViewState(
                        requireContext(),
                        loyalty,
                        mLoyalty);

                // mProgressView is null until onViewCreated and also when the layout lacks the
                // view. The state is then dropped, but mLoyalty is still updated.
                if (null != mProgressView) {
                    mProgressView.onResult(state);
                }

                mLoyalty = loyalty;

                // Content becomes visible only after a non-null Loyalty. A null result leaves the
                // loading state showing.
                setContentVisible(true);
            }
        }

        /**
         * Handles a reset of the loader.
         */
        @Override
        public final void onLoaderReset(final androidx.loader.content.Loader loader) {
            // Intentional no-op.
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater,
                                   final ViewGroup container,
                                   final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.levelup_fragment_loyalty_progress, container, false);
    }

    @Override
    public final void onStart() {
        super.onStart();

        // @formatter:off
        androidx.loader.app.LoaderManager.getInstance(this).initLoader(
                LOADER_LOYALTY,
                null,
                new ConstantsLoaderCallbacks(requireContext()) {
                    @Override
                    public final void onDisplayMerchantId(final int merchantId) {
                        // The merchant id from the constants is used as the loyalty id.
                        androidx.loader.app.LoaderManager.getInstance(LoyaltyProgressFragment.this).restartLoader(
                            LOADER_LOYALTY_RETRY,
                            null,
                            new LoyaltyLoaderCallbacks(merchantId));
                    }
                });
        // @formatter:on
    }

    @Override
    public final void onViewCreated(final View view,
                                    final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Hidden until the first Loyalty is delivered.
        setContentVisible(false);

        // The view with this id must implement ResultCallback, or this cast throws
        // ClassCastException.
        mProgressView = (ResultCallback) view.findViewById(R.id.levelup_loyalty_progress_view);
    }
}
